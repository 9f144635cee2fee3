// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.map;

/** An icon for a marker or info window; only its size in pixels is kept (0 when unknown). */
public class BitmapDescriptor {

    final int width;
    final int height;

    BitmapDescriptor(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A pop-up shown above a position; yOffset moves it in pixels (negative = up). */
public class InfoWindow {

    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    /** Told when the info window is tapped. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}

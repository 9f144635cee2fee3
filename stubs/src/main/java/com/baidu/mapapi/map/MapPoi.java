// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.map;

/** A point of interest printed on the base map; the blank map here has none. */
public class MapPoi {
}

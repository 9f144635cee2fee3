// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts between screen pixels of the map view and positions, using a Web Mercator projection
 * around the current map centre and zoom (the world is 256 * 2^zoom pixels wide).
 */
public class Projection {

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng position) {
        MapStatus status = map.status;
        double scale = worldSize(status.zoom);
        double x = mercatorX(position.longitude) * scale - mercatorX(status.target.longitude) * scale;
        double y = mercatorY(position.latitude) * scale - mercatorY(status.target.latitude) * scale;
        return new Point((int) Math.round(map.centerX() + x), (int) Math.round(map.centerY() + y));
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = map.status;
        double scale = worldSize(status.zoom);
        double x = mercatorX(status.target.longitude) + (point.x - map.centerX()) / scale;
        double y = mercatorY(status.target.latitude) + (point.y - map.centerY()) / scale;
        return new LatLng(latitudeOf(y), longitudeOf(x));
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    /** 0..1 from west (-180) to east (180). */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0..1 from north to south, clamped at +-85 degrees. */
    static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView / TextureMapView. Nothing is drawn: it keeps its status, overlays,
 * info window and listeners, answers projections, reports status changes, reports the map as
 * loaded once the view is laid out, and turns taps on the view into marker, info-window and map
 * clicks.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;
    /** Icon size assumed for hit tests when a marker's icon size is not known. */
    private static final int DEFAULT_ICON_SIZE = 48;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);

    /** Starts over Beijing at zoom 12. */
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(View view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    /** Padding in pixels; the map centre is the centre of what is left. */
    public void setViewPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /** Until the view is laid out, it is taken to fill the screen. */
    double centerX() {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        return paddingLeft + (width - paddingLeft - paddingRight) / 2.0;
    }

    double centerY() {
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        return paddingTop + (height - paddingTop - paddingBottom) / 2.0;
    }

    // ---- status ----

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** Same as setMapStatus: without drawing there is nothing to animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus next;
        if (update.bounds != null) {
            next = fit(update.bounds, update.width, update.height);
        } else if (update.status != null) {
            LatLng target = update.status.target != null ? update.status.target : status.target;
            float zoom = Float.isNaN(update.status.zoom) ? status.zoom : clampZoom(update.status.zoom);
            next = new MapStatus(target, zoom);
        } else {
            return;
        }
        status = next;
        final MapStatus reported = next;
        mainHandler.post(() -> {
            OnMapStatusChangeListener l = statusChangeListener;
            if (l != null) {
                l.onMapStatusChangeStart(reported);
                l.onMapStatusChange(reported);
                l.onMapStatusChangeFinish(reported);
            }
        });
    }

    private MapStatus fit(LatLngBounds bounds, int width, int height) {
        double midX = (Projection.mercatorX(bounds.northeast.longitude) + Projection.mercatorX(bounds.southwest.longitude)) / 2;
        double midY = (Projection.mercatorY(bounds.northeast.latitude) + Projection.mercatorY(bounds.southwest.latitude)) / 2;
        LatLng center = new LatLng(Projection.latitudeOf(midY), Projection.longitudeOf(midX));
        double spanX = Math.abs(Projection.mercatorX(bounds.northeast.longitude) - Projection.mercatorX(bounds.southwest.longitude)) * 256;
        double spanY = Math.abs(Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude)) * 256;
        float zoom = status.zoom;
        if (width > 0 && height > 0 && (spanX > 0 || spanY > 0)) {
            double zx = spanX > 0 ? Math.log(width / spanX) / Math.log(2) : Double.MAX_VALUE;
            double zy = spanY > 0 ? Math.log(height / spanY) / Math.log(2) : Double.MAX_VALUE;
            zoom = clampZoom((float) Math.min(zx, zy));
        }
        return new MapStatus(center, zoom);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** Removes the given overlays; the list passed in is left as it is. */
    public void removeOverLays(List<Overlay> toRemove) {
        if (toRemove != null) {
            overlays.removeAll(new ArrayList<>(toRemove));
        }
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow window) {
        this.infoWindow = window;
    }

    public void hideInfoWindow() {
        this.infoWindow = null;
    }

    // ---- my location ----

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    // ---- listeners ----

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /** Calls back once the map view has been laid out. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    /** A tap at (x, y) on the map view: the info window first, then the top marker, then the map. */
    void onTap(float x, float y) {
        InfoWindow window = infoWindow;
        if (window != null && window.listener != null && window.position != null && window.bitmap != null) {
            Point p = projection.toScreenLocation(window.position);
            int w = window.bitmap.width;
            int h = window.bitmap.height;
            int bottom = p.y + window.yOffset;
            if (x >= p.x - w / 2f && x <= p.x + w / 2f && y >= bottom - h && y <= bottom) {
                window.listener.onInfoWindowClick();
                return;
            }
        }
        if (markerClickListener != null) {
            for (int i = overlays.size() - 1; i >= 0; i--) {
                Overlay overlay = overlays.get(i);
                if (!(overlay instanceof Marker) || ((Marker) overlay).getPosition() == null) {
                    continue;
                }
                Marker marker = (Marker) overlay;
                Point p = projection.toScreenLocation(marker.getPosition());
                int w = marker.icon != null && marker.icon.width > 0 ? marker.icon.width : DEFAULT_ICON_SIZE;
                int h = marker.icon != null && marker.icon.height > 0 ? marker.icon.height : DEFAULT_ICON_SIZE;
                if (x >= p.x - w / 2f && x <= p.x + w / 2f && y >= p.y - h && y <= p.y) {
                    if (markerClickListener.onMarkerClick(marker)) {
                        return;
                    }
                    break;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng position);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        /** Return true when the tap is handled. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /** reason: 1 gesture, 2 button, 3 API call. */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}

/*
 * Wraps a Baidu location client and a BaiduMap so one object can both produce position fixes and
 * draw on the map. The constructor binds the client to the application context, registers a single
 * listener and records the screen size in pixels. The chained setters fill mOption, which reaches
 * the client only through buildOption; start then produces fixes. The listener keeps the last good
 * fix, which setLocationDataInMap and jumpToLocation read back. initMap must run before the map
 * methods, since most of them use mBaiduMap without a null check.
 */
package com.solletia.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The ON_PAUSE and ON_DESTROY methods run on their own only when an instance is added as an
 * observer to a Lifecycle.
 */
public class LocationHelper implements LifecycleObserver {

    /**
     * Set only by initMap. Only hideInfoWindow and zoomToSpan guard against it being null.
     */
    private BaiduMap mBaiduMap;
    private LocationCallBack callBack;
    private InfoWindow mInfoWindow;
    private InfoWindowCallBack mInfoWindowCallBack;
    /**
     * Created once at field initialisation so the same instance is registered in the constructor
     * and unregistered in stop.
     */
    private BDLocationListener locationListener = new MyBDLocationListener();
    private LocationClient locationClient;
    private LocationClientOption mOption;
    /**
     * Last fix that passed isFixSuccess. It is stored only while a LocationCallBack is set, so it
     * stays null without one.
     */
    private BDLocation mBDLocation;
    /**
     * Created lazily by mark. Only removeAllMark empties it; removeMarks and removeMark take
     * overlays off the map without touching this list.
     */
    private List<Overlay> mOverlayList;
    /**
     * Pixel size of the default display, read once in the constructor; getRectPoint uses it as the
     * bottom-right screen corner.
     */
    public int SCREEN_WIDTH_PIXELS;
    public int SCREEN_HEIGHT_PIXELS;

    public LocationHelper(Context context) {
        // Uses the application context, so the client does not keep the passed Activity or other
        // context alive.
        locationClient = new LocationClient(context.getApplicationContext());
        mOption = new LocationClientOption();
        locationClient.registerLocationListener(locationListener);
        //配置
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        SCREEN_WIDTH_PIXELS = displayMetrics.widthPixels;
        SCREEN_HEIGHT_PIXELS = displayMetrics.heightPixels;
    }

    /**
     * 开始定位
     */
    public void start() {
        if (locationClient != null) {
            // Runs with the options last pushed by buildOption; setter calls made after that have
            // no effect until buildOption runs again.
            locationClient.start();
        }
    }

    /**
     * 在activity的onDestroy中需要在调用mLocClient.stop()方法
     * 停止定位
     */
    public void stop() {
        if (locationClient != null) {
            // Unregisters before stopping and then drops the client, so a second stop and any
            // later start or pause do nothing.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
    }

    /**
     * 在activity的onPause时停止定位
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        pause();
    }

    /**
     * 在activity的destroy时停止定位
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stop();
    }

    /**
     * 挂起或前台需要结束定位
     */
    public void pause() {
        if (locationClient != null) {
            // Unlike stop, the client and its listener are kept, so start can resume fixes after a
            // pause.
            locationClient.stop();
        }
    }

    /**
     * 初始化配置
     *
     * @param baiduMap
     */
    public LocationHelper initMap(BaiduMap baiduMap, boolean setMyLocationEnabled) {
        mBaiduMap = baiduMap;
        // Switches the map's my-location layer, the layer that setLocationDataInMap feeds.
        mBaiduMap.setMyLocationEnabled(setMyLocationEnabled);
        return this;
    }

    /**
     * 可选，设置返回经纬度坐标类型，默认gcj02
     * gcj02：国测局坐标；
     * bd09ll：百度经纬度坐标；
     * bd09：百度墨卡托坐标；
     * 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
     *
     * @param setCoorType
     */
    public LocationHelper setCoorType(String setCoorType) {
        // Like the other setters, this only changes mOption; the client sees it after buildOption.
        mOption.setCoorType(setCoorType);
        return this;
    }

    /**
     * 设置是否需要地址信息，默认不需要
     *
     * @param isNeedAddress
     */
    public LocationHelper setIsNeedAddress(boolean isNeedAddress) {
        mOption.setIsNeedAddress(isNeedAddress);
        return this;
    }

    /**
     * 设置发起定位请求的间隔时间
     *
     * @param scanSpan
     */
    public LocationHelper setScanSpan(int scanSpan) {
        mOption.setScanSpan(scanSpan);
        return this;
    }

    /**
     * 设置是否使用gps
     *
     * @param isOpenGps
     */
    public LocationHelper setOpenGps(boolean isOpenGps) {
        mOption.setOpenGps(isOpenGps);
        return this;
    }

    /**
     * 可选，设置是否当卫星定位有效时按照1S/1次频率输出卫星定位结果，默认不开启
     *
     * @param isLocationNotify
     */
    public LocationHelper setLocationNotify(boolean isLocationNotify) {
        mOption.setLocationNotify(isLocationNotify);
        return this;
    }

    /**
     * 设置定位参数(必须调用)
     *
     * @return
     */
    public LocationHelper buildOption() {
        // Reads locationClient without a null check, so it must be called before stop or
        // onDestroy.
        locationClient.setLocOption(mOption);
        return this;
    }

    /**
     * 默认配置
     *
     * @return
     */
    private LocationClientOption getLocOption() {
        // Builds a separate option object with bd09ll coordinates, full address data, a 300000 ms
        // (five minute) scan span, GPS and satellite notify; it does not touch mOption.
        LocationClientOption option = new LocationClientOption();
        option.setAddrType("all");
        option.setCoorType("bd09ll");
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        //每五分钟定位一次
        option.setScanSpan(300000);
        //可选，是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //可选，设置是否当卫星定位有效时按照1S/1次频率输出卫星定位结果，默认不开启
        option.setLocationNotify(true);
        return option;
    }

    /**
     * 地图定位中心点
     *
     * @param longitude
     * @param latitude
     */
    public void setPointCenter(double longitude, double latitude) {
        // LatLng takes latitude first while this method takes longitude first, so the arguments
        // are swapped here. The zoom is fixed at 16.
        LatLng cenpt = new LatLng(latitude, longitude);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(16).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * 地图定位中心点
     *
     * @param longitude
     * @param latitude
     */
    public void setPointCenter(double longitude, double latitude, float zoom) {
        // Same as the two-argument version but with the caller's zoom instead of 16.
        LatLng cenpt = new LatLng(latitude, longitude);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(zoom).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * 把View转为Bitmap
     *
     * @param view
     * @return
     */
    public Bitmap getViewBitmap(View view) {
        // Turns on the drawing cache so that getDrawingCache below returns a bitmap.
        view.setDrawingCacheEnabled(true);

        // UNSPECIFIED lets the view size itself to its content, so a view that is not attached to
        // a window still gets a real width and height.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Places the view at the origin with its measured size; without a layout the cache would
        // have no area to draw.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        // Returns a copy because the cache bitmap belongs to the view and is replaced when the
        // cache is rebuilt.
        return Bitmap.createBitmap(bitmap);
    }

    /**
     * 显示覆盖物
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param localView 需要显示的布局
     */
    public Overlay mark(double latitude, double longitude, Bundle bundle, View localView, int local) {
        LatLng point = new LatLng(latitude, longitude);
        if (mOverlayList == null) {
            mOverlayList = new ArrayList<>();
        }
        BitmapDescriptor mBitmapDescriptor;
        // A null view selects the drawable resource id in local; otherwise local is ignored.
        if (localView == null) {
            mBitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(local);
        } else {
            mBitmapDescriptor = BitmapDescriptorFactory.fromView(localView);
        }

        //准备 marker 的覆盖物坐标位置和覆盖物图标
        OverlayOptions options = new MarkerOptions()
                .position(point)  //覆盖物位置
                .icon(mBitmapDescriptor)  //覆盖物图标
                .extraInfo(bundle); //储存信息以便后期取消自定义覆盖物使用
        //添加到地图上
        Overlay coverMarker = mBaiduMap.addOverlay(options);
        // Tracking the overlay lets removeAllMark, removeMark and zoomToSpan find it later.
        mOverlayList.add(coverMarker);
        return coverMarker;
    }

    public void removeAllMark() {
        // Clearing after removal keeps zoomToSpan and removeMark from acting on overlays no longer
        // on the map.
        if (mOverlayList == null || mOverlayList.size() == 0) return;
        mBaiduMap.removeOverLays(mOverlayList);
        mOverlayList.clear();
    }

    public void removeMarks(List<Overlay> overlayList) {
        if (overlayList == null || overlayList.size() == 0) return;
        // The overlays do not have to come from mark.
        mBaiduMap.removeOverLays(overlayList);
    }

    public void removeMark(Bundle bundles) {
        if (mOverlayList == null || mOverlayList.size() == 0) return;
        for (Overlay mOverlay : mOverlayList) {
            Bundle b = mOverlay.getExtraInfo();
            // Compares references, so only the exact Bundle instance given to mark matches; a
            // different bundle with the same contents does not. Every overlay sharing that
            // instance is removed, each in its own call, and the list is not changed during the
            // loop.
            if (b == bundles) {
                List<Overlay> os = new ArrayList<>();
                os.add(mOverlay);
                mBaiduMap.removeOverLays(os);
            }
        }
    }

    /**
     * 添加一个infoWindow
     *
     * @param view           需要显示的布局
     * @param latitude
     * @param longitude
     * @param yOffset
     */

    public void addInfoWindow(View view, double latitude, double longitude, int yOffset) {
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        // The offset's sign is flipped before it reaches InfoWindow. A click calls
        // mInfoWindowCallBack without a null check, so setInfoWindowCallBack must come first.
        mInfoWindow = new InfoWindow(bitmapDescriptor, point, -yOffset, new InfoWindow.OnInfoWindowClickListener() {
            public void onInfoWindowClick() {
                mInfoWindowCallBack.infoWindowListener();
            }
        });
        // 使infowindow生效
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 隐藏infowindow
     */
    public void hideInfoWindow() {
        // mInfoWindow is set only by addInfoWindow and never cleared, so this does nothing before
        // the first window is shown.
        if (mInfoWindow != null && mBaiduMap != null) {
            mBaiduMap.hideInfoWindow();
        }
    }

    public void zoomToSpan(TextureMapView mMapView) {
        if (mBaiduMap == null) {
            return;
        }

        // An empty or missing list leaves the map unchanged. Only Marker overlays add points to
        // the bounds.
        if (mOverlayList != null && mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (Overlay overlay : mOverlayList) {
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }

            // Fits the bounds into the view's current pixel size; a view that is not yet laid out
            // reports 0 by 0.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth(), mMapView.getHeight());
            mBaiduMap.setMapStatus(u);
        }
    }

    /**
     * 在地图上显示我的位置
     */
    public void setLocationDataInMap() {
        // Does nothing until the listener has stored a fix.
        if (mBDLocation == null) return;
        float radius = mBDLocation.getRadius();
        // 构造定位数据
        double latitude = mBDLocation.getLatitude();
        double longitude = mBDLocation.getLongitude();
        MyLocationData.Builder locationData = new MyLocationData.Builder();
        // The fix radius becomes the accuracy circle drawn around the location dot.
        locationData.accuracy(radius);
        locationData.latitude(latitude);
        locationData.longitude(longitude);
        MyLocationData myLocationData = locationData.build();
        mBaiduMap.setMyLocationData(myLocationData);
    }

    /**
     * 跳转到gps所在位置
     */
    public void jumpToLocation() {
        if (mBDLocation == null) return;
        double latitude = mBDLocation.getLatitude();
        double longitude = mBDLocation.getLongitude();
        //移动到当前所在位置中心
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(latitude, longitude));
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(builder.build());
        // Only the target is set, so the current zoom is kept, and the move is animated rather
        // than instant.
        mBaiduMap.animateMapStatus(update);
    }

    /**
     * Returns top-left latitude and longitude, then bottom-right latitude and longitude, as
     * strings. The corners come from the whole screen rather than the map view, so they match the
     * visible map only when the map fills the screen.
     */
    public String[] getRectPoint() {
        String[] point = new String[4];
        Point leftPoint = new Point(0, 0);
        Point rightPoint = new Point(SCREEN_WIDTH_PIXELS, SCREEN_HEIGHT_PIXELS);

        // If either conversion throws, all four entries stay null because no assignment has run
        // yet.
        try {
            LatLng leftLatLng = mBaiduMap.getProjection().fromScreenLocation(leftPoint);
            LatLng rightLatLng = mBaiduMap.getProjection().fromScreenLocation(rightPoint);

            // String concatenation formats the double, so 39.9 becomes "39.9".
            point[0] = leftLatLng.latitude + "";
            point[1] = leftLatLng.longitude + "";
            point[2] = rightLatLng.latitude + "";
            point[3] = rightLatLng.longitude + "";
        } catch (Exception e) {
        }
        return point;
    }

    /**
     * 实现BD定位事件监听
     */
    private class MyBDLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Logs the city at error level under the tag "main", or null when there is no
            // location.
            Log.e("main", "callBack===" + (location != null ? location.getCity() : null));
            // All three conditions are needed; with no callback set, nothing, not even
            // mBDLocation, is updated.
            if (callBack != null && location != null && isFixSuccess(location)) {
                mBDLocation = location; //保存一个实例BDLocation，便于其他使用时得到位置数据
                callBack.callBack(location.getAddrStr(),
                        location.getStreetNumber(),
                        location.getLatitude(),
                        location.getLongitude(),
                        location.getDistrict(),
                        location.getStreet(),
                        location.getCity(),
                        location.getProvince());
                // The tracker gets the coordinates only after the callback has run.
                SensorsDataTrackerUtils.getInstance().setGPSLocation(location.getLatitude(), location.getLongitude());
            } else if (callBack != null) {
                // A null or failed location reports failure, but only when a callback is set. Without one,
                // nothing happens.
                callBack.locationFail();
            }
        }
    }

    /**
     * Allow-list of successful fix types: GPS, network, offline and cache. Any other loc type
     * counts as a failure.
     */
    private static boolean isFixSuccess(BDLocation location) {
        int type = location.getLocType();
        return type == BDLocation.TypeGpsLocation
                || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation
                || type == BDLocation.TypeCacheLocation;
    }

    /**
     * Returns this so it can be chained with the option setters.
     */
    public LocationHelper setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void setInfoWindowCallBack(InfoWindowCallBack infoWindowCallBack) {
        this.mInfoWindowCallBack = infoWindowCallBack;
    }

    public interface LocationCallBack {
        /**
         * @param address
         * @param streetNumber
         * @param latitude
         * @param longitude
         * @param district
         * @param street
         * @param city
         * @param province
         */
        void callBack(String address, String streetNumber, double latitude, double longitude, String district, String street, String city, String province);

        void locationFail();
    }

    public interface InfoWindowCallBack {
        void infoWindowListener();
    }

    public void setMapLoadedListener(final OnMapLoadedListener loadedListener) {
        // Needs initMap to have run first, since mBaiduMap is used without a null check.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                loadedListener.onMapLoadedListener();
            }
        });
    }

    public void setOnMarkerClickListener(final OnMarkerClickListener onMarkerClickListener) {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without extra info, such as those from mark with a null bundle, are not
                // reported to the listener.
                if (marker.getExtraInfo() != null) {
                    LatLng latLng = marker.getPosition();
                    onMarkerClickListener.onMarkerClickListener(marker.getExtraInfo(), latLng.latitude, latLng.longitude);
                }
                // Always returns true, so every marker click counts as handled, reported or not.
                return true;
            }
        });
    }

    public void setOnMapClickListener(final OnMapClickListener onMapClickListener) {
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                onMapClickListener.onMapClickListener(latLng.latitude, latLng.longitude);
            }

            // POI clicks are ignored.
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    public interface OnMapLoadedListener {
        void onMapLoadedListener();
    }

    public interface OnMarkerClickListener {
        void onMarkerClickListener(Bundle extraInfo, double latitude, double longitude);
    }

    public interface OnMapClickListener {
        void onMapClickListener(double latitude, double longitude);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart();

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public void setOnMapStatusChangeListener(final OnMapStatusChangeListener onMapStatusChangeListener) {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                onMapStatusChangeListener.onMapStatusChangeStart();
            }

            // The overload with a reason is left empty, so the wrapped listener's start method is
            // reached only through the one-argument overload.
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                onMapStatusChangeListener.onMapStatusChange(mapStatus);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
            }
        });
    }

    /**
     * 根据经纬度计算距离
     *
     * @param latitudeA 起点维度
     * @param lngA      起点经度
     * @param latitudeB 终点维度
     * @param lngB      终点经度
     * @return 距离，单位为公里
     */
    public static double getDistance(double latitudeA, double lngA, double latitudeB, double lngB) {
        // DistanceUtil gives metres; dividing by 1000 gives kilometres, so 2500 m becomes 2.5.
        return DistanceUtil.getDistance(new LatLng(latitudeA, lngA), new LatLng(latitudeB, lngB)) / 1000;
    }
}

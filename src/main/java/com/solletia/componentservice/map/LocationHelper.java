/*
 * Wraps one Baidu LocationClient, which is bound to its listener for the whole life of the helper.
 * The option setters only change mOption, and buildOption pushes those settings to the client.
 * Each fix from the SDK goes to the inner listener, which sorts it by location type and then calls
 * callBack or locationFail. stop clears the shared locationClient field, so start and buildOption
 * do nothing after that. getDistance is static and does not use any instance state.
 */
package com.solletia.componentservice.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * 百度定位的封装：按需配置定位参数（配置后须调用 buildOption），start 开始定位，每次定位结果通过
 * LocationCallBack 回调；stop 停止并释放，之后需新建实例才能再次定位。
 */
public class LocationHelper {

    private LocationClient             locationClient;
    private final LocationClientOption mOption;
    private final BDLocationListener   locationListener = new MyBDLocationListener();
    private LocationCallBack           callBack;

    public LocationHelper(Context context) {
        // The application context is used so that the client does not hold on to the Activity or
        // Service that created the helper.
        locationClient = new LocationClient(context.getApplicationContext());
        mOption = new LocationClientOption();
        // The listener is registered here, before any start call, so the first fix is not missed;
        // stop unregisters this same instance.
        locationClient.registerLocationListener(locationListener);
    }

    /**
     * 开始定位
     */
    public void start() {
        if (locationClient != null) {
            locationClient.start();
        }
    }

    /**
     * 停止定位并释放，在页面销毁时调用
     */
    public void stop() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            // Once this is null, later calls to start and buildOption are skipped by their null
            // checks instead of reaching a released client.
            locationClient = null;
        }
    }

    /**
     * 设置返回经纬度坐标类型：gcj02 国测局坐标，bd09ll 百度经纬度坐标，bd09 百度墨卡托坐标
     */
    public LocationHelper setCoorType(String coorType) {
        mOption.setCoorType(coorType);
        return this;
    }

    /**
     * 设置是否需要地址信息，默认不需要
     */
    public LocationHelper setIsNeedAddress(boolean isNeedAddress) {
        mOption.setIsNeedAddress(isNeedAddress);
        return this;
    }

    /**
     * 设置发起定位请求的间隔时间（毫秒），0 为只定位一次
     */
    public LocationHelper setScanSpan(int scanSpan) {
        mOption.setScanSpan(scanSpan);
        return this;
    }

    /**
     * 设置是否使用gps
     */
    public LocationHelper setOpenGps(boolean isOpenGps) {
        mOption.setOpenGps(isOpenGps);
        return this;
    }

    /**
     * 设置是否当卫星定位有效时按照1S/1次频率输出卫星定位结果，默认不开启
     */
    public LocationHelper setLocationNotify(boolean isLocationNotify) {
        mOption.setLocationNotify(isLocationNotify);
        return this;
    }

    /**
     * 使上面设置的定位参数生效，在 start 之前调用
     */
    public LocationHelper buildOption() {
        // After stop this does nothing, so the options are never applied to a released client.
        if (locationClient != null) {
            locationClient.setLocOption(mOption);
        }
        return this;
    }

    public LocationHelper setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * 根据经纬度计算两点距离
     *
     * @return 距离，单位为公里
     */
    public static double getDistance(LatLng start, LatLng end) {
        // DistanceUtil returns metres, so dividing by 1000 gives kilometres. For example, 1500 m
        // becomes 1.5.
        return DistanceUtil.getDistance(start, end) / 1000;
    }

    /**
     * 实现BD定位事件监听
     */
    private class MyBDLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // With no callback set, each result is dropped, including failed ones.
            if (callBack == null) {
                return;
            }
            // A fix counts as good only when its type is one of the four accepted types; any other
            // type goes to locationFail.
            if (location != null && isFixSuccess(location)) {
                callBack.callBack(location.getAddrStr(),
                        location.getStreetNumber(),
                        location.getLatitude(),
                        location.getLongitude(),
                        location.getDistrict(),
                        location.getStreet(),
                        location.getCity(),
                        location.getProvince());
            } else {
                // A null location and any rejected type both end up here, and the default
                // locationFail does nothing.
                callBack.locationFail();
            }
        }
    }

    /**
     * Accepts GPS, network, offline and cached fixes; every other type counts as a failure.
     */
    private static boolean isFixSuccess(BDLocation location) {
        int type = location.getLocType();
        return type == BDLocation.TypeGpsLocation
                || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation
                || type == BDLocation.TypeCacheLocation;
    }

    public interface LocationCallBack {
        /**
         * 定位结果
         *
         * @param address      详细地址
         * @param streetNumber 门牌号
         * @param latitude     纬度
         * @param longitude    经度
         * @param district     区县
         * @param street       街道
         * @param city         城市，定位失败时为空
         * @param province     省份
         */
        void callBack(String address, String streetNumber, double latitude, double longitude, String district, String street, String city, String province);

        /**
         * 没有拿到定位结果
         */
        default void locationFail() {
        }
    }
}

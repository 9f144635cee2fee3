/*
 * Loads store locations for a map screen and opens routing in an installed external map app.
 * goToMap checks for the com.baidu.BaiduMap and com.autonavi.minimap packages. With both present
 * it shows a MapDialog to choose between them, with one present it launches that app directly, and
 * with neither it shows a toast. The Baidu route gets the coordinates as given, while the Gaode
 * route first converts the destination through bd_decrypt.
 */
package com.solletia.mall.store.commonstore.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.ParseUtil;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.commonstore.view.IStoresInMapView;
import com.solletia.mall.store.dialog.MapDialog;
import com.solletia.mall.store.vo.StoreListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 商户定位
 */

public class StoresInMapPresenter {
    private IStoresInMapView mView;

    public StoresInMapPresenter(IStoresInMapView mView) {
        this.mView = mView;
    }

    public void getStoreLocation() {
        // Request parameters come from the view, and the whole HttpResult, not just its data, goes
        // to onDataSuccess.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreLocation(mView.getParams1()), mView.getLifecycleDestroy(), new NetSubscriber<List<StoreListVo.StoreList>>() {

            @Override
            public void onNext(HttpResult<List<StoreListVo.StoreList>> result) {
                mView.onDataSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onDataError(e);
            }
        });
    }

    /**
     * Each isApplicationInstalled call rescans the full installed package list, and with
     * short-circuiting this method calls it up to three times, for example when only the Gaode
     * package is present.
     */
    public void goToMap(final Context context, final String sLat, final String sLon, final String eLat, final String eLon) {
        if (isApplicationInstalled(context, "com.baidu.BaiduMap") && isApplicationInstalled(context, "com.autonavi.minimap")) {
            MapDialog mapDialog = new MapDialog(context);
            mapDialog.goToBaidu(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Baidu takes each point as "lat,lon", so a start of 31.2 and 121.4
                        // becomes 31.2,121.4.
                        goToBaidu(context, sLat + "," + sLon, eLat + "," + eLon);
                    } catch (URISyntaxException e1) {
                        e1.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mapDialog.goToGaode(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToGaode(context, sLat, sLon, eLat, eLon);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mapDialog.show();
        } else if (isApplicationInstalled(context, "com.baidu.BaiduMap")) {
            try {
                goToBaidu(context, sLat + "," + sLon, eLat + "," + eLon);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (isApplicationInstalled(context, "com.autonavi.minimap")) {
            goToGaode(context, sLat, sLon, eLat, eLon);
        } else {
            // Reached only when neither map package is found.
            AbToast.show("未安装其它地图应用");
        }
    }

    /**
     * 调起百度
     */
    private void goToBaidu(Context context, String start, String end) throws URISyntaxException {
        Intent intent = new Intent();
        // The points are declared as bd09ll coordinates and passed in without conversion.
        intent.setData(Uri.parse("baidumap://map/direction?&coord_type=bd09ll&origin=" + start + "&destination=" + end + "&src=com.mitano.hunbohui"));
        context.startActivity(intent);
    }

    /**
     * 调起高德
     */
    public void goToGaode(Context context, String sLat, String sLon, String eLat, String eLon) {
        // The destination strings are parsed with ParseUtil and converted with bd_decrypt. The
        // result is written into the androidamap route URI with this app's package name as
        // sourceApplication.
        double[] eArr = bd_decrypt(ParseUtil.parseDouble(eLat), ParseUtil.parseDouble(eLon));
        String packageName = context.getPackageName();
        StringBuilder builder = new StringBuilder();
        // bd_decrypt returns {lon, lat}
        builder.append("androidamap://route?").append("sourceApplication=").append(packageName).append("&dlat=").append(eArr[1]).append("&dlon=").append(eArr[0]).append("&dev=0").append("&t=0");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(builder.toString()));
        // setPackage restricts the VIEW intent to the com.autonavi.minimap app, so no other
        // handler is offered.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * 百度转国家加密坐标
     */
    private double[] bd_decrypt(double bd_lat, double bd_lon) {
        // The point is shifted by fixed offsets and turned into a radius z and an angle theta.
        // Small sine and cosine terms nudge both values before they are turned back into x and y.
        // For example, bd_lon 116.4065 and bd_lat 39.916 give x 116.4 and y 39.91 from the shift
        // alone, before the nudges.
        double x_pi = Math.PI * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Longitude comes first, the reverse of the parameter order.
        return new double[]{gg_lon, gg_lat};
    }

    /**
     * 是否安装某个应用APP
     *
     * @param context     上下文
     * @param packageName 包名
     * @return
     */
    private static boolean isApplicationInstalled(Context context, String packageName) {
        // Compares package names in a linear scan of getInstalledPackages(0), stopping at the
        // first match; a null list counts as not installed.
        boolean result = false;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                if (packageName.equals(packageInfoList.get(i).packageName)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
}

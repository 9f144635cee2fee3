/*
 * Backs the store map screen. Two requests publish city-center and store-location results as Event
 * values through LiveData, and helper methods copy a map style file out of assets and hand
 * navigation to an installed external map app. Each request method returns early on a null
 * parameter map; otherwise it wraps either the success data or the failure throwable into an Event
 * along with the caller's placeHolder. Navigation checks which of the Baidu and Gaode map packages
 * are installed and shows a choice dialog when both are. It launches the app by URI intent, and
 * the Gaode path first converts the Baidu destination coordinates.
 */
package com.solletia.mall.store.vm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.vo.Event;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.dialog.MapDialog;
import com.solletia.mall.store.vo.MapStoreCityCenterVo;
import com.solletia.mall.store.vo.MapStoreListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

public class MapViewModel extends ViewModel {



    /**
     * Holds the latest city-center result; observers read it through getMapCityCenterData as
     * read-only LiveData.
     */
    private final MutableLiveData<Event<MapStoreCityCenterVo>> mMapCityCenterData = new MutableLiveData<Event<MapStoreCityCenterVo>>();

    public final LiveData<Event<MapStoreCityCenterVo>> getMapCityCenterData() {
        return mMapCityCenterData;
    }

    /**
     * placeHolder goes both to NetSubscriber and into each Event, so the observer gets back the
     * value the caller supplied. A null map sends no request and posts nothing.
     */
    public final void requestMapCityCenter(@Nullable HashMap<String, Object> map, final int placeHolder) {
        if (map == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getMapCityCenterData(map), new NetSubscriber<MapStoreCityCenterVo>(placeHolder) {


            @Override
            public void onNext(HttpResult<MapStoreCityCenterVo> t) {
                // On success the payload is posted with a null error. setValue is LiveData's
                // main-thread setter, so this relies on the subscriber being called on the main
                // thread.
                mMapCityCenterData.setValue(new Event<MapStoreCityCenterVo>(t.getData(), null, placeHolder, 0));
            }


            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then a failure Event is posted with null data
                // and the throwable.
                super.onError(e);
                mMapCityCenterData.setValue(new Event<MapStoreCityCenterVo>(null, e, placeHolder, 0));
            }


        });
    }

    /**
     * 获取Assets路径下的自定义地图样式文件，并返回本地存储路径
     */
    public String getCustomStyleFilePath(Context context, String fileName) {
        String parentPath = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open("map/" + fileName);
            // The buffer is sized from available() and filled by one read call; the whole buffer
            // is then written out with one write.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            // Copies assets/map/<fileName> into the app's internal files directory and returns
            // that absolute path; for example, "style.data" ends up at <filesDir>/style.data.
            parentPath = context.getFilesDir().getAbsolutePath();
            File file = new File(parentPath + "/" + fileName);
            // Any existing copy is deleted first, so every call rewrites the file from the asset.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                // A failure while closing either stream returns null instead of the path.
                return null;
            }
        }
        return parentPath + "/" + fileName;
    }


    private final MutableLiveData<Event<MapStoreListVo>> mLocateStoreData = new MutableLiveData<Event<MapStoreListVo>>();

    public final LiveData<Event<MapStoreListVo>> getLocateStoreData() {
        return mLocateStoreData;
    }

    /**
     * Same pattern as requestMapCityCenter, but it calls the store-location endpoint and publishes
     * to mLocateStoreData.
     */
    public final void requestLocateStoreV2(@Nullable HashMap<String, Object> map, final int placeHolder) {
        if (map == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getStoreLocationV2(map), new NetSubscriber<MapStoreListVo>(placeHolder) {


            @Override
            public void onNext(HttpResult<MapStoreListVo> t) {
                mLocateStoreData.setValue(new Event<MapStoreListVo>(t.getData(), null, placeHolder, 0));
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mLocateStoreData.setValue(new Event<MapStoreListVo>(null, e, placeHolder, 0));
            }


        });
    }

    /**
     * 去地图
     */
    public void goToMap(final Context context,  final String sLat, final String sLon, final String eLat, final String eLon) {
        // When both apps are installed, a MapDialog shows one click listener per app. Otherwise
        // the single installed app is launched directly, and with neither installed a toast is
        // shown. Each isApplicationInstalled call scans the package list, so this chain runs up to
        // four scans; for example, with only Gaode installed it makes calls one through four.
        if (isApplicationInstalled(context, "com.autonavi.minimap") && isApplicationInstalled(context,
                "com.baidu.BaiduMap")) {
            MapDialog mapDialog = new MapDialog(context);
            mapDialog.goToBaidu(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Exceptions are caught inside each listener, so a launch failure is
                        // printed rather than thrown out of the click handler. The click is
                        // reported to Sensors auto-tracking afterwards either way.
                        goToBaidu(context, sLat, sLon, eLat, eLon);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mapDialog.goToGaode(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        goToGaode(context, sLat, sLon, eLat, eLon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mapDialog.show();
        } else if (isApplicationInstalled(context, "com.baidu.BaiduMap")) {
            try {
                goToBaidu(context, sLat, sLon, eLat, eLon);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (isApplicationInstalled(context, "com.autonavi.minimap")) {
            try {
                goToGaode(context, sLat, sLon, eLat, eLon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AbToast.show("未安装其它地图应用");
        }
    }


    /**
     * 去百度地图
     */
    private void goToBaidu(Context context, String sLat, String sLon, String eLat, String eLon) throws URISyntaxException {
        Intent intent = new Intent();
        //起点为当前地址或为空
        if (TextUtils.isEmpty(sLat) || TextUtils.isEmpty(sLon)) {
            // If either start value is empty, a navi URI pointing only at the destination is used.
            // Otherwise a direction URI runs from origin to destination. Both URIs declare bd09ll,
            // so all four values are taken as Baidu coordinates.
            intent.setData(Uri.parse("baidumap://map/navi?&coord_type=bd09ll" + "&location=" + eLat + "," + eLon + "&src=com.mitano.hunbohui"));
        } else {
            intent.setData(Uri.parse("baidumap://map/direction?&coord_type=bd09ll" +
                    "&origin=" + sLat + "," + sLon + "&destination=" + eLat + "," + eLon + "&src=com.mitano.hunbohui"));
        }
        // The intent carries only the baidumap URI, with no action or package, so it resolves
        // through whichever activity handles that scheme.
        context.startActivity(intent);
    }

    /**
     * 去高德地图
     */
    public void goToGaode(Context context, String sLat, String sLon, String eLat, String eLon) {

        // Only the end point is converted; the androidamap URI built below carries just the
        // destination lat and lon, with the calling app's package name as the source.
        double[] newlatlng = bMapTransQQMap(ParseUtil.parseDouble(eLat), ParseUtil.parseDouble(eLon));//其中lat,log为百度地图的经纬度
        String appName = context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("androidamap://navi?sourceApplication=" + appName + "&lat=" + newlatlng[0] + "&lon=" + newlatlng[1] + "&dev=0"));

        intent.addCategory("android.intent.category.DEFAULT");
        // setPackage limits this VIEW intent to the autonavi package, so no other app can take it.
        intent.setPackage("com.autonavi.minimap");

        context.startActivity(intent);
    }

    /**
     * 经纬度 百度 高德转化
     *
     * @param lat 纬度
     * @param lon 经度
     * @return 转换后的纬度、经度
     */
    private double[] bMapTransQQMap(double lat, double lon) {
        // Reverses the Baidu offset. The point is shifted by 0.0065 in longitude and 0.006 in
        // latitude, then its polar radius and angle are found with small sine and cosine
        // corrections scaled by x_pi = 3000π/180 ≈ 52.36. Lat and lon are rebuilt from that radius
        // and angle. For example, lon 116.404 and lat 39.915 give x = 116.3975 and y = 39.909
        // before the corrections.
        double x_pi = Math.PI * 3000.0 / 180.0;
        double x = lon - 0.006500;
        double y = lat - 0.006000;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);

        lon = z * Math.cos(theta);
        lat = z * Math.sin(theta);
        // Returns {lat, lon} in that order, which goToGaode reads as index 0 and index 1.
        return new double[]{lat, lon};//其中lat,log为转换成高德经纬度
    }

    /**
     * 百度经纬度
     */
    private double[] bd_decrypt(double bd_lat, double bd_lon) {
        double[] gg_latlng;
        gg_latlng = new double[2];
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        gg_latlng[0] = z * Math.cos(theta);
        gg_latlng[1] = z * Math.sin(theta);
        return gg_latlng;
    }

    /**
     * 判断是否安装了对应包名的应用
     */
    private static boolean isApplicationInstalled(Context context, String packageName) {
        // Lists every installed package with flags 0 and compares names one by one; a null list
        // counts as not installed.
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pinfo = manager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

}

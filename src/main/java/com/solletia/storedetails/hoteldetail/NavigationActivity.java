/*
 * Shows a list of shops as markers on a Baidu map and launches driving directions in an installed
 * map app. initViews reads the shop list, an optional preselected index and a title from the
 * intent and places the markers. On map load it either fits all markers or opens the chosen shop's
 * info window. A marker tap or addMarkInfo records the target in mLat, mLng, latLng and mAddress;
 * tapping the info window calls checkMap, whose launchers read those fields. A location client
 * feeds the user's position to the map every second.
 */
package com.solletia.storedetails.hoteldetail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mall.store.vo.ShopListInfo;
import com.solletia.widget.dialog.MapDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * desc:导航页
 */
@Route(path = "/storedetail/NavigationActivity")
public class NavigationActivity extends JHBaseActivity{
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    private TextView mAddressTv;
    private LinearLayout mLlMark;
    private InfoWindow mInfoWindow;
    private BaiduMap mMap;
    private MapDialog mMapDialog;
    /**
     * Outputs of bd_decrypt, which goToGaode reads right after calling it.
     */
    private double gg_lat;
    private double gg_lon;

    /**
     * mAddress, latLng, mLat and mLng describe the current navigation target; every marker tap and
     * every addMarkInfo call overwrites them, and goToBaidu and goToGaode read them.
     */
    private String mAddress = "";
    private String latLng;
    /**
     * These keep their initial strings until addMarkInfo or a marker tap replaces them.
     */
    private String mLng = "181";
    private String mLat = "181";
    private LocationClient mLocClient;
    /**
     * When true, the next location fix animates the map to the user and clears this flag; it
     * starts false, so automatic fixes only move the location dot.
     */
    boolean firstLoc = false;
    private Marker mMarker;

    @Override
    public int layoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map_view);
        mMap = mMapView.getMap();
        mTitleTv.setText(AbStringUtils.nullOrString(getIntent().getStringExtra("title")));
        // Must exist before mark() runs, since each marker is added to it; zoomToSpan later fits
        // the camera to it.
        mOverlayList = new ArrayList<>();
        // When this extra is absent or empty, no markers or marker listeners are set up, and only
        // the map click and location features work.
        final ArrayList<ShopListInfo> mLList = (ArrayList<ShopListInfo>) getIntent().getSerializableExtra("latlng");
        Log.e("houzi", "" + (mLList == null ? 0 : mLList.size()));
        // -1 means no shop was preselected; ShopListActivity passes the tapped row index as item.
        final int position = getIntent().getIntExtra("item", -1);
        if (mLList != null && !mLList.isEmpty()) {
            //多个mark标点
            if (mLList.size() == 1) {
                // Shop coordinates are integers in millionths of a degree, so each is divided by
                // 1e6: 31230400 becomes 31.2304. With a single shop the info window opens right
                // away, and onMapLoaded still runs afterwards.
                mark(mLList.get(0).getLatitude() / 1e6, mLList.get(0).getLongitude() / 1e6, mLList.get(0), 0);
                addMarkInfo(mLList.get(0));
            } else {
                for (int i = 0; i < mLList.size(); i++) {
                    mark(mLList.get(i).getLatitude() / 1e6, mLList.get(i).getLongitude() / 1e6, mLList.get(i), i);
                }
            }
            addListener();
            mMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // With no preselected shop the camera fits every marker; otherwise the chosen
                    // shop's info window opens and the map centres on it. Both run only after the
                    // map reports it has loaded.
                    if (position == -1) {
                        zoomToSpan();
                    } else {
                        addMarkInfo(mLList.get(position));
                        setPointCenter(mLList.get(position).getLatitude() / 1e6, mLList.get(position).getLongitude() / 1e6);
                    }
                }
            });
        }
        // A tap on the map closes whatever info window is shown.
        mMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.e("houzi", "地图点击");
                mMap.hideInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        // locate() creates mLocClient, so it must run before start(); firstLoc is still false
        // here, so this start only updates the location dot.
        locate();
        mLocClient.start();
    }


    //mark标点
    private void mark(double lat, double lng, ShopListInfo info, int i) {
        //定义Maker坐标点
        LatLng point = new LatLng(lat, lng);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_point_red);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mOverlayList.add(mMap.addOverlay(option));


        // mMarker ends up holding the most recently added marker. addMarkInfo writes its extra
        // info onto this marker when it is at that shop's position.
        mMarker = (Marker) mMap.addOverlay(option);
        // The shop travels in the marker's extra bundle under the key address, which the marker
        // click listener reads back.
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("address", info);
        mMarker.setExtraInfo(mBundle);
    }

    /**
     * Renders a view offscreen: UNSPECIFIED specs let it take its natural size, it is laid out at
     * the origin, and the drawing cache is copied into a new Bitmap.
     */
    private Bitmap getViewBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        return Bitmap.createBitmap(v.getDrawingCache());
    }

    private void addListener() {
        // On a tap the listener records the marker as the navigation target and shows a fresh info
        // window built from the view_map_mark_address layout.
        mMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                Log.e("houzi", "点击");
                ShopListInfo info = (ShopListInfo) marker.getExtraInfo().getSerializable("address");
                LatLng ll = marker.getPosition();

                //将marker所在的经纬度的信息转化成屏幕上的坐标
                Point p = mMap.getProjection().toScreenLocation(ll);
                // The anchor is lifted 47 screen pixels above the marker: a marker drawn at (500,
                // 800) gets its window anchored at (500, 753), which is then converted back to map
                // coordinates.
                p.y -= 47;
                LatLng newLl = mMap.getProjection().fromScreenLocation(p);

                //将点击的marker在的经纬度信息保存
                mLng = ll.longitude + "";
                mLat = ll.latitude + "";
                latLng = mLat + "," + mLng;

                //需要变换的布局文件
                final View view = View.inflate(mContext, R.layout.view_map_mark_address, null);
                //将布局文件转化成bitmap对象
                TextView tvAddress = view.findViewById(R.id.tv_address);
                TextView tvshopTitle = view.findViewById(R.id.tv_shop_title);
                LinearLayout linearLayout = view.findViewById(R.id.ll_container);
                // The width comes from AbDisplayUtil.getDisplayWidth(50), and the height wraps the
                // text.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(AbDisplayUtil.getDisplayWidth(50), LinearLayout.LayoutParams.WRAP_CONTENT));
                mAddress = AbStringUtils.nullOrString(info.getAddress());
                tvAddress.setText("" + info.getAddress());
                tvshopTitle.setText(info.getName());
                Log.e("houzi", "纬度====" + info.getLatitude());
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);

                // Tapping this window runs checkMap, which chooses the map app from what is
                // installed.
                mInfoWindow = new InfoWindow(bitmapDescriptor, newLl, -47, new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        checkMap();
                    }
                });
                //设置弹窗
                mMap.showInfoWindow(mInfoWindow);
                return true;
            }
        });
    }

    /**
     * 启动百度导航
     */
    private void goToBaidu() throws URISyntaxException {
        // The destination uses latLng and mAddress from the last tapped or preselected shop. The
        // address is encoded before it goes into the URI.
        Intent intent = Intent.getIntent("intent://map/direction?" +
                "destination=latlng:" +
                latLng + "|name:" + Uri.encode(mAddress) + "&mode=driving&" +

                "src=某某公司#Intent;" +
                "scheme=bdapp;package=com.baidu.BaiduMap;end");
        // Intent.getIntent above throws URISyntaxException on a malformed URI; both callers catch
        // it and only print the stack trace.
        startActivity(intent);
    }

    /**
     * 调起高德
     */
    public void goToGaode(String lat, String lon) {
        // Double.parseDouble throws NumberFormatException if lat or lon is not numeric; bd_decrypt
        // writes gg_lat and gg_lon, which the URI below uses.
        bd_decrypt(Double.parseDouble(lat), Double.parseDouble(lon));
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap");

        // The destination name is the encoded mAddress, so it matches the last recorded target.
        stringBuffer.append("&dlat=").append(gg_lat)
                .append("&dlon=").append(gg_lon)
                .append("&dname=").append(Uri.encode(mAddress))
                .append("&dev=").append(0)
                .append("&t=").append(0);

        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(stringBuffer.toString()));
        // setPackage limits this VIEW intent to the com.autonavi.minimap package that checkMap
        // checks for.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Shifts the point by fixed offsets, converts it to a radius z and angle theta with small sine
     * and cosine corrections, and converts back. The results go into the gg_lat and gg_lon fields
     * rather than being returned.
     */
    void bd_decrypt(double bd_lat, double bd_lon) {
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gg_lon = z * Math.cos(theta);
        gg_lat = z * Math.sin(theta);
    }

    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // A NameNotFoundException means the package is absent, so the method returns false.
            // Apps removed with their data kept do not match, so those count as absent.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void checkMap() {
        // With both apps installed, a dialog offers either one; it is created on first need and
        // reused afterwards with fresh listeners. With only one installed, that app opens
        // directly, and with neither a toast is shown.
        if (checkApkExist(mContext, "com.baidu.BaiduMap") && checkApkExist(mContext, "com.autonavi.minimap")) {
            if (mMapDialog == null) {
                mMapDialog = new MapDialog(mContext);
            }
            mMapDialog.goToBaidu(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        goToBaidu();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
            mMapDialog.goToGaode(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mLat and mLng are read when the button is pressed, so they reflect the
                    // latest target.
                    goToGaode(mLat, mLng);
                }
            });
            mMapDialog.show();
            Log.e("sss", "有高德和百度");
        } else if (checkApkExist(mContext, "com.baidu.BaiduMap")) {
            Log.e("sss", "有百度");
            try {
                goToBaidu();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (checkApkExist(mContext, "com.autonavi.minimap")) {
            Log.e("sss", "有高德");
            goToGaode(mLat, mLng);
        } else {
            AbToast.show("未安装其它地图应用");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    List<Overlay> mOverlayList;

    @OnClick({R.id.ll_back, R.id.iv_locate})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Restarting the client with firstLoc set makes the next fix animate the camera to the
            // user.
            case R.id.iv_locate:
                firstLoc = true;
                mLocClient.start();
                break;
        }
    }

    public void zoomToSpan() {
        if (mMap == null) {
            return;
        }

        // With no overlays the camera is left alone.
        if (mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay marker : mOverlayList) {
                // 只按marker 缩放
                if (marker instanceof Marker) {
                    builder.include(((Marker) marker).getPosition());
                }
            }

            // newLatLngBounds fits the bounds into the map view's current pixel width and height.
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                    mMapView.getWidth(), mMapView.getHeight()));
        }
    }

    @Override
    public void initData() {

    }


    /**
     * Builds the info window at the shop's exact position, with offset -100 rather than the -47
     * used on a marker tap, and records the shop as the navigation target.
     */
    private void addMarkInfo(ShopListInfo info) {
        final View view = View.inflate(mContext, R.layout.view_map_mark_address, null);
        //将布局文件转化成bitmap对象
        LinearLayout linearLayout = view.findViewById(R.id.ll_container);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(AbDisplayUtil.getDisplayWidth(50), LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvshopTitle = view.findViewById(R.id.tv_shop_title);
        mAddress = AbStringUtils.nullOrString(info.getAddress());
        tvAddress.setText(AbStringUtils.nullOrString(info.getAddress()));
        tvshopTitle.setText(AbStringUtils.nullOrString(info.getName()));
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        //定义Maker坐标点
        LatLng ll = new LatLng(info.getLatitude() / 1e6, info.getLongitude() / 1e6);
        // Example: latitude 31230400 and longitude 121473700 give mLat 31.2304, mLng 121.4737 and
        // latLng 31.2304,121.4737.
        mLng = info.getLongitude() / 1e6 + "";
        mLat = info.getLatitude() / 1e6 + "";
        latLng = mLat + "," + mLng;

        mInfoWindow = new InfoWindow(bitmapDescriptor, ll, -100, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                //百度导航
                checkMap();
            }
        });

        // This writes onto mMarker, the last marker created by mark(), only when that marker is
        // at this shop's position, so mark() must have run first.
        Bundle mBundle = new Bundle();
        // Exact double comparison: it matches when mark() was given the same /1e6 values, as in
        // the one-shop case. With three shops and item 0, mMarker sits on shop 2, so no bundle is
        // set here.
        mBundle.putSerializable("address", info);
        //设置弹窗
        if (mMarker.getPosition().latitude == ll.latitude && mMarker.getPosition().longitude == ll.longitude) {
            mMarker.setExtraInfo(mBundle);
        }
        mMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 设置中心点
     *
     * @param lat
     * @param lon
     */
    private void setPointCenter(double lat, double lon) {
        // Only the target goes into the builder, so just the centre is set.
        LatLng latLng = new LatLng(lat, lon);
        mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).build()));
    }

    private void locate() {
        // Turns on the map's my-location layer, which setMyLocationData later feeds.
        mMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);//创建一个定位客户端的实例
        mLocClient.registerLocationListener(new MyLocationListener());//初始化的时候要注册一个回调函数
        //MyLocationListener是这个类的一个内部类
        LocationClientOption option = new LocationClientOption();//这里做一些配置
        option.setOpenGps(true);//打开Gps
        option.setCoorType("bd09ll");//设置坐标类型
        option.setScanSpan(1000);//设置多久发送一次请求定位，设置为1000表示1秒上报一次
        mLocClient.setLocOption(option);//这行代码不可以少，不然和没设置一样没用
    }

    /**
     * Runs on each fix the client reports, about once a second given the scan span.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix is ignored.
            if (location == null) {
                return;
            }
            //当前的定位精度
            float radius = location.getRadius();

            //坐标点
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            //基于前面的数据构建一个MyLocationData对象设置给BaiduMap
            MyLocationData.Builder builder = new MyLocationData.Builder();
            builder.accuracy(radius);
            builder.latitude(lat);
            builder.longitude(lng);
            MyLocationData locationData = builder.build();
            //传入data给BaiduMap
            mMap.setMyLocationData(locationData);

            // One-shot: the flag is cleared before animating, so later fixes only move the dot
            // until the locate button sets it again.
            if (firstLoc) {
                firstLoc = false;
                //MapStatus的构造器，用于存储地图状态，这里用target属性设置一个地图中心点
                MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
                mapStatusBuilder.target(new LatLng(lat, lng));
                //MapStatusUpdate 作用就是描述地图的更新状态
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build());
                mMap.animateMapStatus(mapStatusUpdate);
            }
        }

        public void onReceivePoi(BDLocation arg0) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop before the map view the listener writes to is destroyed.
        mLocClient.stop();
        mMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }
}

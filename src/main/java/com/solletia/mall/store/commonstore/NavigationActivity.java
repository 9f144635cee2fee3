/*
 * Shows one address card per store passed in, then hands a chosen destination to an installed map
 * app. initViews reads the list from the intent, either ready-made or as JSON that it scales into
 * micro-degrees, and builds one info view per entry. getInfoView records the destination address
 * and coordinates in fields as it builds each view. goToBaidu and goToGaode read those fields to
 * build their navigation intents, so they carry a destination only after initViews has built the
 * views. checkMap picks between them by which map packages are installed.
 */
package com.solletia.mall.store.commonstore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.store.dialog.MapDialog;
import com.solletia.mall.store.vo.ShopListInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends JHBaseTitleActivity {

    @BindView(R2.id.iv_locate)
    ImageView mLocateIv;
    /**
     * Index of the entry to focus on, read from the "item" extra; -1 means none, in which case
     * every info view overwrites the destination and the last entry in the list wins.
     */
    private int position;
    private boolean needJumpTo = false;
    /**
     * Created the first time checkMap needs it and then reused, so its click listeners are set
     * again on each call.
     */
    private MapDialog mMapDialog;
    private String mAddress = "";

    /**
     * Coordinates as decimal-degree strings, replaced by getInfoView; goToGaode parses them with
     * Double.parseDouble.
     */
    private String mLng = "181";
    private String mLat = "181";
    /**
     * The "lat,lng" pair sent in the bdapp intent; it stays null until getInfoView runs, and
     * string concatenation would then write the text null.
     */
    private String mLatLng;
    private ArrayList<ShopListInfo> mLList;


    @Override
    public int layoutId() {
        return R.layout.mall_activity_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The store id is packed into report JSON before super.onCreate, so businessJson is
        // already set when the base class's onCreate runs.
        String storeId = getIntent().getStringExtra("store_id");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStoreId(storeId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The list has two sources: a ready list under "latlng", or, when that is null or empty, a
        // JSON array under "store_list".
        mLList = (ArrayList<ShopListInfo>) getIntent().getSerializableExtra("latlng");
        if (!AbPreconditions.checkNotEmptyList(mLList)) {
            String mList = getIntent().getStringExtra("store_list");
            // Gson returns null for a null or empty string, which the isEmpty check below guards
            // against.
            mLList = new Gson().fromJson(mList, new TypeToken<List<ShopListInfo>>() {
            }.getType());
            if (!isEmpty(mLList)) {
                // JSON entries carry degrees while getInfoView divides by 1E6, so they are scaled
                // up here; a longitude of 121.47 becomes about 121470000.0.
                for (ShopListInfo info : mLList) {
                    info.setLatitude(info.getLatitude() * 1E6);
                    info.setLongitude(info.getLongitude() * 1E6);
                    // A non-empty title replaces the name, which labels both the card and the
                    // title bar.
                    if (!isEmpty(info.getTitle())) {
                        info.setName(info.getTitle());
                    }
                }
            }
        }
        position = getIntent().getIntExtra("item", -1);
        // The title is set only for an index inside the list; an index of 3 with a two-entry list
        // leaves the default title.
        if (position > -1 && !isEmpty(mLList) && mLList.size() > position) {
            mTitleBar.setTitle(AbStringUtils.nullOrString(mLList.get(position).getName()));
        }

        // Views are built only for a non-empty list, so with no entries the destination fields
        // keep their defaults.
        if (mLList != null && !mLList.isEmpty()) {
            // The map is a stand-in here: each address is shown as its marker's info view.
            ViewGroup map = findViewById(R.id.ll_map);
            // Both branches add one info view per entry in list order, and that order decides
            // which entry's address ends up in the destination fields.
            if (mLList.size() == 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", mLList.get(0));
                map.addView(getInfoView(mLList.get(0)));
            } else {
                for (int i = 0; i < mLList.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address", mLList.get(i));
                    map.addView(getInfoView(mLList.get(i)));
                }
            }
            addListener();
        }
        mLocateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Location permission is requested on each tap; only a grant changes state, by
                // setting needJumpTo, while cancel and never-ask do nothing.
                AbRxPermission.checkLocationPermission(NavigationActivity.this, new RxCallBack() {
                    @Override
                    public void onOk() {
                        needJumpTo = true;
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onNeverAsk(Activity activity, String permission) {
                    }
                });
                // Reports the click to Sensors Analytics once the permission check has been
                // issued.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void addListener() {

    }

    /**
     * 唤起app，打开百度导航
     *
     * @throws URISyntaxException
     */
    private void goToBaidu() throws URISyntaxException {
        // Intent.getIntent parses this intent: URI, so the scheme and target package come from its
        // #Intent part, and a malformed string throws URISyntaxException, which the callers log.
        // The destination is mLatLng plus the URI-encoded mAddress, in driving mode.
        Intent intent = Intent.getIntent("intent://map/direction?" +
                "destination=latlng:" + mLatLng + "|name:" + Uri.encode(mAddress) +         // 终点
                "&mode=driving&" +          // 导航路线方式
                "src=某某公司#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"); // 包名 src=你的应用名
        startActivity(intent); // 启动调用
    }

    /**
     * Converts the stored coordinates with bd_decrypt before reading mGgLat and mGgLon, which that
     * call writes; reading them first would give the previous conversion or 0.0. The intent is
     * pinned to the com.autonavi.minimap package, so startActivity throws
     * ActivityNotFoundException when that app is absent; checkMap checks for it first.
     */
    public void goToGaode(String lat, String lng) {
        //百度坐标转高德坐标
        bd_decrypt(Double.parseDouble(lat), Double.parseDouble(lng));
        //高德点击驾车时详细地点
        double dlat = mGgLat;
        double dlon = mGgLon;
        String dname = mAddress;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=amap&dlat=" + dlat
                        + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=" + 0 + "&t=" + 0));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Output fields of bd_decrypt, read by goToGaode right after the call; both start at 0.0.
     */
    private double mGgLat; // 高德地图 纬度
    private double mGgLon; // 高德地图 经度

    /**
     * 百度地图标准库坐标转高德
     *
     * @param bd_lat
     * @param bd_lon
     */
    void bd_decrypt(double bd_lat, double bd_lon) {
        // Works in polar form: the input is shifted by fixed offsets, its radius z and angle theta
        // each get a small sine or cosine correction, and the point is turned back into x and y.
        // The result is written to the fields rather than returned.
        double x_pi = Math.PI * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        mGgLon = z * Math.cos(theta);
        mGgLat = z * Math.sin(theta);
    }

    /**
     * 判断是否安装了高德地图、百度地图APP
     *
     * @param packagename
     * @return
     */
    public static boolean checkApkExist(Context context, String packagename) {
        // A null or empty package name returns false without asking the package manager.
        if (TextUtils.isEmpty(packagename))
            return false;
        try {
            // Apps removed with their data kept do not match, so those count as absent.
            // Only NameNotFoundException means "absent".
            context.getPackageManager()
                    .getApplicationInfo(packagename,
                            0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void checkMap() {
        // If both packages are present, a dialog offers both targets. If only one is present, it
        // opens directly, with com.baidu.BaiduMap checked first. If neither is present, a toast is
        // shown.
        if (checkApkExist(mContext, "com.baidu.BaiduMap")
                && checkApkExist(mContext, "com.autonavi.minimap")) {
            //如果都存在，就显示自己的dialog
            if (mMapDialog == null) {
                mMapDialog = new MapDialog(mContext);
            }
            if (mMapDialog != null) {
                mMapDialog.goToBaidu(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            goToBaidu();
                        } catch (URISyntaxException e) {
                            // A malformed URI is only logged, and no map opens.
                            AbKJLoger.e("<<<", e.toString());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                mMapDialog.goToGaode(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToGaode(mLat, mLng);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                mMapDialog.show();
            }
        } else {
            if (checkApkExist(mContext, "com.baidu.BaiduMap")) {
                try {
                    goToBaidu();
                } catch (URISyntaxException e) {
                    AbKJLoger.e("<<<", e.toString());
                }
            } else if (checkApkExist(mContext, "com.autonavi.minimap")) {
                goToGaode(mLat, mLng);
            } else {
                AbToast.show("未安装其它地图应用");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Builds the card for one entry; it needs mLList to be non-null because the destination check
     * reads its size.
     */
    private View getInfoView(ShopListInfo info) {
        View infoView = View.inflate(mContext, R.layout.mall_view_map_mark_address, null);
        LinearLayout mLLContainer = infoView.findViewById(R.id.ll_container);
        ViewGroup.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.getDisplayWidth(50), ViewGroup.LayoutParams.WRAP_CONTENT);
        mLLContainer.setLayoutParams(mLayoutParams);
        TextView tvAddress = infoView.findViewById(R.id.tv_address);
        TextView mTvShopTitle = infoView.findViewById(R.id.tv_shop_title);
        // Side effect: the chosen item's info view (or, with none chosen, each one) overwrites
        // mAddress and the coordinates, which both intents send as the destination.
        if (position < 0 || position >= mLList.size() || mLList.get(position) == info) {
            mAddress = AbStringUtils.nullOrString(info.getAddress());
            // Micro-degrees to degrees: 31230400 becomes "31.2304".
            mLat = info.getLatitude() / 1E6 + "";
            mLng = info.getLongitude() / 1E6 + "";
            mLatLng = mLat + "," + mLng;
        }
        // The card text always uses the entry's own address and name, whether or not this entry
        // set the destination.
        tvAddress.setText(AbStringUtils.nullOrString(info.getAddress()));
        mTvShopTitle.setText(AbStringUtils.nullOrString(info.getName()));
        return infoView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}

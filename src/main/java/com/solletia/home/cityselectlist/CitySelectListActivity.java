/*
 * Shows a three-column grid of cities and lets the user pick one, either by tapping a cell or by
 * tapping the current-location label once a located city matches a list entry. The list comes from
 * the server through getCity and is cached as JSON in UserInfoPreference. When a cache exists,
 * getStoreListInfo shows it at once and the network reply only refreshes the cache. Whether a
 * current city id is stored decides the flow: with none, back is hidden and swallowed and a pick
 * opens the main tab route; otherwise a pick returns the city name as the activity result and
 * finishes.
 */
package com.solletia.home.cityselectlist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市选择页
 *
 */
public class CitySelectListActivity extends JHBaseActivity implements LocationHelper.LocationCallBack {

    @BindView(R.id.imb_back)
    ImageView imbBack;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_current_location)
    TextView mCurrentLocationTv;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;

    /**
     * Wraps mLlContainer; its network-error view retries the city request with loading shown and
     * forced list replacement, and restarts location.
     */
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private LocationHelper mLocationHelper;
    private CityListAdapter mCityListAdapter;
    /**
     * Latest list from the server, null until a response with non-null data arrives; the
     * location-label tap matches against it, not against the adapter contents.
     */
    private List<CityListVo> mList;
    /**
     * Written by the permission callbacks; initViews and the location-label tap both branch on it.
     */
    private boolean isPermission = false;

    @Override
    public int layoutId() {
        return R.layout.activity_city_select_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // onOk and onCancel set the flag; onNeverAsk leaves it at its previous value.
        AbRxPermission.checkLocationPermission(this, new RxCallBack() {
            @Override
            public void onOk() {
                Log.e("houzi", "ok");
                isPermission = true;
            }

            @Override
            public void onCancel() {
                Log.e("houzi", "onCancel");
                isPermission = false;
            }

            @Override
            public void onNeverAsk(Activity activity, String permission) {
                Log.e("houzi", "onNeverAsk");
            }
        });

        // The prompt text stays until a location callback overwrites it with a city or failure
        // text.
        if (!isPermission) {
            mCurrentLocationTv.setText("去开启定位");
        }
        // No stored current city means a first-time pick, so leaving is blocked here and in
        // onKeyDown.
        if (UserInfoPreference.getInstance().getCurrentCityId() == null) {
            imbBack.setVisibility(View.INVISIBLE);
        }else{
            imbBack.setVisibility(View.VISIBLE);
        }
        // Example: if getScreenWidth returns 1080 and dip2px scales by 3, dip2px(60)=180,
        // (1080-180)/3 gives a 300px-wide label.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(60)) / 3, AbDisplayUtil.dip2px(35));
        // Margins are 15dp left and 13dp top, converted to pixels like the size.
        params.setMargins(AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(13), 0, 0);
        mCurrentLocationTv.setLayoutParams(params);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mLlContainer, this);
        // The retry passes isFailed true so the reply always replaces the grid, even when a cache
        // already exists.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCity(true, true);
                if (mLocationHelper != null) {
                    mLocationHelper.start();
                }
            }
        });
    }

    @Override
    public void initData() {
        mLocationHelper = new LocationHelper(this);
        mLocationHelper.start();
        mLocationHelper.setCallBack(this);
        mCityListAdapter = new CityListAdapter(mContext);
        RecyclerBuild build = new RecyclerBuild(mRecyclerView);
        build.bindAdapter(mCityListAdapter, true).setGridLayout(3).setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int layoutPosition) {
                // Both branches store the tapped entry first; only the navigation differs.
                if (UserInfoPreference.getInstance().getCurrentCityId() == null) {
                    UserInfoPreference.getInstance().saveCurrentCity(mCityListAdapter.getItem(layoutPosition));
                    JHRoute.start("/app/MainTabActivity");
                } else {
                    UserInfoPreference.getInstance().saveCurrentCity(mCityListAdapter.getItem(layoutPosition));
                    Intent intent = new Intent();
                    intent.putExtra("selectCityName", mCityListAdapter.getItem(layoutPosition).getCityName());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        // Loading is shown only when no cache exists; with a cache, the grid is filled from it
        // synchronously and the network reply just rewrites the cache.
        getCity(AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityList()), false);
        if (!AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityList())) {
            getStoreListInfo();
        }
    }


    @OnClick({R.id.imb_back, R.id.tv_current_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imb_back:
                finish();
                break;

            case R.id.tv_current_location:
                // Without permission, the dialog's positive button opens the general system
                // settings screen rather than matching a city.
                if (!isPermission) {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setContent("请在系统设置中允许示例应用使用定位服务");
                    commonDialog.setNegativeButtonText("稍后再说");
                    commonDialog.setPositiveButtonText("去设置");
                    commonDialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("android.settings.SETTINGS");
                            startActivity(intent);
                            if (commonDialog.isShowing()) {
                                commonDialog.dismiss();
                            }
                        }
                    });
                    commonDialog.show();
                } else if (!AbStringUtils.isNullOrEmpty(mCity)) {
                    // the city list may not have loaded yet
                    if (mList != null) {
                        // Entries with an empty name are skipped; an entry matches when its name
                        // equals mCity or its non-empty English name is contained in mCity, and
                        // the break keeps only the first match.
                        for (int i = 0; i < mList.size(); i++) {
                            if (AbStringUtils.isNullOrEmpty(mList.get(i).getCityName())) {
                                continue;
                            }
                            // Example: mCity "北京市" equals an entry named "北京市", so that entry is
                            // stored and routed exactly as a grid tap would.
                            if (mCity.equals(mList.get(i).getCityName()) || (!AbStringUtils.isNullOrEmpty(mList.get(i).getCityEname()) && mCity.contains(mList.get(i).getCityEname()))) {
                                if (UserInfoPreference.getInstance().getCurrentCityId() == null) {
                                    // Uses the matched entry of mList itself.
                                    UserInfoPreference.getInstance().saveCurrentCity(mList.get(i));
                                    JHRoute.start("/app/MainTabActivity");
                                } else {
                                    UserInfoPreference.getInstance().saveCurrentCity(mList.get(i));
                                    Intent intent = new Intent();
                                    intent.putExtra("selectCityName", mList.get(i).getCityName());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                                break;
                            }
                        }

                    }
                }

                break;
        }
    }

    /**
     * Empty until a callback reports a non-null city, so taps before that do nothing once
     * permission is granted.
     */
    private String mCity = "";

    /**
     * Label updates go through runOnUiThread so they run on the main thread whichever thread
     * delivers the callback; coordinates are saved even when city is null.
     */
    @Override
    public void callBack(String country, String province, double latitude, double longitude, String district, String street, String city, String adcode) {
        if (city != null) {
            mCity = city;
            UserInfoPreference.getInstance().saveLocalCity(city);
            Log.e("sss", "定位city=" + city);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCurrentLocationTv.setText(city);
                }
            });
        } else {
            // Without permission the "go enable location" prompt is kept instead of a failure
            // message.
            if (isPermission) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentLocationTv.setText("定位失败");
                    }
                });
            }
        }
        LatLng latLng = new LatLng(latitude, longitude);
        UserInfoPreference.getInstance().saveLatLng(latLng);
    }

    /**
     * 获取城市信息
     */
    private void getCity(boolean showLoading, final boolean isFailed) {
        HashMap<String, Object> args = new HashMap<>();
        // doOnSubscribe(this) is attached only when showLoading is true, and the subscription is
        // tied to the destroy lifecycle event.
        AbRxJavaUtils.toSubscribe(showLoading ? ApiManager.getInstance().getCityInfo(args).doOnSubscribe(this)
                : ApiManager.getInstance().getCityInfo(args), bindToLifecycleDestroy(), new NetSubscriber<List<CityListVo>>(mRequestDialog) {
            @Override
            public void onNext(HttpResult<List<CityListVo>> cityListVoHttpResult) {
                // A response with null data changes neither mList, the grid nor the cache.
                if (cityListVoHttpResult.getData() != null) {
                    mList = cityListVoHttpResult.getData();
                    // This check runs before saveStoreListInfo below, so on the first launch (no
                    // cache) the grid is filled; later replies only update the cache unless
                    // isFailed.
                    if (AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityList())) {
                        mCityListAdapter.replaceAll(cityListVoHttpResult.getData());
                    }
                    if (isFailed) {
                        mCityListAdapter.replaceAll(cityListVoHttpResult.getData());
                    }
                    saveStoreListInfo(cityListVoHttpResult.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
                Log.e("houzi", "===" + AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityList()));
                // The empty/error view is driven only while no current city is stored.
                if (AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCurrentCityId())) {
                    mAbEmptyViewHelper.endRefresh(mList, t, null);
                }
                // Dismissed here as well, whatever the result, so the loading dialog does not stay
                // up.
                if (mRequestDialog != null) {
                    mRequestDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Builds a fixed list of six cities, each with its id and Chinese name, in the order they are
     * added.
     */
    private List<CityListVo> addLocalCityList() {
        List<CityListVo> list = new ArrayList<>();
        CityListVo cityListVo1 = new CityListVo("110900", "北京市");
        CityListVo cityListVo2 = new CityListVo("310900", "上海市");
        CityListVo cityListVo3 = new CityListVo("330100", "杭州市");
        CityListVo cityListVo4 = new CityListVo("440100", "广州市");
        CityListVo cityListVo5 = new CityListVo("120330", "天津市");
        CityListVo cityListVo6 = new CityListVo("420100", "武汉市");
        list.add(cityListVo1);
        list.add(cityListVo2);
        list.add(cityListVo3);
        list.add(cityListVo4);
        list.add(cityListVo5);
        list.add(cityListVo6);
        return list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key while no current city is stored forces the user to choose one.
        if (UserInfoPreference.getInstance().getCurrentCityId() == null && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 关闭监听
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initData always runs before the activity can be destroyed normally, so mLocationHelper
        // is set here.
        mLocationHelper.stop();
    }

    /**
     * The whole list is written as one JSON string, replacing any previous cache.
     */
    public void saveStoreListInfo(List<CityListVo> cityListVos) {
        Gson gson = new Gson();
        String json = gson.toJson(cityListVos);
        UserInfoPreference.getInstance().saveCityList(json);
    }

    public void getStoreListInfo() {
        String userInfoJson = UserInfoPreference.getInstance().getCityList();
        // The anonymous TypeToken subclass keeps the generic type List<CityListVo> so Gson can
        // rebuild the elements as CityListVo.
        Type type = new TypeToken<List<CityListVo>>() {
        }.getType();
        Gson gson = new Gson();
        List<CityListVo> cityList = gson.fromJson(userInfoJson, type);
        Log.e("hou", "size=" + cityList.size());
        mCityListAdapter.replaceAll(cityList);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("main", "city_list_onRestart");
        // Re-reads the cache on return to the screen, so changes saved while away show up in the
        // grid.
        if (!AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityList())) {
            getStoreListInfo();
        }
    }

}

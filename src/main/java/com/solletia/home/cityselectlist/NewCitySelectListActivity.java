/*
 * Shows a letter-indexed city picker and handles the city the user picks. The list is filled first
 * from the JSON cached in UserInfoPreference and then from the network, and both sources go
 * through the same filter. A header row above the list holds the located city, the saved current
 * city, a country entry and a grid of hot cities. It is rebuilt from cityList, mCity, mShowCity
 * and isPermission whenever it is refreshed. Each start may show a push-permission dialog before
 * location permission is requested. Every selection path ends in jumpHome, which saves the city
 * and then continues the login flow, opens the main tab or returns a result, depending on mType
 * and whether a current city was already saved.
 */
package com.solletia.home.cityselectlist;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.dialog.PushApplyDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.ShowPushDialogListener;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.home.cityselectlist.fragment.CitySearchFragment;
import com.solletia.city.widgets.UnscrollableGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class NewCitySelectListActivity extends JHBaseTitleActivity implements LocationHelper.LocationCallBack {
    @BindView(R.id.indexable_container)
    IndexableLayout indexableContainer;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Wraps llContainer so that a failed load can show a network-error view; its retry click
     * reloads the list with the loading dialog shown.
     */
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Holds only cities whose site id is non-empty and not "0", so the country entry never appears
     * among the letter-indexed rows.
     */
    private CityContactAdapter cityContactAdapter;
    /**
     * Created once by initHeadAdapter; every later data or location change only calls
     * notifyDataSetChanged, which rebinds the header from the current fields.
     */
    private HeadCityAdapter headCityAdapter;
    /**
     * Starts with one empty placeholder so the header adapter has an item to bind; each bind
     * clears it and refills it with the hot cities from cityList.
     */
    private ArrayList<CityListVo> hotCityList;
    /**
     * Full unfiltered list, including the "0" country entry, taken from the cache or the latest
     * network result; the header, findCityJumpHome and the search fragment read it.
     */
    private List<CityListVo> cityList;
    @BindView(R.id.ll_root)
    LinearLayout mRootRl;
    /**
     * Last focus state of the search view, read when the slide animation ends to decide the root
     * height.
     */
    private boolean mHasFocus;
    /**
     * Looked up from the layout in initSearchFragment, so it stays null until a non-empty city
     * list has been loaded.
     */
    private CitySearchFragment mSearchFragment;
    /**
     * Built on the first skipCountryDialog call and reused afterwards.
     */
    private CommonDialog mCommonDialog;
    private PushApplyDialog mPushDialog;
    /**
     * Created on the first permission grant; stopped after the first fix that carries a city name,
     * and in onDestroy.
     */
    private LocationHelper mLocationHelper;

    /**
     * Set from the "KEY_TYPE" extra by the inject call in initViews; a value of 1 sends both the
     * close button and any selection to /login/WeddingPrepareActivity instead of closing this
     * screen.
     */
    @Autowired(name = "KEY_TYPE")
    int mType;

    @Override
    public int layoutId() {
        return R.layout.activity_new_city_select;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), true);
        // Must run before mType is read; until then mType keeps its default of 0.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle("请选择你的城市");
        mTitleBar.setRightFirstImage(R.drawable.icon_x);
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // In the login flow, closing still moves on to the next page, with a null city id
                // rather than a chosen one.
                if (mType == 1) {
                    ARouter.getInstance().build("/login/WeddingPrepareActivity").withString("KEY_CITY_ID", null).navigation();
                } else {
                    close();
                }
            }
        });
        mTitleBar.getLeftLayout().setVisibility(View.INVISIBLE);
        // With no current city saved the close icon is hidden and the left layout is invisible, so
        // the title bar gives no way out until a city is picked.
        if (UserInfoPreference.getInstance().getCurrentCityId() == null) {
            mTitleBar.getRightFirstTextView().setVisibility(View.INVISIBLE);
        } else {
            mTitleBar.getRightFirstTextView().setVisibility(View.VISIBLE);
        }
        indexableContainer.setLayoutManager(new LinearLayoutManager(this));
        // Pinyin must be set up with the city dictionary before any setDatas call, because the
        // index letters are derived from the pinyin of the city names.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
        cityContactAdapter = new CityContactAdapter(this);
        // Passing false makes the side index show only the letters that the data actually uses.
        indexableContainer.showAllLetter(false);
        indexableContainer.setAdapter(cityContactAdapter);
        indexableContainer.setOverlayStyle_Center();

        cityContactAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityListVo>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityListVo entity) {
                Map<String, String> map = new HashMap<>();
                map.put("cityId", entity.getCitySiteId());
                AnalysisUtils.getInstance().setBuryingPoint(v, "selected_city", map);
                // The analytics event is sent for every click, but only entries with a
                // non-negative original position are opened.
                if (originalPosition >= 0) {
                    jumpHome(entity);
                }
            }
        });

        mAbEmptyViewHelper = new AbEmptyViewHelper(llContainer, this);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCity(true);
                mAbEmptyViewHelper.hideEmptyView();
            }
        });
        // search_src_text is the text field inside the appcompat SearchView; shrinking it to 13sp
        // and giving the view a rounded background only changes how it looks.
        TextView textView = mSearchView.findViewById(R.id.search_src_text);
        textView.setTextSize(13);
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.cl_f5f8fa)
                .setCornerRadii(20.0F).setShape(GradientDrawable.RECTANGLE).build();
        mSearchView.setBackground(gradientDrawable);
    }

    @Override
    public void initData() {
        addCityCache();
        getCity(AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityList()));
    }

    /**
     * Set to true when location permission is granted and to false when it is cancelled; while it
     * is false the header asks the user to enable location.
     */
    private boolean isPermission = false;
    /**
     * City name used for matching against cityList; location, the country row and the country
     * dialog's confirm button all set it.
     */
    private String mCity = "";
    /**
     * Text shown in the location row; it differs from mCity after a country click or a location
     * error.
     */
    private String mShowCity = "";

    /**
     * 上传选中的城市
     */
    private void postSetRegcity(String city_id) {
        // Only jumpHome calls this, for a logged-in user with no saved current city; the response
        // is ignored and the request is tied to the destroy lifecycle.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("cityId", city_id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postSetRegcity(map), bindToLifecycleDestroy(), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> httpResult) {

            }
        });
    }

    /**
     * Loads the city list from the network. When showLoading is true, the request goes through
     * doOnSubscribe(this) and the subscriber gets mRequestDialog; otherwise neither is used. A
     * successful load caches the list, refills both adapters and binds the search fragment. A
     * failed load hides the list and shows the retry view.
     */
    private void getCity(boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(showLoading ? ApiManager.getInstance().getCityInfo(params).doOnSubscribe(this) :
                ApiManager.getInstance().getCityInfo(params), bindToLifecycleDestroy(), new NetSubscriber<List<CityListVo>>(showLoading ? mRequestDialog : null) {
            @Override
            public void onNext(HttpResult<List<CityListVo>> httpResult) {
                // The list is made visible again because an earlier failure may have hidden it.
                indexableContainer.setVisibility(View.VISIBLE);
                // Null data leaves whatever the cache already put on screen.
                if (httpResult.getData() != null) {
                    cityList = httpResult.getData();
                    // Caching the raw list lets the next launch show it immediately and skip the
                    // loading dialog.
                    saveCityListInfo(cityList);
                    List<CityListVo> cityVoList = new ArrayList<>();
                    if (AbPreconditions.checkNotEmptyList(cityList)) {
                        for (int i = 0; i < cityList.size(); i++) {
                            // Entries with an empty id or id "0" are dropped. For example, ids
                            // "12", "0" and "" leave only "12" in the indexed list, while the "0"
                            // entry stays in cityList for the header's country row.
                            if (!TextUtils.isEmpty(cityList.get(i).getCitySiteId()) && !cityList.get(i).getCitySiteId().equals("0")) {
                                cityVoList.add(cityList.get(i));
                            }
                        }
                    }
                    cityContactAdapter.setDatas(cityVoList);

                    // If addCityCache already created the header, a refresh is enough, because the
                    // header reads the new cityList when it rebinds.
                    if (isInitData) {
                        initHeadAdapter();
                    } else {
                        headCityAdapter.notifyDataSetChanged();
                    }
                    // The search fragment gets the unfiltered list, not cityVoList.
                    initSearchFragment(httpResult.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The retry view replaces the list, and its click reloads with the loading dialog.
                indexableContainer.setVisibility(View.GONE);
                mAbEmptyViewHelper.endRefresh(null, e, null);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // The loading dialog is dismissed here whichever way the request ends.
                if (mRequestDialog != null) {
                    mRequestDialog.dismissDialog();
                }
            }
        });
    }

    private boolean isInitData = true;

    //适配头部的热门城市
    private void initHeadAdapter() {
        // One placeholder gives the header exactly one item to bind, under the index label "↑".
        // The real hot cities are put into hotCityList during the bind.
        hotCityList = new ArrayList<>();
        CityListVo cityListVo = new CityListVo();
        hotCityList.add(cityListVo);
        headCityAdapter = new HeadCityAdapter("↑", null, hotCityList, mType);
        indexableContainer.addHeaderAdapter(headCityAdapter);
        isInitData = false;
    }

    //检查定位权限并获取位置信息
    private void checkLocationPermission() {
        // On grant, the location helper is built the first time only (5 * 60 * 1000 = 300000 ms
        // between scans), then started and given this activity as callback. A never-ask result
        // changes nothing, and a cancel clears isPermission.
        AbRxPermission.checkLocationPermission(this, new RxCallBack() {
            @Override
            public void onOk() {
                isPermission = true;
                if (mLocationHelper == null) {
                    Log.e("<<<", "mLocationHelper对象为空");
                    mLocationHelper = new LocationHelper(NewCitySelectListActivity.this)
                            .setOpenGps(true)// 打开gps
                            .setScanSpan(5 * 60 * 1000)// 定位间隔
                            .setCoorType("bd09ll")// 设置返回值的坐标类型。
                            .setIsNeedAddress(true)// 返回的定位结果包含地址信息
                            .setLocationNotify(true)// 当GPS有效时按照1S/1次频率输出GPS结果
                            .buildOption();
                }
                if (mLocationHelper != null) {
                    mLocationHelper.start();//发起定位：开始位置更新
                    mLocationHelper.setCallBack(NewCitySelectListActivity.this);//位置更新后接受回调
                }
            }

            @Override
            public void onNeverAsk(Activity activity, String never) {//权限被永久拒绝后的回调接口。例如，可用于显示提示用户应该从设置重新允许该权限
            }

            @Override
            public void onCancel() {
                isPermission = false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 新用户首次通知权限
        if (!CheckNotificationUtils.getInstance().isNotificationEnabled(this) && UserInfoPreference.getInstance().isFirstPushApply()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("remind_type", "index");
            AbRxJavaUtils.toSubscribe(com.solletia.componentservice.api.ApiManager.getInstance().getPushInfo(params), bindToLifecycleDestroy(), new NetSubscriber<PushApplyInfoVo>() {
                @Override
                public void onNext(HttpResult<PushApplyInfoVo> result) {
                    if (result.getData() != null && result.getData().getRemind_info() != null) {
                        PushApplyInfoVo.RemindInfoBean remindInfo = result.getData().getRemind_info();
                        remindInfo.setType("push_apply_type_new_user");
                        // When a push dialog is already showing, nothing new is built, and that
                        // dialog's own dismiss listener triggers the location check.
                        if (mPushDialog == null || (mPushDialog != null && !mPushDialog.isShowing())) {
                            final PushApplyDialog pushDialog = new PushApplyDialog(NewCitySelectListActivity.this, false);
                            mPushDialog = pushDialog;
                            mPushDialog.show(remindInfo, new ShowPushDialogListener() {
                                @Override
                                public void noShow() {
                                    checkLocationPermission();
                                }

                                @Override
                                public void shown() {

                                }
                            });
                            mPushDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    checkLocationPermission();
                                    // The new-user flag is saved only on dismiss, so a later start
                                    // skips the push request once this dialog has been closed.
                                    UserInfoPreference.getInstance().saveFirstPushApply();
                                    // If the user chose to go to settings in the dialog, the
                                    // notification settings open after it closes.
                                    if (pushDialog.getGoSetClickStatus()) {
                                        CheckNotificationUtils.getInstance().gotoSet(mContext);
                                    }
                                }
                            });
                        }
                    } else {
                        checkLocationPermission();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    checkLocationPermission();
                }
            });
        } else {
            checkLocationPermission();
        }
    }

    //LocationHelper的LocationCallBack回调
    @Override
    public void callBack(String province, String district, double latitude, double longitude, String address, String country, String city, String street) {
        if (!isEmpty(city)) {   //定位成功
            mCity = city;
            mShowCity = city;
            UserInfoPreference.getInstance().saveLocalCity(city);
            UserInfoPreference.getInstance().saveLatLng(latitude, longitude);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stopping after the first named city means later 5-minute updates never
                    // overwrite it.
                    mLocationHelper.stop();
                    if (headCityAdapter != null) {
                        headCityAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else if (isPermission) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCity = getString(R.string.err_location);
                    mShowCity = getString(R.string.err_location);
                    if (headCityAdapter != null) {
                        headCityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Latitude and longitude are saved in every case, even when no city name came back.
        UserInfoPreference.getInstance().saveLatLng(latitude, longitude);
    }

    @Override
    public void locationFail() {

    }

    public void saveCityListInfo(List<CityListVo> cityInfoList) {
        // The JSON written here is what addCityCache and getCityListInfo parse, and initData
        // checks it to decide whether to show the loading dialog.
        Gson gson = new Gson();
        String gsonString = gson.toJson(cityInfoList);
        UserInfoPreference.getInstance().saveCityList(gsonString);
    }

    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first such press.
     */
    private long mExitTime;

    private void close() {
        finish();
        // Enter animation 0 leaves the screen underneath unanimated while this one plays its close
        // animation.
        overridePendingTransition(0, R.anim.city_list_activity_close);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once a current city is saved, back behaves normally. Without one, back goes through
        // exit().
        if (UserInfoPreference.getInstance().getCurrentCityId() != null) {
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void exit() {
        // Two presses within 2000 ms finish every activity. For example, a press at t=10000 shows
        // the toast and records the time; a press at 11500 (a gap of 1500) exits; a press at 12500
        // instead (a gap of 2500) shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序！", Toast.LENGTH_SHORT).show();
        } else {
            ActivityManager.create().finishAllActivity();
        }
    }

    private void locationOnClick() {
        // Without permission, a dialog offers this app's system settings page. With permission,
        // the located city is matched against the list, which does nothing if mCity is empty or
        // has no match.
        if (!isPermission) {
            final CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setContent("请在系统设置中允许示例应用使用定位服务");
            commonDialog.setNegativeButtonText("稍后再说");
            commonDialog.setPositiveButtonText("去设置");
            commonDialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                }
            });
            commonDialog.setNegativeButtonListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                }
            });
            commonDialog.show();
        } else {
            findCityJumpHome(mCity, cityList);
        }
    }

    /**
     * 匹配获取到的定位城市，和官网的城市列表，如果有则跳转，没有则不跳转。
     */
    private void findCityJumpHome(String city, List<CityListVo> cityList) {
        // This returns without action on an empty city or list. The first entry whose name equals,
        // contains or is contained in city, or whose English name city contains, is opened.
        if (AbStringUtils.isNullOrEmpty(city) || !AbPreconditions.checkNotEmptyList(cityList)) {
            return;
        }
        // For example, a located "Xiamen City" contains the list name "Xiamen", so that entry
        // opens. Only the first matching entry in list order is used.
        for (int i = 0; i < cityList.size(); i++) {
            // Entries with an empty name are skipped, even if their English name would match.
            if (!AbStringUtils.isNullOrEmpty(cityList.get(i).getCityName())) {
                if (city.equals(cityList.get(i).getCityName()) || city.contains(cityList.get(i).getCityName()) || cityList.get(i).getCityName().contains(city) || city.contains(cityList.get(i).getCityEname())) {
                    jumpHome(cityList.get(i));
                    return;
                }
            }
        }
    }

    //非官网城市弹出的提示框
    public void skipCountryDialog(final String locationCity, final String country) {
        // The content text and the country used on confirm are captured by the first call; later
        // calls only show the same dialog again.
        if (mCommonDialog == null) {        //建一次
            mCommonDialog = new CommonDialog(this);
            mCommonDialog.setContent(getString(R.string.location_dialog_content, locationCity));
            mCommonDialog.setNegativeButtonText(getString(R.string.cancel));
            mCommonDialog.setPositiveButtonText(getString(R.string.enter));
            mCommonDialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On confirm, mCity becomes the country text, and that text is then searched
                    // for in cityList like a located city.
                    mCity = country;
                    AnalysisUtils.getInstance().setBuryingPoint(((CommonDialog) dialog).getTvDetermine(), CityActionViewName.SELECTED_OFFCITY_ENTER);
                    findCityJumpHome(mCity, cityList);     //定位城市匹配不到时，跳转到国家
                    if (mCommonDialog.isShowing()) {
                        mCommonDialog.dismiss();
                    }
                }
            });
            mCommonDialog.setNegativeButtonListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AnalysisUtils.getInstance().setBuryingPoint(((CommonDialog) dialog).getTvCancel(), CityActionViewName.SELECTED_OFFCITY_CANCEL);
                    if (mCommonDialog.isShowing()) {
                        mCommonDialog.dismiss();
                    }
                }
            });
        }
        // Guards against calling show on a dialog that is already visible.
        if (!mCommonDialog.isShowing()) {
            mCommonDialog.show();
        }

    }

    //在全部城市列表中添加缓存数据
    private void addCityCache() {
        // Parses the cached JSON and applies the same id filter as getCity. Because initData calls
        // this first, the header is created here whenever a cache exists.
        String cityList = UserInfoPreference.getInstance().getCityList();
        if (!AbStringUtils.isNullOrEmpty(cityList)) {
            // The field is replaced by the full cached list, including the "0" entry, which the
            // header needs for its country row.
            this.cityList = (List<CityListVo>) AbJsonParseUtils.jsonToBean(cityList, new TypeToken<List<CityListVo>>() {
            }.getType());
            List<CityListVo> cityListVos = new ArrayList<>();
            if (AbPreconditions.checkNotEmptyList(this.cityList)) {
                for (int i = 0; i < this.cityList.size(); i++) {
                    if (!TextUtils.isEmpty(this.cityList.get(i).getCitySiteId()) && !this.cityList.get(i).getCitySiteId().equals("0")) {
                        cityListVos.add(this.cityList.get(i));
                    }
                }
            }
            cityContactAdapter.setDatas(cityListVos);
            if (isInitData) {
                initHeadAdapter();
            } else {
                headCityAdapter.notifyDataSetChanged();
            }
        }
    }

    public void getCityListInfo() {
        // Parses the cache with Gson and gives the adapter the unfiltered list, so any "0" entry
        // appears among the indexed rows.
        String cityListStr = UserInfoPreference.getInstance().getCityList();
        Gson gson = new Gson();
        List<CityListVo> cityList = gson.fromJson(cityListStr, new TypeToken<List<CityListVo>>() {
        }.getType());
        Log.e("hou", "size=" + cityList.size());
        this.cityList = cityList;
        cityContactAdapter.setDatas(cityList);
    }

    private void toFirstJump() {
        JHRoute.start("/app/MainTabActivity");
    }

    /**
     * 将选中的城市名回传给上一页
     */
    private void selectedCityFinish(CityListVo cityListVo) {
        Intent intent = new Intent();
        // The show name is preferred, and the name is used when the show name is empty. The
        // caller, jumpHome, closes the screen afterwards.
        intent.putExtra("selectCityName", AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName()) ? cityListVo.getCityName() : cityListVo.getCityShowName());
        setResult(Activity.RESULT_OK, intent);
    }

    private void jumpHome(CityListVo cityListVo) {
        // Must come before saveCurrentCity below, which makes the current city id non-null; this
        // check reads that id before it is saved.
        if (isLogin() && UserInfoPreference.getInstance().getCurrentCityId() == null) {
            postSetRegcity(cityListVo.getCitySiteId());
        }
        if (!AbStringUtils.isNullOrEmpty(cityListVo.getLatitude()) && !AbStringUtils.isNullOrEmpty(cityListVo.getLongitude())) {
            // Longitude is passed first and latitude second.
            UserInfoPreference.getInstance().saveCityCenterLatLng(cityListVo.getLongitude(), cityListVo.getLatitude());
        }
        if (mType == 1) {
            // The login flow saves the city and navigates without closing this screen.
            UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
            ARouter.getInstance().build("/login/WeddingPrepareActivity").withString("KEY_CITY_ID", cityListVo.getCitySiteId()).navigation();
        } else {
            // Read before saving, so a null id means no city had ever been chosen and the main tab
            // is opened. Otherwise the choice is returned to the caller as a result.
            if (UserInfoPreference.getInstance().getCurrentCityId() == null) {       //第一次打开时
                UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
                toFirstJump();
            } else {
                UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
                selectedCityFinish(cityListVo);
            }
            close();
        }
    }

    private void initSearchFragment(List<CityListVo> result) {
        // Runs after each successful network load with a non-empty list, so listeners and data are
        // set again on every reload.
        if (isEmpty(result)) {
            return;
        }
        // measure(0, 0) measures with unspecified width and height, giving the text's natural
        // width. That width is fixed in the layout params and used by the search animation.
        mCancelTv.measure(0, 0);
        int width = mCancelTv.getMeasuredWidth();
        mCancelTv.getLayoutParams().width = width;
        mSearchFragment = (CitySearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_city_fragment);
        // The search fragment stays hidden until the search view gains focus.
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        if (!mSearchFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        }
        addSearchListener(width);
        mSearchFragment.bindDatas(result);
    }

    private void addSearchListener(final int width) {
        // Clearing focus triggers the focus listener below, which hides the fragment and reverses
        // the animation.
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchView.clearFocus();
            }
        });
        SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke goes to the search fragment. Both callbacks return false, so the
                // SearchView keeps its default handling.
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        };
        mSearchView.setOnQueryTextListener(onQueryTextListener);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchView.getLayoutParams();
        final LinearLayout rootLl = (LinearLayout) mRootRl.getParent();
        // One ViewPropertyAnimator serves both directions. Its end listener is set once, while
        // each focus change replaces its update listener.
        final ViewPropertyAnimator animate = rootLl.animate();
        animate.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLl.getLayoutParams();
                if (mHasFocus) {
                    // While focused, the root is taller by the title bar height; losing focus
                    // restores MATCH_PARENT.
                    layoutParams.height = rootLl.getHeight() + getTitleBarHeight();
                } else {
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                }
                rootLl.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
                if (hasFocus) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commit();
                    }
                    // Slides the root up 44dp over 200 ms and narrows the search view to make room
                    // for the cancel text. For example, with a 1080px screen, 3x density (40dp =
                    // 120px, 10dp = 30px) and a 150px cancel width, the width goes from 960 at
                    // fraction 0 to 780 at fraction 1.
                    animate.translationY(-AbDisplayUtil.dip2px(44.0F)).setDuration(200).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            Log.e("<<<", "getWidth===" + mCancelTv.getWidth());
                            Log.e("<<<", "getMeasuredWidth===" + mCancelTv.getMeasuredWidth());
                            float curNumber = (float) animation.getAnimatedValue();
                            layoutParams.width = (int) (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40)
                                    - ((width + AbDisplayUtil.dip2px(10)) * curNumber));
                            mSearchView.setLayoutParams(layoutParams);
                        }
                    });
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                    }
                    animate.translationY(0).setDuration(200).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float curNumber = (float) animation.getAnimatedValue();
                            // The reverse animation: with the same numbers, the width grows from
                            // 780 at fraction 0 back to 960 at fraction 1, while the root slides
                            // back down.
                            layoutParams.width = (int) (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40) - (width + AbDisplayUtil.dip2px(10))
                                    + ((width + AbDisplayUtil.dip2px(10)) * curNumber));
                            mSearchView.setLayoutParams(layoutParams);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // An event with command 1201 that carries a CityListVo goes through the same jumpHome path
        // as a list click.
        if (response.getCmd() == 1201 && null != response.getData()) {
            jumpHome((CityListVo) response.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any showing push dialog is dismissed, and location updates are stopped along with the
        // screen.
        if (mPushDialog != null && mPushDialog.isShowing()) {
            mPushDialog.dismiss();
        }
        mPushDialog = null;
        if (mLocationHelper != null) {
            mLocationHelper.stop();
        }
    }

    /**
     * Binds the single header item above the index. Each bind rebuilds the current-city row, the
     * country row, the located-city row and the hot-city grid from the activity's fields. That is
     * why every refresh in the activity only calls notifyDataSetChanged.
     */
    class HeadCityAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;
        /**
         * When it is 1, the current-city row is always hidden.
         */
        private int mPageType; // 1：登录时进入
        /**
         * Replaced on every bind; the click listeners read this field, not a local copy.
         */
        private ViewHolder viewHolder;

        public HeadCityAdapter(String index, String indexTitle, List datas, int pageType) {
            super(index, indexTitle, datas);
            mPageType = pageType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_hot_city, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            viewHolder = (ViewHolder) holder;
            String title = UserInfoPreference.getInstance().getCityShowName();
            if (mPageType == 1) {
                viewHolder.llSelect.setVisibility(View.INVISIBLE);
            } else {
                if (isEmpty(title)) {
                    viewHolder.llSelect.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.llSelect.setVisibility(View.VISIBLE);
                    viewHolder.tvSelectCity.setText(title);
                }
            }
            // Tapping the current city sends an analytics event and closes without changing the
            // saved city.
            setOnclickLis(viewHolder.tvSelectCity, new View.OnClickListener() {    //跳转到当前选定的城市
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
                    AnalysisUtils.getInstance().setBuryingPoint(viewHolder.tvSelectCity, "selected_now_city", map);
                    close();
                }
            });


            // The hot list is rebuilt on every bind from the entries with exhibitionCity == 0, and
            // the country row stays hidden unless an entry with id "0" is found.
            hotCityList.clear();
            viewHolder.llCountry.setVisibility(View.GONE);
            for (final CityListVo cityListVo : cityList) {
                if ("0".equals(cityListVo.getCitySiteId())) {       //定位到国家（中国）
                    viewHolder.llCountry.setVisibility(View.VISIBLE);
                    if (!AbStringUtils.isNullOrEmpty(cityListVo.getCityName())) {
                        // The country text prefers the show name, and clicking it runs the same
                        // matching as a located city.
                        viewHolder.tvCountry.setText(AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName()) ? cityListVo.getCityName() : cityListVo.getCityShowName());
                        viewHolder.tvCountry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> map = new HashMap<>();
                                map.put("cityId", cityListVo.getCitySiteId());
                                AnalysisUtils.getInstance().setBuryingPoint(v, "selected_country", map);
                                mCity = cityListVo.getCityName();
                                mShowCity = AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName()) ? cityListVo.getCityName() : cityListVo.getCityShowName();
                                findCityJumpHome(mCity, cityList);
                            }
                        });
                    }

                }
                if (cityListVo.getExhibitionCity() == 0) {          //exhibitionCity成员变量,传0的那些城市是热门城市
                    hotCityList.add(cityListVo);
                }
            }
            // Becomes true when mCity equals, contains or is contained in a list name. Unlike
            // findCityJumpHome, this check ignores English names.
            boolean isShowCity = false;
            if (!isPermission) {
                viewHolder.tvLocationCity.setText("去开启定位");
            } else {
                if (!AbStringUtils.isNullOrEmpty(mCity)) {      //定位时定位到的城市
                    String showCity = mShowCity;
                    // Only the shown text loses a trailing "市"; mCity keeps it for matching.
                    if (showCity.endsWith("市")) {
                        showCity = showCity.substring(0, showCity.length() - 1);
                    }
                    viewHolder.tvLocationCity.setText(showCity);
                    if (AbPreconditions.checkNotEmptyList(cityList)) {      //在全部城市列表中匹配用户当前位置的城市
                        for (int i = 0; i < cityList.size(); i++) {
                            if (!isEmpty(cityList.get(i).getCityName())) {
                                if (!isEmpty(mCity)) {
                                    if (mCity.equals(cityList.get(i).getCityName()) || mCity.contains(cityList.get(i).getCityName()) || cityList.get(i).getCityName().contains(mCity)) {
                                        isShowCity = true;
                                        break;
                                    }
                                }
                            }
                        }
                        //匹配不到定位城市，判断定位到的是不是国家
                        if (!isShowCity && viewHolder.llCountry.getVisibility() == View.VISIBLE && !AbStringUtils.isNullOrEmpty(viewHolder.tvCountry.getText() == null ? null : viewHolder.tvCountry.getText().toString()) && UserInfoPreference.getInstance().getCurrentCityId() == null) {
                            // The country dialog opens by itself only when nothing matched, the
                            // country row has text and no current city is saved, and it can open
                            // again on any later bind.
                            skipCountryDialog(mCity, viewHolder.tvCountry.getText().toString().trim());
                        }

                    }

                }
            }
            //埋点
            Map<String, String> map = new HashMap<>();
            // The text shown in the location row is sent as an analytics event on every bind, not
            // only on click.
            map.put("itemName", String.valueOf(viewHolder.tvLocationCity.getText()));
            AnalysisUtils.getInstance().setBuryingPoint(viewHolder.tvLocationCity, "selected_location_city", map);

            // The click keeps the match result from this bind until the next refresh.
            final boolean finalIsShowCity = isShowCity;
            setOnclickLis(viewHolder.tvLocationCity, new View.OnClickListener() {      //定位城市的点击事件
                @Override
                public void onClick(View v) {
                    // A match, or missing permission, goes to locationOnClick. A visible country
                    // row with text opens the country dialog. Anything else shows the not-opened
                    // toast.
                    if (finalIsShowCity || !isPermission) { //找到定位到的城市，或者没有位置信息权限（点击时去开启定位）
                        locationOnClick();
                    } else if (viewHolder.llCountry.getVisibility() == View.VISIBLE && !AbStringUtils.isNullOrEmpty(viewHolder.tvCountry.getText() == null ? null : viewHolder.tvCountry.getText().toString())) {
                        skipCountryDialog(mCity, viewHolder.tvCountry.getText().toString().trim());
                    } else {        //定位到的既不是国家也不是城市
                        AbToast.show(getString(R.string.not_open_city));
                    }
                }
            });
            // A new grid adapter is made on each bind, and clicks map the grid position directly
            // into hotCityList.
            HotCityAdapter hotCityAdapter = new HotCityAdapter(mContext, hotCityList);
            viewHolder.gvHotCity.setAdapter(hotCityAdapter);
            viewHolder.gvHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityListVo cityListVo = hotCityList.get(position);
                    jumpHome(cityListVo);
                }
            });
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Views of the header layout that the bind fills each time.
             */
            private TextView tvLocationCity;
            private TextView tvSelectCity;
            private LinearLayout llSelect;
            private UnscrollableGridView gvHotCity;
            private LinearLayout llCountry;
            private TextView tvCountry;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLocationCity = itemView.findViewById(R.id.tv_location_city);
                tvSelectCity = itemView.findViewById(R.id.tv_select_city);
                llSelect = itemView.findViewById(R.id.ll_select);
                gvHotCity = itemView.findViewById(R.id.gv_hot_city);
                llCountry = itemView.findViewById(R.id.ll_country);
                tvCountry = itemView.findViewById(R.id.tv_country);
            }
        }
    }
}

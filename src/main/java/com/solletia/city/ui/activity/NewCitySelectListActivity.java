/*
 * Lets the user pick a city. On start it shows the city list cached as JSON in UserInfoPreference,
 * then fetches the list from the server, saves it back and refills the screen. The screen has an
 * indexed list of all cities with a real site id and a header row with the current city, the site
 * "0" entry and the hot cities. Every pick goes through jumpHome, which stores the city as current
 * and then opens the main screen, posts a city-change event, or returns the city to the caller as
 * a result. Focusing the search view shows a search fragment and slides the layout up; while no
 * current city is stored, back needs a double press and quits the app.
 */
package com.solletia.city.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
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
import com.solletia.city.R;
import com.solletia.city.R2;
import com.solletia.city.api.ApiManager;
import com.solletia.city.ui.adapter.CityActionViewName;
import com.solletia.city.ui.adapter.CityContactAdapter;
import com.solletia.city.ui.adapter.HotCityAdapter;
import com.solletia.city.ui.fragment.CitySearchFragment;
import com.solletia.city.widgets.UnscrollableGridView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.rxpermission.PermissionTipsDialog;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.dialog.PushApplyDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.ShowPushDialogListener;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.tracker.lifecycle.PageName;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

@PageName("city_choice")
public class NewCitySelectListActivity extends JHBaseTitleActivity {
    @BindView(R2.id.indexableContainer)
    IndexableLayout indexableContainer;
    private List<CityListVo> cityList;

    private CityContactAdapter cityContactAdapter;
    private HeadCityAdapter headCityAdapter;

    /**
     * Value 1 changes how a pick ends: jumpHome and the close button navigate to the main path
     * instead of returning a result, and the header hides the current-city row.
     */
    @Autowired(name = "KEY_TYPE")
    int mType;
    /**
     * Only the value "key_ciw" matters: with it, picking a different city broadcasts a change
     * event and opens the main tab instead of setting a result.
     */
    @Autowired(name = "ke_from_source")
    String mFromSource;
    private boolean isPermission = false;
    //地图定位城市
    private String mCity = "";
    private String mShowCity = "";
    /**
     * Time of the last intercepted back press, used by exit() for the two-second double-press
     * rule; 0 until the first press.
     */
    private long mExitTime;
    /**
     * The same list object is given to the header adapter as its data and is cleared and refilled
     * with hot cities on every header bind.
     */
    private ArrayList<CityListVo> hotCityList;
    /**
     * Stays true until the header adapter is created, so the header is added to the indexable
     * layout only once; later loads only refresh it.
     */
    private boolean isInitData = true;
    private PushApplyDialog mPushDialog;
    private CommonDialog mCommonDialog;

    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    private CitySearchFragment mSearchFragment;
    /**
     * Last focus state of the search view, read when the slide animation ends to choose the root
     * layout's height.
     */
    private boolean mHasFocus;
    @BindView(R2.id.fl_fragment)
    FrameLayout mFlFragment;
    @BindView(R2.id.sv_search)
    SearchView mSearchView;
    @BindView(R2.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R2.id.root_rl)
    LinearLayout mRootRl;

    @Override
    public int layoutId() {
        return R.layout.activity_new_city_select;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), true);
        // Must run before mType or mFromSource is read; it fills both from the intent extras.
        ARouter.getInstance().inject(this);
        setTitle("city_choice");
        mTitleBar.setTitle("请选择你的城市");
        mTitleBar.setRightFirstImage(R.drawable.icon_x);
        // Close button: with mType 1 it opens the main path; otherwise it returns the stored
        // current city's id and show name as an OK result and closes.
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mType == 1) {
                    ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath()).navigation();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selectCityName", UserInfoPreference.getInstance().getCityShowName());
                    intent.putExtra("selectCityId", UserInfoPreference.getInstance().getCurrentCityId());
                    setResult(RESULT_OK, intent);
                    close();
                }
            }
        });
        mTitleBar.getLeftLayout().setVisibility(View.INVISIBLE);
        // With no current city stored, the close control is hidden, so the user cannot leave
        // without picking one.
        if (UserInfoPreference.getInstance().getCurrentCityId() == null) {
            mTitleBar.getRightFirstTextView().setVisibility(View.INVISIBLE);
        } else {
            mTitleBar.getRightFirstTextView().setVisibility(View.VISIBLE);
        }

        /*索引加城市名字 start */
        indexableContainer.setLayoutManager(new LinearLayoutManager(this));
        // Sets up pinyin conversion with the city-name dictionary before the list adapter is
        // attached, so city names are indexed with that dictionary.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
        cityContactAdapter = new CityContactAdapter(this);
        indexableContainer.showAllLetter(false);
        indexableContainer.setAdapter(cityContactAdapter);
        indexableContainer.setOverlayStyle_Center();
        // Each tap is recorded for analytics with the city id, but only a non-negative original
        // position is treated as a city and passed to jumpHome.
        cityContactAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            Map<String, String> params = new HashMap<>();
            params.put("cityId", entity.getCitySiteId());
            AnalysisUtils.getInstance().setBuryingPoint(v, "selected_city", params);
            if (originalPosition >= 0) {
                jumpHome(entity);
            }
        });

        /*索引加城市名字 end */
        mAbEmptyViewHelper = new AbEmptyViewHelper(llContainer, this);
        // Retry from the network-error view loads again with the progress dialog and hides the
        // error view.
        mAbEmptyViewHelper.setNetWorkErrorView(view -> {
            getCity(true);
            mAbEmptyViewHelper.hideEmptyView();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ((SearchView.SearchAutoComplete) mSearchView.findViewById(R.id.search_src_text)).setTextSize(13);
        // Rounded rectangle with radius 20 and colour cl_f5f8fa used as the search box background.
        GradientDrawable shape = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.cl_f5f8fa)
                .setCornerRadii(20)
                .setShape(GradientDrawable.RECTANGLE)
                .build();
        mSearchView.setBackground(shape);
    }

    @Override
    public void initData() {
        // Cached cities are shown first; the request shows a blocking dialog only when the cache
        // is empty, e.g. on first launch, and loads in the background otherwise.
        addCityCache();
        getCity(AbStringUtils.isNullOrEmpty(UserInfoPreference.getInstance().getCityList()));
    }

    /**
     * Sends the chosen city id to the server; the response is ignored and the call is bound to the
     * activity's destroy lifecycle.
     */
    private void postSetRegcity(String cityId) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("cityId", cityId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postSetRegcity(map),
                bindToLifecycleDestroy(), new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                    }
                });
    }

    /**
     * With isShowDialog true, the request is subscribed through this activity and the subscriber
     * gets mRequestDialog; commonCall dismisses that dialog afterwards. A successful response
     * replaces cityList, saves it to the cache and refills the list, header and search fragment.
     */
    private void getCity(boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        AbRxJavaUtils.toSubscribe(isShowDialog ?
                        ApiManager.getInstance().getCityInfo(map).doOnSubscribe(this) :
                        ApiManager.getInstance().getCityInfo(map),
                bindToLifecycleDestroy(), new NetSubscriber<List<CityListVo>>(isShowDialog ? mRequestDialog : null) {
                    @Override
                    public void onNext(HttpResult<List<CityListVo>> result) {
                        indexableContainer.setVisibility(View.VISIBLE);
                        if (null != result.getData()) {
                            cityList = result.getData();
                            // The full response, including the site "0" entry, is cached so the
                            // header and addCityCache can find it on the next launch.
                            saveCityListInfo(cityList);

                            List<CityListVo> list = new ArrayList<>();
                            if (AbPreconditions.checkNotEmptyList(cityList)) {

                                // Only entries with a non-empty site id other than "0" go into the
                                // indexed list. For ids "12", "0" and "", the list gets just "12";
                                // the "0" entry is shown in the header's country row instead.
                                for (int i = 0; i < cityList.size(); i++) {
                                    if (!TextUtils.isEmpty(cityList.get(i).getCitySiteId())
                                            && !cityList.get(i).getCitySiteId().equals("0")) {
                                        list.add(cityList.get(i));
                                    }
                                }
                            }
                            cityContactAdapter.setDatas(list);
                            // The first load that has data creates the header; any later load only
                            // rebinds it so it rereads the new cityList.
                            if (isInitData) {
                                initHeadAdapter();
                            } else {
                                headCityAdapter.notifyDataSetChanged();//刷新头部
                            }
                            // The search fragment gets the unfiltered response, so it can also
                            // find entries the indexed list leaves out.
                            initSearchFragment(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the list is hidden and the empty-view helper shows the error
                        // state, whose retry calls getCity(true).
                        indexableContainer.setVisibility(View.GONE);
                        mAbEmptyViewHelper.endRefresh(null, t, null);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                        if (mRequestDialog != null) {
                            mRequestDialog.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Updates isPermission with whether fine location is granted; onStart calls this each time the
     * screen becomes visible.
     */
    private void initLocation() {
        if (!PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            isPermission = false;
        } else {
            isPermission = true;
        }
    }


    /*索引头部start*/
    private void initHeadAdapter() {

        //热门城市
        hotCityList = new ArrayList<>();
        // One empty CityListVo stands in as the header's only data item, so the header renders
        // exactly one content row; the real hot cities are filled in during binding.
        CityListVo cityListVo = new CityListVo();
        hotCityList.add(cityListVo);
        // The header sits under the index label "↑" with no title and gets mType so it knows
        // whether to show the current-city row.
        headCityAdapter = new HeadCityAdapter("↑", null, hotCityList, mType);
        indexableContainer.addHeaderAdapter(headCityAdapter);
        isInitData = false;
    }

    /**
     * Header of the indexable list that shows in one row the current city, the site "0" entry and
     * a grid of hot cities. It reads cityList and hotCityList from the activity, so
     * notifyDataSetChanged after a load rebuilds it from the new data.
     */
    class HeadCityAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;
        private ViewHolder viewHolder;
        private int mPageType;

        public HeadCityAdapter(String index, String indexTitle, List<?> datas, int type) {
            super(index, indexTitle, datas);
            mPageType = type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_hot_city, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            // Starts with the stored show name, then looks for the stored current city id in
            // cityList; on a match it takes that entry's show name and saves the entry again as
            // current city, so the stored city gets the latest data.
            viewHolder = (ViewHolder) holder;
            //全部城市
            String currentCityShowName = UserInfoPreference.getInstance().getCityShowName();
            if (!isEmpty(cityList)) {
                for (CityListVo cityListVo : cityList) {
                    if (!isEmpty(cityListVo.getCitySiteId())
                            && !isEmpty(UserInfoPreference.getInstance().getCurrentCityId())
                            && cityListVo.getCitySiteId().equals(UserInfoPreference.getInstance().getCurrentCityId())) {
                        currentCityShowName = cityListVo.getCityShowName();
                        UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
                        break;
                    }
                }
            }
            // Page type 1 never shows the current-city row; otherwise the row appears only when a
            // show name was found.
            if (mPageType == 1) {
                viewHolder.llSelect.setVisibility(View.INVISIBLE);
            } else {
                if (isEmpty(currentCityShowName)) {
                    viewHolder.llSelect.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.llSelect.setVisibility(View.VISIBLE);
                    viewHolder.tvSelectCity.setText(currentCityShowName);
                }
            }
            // Tapping the current city records the tap, returns the stored city id and show name
            // as an OK result and closes.
            setOnclickLis(viewHolder.tvSelectCity, v -> {
                Map<String, String> params = new HashMap<>();
                params.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
                AnalysisUtils.getInstance().setBuryingPoint(viewHolder.tvSelectCity, "selected_now_city", params);
                Intent intent = new Intent();
                intent.putExtra("selectCityName", UserInfoPreference.getInstance().getCityShowName());
                intent.putExtra("selectCityId", UserInfoPreference.getInstance().getCurrentCityId());
                setResult(RESULT_OK, intent);
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //热门城市和都市
            hotCityList.clear();
            viewHolder.llCountry.setVisibility(View.GONE);
            for (CityListVo cityListVo : cityList) {
                if ("0".equals(cityListVo.getCitySiteId())) {
                    //都市
                    viewHolder.llCountry.setVisibility(View.VISIBLE);
                    if (!AbStringUtils.isNullOrEmpty(cityListVo.getCityName())) {
                        // Shows the show name, or the plain city name when the show name is empty;
                        // the same fallback is used for mShowCity.
                        viewHolder.tvCountry.setText(AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName()) ? cityListVo.getCityName() : cityListVo.getCityShowName());
                        viewHolder.tvCountry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> params = new HashMap<>();
                                params.put("cityId", cityListVo.getCitySiteId());
                                AnalysisUtils.getInstance().setBuryingPoint(v, "selected_country", params);
                                // Tapping the site "0" entry records its name in mCity and picks
                                // the first entry whose name equals or contains it.
                                mCity = cityListVo.getCityName();
                                mShowCity = AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName()) ? cityListVo.getCityName() : cityListVo.getCityShowName();
                                findCityJumpHome(mCity, cityList);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                //热门城市添加城市
                if (cityListVo.getExhibitionCity() == 0) {
                    hotCityList.add(cityListVo);
                }
            }
            //热门城市
            Map<String, String> map = new HashMap<>();
            HotCityAdapter adapter = new HotCityAdapter(mContext, hotCityList);
            viewHolder.gvHotCity.setAdapter(adapter);
            // The grid position indexes hotCityList as rebuilt above, so the tapped item and the
            // adapter's data line up.
            viewHolder.gvHotCity.setOnItemClickListener((parent, view, position, id) -> {
                CityListVo cityListVo = hotCityList.get(position);
                jumpHome(cityListVo);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            });
        }

        @Override
        public int getItemViewType() {
            // Returns the fixed view type 1 for this header's content row.
            return TYPE;
        }

        /**
         * Holds the views of the hot-city layout, looked up once when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvSelectCity;
            private LinearLayout llSelect;
            private UnscrollableGridView gvHotCity;
            private LinearLayout llCountry;
            private TextView tvCountry;

            public ViewHolder(View itemView) {
                super(itemView);
                tvSelectCity = (TextView) itemView.findViewById(R.id.tv_select_city);
                llSelect = (LinearLayout) itemView.findViewById(R.id.ll_select);
                gvHotCity = (UnscrollableGridView) itemView.findViewById(R.id.gv_hot_city);
                llCountry = (LinearLayout) itemView.findViewById(R.id.ll_country);
                tvCountry = (TextView) itemView.findViewById(R.id.tv_country);
            }
        }
    }

    /*索引城市头部end*/

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the permission flag, then asks the server for a push prompt only when
        // notifications are off and the first-push flag in UserInfoPreference is set.
        initLocation();
        if (!CheckNotificationUtils.getInstance().isNotificationEnabled(this)
                && UserInfoPreference.getInstance().isFirstPushApply()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("remind_type", "index");
            AbRxJavaUtils.toSubscribe(com.solletia.componentservice.api.ApiManager.getInstance().getPushInfo(param),
                    bindToLifecycleDestroy(), new NetSubscriber<PushApplyInfoVo>() {
                        @Override
                        public void onNext(HttpResult<PushApplyInfoVo> result) {
                            if (result.getData() != null && null != result.getData().getRemind_info()) {
                                PushApplyInfoVo.RemindInfoBean remindInfoBean = result.getData().getRemind_info();
                                // Marks the prompt as the new-user type before it is shown.
                                remindInfoBean.setType("push_apply_type_new_user");
                                // A new dialog is built only when none exists or the old one is no
                                // longer showing, so repeated onStart calls do not stack prompts.
                                if (null == mPushDialog || !mPushDialog.isShowing()) {
                                    mPushDialog = new PushApplyDialog(NewCitySelectListActivity.this, false);
                                    mPushDialog.show(remindInfoBean, new ShowPushDialogListener() {
                                        @Override
                                        public void noShow() {

                                        }

                                        @Override
                                        public void shown() {

                                        }
                                    });
                                    // Any dismissal calls saveFirstPushApply; if the user chose to
                                    // go to settings, the notification settings are opened.
                                    mPushDialog.setOnDismissListener(dialog -> {
                                        UserInfoPreference.getInstance().saveFirstPushApply();
                                        if (null != mPushDialog && mPushDialog.getGoSetClickStatus()) {
                                            CheckNotificationUtils.getInstance().gotoSet(mContext);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }

    }


    /**
     * Stores the list as a JSON string in UserInfoPreference; addCityCache parses it back into
     * CityListVo objects on the next launch.
     */
    public void saveCityListInfo(List<CityListVo> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        UserInfoPreference.getInstance().saveCityList(json);
    }


    /**
     * The exit animation must be set right after finish() to replace the default close transition.
     */
    private void close() {
        finish();
        overridePendingTransition(0, R.anim.city_list_activity_close);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is caught only while no current city is stored, so the user cannot leave the screen
        // without a city; returning true also keeps onBackPressed from running.
        if (UserInfoPreference.getInstance().getCurrentCityId() == null) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {//这里重写返回键要做的操作
                exit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    protected void exit() {
        // A press more than 2000 ms after the last one shows a hint and records its time; a second
        // press within 2000 ms finishes every activity. Since mExitTime starts at 0, the first
        // press always shows the hint; presses at 10000 and 11500 ms quit.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序！", Toast.LENGTH_SHORT).show();
        } else {
            ActivityManager.create().finishAllActivity();
        }
    }

    private void locationOnClick() {
        if (PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            findCityJumpHome(mCity, cityList);
        } else {
            List<String> permissionTips = new ArrayList<>();
            permissionTips.add(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionTipsDialog tipsDialog = new PermissionTipsDialog(this, permissionTips);
            tipsDialog.smartShowNow();
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onForwardToSettings((scope, deniedList) -> toSetting())
                    .request((allGranted, grantedList, deniedList) -> {
                        tipsDialog.smartDismiss();
                        if (allGranted) {
                            initLocation();
                        }
                    });
        }
    }

    private void toSetting() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("如果需要定位，请在系统设置中允许示例应用使用定位服务");
        dialog.setNegativeButtonText("稍后再说");
        dialog.setPositiveButtonText("去设置");
        dialog.setPositiveButtonListener((dialog1, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
        });
        dialog.setNegativeButtonListener((dialog12, which) -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog12, which);
        });
        dialog.show();
    }

    /**
     * Returns at once for an empty name or an empty list. Otherwise it picks the first entry whose
     * name equals or contains the given one, so "Alpha" matches "Alpha City", and stops there.
     */
    private void findCityJumpHome(String mCity, List<CityListVo> cityList) {
        if (AbStringUtils.isNullOrEmpty(mCity)) {
            return;
        }
        if (!AbPreconditions.checkNotEmptyList(cityList)) {
            return;
        }
        for (int i = 0; i < cityList.size(); i++) {
            if (!AbStringUtils.isNullOrEmpty(cityList.get(i).getCityName())) {
                if (cityList.get(i).getCityName().equals(mCity)
                        || cityList.get(i).getCityName().contains(mCity)) {
                    jumpHome(cityList.get(i));
                    break;
                }
            }
        }

    }

    /**
     * The dialog is built on the first call and reused afterwards; it is shown only if it is not
     * already visible.
     */
    public void skipCountryDialog(String cityName, String mCity) {
        if (mCommonDialog == null) {
            mCommonDialog = new CommonDialog(this);
            mCommonDialog.setContent(getString(R.string.location_dialog_content, cityName));
            mCommonDialog.setNegativeButtonText(getString(R.string.cancel));
            mCommonDialog.setPositiveButtonText(getString(R.string.enter));
            mCommonDialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming stores the passed city name as mCity, records the choice and
                    // picks the matching entry through findCityJumpHome.
                    NewCitySelectListActivity.this.mCity = mCity;
                    AnalysisUtils.getInstance().setBuryingPoint(((CommonDialog) dialog).getTvDetermine(), CityActionViewName.SELECTED_OFFCITY_ENTER);
                    findCityJumpHome(NewCitySelectListActivity.this.mCity, cityList);
                    if (mCommonDialog.isShowing()) {
                        mCommonDialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            mCommonDialog.setNegativeButtonListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AnalysisUtils.getInstance().setBuryingPoint(((CommonDialog) dialog).getTvCancel(), CityActionViewName.SELECTED_OFFCITY_CANCEL);
                    if (mCommonDialog.isShowing()) {
                        mCommonDialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        if (!mCommonDialog.isShowing()) {
            mCommonDialog.show();
        }
    }

    /**
     * Parses the cached JSON and fills the indexed list with the same filter getCity uses
     * (non-empty site id other than "0"). It also creates the header on the first run. An empty
     * cache does nothing, and the screen waits for the server response.
     */
    private void addCityCache() {
        String json = UserInfoPreference.getInstance().getCityList();
        if (!AbStringUtils.isNullOrEmpty(json)) {
            cityList = (List<CityListVo>) AbJsonParseUtils.jsonToBean(json, new TypeToken<List<CityListVo>>() {
            }.getType());
            List<CityListVo> list = new ArrayList<>();
            if (AbPreconditions.checkNotEmptyList(cityList)) {
                for (int i = 0; i < cityList.size(); i++) {
                    if (!TextUtils.isEmpty(cityList.get(i).getCitySiteId())
                            && !cityList.get(i).getCitySiteId().equals("0")) {
                        list.add(cityList.get(i));
                    }
                }
            }
            cityContactAdapter.setDatas(list);

            if (isInitData) {
                initHeadAdapter();
            } else {
                headCityAdapter.notifyDataSetChanged();//刷新头部
            }

        }
    }

    /**
     * Replaces cityList with the cached JSON as is, without the site id filter used by getCity and
     * addCityCache.
     */
    public void getCityListInfo() {
        String json = UserInfoPreference.getInstance().getCityList();
        Gson gson = new Gson();
        List<CityListVo> list = gson.fromJson(json, new TypeToken<List<CityListVo>>() {
        }.getType());
        Log.e("dev", "size=" + list.size());
        cityList = list;
        cityContactAdapter.setDatas(list);
    }

    /**
     * Opens the main path through the app's route helper; jumpHome uses it when the first city is
     * picked.
     */
    private void toFirstJump() {
        JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath());
    }

    /**
     * Builds the OK result; the name falls back to the plain city name when the show name is
     * empty. The activity is closed by the caller.
     */
    private void selectedCityFinish(CityListVo cityListVo, String currentCityId) {
        Intent intent = new Intent();
        intent.putExtra("selectCityId", currentCityId);
        intent.putExtra("selectCityName", AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName()) ? cityListVo.getCityName() : cityListVo.getCityShowName());
        setResult(RESULT_OK, intent);
    }

    private void jumpHome(CityListVo cityListVo) {
        // A logged-in user who picks a city while none is stored also has it registered on the
        // server.
        if (isLogin() && UserInfoPreference.getInstance().getCurrentCityId() == null) {
            postSetRegcity(cityListVo.getCitySiteId());
        }

        // The centre coordinates are saved only when both latitude and longitude are present, so
        // one missing value leaves the old coordinates in place.
        if (!AbStringUtils.isNullOrEmpty(cityListVo.getLatitude()) && !AbStringUtils.isNullOrEmpty(cityListVo.getLongitude())) {
            UserInfoPreference.getInstance().saveCityCenterLatLng(cityListVo.getLongitude(), cityListVo.getLatitude());
        }

        // mType 1 stores the city and opens the main path without closing this screen; every other
        // branch ends with close().
        if (mType == 1) {
            UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath()).navigation();
        } else {
            // When no city was stored, this is the first pick: store it and open the main path.
            if (UserInfoPreference.getInstance().getCurrentCityId() == null) {//跳到首页
                UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
                toFirstJump();
            } else {
                // The old id is read before saveCurrentCity replaces it, so the check below can
                // tell whether the city really changed.
                String currentCityId = UserInfoPreference.getInstance().getCurrentCityId();
                UserInfoPreference.getInstance().saveCurrentCity(cityListVo);
                if ("key_ciw".equals(mFromSource)) {
                    // From source "key_ciw", picking the city already stored only closes the
                    // screen; a different city sends event 201 with message "key_ciw" and opens
                    // the main tab on its "index" tab.
                    if (!AbStringUtils.isNullOrEmpty(cityListVo.getCitySiteId()) && !cityListVo.getCitySiteId().equals(currentCityId)) {
                        //切换城市
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setCmd(201);
                        baseResponse.setMessage("key_ciw");
                        post(baseResponse);

                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_TAB_INDEX", "index");
                        JHRoute.start("/hbh_app/MainTabActivity", bundle);
                    }
                } else {
                    selectedCityFinish(cityListVo, currentCityId);
                }
            }
            close();
        }
    }

    /**
     * A null or empty list leaves the search setup untouched. Measuring the cancel button with
     * unspecified size and fixing its width gives the width animation a stable value. The fragment
     * starts hidden and gets the full list. The listeners are set again on every successful load.
     */
    private void initSearchFragment(List<CityListVo> list) {
        if (isEmpty(list)) return;
        mCancelTv.measure(0, 0);
        int cancelWidth = mCancelTv.getMeasuredWidth();
        mCancelTv.getLayoutParams().width = cancelWidth;
        mSearchFragment = (CitySearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_city_fragment);
        if (!mSearchFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(mSearchFragment)
                    .commit();
        }
        addSearchListener(cancelWidth);
        mSearchFragment.bindDatas(list);
    }

    /**
     * Cancel only clears the search focus; the focus listener below then hides the fragment and
     * slides the layout back.
     */
    private void addSearchListener(int cancelWidth) {
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchView.clearFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change is sent to the search fragment; returning false leaves the
                // search view's default handling.
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchView.getLayoutParams();
        LinearLayout rootLl = (LinearLayout) mRootRl.getParent();
        // The one animator of the root's parent is shared by the focus and blur animations; each
        // one sets a new target and update listener on it.
        ViewPropertyAnimator animate = rootLl.animate();
        animate.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLl.getLayoutParams();
                // When focused, the layout has moved up, so its height grows by the title bar
                // height to fill the space left below; when blurred it goes back to MATCH_PARENT.
                if (mHasFocus) {
                    params.height = rootLl.getHeight() + getTitleBarHeight();
                } else {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                rootLl.setLayoutParams(params);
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
                // Gaining focus shows the fragment container and the fragment, but only if the
                // fragment is hidden, so repeated focus events do not commit extra transactions.
                if (hasFocus) {
                    if (mSearchFragment.isHidden()) {
                        mFlFragment.setVisibility(View.VISIBLE);
                        getSupportFragmentManager().beginTransaction()
                                .show(mSearchFragment)
                                .commit();
                    }
                    // Slides the layout up by dip2px(44) over 200 ms while the search box shrinks
                    // to make room for the cancel button. Width = screen − dip2px(40) − (cancel +
                    // dip2px(10)) × fraction; with screen 1080, dip2px(40) 120, cancel 120 and
                    // dip2px(10) 30, it goes from 960 to 810.
                    animate.translationY(-AbDisplayUtil.dip2px(44))
                            .setDuration(200)
                            .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    Log.e("<<<", "getWidth===" + mCancelTv.getWidth());
                                    Log.e("<<<", "getMeasuredWidth===" + mCancelTv.getMeasuredWidth());
                                    float currentValue = (float) animation.getAnimatedValue();
                                    layoutParams.width = (int) (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40)
                                            - (cancelWidth + AbDisplayUtil.dip2px(10)) * currentValue);
                                    mSearchView.setLayoutParams(layoutParams);
                                }
                            });
                } else {
                    // Losing focus hides the container and the fragment if it is showing.
                    if (!mSearchFragment.isHidden()) {
                        mFlFragment.setVisibility(View.GONE);
                        getSupportFragmentManager().beginTransaction()
                                .hide(mSearchFragment)
                                .commit();
                    }
                    animate.translationY(0)
                            .setDuration(200)
                            .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float currentValue = (float) animation.getAnimatedValue();
                                    // The reverse of the focus case: with the same numbers, 960 −
                                    // 150 + 150 × fraction grows the box from 810 back to 960
                                    // while the layout slides down to 0.
                                    layoutParams.width = (int) (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40)
                                            - (cancelWidth + AbDisplayUtil.dip2px(10))
                                            + (cancelWidth + AbDisplayUtil.dip2px(10)) * currentValue);
                                    mSearchView.setLayoutParams(layoutParams);
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Event 1201 with a CityListVo payload is handled as a pick of that city; an event without
        // data is ignored.
        if (baseResponse.getCmd() == 1201) {
            if (baseResponse.getData() != null) {
                CityListVo cityListVo = (CityListVo) baseResponse.getData();
                jumpHome(cityListVo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a push prompt that is still showing before the activity goes away, and drops
        // the reference.
        if (null != mPushDialog && mPushDialog.isShowing()) {
            mPushDialog.dismiss();
        }
        mPushDialog = null;
    }

    @Override
    public void onBackPressed() {
        // For any mType other than 1, back returns the stored city id and show name as an OK
        // result before the default back handling runs. onKeyDown catches back first while no city
        // is stored, so this runs only when one exists.
        if (mType != 1) {
            Intent intent = new Intent();
            intent.putExtra("selectCityId", UserInfoPreference.getInstance().getCurrentCityId());
            intent.putExtra("selectCityName", UserInfoPreference.getInstance().getCityShowName());
            setResult(RESULT_OK, intent);
            close();
        }
        super.onBackPressed();
    }
}

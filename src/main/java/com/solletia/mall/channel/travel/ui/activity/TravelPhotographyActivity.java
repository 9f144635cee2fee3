/*
 * Shows a travel-photography channel page: a scrolling header of banner, navigation, city, expo,
 * destination, content, microfilm and theme-label modules, followed by a list of stores or
 * products for the selected theme tab. initData creates the presenter and asks it for the channel
 * data, the page data and, for logged-in users only, the online-advisor popup info. The presenter
 * answers through the TravelPhotoGraphyView callbacks loadData, getTravelDataSuccess,
 * getIMPopSuccess, setOnError and commonCall. Each loadData rebuilds the header from scratch and
 * shows the first theme's list, and tapping a theme label swaps the list adapter. The advertising
 * dialog and the advisor popup are kept from showing together: whichever arrives second, the ad is
 * the one dismissed.
 */
package com.solletia.mall.channel.travel.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.AdvertisingDialog;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.dialog.IMPopDialog;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.channel.model.entity.HomeChannelVo;
import com.solletia.mall.channel.travel.presenter.impl.TravelPhotographyPresenterImpl;
import com.solletia.mall.channel.travel.ui.view.ChannelModelHelper;
import com.solletia.mall.channel.travel.ui.view.HorizontalScrollViewNav;
import com.solletia.mall.channel.travel.ui.view.TravelPhotoGraphyView;
import com.solletia.mall.channel.travel.vo.NewTravelVo;
import com.solletia.mall.channel.travel.vo.ThemeVo;
import com.solletia.mall.channel.travel.vo.TravelItemVo;
import com.solletia.mall.channel.travel.vo.TravelModelVo;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.mall.store.storelist.ChannelStoreListAdapter;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/** 旅拍频道页 */
@PageName("lp_home")
public class TravelPhotographyActivity extends JHBaseActivity implements TravelPhotoGraphyView {
    @BindView(R2.id.rv_travel)
    RecyclerView rvTravel;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout refreshLayout;
    @BindView(R2.id.ll_head_view)
    LinearLayout headerView;
    @BindView(R2.id.view_status_bar_bg)
    View viewStatusBarBg;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;// 返回
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;// 搜索
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;// title
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_nomore)
    TextView tvNomore;
    @BindView(R2.id.ob_scroll_view)
    ObservableScrollView obScrollView;
    @BindView(R2.id.ll_top_label)
    LinearLayout llTopLabel;
    @BindView(R2.id.hsv_top_label)
    HorizontalScrollViewNav hsvTopLabel;
    @BindView(R2.id.fl_counselor_entrance)
    FrameLayout mIMEntranceFl;//在线顾问
    @BindView(R2.id.iv_map_find_store)
    SimpleDraweeView ivMapFindStore;

    private static final String TAG = "scrollstate";
    private ChannelStoreListAdapter channelStoreListAdapter;// 店铺
    private GoodsListNewAdapter goodsListNewAdapter;// 商品
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private RecyclerBuild recyclerBuild;
    /**
     * Default industry id. It is overwritten by the intent's "industryId" extra when one is
     * present, and is then passed to the search, stats, IM, dialog and adapter calls below.
     */
    long industryId = 2071;//行业id
    /**
     * Flag value for the scroll callback: the floating label bar is shown only when the computed
     * state equals it.
     */
    private final int IDLE = 1;
    private TravelPhotographyPresenterImpl presenter;
    /**
     * Stays null for users who are not logged in, because initIMPop returns before creating it.
     */
    private IMPopDialog mImPopDialog;
    /**
     * Set only when an ad is actually shown; getIMPopSuccess dismisses it if it is still visible.
     */
    private AdvertisingDialog mDialog;//广告弹框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so industryId already holds the intent's value when it is written into
        // the report data.
        ARouter.getInstance().inject(this);
        ReportDataVo vo = new ReportDataVo();//初始化统计数据
        vo.setIndustryId("" + industryId);
        // The serialized report data is assigned before super.onCreate, so it is in place when the
        // base class's creation runs.
        businessJson = AbJsonParseUtils.getJsonString(vo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_travel_photography;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        int top = AbDisplayUtil.getStatusBarHeight(mContext);
        // 状态栏占位高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, top);
        // A placeholder exactly as tall as the status bar keeps the header content below the
        // translucent status bar.
        viewStatusBarBg.setLayoutParams(layoutParams);
        mAbEmptyViewHelper = new AbEmptyViewHelper(refreshLayout, this);
        recyclerBuild = new RecyclerBuild(rvTravel).setLinerLayout(true).setLinearLayouNoScroll();
        // The listeners use mAbEmptyViewHelper, so it has to be created before addListener runs.
        addListener();
        initImEntrance();
    }

    private void initImEntrance() {
        IIMService service = IMServiceUtil.getService();
        // Without an IM service no advisor entrance is added, and the frame stays empty.
        if (service != null) {
            View customerServiceView = service.getCustomerServiceView(mContext, industryId, 2);
            mIMEntranceFl.addView(customerServiceView);
        }
    }

    private void addListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {//头部 返回
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rlSearch.setOnClickListener(new View.OnClickListener() {//头部搜索
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/SearchActivity").withLong("industry_id", industryId).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only pull-to-refresh is used; each list is filled in one pass with replaceAll, so
        // load-more is turned off.
        refreshLayout.setEnableLoadMore(false);//设置刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // presenter is created in initData, so a refresh fired before then is ignored
                // instead of throwing.
                if (presenter != null) {
                    // Pull-to-refresh passes false, while the first load and the error-view
                    // retries pass true.
                    presenter.getTravelPhotoGraphyData(false);
                }
            }
        });
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.getTravelPhotoGraphyData(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        obScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {// scrollY的判断
                Log.e("scrolly", "onScrollChanged: " + scrollY);
                int top = 0;
                // The bar appears once the scroll passes the list's top minus the bar height plus
                // 11dp. For example, a list top of 1200px, a bar of 120px and 11dp = 33px give a
                // threshold of 1113, so scrollY 1114 shows the bar and 1113 hides it.
                if (scrollY > rvTravel.getTop() - hsvTopLabel.getHeight() + AbDisplayUtil.dip2px(11)) {// 列表滚到标签栏位置时显示悬浮标签
                    top = IDLE;
                }
                if (top == IDLE) {
                    hsvTopLabel.setVisibility(View.VISIBLE);
                } else {
                    hsvTopLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
    }

    @Override
    public void initData() {
        // The presenter is created only once, so repeated initData calls reuse it.
        if (presenter == null) {
            presenter = new TravelPhotographyPresenterImpl(mBaseActivity, this);
        }
        presenter.getTravelPhotoGraphyData(true);
        // Has to follow the presenter's creation, because initIMPop calls presenter.getIMPopInfo.
        initIMPop();
        presenter.getTravelPageData();
    }

    @Override
    public void loadData(TravelModelVo vo) {
        // The refresh spinner is stopped even when no data came back.
        refreshLayout.finishRefresh();
        if (vo == null) {
            return;
        }
        initHeadData(headerView, vo);
        initAdDialog(vo.getPopup_ad());
        if (vo.getRecommend_theme() != null && vo.getRecommend_theme().getTheme() != null) {//标签下的店铺、商品
            if (AbPreconditions.checkNotEmptyList(vo.getRecommend_theme().getTheme())) {
                // Each load starts on the first theme tab, index 0.
                initListData(vo.getRecommend_theme(), 0);
            }
        }
    }

    /**
     * position must be a valid index into the theme list. A new adapter is built and bound on
     * every call, so switching tabs replaces the previous list. Types other than store or product
     * leave the current adapter in place but still show the no-more footer.
     */
    private void initListData(final TravelItemVo recommend_theme, int position) {//标签下的店铺、商品
        List<ThemeVo> theme = recommend_theme.getTheme();
        if ("store".equals(theme.get(position).getType())) {//店铺
            channelStoreListAdapter = new ChannelStoreListAdapter(this, 3, industryId);
            channelStoreListAdapter.setLocationPermissonState(AbRxPermission.isGranted(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)); //定位开启状态
            channelStoreListAdapter.setBlockName("店铺商品列表");
            channelStoreListAdapter.setCateName(theme.get(position).getTitle());
            channelStoreListAdapter.setCateIndex(position);
            channelStoreListAdapter.setITrackerPage(this);//设置子类和父类trackData的关联
            recyclerBuild.bindAdapter(channelStoreListAdapter, true);
            // Store cards use the full width, while product cards get 20dp of padding on each
            // side.
            rvTravel.setPadding(0, 0, 0, 0);
            channelStoreListAdapter.replaceAll(theme.get(position).getStore_data());
        } else if ("product".equals(theme.get(position).getType())) {//商品
            goodsListNewAdapter = new GoodsListNewAdapter(mContext, false, 7, false,
                    false);
            goodsListNewAdapter.setIndustryCateId(industryId);
            goodsListNewAdapter.setBlockName("店铺商品列表");
            goodsListNewAdapter.setCateName(theme.get(position).getTitle());
            goodsListNewAdapter.setITrackerPage(this);
            recyclerBuild.bindAdapter(goodsListNewAdapter, true);
            rvTravel.setPadding(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(20), 0);
            goodsListNewAdapter.replaceAll(theme.get(position).getProduct_data());
        }
        tvNomore.setVisibility(View.VISIBLE);
    }

    // 初始化头布局数据-动态更新
    private void initHeadData(final LinearLayout headerView, final TravelModelVo data) {
        final ChannelModelHelper helper = new ChannelModelHelper(mBaseActivity);
        helper.setITrackerPage(this);//设置子类和父类trackData的关联
        // Both containers are cleared first, so a refresh does not stack a second copy of every
        // module.
        llTopLabel.removeAllViews();
        headerView.removeAllViews();
        if (AbPreconditions.checkNotEmptyList(data.getBanner())) {//轮播图
            headerView.addView(helper.addTravelBanner(data.getBanner(), "" + industryId));
        }
        // The quick-navigation row is added only for 3 to 5 entries; a list of 2 or 6 entries
        // hides it entirely.
        if (AbPreconditions.checkNotEmptyList(data.getNav()) && data.getNav().size() >= 3 && data.getNav().size() <= 5) {//快捷导航
            headerView.addView(helper.addNav(data.getNav(), "" + industryId));
        }
        if (data.getCity_area() != null && AbPreconditions.checkNotEmptyList(data.getCity_area().getData())) {//城市
            headerView.addView(helper.addTravelCity(data.getCity_area(), "" + industryId));
        }
        if (data.getExpo_area() != null && !AbStringUtils.isNullOrEmpty(data.getExpo_area().getImg_url())) {//展会区域
            headerView.addView(helper.addTravelAdv(data.getExpo_area(), "" + industryId));
        }
        if (data.getRecommend_dest() != null && AbPreconditions.checkNotEmptyList(data.getRecommend_dest().getData())) {//推荐目的地
            headerView.addView(helper.addTravelAddressSelect(data.getRecommend_dest(), "" + industryId));
        }
        // Added when the topic has a non-empty link, or when the guide list is non-empty.
        if (data.getRecommend_content() != null &&
                ((data.getRecommend_content().getHuati() != null && !AbStringUtils.isNullOrEmpty(data.getRecommend_content().getHuati().getCiw_link())) || AbPreconditions.checkNotEmptyList(data.getRecommend_content().getGonglve()))) {//话题、攻略
            headerView.addView(helper.addTravelStrategy(data.getRecommend_content(), "" + industryId));
        }
        if (data.getMicrofilm_area() != null && data.getMicrofilm_area().getData() != null) {//微电影模块
            headerView.addView(helper.addMicroFilm(data.getMicrofilm_area(), "" + industryId));
        }
        if (data.getRecommend_theme() != null && data.getRecommend_theme().getTheme() != null) {//推荐主题标签
            if (AbPreconditions.checkNotEmptyList(data.getRecommend_theme().getTheme())) {
                // The same theme list fills both the floating bar (llTopLabel inside hsvTopLabel)
                // and the label row inside the header.
                helper.addTagItem(llTopLabel,hsvTopLabel, data.getRecommend_theme().getTheme(), data.getRecommend_theme().getTitle(), industryId);
                headerView.addView(helper.addTravelLabel(data.getRecommend_theme(), industryId));
                helper.setmLabelCallBack(new ChannelModelHelper.LabelCallBack() {//标签点击回调
                    @Override
                    public void setListData(int index, boolean fix) {
                        if (fix) {
                            // This scrolls so the list's top lands just under the floating bar.
                            // For example, a list top of 1200px and a bar of 120px scroll to
                            // 1080px.
                            obScrollView.smoothScrollTo(0, rvTravel.getTop() - hsvTopLabel.getHeight());
                        }
                        // Uses the data captured from this load, so the tab index refers to the
                        // themes currently shown.
                        initListData(data.getRecommend_theme(), index);
                    }
                });
            }
        }
        ivBg.setVisibility(View.VISIBLE);
    }


    /**
     * Builds a raw map holding the block name and the industry id, the id boxed as a Long.
     */
    public HashMap getStatParams(String blockName) {
        HashMap map = new HashMap();
        map.put("blockName", blockName);
        map.put("industryId", industryId);
        return map;
    }

    @Override
    public void showDialog() {
        mBaseActivity.showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        mBaseActivity.dismissRequestDialog();
    }

    @Override
    public void setOnError(Throwable throwable) {
        // Only stops the refresh; showing the error view is left to commonCall.
        refreshLayout.finishRefresh();
    }

    @Override
    public void commonCall(Throwable throwable) {
        // Retrying from the error view reloads with true, the same as the first load.
        mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.getTravelPhotoGraphyData(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void getIMPopSuccess(IMPopVo data) {
        // Only the first list entry decides. The popup appears when that entry reports staff and
        // pop type 0.
        if (!isEmpty(data.getList()) && data.getList().get(0) != null) {
            IMPopVo.PopData popData = (IMPopVo.PopData) data.getList().get(0);
            if (popData.isHasStaff() && popData.getPopType() == 0) {
                //广告弹窗已弹出，取消显示
                if (mDialog != null && mDialog.isShow) {
                    mDialog.dismiss();
                }
                // Null when the user is not logged in.
                if (mImPopDialog != null) {
                    mImPopDialog.setData(data, 1, "" + industryId);
                    mImPopDialog.showDialog();
                }
            }
        }
    }

    @Override
    public void getTravelDataSuccess(final NewTravelVo vo) {
        // Without dialog data, the map-store entrance is hidden.
        if (vo.getDialog() == null || vo.getDialog() == null || isEmpty(vo.getDialog().getDialog())) {
            ivMapFindStore.setVisibility(View.GONE);
            return;
        }
        final NewTravelVo.DialogVo2 dialogVo2 = (NewTravelVo.DialogVo2) vo.getDialog().getDialog().get(0);
        // The entrance stays hidden when extra is missing, when its on_off equals "1", or when
        // either the image or the link is empty.
        if (dialogVo2.getExtra() == null || "1".equals(dialogVo2.getExtra().getOn_off()) || isEmpty(dialogVo2.getExtra().getDialog_img()) || isEmpty(dialogVo2.getExtra().getDialog_url())) {
            ivMapFindStore.setVisibility(View.GONE);// 不满足显示条件，隐藏入口
            return;
        }
        ivMapFindStore.setVisibility(View.VISIBLE);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(ivMapFindStore).setUrl(dialogVo2.getExtra().getDialog_img(), ivMapFindStore.getWidth(), ivMapFindStore.getHeight()).builder();
        AbViewUtils.setOnclickLis(ivMapFindStore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is checked again at click time before navigating.
                if (!isEmpty(dialogVo2.getExtra().getDialog_url())) {
                    CiwHelper.startActivity(dialogVo2.getExtra().getDialog_url());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initAdDialog(HomeChannelVo.PopupAd popup_ad) {
        if (popup_ad == null) {
            return;
        }
        // Both times are shifted by 8 hours and divided by one day's milliseconds to get day
        // numbers, and the ad path runs only when today's number is greater than the saved one.
        // For example, a saved time of 0 gives (0+28,800,000)/86,400,000 = 0, and now = 57,600,000
        // gives 86,400,000/86,400,000 = 1, so 1 > 0 passes.
        boolean sameDay = (int) ((System.currentTimeMillis() + 28800000) / (24 * 60 * 60 * 1000))
                > (int) ((UserInfoPreference.getInstance().getLastUseTime() + 28800000) / (24 * 60 * 60 * 1000));
        if (sameDay) {
            String key = popup_ad.getImg_url();
            String value = popup_ad.getLink();
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            // Ads are remembered by image URL plus link, so each distinct ad is shown once, and a
            // changed URL or link counts as a new ad.
            String saveKey = key + value;
            if (UserInfoPreference.getInstance().isNotContainAdDialogInfo(saveKey)) {
                mDialog = new AdvertisingDialog(this, "" + industryId);
                mDialog.setITrackerPage(this);
                mDialog.showAd(key, value, 1);
                // If the advisor popup is already up, the ad is closed right away, yet it is still
                // recorded as shown below.
                if (mImPopDialog != null && mImPopDialog.isShow) {
                    //在线顾问已弹出, 取消显示
                    mDialog.dismiss();
                }
                UserInfoPreference.getInstance().saveAdDialogInfo(saveKey);
                // Saving the current time as the last-use time blocks any other ad until the
                // shifted day number moves on.
                UserInfoPreference.getInstance().saveLastUseTime(System.currentTimeMillis());
            }
        }
    }

    private void initIMPop() {
        // Guests get neither the popup dialog nor the popup request.
        if (!UserInfoPreference.getInstance().isLogin()) {
            return;
        }
        mImPopDialog = new IMPopDialog(mContext);
        mImPopDialog.setITrackerPage(this);
        mImPopDialog.placeholder();
        presenter.getIMPopInfo(industryId);
    }
}

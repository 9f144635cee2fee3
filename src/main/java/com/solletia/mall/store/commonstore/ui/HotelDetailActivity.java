/*
 * Shows one store's detail page in two parts. The first is a header built from the basic detail
 * response. The second is a column of sections built from an extended response, with a pinned tab
 * bar that follows the scroll and jumps between those sections. The presenter drives loading:
 * initData requests the detail, success builds the header and starts the master and demand
 * lookups, getStoreIMInfoResult requests the extended data, and setStoreExtendData rebuilds the
 * sections. mNavigationListVoList, mTabView and mTabContainerHelper are shared by the header tab
 * strip, its pinned copy and the scroll listener, and tab index i looks up entry i in each of
 * them. The banner video player is released, saved and restored across onPause, scrolling, page
 * changes and network switches, and a pull-down opens the store's video list.
 */
package com.solletia.mall.store.commonstore.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.component.widgets.tabview.CircleNavigator;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.componentservice.ITaskable;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.im.StoreImStatusCallBack;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.CouponVo;
import com.solletia.componentservice.vo.Event;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.Timerhelper.IMTipHelper;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.Timerhelper.MyTimerHelper;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.store.commonstore.CommonView;
import com.solletia.mall.store.commonstore.HeadZoomScrollView;
import com.solletia.mall.store.commonstore.HotelDetailView;
import com.solletia.mall.store.commonstore.adapter.DressDivisionAdapter;
import com.solletia.mall.store.commonstore.adapter.PhotoBannerPagerAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreDetailActivityAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreNoteAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreTitleImageAdapter;
import com.solletia.mall.store.commonstore.presenter.HotelDetailPresenter;
import com.solletia.mall.store.commonstore.view.StoreCouponAndActivityView;
import com.solletia.mall.store.dialog.StoreActivityDialog;
import com.solletia.mall.store.vm.NoteViewModel;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.mall.store.vo.AppActivity;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.NavigationListVo;
import com.solletia.mall.store.vo.ShopListInfo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.mall.store.weight.StoreActivityView;
import com.solletia.mall.store.weight.StoreAdBannerView;
import com.solletia.mall.utils.StoreEquitiesUtils;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.moyokoo.diooto.Diooto;

@PageName(value = "store_detail")
@SensorsDataIgnoreTrackAppViewScreen
public class HotelDetailActivity extends JHBaseActivity
        implements IPullRefreshLister, HotelDetailView,
        StoreDetailViewHelper.RecyclerViewFoldUpListener, ITaskable {

    /**
     * Industry id compared with the parsed mIndustryId in success. A match builds the photo-style
     * store info, photo banner and rank views instead of the normal banner, and skips the normal
     * info card for template 0.
     */
    private static final int PHOTO_INDUSTRY = 2065;
    @BindView(R2.id.mall_ll_default_coin)
    LinearLayout                mDefaultViewLl;
    @BindView(R2.id.ll_cover)
    LinearLayout                mCoverLl;
    /**
     * Header-zooming scroll container. Its scroll offset drives the title fade, the pinned tab bar
     * and the tab selection through the listener set in initViews.
     */
    @BindView(R2.id.sc_scroll)
    HeadZoomScrollView          mScrollView;
    @BindView(R2.id.rl_title)
    RelativeLayout              mLlTitle;
    @BindView(R2.id.tv_store_title)
    TextView                    mStoreTitleTv;
    @BindView(R2.id.fl_service)
    FrameLayout                 mIMEntranceFl;
    @BindView(R2.id.ll_status_bar)
    LinearLayout                mStatusBarLl;
    /**
     * Title bar content. Its alpha starts at 0 and rises to 1 as the page scrolls through
     * mAlphaRange.
     */
    @BindView(R2.id.fl_title)
    FrameLayout                 mTitleFl;
    /**
     * Holds the header views that success adds; it is cleared and refilled on each success. Its
     * height is added to section offsets in updateTabStatus and tabOnClick, because sections are
     * measured inside mContainerLl.
     */
    @BindView(R2.id.ll_store_basic_info)
    LinearLayout                mLlStoreBasicInfo;
    /**
     * Holds the section views built by setStoreExtendData and is emptied at the start of each
     * rebuild.
     */
    @BindView(R2.id.ll_container)
    LinearLayout                mContainerLl;

    /**
     * Pinned copy of the tab strip, shown at the top once the header strip scrolls up under the
     * title. It shares mTabContainerHelper with mMagicIndicator, so both show the same selection.
     */
    @BindView(R2.id.magic_tab_store_title)
    MagicIndicator        mMagicTabStoreTitle;
    @BindView(R2.id.mall_fl_store_demand)
    FrameLayout           mStoreDemand;
    @BindView(R2.id.mall_ll_footer)
    LinearLayout          mFooterLl;
    /**
     * Pull layout wrapping the page. Its pull-down is enabled only for a photo banner with several
     * floor videos, and onRefresh turns the pull into navigation to the video list.
     */
    @BindView(R2.id.mall_rf_layout)
    JHPullLayout            mRfLayout;

    private StoreAdBannerView mStoreAdBannerView;
    private NoteViewModel     mNoteViewModel;

    private StoreDetailVo mStoreDetailVo;

    BottomButtonView  bottomButtonView;
    private CommonView mCommonView;
    /**
     * Network state read once in initData. onChangeListener compares each new state against this
     * reading to detect leaving Wi-Fi.
     */
    private int mNetWorkStatus;
    /**
     * Defaults to an empty string rather than null, so the null check in onResume passes even when
     * no id was supplied, and the live floating views are still requested.
     */
    String mStoreId = "";
    String mTplId;
    String mPositionName;
    String mMarketingCouponId;
    /**
     * Sent as secondConfirm with the coupon receive request; it stays 1 unless something sets it
     * before success runs.
     */
    int mSecondConfirm = 1;
    String mFromSource;
    String mFromSourceId;
    /**
     * -1 means no coupon position. Both accepted result codes in showReceiveCouponDialog need a
     * position before refreshCouponItem runs; without one, the server message is only shown as a
     * toast.
     */
    int mPosition = -1;
    private List<CashCouponVo> mCashCouponVoList = new ArrayList<>();
    private String mLng = "";
    private String mLat = "";
    private String mAddress = "";
    /**
     * True until the first getStoreIMInfoResult. It is passed with each doRequestData and
     * doRequestExtendData call and is cleared after the first extended request.
     */
    private boolean mIsFirst = true;
    /**
     * String form of the industry id, reset from the detail response in success and set to "0"
     * when the response has none. It is parsed to a number wherever a branch depends on it.
     */
    private String mIndustryId = "0";
    private StoreDetailViewHelper mStoreDetailViewHelper;
    /**
     * Branch list used by the address view's map and shop-list buttons. When the store has no
     * branches, addStoreAddressView puts one entry built from the store itself here.
     */
    private List<ShopListInfo> mShopList = new ArrayList<>();
    private SensorManager mSensorManager;
    private CustomVideoView.VideoAutoFullscreenListener mSensorEventListener;
    private String mTeamId = "";
    private String mStoreAccId = "";
    private String mVideoUrl;
    private boolean mCreatOfThisStore = false;
    /**
     * Tab entries. success refills the list from the basic response, setStoreExtendData appends
     * the extended entries, and tab title i is built from entry i.
     */
    private List<NavigationListVo> mNavigationListVoList = new ArrayList<>();
    /**
     * Scroll targets matched to tab titles by index. The header tab strip, tagged "0", comes first
     * when initTabView adds it, followed by each section whose anchor matches a navigation entry,
     * in the order sections are added.
     */
    private List<View> mTabView = new ArrayList<>();
    /**
     * The header strip and the pinned strip are both attached to this one helper, so each
     * handlePageSelected call moves the highlight on both at once.
     */
    private FragmentContainerHelper mTabContainerHelper = new FragmentContainerHelper();
    private MagicIndicator mMagicIndicator;
    private View mTabInflate;
    /**
     * Index of the last tapped tab, or -1. updateTabStatus uses it to keep the tapped tab selected
     * when the scroll stops at the page bottom, and resets it afterwards.
     */
    private int mTabIndex = -1;
    private StoreActivityView mActivityView;
    private DemandVo.DemandBean mDemandBean;
    String mAnchorName;
    private boolean mIsShowConsult;//是否显示咨询按钮
    private String mStoreMasterId;
    private String mType;
    private PullRefreshHelper mPullRefreshHelper;
    private LiveService mLiveService;
    private ReportDataVo mReportDataVo;
    private ViewPager mVpBanner;
    private ViewFlipper mVfQuestion;
    /**
     * Player position captured in onPause; the banner's prepared callback puts it back on reloads
     * when it is not 0.
     */
    private long mSeekToInAdvance;
    /**
     * Last video frame captured in onPause; it is shown as the player's thumbnail on reloads until
     * playback starts again.
     */
    private Bitmap mThumbImage;
    private IMTipHelper mIMTipHelper;
    private StoreCouponAndActivityView mNewActivityView;

    private int mStatusBarHeight;
    /**
     * Scroll distance over which the title fades in, computed in initViews as 115dp plus the
     * status bar height.
     */
    private int mAlphaRange;
    /**
     * Scroll offset divided by mAlphaRange and clamped to 0..1. At 1 the title is fully opaque and
     * the banner video is released.
     */
    private float mHideHeadProportion;
    private HotelDetailPresenter mPresenter;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_hotel_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject is called and the report object is built before super.onCreate, so businessJson
        // already holds the store id while the base class creates the page. An empty mStoreId
        // leaves mReportDataVo null, and success then skips refreshing it.
        ARouter.getInstance().inject(this);
        if (!AbStringUtils.isNullOrEmpty(mStoreId)) {
            mReportDataVo = new ReportDataVo();
            mReportDataVo.setStoreId(mStoreId);
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Sends the page-view track again each time the activity comes back from the stopped state;
     * success also sends one once the industry id is known.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        trackViewScreen(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mNoteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        // The cover stays up until success hides it, or until baseFailed shows it together with
        // the default error view.
        mCoverLl.setVisibility(View.VISIBLE);
        // The status bar is made translucent so the banner runs under it. mStatusBarLl takes
        // exactly the status bar height, and setTitleParams places the title bar below it, fully
        // transparent at first.
        StatusBarCompat.translucentStatusBar(this.getWindow(), true);
        mStoreTitleTv.setVisibility(View.GONE);
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        mStatusBarLl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mStatusBarHeight));
        setTitleParams(mStatusBarHeight);
        mTitleFl.setAlpha(0);
        // Example: on a 3x screen with a 72px status bar, 115dp is 345px, so mAlphaRange is 417
        // and a scroll of 208px gives an alpha of about 0.5.
        mAlphaRange = AbDisplayUtil.dip2px(115) + mStatusBarHeight;
        mCommonView = new CommonView();
        mCommonView.setITrackerPage(this);
        // With nested scrolling off, the scroll view does not pass its scroll deltas to a
        // nested-scrolling parent.
        mScrollView.setNestedScrollingEnabled(false);
        mScrollView.setOnScrollListener(new HeadZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldx, int oldy) {
                // Any offset above 0 paints the status bar strip black and shows the title text;
                // back at the very top both return to transparent and hidden.
                if (t > 0) {
                    mStatusBarLl.setBackgroundResource(R.color.service_cl_000000);
                    mStoreTitleTv.setVisibility(View.VISIBLE);
                } else {
                    mStatusBarLl.setBackgroundResource(R.color.transparent);
                    mStoreTitleTv.setVisibility(View.GONE);
                }
                // getFloat clamps the ratio to 0..1, so offsets past mAlphaRange keep full opacity
                // instead of growing past it.
                mHideHeadProportion = ScrollUtils.getFloat((float) t / mAlphaRange, 0, 1);
                mTitleFl.setAlpha(mHideHeadProportion);
                CustomVideoView videoView = getVideoView();
                // Once the title is fully opaque the banner is treated as scrolled away, and its
                // video is released through releaseVideoSaveAdvance.
                if (videoView != null && mHideHeadProportion >= 1) {
                    videoView.releaseVideoSaveAdvance();
                }
                updateTabStatus(t);
            }
        });
        // Page size 20 and first page 1 go to the helper. Pull refresh starts disabled;
        // addPhotoBannerView enables it only when the first banner item is a video with more than
        // one floor video.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRefreshEnable(false);
        ImageView headView = new ImageView(mContext);
        // The pull header image keeps a 375:150 ratio of the screen width; for example, a 1080px
        // wide screen gives a 432px tall header.
        int headHeight = (int) (AbDisplayUtil.getScreenWidth() / 375f * 150);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headHeight));
        headView.setBackgroundResource(R.drawable.mall_ic_second_floor_head_view);
        mRfLayout.setHeaderView(headView);
        mStoreDetailViewHelper = new StoreDetailViewHelper(mContext);
        mStoreDetailViewHelper.setITrackerPage(this);
        // Each like result carries the adapter position as its request id and the new like count
        // as its data. The item's like flag is flipped between 0 and 1, and only that row is
        // rebound with the "like" payload. The note adapter must already exist, which holds once a
        // note module has been built.
        mNoteViewModel.getNoteLikeData().observe(this, (Observer<Event<Long>>) event -> {
            StoreNoteAdapter noteAdapter = mStoreDetailViewHelper.getNoteAdapter();
            int position = event.getRequestId();
            StoreDetailExtendVo.NoteItemVo navigationListVo =
                    (StoreDetailExtendVo.NoteItemVo) noteAdapter.getList().get(position);
            navigationListVo.setLikeNum(event.getData().intValue());
            if (navigationListVo.getLikeFlag() == 0) {
                navigationListVo.setLikeFlag(1);
            } else {
                navigationListVo.setLikeFlag(0);
            }
            noteAdapter.onItemRangeChanged(position, 1, "like");
        });
        // The view model's loading flag shows and hides the shared request dialog while note
        // actions run.
        mNoteViewModel.mDataLoading.observe(this, aBoolean -> {
            if (aBoolean) {
                showRequestDialog();
            } else {
                dismissRequestDialog();
            }
        });
    }

    /**
     * Keeps the pinned tab bar and the selected tab in step with the scroll offset. Until
     * initTabView has created the header strip, and while that strip or its indicator is not
     * visible, it only keeps the pinned bar invisible.
     */
    private void updateTabStatus(int scrollY){
        if(mTabInflate==null || mMagicIndicator==null){
            mMagicTabStoreTitle.setVisibility(View.INVISIBLE);
        }else {
            if(mMagicIndicator.getVisibility()==View.VISIBLE && mTabInflate.getVisibility()==View.VISIBLE){
                int tabHigh=mTabInflate.getTop();
                // The pinned bar appears once the scroll offset reaches the header strip's top
                // minus 58dp.
                if (scrollY >= tabHigh - AbDisplayUtil.dip2px(58)) {
                    mMagicTabStoreTitle.setVisibility(View.VISIBLE);
                    // Walks from the last target to the first, so the lowest target whose
                    // threshold has been passed is selected and the loop stops there.
                    for (int i = mTabView.size()-1; i >=0; i--) {
                        int top;
                        String tag = String.valueOf(mTabView.get(i).getTag());
                        // A view without a tag gives "null" from String.valueOf. Such views are
                        // sections inside mContainerLl, so the header height is added to their
                        // top. The header strip, tagged "0", already sits inside mLlStoreBasicInfo
                        // and uses its own top.
                        if(AbStringUtils.isNullOrEmpty(tag)|| "null".equals(tag)){
                            top=mTabView.get(i).getTop()+mLlStoreBasicInfo.getHeight();
                        }else if ("0".equals(tag)){
                            top=mTabView.get(i).getTop();
                        }else {
                            top=mTabView.get(i).getTop()+mLlStoreBasicInfo.getHeight();
                        }
                        // Example: a section at top 1200 below a 900px header gives 2100.
                        // Subtracting a 132px title, a 120px pinned bar and a 72px status bar,
                        // then adding 10dp (30px at 3x), gives a threshold of 1806, so that tab is
                        // selected from scrollY 1806 on.
                        int height=top-mLlTitle.getHeight()-mMagicTabStoreTitle.getHeight()-mStatusBarHeight+AbDisplayUtil.dip2px(mContext,10);
                        Log.d("TAG","index: "+i+",height: "+height+", scrollY"+scrollY);
                        if(height<=scrollY){
                            mTabContainerHelper.handlePageSelected(i,true);
                            break;
                        }
                    }
                }else {
                    // Above the strip, the pinned bar hides and the first tab is selected.
                    mMagicTabStoreTitle.setVisibility(View.INVISIBLE);
                    mTabContainerHelper.handlePageSelected(0,true);
                }
                // scrollerHeight stands for the furthest offset the page can reach: content height
                // minus screen height minus 10px. A short last section may never reach its
                // threshold, so at the bottom the last tab is forced on. If a tab was just tapped
                // (mTabIndex set), that tab is forced instead and mTabIndex is cleared.
                int scrollerHeight=mScrollView.getChildAt(0).getHeight()-AbDisplayUtil.getScreenHeight()- 10;
                if (scrollY >=scrollerHeight) {
                    if(mTabIndex==-1){
                        mTabContainerHelper.handlePageSelected(mTabView.size()-1,true);
                    }else {
                        mTabContainerHelper.handlePageSelected(mTabIndex,true);
                        mTabIndex=-1;
                    }
                }else {
                    // Any scroll that stops short of the bottom forgets the tapped tab.
                    mTabIndex=-1;
                }
            }else {
                mMagicTabStoreTitle.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        // The accelerometer listener is created here, registered in onResume and unregistered in
        // onPause. Those two methods use mSensorManager without a null check, so they rely on this
        // having run first.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new CustomVideoView.VideoAutoFullscreenListener();
        mNetWorkStatus = NetworkUtils.getNetworkState();
        mPresenter = new HotelDetailPresenter(this, this);
        // The ad banner view is created once here; each success that enables it adds this same
        // instance back into the header.
        mStoreAdBannerView = new StoreAdBannerView(mContext, mStoreId, 0);
        // Starts the loading chain. The presenter answers through success or baseFailed, and later
        // through the IM, flirt, demand and extended-data callbacks.
        mPresenter.doRequestData(mStoreId, mIsFirst);
    }

    /**
     * Called from success when a marketing coupon id was supplied. It sends a receive request with
     * the coupon id, source and confirm flag, and adds fromSourceId only when it is present. Every
     * callback path closes the request dialog opened here.
     */
    private void showReceiveCouponDialog() {
        mBaseActivity.showRequestDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketingCouponId", mMarketingCouponId);
        map.put("fromSource", mFromSource);
        map.put("secondConfirm", mSecondConfirm);
        if (!AbStringUtils.isNullOrEmpty(mFromSourceId)) {
            map.put("fromSourceId", mFromSourceId);
        }
        // The receive presenter is a shared instance, so the store, industry and tracking page are
        // set on it before each request.
        ReceiveCouponPresenter instance = ReceiveCouponPresenter.getInstance();
        instance.setStoreId(mStoreId);
        instance.setIndustryId(mIndustryId);
        instance.setITrackerPage(this);
        instance.receiveCoupon(map, mBaseActivity, new IReceiveCouponCallBack() {
            @Override
            public void onNext(HttpResult<PostCouponVo> o, String msg, int code) {
                mBaseActivity.dismissRequestDialog();
                // Codes 0 and 40007 both refresh the coupon row when a position is known. Any
                // other code, or either of these without a position, shows the server message as a
                // toast, or an empty string when it is null.
                if (o.getCode() == 0 && mPosition != -1) {
                    refreshCouponItem(o);
                } else if (o.getCode() == 40007 && mPosition != -1) {
                    refreshCouponItem(o);
                } else {
                    AbToast.show(AbStringUtils.nullOrString(o.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mBaseActivity.dismissRequestDialog();
            }

            @Override
            public void commonCall(Throwable e) {
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    /**
     * Stamps the stored position and coupon id onto the response and broadcasts it as event 902.
     * When the response has no coupon object, a new one is made to carry the id.
     */
    private void refreshCouponItem(HttpResult<PostCouponVo> o) {
        PostCouponVo dataBeanVo = o.getData();
        dataBeanVo.setPosition(mPosition);
        if (dataBeanVo.getCoupon() == null) {
            CouponVo couponVo = new CouponVo();
            couponVo.setMarketingCouponId(mMarketingCouponId);
            dataBeanVo.setCoupon(couponVo);
        } else {
            dataBeanVo.getCoupon().setMarketingCouponId(mMarketingCouponId);
        }
        post(902, dataBeanVo);
        AbToast.show(o.getMessage());
    }

    private HashMap<String, Object> initFlirtParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", mStoreId);
        return map;
    }

    /**
     * Builds the header from the basic store detail. A detail link short-cuts the page: the web
     * page opens, finish is posted 500 ms later, and nothing else is built. Otherwise the pending
     * coupon or consult action runs and the master lookup starts. The header views are then
     * appended to mLlStoreBasicInfo in a fixed order: info and banners, basic info, address, ad
     * banner, pay module, tab strip, then the activity block.
     */
    @Override
    public void success(StoreDetailVo detailVo, boolean isFirst) {
        if(detailVo != null && !AbStringUtils.isNullOrEmpty(detailVo.getDetailLink())){
            WebViewConfig.builder().setWebUrl(detailVo.getDetailLink()).setJumpAnimation(false).start();
            new Handler().postDelayed(() -> finish(), 500);
            return;
        }
        // Receiving a coupon takes priority; the consult dialog opens only when no marketing
        // coupon id is set.
        if (!AbStringUtils.isNullOrEmpty(mMarketingCouponId)) {
            showReceiveCouponDialog();
        } else if (!AbStringUtils.isNullOrEmpty(mTplId)) {
            showConsultDialog();
        }
        // getFlirt runs before the null check, so it is sent even when the detail is null; the
        // cover is hidden in both cases.
        mPresenter.getFlirt(initFlirtParam());
        this.mStoreDetailVo = detailVo;
        mCoverLl.setVisibility(View.GONE);
        if (mStoreDetailVo == null) {
            return;
        }
        if (!AbStringUtils.isNullOrEmpty(detailVo.getIndustryCateId())) {
            mIndustryId = detailVo.getIndustryCateId();
        } else {
            mIndustryId = "0";
        }
        // initCustomService needs the industry id chosen just above.
        initCustomService();
        // The report object exists only when onCreate had a store id; it is refreshed with the
        // industry id before the page-view track goes out.
        if (mReportDataVo != null) {
            mReportDataVo.setIndustryId(mIndustryId);
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        }
        trackViewScreen(this);
        // Clearing first makes a reload (event 101) rebuild the header instead of stacking a
        // second copy. It also detaches mStoreAdBannerView, a single long-lived instance that
        // could not be added again while still attached to a parent.
        mLlStoreBasicInfo.removeAllViews();
        if (ParseUtil.parseInt(mIndustryId) == PHOTO_INDUSTRY) {
            //婚纱摄影行业
            mLlStoreBasicInfo.addView(addPhotoStoreInfoView(detailVo));
            mLlStoreBasicInfo.addView(addPhotoBannerView(detailVo, isFirst));
            mLlStoreBasicInfo.addView(addPhotoRankView(detailVo));
        } else {
            mLlStoreBasicInfo.addView(addBannerView(detailVo, isFirst));
        }
        // Template 0 uses the normal info card, except in the photo industry, whose info view was
        // already added above. Any other template adds the hotel info card, whatever the industry.
        if (mStoreDetailVo.getTemplate() == 0) {//通用
            if (ParseUtil.parseInt(mIndustryId) != PHOTO_INDUSTRY) {
                mLlStoreBasicInfo.addView(addBasicInfoNormalView(detailVo));
            }
        } else {//酒店
            mLlStoreBasicInfo.addView(addBasicInfoHotelView(detailVo));
        }
        // The divider and address row appear only when the address string is non-empty.
        if (!AbStringUtils.isNullOrEmpty(detailVo.getAddress())) {
            mLlStoreBasicInfo.addView(addLineView());
            mLlStoreBasicInfo.addView(addStoreAddressView(detailVo));
        }
        // The ad banner is shown only when the ad status is 1, and it loads its data after being
        // attached.
        if (mStoreDetailVo.getStoreDetailAdStatus() == 1) {
            mStoreAdBannerView.setIndustryId(mIndustryId);
            mStoreAdBannerView.setITrackerPage(this);
            mLlStoreBasicInfo.addView(mStoreAdBannerView);
            mStoreAdBannerView.setData();
        }
        if (mStoreDetailVo.getStorePayInfo() != null) {
            mLlStoreBasicInfo.addView(addPayView(mStoreDetailVo.getStorePayInfo()));
        }
        // The list is refilled with these navigation entries, and setStoreExtendData appends its
        // own list after them. The index of each tab title equals its index in mNavigationListVoList.
        mNavigationListVoList.clear();
        if(AbPreconditions.checkNotEmptyList(mStoreDetailVo.getNavigationList())) {
            mNavigationListVoList.addAll(mStoreDetailVo.getNavigationList());
        }
        // The strip is added after all earlier header views, because its position inside
        // mLlStoreBasicInfo is what updateTabStatus and tabOnClick measure.
        mLlStoreBasicInfo.addView(initTabView(mStoreDetailVo));
        // A new coupon-and-activity block is built on each success and placed after the tab strip.
        mNewActivityView = new StoreCouponAndActivityView(this);
        mNewActivityView.setITrackerPage(this);
        mNewActivityView.setStoreId(mStoreId,mIndustryId);
        mNewActivityView.setData(mStoreDetailVo.getAppActivityStoreDTO());
        mLlStoreBasicInfo.addView(mNewActivityView);
        // The title bar text prefers the brief and falls back to the name; when both are missing,
        // the previous text stays.
        if(!AbStringUtils.isNullOrEmpty(mStoreDetailVo.getBrief())){
            mStoreTitleTv.setText(mStoreDetailVo.getBrief());
        }else if(mStoreDetailVo.getName()!=null){
            mStoreTitleTv.setText(mStoreDetailVo.getName());
        }
    }

    /**
     * Inflates a fresh tab strip, keeps it and its indicator in mTabInflate and mMagicIndicator,
     * and decides whether the strip counts as the first scroll target. With coupons or activity
     * scenes, the strip is tagged "0", given a -10dp bottom margin on its indicator and added to
     * mTabView. With neither, the -10dp margin goes on mLlStoreBasicInfo and the strip is not
     * added to mTabView. setStoreExtendData later decides whether the strip is shown.
     */
    private View initTabView(StoreDetailVo storeDetailVo){
        mTabInflate = LayoutInflater.from(this).inflate(R.layout.mall_layout_tab_view, null);
        mMagicIndicator = mTabInflate.findViewById(R.id.magic_tab_store);
        if (storeDetailVo.getAppActivityStoreDTO() == null
                || storeDetailVo.getAppActivityStoreDTO().getAppActivityStoreCouponDTO() == null
                || !AbPreconditions.checkNotEmptyList(storeDetailVo.getAppActivityStoreDTO().getAppActivityStoreCouponDTO().getCouponList())) {
            if (!AbPreconditions.checkNotEmptyList(storeDetailVo.getActivitySceneList())){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStoreBasicInfo.getLayoutParams();
                layoutParams.bottomMargin = AbDisplayUtil.dip2px(-10);
                mLlStoreBasicInfo.setLayoutParams(layoutParams);
            }else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMagicIndicator.getLayoutParams();
                layoutParams.bottomMargin = AbDisplayUtil.dip2px(-10);
                mMagicIndicator.setLayoutParams(layoutParams);
                mTabInflate.setTag("0");
                mTabView.add(mTabInflate);
            }
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMagicIndicator.getLayoutParams();
            layoutParams.bottomMargin = AbDisplayUtil.dip2px(-10);
            mMagicIndicator.setLayoutParams(layoutParams);
            mTabInflate.setTag("0");
            mTabView.add(mTabInflate);
        }
        return mTabInflate;
    }

    /**
     * Builds one navigator over the given titles. loadTabView calls this twice, once for each
     * strip, because a navigator is attached to a single indicator. With adjust mode off, titles
     * keep their natural width and the strip scrolls when they overflow.
     */
    private CommonNavigator getCommonNavigator(final List<String> titleList) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(mContext);
                int padding = AbDisplayUtil.dip2px(mContext, 20);
                colorTransitionPagerTitleView.setPadding(padding, AbDisplayUtil.dip2px(mContext, 10),
                        padding, AbDisplayUtil.dip2px(mContext, 10));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.service_cl_222222));
                // 16dp is the size before the first selection callback; onSelected and
                // onDeselected then set 15dp, bold for the selected title and normal for the
                // others.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // A tap records its index in mTabIndex before scrolling, so updateTabStatus can
                // keep this tab selected if the scroll ends at the page bottom.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mTabIndex = index;
                    tabOnClick(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(
                        new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onSelected(int index, int totalCount) {
                                colorTransitionPagerTitleView.onSelected(index, totalCount);
                                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                colorTransitionPagerTitleView.onDeselected(index, totalCount);
                                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }

                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                                colorTransitionPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                                colorTransitionPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                            }

                        });
                commonPagerTitleView.setContentView(colorTransitionPagerTitleView,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(mContext);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(AbDisplayUtil.dip2px(mContext, 12));
                indicator.setLineHeight(AbDisplayUtil.dip2px(mContext, 3));
                indicator.setLineWidth(AbDisplayUtil.dip2px(mContext, 13));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(mContext, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator());
                indicator.setStartColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3D5E));
                indicator.setEndColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3A5B));
                return indicator;
            }
        });
        return commonNavigator;
    }


    /**
     * Fills both strips with the menu names of mNavigationListVoList and attaches each strip to
     * mTabContainerHelper. With an empty list, only the header strip is hidden.
     */
    private void loadTabView() {
        List<String> dataList = new ArrayList<>();
        for (NavigationListVo vo : mNavigationListVoList) {
            dataList.add(vo.getMenuName());
        }
        if (AbPreconditions.checkNotEmptyList(dataList)) {
            mMagicIndicator.setVisibility(View.VISIBLE);
            mMagicIndicator.setNavigator(getCommonNavigator(dataList));
            mTabContainerHelper.attachMagicIndicator(mMagicIndicator);

            mMagicTabStoreTitle.setNavigator(getCommonNavigator(dataList));
            mTabContainerHelper.attachMagicIndicator(mMagicTabStoreTitle);
            // 有锚点时自动滚动到对应的 tab
            mScrollView.postDelayed(() -> {
                if (!AbStringUtils.isNullOrEmpty(mAnchorName)) {
                    for (int i = 0; i < mNavigationListVoList.size(); i++) {
                        if (mAnchorName.equals(mNavigationListVoList.get(i).getAnchorName())) {
                            tabOnClick(i);
                            return;
                        }
                    }
                }
            }, 700);
        } else {
            mMagicIndicator.setVisibility(View.GONE);
        }
    }


    /**
     * Selects the tab on both strips, then scrolls the target to just below the title bar. A
     * position with no entry in mTabView only moves the highlight. A section (untagged) is offset
     * by the header height and also clears the pinned bar; the header strip (tag "0") clears only
     * the title and status bar. Both targets add 10dp. Example: strip top 800, title 132px, status
     * bar 72px and 10dp = 30px give scrollTo 626.
     */
    private void tabOnClick(int position) {
        mTabContainerHelper.handlePageSelected(position, true);
        if (mTabView.size() > position) {
            String tag = String.valueOf(mTabView.get(position).getTag());
            if(AbStringUtils.isNullOrEmpty(tag) || "null".equals(tag)){
                mScrollView.scrollTo(0, mTabView.get(position).getTop()+mLlStoreBasicInfo.getHeight() -
                        mLlTitle.getHeight() - mMagicTabStoreTitle.getHeight() -
                        mStatusBarHeight + AbDisplayUtil.dip2px(mContext, 10));
            }else if ("0".equals(tag)){
                mScrollView.scrollTo(0, mTabView.get(position).getTop() -
                        mLlTitle.getHeight() - mStatusBarHeight + AbDisplayUtil.dip2px(mContext, 10));
            }
        }
    }

    /**
     * Opens the consult screen through ARouter, with the template id, position name and store id
     * packed into one serializable map. success calls it only when no marketing coupon id is
     * pending.
     */
    private void showConsultDialog() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tpl_id", mTplId);
        map.put("position_name", mPositionName);
        map.put("store_id", mStoreId);
        ARouter.getInstance().build("/hbh_mall/consult/ConsultDialogActivity.java")
                .withSerializable("consult_param", map)
                .navigation();
    }

    /**
     * Passes to the adapter, in list order, the coupons of each type 7 activity that has any. The
     * activity list must be non-null; its caller checks that the list is not empty before calling.
     */
    private void initCouponData(StoreDetailVo detailVo, StoreDetailActivityAdapter adapter) {
        List<AppActivity> activityList = detailVo.getActivityList();
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i).getActivityType() == 7
                    && AbPreconditions.checkNotEmptyList(activityList.get(i).getCoupons())) {
                adapter.setCouponList(activityList.get(i).getCoupons(), mStoreId);
            }
        }
    }

    /**
     * On a failed basic request, the default error view and the cover are shown and the title bar
     * is hidden.
     */
    @Override
    public void baseFailed() {
        mDefaultViewLl.setVisibility(View.VISIBLE);
        mCoverLl.setVisibility(View.VISIBLE);
        mLlTitle.setVisibility(View.GONE);
    }

    /**
     * A null extended response leaves the sections from the previous build in place.
     */
    @Override
    public void getStoreDataExtendsSuccess(StoreDetailExtendVo detailExtendVo) {
        if (detailExtendVo == null) {
            return;
        } else {
            setStoreExtendData(detailExtendVo);
        }
    }

    /**
     * A null result leaves consult off and the IM ids empty, but the extended request is still
     * made. mIsFirst is cleared right after that request, so later requests are not treated as the
     * first.
     */
    @Override
    public void getStoreIMInfoResult(AccIdVo accIdVo) {
        if (accIdVo != null) {
            mIsShowConsult = true;
            mStoreAccId = accIdVo.getAccid();
            mTeamId = accIdVo.getTeamId();
        }
        mPresenter.doRequestExtendData(mStoreId, mIsFirst);
        mIsFirst = false;
    }

    /**
     * When master info is missing, the master id and type keep their previous values (null on the
     * first load) and the demand request still goes out with them. The info object, null or not,
     * is passed on to the bottom bar.
     */
    @Override
    public void flirtSuccess(FlirtVo flirtVo) {
        FlirtVo.MasterInfo info = flirtVo.getMasterInfo();
        if (null != info) {
            mStoreMasterId = info.getStoreMasterId();
            mType = info.getType();
        }
        mPresenter.getDemandButtonData(initDemandParam(), info);
    }

    /**
     * p_uid and p_type come from flirtSuccess, so these parameters are built only after it has
     * run.
     */
    private HashMap<String, Object> initDemandParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("store_id", mStoreId);
        map.put("cate_id", mIndustryId);
        map.put("p_uid", mStoreMasterId);
        map.put("p_type", mType);
        return map;
    }

    /**
     * Rebuilds the bottom bar only once the basic detail exists, replacing any earlier bar in
     * mStoreDemand; the store id is passed twice as a number. A non-null demand is kept for
     * activity dialogs and pushed to mActivityView when that view exists.
     */
    @Override
    public void demandButtonSuccess(DemandVo demandVo, FlirtVo.MasterInfo info) {
        if (mStoreDetailVo != null) {
            mStoreDemand.removeAllViews();
            bottomButtonView = new BottomButtonView();
            bottomButtonView.setITrackerPage(this);
            mStoreDemand.addView(
                    bottomButtonView.getDetailBottomView(this, 2, ParseUtil.parseLong(mStoreId),
                            ParseUtil.parseLong(mStoreId), ParseUtil.parseLong(mIndustryId),
                            mStoreDetailVo.getFollowStatus(), true, null, demandVo, info)
            );
        }
        if (null != demandVo && null != demandVo.getDemand()) {
            mDemandBean = demandVo.getDemand();
            if (mActivityView != null) {
                mActivityView.setDemand(mDemandBean);
            }
        }
    }

    /**
     * Returns the player from whichever banner adapter mVpBanner currently holds, or null when
     * there is no banner, adapter or player. Callers ask again each time, because each success
     * replaces the banner.
     */
    public CustomVideoView getVideoView() {
        CustomVideoView videoView = null;
        if (mVpBanner != null && mVpBanner.getAdapter() != null) {
            if (mVpBanner.getAdapter() instanceof StoreTitleImageAdapter) {
                videoView = ((StoreTitleImageAdapter) mVpBanner.getAdapter()).getCustomVideoView();
            } else if (mVpBanner.getAdapter() instanceof PhotoBannerPagerAdapter) {
                videoView =
                        ((PhotoBannerPagerAdapter) mVpBanner.getAdapter()).getCustomVideoView();
            }
            if (videoView != null) {
                return videoView;
            }
        }
        return null;
    }

    /**
     * Rebuilds every section from the extended response. It relies on success having set
     * mTabInflate and the first part of mNavigationListVoList. The strips are shown only when
     * there is more than one navigation entry; otherwise the strip is hidden and the header's
     * negative bottom margin is reset to 0.
     */
    public void setStoreExtendData(StoreDetailExtendVo detailExtendVo) {
        if(AbPreconditions.checkNotEmptyList(detailExtendVo.getNavigationList())) {
            mNavigationListVoList.addAll(detailExtendVo.getNavigationList());
        }
        if (AbPreconditions.checkNotEmptyList(mNavigationListVoList) && mNavigationListVoList.size()>1) {
            mTabInflate.setVisibility(View.VISIBLE);
            loadTabView();
        }else {
            mTabInflate.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStoreBasicInfo.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mLlStoreBasicInfo.setLayoutParams(layoutParams);
        }
        // Sections are rebuilt from scratch each time. Only the current tab strip is kept in
        // mTabView; earlier entries are removed here.
        mTabView.retainAll(Collections.singletonList(mTabInflate));
        mContainerLl.removeAllViews();
        // Each data entry picks a builder by type, then by template. Entries with an unknown type
        // or template, or without the data their builder needs, add nothing. Each built view is
        // registered as a tab target when its anchor matches, then appended, so mTabView follows
        // the order of the data list.
        if (AbPreconditions.checkNotEmptyList(detailExtendVo.getDataList())) {
            for (int i = 0; i < detailExtendVo.getDataList().size(); i++) {
                int type = detailExtendVo.getDataList()
                        .get(i).getType();
                int template = detailExtendVo.getDataList()
                        .get(i).getTemplate();
                StoreDetailExtendVo.DataListBean dataListBean = detailExtendVo.getDataList().get(i);
                //系列
                if (type == 1) {
                    // Series templates 0, 1 and 2 all go through addSeriesModule with the product
                    // payload of that template. Template 3 uses the menu module, and template 4
                    // the hall module, which also takes the tag list.
                    if (template == 0) {//通用
                        if (detailExtendVo.getDataList().get(i).getProduct() != null) {
                            View view = mCommonView.addSeriesModule(mContext, detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct().getData(), mStoreId,
                                    detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct()
                                            .getTotal(), mIndustryId, template, detailExtendVo.getDataList()
                                            .get(i)
                                            .getName(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList()
                                    .get(i).getAnchorName(), view);
                        }
                    } else if (template == 1) {//模板1-简洁型
                        if (detailExtendVo.getDataList().get(i).getProduct1() != null) {
                            View view = mCommonView.addSeriesModule(mContext, detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct1().getData(), mStoreId,
                                    detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct1()
                                            .getTotal(), mIndustryId, template, detailExtendVo.getDataList()
                                            .get(i)
                                            .getName(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList()
                                    .get(i).getAnchorName(), view);
                        }
                    } else if (template == 2) {//模板2-精致型
                        if (detailExtendVo.getDataList().get(i).getProduct2() != null) {
                            View view = mCommonView.addSeriesModule(mContext, detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct2().getData(), mStoreId,
                                    detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct2()
                                            .getTotal(), mIndustryId, template, detailExtendVo.getDataList()
                                            .get(i)
                                            .getName(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList()
                                    .get(i).getAnchorName(), view);
                        }
                    } else if (template == 3) {//模板3-物型
                        if (detailExtendVo.getDataList().get(i).getProduct3() != null) {
                            View view = mCommonView.addMenuModule(this, detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct3().getData(), mStoreId,
                                    detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct3()
                                            .getTotal(), mIndustryId,
                                    detailExtendVo.getDataList().get(i)
                                            .getName(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList()
                                    .get(i).getAnchorName(), view);
                        }
                    } else if (template == 4) {//模板4-装配型
                        if (detailExtendVo.getDataList().get(i).getProduct4() != null) {
                            View view = mCommonView.addHallModule(mContext, detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct4().getData(), mStoreId,
                                    detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct4()
                                            .getTotal(), mIndustryId,
                                    detailExtendVo.getDataList().get(i)
                                            .getName(), detailExtendVo.getDataList()
                                            .get(i)
                                            .getProduct4().getTagList(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList()
                                    .get(i).getAnchorName(), view);
                        }
                    }

                }
                //案例
                else if (type == 2) {
                    // Template 0 reads the general album; every other template reads album1.
                    StoreDetailExtendVo.AlbumPage album = null;
                    if (template == 0) {//通用
                        album = detailExtendVo.getDataList().get(i).getAlbum();
                    } else {
                        //模板1-简洁型
                        album = detailExtendVo.getDataList().get(i).getAlbum1();
                    }
                    if (album != null && AbPreconditions.checkNotEmptyList(album.getData())) {
                        // Template 1 in industry 1040 gets the planner album from the view helper;
                        // other industries get a case module from mCommonView.
                        if (template == 1 && ParseUtil.parseLong(mIndustryId) == 1040) {
                            View view = mStoreDetailViewHelper.addPlannerAlbum(
                                    detailExtendVo.getDataList().get(i).getName(),
                                    album.getData(),
                                    ParseUtil.parseInt(album.getTotal()),
                                    album.getWapUrl(), mStoreId, mIndustryId, album.getType(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList().get(i).getAnchorName(), view);
                        } else if (ParseUtil.parseLong(mIndustryId) == 1080) {
                            View view = mCommonView.addCaseModule(mContext, album.getData(), mStoreId,
                                    album.getTotal(), template, mIndustryId,
                                    album.getType(), detailExtendVo.getDataList()
                                            .get(i).getName(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList()
                                    .get(i).getAnchorName(), view);
                        } else {
                            View view = mCommonView.addCaseModule(mContext, album.getData(), mStoreId,
                                    album.getTotal(), template, mIndustryId,
                                    album.getType(), detailExtendVo.getDataList()
                                            .get(i).getName(),
                                    detailExtendVo.getDataList().get(i).getChildTitle());
                            addAnchorAndView(detailExtendVo.getDataList()
                                    .get(i).getAnchorName(), view);
                        }
                    }
                }
                // 评价
                else if (type == 3) {
                    // A review section needs a remark module with a non-empty remark list.
                    if (detailExtendVo.getDataList()
                            .get(i).getRemarkModule() != null && AbPreconditions.checkNotEmptyList(detailExtendVo
                            .getDataList().get(i).getRemarkModule().getRemarkList())) {
                        View view = mCommonView.addNewCommentModule(mContext,
                                detailExtendVo.getDataList().get(i)
                                        .getRemarkModule(),
                                mStoreId, detailExtendVo.getDataList().get(i).getName(), mIndustryId,
                                detailExtendVo.getDataList().get(i).getChildTitle());
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                // 商家
                else if (type == 4) {
                    if (detailExtendVo.getDataList().get(i).getIntroduce() != null) {
                        String contentTypeName = null;
                        // The merchant module receives the ranking link from the basic detail once
                        // that has loaded, and null otherwise.
                        if (mStoreDetailVo != null && mStoreDetailVo.getHotspot() != null) {
                            contentTypeName = mStoreDetailVo.getHotspot().getTopSrc();
                        }
                        View view = mCommonView.addMerchantModule(this,
                                detailExtendVo.getDataList().get(i)
                                        .getIntroduce(),
                                detailExtendVo.getDataList().get(i).getName(),
                                mStoreId,
                                mIndustryId, contentTypeName,
                                detailExtendVo.getDataList().get(i).getChildTitle());
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                // 动态
                else if (type == 5) {
                    if (detailExtendVo.getDataList().get(i).getStoreNews() != null) {
                        View view = mCommonView.addStoreDynamic(mContext, detailExtendVo.getDataList()
                                        .get(i)
                                        .getStoreNews(), mIndustryId,
                                mStoreId);
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                // 猜你喜欢
                else if (type == 6) {
                    if (detailExtendVo.getDataList().get(i).getRecommendList() != null && AbPreconditions
                            .checkNotEmptyList(detailExtendVo.getDataList().get(i).getRecommendList())) {
                        View view = mCommonView.addGuessLikeView(mContext, detailExtendVo.getDataList()
                                        .get(i)
                                        .getRecommendList(), mIndustryId,
                                detailExtendVo.getDataList().get(i).getName());
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                //合作婚礼
                else if (type == 7) {
                    if (AbPreconditions.checkNotEmptyList(detailExtendVo.getDataList()
                            .get(i).getCooperationList())) {
                        View view = mCommonView.addCooperationWeddingView(mContext,
                                detailExtendVo.getDataList()
                                        .get(i).getName(),
                                detailExtendVo.getDataList()
                                        .get(i).getCooperationList(),
                                mIndustryId, String.valueOf(mStoreId));
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                //礼服三师
                else if (type == 12) {
                    if (detailExtendVo.getDataList().get(i).getStoreMastersLF() != null) {
                        View view = addDressDivisionView(detailExtendVo.getDataList().get(i).getName(),
                                detailExtendVo.getDataList().get(i).getStoreMastersLF(),
                                detailExtendVo.getDataList().get(i).getChildTitle());
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                //策划师
                else if (type == 13) {
                    if (detailExtendVo.getDataList().get(i).getStoreMastersCH() != null) {
                        View view = mStoreDetailViewHelper.addPlannerView(detailExtendVo.getDataList().get(i).getName(),
                                detailExtendVo.getDataList().get(i).getStoreMastersCH(), mIndustryId);
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                //摄影师
                else if (type == 14) {
                    if (detailExtendVo.getDataList().get(i).getStoreMastersSY() != null &&
                            AbPreconditions.checkNotEmptyList(detailExtendVo.getDataList().get(i).getStoreMastersSY().getData())) {
                        // The photographer module uses the IM account, team id and consult flag
                        // set in getStoreIMInfoResult, and takes this activity as a parameter.
                        View view = mStoreDetailViewHelper.addPhotographerView(detailExtendVo.getDataList().get(i).getName(),
                                detailExtendVo.getDataList().get(i).getStoreMastersSY(),
                                mIndustryId, mStoreId, mStoreAccId, mTeamId, mIsShowConsult,this);
                        addAnchorAndView(detailExtendVo.getDataList()
                                .get(i).getAnchorName(), view);
                    }
                }
                //附近热门笔记
                else if (type == 15) {
                    // Type 15 needs at least two notes, while type 16 below accepts one. The like
                    // view model is passed in so that like results reach the observer set in
                    // initViews.
                    if (detailExtendVo.getDataList().get(i).getNoteModule() != null &&
                            AbPreconditions.checkNotEmptyList(detailExtendVo.getDataList().get(i).getNoteModule().getNoteList())
                            && detailExtendVo.getDataList().get(i).getNoteModule().getNoteList().size()>=2) {
                        View view = mStoreDetailViewHelper.addNoteModule(this,
                                detailExtendVo.getDataList().get(i).getNoteModule(),
                                detailExtendVo.getDataList().get(i).getName(), mStoreId,
                                mIndustryId, mNoteViewModel,
                                detailExtendVo.getDataList().get(i).getChildTitle());
                        addAnchorAndView(detailExtendVo.getDataList().get(i).getAnchorName(), view);
                    }
                }
                //附近热门笔记，使用选中的
                else if (type == 16) {
                    if (detailExtendVo.getDataList().get(i).getNoteModule() != null &&
                            AbPreconditions.checkNotEmptyList(detailExtendVo.getDataList().get(i).getNoteModule().getNoteList())) {
                        View view = mStoreDetailViewHelper.addUserNoteModule(this,
                                detailExtendVo.getDataList().get(i).getNoteModule(),
                                detailExtendVo.getDataList().get(i).getName(), mStoreId,
                                mIndustryId, detailExtendVo.getDataList().get(i).getChildTitle());
                        addAnchorAndView(detailExtendVo.getDataList().get(i).getAnchorName(), view);
                    }
                }
            }
        }
    }

    /**
     * The anchor is registered before the view is added, so mTabView indices follow the order in
     * which sections are created.
     */
    private void addAnchorAndView(String anchorName, View view) {
        addAnchor(anchorName, view);
        mContainerLl.addView(view);
    }

    /**
     * A view with no anchor, or with an anchor that matches no navigation entry, is added to the
     * page but cannot be reached from a tab. A view is appended once for each matching entry, so
     * two entries sharing an anchor give it two positions.
     */
    private void addAnchor(String anchorName, View view) {
        if (AbStringUtils.isNullOrEmpty(anchorName)) {
            return;
        }
        for (NavigationListVo vo : mNavigationListVoList) {
            if (!AbStringUtils.isNullOrEmpty(anchorName) && anchorName.equals(vo.getAnchorName())) {
                mTabView.add(view);
            }
        }
    }

    /**
     * Opens the coupon dialog on the last list it returned. Its change callback swaps in the new
     * list, so the next opening shows the updated coupons.
     */
    private void showDialog() {
        CouponDialog couponDialog = new CouponDialog(this, new CouponDialog.CouponChangeListener() {
            @Override
            public void couponChangeListener(List<CashCouponVo> cashCouponVoList) {
                mCashCouponVoList = cashCouponVoList;
            }
        });
        couponDialog.setITrackerPage(this);
        couponDialog.setIndustryId(mIndustryId);
        couponDialog.setFromSourceId(mStoreId);
        couponDialog.setList(mCashCouponVoList);
        couponDialog.show();
    }

    /**
     * Gives the title bar a fixed 44dp height and a top margin equal to the status bar height, so
     * it sits just below the translucent status bar.
     */
    private void setTitleParams(int statusBarHeight) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AbDisplayUtil.dip2px(44));
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mLlTitle.setLayoutParams(layoutParams);
    }

    /**
     * Back releases the video before finishing. Share needs the loaded detail and sends its name,
     * share url and a logo cropped with rule 150. Home opens the main tab page on its "index" tab
     * and finishes. The error view's back only finishes. Each tap is tracked afterwards.
     */
    @OnClick({R2.id.ll_back, R2.id.mall_iv_share, R2.id.tv_go_to_home, R2.id.ll_default_back})
    public void onClick(View view) {
        if (view.getId()==R.id.ll_back) {
            releaseVideo();
            finish();
        }else if (view.getId()==R.id.mall_iv_share) {
            if (mStoreDetailVo != null) {
                HashMap<String, String> bury = new HashMap<>();
                bury.put("link", mStoreDetailVo.getShareUrl());
                bury.put("storeId", mStoreId);
                AnalysisUtils.getInstance().setBuryingPoint(view, "share_button", bury);
                JHRoute.startShare("/socialization/ShareActivity",
                        AbStringUtils.nullOrString(mStoreDetailVo.getName()),
                        getString(R.string.mall_store_share_content), mStoreDetailVo.getShareUrl(),
                        ImgLoadHelper.loadImg(AbStringUtils.nullOrString(mStoreDetailVo.getLogo()), ImgCropRuleEnum.RULE_150));
            }
        }else if (view.getId()==R.id.tv_go_to_home) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TAB_INDEX", "index");
            ARouter.getInstance().build("/hbh_app/MainTabActivity").with(bundle).navigation();
            finish();
        }else if (view.getId()==R.id.ll_default_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open; otherwise
        // the video is released before the normal back handling.
        if (Jzvd.backPress()) {
            return;
        }
        releaseVideo();
        super.onBackPressed();
    }

    /**
     * Does nothing until the banner callback has recorded a video url. It then releases all
     * playback and clears the saved progress for that url.
     */
    public void releaseVideo() {
        if (!AbStringUtils.isEmpty(mVideoUrl) && getVideoView() != null) {
            getVideoView().releaseAll();
            Jzvd.clearSavedProgress(this, mVideoUrl);
        }
    }

    /**
     * Stops the accelerometer, saves the banner video's frame and position before releasing it,
     * pauses the question flipper and removes the live floating view. onResume and the banner
     * callback undo these steps.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        CustomVideoView videoView = getVideoView();
        if (videoView != null) {
            if (JZMediaManager.textureView != null
                    && JZMediaManager.textureView.getBitmap() != null) {
                // The frame is taken from the shared texture view only when that view exists and
                // returns a bitmap; otherwise the earlier frame is kept.
                mThumbImage = JZMediaManager.textureView.getBitmap();
            }
            // Position is read before releaseAll, because releasing resets the player.
            mSeekToInAdvance = videoView.getCurrentPositionWhenPlaying();
            videoView.releaseAll();
        }
        if (null != mVfQuestion) {
            mVfQuestion.stopFlipping();
        }

        if (mLiveService != null) {
            mLiveService.removeFloatingView();
        }
    }

    /**
     * Registers the accelerometer at game rate for the player's auto-fullscreen listener and
     * restarts the question flipper. It starts the IM tip helper for this store, creating it on
     * the first resume, and asks for live floating views.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_GAME);
        if (null != mVfQuestion) {
            mVfQuestion.startFlipping();
        }
        if (mIMTipHelper == null) {
            mIMTipHelper = new IMTipHelper();
        }
        mIMTipHelper.start(this, mStoreId);
        if (mStoreId != null) {
            showLiveFloatViews();
        }
    }

    /**
     * Looks the live service up on each call; without it nothing is shown. The entrance callback
     * hands live entrance data to the ad banner, and the replay callback tracks a tap and opens
     * the playback url. Both lambdas return null as their result value.
     */
    private void showLiveFloatViews() {
        mLiveService = (LiveService) ComponentManager.getInstance()
                .getService(LiveService.class.getSimpleName());
        if (mLiveService != null) {
            mLiveService.showLiveEntranceFloatingView(this, mStoreId, new String[]{getClass().getSimpleName()}, liveEntranceVo -> {
                mStoreAdBannerView.setLiveEntranceVo(liveEntranceVo);
                return null;
            });
            mLiveService.showLiveVodFloatView(this, mStoreId, new String[]{getClass().getSimpleName()}, (v, liveVodVo) -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("blockName", "直播回放区");
                map.put("itemName", "直播回放");
                map.put("industryId", mIndustryId);
                map.put("storeId", mStoreId);
                map.put("link", liveVodVo.getPlayback_url());
                postBuryingPoint(this, "tap", "parm_h210621a", map);
                CiwHelper.startActivity(liveVodVo.getPlayback_url());
                return null;
            });
        }
    }

    /**
     * The shared timer is removed only when this instance's hashCode equals
     * MyTimerHelper.firstPageAddress.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mStoreDetailViewHelper = null;
        if (MyTimerHelper.firstPageAddress == hashCode()) {
            MyTimerHelper.getInstance().remove();
        }
    }

    /**
     * Restarts the banner video through a network check when the device moves from Wi-Fi to mobile
     * data or to no network. This happens only while the video is not fully buffered and the Wi-Fi
     * tip flag is still false. The comparison is made against the state read in initData.
     */
    @Override
    public void onChangeListener(int network) {
        if (mLiveService != null && mLiveService.floatWindowIsShow()) {
            return;//在直播的时候，因为有悬浮窗，停止切换视频；
        }
        if ((network == NetworkUtils.NETWORK_MOBILE || network == NetworkUtils.NETWORK_NONE) && mNetWorkStatus == NetworkUtils.NETWORK_WIFI) {
            CustomVideoView videoView = getVideoView();
            // A secondary progress of 100 skips the restart, so playback that has fully loaded
            // carries on.
            if (videoView != null && videoView.progressBar.getSecondaryProgress() != 100) {
                if (!CustomVideoView.WIFI_TIP_DIALOG_SHOWED) {
                    // Position and last frame are captured before release and put back on the
                    // player, so the restarted playback shows the same frame and seeks to the same
                    // point.
                    long currentPostion = videoView.getCurrentPositionWhenPlaying();
                    Bitmap prev = null;
                    if (JZMediaManager.textureView != null && JZMediaManager.textureView.getBitmap() != null) {
                        prev = JZMediaManager.textureView.getBitmap();
                    }
                    videoView.releaseAll();
                    videoView.seekToInAdvance = currentPostion;
                    if (prev != null) {
                        videoView.thumbImageView.setImageBitmap(prev);
                    }
                    videoView.startVideoCheckNet();
                }
            }
        }
    }

    /**
     * Command 101 reloads the basic detail, passing mIsFirst, which is false after the first IM
     * result. Command 160 carries an IMTipVo for the bottom bar and is ignored until the bar
     * exists.
     */
    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        if (baseResponse.getCmd() == 101) {
            mPresenter.doRequestData(mStoreId, mIsFirst);
        }
        if (baseResponse.getCmd()==160){
            IMTipVo imTipVo = (IMTipVo) baseResponse.getData();
            if(bottomButtonView!=null) {
                bottomButtonView.setSayVisible(imTipVo);
            }
        }
    }

    /**
     * The pull-down is not a data refresh: the header is released at once and the store video list
     * opens. It is reached only when addPhotoBannerView enabled refresh, or through the see-more
     * button calling autoRefresh.
     */
    @Override
    public void onRefresh() {
        mPullRefreshHelper.listViewNotifyDataSetChanged(true, null, mRfLayout);
        ARouter.getInstance().build("/hbh_mall/storevideolist/StoreVideoListActivity")
                .withString("storeId", mStoreId).navigation(this);
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Builds the normal banner: a pager over the logo and video list, a page counter shown only
     * for more than one item, and the zoom header. The banner height is the screen width divided
     * by the store_mantle scale for this industry. With no items, the empty container still
     * becomes the zoom view.
     */
    private View addBannerView(StoreDetailVo storeDetailVo, boolean isFirst) {
        View view = View.inflate(mContext, R.layout.mall_layout_store_banner_normal_view, null);
        mVpBanner = AbViewUtils.findView(view, R.id.vp_banner);
        RelativeLayout rlBanner = AbViewUtils.findView(view, R.id.rl_banner);
        TextView tvPageNum = AbViewUtils.findView(view, R.id.tv_page_num);
        mVpBanner.setFocusable(true);
        mVpBanner.setFocusableInTouchMode(true);
        mVpBanner.requestFocus();
        List<StoreDetailVo.LogoListVideo> logoVideoList = storeDetailVo.getLogoVideoList();
        if (AbPreconditions.checkNotEmptyList(storeDetailVo.getLogoVideoList())) {
            StoreTitleImageAdapter storeTitleImageAdapter =
                    new StoreTitleImageAdapter(storeDetailVo.getLogoVideoList(), mContext,
                            AbStringUtils.nullOrString(storeDetailVo.getName()),
                            new StoreTitleImageAdapter.VideoPreparedListener() {
                                @Override
                                public void setOnVideoPreparedListener(CustomVideoView customVideoView) {
                                    // Each video item sets mVideoUrl in turn, so the url of the
                                    // last video item remains; the start or restore below runs for
                                    // each video item.
                                    for (int i = 0; i < logoVideoList.size(); i++) {
                                        if (logoVideoList.get(i) != null && logoVideoList.get(i).getType() == 1) {
                                            mVideoUrl = logoVideoList.get(i).getVideoUrl();
                                            if (customVideoView != null) {
                                                // On the first load, playback starts only on Wi-Fi
                                                // and only when no live floating window is showing.
                                                // On reloads, the frame and position saved in
                                                // onPause are put on the player instead.
                                                if (isFirst) {
                                                    boolean isShow = mLiveService != null && mLiveService.floatWindowIsShow();
                                                    if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState() && !isShow) {//直播窗口
                                                        customVideoView.startVideoCheckNet();
                                                    }
                                                } else {
                                                    if (mThumbImage != null) {
                                                        customVideoView.thumbImageView.setImageBitmap(mThumbImage);
                                                    }
                                                    if (mSeekToInAdvance != 0) {
                                                        customVideoView.seekToInAdvance = mSeekToInAdvance;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
            storeTitleImageAdapter.setCateId(mIndustryId);
            storeTitleImageAdapter.setStoreId(mStoreId);
            storeTitleImageAdapter.setITrackerPage(this);
            mVpBanner.setAdapter(storeTitleImageAdapter);
            if (logoVideoList.size() > 1) {
                tvPageNum.setVisibility(View.VISIBLE);
            } else {
                tvPageNum.setVisibility(View.GONE);
            }
            // Example: a 1080px wide screen with a scale of 1.5 gives a 720px tall banner.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    AbDisplayUtil.getScreenWidth(),
                    (int) (AbDisplayUtil.getScreenWidth() /
                            ImgSizeHelper.getWidthHeightScale(mIndustryId, "store_mantle")));
            rlBanner.setLayoutParams(layoutParams);
            mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    BusinessMapBuilder builder = new MallBusinessMapBuilder()
                            .setBlockName("banner")
                            .setIndustryId(mIndustryId).setStoreId(mStoreId)
                            .setItemName("")
                            .setItemIndex(String.valueOf(position))
                            .setLink("");
                    // Image pages are tracked only when they link somewhere; video pages, and
                    // positions past the list, are always tracked. Each page change releases the
                    // player while keeping its position, and the counter shows position plus one,
                    // such as 2/5.
                    if (logoVideoList.size() > position && logoVideoList.get(position).getType() == 0) {
                        builder.setContentTypeName("图片");
                        if (!AbStringUtils.isNullOrEmpty(logoVideoList.get(position).getJumpLink())) {
                            builder.trackView(HotelDetailActivity.this, "shop_page_element_show");
                        }
                    } else {
                        builder.setContentTypeName("视频");
                        builder.trackView(HotelDetailActivity.this, "shop_page_element_show");
                    }
                    CustomVideoView customVideoView = storeTitleImageAdapter.getCustomVideoView();
                    if (customVideoView != null) {
                        customVideoView.releaseVideoSaveAdvance();
                    }
                    tvPageNum.setText((position + 1) + "/"
                            + logoVideoList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // The banner container is handed to the scroll view as its zoom view, whether or not the
        // pager got an adapter.
        mScrollView.setZoomView(rlBanner);
        return view;
    }

    /**
     * Builds the template 0 info card: round logo with a 3dp stroke, optional sponsor badge, name,
     * up to four equity tags, price line and ranking text. The ranking exposure is tracked with
     * whatever text tvRank holds, and a tap opens the ranking link only when one exists. A logo
     * tap opens a full-size viewer through the album service when that service is registered.
     */
    private View addBasicInfoNormalView(StoreDetailVo storeDetailVo) {
        View basicInfoView = View.inflate(mContext, R.layout.mall_layout_store_basic_info_normal_view, null);
        SimpleDraweeView sdvStoreLogo = AbViewUtils.findView(basicInfoView, R.id.sdv_store_logo);
        TextView tvStoreName = AbViewUtils.findView(basicInfoView, R.id.tv_store_name);
        LinearLayout llPrice = AbViewUtils.findView(basicInfoView, R.id.ll_price);
        TextView tvTag = AbViewUtils.findView(basicInfoView, R.id.tv_price_tag);
        TextView tvPrice = AbViewUtils.findView(basicInfoView, R.id.tv_price);
        TextView tvSuffix = AbViewUtils.findView(basicInfoView, R.id.tv_price_unit);
        TextView tvIndication = AbViewUtils.findView(basicInfoView, R.id.tv_price_suffix);
        TextView tvRefund = AbViewUtils.findView(basicInfoView, R.id.tv_refund);
        TextView tvExhibition = AbViewUtils.findView(basicInfoView, R.id.tv_exhibition);
        TextView tvWarrant = AbViewUtils.findView(basicInfoView, R.id.tv_warrant);
        TextView tvSelect = AbViewUtils.findView(basicInfoView, R.id.tv_select);
        TextView tvRank = AbViewUtils.findView(basicInfoView, R.id.tv_rank);
        LinearLayout mLlNaming = AbViewUtils.findView(basicInfoView, R.id.ll_naming);
        TextView mTvNaming = AbViewUtils.findView(basicInfoView, R.id.tv_naming);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo).setUrl(storeDetailVo.getLogo(),
                ImgCropRuleEnum.RULE_750, sdvStoreLogo.getLayoutParams().width, sdvStoreLogo.getLayoutParams().height)
                .setRoundImage(true)
                .setStroke(R.color.white, AbDisplayUtil.dip2px(3)).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getNamingSponsorStr())) {
            mLlNaming.setVisibility(View.VISIBLE);
            mTvNaming.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FFF5DF)
                    .setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0}).build());
            mTvNaming.setText(storeDetailVo.getNamingSponsorStr());
        } else {
            mLlNaming.setVisibility(View.GONE);
        }
        tvStoreName.setText(AbStringUtils.nullOrString(storeDetailVo.getName()));
        // StoreEquitiesUtils fills the four fixed text views from the tag list; with no tags, the
        // views keep their layout state.
        if (AbPreconditions.checkNotEmptyList(storeDetailVo.getLastTagArray())) {
            List<String> tagList = storeDetailVo.getLastTagArray();
            List<TextView> textViewList = new ArrayList<>();
            textViewList.add(tvRefund);
            textViewList.add(tvExhibition);
            textViewList.add(tvSelect);
            textViewList.add(tvWarrant);
            StoreEquitiesUtils.setStoreEquities(textViewList, tagList, this);
        }
        // The price row appears only when a price string exists; currency, unit and suffix pass
        // through nullOrString.
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getPrice())) {
            llPrice.setVisibility(View.VISIBLE);
            tvTag.setText(AbStringUtils.nullOrString(storeDetailVo.getCurrency()));
            tvPrice.setText(AbStringUtils.nullOrString(storeDetailVo.getPrice()));
            tvSuffix.setText(AbStringUtils.nullOrString(storeDetailVo.getPriceUnit()));
            tvIndication.setText(AbStringUtils.nullOrString(storeDetailVo.getPriceSuffix()));
        } else {
            llPrice.setVisibility(View.GONE);
        }
        if (storeDetailVo.getHotspot() == null
                || AbStringUtils.isNullOrEmpty(storeDetailVo.getHotspot().getShowText())) {
            tvRank.setVisibility(View.GONE);
        } else {
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText(storeDetailVo.getHotspot().getShowText());
        }
        BusinessMapBuilder builder = new MallBusinessMapBuilder()
                .setBlockName("榜单")
                .setContentTypeName("").setStoreId(mStoreId)
                .setItemIndex("0").setLink("")
                .setItemName(tvRank.getText().toString())
                .setIndustryId(mIndustryId);
        builder.trackExposure(this, tvRank, "shop_page_element_show");
        AbViewUtils.setOnclickLis(tvRank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.trackTap(HotelDetailActivity.this, "shop_page_element_click");
                if (storeDetailVo != null && storeDetailVo.getHotspot() != null &&
                        !AbStringUtils.isNullOrEmpty(storeDetailVo.getHotspot().getTopSrc())) {
                    setPreAnalysisData(basicInfoView, "store_rank", "mall_store_ranking",
                            null, storeDetailVo.getHotspot().getTopSrc());
                    WebViewConfig.builder().setWebUrl(storeDetailVo.getHotspot().getTopSrc()).start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        AbViewUtils.setOnclickLis(sdvStoreLogo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeDetailVo != null) {
                    // The viewer config is built from the logo url with this card as the source
                    // view, then handed to the album service to display.
                    Diooto diooto = new Diooto(mContext)
                            .urls(storeDetailVo.getLogo())
                            .position(0)
                            .isAnim(true)
                            .views(basicInfoView)
                            .loadPhotoBeforeShowBigImage((view1, pos) -> {
                                view1.displayImage(storeDetailVo.getLogo());
                            })
                            .start();
                    ComponentManager instance = ComponentManager.getInstance();
                    if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                        AlbumService service = (AlbumService) instance.getService(AlbumService.class.getSimpleName());
                        service.startNormalImageActivity(mContext, diooto.getConfig());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return basicInfoView;
    }

    /**
     * Builds the info card for non-zero templates. Unlike the normal card, it hides the logo when
     * none is given and shows a star level from the show property. It tracks the ranking exposure
     * only when a hotspot exists, takes the industry from the detail rather than mIndustryId, and
     * tracks a ranking tap only when a link actually opens.
     */
    private View addBasicInfoHotelView(StoreDetailVo storeDetailVo) {
        View basicInfoView = View.inflate(mContext, R.layout.mall_layout_store_basic_info_hotel_view, null);
        TextView tvStoreName = AbViewUtils.findView(basicInfoView, R.id.tv_store_name);
        LinearLayout llPrice = AbViewUtils.findView(basicInfoView, R.id.ll_price);
        TextView tvStarLevel = AbViewUtils.findView(basicInfoView, R.id.tv_star_level_tag);
        TextView tvRefund = AbViewUtils.findView(basicInfoView, R.id.tv_refund);
        TextView tvExhibition = AbViewUtils.findView(basicInfoView, R.id.tv_exhibition);
        TextView tvWarrant = AbViewUtils.findView(basicInfoView, R.id.tv_warrant);
        TextView tvSelect = AbViewUtils.findView(basicInfoView, R.id.tv_select);
        TextView tvTag = AbViewUtils.findView(basicInfoView, R.id.tv_price_tag);
        TextView tvPrice = AbViewUtils.findView(basicInfoView, R.id.tv_price);
        TextView tvSuffix = AbViewUtils.findView(basicInfoView, R.id.tv_price_unit);
        TextView tvIndication = AbViewUtils.findView(basicInfoView, R.id.tv_price_suffix);
        TextView tv_rank = AbViewUtils.findView(basicInfoView, R.id.tv_rank);
        LinearLayout mLlNaming = AbViewUtils.findView(basicInfoView, R.id.ll_naming);
        TextView mTvNaming = AbViewUtils.findView(basicInfoView, R.id.tv_naming);
        SimpleDraweeView sdv_store_logo = AbViewUtils.findView(basicInfoView, R.id.sdv_logo);
        if (AbStringUtils.isNullOrEmpty(storeDetailVo.getLogo())) {
            sdv_store_logo.setVisibility(View.GONE);
        } else {
            sdv_store_logo.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_store_logo).setUrl(
                    storeDetailVo.getLogo(),
                    ImgCropRuleEnum.RULE_750, sdv_store_logo.getLayoutParams().width,
                    sdv_store_logo.getLayoutParams().height).setRoundImage(true)
                    .setStroke(R.color.service_cl_F2F4F7,
                            AbDisplayUtil.dip2px(1)).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        }
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getNamingSponsorStr())) {
            mLlNaming.setVisibility(View.VISIBLE);
            mTvNaming.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FFF5DF)
                    .setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0}).build());
            mTvNaming.setText(storeDetailVo.getNamingSponsorStr());
        } else {
            mLlNaming.setVisibility(View.GONE);
        }
        tvStoreName.setText(AbStringUtils.nullOrString(storeDetailVo.getName()));
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getPrice())) {
            llPrice.setVisibility(View.VISIBLE);
            tvTag.setText(AbStringUtils.nullOrString(storeDetailVo.getCurrency()));
            tvPrice.setText(AbStringUtils.nullOrString(storeDetailVo.getPrice()));
            tvSuffix.setText(AbStringUtils.nullOrString(storeDetailVo.getPriceUnit()));
            tvIndication.setText(AbStringUtils.nullOrString(storeDetailVo.getPriceSuffix()));
        } else {
            llPrice.setVisibility(View.GONE);
        }
        tvStarLevel.setVisibility(AbStringUtils.isNullOrEmpty(storeDetailVo.getShowProperty()) ? View.GONE : View.VISIBLE);
        tvStarLevel.setText(AbStringUtils.nullOrString(storeDetailVo.getShowProperty()));
        if (AbPreconditions.checkNotEmptyList(storeDetailVo.getLastTagArray())) {
            List<String> tagList = storeDetailVo.getLastTagArray();
            List<TextView> textViewList = new ArrayList<>();
            textViewList.add(tvRefund);
            textViewList.add(tvExhibition);
            textViewList.add(tvSelect);
            textViewList.add(tvWarrant);
            StoreEquitiesUtils.setStoreEquities(textViewList, tagList, this);
        }
        if (storeDetailVo.getHotspot() == null || AbStringUtils
                .isNullOrEmpty(storeDetailVo.getHotspot().getShowText())) {
            tv_rank.setVisibility(View.GONE);
        } else {
            tv_rank.setVisibility(View.VISIBLE);
            tv_rank.setText(storeDetailVo.getHotspot().getShowText());
        }
        BusinessMapBuilder builder = new MallBusinessMapBuilder()
                .setBlockName("榜单")
                .setContentTypeName("")
                .setIndustryId(storeDetailVo.getIndustryCateId())
                .setItemIndex("0")
                .setStoreId(mStoreId);
        if(storeDetailVo.getHotspot()!=null) {
            if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getHotspot().getShowText())) {
                builder.setItemName(storeDetailVo.getHotspot().getShowText());
            }
            if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getHotspot().getTopSrc())) {
                builder.setLink(storeDetailVo.getHotspot().getTopSrc());
            }
            builder.trackExposure(this, tv_rank, "shop_page_element_show");
        }
        AbViewUtils.setOnclickLis(tv_rank, v -> {
            if (storeDetailVo != null && storeDetailVo.getHotspot() != null &&
                    !AbStringUtils.isNullOrEmpty(storeDetailVo.getHotspot().getTopSrc())) {
                setPreAnalysisData(basicInfoView, "store_rank", "mall_store_ranking",
                        null, storeDetailVo.getHotspot().getTopSrc());
                WebViewConfig.builder().setWebUrl(storeDetailVo.getHotspot().getTopSrc()).start();
                builder.trackTap(this, "shop_page_element_click");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return basicInfoView;
    }

    /**
     * A 1px divider inset 20dp on each side and 12dp below the view above, placed before the
     * address block.
     */
    private View addLineView() {
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(20), 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.color.service_common_line);
        return view;
    }

    /**
     * Builds the address row with an optional distance, a branch count, a phone button and a map
     * entry. It sets mShopList, mAddress, mLat and mLng for the click handlers.
     */
    private View addStoreAddressView(StoreDetailVo storeDetailVo) {
        View addressView = View.inflate(mContext, R.layout.mall_layout_store_address_view, null);
        LinearLayout llAddress = AbViewUtils.findView(addressView, R.id.ll_address);
        TextView tvAddress = AbViewUtils.findView(addressView, R.id.tv_store_address);
        View lineV = AbViewUtils.findView(addressView, R.id.line);
        TextView tvStoreDistance = AbViewUtils.findView(addressView, R.id.tv_distance);
        TextView tvAllShop = AbViewUtils.findView(addressView, R.id.tv_shop_count);
        ImageView ivPhone = AbViewUtils.findView(addressView, R.id.iv_phone);
        mShopList = storeDetailVo.getStoreBranchList();
        //地址
        if (storeDetailVo.getAddress() != null) {
            tvAddress.setText(storeDetailVo.getAddress());
            mAddress = storeDetailVo.getAddress();
        }
        // Coordinates are used only when both are non-zero, and mLat and mLng keep them as raw
        // strings. For the distance they are divided by 1E6, so 39915000 becomes 39.915, while the
        // user's position from preferences is used as stored. The result is formatted to one
        // decimal with km appended. Without fine-location permission, the distance and its divider
        // are hidden.
        if (storeDetailVo.getLongitude() != 0 && storeDetailVo.getLatitude() != 0) {
            mLat = storeDetailVo.getLatitude() + "";
            mLng = storeDetailVo.getLongitude() + "";
            if (!AbRxPermission.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                tvStoreDistance.setVisibility(View.GONE);
                lineV.setVisibility(View.GONE);
            } else {
                tvStoreDistance.setVisibility(View.VISIBLE);
                lineV.setVisibility(View.VISIBLE);
                tvStoreDistance.setText(AbNumberUtils.formatDecimal(LocationHelper.getDistance(new LatLng(storeDetailVo.getLatitude() / 1E6, storeDetailVo.getLongitude() / 1E6),
                        new LatLng(UserInfoPreference.getInstance().getLat(), UserInfoPreference.getInstance().getLng())), 1) + "km");
            }
        }
        // With branches, their count is shown. Otherwise one entry made from the store's own name,
        // address and non-zero coordinates is added, so the map and list screens get one point.
        if (AbPreconditions.checkNotEmptyList(mShopList)) {
            tvAllShop.setText(getString(R.string.mall_all_shop, "" + mShopList.size()));
            tvAllShop.setVisibility(View.VISIBLE);
        } else {
            tvAllShop.setVisibility(View.GONE);
            ShopListInfo shopListInfo = new ShopListInfo();
            if (storeDetailVo.getLongitude() != 0) {
                shopListInfo.setLongitude(storeDetailVo.getLongitude());
            }
            if (storeDetailVo.getLatitude() != 0) {
                shopListInfo.setLatitude(storeDetailVo.getLatitude());
            }
            shopListInfo.setName(storeDetailVo.getName());
            shopListInfo.setAddress(storeDetailVo.getAddress());
            if (mShopList == null) {
                mShopList = new ArrayList<>();
            }
            if (mShopList.isEmpty()) {
                mShopList.add(shopListInfo);
            }
        }
        AbViewUtils.setOnclickLis(ivPhone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeDetailVo != null) {
                    BusinessMapBuilder builder = new BusinessMapBuilder()
                            .setIndustryId(mIndustryId).setStoreId(mStoreId);
                    builder.trackTap(HotelDetailActivity.this, "phone_click");
                    CommonDialog.Builder dialog = new CommonDialog.Builder
                            (HotelDetailActivity.this.mContext).setContent(storeDetailVo.getContactMobile())
                            .setNegativeButton(R.string.mall_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // A logged-in user, one with a non-empty access token, also
                                    // reports the call to the server before the dialer opens; the
                                    // report does not wait for a reply.
                                    if (!AbStringUtils.isNullOrEmpty(BaseApplication.mUserInfoVo.getAccess_token())) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("store_id", storeDetailVo.getStoreId());
                                        map.put("cate_id", storeDetailVo.getIndustryCateId());
                                        map.put("position_name", "app_active_call_store");
                                        addActiveCallStoreDemand(map);
                                    }
                                    IntentUtil.dial(HotelDetailActivity.this.mContext,
                                            storeDetailVo.getContactMobile());
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                    dialog.create().show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        BusinessMapBuilder builder = new MallBusinessMapBuilder().setBlockName("商家地址")
                .setLink("").setStoreId(mStoreId)
                .setIndustryId(mIndustryId).setItemName(mAddress)
                .setItemIndex("")
                .setContentTypeName("");
        builder.trackExposure(this, llAddress, "shop_page_element_show");

        AbViewUtils.setOnclickLis(llAddress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("latitude", mLat);
                bundle.putString("longitude", mLng);
                bundle.putString("address", mAddress);
                if (storeDetailVo != null) {
                    // The shop list is copied into a new ArrayList because withParcelableArrayList
                    // takes an ArrayList.
                    ARouter.getInstance().build("/hbh_mall/store/NavigationActivity")
                            .withParcelableArrayList("latlng", new ArrayList<>(mShopList))
                            .withString("title", AbStringUtils.nullOrString(storeDetailVo.getName()))
                            .withString("store_id", mStoreId)
                            .withString("industryCateId", mIndustryId).navigation();
                    setPreAnalysisData(addressView, "store_address", "mall_store_map", null, null);
                    builder.trackTap(HotelDetailActivity.this, "shop_page_element_click");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        AbViewUtils.setOnclickLis(tvAllShop, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeDetailVo != null) {
                    ARouter.getInstance().build("/hbh_mall/storedetails/ShopListActivity")
                            .withSerializable("latlng", new ArrayList<>(mShopList))
                            .withString("title", AbStringUtils.nullOrString(storeDetailVo.getName()))
                            .withString("industryId", mIndustryId)
                            .withString("storeId", mStoreId)
                            .navigation(mContext);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return addressView;
    }

    /**
     * Posts the call report bound to the activity's destroy lifecycle. The reply is ignored, and
     * errors go to the subscriber's default handling.
     */
    public void addActiveCallStoreDemand(HashMap<String, Object> map) {
        if (map == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().addActiveCallStoreDemand(map),
                getLifecycleDestroy(), new NetSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                    }
                });
    }

    /**
     * Builds the activity list card; with no activities, the list and its divider are hidden.
     * Coupons of type 7 activities are handed to the adapter before the rows are added.
     */
    private View addActivityView(StoreDetailVo storeDetailVo) {
        View view = View.inflate(mContext, R.layout
                .mall_layout_store_activity_info_view, null);
        View lineV = AbViewUtils.findView(view, R.id.line);
        RecyclerView rvActivity = AbViewUtils.findView(view, R.id.rv_activity);
        //活动列表
        if (AbPreconditions.checkNotEmptyList(storeDetailVo.getActivityList())) {
            lineV.setVisibility(View.VISIBLE);
            StoreDetailActivityAdapter activityAdapter = new StoreDetailActivityAdapter(mContext);
            activityAdapter.setIndustryId(mIndustryId);
            RecyclerBuild recyclerBuild = new RecyclerBuild(rvActivity).setLinearLayouNoScroll().bindAdapter(activityAdapter, true)
                    .setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20), -1, -1, false);
            initCouponData(storeDetailVo, activityAdapter);
            activityAdapter.addAll(storeDetailVo.getActivityList());
            rvActivity.setVisibility(View.VISIBLE);
            // Type 1 opens its url, type 7 opens the coupon dialog, and any other type opens an
            // activity dialog. Type 4 lists its children; other types show one entry built from
            // the row. Types 5, 6, 2, 8 and 4 attach the first demand of their matching list when
            // a demand has been loaded, and type 3 only records analytics data.
            recyclerBuild.setOnItemClickLis((hf, holder, pos) -> {
                int activityType = storeDetailVo.getActivityList().get(pos).getActivityType();
                if (activityType == 1) {
                    setPreAnalysisData(holder.itemView, "store_fund", "mall_store_fund", null, storeDetailVo.getActivityList().get(pos).getActivityUrl());
                    WebViewConfig.builder().setWebUrl(storeDetailVo.getActivityList().get(pos).getActivityUrl()).start();
                } else if (activityType == 7) {
                    setPreAnalysisData(holder.itemView, "store_coupon", "mall_store_coupon", null, null);
                    showDialog();
                } else {
                    StoreActivityDialog storeActivityDialog = new StoreActivityDialog(mContext);
                    storeActivityDialog.setITrackerPage(this);
                    if (activityType != 4) {
                        List<ActivityDetailListBean> list = new ArrayList<>();
                        ActivityDetailListBean act = new ActivityDetailListBean();
                        act.setActivityTitle(storeDetailVo.getActivityList().get(pos).getActivityTitle());
                        act.setActivityContent(storeDetailVo.getActivityList().get(pos).getActivityContent());
                        act.setActivityUrl(storeDetailVo.getActivityList().get(pos).getActivityUrl());
                        list.add(act);
                        storeActivityDialog.setData(list, storeDetailVo.getActivityList().get(pos).getActivityIconName());
                    } else {
                        storeActivityDialog.setData(storeDetailVo.getActivityList().get(pos).getChildList(), storeDetailVo.getActivityList().get(pos).getActivityIconName());
                    }
                    DemandVo.CommonDemand commonDemand = null;
                    switch (activityType) {
                        case 5:
                            if (mDemandBean != null && !isEmpty(mDemandBean.getDaodian_one())) {
                                commonDemand = (DemandVo.CommonDemand) mDemandBean.getDaodian_one().get(0);
                            }
                            break;
                        case 6:
                            if (mDemandBean != null && !isEmpty(mDemandBean.getChengdan_one())) {
                                commonDemand = (DemandVo.CommonDemand) mDemandBean.getChengdan_one().get(0);
                            }
                            break;
                        case 2:
                            if (mDemandBean != null && !isEmpty(mDemandBean.getTehui_one())) {
                                commonDemand = (DemandVo.CommonDemand) mDemandBean.getTehui_one().get(0);
                            }
                            break;
                        case 3:
                            setPreAnalysisData(holder.itemView, "store_platform_activity", "mall_store_platformactivity", null, null);
                            break;
                        case 8:
                            if (mDemandBean != null && !isEmpty(mDemandBean.getTandian_one())) {
                                commonDemand = (DemandVo.CommonDemand) mDemandBean.getTandian_one().get(0);
                            }
                            break;
                        case 4:
                            if (mDemandBean != null && !isEmpty(mDemandBean.getActivity_one())) {
                                commonDemand = (DemandVo.CommonDemand) mDemandBean.getActivity_one().get(0);
                            }
                            break;
                    }
                    if (commonDemand != null) {
                        storeActivityDialog.setDemand(commonDemand, mStoreId, "活动");
                    }
                    storeActivityDialog.show();
                }
            });
        } else {
            rvActivity.setVisibility(View.GONE);
            lineV.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Builds the photo-industry info block, padded at the top by the status bar height plus 50dp
     * so it clears the title bar. With a sponsor badge, the name's maximum width is reduced by the
     * badge text measured at 10dp. A missing price leaves the price views invisible, so they still
     * hold their space.
     */
    private View addPhotoStoreInfoView(StoreDetailVo storeDetailVo) {
        View view = View.inflate(mContext, R.layout.mall_layout_store_photo_basic_info_view, null);
        RelativeLayout rlStore = AbViewUtils.findView(view, R.id.rl_store);
        SimpleDraweeView sdvStoreLogo = AbViewUtils.findView(view, R.id.sdv_store_logo);
        TextView tvStoreName = AbViewUtils.findView(view, R.id.tv_store_name);
        TextView tvPrice = AbViewUtils.findView(view, R.id.tv_price);
        TextView tvSuffix = AbViewUtils.findView(view, R.id.tv_suffix);
        TextView tvRefund = AbViewUtils.findView(view, R.id.tv_refund);
        TextView tvExhibition = AbViewUtils.findView(view, R.id.tv_exhibition);
        TextView tvWarrant = AbViewUtils.findView(view, R.id.tv_warrant);
        TextView tvSelect = AbViewUtils.findView(view, R.id.tv_select);
        TextView tvStarLevelTag = AbViewUtils.findView(view, R.id.tv_star_level_tag);
        LinearLayout mLlNaming = AbViewUtils.findView(view, R.id.ll_naming);
        TextView mTvNaming = AbViewUtils.findView(view, R.id.tv_naming);
        rlStore.setPadding(AbDisplayUtil.dip2px(20),
                mStatusBarHeight + AbDisplayUtil.dip2px(50),
                AbDisplayUtil.dip2px(20),
                0);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                .setUrl(storeDetailVo.getLogo(), null).setCornerRadii(10)
                .setStroke(R.color.service_cl_e1e1e1, 1).setPlaceHolder(R.color.service_cl_e1e1e1).builder();
        tvStoreName.setText(AbStringUtils.nullOrString(storeDetailVo.getName()));
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getNamingSponsorStr())) {
            mLlNaming.setVisibility(View.VISIBLE);
            mTvNaming.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FFF5DF)
                    .setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0}).build());
            mTvNaming.setText(storeDetailVo.getNamingSponsorStr());
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(AbDisplayUtil.dip2px(10));
            float measureText = textPaint.measureText(storeDetailVo.getNamingSponsorStr());
            tvStoreName.setMaxWidth(AbDisplayUtil.getDisplayWidth(140) - (int) measureText);
        } else {
            mLlNaming.setVisibility(View.GONE);
        }
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getPrice())) {
            tvPrice.setVisibility(View.VISIBLE);
            tvSuffix.setVisibility(View.VISIBLE);
            tvPrice.setText(AbStringUtils.nullOrString(storeDetailVo.getCurrency())
                    + AbStringUtils.nullOrString(storeDetailVo.getPrice())
                    + AbStringUtils.nullOrString(storeDetailVo.getPriceUnit()));
            tvSuffix.setText(AbStringUtils.nullOrString(storeDetailVo.getPriceSuffix()));
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
            tvSuffix.setVisibility(View.INVISIBLE);
        }
        tvStarLevelTag.setVisibility(AbStringUtils.isNullOrEmpty(storeDetailVo.getShowProperty()) ? View.GONE : View.VISIBLE);
        tvStarLevelTag.setText(AbStringUtils.nullOrString(storeDetailVo.getShowProperty()));
        if (AbPreconditions.checkNotEmptyList(storeDetailVo.getLastTagArray())) {
            List<String> tagList = storeDetailVo.getLastTagArray();
            List<TextView> textViewList = new ArrayList<>();
            textViewList.add(tvRefund);
            textViewList.add(tvExhibition);
            textViewList.add(tvSelect);
            textViewList.add(tvWarrant);
            StoreEquitiesUtils.setStoreEquities(textViewList, tagList, this);
        }
        return view;
    }

    /**
     * Builds the photo-industry banner with dot indicators for more than one item, and decides
     * whether the pull-down to the video list is available.
     */
    private View addPhotoBannerView(StoreDetailVo storeDetailVo, boolean isFirst) {
        View view = View.inflate(mContext, R.layout.mall_layout_store_photo_banner_view, null);
        RelativeLayout rlBanner = AbViewUtils.findView(view, R.id.rl_banner);
        mVpBanner = AbViewUtils.findView(view, R.id.vp_banner);
        TextView tvSeeMore = AbViewUtils.findView(view, R.id.tv_see_more);
        MagicIndicator magicIndicator = AbViewUtils.findView(view, R.id.magic_indicator);
        // The height keeps a 335:223 ratio of the width from getDisplayWidth(40); for example, a
        // 1000px width gives a 665px banner.
        int bannerHeight = (int) (AbDisplayUtil.getDisplayWidth(40) * 223f / 335f);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        bannerHeight);
        rlBanner.setLayoutParams(layoutParams);
        mVpBanner.setFocusable(true);
        mVpBanner.setFocusableInTouchMode(true);
        mVpBanner.requestFocus();
        List<StoreDetailVo.LogoListVideo> logoVideoList = storeDetailVo.getLogoVideoList();
        if (AbPreconditions.checkNotEmptyList(storeDetailVo.getLogoVideoList())) {
            PhotoBannerPagerAdapter bannerPagerAdapter =
                    new PhotoBannerPagerAdapter(storeDetailVo.getLogoVideoList(), mContext,
                            AbStringUtils.nullOrString(storeDetailVo.getName()),
                            new PhotoBannerPagerAdapter.VideoPreparedListener() {
                                @Override
                                public void setOnVideoPreparedListener(CustomVideoView customVideoView) {
                                    // Unlike the normal banner, the loop stops at the first video
                                    // item, so mVideoUrl is that item's url.
                                    for (int i = 0; i < logoVideoList.size(); i++) {
                                        if (logoVideoList.get(i) != null && logoVideoList.get(i).getType() == 1) {
                                            mVideoUrl = logoVideoList.get(i).getVideoUrl();
                                            if (customVideoView != null) {
                                                if (isFirst) {
                                                    boolean isShow = mLiveService != null && mLiveService.floatWindowIsShow();
                                                    if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState() && !isShow) {//直播窗口
                                                        customVideoView.startVideoCheckNet();
                                                    }
                                                } else {
                                                    if (mThumbImage != null) {
                                                        customVideoView.thumbImageView.setImageBitmap(mThumbImage);
                                                    }
                                                    if (mSeekToInAdvance != 0) {
                                                        customVideoView.seekToInAdvance = mSeekToInAdvance;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            });
            bannerPagerAdapter.setStoreId(mStoreId);
            bannerPagerAdapter.setIndustryId(mIndustryId);
            bannerPagerAdapter.setITrackerPage(this);
            mVpBanner.setAdapter(bannerPagerAdapter);
            if (logoVideoList.size() > 1) {
                magicIndicator.setVisibility(View.VISIBLE);
                CircleNavigator circleNavigator = new CircleNavigator(mContext);
                circleNavigator.setCircleColor(mContext.getResources().getColor(R.color.service_cl_333333));
                circleNavigator.setStrokeWidth(0);
                circleNavigator.setIndicatorColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
                circleNavigator.setRadius(AbDisplayUtil.dip2px(2.5f));
                circleNavigator.setCircleCount(logoVideoList.size());
                circleNavigator.setCircleSpacing(AbDisplayUtil.dip2px(4));
                magicIndicator.setNavigator(circleNavigator);
                mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        CustomVideoView customVideoView = bannerPagerAdapter.getCustomVideoView();
                        BusinessMapBuilder builder = new MallBusinessMapBuilder()
                                .setBlockName("banner")
                                .setIndustryId(mIndustryId).setStoreId(mStoreId)
                                .setItemName("")
                                .setItemIndex(String.valueOf(position))
                                .setLink("");
                        if (customVideoView != null) {
                            customVideoView.releaseVideoSaveAdvance();
                        }
                        // Image pages hide see-more; video pages show it only when the first item
                        // reports more than one floor video. The player is released on every page
                        // change, keeping its position.
                        if (logoVideoList.get(position).getType() == 0) {
                            tvSeeMore.setVisibility(View.GONE);
                            builder.setContentTypeName("图片");
                            if (!AbStringUtils.isNullOrEmpty(logoVideoList.get(position).getJumpLink())) {
                                builder.trackView(HotelDetailActivity.this, "shop_page_element_show");
                            }
                        } else {
                            if (logoVideoList.get(0).getFloorVideoNum() > 1) {
                                tvSeeMore.setVisibility(View.VISIBLE);
                            } else {
                                tvSeeMore.setVisibility(View.GONE);
                            }
                        }
                        magicIndicator.onPageSelected(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        magicIndicator.onPageScrollStateChanged(state);
                    }
                });
            } else {
                magicIndicator.setVisibility(View.GONE);
            }
            // Pull-down is enabled only when the first item is a video with more than one floor
            // video. The guide popup appears until the user has dismissed it once, which sets a
            // shared preference flag.
            if (logoVideoList.get(0).getType() != 0 && logoVideoList.get(0).getFloorVideoNum() > 1) {
                mPullRefreshHelper.setRefreshEnable(true);
                tvSeeMore.setVisibility(View.VISIBLE);
                if (!AbSharedPreferencesUtil.getBoolean("guide_pull_to_second_floor", false)) {
                    showGuidePopWindow();
                }
            } else {
                tvSeeMore.setVisibility(View.GONE);
                mPullRefreshHelper.setRefreshEnable(false);
            }
            mScrollView.setmScaleTimes(1);
        }
        tvSeeMore.setBackground(new AbDrawableUtil(mContext).setCornerRadii(10f).setBackgroundColor(R.color.service_cl_000000).setAlpha(230).build());
        AbViewUtils.setOnclickLis(tvSeeMore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> bury = new HashMap<>();
                bury.put("storeId", mStoreId);
                AnalysisUtils.getInstance().setBuryingPoint(v, "store_video_more", bury);
                new MallBusinessMapBuilder()
                        .setBlockName("banner")
                        .setContentTypeName("banner")
                        .setItemIndex("0")
                        .setStoreId(mStoreId)
                        .setItemName(tvSeeMore.getText().toString())
                        .setIndustryId(mIndustryId)
                        .setLink("")
                        .trackTap(HotelDetailActivity.this, "shop_page_element_click");
                // Runs the refresh from code, which lands in onRefresh and opens the video list.
                mRfLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * Covers the whole window, including under the status bar since clipping is off, and outside
     * touches do not close it. A tap on it closes it and stores the flag, so addPhotoBannerView
     * stops showing it.
     */
    private void showGuidePopWindow() {
        View view = View.inflate(mContext, R.layout.mall_pop_guide_pull_to_second_floor, null);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(mRfLayout, Gravity.NO_GRAVITY, 0, 0);
        AbViewUtils.setOnclickLis(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                AbSharedPreferencesUtil.putBoolean("guide_pull_to_second_floor", true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns a hidden view when there is no ranking text. Otherwise it tracks the exposure and
     * makes the view clickable only when a ranking link exists.
     */
    private View addPhotoRankView(StoreDetailVo storeDetailVo) {
        View view = View.inflate(mContext, R.layout.mall_layout_store_photo_rank_view, null);
        TextView tvRank = AbViewUtils.findView(view, R.id.tv_rank);
        if (storeDetailVo.getHotspot() == null || AbStringUtils.isNullOrEmpty(storeDetailVo.getHotspot().getShowText())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            tvRank.setText(storeDetailVo.getHotspot().getShowText());
            BusinessMapBuilder builder = new MallBusinessMapBuilder()
                    .setBlockName("榜单")
                    .setContentTypeName("")
                    .setIndustryId(storeDetailVo.getIndustryCateId())
                    .setItemName(storeDetailVo.getHotspot().getShowText())
                    .setItemIndex("0")
                    .setStoreId(mStoreId)
                    .setLink(storeDetailVo.getHotspot().getTopSrc());
            builder.trackExposure(this, view, "shop_page_element_show");
            if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getHotspot().getTopSrc())) {
                AbViewUtils.setOnclickLis(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.trackTap(HotelDetailActivity.this, "shop_page_element_click");
                        WebViewConfig.builder().setWebUrl(storeDetailVo.getHotspot().getTopSrc()).start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        return view;
    }

    /**
     * Builds the dress-division section: at most the first three masters, a flipping question
     * strip when questions exist, and a more link when the total is four or more. mVfQuestion is
     * replaced by this section's flipper, which onPause and onResume stop and start.
     */
    public View addDressDivisionView(String title, StoreDetailExtendVo.StoreMasterListVo listVo, String childTitle) {
        View view = View.inflate(mContext, R.layout.mall_layout_dress_division, null);
        TextView name = AbViewUtils.findView(view, R.id.tv_title);
        LinearLayout llMore = AbViewUtils.findView(view, R.id.ll_more);
        AutoScaleTextView tvTip = AbViewUtils.findView(view, R.id.ast_tip);
        RecyclerView tvPhoto = AbViewUtils.findView(view, R.id.rv_photo);
        TextView tvNum = AbViewUtils.findView(view, R.id.tv_num);
        RelativeLayout rlQuestion = AbViewUtils.findView(view, R.id.rl_question);
        mVfQuestion = AbViewUtils.findView(view, R.id.vf_question);
        name.setText(AbStringUtils.nullOrString(title));
        tvTip.setText(AbStringUtils.nullOrString(listVo.getMsg()));
        tvTip.setBackground(new AbDrawableUtil(mContext).setCornerRadii(new float[]{12.5f, 12.5f, 0,0,12.5f, 12.5f, 0,0}).setBackgroundColor(R.color.service_cl_FFE8C3).build());
        // The adapter's second argument is true when there is at most one master.
        DressDivisionAdapter dressDivisionAdapter = new DressDivisionAdapter(mContext, listVo.getData().size() > 1 ? false : true, mIsShowConsult);
        new RecyclerBuild(tvPhoto).setHorizontalLinearLayouNoScroll().bindAdapter(dressDivisionAdapter, true);
        if (listVo.getData().size() > 3) {
            dressDivisionAdapter.replaceAll(listVo.getData().subList(0, 3));
        } else {
            dressDivisionAdapter.replaceAll(listVo.getData());
        }
        dressDivisionAdapter.setOnAdapterItemListener(new MultiItemTypeRecyclerAdapter.OnAdapterClickListener() {
            @Override
            public void onclick(int viewId, ViewRecycleHolder holder) {
                // The consult button opens IM with the tapped master's id and the button's text.
                if(viewId==R.id.tv_consult){
                    TextView textView = holder.getView(R.id.tv_consult);
                    imClickAction(dressDivisionAdapter.getDatas().get(holder.getLayoutPosition()).getStoreMasterId(),
                            getTextStr(textView));
                }
            }
        });

        if (AbPreconditions.checkNotEmptyList(listVo.getQuestions())) {
            rlQuestion.setVisibility(View.VISIBLE);
            tvNum.setText(listVo.getAskCount() + "");
            for (String question : listVo.getQuestions()) {
                View questionView = View.inflate(mContext, R.layout.mall_layout_dress_question, null);
                TextView tvQuestion = AbViewUtils.findView(questionView, R.id.tv_question);
                tvQuestion.setText(AbStringUtils.nullOrString(question));
                mVfQuestion.addView(questionView);
            }
            mVfQuestion.startFlipping();
            // Tapping the flipper opens IM only when consult is enabled, using the master id from
            // flirtSuccess. The button name is the clicked view's text when that view is a
            // TextView, and empty otherwise.
            AbViewUtils.setOnclickLis(mVfQuestion, v -> {
                if(mIsShowConsult) {
                    HashMap<String, String> bury = new HashMap<>();
                    bury.put("storeId", mStoreId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "bullet_screen_to_IM", bury);
                    String buttonStr = "";
                    if (v instanceof TextView && ((TextView) v).getText() != null) {
                        buttonStr = getTextStr((TextView) v);
                    }
                    imClickAction(ParseUtil.parseLong(mStoreMasterId), buttonStr);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            rlQuestion.setVisibility(View.GONE);
        }
        if (listVo.getTotal() >= 4) {
            llMore.setVisibility(View.VISIBLE);
        } else {
            llMore.setVisibility(View.GONE);
        }

        BusinessMapBuilder builder = new MallBusinessMapBuilder()
                .setBlockName("三师")
                .setContentTypeName("")
                .setIndustryId(mIndustryId)
                .setStoreId(mStoreId)
                .setItemName(AbStringUtils.nullOrString(title))
                .setItemIndex("0")
                .setLink("");
        builder.trackExposure(this, view, "shop_page_element_show");
        // More opens the full list with type 1. The builder's item name is changed to the "all"
        // label before the tap is tracked.
        AbViewUtils.setOnclickLis(llMore, v -> {
            HashMap<String, String> bury = new HashMap<>();
            bury.put("storeId", mStoreId);
            AnalysisUtils.getInstance().setBuryingPoint(v, "dresser-all", bury);
            ARouter.getInstance().build("/hbh_mall/store/dress_division_planner")
                    .withString("param_child_title", childTitle)
                    .withLong("store_id", ParseUtil.parseLong(mStoreId))
                    .withInt("type", 1).navigation();
            builder.setItemName("全部礼服师");
            builder.trackTap(this, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    /**
     * Asks for the store's IM details for this master with scene 4. Only when IM can open does it
     * start the chat with entrance 12 and source "13" and track the consult tap. The team id comes
     * from the callback, while the store account id comes from getStoreIMInfoResult.
     */
    private void imClickAction(long storeMasterId, String buttonStr) {
        IMServiceUtil.getStoreImInfo(mStoreId, storeMasterId + "", 4,
                new StoreImStatusCallBack() {
                    @Override
                    public void openIM(String accid, String teamId) {
                        ImParamVo imParamVo = new ImParamVo();
                        imParamVo.setTeamId(teamId);
                        imParamVo.setStoreId(mStoreId);
                        imParamVo.setStoreAccId(mStoreAccId);
                        imParamVo.setStoreMasterId(storeMasterId+"");
                        imParamVo.setEntranceType(12);
                        imParamVo.setFromSource("13");
                        IMServiceUtil.startImPage(imParamVo);
                        new BusinessMapBuilder()
                                .setStoreId(mStoreId)
                                .setIndustryId(mIndustryId)
                                .setPressButtonName(buttonStr)
                                .setBlockName("三师区")
                                .trackTap(HotelDetailActivity.this, "consult_click");
                    }

                    @Override
                    public void noOpenIM() {
                    }
                });
    }

    /**
     * Builds the pay module, whose button opens its jump url. Only when deposit interest text
     * exists does the title get an arrow and open a dialog with that text and the same button.
     */
    private View addPayView(StoreDetailVo.StorePayInfoVo storePayInfoVo) {
        View view = View.inflate(mContext, R.layout.mall_layout_pay_big_exhibition, null);
        SimpleDraweeView sdvIconPic = AbViewUtils.findView(view, R.id.sdv_icon_pic);
        TextView tvTitle = AbViewUtils.findView(view, R.id.tv_title);
        TextView tvPay = AbViewUtils.findView(view, R.id.tv_pay);
        ImageView pay_arrow= AbViewUtils.findView(view,R.id.iv_pay_arrow);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIconPic)
                .setUrl(storePayInfoVo.getIconPicUrl(), AbDisplayUtil.dip2px(71), AbDisplayUtil.dip2px(23))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        tvPay.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(this, 15,
                GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{R.color.service_cl_ff5542, R.color.service_cl_FF3B50}));
        tvTitle.setText(AbStringUtils.nullOrString(storePayInfoVo.getTitle()));
        tvPay.setText(AbStringUtils.nullOrString(storePayInfoVo.getButtonName()));
        AbViewUtils.setOnclickLis(tvPay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessMapBuilder builder = new MallBusinessMapBuilder()
                        .setBlockName("支付模块")
                        .setContentTypeName("支付模块")
                        .setStoreId(mStoreId)
                        .setLink(storePayInfoVo.getJumpUrl())
                        .setItemIndex("0")
                        .setItemName(tvPay.getText().toString())
                        .setIndustryId(mIndustryId);
                builder.trackTap(HotelDetailActivity.this, "shop_page_element_click");
                CiwHelper.startActivity(storePayInfoVo.getJumpUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if(AbStringUtils.isNullOrEmpty(storePayInfoVo.getDepositInterestContent())){
            pay_arrow.setVisibility(View.GONE);
        }else {
            pay_arrow.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(tvTitle, v -> {
                BusinessMapBuilder builder=new MallBusinessMapBuilder()
                        .setBlockName("支付模块")
                        .setContentTypeName("")
                        .setStoreId(mStoreId)
                        .setLink("")
                        .setItemIndex("0")
                        .setItemName(tvTitle.getText().toString())
                        .setIndustryId(mIndustryId);
                builder.trackTap(this,"shop_page_element_click");
                List<ActivityDetailListBean> list = new ArrayList<>();
                ActivityDetailListBean act = new ActivityDetailListBean();
                act.setActivityContent(storePayInfoVo.getDepositInterestContent());
                list.add(act);
                StoreActivityDialog storeActivityDialog = new StoreActivityDialog(mContext);
                storeActivityDialog.setITrackerPage(this);
                storeActivityDialog.setData(list, storePayInfoVo.getContentTitle());
                storeActivityDialog.setDemand(
                        storePayInfoVo.getButtonName(),
                        storePayInfoVo.getJumpUrl(), mStoreId);
                storeActivityDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        return view;
    }

    /**
     * When a list in the view helper folds, the page scrolls by -deltaY; for example, a deltaY of
     * 300 moves the scroll offset 300px toward the top.
     */
    @Override
    public void onFoldUp(int deltaY) {
        mScrollView.scrollBy(0, -deltaY);
    }

    /**
     * Asks the IM service for a customer service view for this industry and store. The view is
     * inserted at index 0, under any children already in mIMEntranceFl, and nothing is added when
     * the service is missing.
     */
    private void initCustomService() {
        IIMService service = IMServiceUtil.getService();
        //4代表店铺
        if (service != null) {
            View customerServiceView = service.getCustomerServiceView(this,
                    ParseUtil.parseLong(mIndustryId), 4, mStoreId);
            mIMEntranceFl.addView(customerServiceView, 0);
        }
    }

    /**
     * Returns mStoreId, which is an empty string when no id was set.
     */
    @Override
    public String getStoreId() {
        return mStoreId;
    }
}

/*
 * Builds a travel store's detail page: a header that collapses on scroll, filled from the store's
 * basic data, then coupon, activity, destination, discount and photographer sections, a tab pager
 * of list fragments, and a bottom action bar. Loading runs as a chain. initData asks the presenter
 * for the IM account and the headline. The IM result starts the basic-data request, the basic-data
 * callback starts the flirt request, and the flirt callback starts the demand-button request.
 * Fields set by earlier callbacks (IM ids, industry id, master id, demand entries) are read by
 * later callbacks and by click handlers, which check the loaded data first. The ScrollableLayout's
 * offset drives the title fade and header shift, and the selected pager page decides which
 * fragment that layout scrolls.
 */
package com.solletia.mall.store.travelstoredetail.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.ITaskable;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.service.CommentService;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.CouponVo;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.Timerhelper.IMTipHelper;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.Timerhelper.MyTimerHelper;
import com.solletia.mall.album.ui.fragment.AtlasListFragment;
import com.solletia.mall.analysis.MallBusinessConstant;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.common.dialog.MemberFestivalDialog;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.goods.ui.fragment.GoodsListFragment;
import com.solletia.mall.store.commonstore.adapter.MyTagAdapter;
import com.solletia.mall.store.commonstore.ui.StoreDetailViewHelper;
import com.solletia.mall.store.dialog.MerchantDiscountsDialog;
import com.solletia.mall.store.dialog.StoreActivityDialog;
import com.solletia.mall.store.travelstoredetail.adapter.DestinationAdapter;
import com.solletia.mall.store.travelstoredetail.adapter.TravelActivityAdapter;
import com.solletia.mall.store.travelstoredetail.adapter.TravelStorePlatformActivityAdapter;
import com.solletia.mall.store.travelstoredetail.presenter.TravelStoreDetailPresenter;
import com.solletia.mall.store.travelstoredetail.ui.fragment.BrandIntroduceFragment;
import com.solletia.mall.store.travelstoredetail.view.TravelStoreDetailView;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.mall.store.vo.DestinationVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.ShopListInfo;
import com.solletia.mall.store.vo.StoreHeadlineVo;
import com.solletia.mall.store.vo.TravelStoreDetailVo;
import com.solletia.mall.store.weight.StoreAdBannerView;
import com.solletia.mall.utils.ShadowDrawable;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.norrorio.adapter.converter.UniversalConverterFactory;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * The analytics SDK's automatic page-view event is turned off for this activity. Views are
 * reported instead by the explicit trackViewScreen calls in onRestart and after the basic data
 * arrives.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class NewTravelStoreDetailActivity extends JHBaseActivity implements TravelStoreDetailView,
        StoreDetailViewHelper.RecyclerViewFoldUpListener, ITaskable {
    /**
     * Created in initData and used by the whole request chain and by onReceive. Every callback
     * that calls it relies on initData having run first.
     */
    private TravelStoreDetailPresenter mPresenter;

    @BindView(R2.id.rl_title)
    RelativeLayout mTitleRl;
    @BindView(R2.id.fl_title)
    FrameLayout mTitleFl;
    @BindView(R2.id.ll_status_bar)
    LinearLayout mStatusBarLl;
    @BindView(R2.id.view_pager_list_vp)
    ViewPager mListVp;
    @BindView(R2.id.tc_store_tab)
    MagicIndicator mMagicTab;
    @BindView(R2.id.ll_container)
    RelativeLayout mContainerRoot;
    @BindView(R2.id.ll_default)
    LinearLayout mDefaultViewLl;
    @BindView(R2.id.store_bg)
    SimpleDraweeView mStoreBg;
    @BindView(R2.id.rl_store_bg)
    RelativeLayout mStoreBgRl;
    @BindView(R2.id.tv_naming)
    TextView mTvNaming;
    @BindView(R2.id.tv_store_star)
    StarBar mStoreStarBar;
    @BindView(R2.id.ll_tab)
    TagFlowLayout mFlowLayout;
    @BindView(R2.id.tv_rank)
    TextView mRankTv;
    @BindView(R2.id.ll_menu_root)
    LinearLayout mMenuRootLl;
    @BindView(R2.id.tv_store_name)
    TextView mStoreNameTv;
    @BindView(R2.id.tv_store_title)
    TextView mStoreTitleTv;
    @BindView(R2.id.rl_container)
    StoreCertificationLabelView mSclView;
    @BindView(R2.id.ll_head_view)
    LinearLayout mHeadView;
    @BindView(R2.id.mall_tv_store_address)
    TextView mStoreAddressTv;
    @BindView(R2.id.ll_address_container)
    LinearLayout mLlAddressContainer;
    @BindView(R2.id.tv_pay_arrow)
    ImageView mIvPayArrow;
    @BindView(R2.id.activityRv)
    RecyclerView mActivityRv;
    @BindView(R2.id.ll_photographer)
    LinearLayout mLlPhotographer;
    @BindView(R2.id.mall_scrollableLayout)
    ScrollableLayout mScrollableLayout;
    @BindView(R2.id.headline_layout)
    View mHeadlineLyout;
    @BindView(R2.id.sdv_store_logo)
    SimpleDraweeView mStoreLogoSd;
    @BindView(R2.id.headline_image)
    SimpleDraweeView mHeadlineImage;
    @BindView(R2.id.headline)
    TextView mHeadLinTitle;
    @BindView(R2.id.headline_bottom_layout)
    View mHeadLineBottomLayout;
    @BindView(R2.id.video_icon)
    ImageView mVideoIcon;
    @BindView(R2.id.headline_image_layout)
    RelativeLayout mHeadlineImageLayout;
    @BindView(R2.id.ll_coupon)
    LinearLayout mCouponLl;
    @BindView(R2.id.view_coup_line)
    View mCouponLine;
    @BindView(R2.id.fl_ad)
    FrameLayout mAdFl;
    @BindView(R2.id.ll_big_exhibition_pay)
    LinearLayout mLlBigExhibitionPay;
    @BindView(R2.id.store_platform_activity_rv)
    RecyclerView mStorePlatformActivityRv;
    @BindView(R2.id.ll_discounts_root)
    LinearLayout mDiscountsRootLl;
    @BindView(R2.id.ll_destination_root)
    LinearLayout mDestinationRootLl;
    @BindView(R2.id.tv_destination_title)
    TextView mDestinationTitleTv;
    @BindView(R2.id.destinationRv)
    RecyclerView mDestinationRv;
    /**
     * Assigned only in demandButtonSuccess, so it stays null until the demand data arrives.
     * onReceive checks it for null before passing on an IM tip.
     */
    private BottomButtonView mBottomButtonView;
    @BindView(R2.id.fl_store_demand)
    FrameLayout mStoreDemand;
    @BindView(R2.id.ll_naming)
    LinearLayout mLlNaming;
    @BindView(R2.id.iv_icon_pic)
    SimpleDraweeView mSdvIconPic;
    @BindView(R2.id.tv_pay)
    TextView mTvPay;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_im_entrance_container)
    FrameLayout mIMEntranceFl;
    @BindView(R2.id.fl_head)
    FrameLayout mFlTop;
    @BindView(R2.id.group_content)
    FrameLayout mFrameLayout;
    @BindView(R2.id.view_menu_line)
    View mViewMenuLine;

    /**
     * Holds the store's marketing coupons from the latest basic data. It is cleared and refilled
     * on every load and shared with the coupon tag adapter. Its size is the coupon count sent with
     * coupon exposure and tap tracking.
     */
    private List<CashCouponVo> mCouponList = new ArrayList<>();
    private List<ShopListInfo> mAddressList = new ArrayList<>();
    private CouponDialog mCouponDialog;
    /**
     * mAlphaRange is the scroll distance over which the title bar fades in. It stays 0 until the
     * basic data sets it to the header image height, plus the status bar height on Lollipop and
     * later. mTitleHeight is 44dp in pixels.
     */
    private int mAlphaRange = 0, mTitleHeight;
    private int mStatusBarHeight;
    private List<Fragment> mFragmentList;
    private String mStoreMasterId;
    /**
     * Starting value used until getBasicsStoreDataSuccess replaces it with the store's industry
     * category. Anything that reads it earlier, such as the headline tracking, sends this starting
     * value.
     */
    private long mIndustryId = 2071;
    /**
     * mTeamId and mStoreAccId come from the IM account lookup and stay empty, with mIsShowConsult
     * false, when that lookup returns null. All three are passed to the photographer view.
     */
    private String mTeamId = "";
    private String mStoreAccId = "";
    private boolean mIsShowConsult;
    private StoreDetailViewHelper mStoreDetailViewHelper;
    /**
     * These hold the first entries of the demand lists from demandButtonSuccess. mCommonDemand
     * feeds the discounts dialog's consult button, mTeHui feeds the member dialog, and mIndex's
     * first link serves the fourth menu item. Each stays null when its list is empty.
     */
    private DemandVo.CommonDemand mCommonDemand;
    private DemandVo.CommonDemand mTeHui;
    private List<DemandVo.CommonDemand> mIndex;
    private IMTipHelper mIMTipHelper;
    /**
     * 直播 view
     */
    private LiveService mLiveService;
    /**
     * Sent as p_type, with mStoreMasterId as p_uid, in the demand request. Both stay null when the
     * flirt result has no master info.
     */
    private String mType;
    /**
     * Created only when a nonzero store_id extra is present. Its JSON form is kept in businessJson
     * and rebuilt once the real industry id is known.
     */
    private ReportDataVo mReportDataVo;

    private List<MenuVo> mMenuList;
    private TravelStoreDetailVo mTravelStoreDetailVo;
    private long mStoreId;
    /**
     * Comma-joined coupon names and ids, each ending with a trailing comma; two coupons A and B
     * give "A,B,". They are rebuilt on every load and reused by the tap tracking in getCouponData.
     */
    private StringBuilder mCouponItemName = new StringBuilder();
    private StringBuilder mCouponContentId = new StringBuilder();
    private StoreAdBannerView mStoreAdBannerView;
    private String mMarketingCouponId;
    private String mFromSource;
    private String mFromSourceId;
    /**
     * Sent as secondConfirm when a coupon is received. It stays "1" unless the launching intent
     * carries that key, in which case the extra's value replaces it.
     */
    private String mSecondConfirm = "1";
    /**
     * -1 means no position extra was given. Only a real position lets a successful coupon receipt
     * go through refreshCouponItem and be broadcast.
     */
    private int mPosition = -1;
    private String mTplId;
    private String mPositionName;
    /**
     * Kept so initCustomService can remove the previous entrance view before adding a new one when
     * the basic data reloads.
     */
    private View mCustomerServiceView;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_new_travel_store_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read only when store_id is present and nonzero. Otherwise mStoreId stays 0,
        // no report data is built, and the live floating views are skipped on resume.
        if (getIntent() != null && getIntent().getLongExtra("store_id", 0) != 0) {
            mStoreId = getIntent().getLongExtra("store_id", 0);
            mMarketingCouponId = getIntent().getStringExtra("marketingCouponId");
            mFromSource = getIntent().getStringExtra("fromSource");
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("secondConfirm"))
                mSecondConfirm = getIntent().getStringExtra("secondConfirm");
            mFromSourceId = getIntent().getStringExtra("fromSourceId");
            String strPosition = getIntent().getStringExtra("position");
            if (!AbStringUtils.isNullOrEmpty(strPosition))
                mPosition = Integer.parseInt(strPosition);
            mTplId = getIntent().getStringExtra("tpl_id");
            mPositionName = getIntent().getStringExtra("position_name");
            mReportDataVo = new ReportDataVo();
            mReportDataVo.setStoreId(mStoreId + "");
            // At this point the serialized report data carries only the store id. The industry id
            // is added after the basic data loads.
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        }
        // The extras are parsed before super.onCreate, so the store id and report data are set
        // before any base-class setup runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reports a page view each time the user comes back to this screen, since automatic page
        // tracking is off for this activity.
        trackViewScreen(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared timer helper records the hashCode of the page that registered first. Only
        // that page instance removes it, so closing any other page leaves the timer running.
        if (MyTimerHelper.firstPageAddress == this.hashCode())
            MyTimerHelper.getInstance().remove();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tip helper is created once and restarted on every resume with the store id as a
        // string, which is "0" when no id was passed.
        if (mIMTipHelper == null) {
            mIMTipHelper = new IMTipHelper();
        }
        mIMTipHelper.start(this, mStoreId + "");

        if (mStoreId != 0)
            showLiveFloatViews();
    }

    private void showLiveFloatViews() {
        // The live service is looked up by its simple class name. When no component provides it,
        // neither floating view is shown.
        mLiveService = (LiveService) ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        if (mLiveService != null) {
            // 直播
            mLiveService.showLiveEntranceFloatingView(this, mStoreId + "", new String[]{getClass().getSimpleName()}, liveEntranceVo -> {
                // Hands the live entrance data to the ad banner. The null return only satisfies
                // the callback's return type.
                mStoreAdBannerView.setLiveEntranceVo(liveEntranceVo);
                return null;
            });

            //回播
            mLiveService.showLiveVodFloatView(this, mStoreId + "", new String[]{getClass().getSimpleName()}, (view, data) -> {
                // Tapping the replay floating view opens the playback URL carried in the callback
                // data.
                CiwHelper.startActivity(data.getPlayback_url());
                return null;
            });
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The star bar only displays the score and ignores touches.
        mStoreStarBar.setTouchable(false);
        // The title bar starts fully transparent. The scroll listener in initData raises its alpha
        // as the header scrolls away.
        mTitleFl.setAlpha(0);
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        mTitleHeight = AbDisplayUtil.dip2px(44);
        // With a translucent status bar, content draws under it, so the title block is sized to
        // status bar height plus 44dp. For example, 72 + 132 = 204 px on a density-3 screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleRl.getLayoutParams();
        layoutParams.height = mStatusBarHeight + mTitleHeight;
        mTitleRl.setLayoutParams(layoutParams);
        // Registers the throttled click handlers for the fixed set of header, section and fallback
        // views.
        onClick();
        // Tapping any coupon tag does the same as tapping the coupon row: it records the tap and
        // fetches the coupon list. Returning true marks the tag click as handled.
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            getCouponData(view);
            return true;
        });
        // The banner is built with the store id parsed in onCreate. It is attached to the ad frame
        // only when the basic data enables ads.
        mStoreAdBannerView = new StoreAdBannerView(this, mStoreId + "", 1);
    }

    @Override
    public void initData() {
        mHeadLineBottomLayout.setVisibility(View.VISIBLE);
        mPresenter = new TravelStoreDetailPresenter(this);
        // Only the IM account and the headline are requested here. The basic store data is
        // requested from getStoreIMInfoResult, after the IM fields are filled, because the
        // photographer section reads them.
        mPresenter.getStoreAccId(mStoreId + "");
        mPresenter.doRequestHeadline(String.valueOf(mStoreId));
        mScrollableLayout.setOnScrollListener((currentY, maxY) -> {
            Log.e("main", "maxY===" + maxY);
            Log.e("main", "currentY===" + currentY);
            Log.e("main", "mHeadView===" + mHeadView.getMeasuredHeight());
            // The status bar strip turns solid as soon as the content moves off the top and goes
            // back to transparent at offset 0.
            if (currentY > 0)
                mStatusBarLl.setBackgroundResource(R.color.service_cl_000000);
            else
                mStatusBarLl.setBackgroundResource(R.color.transparent);
            // Shifting the background up by the scroll offset keeps it aligned with the header as
            // the header scrolls.
            mStoreBgRl.setTranslationY(-currentY);
            // The alpha is the scroll offset divided by mAlphaRange, clamped to 0..1. With
            // mAlphaRange 792, an offset of 396 gives alpha 0.5, and any offset of 792 or more
            // gives a fully opaque title.
            mTitleFl.setAlpha(ScrollUtils.getFloat((float) currentY / mAlphaRange, 0, 1));
        });
    }


    /**
     * Request body for getFlirt. It carries only the store id, as a long.
     */
    private HashMap<String, Object> initFlirtParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", mStoreId);
        return params;
    }

    @Override
    public void getBasicsStoreDataSuccess(TravelStoreDetailVo vo) {
        if (vo != null) {
            // A store with a detail link is shown as a web page instead. The page opens without a
            // transition and this activity finishes, so none of the sections below are built.
            if (!AbStringUtils.isNullOrEmpty(vo.getDetailLink())) {
                WebViewConfig.builder().setWebUrl(vo.getDetailLink()).setJumpAnimation(false).start();
                finish();
                return;
            }

            mTravelStoreDetailVo = vo;
            mIndustryId = mTravelStoreDetailVo.getIndustryCateId();

            // The launch extras open at most one dialog, and a marketing coupon id takes
            // precedence over a consult template id. Both run after mIndustryId is set, so their
            // tracking gets the real industry.
            if (!AbStringUtils.isNullOrEmpty(mMarketingCouponId)) {
                showReceiveCouponDialog();
            } else if (!AbStringUtils.isNullOrEmpty(mTplId)) {
                showConsultDialog();
            }

            // The customer service entrance is built here rather than in initViews because it
            // needs the industry id that was just set.
            initCustomService();

            // Rebuilds the stored report JSON so it now includes the real industry id as well as
            // the store id.
            if (mReportDataVo != null) {
                mReportDataVo.setIndustryId(mIndustryId + "");
                businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
            }

            //埋点
            trackViewScreen(this);
            //显示容器
            mContainerRoot.setVisibility(View.VISIBLE);
            mDefaultViewLl.setVisibility(View.GONE);

            // Starts the second half of the chain. The flirt result supplies the master id for the
            // demand request, and the demand result builds the bottom bar.
            mPresenter.getFlirt(initFlirtParam());

            // The background fills the screen width, and its height comes from the industry's
            // width/height ratio. A 1080 px wide screen with ratio 1.5 gives a 720 px tall image.
            float widthHeightScale = ImgSizeHelper.getWidthHeightScale(mTravelStoreDetailVo.getIndustryCateId() + "", "store_mantle");
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mStoreBg.getLayoutParams();
            lp.width = AbDisplayUtil.getScreenWidth();
            lp.height = (int) (AbDisplayUtil.getScreenWidth() / widthHeightScale);
            mStoreBg.setLayoutParams(lp);
            mStoreBg.setVisibility(View.VISIBLE);
            // The fade range covers the image height, plus the status bar strip on Lollipop and
            // later. Continuing the example with a 72 px status bar, 720 + 72 = 792.
            mAlphaRange = lp.height;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mStatusBarLl.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStatusBarHeight));
                mAlphaRange += mStatusBarHeight;
            }

            // The content frame over the background gets the image height minus 100dp, the title
            // height and the status bar height. On a density-3 screen that is 720 - 300 - 132 - 72
            // = 216 px.
            LinearLayout.LayoutParams vpParams = (LinearLayout.LayoutParams) mFrameLayout.getLayoutParams();
            vpParams.width = AbDisplayUtil.getScreenWidth();
            vpParams.height = (int) (AbDisplayUtil.getScreenWidth() / widthHeightScale) - AbDisplayUtil.dip2px(100) - mTitleHeight - mStatusBarHeight;
            mFrameLayout.setLayoutParams(vpParams);

            FrescoLoaderUtils.getInstance().getFrescoBuilder(mStoreLogoSd)
                    .setUrl(AbStringUtils.nullOrString(vo.getLogo()), ImgCropRuleEnum.RULE_210
                            , AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setRoundImage(true)
                    .setStroke(R.color.white, 2).builder();

            // The background request asks for a screen-width image at a 4:3 ratio and uses a grey
            // placeholder until it loads.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mStoreBg)
                    .setUrl(AbStringUtils.nullOrString(vo.getBroadwiseLogo()), ImgCropRuleEnum.RULE_500
                            , AbDisplayUtil.getScreenWidth(), AbDisplayUtil.getScreenWidth() * 3 / 4)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder();

            ShadowDrawable.setShadowDrawable(mFlTop, mContext.getResources().getColor(R.color.white), AbDisplayUtil.dip2px(5),
                    mContext.getResources().getColor(R.color.service_cl_14001A40), AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(4));
            // The naming sponsor row shows only when there is sponsor text. The label gets a
            // light-colored background with rounded corners built on the fly.
            if (!AbStringUtils.isNullOrEmpty(vo.getNamingSponsorStr())) {
                mLlNaming.setVisibility(View.VISIBLE);

                GradientDrawable drawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FFF5DF)
                        .setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0}).build();
                mTvNaming.setBackground(drawable);
                mTvNaming.setText(vo.getNamingSponsorStr());
            } else {
                mLlNaming.setVisibility(View.GONE);
            }

            // The name goes both into the header and into the title bar that fades in on scroll.
            mStoreNameTv.setText(AbStringUtils.nullOrString(vo.getName()));
            mStoreTitleTv.setText(AbStringUtils.nullOrString(vo.getName()));

            // The certification label view is shown only for a non-empty ident list. It is fed
            // through a fresh label object on each load.
            if (AbPreconditions.checkNotEmptyList(vo.getIdentsList())) {
                mSclView.setVisibility(View.VISIBLE);
                StoreCertificationLabelVo storeCertificationLabelVo = new StoreCertificationLabelVo();
                storeCertificationLabelVo.setIdentsList(vo.getIdentsList());
                mSclView.loadData(storeCertificationLabelVo);
            } else {
                mSclView.setVisibility(View.GONE);
            }

            // NumberFormatException
            try {
                // A score of "4.5" shows 4.5 stars, and "0" or "0.0" hides the bar. An empty score
                // leaves the bar as it was. A value like "abc" throws NumberFormatException, which
                // is logged, and the bar is left unchanged.
                if (!AbStringUtils.isNullOrEmpty(vo.getScoreAvg())) {
                    Float aFloat = Float.valueOf(vo.getScoreAvg());
                    if (aFloat == 0.0) {
                        mStoreStarBar.setVisibility(View.GONE);
                    } else {
                        mStoreStarBar.setStarMark(aFloat);
                        mStoreStarBar.setVisibility(View.VISIBLE);
                    }
                }
            } catch (NumberFormatException e) {
                AbKJLoger.e("<<<", e.toString());
            }

            // 榜单
            if (vo.getHotspot() != null) {
                // The rank label is hidden when its text is empty. The exposure tracking still
                // runs whenever a hotspot object exists.
                mRankTv.setText(AbStringUtils.nullOrString(vo.getHotspot().getShowText()));
                mRankTv.setVisibility(AbStringUtils.isNullOrEmpty(vo.getHotspot().getShowText()) ? View.GONE : View.VISIBLE);

                new MallBusinessMapBuilder()
                        .setIndustryId(mIndustryId + "")
                        .setLink(mTravelStoreDetailVo.getHotspot().getTopSrc())
                        .setContentTypeName("")
                        .setBlockName("榜单")
                        .setStoreId(mStoreId + "")
                        .setItemName(mTravelStoreDetailVo.getHotspot().getShowText())
                        .setItemIndex("0")
                        .setItemName(mRankTv.getText().toString())
                        .trackExposure(this, mRankTv, "shop_page_element_show");
            } else
                mRankTv.setVisibility(View.GONE);

            // 菜单
            if (vo.getAttachNum() != null) {
                // The four menu entries are always added in this order. MenuAdapter relies on that
                // position order: 0 for products, 1 for album, 2 for comments and 3 for consult.
                mMenuList = new ArrayList<>();
                mMenuList.add(new MenuVo("套系", vo.getAttachNum().getProductNum()));
                mMenuList.add(new MenuVo("图集", vo.getAttachNum().getAlbumNum()));
                mMenuList.add(new MenuVo("点评", vo.getAttachNum().getCommentNum()));
                mMenuList.add(new MenuVo("咨询", vo.getAttachNum().getConsultNum()));

                // The menu is rendered only when the store also has tabs, since its clicks switch
                // to the matching tab. The tab types are copied in tab order for that lookup.
                if (AbPreconditions.checkNotEmptyList(vo.getTagList())) {
                    List<Integer> tabList = new ArrayList<>();
                    for (int i = 0; i < vo.getTagList().size(); i++) {
                        tabList.add(vo.getTagList().get(i).getTagType());
                    }
                    UniversalConverterFactory.createGeneric(new MenuAdapter(mMenuList, tabList), mMenuRootLl);
                }
            }

            // 优惠券
            mCouponList.clear();
            // The coupon list and both joined strings are reset first so that a reload never
            // appends to the previous run's values.
            mCouponItemName.setLength(0);
            mCouponContentId.setLength(0);
            if (AbPreconditions.checkNotEmptyList(vo.getStoreMarketingCoupon())) {
                mCouponList.addAll(vo.getStoreMarketingCoupon());
                mFlowLayout.setAdapter(new MyTagAdapter(mCouponList, mFlowLayout));
                mCouponLl.setVisibility(View.VISIBLE);
                mCouponLine.setVisibility(View.VISIBLE);
                if (mCouponDialog != null) {
                    mCouponDialog.setList(mCouponList);
                }
                for (CashCouponVo cashCouponVo : mCouponList) {
                    mCouponItemName.append(cashCouponVo.getMarketingCouponName()).append(",");
                    mCouponContentId.append(cashCouponVo.getMarketingCouponId()).append(",");
                }
                // Sends one exposure event for the whole coupon row, with the count and the joined
                // names and ids, not one per coupon.
                new MallBusinessMapBuilder()
                        .setCouponCounts(String.valueOf(mCouponList.size()))
                        .setEntryType("领券入口")
                        .setBlockName("活动")
                        .setActivityType("现金券")
                        .setItemName(mCouponItemName.toString())
                        .setContentId(mCouponContentId.toString())
                        .setItemIndex("0")
                        .setStoreId(String.valueOf(mStoreId))
                        .setIndustryId(String.valueOf(mIndustryId))
                        .setContentTypeName("现金券")
                        .setLink("")
                        .trackExposure(this, mCouponLl, "shop_page_element_show");
            } else {
                mCouponLl.setVisibility(View.GONE);
                mCouponLine.setVisibility(View.GONE);
            }

            // 地址
            if (AbStringUtils.isNullOrEmpty(vo.getAddress())) {
                mViewMenuLine.setVisibility(View.GONE);
                mLlAddressContainer.setVisibility(View.GONE);
            } else {
                mViewMenuLine.setVisibility(View.VISIBLE);
                mLlAddressContainer.setVisibility(View.VISIBLE);
                mStoreAddressTv.setText(vo.getAddress());
                // The single-entry address list is what the navigation screen receives. It is
                // cleared first so reloads don't add duplicate entries.
                mAddressList.clear();
                ShopListInfo shopListInfo = new ShopListInfo();
                shopListInfo.setLongitude(mTravelStoreDetailVo.getLongitude());
                shopListInfo.setLatitude(mTravelStoreDetailVo.getLatitude());
                shopListInfo.setName(mTravelStoreDetailVo.getName());
                shopListInfo.setAddress(mTravelStoreDetailVo.getAddress());
                mAddressList.add(shopListInfo);

                new MallBusinessMapBuilder()
                        .setIndustryId(mIndustryId + "")
                        .setLink("")
                        .setItemIndex("")
                        .setItemName(vo.getAddress())
                        .setStoreId(mStoreId + "")
                        .setBlockName("商家地址")
                        .setContentTypeName("")
                        .trackExposure(this, mStoreAddressTv, "shop_page_element_show");
            }

            // 广告区域
            if (vo.getStoreDetailAdStatus() == 1) {
                mAdFl.removeView(mStoreAdBannerView);
                mAdFl.addView(mStoreAdBannerView);
                mStoreAdBannerView.setData();
            }

            // 大展定金
            if (vo.getStorePayInfo() != null) {
                // The deposit block appears only when pay info exists. Its button always opens the
                // jump URL.
                TravelStoreDetailVo.StorePayInfoVo payInfoVo = vo.getStorePayInfo();
                mLlBigExhibitionPay.setVisibility(View.VISIBLE);

                FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvIconPic)
                        .setUrl(payInfoVo.getIconPicUrl(), AbDisplayUtil.dip2px(71), AbDisplayUtil.dip2px(23))
                        .setPlaceHolder(R.color.service_cl_eeeeee).builder();

                mTvPay.setBackground(SkinManagerHelper.getInstance()
                        .getGradientCornerBg(this, 15,
                                GradientDrawable.Orientation.RIGHT_LEFT,
                                new int[]{R.color.service_cl_ff5542, R.color.service_cl_FF3B50}));
                mTvTitle.setText(AbStringUtils.nullOrString(payInfoVo.getTitle()));
                mTvPay.setText(AbStringUtils.nullOrString(payInfoVo.getButtonName()));

                AbViewUtils.setOnclickLis(mTvPay, view -> {
                    CiwHelper.startActivity(payInfoVo.getJumpUrl());
                });

                // The arrow and the title's click handler are set up only when there is interest
                // content to show in the dialog.
                if (AbStringUtils.isNullOrEmpty(payInfoVo.getDepositInterestContent())) {
                    mIvPayArrow.setVisibility(View.GONE);
                } else {
                    mIvPayArrow.setVisibility(View.VISIBLE);
                    AbViewUtils.setOnclickLis(mTvTitle, view -> {
                        // The dialog takes a list of activity entries, so the single interest text
                        // is wrapped in a one-item list.
                        List<ActivityDetailListBean> activityDetailListBeans = new ArrayList<>();
                        ActivityDetailListBean activityDetailListBean = new ActivityDetailListBean();
                        activityDetailListBean.setActivityContent(payInfoVo.getDepositInterestContent());
                        activityDetailListBeans.add(activityDetailListBean);

                        StoreActivityDialog mStoreActivityDialog = new StoreActivityDialog(mContext);
                        mStoreActivityDialog.setITrackerPage(this);
                        mStoreActivityDialog.setData(activityDetailListBeans, payInfoVo.getContentTitle());
                        mStoreActivityDialog.setDemand(payInfoVo.getButtonName(), payInfoVo.getJumpUrl(), String.valueOf(mStoreId));
                        mStoreActivityDialog.show();
                        // Records the tap on the title after the dialog is shown. The item name is
                        // the title text currently displayed.
                        new MallBusinessMapBuilder()
                                .setIndustryId(mIndustryId + "")
                                .setContentTypeName("")
                                .setBlockName("支付模块")
                                .setItemName(mTvTitle.getText().toString())
                                .setItemIndex("0")
                                .setStoreId(String.valueOf(mStoreId))
                                .setLink("")
                                .trackTap(this, "shop_page_element_click");
                    });
                }
            } else
                mLlBigExhibitionPay.setVisibility(View.GONE);

            //活动
            if (AbPreconditions.checkNotEmptyList(vo.getActivityList())) {
                TravelActivityAdapter adapter = new TravelActivityAdapter(mContext);
                adapter.setIndustryId(String.valueOf(mIndustryId));
                adapter.setITrackerPage(this);
                adapter.setStoreId(String.valueOf(mStoreId));

                // The list is built with scrolling turned off, so it lays out inside the outer
                // scrollable layout.
                RecyclerBuild recyclerBuild = new RecyclerBuild(mActivityRv)
                        .bindAdapter(adapter, true).setLinerLayout(true)
                        .setItemSpaceWithMargin(true, true, -1, -1, -1).setLinearLayouNoScroll();
                adapter.replaceAll(vo.getActivityList());
                mActivityRv.setVisibility(View.VISIBLE);

                recyclerBuild.setOnItemClickLis((parent, holder, position) -> {
                    // Entries are read again from vo at tap time. A null entry at the tapped
                    // position does nothing.
                    if (vo.getActivityList().get(position) != null) {
                        TravelStoreDetailVo.ActivityListBean activityListBean = vo.getActivityList().get(position);
                        new MallBusinessMapBuilder()
                                .setEntryType("")
                                .setIndustryId(String.valueOf(mIndustryId))
                                .setContentTypeName("")
                                .setBlockName("活动")
                                .setActivityType(MallBusinessConstant.Companion.getCateName(activityListBean.getActivityType()))
                                .setItemName(vo.getActivityList().get(position).getActivityTitle())
                                .setStoreId(String.valueOf(mStoreId))
                                .setItemIndex(String.valueOf(position))
                                .setLink(vo.getActivityList().get(position).getActivityUrl())
                                .trackTap(this, "shop_page_element_click");

                        // An activity of type 2 with content opens the member dialog. Otherwise a
                        // non-empty URL opens as a web page, and with neither nothing opens. The
                        // pre-analysis data is set only for types other than 2.
                        if (!AbStringUtils.isNullOrEmpty(vo.getActivityList().get(position).getActivityContent())
                                && vo.getActivityList().get(position).getActivityType() == 2) {
                            showMemberDialog(vo.getActivityList());
                        } else if (!AbStringUtils.isNullOrEmpty(vo.getActivityList().get(position).getActivityUrl()))
                            WebViewConfig.builder().setWebUrl(vo.getActivityList().get(position).getActivityUrl()).start();

                        if (vo.getActivityList().get(position).getActivityType() != 2)
                            setPreAnalysisData(holder.itemView, "store_fund", "mall_store_fund", null, vo.getActivityList().get(position).getActivityUrl());
                    }
                });
            } else {
                mActivityRv.setVisibility(View.GONE);
            }

            // 目的地信息
            if (vo.getSpotsDTO() != null && AbPreconditions.checkNotEmptyList(vo.getSpotsDTO().getSpotsList())) {
                loadDestination(vo.getSpotsDTO().getSpotsList(), vo.getStoreId(), vo.getIndustryCateId());
                mDestinationRv.setVisibility(View.VISIBLE);
                mDestinationRootLl.setVisibility(View.VISIBLE);
                mDestinationTitleTv.setText(AbStringUtils.nullOrString(vo.getSpotsDTO().getTitle()));
            } else {
                mDestinationRv.setVisibility(View.GONE);
                mDestinationRootLl.setVisibility(View.GONE);
            }

            // 平台活动
            if (AbPreconditions.checkNotEmptyList(vo.getFavorableList())) {
                TravelStorePlatformActivityAdapter adapter = new TravelStorePlatformActivityAdapter(mContext);
                adapter.setStoreId(mStoreId + "");
                adapter.setITrackerPage(this);
                adapter.setIndustryId(String.valueOf(mIndustryId));

                // Scrolling is off here too. Tapping any item opens the same full discounts dialog
                // and records which item was tapped.
                RecyclerBuild recyclerBuild = new RecyclerBuild(mStorePlatformActivityRv)
                        .bindAdapter(adapter, true).setLinerLayout(true).setLinearLayouNoScroll();
                adapter.replaceAll(vo.getFavorableList());

                recyclerBuild.setOnItemClickLis((parent, view1, position) -> {
                    showDiscountsDialog();
                    new MallBusinessMapBuilder()
                            .setIndustryId(String.valueOf(mIndustryId))
                            .setContentTypeName("")
                            .setBlockName("活动")
                            .setItemName(vo.getFavorableList().get(position).getFavorableTitle())
                            .setItemIndex(String.valueOf(position))
                            .setLink(vo.getFavorableList().get(position).getFavorableLinkUrl())
                            .trackTap(this, "shop_page_element_click");
                });
                mDiscountsRootLl.setVisibility(View.VISIBLE);
            } else
                mDiscountsRootLl.setVisibility(View.GONE);

            //首席
            if (vo.getStoreMastersSY() != null && AbPreconditions.checkNotEmptyList(vo.getStoreMastersSY().getData())) {
                // The photographer container is emptied before the new view is added, so reloads
                // don't stack copies. The view receives the IM ids and the consult flag already
                // set by getStoreIMInfoResult.
                mLlPhotographer.removeAllViews();
                mStoreDetailViewHelper = new StoreDetailViewHelper(mContext);
                mStoreDetailViewHelper.setITrackerPage(this);
                mLlPhotographer.addView(mStoreDetailViewHelper.addPhotographerView(vo.getStoreMastersSY().getTitle()
                        , vo.getStoreMastersSY(), mIndustryId + "", mStoreId + "", mStoreAccId, mTeamId
                        , mIsShowConsult, this));
            }

            // Tab names and types are collected in the same order, so index i in both lists refers
            // to the same tab. The pager is rebuilt on every load.
            if (AbPreconditions.checkNotEmptyList(vo.getTagList())) {
                List<String> tabList = new ArrayList<>();
                List<Integer> mTabTypeList = new ArrayList<>();
                for (int i = 0; i < vo.getTagList().size(); i++) {
                    tabList.add(vo.getTagList().get(i).getTagName());
                    mTabTypeList.add(vo.getTagList().get(i).getTagType());
                }
                initTab(mListVp, mMagicTab, tabList, mTabTypeList, vo.getIndustryCateId(), vo.getStoreId());
            }
        }
    }

    private void showReceiveCouponDialog() {
        // A progress dialog covers the request and is dismissed in every callback path: the
        // result, the error and the common failure.
        mBaseActivity.showRequestDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketingCouponId", mMarketingCouponId);
        map.put("fromSource", mFromSource);
        map.put("secondConfirm", mSecondConfirm);
        // fromSourceId is added only when it is non-empty. The other three keys are always sent,
        // possibly with null values.
        if (!AbStringUtils.isNullOrEmpty(mFromSourceId))
            map.put("fromSourceId", mFromSourceId);
        ReceiveCouponPresenter instance = ReceiveCouponPresenter.getInstance();
        instance.setStoreId(String.valueOf(mStoreId));
        instance.setIndustryId(String.valueOf(mIndustryId));
        instance.setITrackerPage(this);
        instance.receiveCoupon(map, mBaseActivity, new IReceiveCouponCallBack() {

            @Override
            public void onNext(HttpResult<PostCouponVo> tHttpResult, String message, int code) {
                mBaseActivity.dismissRequestDialog();
                // With a position extra, codes 0 and 40007 both go to refreshCouponItem. Every
                // other case, including those two codes without a position, only shows the server
                // message as a toast.
                if (tHttpResult.getCode() == 0 && mPosition != -1) {
                    refreshCouponItem(tHttpResult);
                } else if (tHttpResult.getCode() == 40007 && mPosition != -1) {
                    refreshCouponItem(tHttpResult);
                } else {
                    AbToast.show(AbStringUtils.nullOrString(tHttpResult.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mBaseActivity.dismissRequestDialog();
            }

            @Override
            public void commonCall(Throwable throwable) {
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    private void refreshCouponItem(HttpResult<PostCouponVo> tHttpResult) {
        // Stamps the position and the launching coupon id onto the result, creating the coupon
        // object if the response lacks one. Event 902 then carries the updated coupon to other
        // screens.
        PostCouponVo postCouponVo = tHttpResult.getData();
        postCouponVo.setPosition(mPosition);
        if (postCouponVo.getCoupon() == null) {
            CouponVo couponVo = new CouponVo();
            couponVo.setMarketingCouponId(mMarketingCouponId);
            postCouponVo.setCoupon(couponVo);
        } else {
            postCouponVo.getCoupon().setMarketingCouponId(mMarketingCouponId);
        }
        post(902, postCouponVo);
        AbToast.show(tHttpResult.getMessage());
    }

    private void showConsultDialog() {
        // The consult screen receives all three values bundled as one serializable HashMap under
        // consult_param.
        HashMap<String, Object> param = new HashMap<>();
        param.put("tpl_id", mTplId);
        param.put("position_name", mPositionName);
        param.put("store_id", mStoreId);
        ARouter.getInstance().build("/hbh_mall/consult/ConsultDialogActivity.java")
                .withSerializable("consult_param", param)
                .navigation();
    }

    @Override
    public void getBasicsStoreDataFail() {
        mDefaultViewLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHeadlineSuccess(StoreHeadlineVo vo) {
        // The headline block needs a dongtai entry with a link. Without one it is hidden, and the
        // method returns before any tracking or click handler is set.
        if (vo != null && vo.getDongtai() != null && vo.getDongtai().getLink() != null) {
            mHeadlineLyout.setVisibility(View.VISIBLE);
            mHeadLinTitle.setText(vo.getDongtai().getDesc());
            if (!TextUtils.isEmpty(vo.getDongtai().getImg_url())) {
                mHeadlineImageLayout.setVisibility(View.VISIBLE);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mHeadlineImage).setPlaceHolder(R.color.service_cl_eeeeee).setUrl(vo.getDongtai().getImg_url(), ImgCropRuleEnum.RULE_180).builder();
                // The video badge appears only when has_video equals "1". Any other value,
                // including empty, hides it.
                if (!TextUtils.isEmpty(vo.getDongtai().getHas_video()) && "1".equals(vo.getDongtai().getHas_video())) {
                    mVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    mVideoIcon.setVisibility(View.GONE);
                }
            } else {
                mHeadlineImageLayout.setVisibility(View.GONE);
            }
        } else {
            mHeadlineLyout.setVisibility(View.GONE);
            return;
        }

        // One builder is shared by the exposure event and the later tap event, so both report the
        // same block, link and item.
        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                .setBlockName("商家动态")
                .setLink(vo.getDongtai().getLink())
                .setItemName(vo.getDongtai().getDesc())
                .setItemIndex("0")
                .setContentTypeName("商家动态")
                .setIndustryId(String.valueOf(mIndustryId))
                .setStoreId(String.valueOf(mStoreId));

        businessMapBuilder.trackExposure(this, mHeadlineLyout, "shop_page_element_show");

        setOnclickLis(mHeadlineLyout, view -> {
            setPreAnalysisData(view, "store_dynamic", "mall_store_news", null, vo.getDongtai().getLink());
            CiwHelper.startActivity(mBaseActivity, vo.getDongtai().getLink());
            businessMapBuilder.trackTap(this, "shop_page_element_click");
        });
    }

    @Override
    public void flirtSuccess(FlirtVo flirtVo) {
        // When master info is null, the master id and type keep their previous values. The demand
        // request is sent either way, with the null master info passed along.
        FlirtVo.MasterInfo masterInfo = flirtVo.getMasterInfo();
        if (masterInfo != null) {
            mStoreMasterId = masterInfo.getStoreMasterId();
            mType = masterInfo.getType();
        }
        mPresenter.getDemandButtonData(initDemandParam(), masterInfo);
    }

    @Override
    public void demandButtonSuccess(DemandVo data, FlirtVo.MasterInfo masterInfo) {
        // The bottom bar is built only once the basic data exists, because it reads the follow
        // status. The container is emptied first so repeated results replace the bar instead of
        // stacking.
        if (mTravelStoreDetailVo != null) {
            mBottomButtonView = new BottomButtonView();
            mBottomButtonView.setITrackerPage(this);
            mStoreDemand.removeAllViews();
            mStoreDemand.addView(mBottomButtonView.getDetailBottomView(this, 2, mStoreId, mStoreId, mIndustryId
                    , mTravelStoreDetailVo.isFollowStatus(), true
                    , null, data, masterInfo));
        }

        if (data != null && data.getDemand() != null) {
            // Only the first entry of each demand list is kept. An empty list leaves the earlier
            // value in place.
            if (AbPreconditions.checkNotEmptyList(data.getDemand().getDaodian_one())) {
                mCommonDemand = data.getDemand().getDaodian_one().get(0);
            }
            if (AbPreconditions.checkNotEmptyList(data.getDemand().getTehui_one())) {
                mTeHui = data.getDemand().getTehui_one().get(0);
            }
            if (AbPreconditions.checkNotEmptyList(data.getDemand().getIndex())) {
                mIndex = data.getDemand().getIndex();
            }
        }
    }

    @Override
    public void getStoreIMInfoResult(AccIdVo data) {
        // A null result leaves consult off and the IM ids empty. The basic data is requested in
        // both cases, which is what continues the loading chain.
        if (data != null) {
            mIsShowConsult = true;
            mStoreAccId = data.getAccid();
            mTeamId = data.getTeamId();
        }
        mPresenter.getTravelStoreBasicData(mStoreId);
    }

    /**
     * The master id and type may be null here if the flirt result had no master info.
     */
    private HashMap<String, Object> initDemandParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", mStoreId);
        params.put("cate_id", mIndustryId);
        params.put("p_uid", mStoreMasterId);
        params.put("p_type", mType);
        return params;
    }

    private void initTab(ViewPager viewPager, MagicIndicator magicIndicator, final List<String> tabList, List<Integer> mTabTypeList
            , long industryCateId, long storeId) {
        // The fragment list is replaced on each call, and the pager adapter below reads the field,
        // so it always serves the latest list.
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTabTypeList.size(); i++) {
            if (AbPreconditions.checkNotEmptyList(tabList) && tabList.size() > i) {
                String tab = tabList.get(i);
            }

            // 相册
            if (mTabTypeList.get(i) == 1) {
                AtlasListFragment atlasListFragment = AtlasListFragment.getInstance(industryCateId, storeId, false, "相册", this);
                mFragmentList.add(atlasListFragment);
            }

            // 套系
            if (mTabTypeList.get(i) == 2) {
                GoodsListFragment goodsListFragment = GoodsListFragment.newInstance(true, industryCateId, storeId
                        , "", false, false, true);
                mFragmentList.add(goodsListFragment);
            }

            // 点评
            if (mTabTypeList.get(i) == 3) {
                CommentService commentService = (CommentService) ComponentManager.getInstance().getService(CommentService.class.getSimpleName());
                // When no comment service is registered, no fragment is added for a type 3 tab.
                if (commentService != null) {
                    JHBaseFragment commentListFramgent = commentService.getCommentListFramgent(mContext, storeId + "", "all"
                            , null, false, String.valueOf(mIndustryId), "store_detail");
                    mFragmentList.add(commentListFramgent);
                }
            }

            if (mTabTypeList.get(i) == 4) {
                BrandIntroduceFragment fragment = BrandIntroduceFragment.newInstance(storeId);
                mFragmentList.add(fragment);
            }
        }

        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, viewPager, magicIndicator).setTabTitle(tabList)
                .isAdjust(true).setTextSize(13).isLvPai(true).setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
            @Override
            public void setMagicListener(View v, int index) {
                // Tapping a tab scrolls the outer layout down by the header height plus the
                // photographer block height, which brings the tab content to the top.
                mScrollableLayout.scrollTo(0, mHeadView.getMeasuredHeight() + mLlPhotographer.getMeasuredHeight());
                new BusinessMapBuilder()
                        .setBlockName("分类tab栏")
                        .setContentTypeName("")
                        .setStoreId(String.valueOf(mStoreId))
                        .setIndustryId(String.valueOf(mIndustryId))
                        .setItemIndex(String.valueOf(index))
                        .setItemName(tabList.get(index))
                        .setLink("")
                        .trackTap(NewTravelStoreDetailActivity.this, "shop_page_element_click");
            }
        }).builder();
        // Keeping as many offscreen pages as there are tabs keeps every tab's fragment alive while
        // the user switches between them.
        viewPager.setOffscreenPageLimit(tabList.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        });
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The outer layout needs to know which inner list it scrolls. Each fragment is cast to
        // ScrollableContainer, so every fragment placed here must implement it or a
        // ClassCastException follows.
        if (AbPreconditions.checkNotEmptyList(mFragmentList)) {
            mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragmentList.get(0));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Follows the selected page so that outer scrolling hands over to the list on the
                // visible tab.
                mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void showDiscountsDialog() {
        // The dialog opens only after the basic data has loaded with a non-empty favorable list.
        // Its consult action and category name are set only when a common demand entry exists.
        if (mTravelStoreDetailVo != null && AbPreconditions.checkNotEmptyList(mTravelStoreDetailVo.getFavorableList())) {
            MerchantDiscountsDialog merchantDiscountsDialog = new MerchantDiscountsDialog(mContext);
            merchantDiscountsDialog.setList(mTravelStoreDetailVo.getFavorableList());
            merchantDiscountsDialog.setITrackerPage(this);
            if (mCommonDemand != null) {
                merchantDiscountsDialog.setIndustryId(String.valueOf(mIndustryId));
                merchantDiscountsDialog.setConsult(mCommonDemand, "活动", mStoreId + "");
                merchantDiscountsDialog.setCateName(mCommonDemand.getName());
            }
            merchantDiscountsDialog.show();
        }
    }

    private void getCouponData(View view) {
        // Records the coupon tap first, using the names and ids joined during the last load, then
        // fetches the store's current coupon list.
        new MallBusinessMapBuilder()
                .setCouponCounts(String.valueOf(mCouponList.size()))
                .setEntryType("领券入口")
                .setActivityType("现金券")
                .setBlockName("活动")
                .setItemName(mCouponItemName.toString())
                .setItemIndex("0")
                .setContentId(mCouponContentId.toString())
                .setLink("")
                .setStoreId(String.valueOf(mStoreId))
                .setIndustryId(String.valueOf(mIndustryId))
                .setContentTypeName("现金券")
                .trackTap(this, "shop_page_element_click");

        Map<String, Object> params = new HashMap<>();
        params.put("storeId", mStoreId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreDetailList(params)
                .doOnSubscribe(this)
                , this.bindToLifecycleDestroy(), new NetSubscriber<List<CashCouponVo>>() {
                    @Override
                    public void onNext(HttpResult<List<CashCouponVo>> tHttpResult) {
                        List<CashCouponVo> data = tHttpResult.getData();
                        if (AbPreconditions.checkNotEmptyList(data)) {
                            // More than one coupon opens the coupon dialog. Exactly one is
                            // received directly through the shared receive presenter, with the
                            // tapped view passed along. An empty or null list shows nothing.
                            if (data.size() > 1) {
                                CouponDialog couponDialog = new CouponDialog(NewTravelStoreDetailActivity.this, cashCouponVos -> {

                                });
                                couponDialog.setITrackerPage(NewTravelStoreDetailActivity.this);
                                couponDialog.setFromSourceId(String.valueOf(mStoreId));
                                couponDialog.setIndustryId(String.valueOf(mIndustryId));
                                couponDialog.setList(data);
                                couponDialog.show();
                            } else {
                                ReceiveCouponPresenter instance = ReceiveCouponPresenter.getInstance();
                                instance.setStoreId(String.valueOf(mStoreId));
                                instance.setIndustryId(String.valueOf(mIndustryId));
                                instance.setShowDialogType(1);
                                instance.setCashCouponVo(data.get(0));
                                instance.setITrackerPage(NewTravelStoreDetailActivity.this);
                                instance.setCouponCounts(1);
                                instance.setBlockName("活动");
                                instance.getCoupon(data.get(0), NewTravelStoreDetailActivity.this, view);
                            }
                        }
                        // The request dialog is dismissed after both a result and an error.
                        dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissRequestDialog();
                    }
                });
    }

    private void showMemberDialog(List<TravelStoreDetailVo.ActivityListBean> list) {
        // The consult action is set only when mTeHui was loaded by demandButtonSuccess.
        MemberFestivalDialog memberFestivalDialog = new MemberFestivalDialog(this);
        memberFestivalDialog.setITrackerPage(this);
        if (mTeHui != null) {
            memberFestivalDialog.setConsult(mTeHui, "活动", mStoreId + "");
        }

        memberFestivalDialog.setIndustryId(String.valueOf(mIndustryId));

        // Every type 2 entry in the list is applied to the dialog in order, so when there are
        // several, the values from later entries are set last. Null entries and empty fields are
        // skipped.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getActivityType() == 2) {
                memberFestivalDialog.setCateName(MallBusinessConstant.Companion.getCateName(list.get(i).getActivityType()));

                if (!AbStringUtils.isNullOrEmpty(list.get(i).getActivityContent())) {
                    memberFestivalDialog.setContentTv(list.get(i).getActivityContent());
                }

                if (!AbStringUtils.isNullOrEmpty(list.get(i).getActivityTitle())) {
                    memberFestivalDialog.setMemberFestivalTv(list.get(i).getActivityTitle());
                }

                if (!AbStringUtils.isNullOrEmpty(list.get(i).getActivityUrl())) {
                    memberFestivalDialog.setForward(list.get(i).getActivityUrl());
                }

                if (list.get(i).getActivityIconName() != null) {
                    memberFestivalDialog.setTitle(AbStringUtils.nullOrString(list.get(i).getActivityIconName()));
                }

            }
        }

        memberFestivalDialog.show();
    }

    @Override
    public void onReceive(BaseResponse poster) {
        super.onReceive(poster);
        // Event 101 reloads the basic data, which rebuilds every section through
        // getBasicsStoreDataSuccess. Event 160 carries an IMTipVo for the bottom bar.
        if (poster.getCmd() == 101) {
            mPresenter.getTravelStoreBasicData(mStoreId);
        }
        if (poster.getCmd() == 160) {
            IMTipVo data = (IMTipVo) poster.getData();
            if (mBottomButtonView != null)
                mBottomButtonView.setSayVisible(data);
        }
    }

    private void loadDestination(List<DestinationVo> spotsList, long storeId, long industryCateId) {
        // Adapter tracking and the navigation extras use the store and industry ids passed in from
        // the basic data.
        DestinationAdapter adapter = new DestinationAdapter(mContext);
        adapter.setIndustryId(String.valueOf(industryCateId));
        adapter.setITrackerPage(this);
        adapter.setStoreId(String.valueOf(storeId));

        RecyclerBuild recyclerBuild = new RecyclerBuild(mDestinationRv)
                .bindAdapter(adapter, true).setLinerLayout(false);

        recyclerBuild.setOnItemClickLis((parent, view, position) -> {
            // Opens the destination screen for the tapped spot, identified by its spots id, with
            // pageType 1. The tap is then recorded.
            ARouter.getInstance().build("/hbh_mall/travel/TravelDestinationActivity")
                    .withLong("storeId", storeId)
                    .withLong("industryId", industryCateId)
                    .withLong("destinationId", spotsList.get(position).getSpotsId())
                    .withInt("pageType", 1)
                    .navigation();
            new MallBusinessMapBuilder()
                    .setBlockName("目的地")
                    .setStoreId(String.valueOf(storeId))
                    .setLink("")
                    .setItemIndex(String.valueOf(position))
                    .setItemName(spotsList.get(position).getSpotsName())
                    .setContentTypeName("")
                    .setIndustryId(String.valueOf(industryCateId))
                    .trackTap(this, "shop_page_element_click");
        });

        // The items are added after the click listener is set. The listener reads spotsList by
        // position, so the list passed in must stay in the same order as the adapter's items.
        adapter.addAll(spotsList);
    }

    /**
     * One menu entry: a label and the count shown under it. A count of 0 disables the tab jump for
     * that entry.
     */
    class MenuVo {
        MenuVo(String name, int count) {
            this.name = name;
            this.count = count;
        }

        String name;
        int count;
    }

    /**
     * Renders the four menu entries into mMenuRootLl. Each click maps its position to a tab type
     * in tabList, which holds the store's tab types in pager order.
     */
    public class MenuAdapter extends ListBasedAdapterWrap<MenuVo, ViewHolderHelper> {

        private List<Integer> tabList;

        MenuAdapter(List<MenuVo> data, List<Integer> tabList) {
            super(data);

            addItemLayout(R.layout.mall_item_travel_menu_detail);
            this.tabList = tabList;
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, MenuVo item, int position) {
            helper.setText(R.id.tv_menu_name, item.name)
                    .setText(R.id.tv_count, item.count + "")
                    .setOnItemClickListener(view -> {
                        // The fourth entry does not switch tabs. It opens the first demand index
                        // link, and only when that link is present.
                        if (position == 3) {
                            if (AbPreconditions.checkNotEmptyList(mIndex) && !AbStringUtils.isNullOrEmpty(mIndex.get(0).getLink()))
                                WebViewConfig.builder().setWebUrl(mIndex.get(0).getLink()).start();
                        } else {
                            try {
                                if (item.count > 0) {
                                    switch (position) {
                                        case 0:
                                            // Each matching index is selected in turn, so the last
                                            // tab with the wanted type wins. For example, with
                                            // tabList [1, 2, 3], position 0 looks for type 2 and
                                            // selects page 1.
                                            for (int i = 0; i < tabList.size(); i++) {
                                                if (tabList.get(i) == 2)
                                                    mListVp.setCurrentItem(i);
                                            }
                                            break;
                                        case 1:
                                            for (int i = 0; i < tabList.size(); i++) {
                                                if (tabList.get(i) == 1)
                                                    mListVp.setCurrentItem(i);
                                            }
                                            break;
                                        case 2:
                                            for (int i = 0; i < tabList.size(); i++) {
                                                if (tabList.get(i) == 3)
                                                    mListVp.setCurrentItem(i);
                                            }
                                            break;
                                    }
                                    // After switching tabs, the outer layout scrolls past the
                                    // header so the list is visible.
                                    if (position != 3)
                                        mScrollableLayout.scrollTo(0, mHeadView.getMeasuredHeight());
                                }

                            } catch (Exception e) {
                                AbKJLoger.e("<<<", e.toString());
                            }
                        }
                    });
            // The divider is hidden after the last entry. With the four entries, only position 3
            // has no divider.
            if (AbPreconditions.checkNotEmptyList(mMenuList)) {
                if (position == mMenuList.size() - 1) {
                    helper.setVisibility(R.id.view_line, View.GONE);
                } else {
                    helper.setVisibility(R.id.view_line, View.VISIBLE);
                }
            } else {
                helper.setVisibility(R.id.view_line, View.GONE);
            }
        }
    }

    @Override
    public void onFoldUp(int coverHeight) {
        mScrollableLayout.scrollBy(0, -coverHeight);
    }

    @Override
    public String getStoreId() {
        return String.valueOf(mStoreId);
    }

    private void onClick() {
        // Each id is looked up with findViewById, so every one of these views must exist in the
        // layout or RxView gets a null view.
        for (int viewId : new int[]{R.id.ll_coupon, R.id.ll_address_container, R.id.ll_phone, R.id.ll_back,
                R.id.ll_discounts_root, R.id.mall_iv_share, R.id.tv_rank, R.id.store_platform_activity_rv, R.id.tv_see_more
                , R.id.tv_go_to_home, R.id.ll_default_back}) {
            View view = findViewById(viewId);
            // throttleFirst lets the first tap through and drops any further taps within 600 ms.
            // For example, taps at 0, 300 and 700 ms trigger at 0 and 700. The subscription ends
            // when the activity is destroyed.
            RxView.clicks(view).compose(bindToLifecycleDestroy())
                    .throttleFirst(600, TimeUnit.MILLISECONDS)
                    .subscribe(new AppSubscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            AbKJLoger.debug("<<<", "onError");
                        }

                        @Override
                        public void onNext(Object v) {
                            handleClick(view);
                        }
                    });
        }
    }

    private void handleClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_back) {
            //返回
            finish();
        } else if (viewId == R.id.mall_iv_share) {
            //分享
            if (mTravelStoreDetailVo != null) {
                JHRoute.startShare("/socialization/ShareActivity"
                        , AbStringUtils.nullOrString(mTravelStoreDetailVo.getName())
                        , getString(R.string.mall_store_share_content)
                        , mTravelStoreDetailVo.getShareUrl()
                        , ImgLoadHelper.loadImg(AbStringUtils.nullOrString(mTravelStoreDetailVo.getLogo())
                                , ImgCropRuleEnum.RULE_150));
            }
        } else if (viewId == R.id.ll_coupon) {
            setPreAnalysisData(v, "store_coupon", "mall_store_coupon", null, null);
            getCouponData(v);
        } else if (viewId == R.id.ll_address_container) {
            // 地址
            if (mTravelStoreDetailVo != null) {
                setPreAnalysisData(v, "store_address", "mall_store_map", null, null);
                new MallBusinessMapBuilder()
                        .setIndustryId(mIndustryId + "")
                        .setLink("")
                        .setItemIndex("")
                        .setItemName(mStoreAddressTv.getText().toString())
                        .setStoreId(mStoreId + "")
                        .setBlockName("商家地址")
                        .setContentTypeName("")
                        .trackTap(this, "shop_page_element_click");
                // The navigation screen receives the single-entry address list built during the
                // last load.
                ARouter.getInstance().build("/hbh_mall/store/NavigationActivity")
                        .withParcelableArrayList("latlng", new ArrayList<Parcelable>(mAddressList))
                        .withString("title", AbStringUtils.nullOrString(mTravelStoreDetailVo.getName()))
                        .withString("store_id", mStoreId + "")
                        .withString("industryCateId", mIndustryId + "")
                        .navigation();
            }
        } else if (viewId == R.id.ll_phone) {
            // 拨打电话
            if (mTravelStoreDetailVo != null) {
                new BusinessMapBuilder()
                        .setIndustryId(mIndustryId + "")
                        .setStoreId(mStoreId + "")
                        .trackTap(this, "phone_click");
                // Shows the contact number in a confirm dialog and dials only when the user
                // presses the positive button.
                new CommonDialog.Builder(this)
                        .setContent(mTravelStoreDetailVo.getContactMobile())
                        .setNegativeButton(R.string.mall_cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("呼叫", (dialog, which) -> {
                            dialog.dismiss();
                            IntentUtil.dial(mContext, mTravelStoreDetailVo.getContactMobile());
                        }).create().show();
            }
        } else if (viewId == R.id.ll_discounts_root || viewId == R.id.store_platform_activity_rv) {
            // Tapping either the discounts root or the platform activity list opens the same
            // discounts dialog.
            setPreAnalysisData(v, "store_discounts", "mall_store_discount", null, null);
            showDiscountsDialog();
        } else if (viewId == R.id.tv_rank) {
            // The rank tap does something only when a non-empty ranking link exists. It then
            // records the tap and opens that link.
            if (mTravelStoreDetailVo != null && mTravelStoreDetailVo.getHotspot() != null
                    && !AbStringUtils.isNullOrEmpty(mTravelStoreDetailVo.getHotspot().getTopSrc())) {
                setPreAnalysisData(v, "store_rank", "mall_store_ranking", null, mTravelStoreDetailVo.getHotspot().getTopSrc());
                new MallBusinessMapBuilder()
                        .setIndustryId(mIndustryId + "")
                        .setLink(mTravelStoreDetailVo.getHotspot().getTopSrc())
                        .setContentTypeName("")
                        .setBlockName("榜单")
                        .setItemName(mTravelStoreDetailVo.getHotspot().getShowText())
                        .setItemIndex("0")
                        .setStoreId(String.valueOf(mStoreId))
                        .trackTap(this, "shop_page_element_click");
                WebViewConfig.builder().setWebUrl(mTravelStoreDetailVo.getHotspot().getTopSrc()).start();
            }
        } else if (viewId == R.id.tv_see_more) {
            // The full destination list opens only when data is loaded, but the "more" tap is
            // recorded in either case.
            if (mTravelStoreDetailVo != null)
                JHRoute.start("/hbh_mall/solletia/destination/list/ui/activity/StoreDesListActivity", "store_id", mTravelStoreDetailVo.getStoreId());

            new MallBusinessMapBuilder()
                    .setBlockName("目的地")
                    .setIndustryId(String.valueOf(mIndustryId))
                    .setContentTypeName("")
                    .setItemName("更多")
                    .setItemIndex("0")
                    .setLink("")
                    .setStoreId(String.valueOf(mStoreId))
                    .trackTap(this, "shop_page_element_click");
        } else if (viewId == R.id.tv_go_to_home) {
            // Goes to the app's main screen on its index tab and closes this page.
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TAB_INDEX", "index");
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath())
                    .with(bundle).navigation();
            finish();
        } else if (viewId == R.id.ll_default_back) {
            finish();
        }
    }

    private void initCustomService() {
        IIMService service = IMServiceUtil.getService();
        if (service != null) {
            // Removes the entrance view from the previous load before adding the new one.
            if (mCustomerServiceView != null) {
                mIMEntranceFl.removeView(mCustomerServiceView);
            }
            View customerService = service.getCustomerServiceView(this, mIndustryId, 4, mStoreId + "");
            mCustomerServiceView = customerService;
            // Index 0 places the entrance as the frame's bottom-most child, since a FrameLayout
            // draws later children on top.
            mIMEntranceFl.addView(customerService, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The live floating view is removed on pause. onResume shows it again through
        // showLiveFloatViews.
        if (mLiveService != null) {
            mLiveService.removeFloatingView();
        }
    }
}

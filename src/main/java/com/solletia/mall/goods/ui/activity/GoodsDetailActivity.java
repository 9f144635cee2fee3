/*
 * Shows one goods detail screen in two layouts: an old template built from GoodsDetailVo, and a
 * hall template built from HallDetailVo. The layout is chosen by the template type that comes back
 * from the presenter, or by hall data passed in at launch. onCreate injects the launch extras, and
 * initData either renders the passed hall data or asks the presenter for details. The presenter
 * then calls back setDataSuccess and the feed, hall-list, flirt and demand-button methods, which
 * fill the top and bottom containers, the section tabs and the bottom buttons. Scroll listeners
 * tie the scroll offset to title alpha, icon set, tab visibility and the selected section, using
 * offsets cached in mChildPosition and mChildHeight. Header video is released on page change,
 * scroll-out, pause and back, and mReportDataVo is refreshed for analytics as data arrives.
 */
package com.solletia.mall.goods.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.widgets.HeadZoomScrollView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.ColorFlipPagerTitleView;
import com.solletia.component.widgets.tabview.RoundPagerIndicator;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.Timerhelper.IMTipHelper;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.Timerhelper.MyTimerHelper;
import com.solletia.mall.album.contract.AlbumDetailsContract;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.common.vo.ProfessionalDemandVo;
import com.solletia.mall.goods.presenter.GoodsDetailPresenter;
import com.solletia.mall.goods.presenter.impl.GoodsDetailPresenterImpl;
import com.solletia.mall.goods.ui.adapter.GoodsImageAdapter;
import com.solletia.mall.goods.ui.adapter.GoodsRecommendAdapter;
import com.solletia.mall.goods.ui.adapter.GoodsTopHallListAdapter;
import com.solletia.mall.goods.ui.view.BgRectangleView;
import com.solletia.mall.goods.ui.view.GoodsCommentView;
import com.solletia.mall.goods.ui.view.GoodsDetailView;
import com.solletia.mall.goods.ui.view.GoodsDetailViewHelper;
import com.solletia.mall.goods.ui.view.GoodsParameterView;
import com.solletia.mall.goods.ui.view.GoodsRecommendView;
import com.solletia.mall.goods.ui.view.HallDetailView;
import com.solletia.mall.goods.ui.view.IGoodsDetailView;
import com.solletia.mall.goods.vo.GoodsDetailTemplateVo;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.HallDetailVo;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.master.presenter.CameramanDetailPresenterImpl;
import com.solletia.mall.master.view.ICameramanDetailView;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.utils.CenterLayoutManager;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SensorsDataIgnoreTrackAppViewScreen
public class GoodsDetailActivity extends JHBaseActivity implements IGoodsDetailView, AlbumDetailsContract.View.GetProfessionalDemand,
        ICameramanDetailView.GetStoreAccid {
    /**
     * Filled from the intent during onCreate; 0 means no id was passed. The hall template
     * overwrites it with the id of the product being shown.
     */
    @Autowired(name = "goods_id")
    long mGoodsId;
    /**
     * When this is 0 after injection, both templates take it from the product's industry list. The
     * value 2071 switches the old template to its alternate builders, tab labels and header
     * offset.
     */
    @Autowired(name = "industryId")
    long mIndustryCateId;
    /**
     * Only compared with "common_goods_detail_type", which in the 2071 case picks the second
     * industry id instead of the first.
     */
    @Autowired(name = "goods_detail_type")
    String mGoodType;
    /**
     * When non-null, initData renders this directly and no detail request is sent.
     */
    @Autowired(name = "key_hall_data")
    HallDetailVo mHallDetailVo;
    @BindView(R2.id.nsc_scroll)
    HeadZoomScrollView mNscScroll;
    @BindView(R2.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R2.id.rl_bottom_button)
    RelativeLayout mRlBottomButton;
    @BindView(R2.id.rl_title_image)
    RelativeLayout mRlTitleImage;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rl_tab)
    RelativeLayout mRlTab;
    @BindView(R2.id.layout_detail)
    RelativeLayout mLayoutDetail;
    @BindView(R2.id.tab_video)
    MagicIndicator mTabVideo;
    @BindView(R2.id.tab_title)
    MagicIndicator mTabTitle;
    @BindView(R2.id.vp_title)
    ViewPager mVpTitle;
    @BindView(R2.id.tv_image_position)
    TextView mTvImagePosition;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.site_head_image_sdv)
    SimpleDraweeView mSiteHeadImageSdv;
    @BindView(R2.id.site_rv)
    RecyclerView mSiteRv;
    @BindView(R2.id.fl_site_list)
    FrameLayout mSiteRvContainerFl;
    @BindView(R2.id.ll_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R2.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;
    @BindView(R2.id.ll_top_container)
    LinearLayout mLlTopContainer;
    @BindView(R2.id.title_fl)
    FrameLayout mTitleFl;
    @BindView(R2.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R2.id.im_entrance_fl)
    FrameLayout mIMEntranceFl;
    /**
     * Carousel adapter of the old template; getVideoView asks it for the player when the template
     * type is not 2.
     */
    private GoodsImageAdapter mGoodsImageAdapter;
    private GoodsDetailPresenter mGoodsDetailPresenter;
    private CameramanDetailPresenterImpl mCameramanDetailPresenter;
    /**
     * Old-template data kept for the load-more listener, which reads its store and product id.
     */
    private GoodsDetailVo mGoodsDetailVo;
    private GoodsDetailViewHelper mGoodsDetailViewHelper;
    private String mShareImageUrl;
    private String mShareTitle;
    private String mShareUrl;
    private String mShareContent;
    private String mStoreName;
    private String mProductName;
    private String mAccid;
    private String mTeamId;
    /**
     * Status bar height in pixels, used for the spacer, the title margin and every scroll
     * threshold.
     */
    private int mStatusBarHeight;
    /**
     * Section tab labels, added in the same order as sections in the bottom container, so tab
     * index i refers to child i and to entry i of mChildPosition and mChildHeight.
     */
    private List<String> mChannels = new ArrayList<>();
    /**
     * Scroll offset at which each bottom section ends, filled by setChildPosition and read by the
     * scroll listener to pick a tab.
     */
    private List<Integer> mChildPosition = new ArrayList<>();
    /**
     * Measured height of each bottom section; a tab click scrolls to end minus height, which is
     * where the section starts.
     */
    private List<Integer> mChildHeight = new ArrayList<>();
    private boolean mIsShowCollect;
    /**
     * Scroll distance at which the header counts as fully hidden; both scroll listeners divide the
     * scroll offset by it. It is set after layout in setTitle.
     */
    private int mGoodsNameBottom;
    private RefreshHelper mRefreshHelper;
    private String mVideoUrl, mCoverUrl;
    /**
     * Bottom of the top container, read once on the first old-template scroll event and then used
     * as the base of every section offset.
     */
    private int mStoreBottom;
    /**
     * Header hidden fraction, clamped to 0..1, which drives the title alpha and the icon set.
     */
    private float mHideHeadProportion;
    private long mProductCateId;
    private boolean mIsFollowStatus;
    private String mGoodsTips;
    private ReportDataVo mReportDataVo;
    private String mStoreMasterId;
    private String mType;
    private BottomButtonView bottomButtonView;
    /**
     * Master direction, sent with the demand request only when it is positive.
     */
    private int mDirection;
    /**
     * Keeps the section tab indicator in step with the page; both scrolling and tab clicks call
     * handlePageSelected on it.
     */
    private FragmentContainerHelper mTabContainerHelper = new FragmentContainerHelper();
    private long mStoreId;
    /**
     * Set by a tab click so the scroll event caused by that click does not reselect a tab; the
     * scroll listener clears it after one event.
     */
    private boolean mIsChooseTab = false;
    private boolean mHasGetStoreBottom;
    /**
     * Ensures the first setChildPosition call from scrolling happens only once; later
     * recalculations come from the detail view's layout listener.
     */
    private boolean mHasSetChannelPosition;
    private GoodsDetailVo.VideoVo mVideoInfo;
    private HallDetailView mHallDetailView;
    private boolean mCreateOfThisStore = false;
    private IMTipHelper mIMTipHelper;
    private SensorManager mSensorManager;
    private CustomVideoView.VideoAutoFullscreenListener mSensorEventListener;
    /**
     * Network state at startup; onChangeListener compares each new state against this value, not
     * against the previous change.
     */
    private int mNetWorkStatus;
    private LiveService mLiveService;
    private GoodsDetailVo.StoreMasterRecommendVo mStoreMasterRecommend;
    /**
     * Recommend feed view created for the first page; later pages append to the list inside it.
     */
    private View view;
    private View mDressmakerRecommend;
    private View mCustomServiceView;
    /**
     * Lets only the first hall data trigger the hall list request, so picking another hall from
     * that list does not rebuild it.
     */
    private boolean isFirstGetHallData = true;
    /**
     * alpha_1 and alpha_0 record which icon set is showing, so updateImg swaps and animates only
     * when the set changes, not on every scroll event.
     */
    private boolean alpha_1 = false;
    private boolean alpha_0 = false;
    /**
     * -1 until hall data arrives. initHallData sets it to 2, which routes getVideoView to the hall
     * view and picks send type 16; the old path leaves it at -1.
     */
    private int mTemplateType = -1;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_goods_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and the report JSON come before super.onCreate, so the launch ids are already
        // in the fields and in businessJson when the base class starts. The goods id is added only
        // when non-zero, while the industry id is always added, even as "0".
        ARouter.getInstance().inject(this);
        mReportDataVo = new ReportDataVo();
        if (mGoodsId != 0) {
            mReportDataVo.setGoodsId(mGoodsId + "");
        }
        mReportDataVo.setIndustryId(mIndustryCateId + "");
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Tracks the screen view again each time the activity comes back from being stopped.
        trackViewScreen(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setVisibility(View.GONE);
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        // This height sizes the status bar spacer, sets the title top margin and enters the later
        // scroll maths.
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStatusBarHeight);
        mLlStatusBar.setLayoutParams(params);

        setTitleParams(mStatusBarHeight);
        // The title bar starts fully transparent; the scroll listeners raise its alpha along with
        // mHideHeadProportion.
        mTitleFl.setAlpha(0);

        // 图片位置背景
        mTvImagePosition.setBackground(BgRectangleView.getInstance().getCommentImageNumDrawable(mContext));

        // 刷新控件设置
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more reads the old-template data and is enabled only after
                // goodsfeedsListSuccess receives a non-empty page. A blank cooperation value is
                // sent as 1; any other value is parsed as an int.
                if (mGoodsDetailVo.getStore() != null) {
                    mGoodsDetailPresenter.getGoodsFeedsListData(mGoodsDetailVo.getStore().getStoreId(),
                            mGoodsDetailVo.getProductId(), TextUtils.isEmpty(mGoodsDetailVo.getStore().getCooperation()) ? 1
                                    : Integer.parseInt(mGoodsDetailVo.getStore().getCooperation()), mRefreshHelper);
                }
            }
        }).setEnableRefresh(false).setEnableLoadMore(false);
        // Page size 10. The same helper is passed to every feed request and is used to tell the
        // first page from later ones.
        mRefreshHelper = new RefreshHelper<>(10, mRefreshLayout, null);
        onClick();
    }

    @Override
    public void initData() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new CustomVideoView.VideoAutoFullscreenListener();

        mNetWorkStatus = NetworkUtils.getNetworkState();

        mCameramanDetailPresenter = new CameramanDetailPresenterImpl(this);
        mGoodsDetailPresenter = new GoodsDetailPresenterImpl(this, this);

        // Hall data from launch is rendered at once. Otherwise the detail request's callback,
        // setDataSuccess, builds the page.
        if (mHallDetailVo != null) {
            // 新大厅跳过来处理头部数据
            initHall(mHallDetailVo);
        } else {
            //页面的初始
            mGoodsDetailPresenter.getGoodsDetail(mGoodsId, true);
        }
    }

    /**
     * Places a 44dp title bar directly under the status bar by giving it a top margin equal to the
     * status bar height.
     */
    private void setTitleParams(int statusBarHeight) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(44));
        params.setMargins(0, statusBarHeight, 0, 0);
        mRlTitle.setLayoutParams(params);
    }

    /**
     * 返回和分享的点击事件
     */
    private void onClick() {
        int[] ids = {R.id.iv_back, R.id.iv_share};
        for (int id : ids) {
            final View view = findViewById(id);
            // Each button gets the same pipeline: clicks within 600 ms of a handled click are
            // dropped, the subscription ends with the destroy lifecycle, and handleClick
            // dispatches on the view id.
            RxView.clicks(view)
                    .compose(this.<Void>bindToLifecycleDestroy())
                    .throttleFirst(600L, TimeUnit.MILLISECONDS)
                    .subscribe(new AppSubscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            handleClick(view);
                        }
                    });
        }
    }

    @Override
    public void setDataSuccess(int type, GoodsDetailTemplateVo data) {
        // A null template shows a toast, releases any video and closes the page.
        if (data == null) {
            AbToast.show("\u5546\u54c1\u5df2\u5931\u6548");
            releaseVideo();
            finish();
            return;
        }

        // Type 1 fills the old layout and type 2 goes to initHallData. Any other type fills
        // neither, but still rebuilds the IM entry and sends the master request below.
        if (data.getTemplateType() == 1) {
            // 老模板
            if (data.getOld() == null) return;

            // With a store, the live floating entrance and IM tips start. The tip helper is
            // created once and reused on later detail loads.
            if (data.getOld().getStore() != null) {
                mStoreId = data.getOld().getStore().getStoreId();
                // 走直播浮层
                showLiveFloatViews(String.valueOf(mStoreId));
                if (null == mIMTipHelper)
                    mIMTipHelper = new IMTipHelper();
                mIMTipHelper.start(this, mStoreId + "");

                mStoreName = data.getOld().getStore().getName();
                // This overwrites the assignment above; the final store name joins the city show
                // name, the store name and the product title with fixed text.
                mStoreName = UserInfoPreference.getInstance().getCityShowName() + "-" + data.getOld().getStore().getName()
                        + "\u5e97\u94fa-" + data.getOld().getProductTitle() + "\u5546\u54c1";

            }
            // An industry id from the intent wins, and only a 0 is replaced from the list. For
            // 2071 with the common goods detail type and at least two ids, the second id is taken;
            // for example [2071, 5] gives 5. The report always gets the first id.
            if (AbPreconditions.checkNotEmptyList(data.getOld().getIndustryCateIdList())) {
                if (mIndustryCateId == 0) {
                    mIndustryCateId = data.getOld().getIndustryCateIdList().get(0);
                    if (mIndustryCateId == 2071 && !AbStringUtils.isNullOrEmpty(mGoodType)) {
                        if ("common_goods_detail_type".equals(mGoodType) && data.getOld().getIndustryCateIdList().size() > 1) {
                            mIndustryCateId = data.getOld().getIndustryCateIdList().get(1);
                        }
                    }
                }
                mReportDataVo.setIndustryId(data.getOld().getIndustryCateIdList().get(0) + "");
            }

            // A new helper is made on every load because its industry id is fixed when it is
            // built. setDataOld uses it, so it must exist before that call.
            mGoodsDetailViewHelper = new GoodsDetailViewHelper(mGoodsDetailPresenter, this, this, mIndustryCateId);
            mGoodsDetailViewHelper.setITrackerPage(this);
            mGoodsDetailViewHelper.setStoreId(String.valueOf(mStoreId));
            mProductCateId = data.getOld().getProductCateId();
            mIsFollowStatus = data.getOld().isFollowStatus();
            // Product type 4 hides the collect option here and the share icon in setDataOld.
            mIsShowCollect = data.getOld().getProductType() != 4;
            mGoodsTips = data.getOld().getProductTips();
            mShareImageUrl = data.getOld().getProductCoverUrl();
            mShareTitle = data.getOld().getProductTitle();

            // An empty selling point falls back to the default share text.
            mShareContent = AbStringUtils.isNullOrEmpty(data.getOld().getSellingPoint()) ? getString(R.string.mall_goods_share_default_content)
                    : data.getOld().getSellingPoint();
            mShareUrl = data.getOld().getShareUrl();

            // setDataOld also stores the data in mGoodsDetailVo for load more, and starts the
            // first feed request.
            setDataOld(data.getOld());


            mReportDataVo.setStoreId(String.valueOf(mStoreId));
            mReportDataVo.setGoods_name(data.getOld().getProductTitle());
            mReportDataVo.setProductCateId(String.valueOf(mProductCateId));
            if (data.getOld() != null) {
                GoodsDetailVo detail = data.getOld();
                mProductName = data.getOld().getProductTitle();
                mReportDataVo.setPrice(data.getOld().getProductSellPrice());
                if (detail.getProductDeposit() != null) {
                    mReportDataVo.setDepositprice(detail.getProductDeposit().getDepositPrice());
                }
            }
            // The report JSON is rebuilt after all fields are set, so the tracked view carries the
            // new store, name, price and deposit.
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
            trackViewScreen(this);
        } else if (data.getTemplateType() == 2) {
            // 新模板
            initHallData(data.getHall());
        }
        // 初始化IM入口
        initCustomService();
        mGoodsDetailPresenter.getMasterFlirt(initMasterParam());
    }

    /**
     * Does the same work as the type 2 branch of setDataSuccess, then dismisses the request
     * dialog.
     */
    private void initHall(HallDetailVo data) {
        initHallData(data);
        // 初始化IM入口
        initCustomService();
        mGoodsDetailPresenter.getMasterFlirt(initMasterParam());
        dismissDialog();
    }

    private void initHallData(HallDetailVo data) {
        // The type is set before the null check, so getVideoView looks at the hall view even when
        // the data is null.
        mTemplateType = 2;
        if (data == null) return;
        mProductName = data.getProductTitle();
        // The goods and store ids come from the hall data, so the hall list, master request, IM
        // entry and bottom buttons all use the hall being shown.
        mGoodsId = data.getProductId();
        mStoreId = data.getStoreId();
        if (AbPreconditions.checkNotEmptyList(data.getIndustryCateIdList())) {
            mReportDataVo.setIndustryId(data.getIndustryCateIdList().get(0) + "");
        }
        mReportDataVo.setStoreId(String.valueOf(mStoreId));
        mReportDataVo.setGoods_name(mProductName);
        mReportDataVo.setProductCateId(String.valueOf(data.getProductCateId()));
        mReportDataVo.setPrice(data.getProductSellPrice());
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        trackViewScreen(this);

        // getHallList reads mStoreId, so it runs after mStoreId is set above.
        if (isFirstGetHallData) {
            getHallList();
            isFirstGetHallData = false;
        }
        if (AbPreconditions.checkNotEmptyList(data.getIndustryCateIdList())) {
            if (mIndustryCateId == 0) {
                mIndustryCateId = data.getIndustryCateIdList().get(0);
            }
        }

        // A new helper is built for each hall, with the industry id resolved just above.
        mGoodsDetailViewHelper = new GoodsDetailViewHelper(mGoodsDetailPresenter, this, this, mIndustryCateId);
        mGoodsDetailViewHelper.setITrackerPage(this);
        mProductCateId = data.getProductCateId();
        mIsFollowStatus = data.isFollowStatus();
        mIsShowCollect = data.getProductType() != 4;
        mGoodsTips = data.getProductTips();
        mShareImageUrl = data.getProductCoverUrl();
        mShareTitle = data.getProductTitle();

        mShareContent = AbStringUtils.isNullOrEmpty(data.getSellingPoint()) ? getString(R.string.mall_goods_share_default_content)
                : data.getSellingPoint();
        mShareUrl = data.getShareUrl();
        setDataHall(data);

        // Store name joins the city show name, the store name and the product title with fixed
        // text, as in the old template.
        mStoreName = UserInfoPreference.getInstance().getCityShowName() + "-" + data.getStoreName()
                + "\u5e97\u94fa-" + data.getProductTitle() + "\u5546\u54c1";
    }

    private void showLiveFloatViews(String storeId) {
        // The live service is looked up by its simple class name; when it is not available,
        // nothing is shown and onPause skips removal.
        mLiveService = (LiveService) ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        if (null != mLiveService)
            mLiveService.showLiveEntranceFloatingView(this, storeId, new String[]{this.getClass().getSimpleName()}, s -> {
                return null;
            });
    }

    /**
     * 初始化经理人参数
     */
    private HashMap<String, Object> initMasterParam() {

        // Reads the current ids, so it must run after the template data has set mStoreId and
        // mGoodsId; before that they hold the launch values or 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", mStoreId);
        map.put("productId", mGoodsId);

        return map;
    }


    /**
     * 设置title
     */
    private void setTitle() {
        mLayoutDetail.setVisibility(View.VISIBLE);
        //设置高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (AbDisplayUtil.getScreenWidth() / ImgSizeHelper.getWidthHeightScale("" + mIndustryCateId, "product_mantle")));
        mRlTitleImage.setLayoutParams(params);
        // Posted so getBottom reads the laid-out position. The result is that bottom minus the
        // status bar height, plus 55dp for industry 2071.
        mRlTitleImage.post(() -> {
            //获取底部位置
            mGoodsNameBottom = mRlTitleImage.getBottom() - mStatusBarHeight;
            if (mIndustryCateId == 2071) {
                mGoodsNameBottom = mGoodsNameBottom + AbDisplayUtil.dip2px(55);
            }
        });
        // The header image becomes the zoom view of the scroll view.
        mNscScroll.setZoomView(mRlTitleImage);
    }

    /**
     * 套系数据设置
     *
     * @param goodsDetailVo
     */
    private void setDataHall(HallDetailVo goodsDetailVo) {
        // The list is cleared first because the page can reload with another hall. Tabs are then
        // the details title and one entry per album area title.
        mChannels.clear();
        // Blurred product cover as the site list background.
        showUrlBlur(mSiteHeadImageSdv, goodsDetailVo.getProductCoverUrl(), 6, 6);

        if (!isEmpty(goodsDetailVo.getDetailsTitle())) {
            mChannels.add(goodsDetailVo.getDetailsTitle());
        }
        if (!isEmpty(goodsDetailVo.getAlbums())) {
            for (HallDetailVo.HallTabVo multiImageVo : goodsDetailVo.getAlbums()) {
                mChannels.add(multiImageVo.getAreaTitle());
            }
        }
        setHallTitle();
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(AbStringUtils.nullOrString(goodsDetailVo.getStoreName()));
        List<String> imageList = new ArrayList<>();
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getProductPicsUrl())) {
            imageList.addAll(goodsDetailVo.getProductPicsUrl());
        }
        // A hall without video clears the URLs left by an earlier hall.
        if (goodsDetailVo.getVideoInfo() != null) {
            mVideoUrl = goodsDetailVo.getVideoInfo().getVideoUrl();
            mCoverUrl = goodsDetailVo.getVideoInfo().getCoverUrl();
        } else {
            mVideoUrl = "";
            mCoverUrl = "";
        }

        mNscScroll.setOnScrollListener(new HeadZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Example: with mGoodsNameBottom at 600, a scroll of 300 gives 0.5 and a scroll of
                // 900 clamps to 1.
                mHideHeadProportion = ScrollUtils.getFloat((float) t / mGoodsNameBottom, 0, 1);
                updateImg(mHideHeadProportion == 1);
                mTitleFl.setAlpha(mHideHeadProportion);
                Log.e(TAG_LOG, "hideHeadProportion:" + mHideHeadProportion);

                // The tab strip appears once the scroll passes the hall view's top by more than
                // 10dp.
                if (t - mHallDetailView.getTopView() - AbDisplayUtil.dip2px(10) > 0) {
                    // 显示站点列表和tab
                    mRlTab.setVisibility(View.VISIBLE);
                } else {
                    mRlTab.setVisibility(View.INVISIBLE);
                }
                // When the visible player leaves the scroll view's hit rect, it is released with
                // its progress saved; passing 1 always meets hideVideo's threshold.
                if (getVideoView() != null) {
                    Rect rect = new Rect();
                    mNscScroll.getHitRect(rect);
                    if (getVideoView().getLocalVisibleRect(rect)) {
                        // 播放器可见
                    } else {
                        hideVideo(1);
                    }
                }
            }
        });

        // The top container is emptied and refilled with a new hall view, which also receives
        // mTabTitle and the video URLs.
        mLlTopContainer.removeAllViews();
        mHallDetailView = new HallDetailView();
        mLlTopContainer.addView(mHallDetailView.getHallDetailView(mContext, goodsDetailVo, mTabTitle, mVideoUrl, mCoverUrl, mIndustryCateId));
    }

    /**
     * 修改标题栏图标
     *
     * @param isDark
     */
    private void updateImg(boolean isDark) {
        // Dark icons are used when the header is fully hidden and light icons otherwise. The flags
        // let each branch run once per change, swapping images and fading both icons in over 500
        // ms.
        if (isDark && !alpha_1) {
            mIvBack.setImageResource(R.drawable.mall_black_icon_back);
            mIvShare.setImageResource(R.drawable.mall_black_icon_share);

            alpha_0 = false;
            alpha_1 = true;
            ObjectAnimator.ofFloat(mIvBack, "alpha", 0f, 1f).setDuration(500).start();
            ObjectAnimator.ofFloat(mIvShare, "alpha", 0f, 1f).setDuration(500).start();
        } else if (!isDark && !alpha_0) {
            mIvBack.setImageResource(R.drawable.mall_icon_back);
            mIvShare.setImageResource(R.drawable.mall_icon_share);

            alpha_0 = true;
            alpha_1 = false;
            ObjectAnimator.ofFloat(mIvBack, "alpha", 0f, 1f).setDuration(500).start();
            ObjectAnimator.ofFloat(mIvShare, "alpha", 0f, 1f).setDuration(500).start();
        }
    }

    private void setHallTitle() {
        mLayoutDetail.setVisibility(View.VISIBLE);
        //设置标题隐藏
        mRlTitleImage.setVisibility(View.GONE);
        if (mRefreshLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.fl_site_list);
        }
        if (mRlTab.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlTab.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.fl_site_list);
            mRlTab.setLayoutParams(layoutParams);
        }
    }

    /**
     * Releases the visible player with its progress saved, but only when the header is fully
     * hidden.
     */
    public void hideVideo(float hideHeadProportion) {
        CustomVideoView videoView = getVideoView();
        if (videoView != null && hideHeadProportion >= 1) {
            videoView.releaseVideoSaveAdvance();
        }
    }

    /**
     * 数据设置
     *
     * @param goodsDetailVo
     */
    private void setDataOld(GoodsDetailVo goodsDetailVo) {
        // Stored first because the load-more listener reads this field.
        mGoodsDetailVo = goodsDetailVo;
        setTitle();
        //图片加载
        setTitleImageChange(goodsDetailVo.getProductPicsUrl(), goodsDetailVo.getVideoInfo(),
                goodsDetailVo.getProductTitle());
        //title显示商品名称
        mTvTitle.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductTitle()));

        mNscScroll.setOnScrollListener(new HeadZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                if (goodsDetailVo == null) {
                    return;
                }
                // Any scroll away from the top darkens the status bar strip and shows the title
                // text; at 0 both revert.
                if (t > 0) {
                    mLlStatusBar.setBackgroundResource(R.color.service_cl_000000);
                    mTvTitle.setVisibility(View.VISIBLE);
                } else {
                    mLlStatusBar.setBackgroundResource(R.color.transparent);
                    mTvTitle.setVisibility(View.GONE);
                }
                mHideHeadProportion = ScrollUtils.getFloat((float) t / mGoodsNameBottom, 0, 1);
                mTitleFl.setAlpha(mHideHeadProportion);
                // 刷新图片
                updateImg(mHideHeadProportion == 1);
                Log.e(TAG_LOG, "hideHeadProportion:" + mHideHeadProportion);
                hideVideo(mHideHeadProportion);
                // mStoreBottom is read on the first scroll event, after the top container has been
                // laid out, and kept for all later events.
                if (!mHasGetStoreBottom) {
                    mStoreBottom = mLlTopContainer.getBottom();
                    mHasGetStoreBottom = true;
                }

                // Tabs appear once the scroll passes mStoreBottom minus the tab height, 45dp and
                // the status bar height, and only if there are sections. Example: store bottom
                // 1500, tab 100, 45dp as 135 and status bar 60 give a threshold of 1205.
                if ((t - mStoreBottom + mTabTitle.getHeight() + AbDisplayUtil.dip2px(45) + mStatusBarHeight) > 0 && mChannels.size() > 0) {
                    if (!mHasSetChannelPosition) {
                        setChildPosition(mLlBottomContainer);
                        mHasSetChannelPosition = true;
                    }
                    mRlTab.setVisibility(View.VISIBLE);
                    // The index is one past the last section end already scrolled past; ends of 0
                    // or less are ignored, and the last entry is never tested because no tab
                    // follows it. Example: ends [1600, 2400, 3000] with scroll 2500 give index 2.
                    int index = 0;
                    for (int i = 0; i < mChildPosition.size() - 1; i++) {
                        if (mChildPosition.get(i) > 0) {
                            if ((t - mChildPosition.get(i)) >= 0) {
                                index = i + 1;
                            }
                        }
                    }
                    // After a tab click, the scroll it causes does not reselect a tab, because the
                    // clicked tab is already selected.
                    if (!mIsChooseTab) {
                        mTabContainerHelper.handlePageSelected(index, true);
                    }
                    // 防止标题和滑动同时进行
                    mIsChooseTab = false;
                } else {
                    mRlTab.setVisibility(View.INVISIBLE);
                }
            }
        });

        mLlTopContainer.removeAllViews();
        mGoodsDetailViewHelper.setITrackerPage(this);
        // Industry 2071 uses the alternate builders. Other industries get base info, pay, master
        // recommend, offers, marketing, customer album and store blocks, each optional block
        // preceded by a 10dp gap.
        if (mIndustryCateId != 2071) {
            mLlTopContainer.addView(mGoodsDetailViewHelper.getBaseInfoView(goodsDetailVo));
            if (goodsDetailVo.getStorePayInfo() != null)
                mLlTopContainer.addView(mGoodsDetailViewHelper.addPayView(goodsDetailVo.getStorePayInfo()));

            // Master direction and recommend data are stored for the demand and
            // professional-demand requests, both buttons are wired, then both requests start.
            if (goodsDetailVo.getStoreMasterRecommend() != null) {
                mDirection = goodsDetailVo.getStoreMasterRecommend().getMasterDirection();
                mStoreMasterRecommend = goodsDetailVo.getStoreMasterRecommend();

                mLlTopContainer.addView(getLineView());
                mDressmakerRecommend = mGoodsDetailViewHelper.getDressmakerRecommend(goodsDetailVo);
                mDressmakerRecommend.findViewById(R.id.tv_advisory).setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // The consult click sends an analytics point, opens IM with the team and
                        // account ids (null until onDataSuccess5 has run), and tracks a tap with a
                        // fixed block name and the tapped text.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("goodId", "" + mGoodsId);
                        map.put("storeMasterId", "" + mStoreMasterRecommend.getStoreMasterId());
                        setBuryingPoint(view, "consult_im", map);

                        ImParamVo imParamVo = new ImParamVo();
                        imParamVo.setTeamId(mTeamId);
                        imParamVo.setStoreId("" + goodsDetailVo.getStoreMasterRecommend().getStoreId());
                        imParamVo.setStoreAccId(mAccid);
                        imParamVo.setStoreMasterId("" + goodsDetailVo.getStoreMasterRecommend().getStoreMasterId());
                        imParamVo.setEntranceType(12);
                        imParamVo.setFromSource("13");
                        IMServiceUtil.startImPage(imParamVo);

                        String blockName = "\u4e09\u5e08\u533a";
                        String buttonName = "";
                        if (view instanceof TextView)
                            buttonName = getTextStr((TextView) view);

                        new BusinessMapBuilder()
                                .setGoodsName(mProductName)
                                .setGoodsId(String.valueOf(mGoodsId))
                                .setIndustryId(String.valueOf(mIndustryCateId))
                                .setStoreId(String.valueOf(mStoreId))
                                .setBlockName(blockName)
                                .setPressButtonName(buttonName)
                                .trackTap(GoodsDetailActivity.this, "consult_click");

                    }
                });
                mDressmakerRecommend.findViewById(R.id.tv_try_dress).setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("storeId", "" + mStoreMasterRecommend.getStoreId());
                        map.put("storeMasterId", "" + mStoreMasterRecommend.getStoreMasterId());
                        setBuryingPoint(view, "consult", map);
                        // onDataSuccess3 sets the tag to a link; without a tag the click only
                        // sends analytics.
                        Object tag = view.getTag();
                        if (tag != null) {
                            CiwHelper.startActivity((String) tag);
                        }
                    }
                });

                mLlTopContainer.addView(mDressmakerRecommend);

                // getProfessionalDemand reads mStoreMasterRecommend through getParams3, so it runs
                // after that field is set. The accid request fills mAccid and mTeamId through
                // onDataSuccess5.
                getProfessionalDemand(false, this);
                if (mCameramanDetailPresenter != null)
                    mCameramanDetailPresenter.getStoreAccidId(202, mStoreId + ""
                            , mStoreMasterRecommend.getStoreMasterId() + "", this);
            }

            if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getActivities())) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(mGoodsDetailViewHelper.getPreferentialView(goodsDetailVo, mIndustryCateId));
            }
            // The marketing block and its gap are added only when the helper did not return the
            // view as GONE.
            View marketingView = mGoodsDetailViewHelper.getMarketingView(goodsDetailVo);
            if (marketingView.getVisibility() != View.GONE) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(marketingView);
            }
            if (goodsDetailVo.getCustomerAlbumModule() != null) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(mGoodsDetailViewHelper.geWeddingDressPhotos(goodsDetailVo));
            }
            if (goodsDetailVo.getStore() != null) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(mGoodsDetailViewHelper.getStoreInfoView(goodsDetailVo, String.valueOf(mGoodsId), goodsDetailVo.getProductTitle(), String.valueOf(mIndustryCateId)));
            }

        } else {
            mLlTopContainer.addView(mGoodsDetailViewHelper.getBaseInfoLvpaiView(goodsDetailVo));
            if (goodsDetailVo.getStorePayInfo() != null)
                mLlTopContainer.addView(mGoodsDetailViewHelper.addPayView(goodsDetailVo.getStorePayInfo()));
            boolean hasPrivilege = false;
            // In the 2071 layout, offers and marketing share one gap: when offers were added,
            // marketing gets none.
            if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getActivities())) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(mGoodsDetailViewHelper.getPreferentialView(goodsDetailVo, mIndustryCateId));
                hasPrivilege = true;
            }
            View marketingView = mGoodsDetailViewHelper.getMarketingLvpaiView(goodsDetailVo, hasPrivilege);
            if (marketingView.getVisibility() != View.GONE) {
                if (!hasPrivilege)
                    mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(marketingView);
            }
            if (goodsDetailVo.getStore() != null) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(mGoodsDetailViewHelper.getStoreInfoLvpaiView(goodsDetailVo));
            }
            if (goodsDetailVo.getRemark() != null && AbPreconditions.checkNotEmptyList(goodsDetailVo.getRemark().getRemarkList())) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(GoodsCommentView.getGoodsCommentLvpaiView(mContext, goodsDetailVo.getRemark(),
                        goodsDetailVo.getStore().getStoreId()));
            }
            if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getAlbum())) {
                mLlTopContainer.addView(getLineView());
                mLlTopContainer.addView(mGoodsDetailViewHelper.getRelativeAlbumLvpaiView(goodsDetailVo));
            }
        }
        // 加载底部视图
        mLlBottomContainer.removeAllViews();
        mChannels.clear();
        // The parameter section's label depends on whether the industry is 2071.
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getProductProperty())) {
            mLlBottomContainer.addView(GoodsParameterView.getParameterView(mContext, mIndustryCateId, goodsDetailVo.getProductProperty()));
            if (mIndustryCateId != 2071) {
                mChannels.add("\u5957\u7cfb\u53c2\u6570");
            } else {
                mChannels.add("\u670d\u52a1\u5185\u5bb9");
            }
        }

        if (!AbStringUtils.isNull(goodsDetailVo.getDetailsContent())) {
            View goodsDetailView = GoodsDetailView.getGoodsDetailView(mContext, goodsDetailVo.getDetailsContent());
            mLlBottomContainer.addView(goodsDetailView);
            mChannels.add("\u56fe\u6587\u8be6\u60c5");
            // The rich detail view changes size as its content loads, so section offsets are
            // recomputed on every layout change.
            goodsDetailView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int
                        oldBottom) {
                    setChildPosition(mLlBottomContainer);
                }
            });
        }
        if (mIndustryCateId != 2071) {
            // A null or empty comment count counts as 0, and the section is added only for a
            // positive count; for example "12" adds it and "" does not.
            if (goodsDetailVo.getRemark() != null &&
                    Integer.parseInt(AbStringUtils.nullOrString(goodsDetailVo.getRemark().getDpCount()).equals("") ? "0" :
                            goodsDetailVo.getRemark().getDpCount()) > 0) {
                mLlBottomContainer.addView(GoodsCommentView.getGoodsCommentView(mContext, goodsDetailVo.getRemark(),
                        goodsDetailVo.getStore().getStoreId(), goodsDetailVo.getProductId()));
                mChannels.add("\u8bc4\u4ef7");
            }
            // Both branches send the same feed request. Its result, goodsfeedsListSuccess, appends
            // the recommend section and tab.
            if (null != goodsDetailVo.getStore()) {
                mGoodsDetailPresenter.getGoodsFeedsListData(goodsDetailVo.getStore().getStoreId(), goodsDetailVo.getProductId(), TextUtils.isEmpty(goodsDetailVo.getStore().getCooperation()) ? 1
                        : Integer.parseInt(goodsDetailVo.getStore().getCooperation()), mRefreshHelper);
            }
        } else {
            if (null != goodsDetailVo.getStore()) {
                mGoodsDetailPresenter.getGoodsFeedsListData(goodsDetailVo.getStore().getStoreId(), goodsDetailVo.getProductId(), TextUtils.isEmpty(goodsDetailVo.getStore().getCooperation()) ? 1
                        : Integer.parseInt(goodsDetailVo.getStore().getCooperation()), mRefreshHelper);
            }
        }
        // tablayout设置
        MagicIndicatorUtils.getInstance()
                .getMagicIndicatorBuilder(mContext, null, mTabTitle)
                .setTabTitle(mChannels)
                .isAdjust(true)
                .setTextSize(13)
                .isLvPai(mIndustryCateId == 2071)
                .setFragmentContainerHelper(mTabContainerHelper)
                .setMagicTabListener((v, position) -> {
                    mIsChooseTab = true;
                    mTabContainerHelper.handlePageSelected(position, true);
                    //滑动到指定距,避免产生误差，偏移5dp
                    mNscScroll.scrollTo(0, mChildPosition.get(position) - mChildHeight.get(position) + AbDisplayUtil.dip2px(5));
                }).builder();

        // Product type 4 hides the share button.
        if (goodsDetailVo.getProductType() == 4) {
            mIvShare.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the visible player of the current template: the hall view when the type is 2,
     * otherwise the carousel adapter's. A hidden or absent player gives null, and callers then
     * skip video work.
     */
    private CustomVideoView getVideoView() {
        if (mTemplateType == 2 && mHallDetailView != null) {
            CustomVideoView hallVideoView = mHallDetailView.getVideoView();
            if (hallVideoView != null && hallVideoView.getVisibility() == View.VISIBLE) {
                return hallVideoView;
            }
        } else if (mGoodsImageAdapter != null) {
            CustomVideoView videoView = mGoodsImageAdapter.getVideoView();
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                return videoView;
            }
        }
        return null;
    }

    /**
     * A new 10dp-tall empty view is made for each gap, because a view can have only one parent.
     */
    private View getLineView() {
        View view = new View(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(10)));
        return view;
    }

    /**
     * 轮播图
     *
     * @param imageList
     * @param title
     */
    private void setTitleImageChange(final List<String> imageList, GoodsDetailVo.VideoVo videoInfo, String title) {
        // An empty or null picture list leaves the carousel unset, including the video.
        if (!AbPreconditions.checkNotEmptyList(imageList)) {
            return;
        }

        /**  -----------------轮播图视频处理---------------*/
        if (videoInfo != null) {
            mVideoUrl = videoInfo.getVideoUrl();
            mCoverUrl = videoInfo.getCoverUrl();
        }
        // With a cover, it becomes page 0 and the video/picture tab is shown. Without one, the
        // position label shows only for more than one picture, starting at "1 / n".
        if (!AbStringUtils.isNullOrEmpty(mCoverUrl)) {
            imageList.add(0, mCoverUrl);
            setVideoTab();
        } else {
            mTabVideo.setVisibility(View.GONE);
            if (imageList.size() > 1) {
                mTvImagePosition.setVisibility(View.VISIBLE);
                mTvImagePosition.setText("1 / " + imageList.size());
            } else {
                mTvImagePosition.setVisibility(View.GONE);
            }
        }
        //设置适配器
        GoodsImageAdapter adapter = mGoodsImageAdapter = new GoodsImageAdapter(mContext, imageList, mVideoUrl, title);
        mVpTitle.setAdapter(adapter);
        mVpTitle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Without video, page p shows "p+1 / n". With video, page 0 hides the label, and
                // page p shows "p / n-1" only when at least two pictures follow the cover; for
                // example, 4 items on page 2 show "2 / 3".
                if (AbStringUtils.isNullOrEmpty(mCoverUrl)) {
                    //显示图片位置
                    if (imageList.size() > 1) {
                        mTvImagePosition.setVisibility(View.VISIBLE);
                        mTvImagePosition.setText((position + 1) + " / " + imageList.size());
                    } else {
                        mTvImagePosition.setVisibility(View.GONE);
                    }
                } else {
                    if (position == 0) {
                        mTvImagePosition.setVisibility(View.GONE);
                    } else {
                        if (imageList.size() > 2) {
                            mTvImagePosition.setVisibility(View.VISIBLE);
                            mTvImagePosition.setText(position + " / " + (imageList.size() - 1));
                        } else {
                            mTvImagePosition.setVisibility(View.GONE);
                        }
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Changing page releases the visible player and saves its progress.
                CustomVideoView videoView = getVideoView();
                if (videoView != null) {
                    videoView.releaseVideoSaveAdvance();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setVideoTab() {
        // tablayout设置
        AbDrawableUtil build = new AbDrawableUtil(mContext).setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(10)
                .setBackgroundColor(R.color.service_cl_b4ffffff)
                .setStroke(1, R.color.service_cl_ccf0f0f0);
        GradientDrawable drawable = build.build();
        mTabVideo.setBackground(drawable);
        final List<String> nameList = new ArrayList<>();
        nameList.add("\u89c6\u9891");
        nameList.add("\u56fe\u7247");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return nameList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(mContext);
                simplePagerTitleView.setText(nameList.get(index));
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.service_cl_333333));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.white));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                // The first title gets a leading triangle icon and left padding; the second is
                // centred.
                if (index == 0) {
                    simplePagerTitleView.setGravity(Gravity.CENTER_VERTICAL);
                    simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_ic_triangle, 0, 0, 0);
                    simplePagerTitleView.setCompoundDrawablePadding(AbDisplayUtil.dip2px(2));
                    simplePagerTitleView.setPadding(AbDisplayUtil.dip2px(7), 0, 0, 0);
                } else {
                    simplePagerTitleView.setGravity(Gravity.CENTER);
                    simplePagerTitleView.setPadding(AbDisplayUtil.dip2px(0), 0, 0, 0);
                }
                // A title click moves the carousel to that page; page 0 is the cover page that
                // holds the video.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVpTitle.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundPagerIndicator indicator = new RoundPagerIndicator(mContext);
                indicator.setStartColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
                indicator.setEndColor(mContext.getResources().getColor(R.color.service_cl_ff5542));
                indicator.setStrokeColor(mContext.getResources().getColor(R.color.service_cl_ccf0f0f0));
                indicator.setHorizontalPadding(AbDisplayUtil.dip2px(14));
                indicator.setVerticalPadding(AbDisplayUtil.dip2px((float) 3.25));
                return indicator;
            }
        });
        mTabVideo.setNavigator(commonNavigator);
        // Binding keeps the tab selection in step with carousel paging.
        ViewPagerHelper.bind(mTabVideo, mVpTitle);
    }

    /**
     * For child i, stores where that section ends in scroll coordinates: mStoreBottom plus the
     * heights of children 0..i, minus tab height, status bar height and 45dp. Example: store
     * bottom 1500, heights 400 and 600, tab 100, status 60 and 45dp as 135 give 1605 and 2205.
     * Before layout, heights read as 0.
     */
    private void setChildPosition(LinearLayout linearLayout) {
        mChildPosition.clear();
        mChildHeight.clear();
        int height = 0;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            //计算高度 需要减去tab的高度和标题的高度
            height = height + linearLayout.getChildAt(i).getHeight();
            mChildPosition.add(mStoreBottom + height - mTabTitle.getHeight() - mStatusBarHeight - AbDisplayUtil.dip2px(45));
            mChildHeight.add(linearLayout.getChildAt(i).getMeasuredHeight());
        }
    }


    private void handleClick(View view) {
        // Back releases the video before finishing.
        if (view.getId() == R.id.iv_back) {
            releaseVideo();
            finish();
        } else if (view.getId() == R.id.iv_share) {
            // Share sends an analytics point with the link and goods id, then opens the share
            // route; null image, title and URL become non-null strings.
            Map<String, String> map = new HashMap<>();
            map.put("link", mShareUrl);
            map.put("goodsId", String.valueOf(mGoodsId));
            AnalysisUtils.getInstance().setBuryingPoint(view, "share_button", map);

            ARouter.getInstance().build("/socialization/ShareActivity")
                    .withString("KEY_IMAGE_URL", AbStringUtils.nullOrString(mShareImageUrl))
                    .withString("KEY_TITLE", AbStringUtils.nullOrString(mShareTitle))
                    .withString("KEY_CONTENT", mShareContent)
                    .withString("KEY_WEB_URL", AbStringUtils.nullOrString(mShareUrl)).navigation();
        }
    }


    @Override
    public void setDataCommonCall(int tag, Throwable e) {
        // Only tag 2 failures trigger the login check; other tags are ignored.
        if (tag == 2) {
            isLogin();
        }
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void setPropertyData(long id, String propertyIds, String[] strPropertyName) {
        // Forwards the choice to the helper's property listener only when one is registered.
        if (mGoodsDetailViewHelper.mIChangeGoodsProperty != null) {
            mGoodsDetailViewHelper.mIChangeGoodsProperty.changeGoodsProperty(propertyIds, false, strPropertyName);
        }
    }

    @Override
    public void setSelectNum(int num) {
        if (mGoodsDetailViewHelper.mIChangeGoodsProperty != null) {
            mGoodsDetailViewHelper.mIChangeGoodsProperty.setSelectedNum(num);
        }
    }

    @Override
    public void add2ShoppingCartResult(HttpResult<Boolean> data) {
        // Code 0 with a true result resets the property selector and shows the success toast. Code
        // 51005 shows the same toast text that setDataSuccess uses for null data. Other codes show
        // nothing.
        if (data.getCode() == 0) {
            if (data.getData() && mGoodsDetailViewHelper.mIChangeGoodsProperty != null) {
                mGoodsDetailViewHelper.mIChangeGoodsProperty.changeGoodsProperty("", true, null);
                AbToast.show(mContext.getString(R.string.mall_goods_tip_add_success));
            }
        } else if (data.getCode() == 51005) {
            AbToast.show("\u5546\u54c1\u5df2\u5931\u6548");
        }
    }

    @Override
    public void flirtSuccess(FlirtVo data) {
        // Master id and type are stored for initDemandParam. The demand request is sent even when
        // master info is null, and those fields then keep their earlier values.
        FlirtVo.MasterInfo masterInfo = data.getMasterInfo();
        if (masterInfo != null) {
            mStoreMasterId = masterInfo.getStoreMasterId();
            mType = masterInfo.getType();
        }
        mGoodsDetailPresenter.getDemandButtonData(initDemandParam(), masterInfo);
    }


    /**
     * 底部需求按钮的请求参数
     */
    private HashMap<String, Object> initDemandParam() {

        // Reads ids set by the template data; p_uid and p_type stay null when no master info has
        // come back.
        HashMap<String, Object> map = new HashMap<>();
        map.put("store_id", mStoreId);
        map.put("cate_id", mIndustryCateId);
        map.put("leimu_id", mProductCateId);
        map.put("product_id", mGoodsId);
        map.put("p_uid", mStoreMasterId);
        map.put("p_type", mType);
        if (mDirection > 0) {
            map.put("p_direction", mDirection);
        }
        return map;
    }

    @Override
    public void demandButtonSuccess(DemandVo data, FlirtVo.MasterInfo masterInfo) {
        bottomButtonView = new BottomButtonView();
        bottomButtonView.setITrackerPage(this);
        bottomButtonView.setProductName(mProductName);
        // The hall template uses send type 16 and the old template uses 8.
        if (mTemplateType == 2) {
            bottomButtonView.setSendType(16);
        } else {
            bottomButtonView.setSendType(8);
        }
        View detailBottomView = bottomButtonView.getDetailBottomView(this, 3, mGoodsId, mStoreId, mIndustryCateId,
                mIsFollowStatus, mIsShowCollect, mGoodsTips, data, masterInfo);

        // When the bottom view is GONE, the bar is hidden and the refresh layout's bottom margin
        // is cleared. Otherwise the view fills the bar, and the 50dp margin keeps content above
        // it.
        mRlBottomButton.removeAllViews();
        if (detailBottomView.getVisibility() == View.GONE) {
            mRlBottomButton.setVisibility(View.GONE);
            if (mRefreshLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
                layoutParams.bottomMargin = 0;
                mRefreshLayout.setLayoutParams(layoutParams);
            }
        } else {
            mRlBottomButton.setVisibility(View.VISIBLE);
            mRlBottomButton.addView(detailBottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mRefreshLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
                layoutParams.bottomMargin = dip2px(mContext, 50);
                mRefreshLayout.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void getHallListSuccess(GoodsListNewInfo data) {
        List<GoodsListItemVo> list = data.getData();
        // An empty list leaves the site list container hidden.
        if (isEmpty(list)) return;
        GoodsListItemVo selectVo = null;
        // The current goods is moved to the front; for example, ids [7, 9, 12] with current id 9
        // become [9, 7, 12].
        for (Iterator<GoodsListItemVo> iterator = list.iterator(); iterator.hasNext(); ) {
            GoodsListItemVo vo = iterator.next();
            if (vo.getProductId() == mGoodsId) {
                iterator.remove();
                selectVo = vo;
                break;
            }
        }
        if (selectVo != null) {
            list.add(0, selectVo);
        }

        final CenterLayoutManager centerLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        GoodsTopHallListAdapter adapter = new GoodsTopHallListAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mSiteRv);
        recyclerBuild.setLinerLayout(false)
                .bindAdapter(adapter, true)
                .setOnItemClickLis((parent, holder, position) -> {
                    // Tapping another item releases video, centres the item, marks it selected and
                    // loads its details; tapping the current item does nothing. initHallData later
                    // sets mGoodsId to the new id, so this check always uses the hall on screen.
                    if ((adapter).getDatas().get(position).getProductId() != mGoodsId) {
                        releaseVideo();
                        centerLayoutManager.smoothScrollToPosition(mSiteRv, new RecyclerView.State(), position);
                        adapter.setSelectedAlbumId(adapter.getDatas().get(position).getProductId());
                        adapter.notifyDataSetChanged();
                        mGoodsDetailPresenter.getGoodsDetail(adapter.getDatas().get(position).getProductId(), true);
                    }
                });
        mSiteRvContainerFl.setVisibility(View.VISIBLE);
        mSiteRv.setLayoutManager(centerLayoutManager);
        adapter.setSelectedAlbumId(mGoodsId);
        adapter.replaceAll(list);
    }

    @Override
    public void feedsListSuccess(RecommendListVo data) {
        // Adds a recommend section and its label, then rebuilds the tab strip so the new tab
        // exists.
        if (AbPreconditions.checkNotEmptyList(data.getRecommendList())) {
            mLlBottomContainer.addView(GoodsRecommendView.getGoodsRecommendView(mContext, data.getRecommendList(), mIndustryCateId, this, true));
            mChannels.add("\u63a8\u8350");

            MagicIndicatorUtils.getInstance()
                    .getMagicIndicatorBuilder(mContext, null, mTabTitle)
                    .setTabTitle(mChannels)
                    .isAdjust(true)
                    .setTextSize(13)
                    .isLvPai(mIndustryCateId == 2071)
                    .setFragmentContainerHelper(mTabContainerHelper)
                    .setMagicTabListener((v, position) -> {
                        mIsChooseTab = true;
                        mTabContainerHelper.handlePageSelected(position, true);
                        //滑动到指定距,避免产生误差，偏移5dp
                        mNscScroll.scrollTo(0, mChildPosition.get(position) - mChildHeight.get(position) + AbDisplayUtil.dip2px(5));
                    }).builder();
        }
    }

    @Override
    public void goodsfeedsListSuccess(RecommendListVo data) {
        if (data != null) {
            if (AbPreconditions.checkNotEmptyList(data.getRecommendList())) {
                // Load more is turned on only once a non-empty page arrives.
                mRefreshLayout.setEnableLoadMore(true);
                // The first page creates the recommend view. Later pages append to the adapter
                // stored in that list's tag, so the same view must still be in place.
                if (mRefreshHelper.isFirstPage()) {
                    view = GoodsRecommendView.getGoodsRecommendView(mContext, data.getRecommendList(), mIndustryCateId, this, mRefreshHelper.isFirstPage());
                    mLlBottomContainer.addView(view);
                } else {
                    RecyclerView recyclerView = view.findViewById(R.id.rv_recommend);
                    if (recyclerView != null) {
                        Object tag = recyclerView.getTag();
                        if (tag instanceof GoodsRecommendAdapter) {
                            ((GoodsRecommendAdapter) tag).addAll(data.getRecommendList());
                        }
                    }
                }
                if (mRefreshHelper.isFirstPage()) {
                    //只在第一页添加推荐标题，避免重复添加
                    mChannels.add("\u63a8\u8350");

                    MagicIndicatorUtils.getInstance()
                            .getMagicIndicatorBuilder(mContext, null, mTabTitle)
                            .setTabTitle(mChannels)
                            .isAdjust(true)
                            .setTextSize(13)
                            .isLvPai(mIndustryCateId == 2071)
                            .setFragmentContainerHelper(mTabContainerHelper)
                            .setMagicTabListener((v, position) -> {
                                mIsChooseTab = true;
                                mTabContainerHelper.handlePageSelected(position, true);
                                //滑动到指定距,避免产生误差，偏移5dp
                                mNscScroll.scrollTo(0, mChildPosition.get(position) - mChildHeight.get(position) + AbDisplayUtil.dip2px(5));
                            }).builder();
                }
                // The no-data text is shown in both branches, followed by the same more-data
                // check.
                mTvNoData.setVisibility(View.VISIBLE);
                mRefreshHelper.checkHasMoreData(true, false);
            } else {
                mTvNoData.setVisibility(View.VISIBLE);
                mRefreshHelper.checkHasMoreData(true, false);
            }
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Command 101 reloads the current goods. Command 160 passes IM tip data to the bottom
        // buttons, once they exist.
        switch (response.getCmd()) {
            case 101:
                mGoodsDetailPresenter.getGoodsDetail(mGoodsId, true);
                break;
            case 160:
                IMTipVo imTipVo = (IMTipVo) response.getData();
                if (bottomButtonView != null) {
                    bottomButtonView.setSayVisible(imTipVo);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The sensor listener is attached only while resumed. Pausing also releases the visible
        // player and removes the live floating view, which onResume shows again.
        mSensorManager.unregisterListener(mSensorEventListener);
        CustomVideoView videoView = getVideoView();
        if (videoView != null) {
            videoView.releaseVideoSaveAdvance();
        }
        if (null != mLiveService)
            mLiveService.removeFloatingView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The accelerometer at game rate feeds the auto-fullscreen listener.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

        // IM tips and the live entrance restart only once a store id is known.
        if (mIMTipHelper != null && mStoreId != 0)
            mIMTipHelper.start(this, mStoreId + "");
        if (mStoreId != 0)
            showLiveFloatViews(String.valueOf(mStoreId));

    }

    @Override
    public void onBackPressed() {
        /*** 如果视频就释放视频返回  **/
        if (Jzvd.backPress()) {
            return;
        }
        releaseVideo();
        super.onBackPressed();
    }

    public void releaseVideo() {
        // Does nothing without a video URL; otherwise it clears the saved progress for that URL
        // and releases the visible player.
        if (!AbStringUtils.isEmpty(mVideoUrl)) {
            Jzvd.clearSavedProgress(this, mVideoUrl);
            if (getVideoView() != null) getVideoView().releaseAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared timer is removed only when its recorded page address equals this activity's
        // hash code.
        if (MyTimerHelper.firstPageAddress == this.hashCode())
            MyTimerHelper.getInstance().remove();
    }

    @Override
    public void onChangeListener(int netState) {
        // Skipped while the live float window is showing.
        if (null != mLiveService && mLiveService.floatWindowIsShow())
            return;

        // Reacts only when moving to mobile data or to no network, and only when the startup state
        // was Wi-Fi.
        if ((netState == NetworkUtils.NETWORK_MOBILE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI)
                || (netState == NetworkUtils.NETWORK_NONE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI)) {
            CustomVideoView videoView = getVideoView();
            // Returns when there is no visible player or its secondary progress is already 100.
            if (videoView == null || videoView.progressBar.getSecondaryProgress() == 100) return;
            //视频暂停时释放播放并对当前时间进行保存
            if (!CustomVideoView.WIFI_TIP_DIALOG_SHOWED) {
                //获取当前videoView 的currentPosition
                long currentPosition = videoView.getCurrentPositionWhenPlaying();
                Bitmap bitmap = null;
                if (JZMediaManager.textureView != null)
                    if (JZMediaManager.textureView.getBitmap() != null) {
                        bitmap = JZMediaManager.textureView.getBitmap();
                    }
                videoView.releaseAll();
                videoView.seekToInAdvance = currentPosition;
                if (bitmap != null) videoView.thumbImageView.setImageBitmap(bitmap);
                videoView.startVideoCheckNet();
            }
        }
    }


    /**
     * 获取3师的摄影掌上调拍开关状态
     *
     * @param tag
     * @param view
     */
    public void getProfessionalDemand(boolean tag, AlbumDetailsContract.View.GetProfessionalDemand view) {
        // getParams3 returns null without a master recommend or a positive master id, and then no
        // request is made.
        HashMap<String, Object> param = view.getParams3(view.hashCode());
        if (param == null) return;
        // The request dialog, when present, is tagged with the view's hash code.
        if (null != view.getRequestDialog())
            view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<ProfessionalDemandVo>>> dataServer = ApiManager.getInstance().getApi().getProfessionalDemand(param);
        // Only when tag is true is the request given the IO scheduler, with doOnSubscribe on the
        // main thread; setDataOld passes false.
        if (tag) {
            dataServer = dataServer.subscribeOn(Schedulers.io())
                    .doOnSubscribe(view)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(dataServer, view.getLifecycleDestroy(),
                new NetSubscriber<ProfessionalDemandVo>(view.getRequestDialog()) {

                    @Override
                    public void onNext(HttpResult<ProfessionalDemandVo> httpResult) {
                        view.onDataSuccess3(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParams3(int tag) {
        // Example: a recommend with master id 0 returns null and no request is sent; with a
        // positive id, all five keys are sent with p_type 2.
        if (mStoreMasterRecommend == null) return null;
        HashMap<String, Object> map = new HashMap<>();
        map.put("store_id", mStoreMasterRecommend.getStoreId());
        if (mStoreMasterRecommend.getStoreMasterId() > 0) {
            map.put("p_uid", mStoreMasterRecommend.getStoreMasterId());
            map.put("p_type", 2);
            map.put("cate_id", mIndustryCateId);
            map.put("p_direction", mStoreMasterRecommend.getMasterDirection());
            return map;
        }
        return null;
    }

    @Override
    public void onDataSuccess3(ProfessionalDemandVo professionalDemandVo, int tag) {
        if (professionalDemandVo != null && professionalDemandVo.getDemand() != null) {
            // Shows the try-dress button with the demand name. Its tag holds the app link for
            // template type 2 and the regular link otherwise, and the click handler opens that
            // tag.
            TextView tvTryDress = mDressmakerRecommend.findViewById(R.id.tv_try_dress);
            tvTryDress.setVisibility(View.VISIBLE);
            setText(tvTryDress, professionalDemandVo.getDemand().getName());
            tvTryDress.setTag(professionalDemandVo.getDemand().getTpl_type() == 2 ? professionalDemandVo.getDemand().getApp_link()
                    : professionalDemandVo.getDemand().getLink());

        }
    }

    @Override
    public void onDataError(int type, Throwable e) {

    }

    @Override
    public void onDataError(int type, Throwable e, int tag) {

    }

    @Override
    public void onDataSuccess5(AccIdVo data) {
        // Supplies the account and team ids used by the consult IM page and by onDataSuccess4.
        if (data == null) return;
        mAccid = data.getAccid();
        mTeamId = data.getTeamId();
    }

    @Override
    public void onDataSuccess4(String data) {
        // Opens the chat room only when a team id is known.
        if (!TextUtils.isEmpty(mTeamId)) {
            ARouter.getInstance().build("/im/chat_room")
                    .withString("team_id", mTeamId)
                    .navigation();
        }
    }

    @Override
    public void setDataError(int tag, Throwable throwable) {

    }

    private void initCustomService() {
        IIMService imService = IMServiceUtil.getService();
        if (imService != null) {
            // The previous entrance view is removed before the new one is added at index 0, so
            // repeated loads keep a single entrance.
            View view = imService.getCustomerServiceView(this, mIndustryCateId, 5, mGoodsId + "");
            if (mCustomServiceView != null) mIMEntranceFl.removeView(mCustomServiceView);
            mCustomServiceView = view;
            mIMEntranceFl.addView(view, 0);
        }

    }

    /**
     * 获取大厅列表信息
     */
    private void getHallList() {
        // Requests up to 100 items of the store on page 1 with sort type 5 and a hall type filter
        // holding one fixed value; the result arrives in getHallListSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", mStoreId);
        map.put("sortType", 5);
        map.put("pageSize", 100);
        map.put("pageNum", 1);
        ArrayMap<String, List<String>> arrayMap = new ArrayMap<>();
        List<String> typeList = new ArrayList<>();
        typeList.add("\u5168\u90e8");
        arrayMap.put("halltype", typeList);
        map.put("catePropertyFilter", arrayMap);
        mGoodsDetailPresenter.getHallListData(map);
    }


    /**
     * Loads the URL through the image pipeline with an iterative box blur at the given radius,
     * reusing the old controller. Any exception, such as one from a null URL, is printed and the
     * view keeps its current image.
     */
    public static void showUrlBlur(SimpleDraweeView draweeView, String url, int iterations, int blurRadius) {
        try {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(6, blurRadius))
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setImageRequest(request)
                    .build();
            draweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

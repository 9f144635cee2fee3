/*
 * Shows a wedding planner's profile and one of their album cases on a single scrolling page. The
 * page holds album thumbnails, planner and couple quotes, a case video, photo sections, consult
 * and IM entry points, a list of other planners and a bottom action bar that is rebuilt on each
 * load. Loading runs as a chain of requests: initData asks the presenter for planner info;
 * setPlannerInfoResult then asks for album detail or flirt data; setAlbumDetailResult asks for
 * flirt data; flirtSuccess asks for demand-button data; and demandButtonSuccess builds the bottom
 * bar. mStoreId, mStoreMasterId and mAlbumId are shared by every step, click handler and tracking
 * map, so a change in one place alters later requests and reports.
 */
package com.solletia.mall.album.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.component.widgets.WrapViewPager;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.CircleNavigator;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.im.StoreImStatusCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.Timerhelper.IMTipHelper;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.album.presenter.WeddingServiceAlbumDetailPresenter;
import com.solletia.mall.album.ui.adapter.AlbumDetailImageAdapter;
import com.solletia.mall.album.ui.adapter.CaseTagFlowAdapter;
import com.solletia.mall.album.ui.adapter.OtherPlannerAdapter;
import com.solletia.mall.album.ui.adapter.PlannerAlbumThumbAdapter;
import com.solletia.mall.album.ui.adapter.WeddingAlbumPagerAdapter;
import com.solletia.mall.album.ui.adapter.WeddingAlbumQuestionAdapter;
import com.solletia.mall.album.ui.view.IWeddingServiceAlbumDetailView;
import com.solletia.mall.album.vo.PlannerAlbumDetailVo;
import com.solletia.mall.album.vo.WeddingServicePlannerVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.master.model.vo.DemandButtonVo;
import com.solletia.mall.store.commonstore.adapter.PlannerGoodAtTypeAdapter;
import com.solletia.mall.store.commonstore.adapter.PlannerTagAdapter;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.utils.ExpandTextView;
import com.solletia.mall.utils.ShadowDrawable;
import com.solletia.mall.utils.TextViewLinesUtil;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Description：服务详情
 */
public class WeddingServiceAlbumDetailActivity extends JHBaseActivity implements IWeddingServiceAlbumDetailView, BottomButtonView.CollectionStatusChangeListener {

    /**
     * Views bound by ButterKnife from the layout given by layoutId. The rows named with "Wrap"
     * form the second title row, whose visibility and alpha the scroll listener in initViews
     * controls.
     */
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.iv_back_wrap)
    ImageView mIvBackWrap;
    @BindView(R2.id.iv_share_wrap)
    ImageView mIvShareWrap;
    @BindView(R2.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R2.id.ll_back_wrap)
    LinearLayout mLlBackWrap;

    @BindView(R2.id.ll_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R2.id.ns_vscroll)
    NestedScrollView mNsvScroll;
    @BindView(R2.id.iv_round_bg)
    ImageView mIvRoundBg;
    @BindView(R2.id.ll_root_album_detail)
    LinearLayout mLlRootAlbumDetail;
    @BindView(R2.id.rl_title_wrap)
    RelativeLayout mRlTitleWrap;
    @BindView(R2.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R2.id.iv_detail_title)
    TextView mIvDetailTitle;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.rl_planner)
    RelativeLayout mRlPlanner;
    @BindView(R2.id.rv_album)
    RecyclerView mRvAlbum;
    @BindView(R2.id.rl_album)
    RelativeLayout mRlAlbum;
    @BindView(R2.id.rv_question)
    MaxHeightRecyclerView mRvQuestion;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.sdv_bg)
    SimpleDraweeView mSdvBg;
    @BindView(R2.id.sdv_mask)
    SimpleDraweeView mSdvMask;
    @BindView(R2.id.sdv_avatar)
    SimpleDraweeView mSdvAvatar;
    @BindView(R2.id.sdv_image)
    SimpleDraweeView mSdvImage;
    @BindView(R2.id.iv_num)
    ImageView mIvNum;
    @BindView(R2.id.tv_num)
    TextView mTvNum;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.tv_design_style)
    TextView mTvDesignStyle;
    @BindView(R2.id.tfl_design)
    TagFlowLayout mTflDesign;
    @BindView(R2.id.tv_communicate_style)
    TextView mTvCommunicateStyle;
    @BindView(R2.id.tfl_communicate)
    TagFlowLayout mTflCommunicate;
    @BindView(R2.id.rv_good_at)
    RecyclerView mRvGoodAt;
    @BindView(R2.id.tv_label_good_at)
    TextView mTvLabelGoodAt;
    @BindView(R2.id.iv_expand)
    ImageView mIvExpand;
    @BindView(R2.id.rl_consult)
    RelativeLayout mRlConsult;
    @BindView(R2.id.tv_consult_title)
    TextView mTvConsultTitle;
    @BindView(R2.id.tv_consult)
    TextView mTvConsult;
    @BindView(R2.id.iv_label_question)
    ImageView mIvLabelQuestion;
    @BindView(R2.id.tv_label_total)
    TextView mTvLabelTotal;
    @BindView(R2.id.tv_question_num)
    TextView mTvQuestionNum;
    @BindView(R2.id.tv_question_unit)
    TextView mTvQuestionUnit;
    @BindView(R2.id.tv_im)
    TextView mTvIm;
    @BindView(R2.id.tv_hot)
    TextView mTvHot;
    @BindView(R2.id.line_question)
    View mLineQuestion;
    @BindView(R2.id.question_mask)
    View mQuestionMask;
    @BindView(R2.id.mask)
    View mMask;
    @BindView(R2.id.rl_album_video)
    RelativeLayout mRlAlbumVideo;
    @BindView(R2.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R2.id.iv_line_top)
    ImageView mIvLineTop;
    @BindView(R2.id.rl_say)
    ConstraintLayout mRlSaid;
    @BindView(R2.id.tv_label_planner_said)
    TextView mTvLabelPlannerSaid;
    @BindView(R2.id.iv_say_arrow_left)
    ImageView mIvSaidArrowLeft;
    @BindView(R2.id.rl_planner_said)
    RelativeLayout mRlPlannerSaid;
    @BindView(R2.id.tv_planner_said)
    TextView mTvPlannerSaid;
    @BindView(R2.id.iv_planner_arrow_top)
    ImageView mIvPlannerArrowTop;
    @BindView(R2.id.tv_label_newer_said)
    TextView mTvLabelNewerSaid;
    @BindView(R2.id.iv_say_arrow_right)
    ImageView mIvSaidArrowRight;
    @BindView(R2.id.rl_newer_said)
    RelativeLayout mRlNewerSaid;
    @BindView(R2.id.tv_newer_said)
    TextView mTvNewerSaid;
    @BindView(R2.id.iv_newer_arrow_top)
    ImageView mIvNewerArrowTop;
    @BindView(R2.id.cv_video)
    CardView mCvVideo;
    @BindView(R2.id.video)
    CustomVideoView mVideo;
    @BindView(R2.id.ll_album_detail)
    LinearLayout mLlAlbumDetail;
    @BindView(R2.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R2.id.ll_favor)
    LinearLayout mLlFavor;
    @BindView(R2.id.sdv_favour)
    SimpleDraweeView mSdvFavour;
    @BindView(R2.id.tv_favor_num)
    TextView mTvFavorNum;
    @BindView(R2.id.iv_line_bottom)
    ImageView mIvLineBottom;
    @BindView(R2.id.tv_top_image_title)
    TextView mTvTopImageTitle;
    @BindView(R2.id.tfl_tag)
    TagFlowLayout mTflTag;
    @BindView(R2.id.tv_top_image_name)
    TextView mTvTopImageName;
    @BindView(R2.id.ll_hotel)
    LinearLayout mLlHotel;
    @BindView(R2.id.tv_hotel_name)
    TextView mTvHotelName;
    @BindView(R2.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.tv_label_other_planners)
    TextView mTvLabelOtherPlanners;
    @BindView(R2.id.rv_other_planner)
    RecyclerView mRvOtherPlanner;

    /**
     * Scroll progress through the first 50dp, clamped to 0..1. While the planner card is shown it
     * becomes the alpha of the wrap title row.
     */
    private float mHideHeadProportion;
    /**
     * Status bar height in pixels. It is added to the title and planner-card margins because
     * initViews makes the status bar translucent, so content would otherwise draw under it.
     */
    private int mStatusBarHeight;
    /**
     * Both this and mStoreAccId are filled only by the openIM callback in setPlannerInfoResult,
     * and are read when the IM button is tapped. They stay empty until that callback runs.
     */
    private String mTeamId = "";
    private String mStoreAccId = "";

    /**
     * Only the first planner load moves the requested album to the front of the thumbnail strip.
     * initAlbumList clears the flag after its first run, so later loads select the first album
     * instead.
     */
    private boolean mIsFirstRequest = true;//是否第一次请求
    /**
     * Set by the store IM status callback; setIMRelate reads it to decide whether the IM button
     * and its badge are shown.
     */
    private boolean mIsShowConsult;
    private boolean mIsFollowed;
    /**
     * Local like/favorite count. It is seeded from the album detail, and setFollowStatus and
     * onCollectionStatusChangeListener step it by one before it is displayed.
     */
    private int mFollowNum;
    /**
     * App link from the demand-button response in getPlannerConsultInfo. The consult button's
     * click handler reads it at tap time.
     */
    private String mConsultUrl;
    private WeddingServiceAlbumDetailPresenter mPresenter;
    private WeddingServicePlannerVo mPlannerVo;
    /**
     * Share fields start from planner data in setPlannerInfoResult and are replaced by album data
     * when an album detail arrives. onViewClicked reads whatever they hold when share is tapped.
     */
    private String mShareUrl;
    private String mShareImageUrl;
    private String mShareTitle;
    private String mShareDesc;
    /**
     * Created lazily and started with the store id after each planner result, and again on every
     * resume once a store id is known.
     */
    private IMTipHelper mIMTipHelper;
    /**
     * Current planner and album ids, where 0 means none. Planner results, flirtSuccess, thumbnail
     * clicks and other-planner clicks rewrite them, and every request and tracking map reads them.
     */
    long mStoreMasterId;
    long mAlbumId;
    private long mStoreId;
    /**
     * Recreated on each demandButtonSuccess and null before the first one, so setFollowStatus and
     * onReceive check it before use.
     */
    BottomButtonView bottomButtonView;
    /**
     * Handle of the question-list auto-scroll ticker. It is unsubscribed before a new ticker
     * starts, so this field tracks at most one at a time.
     */
    Subscription mSubscription;
    private String mAlbumName;
    private String mAlbumType;
    private String mType;
    /**
     * Industry id reported by consultClickCollect; setAlbumDetailResult replaces it with the
     * album's cate id when that id is nonzero.
     */
    private long mIndustryId = 1040L;
    /**
     * Id of the current video play session used in tracking. Each start sets it to a new UUID, the
     * stop event reports it, and it is then reset to empty so each start produces at most one
     * stop.
     */
    String mPlayId = "";

    /**
     * Kept so onBackPressed can release the case video and clear its saved progress only when a
     * case video was set up.
     */
    private String mVideoUrl;
    private SensorManager mSensorManager;
    private CustomVideoView.VideoAutoFullscreenListener mSensorEventListener;
    /**
     * Last network state seen. onChangeListener compares each new state with it to detect a move
     * off wifi, then stores the new state.
     */
    private int mNetWorkStatus;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_wedding_service_album_detail;
    }

    /**
     * Reads mStoreMasterId at call time. The tracking page name can therefore change after
     * flirtSuccess or a click reassigns the id.
     */
    @Override
    public String getPageName() {
        return mStoreMasterId != 0 ? "planner" : "album_detail";
    }


    /**
     * Builds the report payload before super.onCreate runs the base setup. At this point mStoreId
     * is still 0, so only ids taken from the intent go in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getPageReporData();
        super.onCreate(savedInstanceState);
    }


    /**
     * Rebuilds the payload at stop. By then the planner result has usually set mStoreId, so the
     * store id is included.
     */
    @Override
    protected void onStop() {
        getPageReporData();
        super.onStop();
    }

    /**
     * Fills the inherited businessJson from the intent extras and mStoreId, leaving out any id
     * that is 0. For example, storeMasterId 15, no album_id and mStoreId 7 give a payload with
     * only storeMasterId "15" and storeId "7".
     */
    private void getPageReporData() {
        ReportDataVo reportDataVo = new ReportDataVo();
        Intent mIntent = getIntent();
        long storeMasterId = mIntent.getLongExtra("storeMasterId", 0);
        if (storeMasterId != 0) {
            reportDataVo.setStoreMasterId(storeMasterId + "");
        }
        long albumId = mIntent.getLongExtra("album_id", 0);
        if (albumId != 0) {
            reportDataVo.setAlbumId(albumId + "");
        }
        if (mStoreId != 0) {
            reportDataVo.setStoreId(mStoreId + "");
        }
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Lets ARouter inject route parameters into this activity before the views are set up.
        ARouter.getInstance().inject(this);
        // The translucent status bar is why mLlStatusBar is sized to the status bar height and
        // both title rows get a top margin of the same height.
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        //initTitleHeight
        RelativeLayout.LayoutParams wrapLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                mStatusBarHeight);
        mLlStatusBar.setLayoutParams(wrapLayoutParams);
        setTitleParams(mStatusBarHeight);
        // Scrolling drives the look of the status strip and title rows, and stops the case video
        // once it leaves the screen.
        mNsvScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX,
                    int oldScrollY) {
                // Any scroll gives the status strip a solid color. Back at the top it turns
                // transparent only when the planner card is shown; without the card, initPlanner
                // keeps it solid.
                if (scrollY > 0) {
                    mLlStatusBar.setBackgroundResource(R.color.service_cl_000000);
                } else {
                    if (mRlPlanner.getVisibility() == View.VISIBLE) {
                        mLlStatusBar.setBackgroundResource(R.color.transparent);
                    }
                }
                // Example: at density 2, 50dp is 100px, so scrollY 40 gives 0.4 and scrollY 250 is
                // clamped to 1.
                mHideHeadProportion = ScrollUtils.getFloat((float) scrollY / AbDisplayUtil.dip2px(50.0F),
                        0, 1);
                if (mRlPlanner.getVisibility() == View.VISIBLE) {
                    mRlTitleWrap.setAlpha(mHideHeadProportion);
                }
                // The wrap row is made visible on every scroll event, even when initPlanner hid
                // it. Its alpha is only driven while the planner card is visible.
                mRlTitleWrap.setVisibility(View.VISIBLE);
                // If the player's visible rectangle ends at or above the top of the screen, the
                // player has scrolled away, so playback is released while its position is kept.
                Rect bounds = new Rect();
                mVideo.getGlobalVisibleRect(bounds);
                if (bounds.bottom <= 0) {
                    mVideo.releaseVideoSaveAdvance();
                }
            }
        });

    }

    /**
     * Prepares the sensor manager, the auto-fullscreen listener and the current network state for
     * the video features, then starts the load chain with the ids present at launch.
     */
    @Override
    public void initData() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Registered in onResume and removed in onPause, so it only listens while the page is in
        // front.
        mSensorEventListener = new CustomVideoView.VideoAutoFullscreenListener();
        mNetWorkStatus = NetworkUtils.getNetworkState();
        mPresenter = new WeddingServiceAlbumDetailPresenter(this, this);
        mPresenter.getPlannerInfo(mStoreMasterId, mAlbumId);
    }

    /**
     * Both title rows get the same LayoutParams instance: full width, 45dp tall, with a top margin
     * equal to the status bar height.
     */
    private void setTitleParams(int statusBarHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                AbDisplayUtil.dip2px(45));
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mRlTitle.setLayoutParams(layoutParams);
        mRlTitleWrap.setLayoutParams(layoutParams);
    }

    /**
     * Start of each page load. It is also reached from thumbnail, other-planner and event-101
     * reloads. A null result or null data leaves the current screen as it is.
     */
    @Override
    public void setPlannerInfoResult(HttpResult<WeddingServicePlannerVo> result) {
        if (result != null && result.getData() != null) {
            mPlannerVo = result.getData();
            mStoreId = mPlannerVo.getStoreId();
            mStoreMasterId = mPlannerVo.getStoreMasterId();
            mShareUrl = mPlannerVo.getShareUrl();
            mShareImageUrl = mPlannerVo.getHeadUrl();
            // Title and name are joined with no separator; for example, title "T" and name "N"
            // give "TN".
            mShareTitle = AbStringUtils.nullOrString(mPlannerVo.getProfessionalTitle())
                    + AbStringUtils.nullOrString(mPlannerVo.getName());
            mShareDesc = AbStringUtils.nullOrString(mPlannerVo.getBrief());
            //启动IM
            if (mIMTipHelper == null) {
                mIMTipHelper = new IMTipHelper();
            }
            // Restarted on each planner result so the tips follow the newly loaded store.
            mIMTipHelper.start(this, mStoreId + "");
            // initAlbumList must run before the mAlbumId check below. On loads after the first, it
            // sets mAlbumId to the new planner's first album, and that id decides whether album
            // detail is requested.
            initPlanner(mPlannerVo);
            initAlbumList(mPlannerVo);
            // With an album, the detail result later requests flirt data itself. Without one,
            // flirt data is requested here, the loading dialog is dismissed and the album detail
            // section is hidden.
            if (mAlbumId > 0) {
                mPresenter.getAlbumDetailInfo(mStoreMasterId, mAlbumId);
            } else {
                mPresenter.getFlirt(initFlirtParam());
                dismissRequestDialog();
                mLlRootAlbumDetail.setVisibility(View.GONE);
            }
            // Requests the store's IM status. Both callback branches store the outcome and redraw
            // the consult block through setIMRelate, using the planner vo captured here.
            IMServiceUtil.getStoreImInfo(mStoreId + "",
                    mStoreMasterId + "",
                    2, new StoreImStatusCallBack() {

                        @Override
                        public void openIM(final String sessionID, final String accid) {
                            // sessionID goes to mStoreAccId and accid to mTeamId; the IM button's
                            // click handler in setIMRelate builds its parameters from them.
                            mIsShowConsult = true;
                            mStoreAccId = sessionID;
                            mTeamId = accid;
                            setIMRelate(mPlannerVo);

                        }

                        @Override
                        public void noOpenIM() {
                            mIsShowConsult = false;
                            setIMRelate(mPlannerVo);
                        }
                    });
            setOtherPlanners(mPlannerVo);
        }
    }

    /**
     * Parameters for the flirt request: store and album ids as numbers. The album id is 0 when no
     * album is shown.
     */
    private HashMap<String, Object> initFlirtParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", mStoreId);
        map.put("albumId", mAlbumId);
        return map;
    }

    /**
     * Fills the album section and replaces the share fields with album data. On a null result or
     * null data the section is hidden. The flirt request at the end runs in both cases.
     */
    @Override
    public void setAlbumDetailResult(HttpResult<PlannerAlbumDetailVo> result) {
        if (result != null && result.getData() != null) {
            PlannerAlbumDetailVo vo = result.getData();
            // A zero cate id keeps the previous industry id, which defaults to 1040.
            if (vo.getCateId() != 0) {
                mIndustryId = vo.getCateId();
            }
            if (vo == null) {
                mPresenter.getFlirt(initFlirtParam());
                return;
            }
            mLlRootAlbumDetail.setVisibility(View.VISIBLE);
            mIsFollowed = vo.isFollowAlbum();
            mFollowNum = vo.getFollowCount();
            mShareUrl = vo.getShareUrl();
            if (vo.getTop() != null) {
                mShareImageUrl = vo.getTop().getCover();
                mShareTitle = vo.getTop().getAlbumName();
                mAlbumName = vo.getTop().getAlbumName();
                // Example: first shown attribute "A", hotel attribute "H", and planner title "T"
                // with name "N" give "婚礼风格:A\n婚礼地点:H\n策划师:TN". Each part is left out when its data
                // is missing, and only the first shown attribute is used.
                String desc = "";
                if (AbPreconditions.checkNotEmptyList(vo.getTop().getShowAlbumAttrs())) {
                    desc = "婚礼风格:" + AbStringUtils.nullOrString(vo.getTop().getShowAlbumAttrs().get(0)) + "\n";
                }
                if (vo.getTop().getAttrs() != null && vo.getTop().getAttrs().containsKey("yanhuiting")) {
                    PlannerAlbumDetailVo.ValueVo valueVo = vo.getTop().getAttrs().get("yanhuiting");
                    desc += "婚礼地点:" + AbStringUtils.nullOrString(valueVo.getValue()) + "\n";
                }
                // The planner line needs a planner result with a nonempty title or name.
                if (mPlannerVo != null) {
                    if (!AbStringUtils.isNullOrEmpty(mPlannerVo.getProfessionalTitle()) || !AbStringUtils.isNullOrEmpty(mPlannerVo.getName())) {
                        desc = desc + "策划师:" + AbStringUtils.nullOrString(mPlannerVo.getProfessionalTitle())
                                + AbStringUtils.nullOrString(mPlannerVo.getName());
                    }
                }
                mShareDesc = desc;
            }
            if (vo.getTop() != null) {
                initAlbumDetailTop(vo.getTop());
            }
            // The quotes and photo sections are filled even when top is null; each one checks its
            // own fields.
            initPlannerSaid(vo);
            initAlbumDetail(vo);
        } else {
            mLlRootAlbumDetail.setVisibility(View.GONE);
        }
        mPresenter.getFlirt(initFlirtParam());
    }

    /**
     * Takes the master id and type from the flirt response, or clears both when there is no master
     * info, then requests the bottom-bar data. This overwrites mStoreMasterId, which getPageName
     * and later tracking maps read.
     */
    @Override
    public void flirtSuccess(FlirtVo vo) {
        FlirtVo.MasterInfo masterInfo = vo.getMasterInfo();
        if (masterInfo != null) {
            mStoreMasterId = ParseUtil.parseLong(masterInfo.getStoreMasterId());
            mType = masterInfo.getType();
        } else {
            mStoreMasterId = 0;
            mType = null;
        }
        mPresenter.getDemandButtonData(initDemandParam(), masterInfo);
    }

    /**
     * Parameters for the demand-button request: p_uid is null instead of 0 when no planner is
     * known, and cate_id is the fixed 1040 regardless of mIndustryId.
     */
    private HashMap<String, Object> initDemandParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("store_id", mStoreId);
        map.put("cate_id", 1040);
        map.put("album_id", mAlbumId);
        map.put("p_uid", mStoreMasterId == 0 ? null : mStoreMasterId);
        map.put("p_type", mType);
        return map;
    }

    /**
     * Builds the bottom bar from scratch on every call. The album name is copied from the title
     * text that initAlbumDetailTop set, so it reflects whatever title is displayed at this moment.
     */
    @Override
    public void demandButtonSuccess(DemandVo vo, FlirtVo.MasterInfo masterInfo) {
        // Clearing first keeps repeated loads from stacking several bars in the container.
        mLlBottom.removeAllViews();
        bottomButtonView = new BottomButtonView();
        bottomButtonView.setITrackerPage(this);
        if (mTvTopImageTitle != null && mTvTopImageTitle.getText() != null) {
            bottomButtonView.setAlbumName(mTvTopImageTitle.getText().toString());
        }
        bottomButtonView.setSendType(9);
        // This activity is passed as the collection listener, so favoriting from the bar calls
        // onCollectionStatusChangeListener. The flag mAlbumId > 0 tells the bar whether an album
        // is shown.
        mLlBottom.addView(bottomButtonView.getDetailBottomView(this, 9, mAlbumId, mStoreId,
                1040L, mIsFollowed, mAlbumId > 0, null, vo, masterInfo, this));
    }

    /**
     * Keeps the bottom bar and the inline favorite button in step with the new state.
     */
    @Override
    public void setFollowStatus(boolean isFollowed) {
        if (bottomButtonView != null) {
            bottomButtonView.setCollectStatus(isFollowed);
        }
        mSdvFavour.setSelected(isFollowed);
        if (isFollowed) {
            // The count is stepped before it is shown: with mFollowNum 12, a follow shows 13 and a
            // later unfollow shows 12.
            mTvFavorNum.setText("点赞并收藏 " + ++mFollowNum);
        } else {
            mTvFavorNum.setText("点赞并收藏 " + --mFollowNum);
        }
    }

    /**
     * With no planner (null, or planner id 0), the card is hidden and the wrap title row and solid
     * status strip take its place. Otherwise the card sits 60dp plus the status bar height below
     * the top, gets a white shadowed background, and shows the avatar, name, brief, style tag
     * groups and good-at tags.
     */
    private void initPlanner(WeddingServicePlannerVo vo) {
        if (vo == null || vo.getStoreMasterId() == 0) {
            mRlPlanner.setVisibility(View.GONE);
            mRlTitleWrap.setVisibility(View.VISIBLE);
            mLlStatusBar.setBackgroundResource(R.color.service_cl_000000);
            return;
        }
        mRlTitleWrap.setVisibility(View.GONE);
        mRlPlanner.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlPlanner.getLayoutParams();
        layoutParams.topMargin = AbDisplayUtil.dip2px(60.0F) + mStatusBarHeight;
        mRlPlanner.setLayoutParams(layoutParams);
        ShadowDrawable.setShadowDrawable(mRlPlanner, mContext.getResources().getColor(R.color.white),
                AbDisplayUtil.dip2px(8), mContext.getResources().getColor(R.color.service_cl_1A000000),
                AbDisplayUtil.dip2px(13), 0, AbDisplayUtil.dip2px(1));
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvBg)
                .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.mall_ic_bg_avatar), null).builder();
        mSdvBg.setVisibility(View.VISIBLE);
        mSdvMask.setVisibility(View.VISIBLE);
        mIvRoundBg.setVisibility(View.VISIBLE);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvAvatar).setUrl(vo.getHeadUrl(), null)
                .setCornerRadii(6).setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_e1e1e1, 1).builder();
        // The avatar starts the planner video full screen only when a video url exists. Other
        // videos are released first so only one plays.
        if (!AbStringUtils.isNullOrEmpty(vo.getVideoUrl())) {
            AbViewUtils.setOnclickLis(mSdvAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jzvd.releaseAllVideos();
                    JzvdStd.startFullscreen(mContext, trackerVideo(vo), vo.getVideoUrl(),
                            AbStringUtils.nullOrString(vo.getName()));
                }
            });
        }
        // mRlVideo gets an oval translucent background and is shown only when the planner has a
        // video url.
        GradientDrawable gb = new AbDrawableUtil(mContext).setShape(GradientDrawable.OVAL).setBackgroundColor(R
                .color.service_cl_99000000).build();
        mRlVideo.setBackground(gb);
        if (AbStringUtils.isNullOrEmpty(vo.getVideoUrl())) {
            mRlVideo.setVisibility(View.GONE);
        } else {
            mRlVideo.setVisibility(View.VISIBLE);
        }
        mTvName.setText(AbStringUtils.nullOrString(vo.getProfessionalTitle()) + " " + AbStringUtils.nullOrString(vo
                .getName()));
        mTvDesc.setText(AbStringUtils.nullOrString(vo.getBrief()));
        // The first style tag group fills the design row and the second, if present, fills the
        // communicate row; further groups are not shown. With no groups, all four views become
        // INVISIBLE and so keep their layout space.
        if (AbPreconditions.checkNotEmptyList(vo.getStyleTags())) {
            mTvDesignStyle.setVisibility(View.VISIBLE);
            mTflDesign.setVisibility(View.VISIBLE);
            mTvDesignStyle.setText(AbStringUtils.nullOrString(vo.getStyleTags().get(0).getTagName()));
            mTflDesign.setAdapter(new CaseTagFlowAdapter(this, vo.getStyleTags().get(0).getValues(), mTflDesign));
            if (vo.getStyleTags().size() > 1) {
                mTvCommunicateStyle.setVisibility(View.VISIBLE);
                mTflCommunicate.setVisibility(View.VISIBLE);
                mTvCommunicateStyle.setText(AbStringUtils.nullOrString(vo.getStyleTags().get(1).getTagName()));
                mTflCommunicate.setAdapter(new CaseTagFlowAdapter(this, vo.getStyleTags().get(1).getValues(),
                        mTflCommunicate));
            }
        } else {
            mTvDesignStyle.setVisibility(View.INVISIBLE);
            mTflDesign.setVisibility(View.INVISIBLE);
            mTvCommunicateStyle.setVisibility(View.INVISIBLE);
            mTflCommunicate.setVisibility(View.INVISIBLE);
        }
        // Good-at tags use a non-scrolling linear list inside the page's scroll view. With no
        // tags, the label, list and expand button are all removed from the layout.
        if (AbPreconditions.checkNotEmptyList(vo.getWeddingTags())) {
            mTvLabelGoodAt.setVisibility(View.VISIBLE);
            mRvGoodAt.setVisibility(View.VISIBLE);
            PlannerGoodAtTypeAdapter goodAtTypeAdapter = new PlannerGoodAtTypeAdapter(mContext);
            RecyclerBuild recyclerBuild = new RecyclerBuild(mRvGoodAt);
            recyclerBuild.setLinearLayouNoScroll().bindAdapter(goodAtTypeAdapter, true);
            // More than two tags show the first two plus an expand button. For example, five tags
            // show two, and one tap appends the other three and hides the button. Once expanded,
            // the list does not collapse again.
            if (vo.getWeddingTags().size() > 2) {
                mIvExpand.setVisibility(View.VISIBLE);
                List moreList = vo.getWeddingTags().subList(2,
                        vo.getWeddingTags().size());
                goodAtTypeAdapter.replaceAll(vo.getWeddingTags().subList(0, 2));
                AbViewUtils.setOnclickLis(mIvExpand, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("storeId", vo.getStoreId() + "");
                        map.put("plannerId", vo.getStoreMasterId() + "");
                        map.put("albumId", mAlbumId + "");
                        AnalysisUtils.getInstance().setBuryingPoint(view, "planner-goodat", map);
                        goodAtTypeAdapter.addAll(moreList);
                        mIvExpand.setVisibility(View.GONE);
                    }
                });
            } else {
                mIvExpand.setVisibility(View.GONE);
                goodAtTypeAdapter.replaceAll(vo.getWeddingTags());
            }
        } else {
            mIvExpand.setVisibility(View.GONE);
            mTvLabelGoodAt.setVisibility(View.GONE);
            mRvGoodAt.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the player handed to startFullscreen and attaches tracking. Each start or replay
     * opens a new play id and reports a start. A pause or completion reports a stop only while an
     * id is open, then clears it. Completion also detaches the listener.
     */
    private JzvdStd trackerVideo(WeddingServicePlannerVo vo) {

        final JzvdStd jzvdStd = new JzvdStd(mContext);
        jzvdStd.setOnVideoStatePlayListener(new Jzvd.OnVideoStateListener() {
            @Override
            public void onAutoPlay(Jzvd jzvd) {
                // A fresh id for each start lets the matching stop event be paired with it.
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm",
                        getTrackMap(vo, "播放点击开始", mPlayId), "logic");
            }

            @Override
            public void onNonAutoPlay(Jzvd jzvd) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm",
                        getTrackMap(vo, "播放点击开始", mPlayId), "logic");
            }

            // The open-id check means a pause followed by completion reports only one stop.
            @Override
            public void onPause(Jzvd jzvd) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm",
                            getTrackMap(vo, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }
            }

            @Override
            public void onReplay(Jzvd jzvd) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm",
                        getTrackMap(vo, "播放点击开始", mPlayId), "logic");
            }

            @Override
            public void onComplete(Jzvd jzvd) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm",
                            getTrackMap(vo, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                    jzvd.setOnVideoStatePlayListener(null);
                }
            }

            // Detaches the tracking listener from the player.
            @Override
            public void setListener() {
                jzvdStd.setOnVideoStatePlayListener(null);
            }
        });
        return jzvdStd;
    }

    /**
     * Tracking map for the planner intro video. The final playId entry comes from the argument,
     * which every caller passes as mPlayId.
     */
    private HashMap<String, String> getTrackMap(WeddingServicePlannerVo vo,
                                                String itemName,
                                                String playId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("link", vo.getVideoUrl());
        map.put("storeId", String.valueOf(vo.getStoreId()));
        map.put("storeMasterId", String.valueOf(vo.getStoreMasterId()));
        map.put("playId", mPlayId);
        map.put("blockName", "策划师介绍模块");
        map.put("itemName", itemName);
        map.put("playId", playId);
        return map;
    }

    /**
     * Builds the horizontal thumbnail strip from the planner's albums plus navigation tiles for
     * the previous planner, next planner and next album. With no albums and no navigation targets,
     * both the strip and the album detail are hidden.
     */
    private void initAlbumList(WeddingServicePlannerVo vo) {

        List<WeddingServicePlannerVo.PlannerAlbumVo> list = vo.getAlbums();
        if (!AbPreconditions.checkNotEmptyList(list) && vo.getPreStoreMasterId() == 0
                && vo.getNextStoreMasterId() == 0 && vo.getNextAlbumId() == 0) {
            mRlAlbum.setVisibility(View.GONE);
            mLlRootAlbumDetail.setVisibility(View.GONE);
            return;
        }
        mRlAlbum.setVisibility(View.VISIBLE);
        // Without a planner card the strip is the first block, so it sits below the title and
        // status bar (50dp plus the status bar height) on a grey background; with a card it
        // follows directly on white.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlAlbum.getLayoutParams();
        if (vo.getStoreMasterId() == 0) {
            layoutParams.topMargin = AbDisplayUtil.dip2px(50.0F) + mStatusBarHeight;
        } else {
            layoutParams.topMargin = 0;
        }
        mRlAlbum.setLayoutParams(layoutParams);
        if (vo.getStoreMasterId() > 0) {
            mRlAlbum.setBackgroundResource(R.color.white);
        } else {
            mRlAlbum.setBackgroundResource(R.color.service_cl_eeeeee);
        }
        // The two flags tell the adapter whether a leading and a trailing navigation tile exist.
        PlannerAlbumThumbAdapter albumThumbAdapter = new PlannerAlbumThumbAdapter(mContext, vo.getPreStoreMasterId() > 0, vo.getNextStoreMasterId() > 0 || vo.getNextAlbumId() > 0);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRvAlbum);
        recyclerBuild.setLinerLayout(false).bindAdapter(albumThumbAdapter, true)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // Navigation tiles reload the whole page. A next-album tile loads by album
                        // id with no planner. A planner tile loads by planner id with mAlbumId 0,
                        // so initAlbumList picks that planner's first album.
                        if (albumThumbAdapter.getDatas().get(vh.getAdapterPosition()).isHeadOrRoot()) {
                            if (albumThumbAdapter.getDatas().get(vh.getAdapterPosition()).getNextAlbumId() > 0) {
                                mStoreMasterId = 0;
                                mAlbumId = albumThumbAdapter.getDatas().get(vh.getAdapterPosition()).getNextAlbumId();
                                mPresenter.getPlannerInfo(0, albumThumbAdapter.getDatas().get(vh.getAdapterPosition
                                        ()).getNextAlbumId());
                            } else {
                                mAlbumId = 0;
                                mPresenter.getPlannerInfo(albumThumbAdapter.getDatas().get(vh.getAdapterPosition
                                        ()).getStoreMasterId(), 0);
                            }
                            // The tracking map is built after the ids were updated, so it reports
                            // the target of the switch.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("storeId", mStoreId + "");
                            map.put("plannerId", mStoreMasterId + "");
                            map.put("albumId", mAlbumId + "");
                            AnalysisUtils.getInstance().setBuryingPoint(vh.itemView, "change-planner", map);
                        } else {
                            // Regular tiles only switch the album: the selection is redrawn and
                            // only the detail for the current planner is requested.
                            mAlbumId = albumThumbAdapter.getDatas().get(vh.getAdapterPosition()).getAlbumId();
                            albumThumbAdapter.setSelectedAlbumId(mAlbumId);
                            albumThumbAdapter.notifyDataSetChanged();
                            mPresenter.getAlbumDetailInfo(mStoreMasterId, mAlbumId);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("storeId", mStoreId + "");
                            map.put("plannerId", mStoreMasterId + "");
                            map.put("albumId", mAlbumId + "");
                            AnalysisUtils.getInstance().setBuryingPoint(vh.itemView, "album-preview", map);
                        }
                    }
                });
        // On the first load the requested album moves to the front. For example, ids [10, 20, 30]
        // with mAlbumId 30 become [30, 10, 20]. If the id is not found, index stays 0 and the
        // order is kept. Later loads select the first album instead.
        if (mIsFirstRequest && mAlbumId > 0) {
            if (AbPreconditions.checkNotEmptyList(list)) {
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (mAlbumId == list.get(i).getAlbumId()) {
                        index = i;
                        break;
                    }
                }
                WeddingServicePlannerVo.PlannerAlbumVo albumVo = list.get(index);
                list.remove(index);
                list.add(0, albumVo);
            }

        } else {
            if (AbPreconditions.checkNotEmptyList(list)) {
                mAlbumId = list.get(0).getAlbumId();
            }
        }
        // Cleared here so later reloads from clicks and events use the select-first rule.
        mIsFirstRequest = false;
        // A planner with only navigation targets still gets a list to add the tiles to.
        if (!AbPreconditions.checkNotEmptyList(list)) {
            list = new ArrayList<>();
        }
        // Navigation tiles are added after reordering: the previous planner at the front, the next
        // planner and next album at the end. Example: [prev, 30, 10, 20, next planner, other
        // cases].
        if (vo.getPreStoreMasterId() > 0) {
            WeddingServicePlannerVo.PlannerAlbumVo albumVo = new WeddingServicePlannerVo.PlannerAlbumVo();
            albumVo.setStoreMasterId(vo.getPreStoreMasterId());
            albumVo.setHeadOrRoot(true);
            albumVo.setAlbumName("上一个\n策划师");
            albumVo.setIconRes(R.drawable.mall_ic_album_list_arrow_left);
            list.add(0, albumVo);
        }
        if (vo.getNextStoreMasterId() > 0) {
            WeddingServicePlannerVo.PlannerAlbumVo albumVo = new WeddingServicePlannerVo.PlannerAlbumVo();
            albumVo.setStoreMasterId(vo.getNextStoreMasterId());
            albumVo.setHeadOrRoot(true);
            albumVo.setAlbumName("下一个\n策划师");
            albumVo.setIconRes(R.drawable.mall_ic_album_list_arrow_right);
            list.add(albumVo);
        }
        if (vo.getNextAlbumId() > 0) {
            WeddingServicePlannerVo.PlannerAlbumVo albumVo = new WeddingServicePlannerVo.PlannerAlbumVo();
            albumVo.setNextAlbumId(vo.getNextAlbumId());
            albumVo.setHeadOrRoot(true);
            albumVo.setAlbumName("其他\n案例");
            albumVo.setIconRes(R.drawable.mall_ic_album_list_arrow_right);
            list.add(albumVo);
        }
        // The selection is set before replaceAll so the first bind already highlights mAlbumId.
        albumThumbAdapter.setSelectedAlbumId(mAlbumId);
        albumThumbAdapter.replaceAll(list);
    }

    /**
     * Fills the album header: the cover at a 335:223 ratio, a gradient mask, a blurred backdrop
     * when a planner card exists, the first shown attribute as a tag, the title, the view count,
     * and the optional couple, hotel and date rows read from the attrs map.
     */
    private void initAlbumDetailTop(PlannerAlbumDetailVo.PlannerAlbumTopVo top) {
        if (top == null) {
            return;
        }
        int width = AbDisplayUtil.getDisplayWidth(40);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSdvImage.getLayoutParams();
        layoutParams.width = width;
        // Example: a width of 670px gives a height of 670 * 223 / 335 = 446px.
        layoutParams.height = (int) (width * 223f / 335f);
        mSdvImage.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvImage).setUrl(top.getCover(), null)
                .setCornerRadii(12).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        mMask.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{0, 0, 0, 0, 12.0F, 12.0F, 12.0F, 12.0F}, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.transparent, R.color.service_cl_80000000}));
        if (mPlannerVo.getStoreMasterId() > 0) {
            mSdvBg.setVisibility(View.VISIBLE);
            mSdvMask.setVisibility(View.VISIBLE);
            mIvRoundBg.setVisibility(View.VISIBLE);
            // The backdrop url is prepared for the backdrop's current size, then blurred through
            // showUrlBlur.
            String url = ImgLoadHelper.preprocessImageUrl(top.getCover(), null,
                    mSdvBg.getWidth(), mSdvBg.getHeight());
            showUrlBlur(mSdvBg, url, 6, 6);
        } else {
            mSdvBg.setVisibility(View.GONE);
            mSdvMask.setVisibility(View.GONE);
            mIvRoundBg.setVisibility(View.GONE);
        }
        if (AbPreconditions.checkNotEmptyList(top.getShowAlbumAttrs())) {
            mTflTag.setVisibility(View.VISIBLE);
            // Only the first shown attribute appears as a tag.
            mTflTag.setAdapter(new PlannerTagAdapter(mContext, top.getShowAlbumAttrs().subList(0, 1), mTflTag));
        } else {
            mTflTag.setVisibility(View.GONE);
        }
        mTvTopImageTitle.setText(AbStringUtils.nullOrString(top.getAlbumName()));
        mTvNum.setText(top.getViewNum() + "");
        if (top.getAttrs() != null) {
            // Each key is looked up on its own, and a missing key hides its row. The album type is
            // kept only for consult tracking.
            if (top.getAttrs().get("相册类型") != null) {
                mAlbumType = top.getAttrs().get("相册类型").getValue();
            }
            if (top.getAttrs().get("newlyweds") != null) {
                mTvTopImageName.setVisibility(View.VISIBLE);
                mTvTopImageName.setText(AbStringUtils.nullOrString(top.getAttrs().get("newlyweds").getValue()));
            } else {
                mTvTopImageName.setVisibility(View.GONE);
            }
            if (top.getAttrs().get("yanhuiting") != null) {
                mLlHotel.setVisibility(View.VISIBLE);
                mTvHotelName.setText(top.getAttrs().get("yanhuiting").getValue());
                mTvHotelName.setMaxWidth(AbDisplayUtil.getDisplayWidth(72));
                // The hotel row reports the tap with the attribute's link, then opens that link
                // through CiwHelper.
                AbViewUtils.setOnclickLis(mLlHotel, view -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("storeId", mStoreId + "");
                    map.put("plannerId", mStoreMasterId + "");
                    map.put("albumId", mAlbumId + "");
                    map.put("link", top.getAttrs().get("yanhuiting").getLink());
                    AnalysisUtils.getInstance().setBuryingPoint(view, "album-place", map);
                    CiwHelper.startActivity(top.getAttrs().get("yanhuiting").getLink());
                });
            } else {
                mLlHotel.setVisibility(View.GONE);
            }
            if (top.getAttrs().get("wedding_date") != null) {
                mLlDate.setVisibility(View.VISIBLE);
                mTvDate.setText(top.getAttrs().get("wedding_date").getValue());
            } else {
                mLlDate.setVisibility(View.GONE);
            }
        } else {
            mTvTopImageName.setVisibility(View.GONE);
            mLlHotel.setVisibility(View.GONE);
            mLlDate.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces the drawee's controller with one whose request runs an iterative box blur of six
     * iterations, with percent as the radius, on the decoded image. The old controller is passed
     * in so Fresco can reuse it. Any exception is only printed, leaving the previous image in
     * place.
     */
    public static void showUrlBlur(SimpleDraweeView draweeView, String url, int process, int percent) {
        try {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(6, percent))
                    .build();
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setOldController(draweeView.getController());

            controller.setImageRequest(request);
            draweeView.setController(controller.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the quotes block when both the planner's recommendation and the couple's words are
     * empty. Otherwise setSaid sets up or hides each side on its own.
     */
    private void initPlannerSaid(PlannerAlbumDetailVo vo) {
        if (AbStringUtils.isNullOrEmpty(vo.getRecommendInfo()) && AbStringUtils.isNullOrEmpty(vo.getNewlyMarriedWord())) {
            mIvLineTop.setVisibility(View.GONE);
            mRlSaid.setVisibility(View.GONE);
        } else {
            mIvLineTop.setVisibility(View.VISIBLE);
            mRlSaid.setVisibility(View.VISIBLE);
            //初始化设置
            setSaid(vo.getRecommendInfo(), mTvLabelPlannerSaid, mIvSaidArrowLeft, mRlPlannerSaid, mTvPlannerSaid, mIvPlannerArrowTop);
            setSaid(vo.getNewlyMarriedWord(), mTvLabelNewerSaid, mIvSaidArrowRight, mRlNewerSaid, mTvNewerSaid, mIvNewerArrowTop);

        }
    }

    /**
     * Shows one quote with a gradient label and a grey rounded box. The label's color pair depends
     * on whether its text is "策划师说". Text longer than four lines, measured at the width from
     * getDisplayWidth(112), starts collapsed to four lines and toggles on tap.
     */
    private void setSaid(String string, TextView textView, ImageView imageView, RelativeLayout relativeLayout,
                         TextView content, ImageView arrow) {
        if (AbStringUtils.isNullOrEmpty(string)) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            if (textView.getText().toString().equals("策划师说")) {
                textView.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                        2, GradientDrawable.Orientation.RIGHT_LEFT, new int[]{R.color.service_cl_60B0EB, R.color
                                .service_cl_9316D2}));
            } else {
                textView.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                        2, GradientDrawable.Orientation.RIGHT_LEFT, new int[]{R.color.service_cl_FD8161, R.color
                                .service_cl_F54464}));
            }
            relativeLayout.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                    10, R.color.service_cl_eeeeee));
            content.setText(AbStringUtils.nullOrString(string));
            // Max lines are opened to 100 before measuring so the line count reflects the full
            // text.
            content.setMaxLines(100);
            int lines = TextViewLinesUtil.getTextViewLines(content, AbDisplayUtil.getDisplayWidth(112));
            // Example: text measuring 6 lines shows 4 with the arrow. A tap shows all of it and
            // selects the arrow, and the next tap collapses it again. Text of 4 lines or fewer
            // hides the arrow and gets no click handler.
            if (lines > 4) {
                arrow.setVisibility(View.VISIBLE);
                content.setMaxLines(4);
                arrow.setSelected(false);
                AbViewUtils.setOnclickLis(relativeLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("storeId", mStoreId + "");
                        map.put("plannerId", mStoreMasterId + "");
                        map.put("albumId", mAlbumId + "");
                        // The tracking event name is chosen by the same label-text test as the
                        // colors.
                        if (textView.getText().toString().equals("策划师说")) {
                            AnalysisUtils.getInstance().setBuryingPoint(view, "planner-say", map);
                        } else {
                            AnalysisUtils.getInstance().setBuryingPoint(view, "customer-say", map);
                        }
                        if (arrow.isSelected()) {
                            content.setMaxLines(4);
                        } else {
                            content.setMaxLines(100);
                        }
                        arrow.setSelected(!arrow.isSelected());
                    }
                });
            } else {
                arrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the case video, photo sections and favorite button. The video card uses the header's
     * 335:223 size, and tracking listeners are attached before setUp.
     */
    private void initAlbumDetail(PlannerAlbumDetailVo vo) {
        if (AbStringUtils.isNullOrEmpty(vo.getVideoUrl())) {
            mRlAlbumVideo.setVisibility(View.GONE);
        } else {
            mRlAlbumVideo.setVisibility(View.VISIBLE);
            mTvVideoTitle.setText("婚礼现场视频");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCvVideo.getLayoutParams();
            layoutParams.width = AbDisplayUtil.getDisplayWidth(40);
            layoutParams.height = (int) (layoutParams.width * 223 / 335f);
            mCvVideo.setLayoutParams(layoutParams);
            if (vo.getVideoCover() != null) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mVideo.thumbImageView)
                        .setUrl(vo.getVideoCover().getUrl(), layoutParams.width, layoutParams.height)
                        .setCornerRadii(12)
                        .setPlaceHolder(R.color.service_cl_eeeeee).builder();
            }
            mVideoUrl = vo.getVideoUrl();
            mVideo.setOnClickTrack(new CustomVideoView.OnClickTrack() {
                @Override
                public void onClickPlay(View view) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("storeId", mStoreId + "");
                    map.put("plannerId", mStoreMasterId + "");
                    map.put("albumId", mAlbumId + "");
                    AnalysisUtils.getInstance().setBuryingPoint(view, "album-video", map);
                }
            });
            addVideoPlayStateListener(mVideo, vo);
            mVideo.setUp(vo.getVideoUrl(), "", 0);
        }
        // Picture kinds come first. Each extra picture then becomes its own section, holding one
        // picture with its description as the section text. For example, 2 kinds and 3 extra
        // pictures give 5 sections.
        if (AbPreconditions.checkNotEmptyList(vo.getPicKinds()) || AbPreconditions.checkNotEmptyList(vo.getExtendPics())) {
            mLlAlbumDetail.setVisibility(View.VISIBLE);
            List<PlannerAlbumDetailVo.PlannerAlbumKindVo> kindVoList = new ArrayList<>();
            if (AbPreconditions.checkNotEmptyList(vo.getPicKinds())) {
                kindVoList.addAll(vo.getPicKinds());
            }
            if (AbPreconditions.checkNotEmptyList(vo.getExtendPics())) {
                for (PlannerAlbumDetailVo.ImageInfoVo imageInfoVo : vo.getExtendPics()) {
                    PlannerAlbumDetailVo.PlannerAlbumKindVo plannerAlbumKindVo = new PlannerAlbumDetailVo.PlannerAlbumKindVo();
                    List<PlannerAlbumDetailVo.ImageInfoVo> infoVos = new ArrayList<>();
                    infoVos.add(imageInfoVo);
                    plannerAlbumKindVo.setKindInfo(imageInfoVo.getPicDesc());
                    plannerAlbumKindVo.setPics(infoVos);
                    kindVoList.add(plannerAlbumKindVo);
                }
            }
            // Old sections are removed first, because switching albums calls this method again on
            // the same container.
            mLlAlbumDetail.removeAllViews();
            for (int i = 0; i < kindVoList.size(); i++) {
                mLlAlbumDetail.addView(addAlbumDetail(kindVoList.get(i)));
            }
        } else {
            mLlAlbumDetail.setVisibility(View.GONE);
        }
        GradientDrawable gt = new AbDrawableUtil(mContext).setBackgroundColor(R.color
                .white).setCornerRadii(17.5F).setStroke(1, R.color.service_cl_e1e1e1).build();
        mLlFavor.setBackground(gt);
        mSdvFavour.setSelected(vo.isFollowAlbum());
        mTvFavorNum.setText("点赞并收藏 " + vo.getFollowCount());
        // The favorite button reports the tap, then follows or cancels through the presenter.
        AbViewUtils.setOnclickLis(mLlFavor, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("storeId", mStoreId + "");
                map.put("plannerId", mStoreMasterId + "");
                map.put("albumId", mAlbumId + "");
                AnalysisUtils.getInstance().setBuryingPoint(view, "album-thumbup-favorate", map);
                // The selected state decides between follow and cancel. The count only changes
                // later, when setFollowStatus or onCollectionStatusChangeListener runs.
                if (mSdvFavour.isSelected()) {
                    mPresenter.postCancelFollow(mAlbumId);
                } else {
                    mPresenter.postFollow(mAlbumId);
                }

            }
        });

    }

    /**
     * Tracking for the case video, using the same play-id rules as trackerVideo. Auto and manual
     * starts open a fresh id; a pause or completion reports a stop only while an id is open. For
     * example, play, pause, then completion reports one start and one stop.
     */
    private void addVideoPlayStateListener(CustomVideoView videoPlayer, PlannerAlbumDetailVo plannerAlbumDetailVo) {
        videoPlayer.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
            @Override
            public void onAutoPlay(CustomVideoView videoView) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap2(plannerAlbumDetailVo
                        , "播放自动开始", mPlayId), "logic");
            }
        });

        videoPlayer.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
            @Override
            public void onNonAutoPlay(CustomVideoView videoView) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm",
                        getTrackMap2(plannerAlbumDetailVo, "播放点击开始", mPlayId), "logic");
            }
        });

        videoPlayer.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
            @Override
            public void onStatePause(CustomVideoView videoView) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm",
                            getTrackMap2(plannerAlbumDetailVo, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }
            }
        });
        videoPlayer.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
            @Override
            public void onStateComplete(CustomVideoView videoView) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm",
                            getTrackMap2(plannerAlbumDetailVo
                            , "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }
            }
        });
    }

    /**
     * Reads mStoreId, mStoreMasterId and mAlbumId when the event fires, so a page switch during
     * playback reports the new ids.
     */
    private HashMap<String, String> getTrackMap2(PlannerAlbumDetailVo vo, String itemName, String
            playId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("link", vo.getVideoUrl());
        map.put("industryId", String.valueOf(vo.getCateId()));
        map.put("storeId", String.valueOf(mStoreId));
        map.put("storeMasterId", String.valueOf(mStoreMasterId));
        map.put("albumId", String.valueOf(mAlbumId));
        map.put("playId", playId);
        map.put("blockName", "相册案例模块");
        map.put("itemName", itemName);
        return map;
    }

    /**
     * Inflates one photo section: an optional title, a description that collapses to three lines,
     * and a vertical image list. More than five pictures show the first five and an expand row;
     * for example, 8 pictures show 5, and tapping the row shows all 8 and hides it.
     */
    private View addAlbumDetail(PlannerAlbumDetailVo.PlannerAlbumKindVo plannerAlbumKindVo) {
        View convertView = View.inflate(mContext, R.layout.mall_item_album_detail_layout, null);
        LinearLayout llExpandMore = (LinearLayout) AbViewUtils.findView(convertView, R.id.ll_expand_more);
        TextView tvTitle = (TextView) AbViewUtils.findView(convertView, R.id.tv_title);
        ExpandTextView tvDesc = (ExpandTextView) AbViewUtils.findView(convertView, R.id.tv_desc);
        RecyclerView rvImage = (RecyclerView) AbViewUtils.findView(convertView, R.id.rv_image);
        if (AbStringUtils.isNullOrEmpty(plannerAlbumKindVo.getKindName())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(AbStringUtils.nullOrString(plannerAlbumKindVo.getKindName()));
        }
        if (AbStringUtils.isNullOrEmpty(plannerAlbumKindVo.getKindInfo())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.initWidth(AbDisplayUtil.getDisplayWidth(40));
            tvDesc.setMaxLines(3);
            tvDesc.setAppendText(false);
            tvDesc.setRes(R.drawable.mall_ic_arrow_down);
            tvDesc.setResFold(R.drawable.mall_ic_arrow_up);
            tvDesc.setLongClickable(false);
            tvDesc.setText(AbStringUtils.nullOrString(plannerAlbumKindVo.getKindInfo()));
            tvDesc.setSelected(false);
            // Each tap toggles between 3 and 100 lines; the selected state records which one is
            // shown.
            tvDesc.setOnClickListener(v -> {
                if (tvDesc.isSelected()) {
                    tvDesc.setMaxLines(3);
                } else {
                    tvDesc.setMaxLines(100);
                }
                tvDesc.setSelected(!tvDesc.isSelected());
            });
        }
        // The image adapter gets the ids current when the section is built.
        AlbumDetailImageAdapter imageAdapter = new AlbumDetailImageAdapter(mContext);
        imageAdapter.setStoreId(mStoreId);
        imageAdapter.setAlbumId(mAlbumId);
        imageAdapter.setStoreMasterId(mStoreMasterId);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvImage);
        recyclerBuild.setLinearLayouNoScroll().bindAdapter(imageAdapter, true);
        if (AbPreconditions.checkNotEmptyList(plannerAlbumKindVo.getPics())) {
            rvImage.setVisibility(View.VISIBLE);
            if (plannerAlbumKindVo.getPics().size() > 5) {
                llExpandMore.setVisibility(View.VISIBLE);
                imageAdapter.replaceAll(plannerAlbumKindVo.getPics().subList(0, 5));
                llExpandMore.setOnClickListener(v -> {
                    llExpandMore.setVisibility(View.GONE);
                    imageAdapter.replaceAll(plannerAlbumKindVo.getPics());
                });
            } else {
                llExpandMore.setVisibility(View.GONE);
                imageAdapter.replaceAll(plannerAlbumKindVo.getPics());
            }
        } else {
            rvImage.setVisibility(View.GONE);
            llExpandMore.setVisibility(View.GONE);
        }
        return convertView;
    }

    private View addAlbumDetailView(int index, PlannerAlbumDetailVo.PlannerAlbumKindVo plannerAlbumKindVo) {
        View convertView = View.inflate(mContext, R.layout.mall_item_album_detail, null);
        LinearLayout llImage = (LinearLayout) AbViewUtils.findView(convertView, R.id.ll_image);
        TextView tvTitle = (TextView) AbViewUtils.findView(convertView, R.id.tv_title);
        MagicIndicator indicator = (MagicIndicator) AbViewUtils.findView(convertView, R.id.indicator);
        ExpandTextView tvDesc = (ExpandTextView) AbViewUtils.findView(convertView, R.id.tv_desc);
        if (AbStringUtils.isNullOrEmpty(plannerAlbumKindVo.getKindName())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(AbStringUtils.nullOrString(plannerAlbumKindVo.getKindName()));
        }
        WrapViewPager viewPager = (WrapViewPager) llImage.getChildAt(1);
        viewPager.setId(index + 1);
        WeddingAlbumPagerAdapter pagerAdapter = null;
        if (AbPreconditions.checkNotEmptyList(plannerAlbumKindVo.getPics())) {
            viewPager.setVisibility(View.VISIBLE);
            int width = AbDisplayUtil.getDisplayWidth(40);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * 223f / 335f);
            viewPager.setLayoutParams(layoutParams);
            viewPager.setOffscreenPageLimit(2);
            final WeddingAlbumPagerAdapter albumPagerAdapter = new WeddingAlbumPagerAdapter(plannerAlbumKindVo.getPics(),
                    mContext, mStoreId, mStoreMasterId, mAlbumId);
            pagerAdapter = albumPagerAdapter;
            viewPager.setAdapter(albumPagerAdapter);
        } else {
            tvTitle.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        if (AbPreconditions.checkNotEmptyList(plannerAlbumKindVo.getPics()) && plannerAlbumKindVo.getPics().size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(mContext);
            circleNavigator.setCircleColor(mContext.getResources().getColor(R.color.service_cl_333333));
            circleNavigator.setStrokeWidth(0);
            circleNavigator.setIndicatorColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
            circleNavigator.setRadius(AbDisplayUtil.dip2px(2));
            circleNavigator.setCircleCount(plannerAlbumKindVo.getPics().size());
            circleNavigator.setCircleSpacing(AbDisplayUtil.dip2px(5));
            indicator.setNavigator(circleNavigator);
            final FragmentContainerHelper containerHelper = new FragmentContainerHelper();
            containerHelper.attachMagicIndicator(indicator);
            final WeddingAlbumPagerAdapter finalAlbumPagerAdapter = pagerAdapter;
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (finalAlbumPagerAdapter != null) {
                        containerHelper.handlePageSelected(finalAlbumPagerAdapter.getPosition(position), true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            indicator.setVisibility(View.GONE);
        }
        if (AbStringUtils.isNullOrEmpty(plannerAlbumKindVo.getKindInfo())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.initWidth(AbDisplayUtil.getDisplayWidth(40));
            tvDesc.setMaxLines(3);
            tvDesc.setAppendText(false);
            tvDesc.setRes(R.drawable.mall_ic_arrow_down);
            tvDesc.setResFold(R.drawable.mall_ic_arrow_up);
            tvDesc.setLongClickable(false);
            tvDesc.setText(AbStringUtils.nullOrString(plannerAlbumKindVo.getKindInfo()));
            tvDesc.setSelected(false);
            tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tvDesc.isSelected()) {
                        tvDesc.setMaxLines(3);
                    } else {
                        tvDesc.setMaxLines(100);
                    }
                    tvDesc.setSelected(!tvDesc.isSelected());
                }
            });
        }
        return convertView;
    }

    /**
     * Builds the consult block for a planner: the question list with auto-scroll, the consult
     * title, the consult button from the demand request, and the IM button when mIsShowConsult is
     * set. Any running question ticker is cancelled first. With no planner the block is hidden and
     * no ticker restarts.
     */
    private void setIMRelate(final WeddingServicePlannerVo vo) {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (vo.getStoreMasterId() == 0) {
            mRlConsult.setVisibility(View.GONE);
            return;
        }
        mRlConsult.setVisibility(View.VISIBLE);
        GradientDrawable gb = new AbDrawableUtil(mContext).setBackgroundColor(R.color
                .service_cl_F6F6F6).setCornerRadii(12.0F).build();
        mRlConsult.setBackground(gb);
        // With no questions, the label, count, list, mask and divider are all removed from the
        // layout.
        if (AbPreconditions.checkNotEmptyList(vo.getQuestions())) {
            mIvLabelQuestion.setVisibility(View.VISIBLE);
            mTvLabelTotal.setVisibility(View.VISIBLE);
            mTvQuestionNum.setVisibility(View.VISIBLE);
            mTvQuestionUnit.setVisibility(View.VISIBLE);
            mRvQuestion.setVisibility(View.VISIBLE);
            mQuestionMask.setVisibility(View.VISIBLE);
            mLineQuestion.setVisibility(View.VISIBLE);
            mTvQuestionNum.setText(vo.getAskCount() + "");
            mTvQuestionUnit.setText("人咨询" + vo.getName());
            initQuestionBullets(mRvQuestion, vo.getQuestions());
            // Gradient from transparent to the block's grey, drawn over the question list.
            mQuestionMask.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                    0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_00F6F6F6, R.color
                            .service_cl_FFF6F6F6}));
        } else {
            mIvLabelQuestion.setVisibility(View.GONE);
            mTvLabelTotal.setVisibility(View.GONE);
            mTvQuestionNum.setVisibility(View.GONE);
            mTvQuestionUnit.setVisibility(View.GONE);
            mRvQuestion.setVisibility(View.GONE);
            mQuestionMask.setVisibility(View.GONE);
            mLineQuestion.setVisibility(View.GONE);
        }
        mTvConsultTitle.setText("我的婚礼我也想请教" + vo.getName() + ":");
        // The consult button's visibility and text come from a separate request. The click handler
        // below reads mConsultUrl at tap time.
        getPlannerConsultInfo(vo.getStoreId() + "", vo.getStoreMasterId() + "", mTvConsult);
        AbViewUtils.setOnclickLis(mTvConsult, view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("itemName", mTvConsult.getText().toString());
            map.put("link", mConsultUrl);
            map.put("storeId", mStoreId + "");
            map.put("storeMasterId", mStoreMasterId + "");
            map.put("albumId", mAlbumId + "");
            map.put("blockName", "策划师");
            AnalysisUtils.getInstance().setBuryingPoint(view, "consult", map);
            CiwHelper.startActivity(mConsultUrl);
        });
        // The IM button is shown only when the IM callback reported IM as open for this store.
        if (mIsShowConsult) {
            mTvIm.setVisibility(View.VISIBLE);
            mTvHot.setVisibility(View.VISIBLE);
            mTvIm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                    15));
            mTvIm.setText("即刻咨询" + vo.getName());
            mTvHot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{6.0F, 6.0F,
                    6.0F, 6.0F, 6.0F, 6.0F, 0, 0},
                    R.color.service_cl_FFA533));
            AbViewUtils.setOnclickLis(mTvIm, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("storeId", mStoreId + "");
                    map.put("plannerId", mStoreMasterId + "");
                    map.put("albumId", mAlbumId + "");
                    AnalysisUtils.getInstance().setBuryingPoint(view, "planner-im", map);
                    // Team id and store account come from the IM callback. Entrance type 4 and
                    // source "13" are fixed values sent with every launch from this page.
                    ImParamVo paramVo = new ImParamVo();
                    paramVo.setTeamId(mTeamId);
                    paramVo.setStoreId(mStoreId + "");
                    paramVo.setStoreAccId(mStoreAccId);
                    paramVo.setEntranceType(4);
                    paramVo.setTargetId(mAlbumId + "");
                    paramVo.setStoreMasterId(mStoreMasterId + "");
                    paramVo.setFromSource("13");
                    IMServiceUtil.startImPage(paramVo);
                    consultClickCollect(mTvIm.getText().toString());

                }
            });
        } else {
            mTvIm.setVisibility(View.GONE);
            mTvHot.setVisibility(View.GONE);
        }
    }

    /**
     * Reports a consult click with the album, industry and store ids, the album name and type, and
     * the pressed button's text.
     */
    private void consultClickCollect(String pressButtonName) {
        new BusinessMapBuilder().setAlbumId(String.valueOf(mAlbumId)).setAlbumName(mAlbumName).
                setAlbumType(mAlbumType).setIndustryId(String.valueOf(mIndustryId)).setPressButtonName(pressButtonName)
                .setStoreId(String.valueOf(mStoreId)).setBlockName("三师区")
                .trackTap(this, "consult_click");
    }

    /**
     * Shows the questions through a layout manager whose smooth scroll runs at 3/density ms per
     * pixel; for example, density 3 gives 1 ms per pixel. More than three questions start the
     * auto-scroll ticker.
     */
    private void initQuestionBullets(final MaxHeightRecyclerView rv, final List<WeddingServicePlannerVo
            .PlannerQuestionVo> list) {
        final WeddingAlbumQuestionAdapter adapter = new WeddingAlbumQuestionAdapter(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(
                        recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        float density = displayMetrics.density;
                        // A density of 0 is treated as 1 to avoid dividing by zero.
                        return 3f / (density == 0f ? 1 : density);
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        });
        rv.setAdapter(adapter);
        adapter.replaceAll(list);
        if (list.size() > 3) {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
                mSubscription = null;
            }
            startScrollFansSaid(rv);
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Starts the auto-scroll only when the list has more than three items. The ticker is bound to
     * activity destruction, so it stops with the page.
     */
    private void startScrollFansSaid(final RecyclerView rv) {
        if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() <= 3) {
            return;
        }
        // The first tick comes after 1 second, then one every 3 seconds, all on the main thread.
        mSubscription = Observable.interval(1, 3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).<Long>bindToLifecycleDestroy()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Tick n scrolls to position n + 2, so the targets run 2, 3, 4 and on.
                        rv.smoothScrollToPosition(aLong.intValue() + 2);
                    }
                });
    }

    /**
     * Requests the demand button for the store and planner with p_type 3. The consult button is
     * hidden without a request when the store id is empty or the planner id is empty or "0".
     */
    private void getPlannerConsultInfo(String storeId, String storeMasterId, TextView tvConsult) {
        HashMap<String, Object> map = new HashMap<>();
        if (AbStringUtils.isNullOrEmpty(storeId)) {
            mTvConsult.setVisibility(View.GONE);
            return;
        }
        map.put("store_id", storeId);
        if (AbStringUtils.isNullOrEmpty(storeMasterId) || "0".equals(storeMasterId)) {
            mTvConsult.setVisibility(View.GONE);
            return;
        } else {
            map.put("p_uid", storeMasterId);
            map.put("p_type", 3);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButton(map), ((BaseActivity) mContext)
                .bindToLifecycle(), new NetSubscriber<DemandButtonVo>() {
            @Override
            public void onNext(HttpResult<DemandButtonVo> resultVo) {
                // A response with an app link shows the button with the demand's name and a
                // rounded outline. A missing link, missing data or an error hides it.
                if (resultVo != null && resultVo.getData() != null && resultVo.getData().getDemand() != null) {
                    mConsultUrl = resultVo.getData().getDemand().getApp_link();
                    if (!AbStringUtils.isNullOrEmpty(mConsultUrl)) {
                        tvConsult.setVisibility(View.VISIBLE);
                        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setCornerRadii(15.0F)
                                .setBackgroundColor(R.color.white).setStroke(1, R.color.service_cl_FF3B50)
                                .build();
                        tvConsult.setBackground(gradientDrawable);
                        tvConsult.setText(AbStringUtils.nullOrString(resultVo.getData().getDemand().getName()));
                    } else {
                        tvConsult.setVisibility(View.GONE);
                    }
                } else {
                    tvConsult.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tvConsult.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Lists other planners horizontally. A tap reports it, clears mAlbumId and reloads the page by
     * planner id, so the new planner's first album is chosen.
     */
    private void setOtherPlanners(WeddingServicePlannerVo vo) {
        if (vo == null || !AbPreconditions.checkNotEmptyList(vo.getOtherMasters())) {
            mTvLabelOtherPlanners.setVisibility(View.GONE);
            mRvOtherPlanner.setVisibility(View.GONE);
            return;
        }
        mTvLabelOtherPlanners.setVisibility(View.VISIBLE);
        mRvOtherPlanner.setVisibility(View.VISIBLE);
        OtherPlannerAdapter otherPlannerAdapter = new OtherPlannerAdapter(mContext);
        RecyclerBuild build = new RecyclerBuild(mRvOtherPlanner);
        build.setLinerLayout(false).bindAdapter(otherPlannerAdapter, true)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("storeId", mStoreId + "");
                        map.put("plannerId", otherPlannerAdapter.getDatas().get(vh.getAdapterPosition()).getStoreMasterId() + "");
                        AnalysisUtils.getInstance().setBuryingPoint(vh.itemView, "other-planner",
                                map);
                        mAlbumId = 0;
                        mPresenter.getPlannerInfo(otherPlannerAdapter.getDatas().get(vh.getAdapterPosition()).getStoreMasterId(),
                                0);
                    }
                });
        otherPlannerAdapter.replaceAll(vo.getOtherMasters());
    }

    /**
     * Both back buttons share the back handling, and both share buttons open the share page, but
     * only once mShareUrl is known.
     */
    @OnClick({R2.id.ll_back, R2.id.iv_share, R2.id.ll_back_wrap, R2.id.iv_share_wrap})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back || view.getId() == R.id.ll_back_wrap) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_share || view.getId() == R.id.iv_share_wrap) {
            if (!AbStringUtils.isNullOrEmpty(mShareUrl)) {
                ARouter.getInstance().build("/socialization/ShareActivity")
                        .withString("KEY_IMAGE_URL", AbStringUtils.nullOrString(mShareImageUrl))
                        .withString("KEY_TITLE", AbStringUtils.nullOrString(mShareTitle))
                        .withString("KEY_CONTENT", mShareDesc)
                        .withString("KEY_WEB_URL", AbStringUtils.nullOrString(mShareUrl))
                        .navigation();
            }
        }
    }

    /**
     * Event 101 reloads the page with the current ids. Event 160 carries an IMTipVo for the bottom
     * bar and is ignored until the bar exists.
     */
    @Override
    public void onReceive(BaseResponse eventResponse) {
        super.onReceive(eventResponse);
        if (eventResponse.getCmd() == 101) {
            mPresenter.getPlannerInfo(mStoreMasterId, mAlbumId);
        }
        if (eventResponse.getCmd() == 160) {
            IMTipVo data = (IMTipVo) eventResponse.getData();
            if (bottomButtonView != null) {
                bottomButtonView.setSayVisible(data);
            }
        }
    }

    /**
     * Acts only on a move from wifi to mobile data or to no network, while the case video is not
     * fully buffered and the wifi tip has not been shown yet. The video is then released and
     * restarted through the network check from the saved position, with its last frame as the
     * thumbnail. The new state is stored at the end in every case.
     */
    @Override
    public void onChangeListener(int netWorkState) {
        if (netWorkState == NetworkUtils.NETWORK_MOBILE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI || netWorkState == NetworkUtils.NETWORK_NONE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI) {
            if (mVideo != null && mVideo.progressBar.getSecondaryProgress() != 100) {
                // 头部正在播放的视频
                if (!CustomVideoView.WIFI_TIP_DIALOG_SHOWED) {
                    long currentPosition = mVideo.getCurrentPositionWhenPlaying();
                    Bitmap bitmap = null;
                    // The current frame is taken before releaseAll so the thumbnail does not go
                    // blank during the restart.
                    if (JZMediaManager.textureView != null && JZMediaManager.textureView.getBitmap() != null) {
                        bitmap = JZMediaManager.textureView.getBitmap();
                    }
                    mVideo.releaseAll();
                    // The restart resumes from this position instead of from the start.
                    mVideo.seekToInAdvance = currentPosition;
                    if (bitmap != null) {
                        mVideo.thumbImageView.setImageBitmap(bitmap);
                    }
                    mVideo.startVideoCheckNet();
                }
            }
        }
        mNetWorkStatus = netWorkState;
    }

    /**
     * Jzvd.backPress returns true when the player used the press, for example to leave full
     * screen, and then the page stays open. Otherwise the case video is released and its saved
     * progress cleared before leaving.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        if (!AbStringUtils.isEmpty(mVideoUrl)) {
            if (mVideo != null) {
                mVideo.releaseAll();
                Jzvd.clearSavedProgress(this, mVideoUrl);
            }
        }
        super.onBackPressed();
    }

    /**
     * Registers the accelerometer listener for automatic full screen, which onPause unregisters,
     * and restarts IM tips once a store id is known.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        if (mStoreId > 0) {
            if (mIMTipHelper == null) {
                mIMTipHelper = new IMTipHelper();
            }
            mIMTipHelper.start(this, mStoreId + "");
        }
    }

    /**
     * Removes the sensor listener and releases the case video while saving its position, so it can
     * resume later.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        if (mVideo != null) {
            mVideo.releaseVideoSaveAdvance();
        }
    }

    /**
     * Called by the bottom bar after a favorite change. It updates only the inline button and
     * count, since the bar already shows its own state. The count follows the same step-then-show
     * rule as setFollowStatus.
     */
    @Override
    public void onCollectionStatusChangeListener(boolean isCollection) {
        mSdvFavour.setSelected(isCollection);
        if (isCollection) {
            mTvFavorNum.setText("点赞并收藏 " + ++mFollowNum);
        } else {
            mTvFavorNum.setText("点赞并收藏 " + --mFollowNum);
        }
    }
}

/*
 * Shows one album of a store inside a swipeable pager of that store's albums. Below the pager sits
 * a detail list whose headers hold the pager, the album facts, staff cards and a recommendation
 * card, and whose footer holds a horizontal photo strip. initData sends two presenter requests at
 * once. The pager-list reply builds the pager, the thumbnail strip and the store header. The
 * detail reply fills the headers and the list, then chains requests for related sets, flirt data,
 * the bottom buttons and chat account ids. Each settled swipe reloads details for the new album
 * and, near either end, loads more albums into the shared mPagerDatas list.
 */
package com.solletia.mall.album.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.live.LiveEntranceVo;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.IndicateImageUtil;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.Timerhelper.IMTipHelper;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.Timerhelper.MyTimerHelper;
import com.solletia.mall.album.contract.AlbumDetailsContract;
import com.solletia.mall.album.custom.CustomViewPager;
import com.solletia.mall.album.presenter.AlbumDetailsPresenter;
import com.solletia.mall.album.transformer.SlidingTransformer;
import com.solletia.mall.album.transformer.StackTransformer;
import com.solletia.mall.album.ui.NotifyLinearLayoutManager;
import com.solletia.mall.album.ui.adapter.AlbumCaseDetailItemAdapter;
import com.solletia.mall.album.ui.adapter.AlbumDetailsPagerAdapter;
import com.solletia.mall.album.ui.adapter.AlbumPropertyAdapter;
import com.solletia.mall.album.ui.adapter.AlbumSuspensionAdapter;
import com.solletia.mall.album.ui.adapter.PhotoGrapherPageAdapter;
import com.solletia.mall.album.ui.dialog.RelatedSetsDialog;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.album.vo.Direction;
import com.solletia.mall.album.vo.StoreAlbumPagerListResult;
import com.solletia.mall.album.vo.StoreMasterInfosVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.common.vo.ProfessionalDemandVo;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.master.model.vo.CamermanDetailVo;
import com.solletia.mall.master.model.vo.DemandButtonVo;
import com.solletia.mall.master.presenter.CameramanDetailPresenterImpl;
import com.solletia.mall.master.view.ICameramanDetailView;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 套图详情页
 */
@SensorsDataIgnoreTrackAppViewScreen
public class AlbumDetailsActivity extends JHBaseActivity implements AlbumDetailsContract.View, ICameramanDetailView,
        ICameramanDetailView.GetStoreAccid, AlbumDetailsContract.View.GetProfessionalDemand {

    /**
     * Starts as the "album_id" extra and is overwritten with the id from every detail reply, so it
     * follows the album the pager currently shows; flirt, share, tracking and IM parameters read
     * it.
     */
    private String mAlbumId;
    private String mAlbumName;

    /**
     * Parsed from the "store_id" extra. A nonzero value at initViews marks the page as opened from
     * a store (mFrom = "store"). Each detail reply overwrites it with that album's store id.
     */
    private long mStoreId;
    private static final String TAG = "AlbumDetailsActivity";
    /**
     * This flag and mRightHasmore start true and are cleared when a LEFT or RIGHT load-more reply
     * has an empty album list. Once a flag is false, swipes toward that end stop requesting more
     * albums for the rest of the page's life.
     */
    private boolean mLeftHasmore = true;
    private boolean mRightHasmore = true;
    /**
     * Scroll distance of the detail list divided by the height band the header may scroll through.
     * It is used directly as an alpha, so it starts at 0, reaches 1 when the band is fully
     * scrolled and can exceed 1 beyond it.
     */
    private float mScale;
    /**
     * select_index from the first pager reply; it also seeds the page listener's previous-position
     * tracker so the first swipe's direction is measured from it.
     */
    private int mInitPagerPosition;
    private AlbumSuspensionAdapter mSuspensionAdapter;
    /**
     * Albums shown by the pager adapter and, index for index, by the thumbnail strip. It is
     * created in initViewPager and grown at either end by notifyPagers; prepending shifts every
     * index, which is why notifyPagers moves the selection.
     */
    private List<StoreAlbumPagerListResult.AlbumPagerImageVo> mPagerDatas;
    /**
     * Registered on the accelerometer in onResume and unregistered in onPause, so it only receives
     * sensor events while the page is in the foreground.
     */
    private CustomVideoView.VideoAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;
    /**
     * Expanded state of the attribute list, flipped by the arrow click set up in initPropertyList.
     */
    private boolean mIsOpen = false;
    private AlbumCaseDetailItemAdapter mDetailsAdapter;
    private AlbumPropertyAdapter mPropertyAdapter;
    /**
     * Index of the selected pager page, written in onPageSelected. notifyPagers adds the prepended
     * count to it to keep the same album selected, and the page listener uses it to pick the album
     * to reload.
     */
    private int mCurrentPotiosn;
    /**
     * Network state from the previous change; onChangeListener compares each new state with it and
     * then overwrites it.
     */
    private int mNetWorkStatus;
    private AlbumDetailsContract.Presenter mPresenter;
    private AlbumDetailsPagerAdapter mPagerAdapter;
    /**
     * Built only when a related-sets reply has data, so the related-sets button does nothing while
     * it is null.
     */
    private RelatedSetsDialog mRelatedSetsDialog;

    /**
     * Category of the current album, 0 until the first detail reply. It selects the header ratio,
     * the title visibility and the customer service view, and is sent with the demand and dress
     * recommendation requests.
     */
    private long mCateId;
    /**
     * Collected state from the latest detail reply, handed to the bottom button bar when it is
     * rebuilt.
     */
    private boolean mIsCollected;
    private CameramanDetailPresenterImpl mCameramanDetailPresenter;
    //摄影师列表
    private PhotoGrapherPageAdapter mPhotoGrapherPageAdapter;
    /**
     * Consult button on the planner or dress card; onDataSuccess5 and onDataError show or hide it
     * after the chat account lookup.
     */
    private TextView mTvOnLineConsult;
    /**
     * Type of the first staff entry of the latest detail reply. It selects the photographer pager
     * or the single card, and tells onDataSuccess5 and onDataError which consult controls to
     * update.
     */
    private String mType;
    //策划师，礼服师
    private String mType1;
    private String mAlbumInfo;
    //视图
    CustomViewPager mVpViewPager;
    /**
     * Header container holding the album pager. initViewPager sets its height, and the scroll
     * listener subtracts bar heights from it to get the fade band.
     */
    RelativeLayout mRlTopLayout;
    SimpleDraweeView mSdvTopBgImg;
    TextView mTvAlbumName;
    TextView mTvAlbumPropertyTitle;
    TextView mTvPageviews;
    TextView mTvCollectCount;
    LinearLayout mLlCountLayout;
    private ImageView mIvArrowDown;
    RecyclerView mRvPropertyList;
    LinearLayout mLlAlbumPropertyLayout;
    @BindView(6357)
    TextView mTvRelatedSetsBtn;
    @BindView(5445)
    RecyclerView mRvDetailsList;
    @BindView(5493)
    RecyclerView mRvTopAlbumList;
    private ViewPager mVpPhotographer;
    private LinearLayout mLlPoint;
    /**
     * Width-to-height ratio 81/108 = 0.75. initViewPager compares the category's album_list ratio
     * from ImgSizeHelper with it to choose the stacked pager layout.
     */
    public static final float LIFU_SCALE = 81f / 108;
    /**
     * Ratio 572/429 = 4/3 ≈ 1.333. initAlbumTitleDis hides the album name and counts when the
     * category's ratio equals it.
     */
    public static final float QITA_SCALE = 572f / 429;
    /**
     * Left null unless a store id came in the intent; it is passed to every store album list
     * request.
     */
    private String mFrom = null;
    /**
     * Album id the page was opened with. Unlike mAlbumId it never changes, and it is sent with
     * every load-more request.
     */
    private String mOldAlbumId;
    @BindView(5088)
    LinearLayout mLlTitleBar;
    @BindView(4862)
    ImageView mIvShareIcon;
    @BindView(4756)
    ImageView mIvBackIcon;
    @BindView(5597)
    SimpleDraweeView mSdvStoreLogo;
    @BindView(6416)
    TextView mTvStoreName;
    @BindView(4757)
    ImageView mIvBackIcon2;
    @BindView(6417)
    TextView mTvStoreName2;
    @BindView(4863)
    ImageView mIvShareIcon2;
    @BindView(5105)
    LinearLayout mLlXuanfuLayout;
    @BindView(5073)
    LinearLayout mLlStoreInfoLayout2;
    @BindView(5598)
    SimpleDraweeView mSdvStoreLogo2;
    @BindView(5072)
    LinearLayout mLlStoreInfoLayout;
    /**
     * Type codes compared with the first staff entry: "1" dress card, "2" planner card, "3"
     * photographer pager. onDataSuccess5 and onDataError compare against the same literal strings.
     */
    private final String TYPE_DRESS = "1";
    private final String TYPE_SCHEME = "2";
    private final String TYPE_PHOTOGRAPHER = "3";
    @BindView(4984)
    LinearLayout mDefaultViewLl;
    @BindView(6101)
    TextView mGotoHomeTv;
    @BindView(4602)
    FrameLayout mLlBottomLayout;
    private LinearLayout mLlPlanDesc;
    private TextView mTvPlanName;
    private TextView mTvPlanSeniority;
    private TextView mTvPlanStoreName;
    private TextView mTvPlanDesc;
    private ConstraintLayout mClPlan;
    private SimpleDraweeView mSdvPlanHead;
    private ImageView mIvPlanArrow;
    private TextView mTvPlanTitle;
    private TextView mTvProfessionTitle;
    private BottomButtonView mBottomButtonView;
    private String mAccid;
    private String mTeamId;
    private GoodsDetailVo.StoreMasterRecommendVo mStoreMasterRecommend;
    private View mDressmakerRecommend;
    /**
     * Report payload. onCreate serializes it into businessJson before the base class is created,
     * and each detail reply refills it and serializes it again before reporting the page view.
     */
    private ReportDataVo mReportDataVo;
    private boolean mCreateOfThisStore = false;
    /**
     * Second detail header, holding the album facts, the staff cards and, appended last, the dress
     * recommendation card.
     */
    ViewGroup mHeadView2;
    /**
     * Footer of the detail list. It is created empty so the customer album strip can be swapped in
     * with removeAllViews on each detail reply.
     */
    ViewGroup mFooter;
    /**
     * Working copy of the latest staff list. It is handed to PhotoGrapherPageAdapter, and the chat
     * account callbacks flip each entry's show flag before notifying that adapter.
     */
    private List<StoreMasterInfosVo> mStoreMasterInfosVoList = new ArrayList<>();
    private boolean mIsOpenPlan = false;
    /**
     * Created on the first detail reply, started again for every later reply's store, and
     * restarted in onResume once a store id is known.
     */
    private IMTipHelper mIMTipHelper;
    private LiveService mLiveService;
    /**
     * Store id from the pager reply; while it is non-null, onResume shows the live entrance again
     * after onPause removed it.
     */
    private String mLiveStoreId;
    @BindView(4606)
    FrameLayout mIMEntranceFl;
    @BindView(5089)
    LinearLayout mTitleBar2Ll;
    /**
     * Master id from the last flirt reply, or "" when the reply had no master; it is sent as p_uid
     * for the bottom buttons.
     */
    private String mStoreMasterId;
    /**
     * Customer service view currently added to mIMEntranceFl. initCustomService removes it before
     * adding a new one so repeated detail replies do not stack views.
     */
    private View mCustomerServiceView;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_album_details;
    }

    /**
     * The extras are read and businessJson is built before super.onCreate, so the report data is
     * already in place while the base class's creation code runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mStoreId = AbStringUtils.toLong(getIntent().getStringExtra("store_id"));
        mAlbumId = getIntent().getStringExtra("album_id");
        mReportDataVo = new ReportDataVo();
        mReportDataVo.setAlbumId(mAlbumId);
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        super.onCreate(savedInstanceState);
    }

    /**
     * The first header holds the album pager and blurred background, and the second holds the
     * album facts and staff cards. The floating bar starts visible with white icons and text,
     * matching the unscrolled state that the scroll listener restores for the first 20px.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        //悬浮布局
        mLlXuanfuLayout.setVisibility(View.VISIBLE);
        mIvBackIcon2.setImageDrawable(getResources().getDrawable(R.drawable.service_icon_white_back));
        mTvStoreName2.setTextColor(getResources().getColor(R.color.cl_ffffff));
        mIvShareIcon2.setImageDrawable(getResources().getDrawable(R.drawable.mall_icon_white_share));
        mOldAlbumId = getIntent().getStringExtra("album_id");
        if (mStoreId != 0) {
            mFrom = "store";
        }
        mRvDetailsList.setLayoutManager(new NotifyLinearLayoutManager(this));
        // Inflated against the list for its layout params but not attached; RecyclerBuild adds it
        // as a header.
        View headView = LayoutInflater.from(this).inflate(R.layout.mall_head_album_details, mRvDetailsList, false);
        mVpViewPager = ((CustomViewPager) headView.findViewById(R.id.vp_view_pager));
        mRlTopLayout = headView.findViewById(R.id.rl_top_layout);
        mSdvTopBgImg = headView.findViewById(R.id.sdv_top_bg_img);

        mHeadView2 = ((ViewGroup) LayoutInflater.from(this).inflate(R.layout.mall_head_album_details_2, null));
        mTvAlbumName = mHeadView2.findViewById(R.id.tv_album_name);
        mTvPageviews = mHeadView2.findViewById(R.id.tv_pageviews);
        mTvCollectCount = mHeadView2.findViewById(R.id.tv_collect_count);
        mTvAlbumPropertyTitle = mHeadView2.findViewById(R.id.tv_album_property_title);
        mRvPropertyList = mHeadView2.findViewById(R.id.rv_property_list);
        mLlCountLayout = mHeadView2.findViewById(R.id.ll_count_layout);
        mIvArrowDown = mHeadView2.findViewById(R.id.iv_arrow_down);
        mLlAlbumPropertyLayout = mHeadView2.findViewById(R.id.ll_album_property_layout);
        mTvProfessionTitle = mHeadView2.findViewById(R.id.tv_profession_title);
        mVpPhotographer = mHeadView2.findViewById(R.id.vp_photographer);
        mLlPoint = mHeadView2.findViewById(R.id.ll_point);
        mTvPlanTitle = mHeadView2.findViewById(R.id.tv_plan_title);
        mClPlan = mHeadView2.findViewById(R.id.cl_plan);
        mSdvPlanHead = mHeadView2.findViewById(R.id.sdv_plan_head);
        mTvPlanName = mHeadView2.findViewById(R.id.tv_plan_name);
        mTvPlanSeniority = mHeadView2.findViewById(R.id.tv_plan_seniority);
        mTvPlanStoreName = mHeadView2.findViewById(R.id.tv_plan_store_name);
        mTvOnLineConsult = mHeadView2.findViewById(R.id.tv_online_consult);
        mTvPlanDesc = mHeadView2.findViewById(R.id.tv_plan_desc);
        mLlPlanDesc = mHeadView2.findViewById(R.id.ll_plan_desc);
        mIvPlanArrow = mHeadView2.findViewById(R.id.iv_plan_arrow);
        // An empty holder, so the list has a footer slot from the start and geWeddingDressPhotos'
        // view can later be swapped into it.
        mFooter = new FrameLayout(mContext);
        mDetailsAdapter = new AlbumCaseDetailItemAdapter(this, mRvDetailsList);
        // Header order fixes adapter positions: headView is position 0 and mHeadView2 is position
        // 1. getScollYDistance multiplies the first visible position by that row's height, so
        // these rows set the scroll measure.
        new RecyclerBuild(mRvDetailsList)
                .bindAdapter(mDetailsAdapter, true)
                .addHeadView(headView)
                .addHeadView(mHeadView2)
                .addFootView(mFooter);
        mPropertyAdapter = new AlbumPropertyAdapter(this);
        new RecyclerBuild(mRvPropertyList)
                .bindAdapter(mPropertyAdapter, true).setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(16), true);
        setOnClickListener();
    }

    /**
     * Wires the listeners that do not depend on reply data; the share icons and staff cards get
     * theirs once the detail reply arrives.
     */
    private void setOnClickListener() {
        // Both back icons release video first, so saved playback progress is cleared for every
        // album before the page closes.
        mIvBackIcon.setOnClickListener(v -> {
            releaseVideo();
            finish();
        });
        mIvBackIcon2.setOnClickListener(v -> {
            releaseVideo();
            finish();
        });
        mTvRelatedSetsBtn.setOnClickListener(v -> {
            if (mRelatedSetsDialog != null) {
                mRelatedSetsDialog.show();
            }
        });
        mRvDetailsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: top layout 1000px, second title bar 150px, strip 200px and 40dp = 120px
                // at 3x density give a band of 530px. Scrolling 265px gives mScale 0.5, so the
                // floating bar shows at half alpha.
                float h = getScollYDistance();
                float height = mRlTopLayout.getHeight() - mTitleBar2Ll.getHeight() - mRvTopAlbumList.getHeight() - AbDisplayUtil.dip2px(40);
                mScale = h / height;
                mLlXuanfuLayout.setAlpha(mScale);
                Log.e("<<<", "mScale===" + mScale);
                // Within the first 20px of scroll, the second bar uses white icons and fades out
                // as 1 - mScale. Past 20px it switches to dark icons and fades back in with
                // mScale.
                if (h <= 20f) {
                    mTitleBar2Ll.setAlpha(1.0f - mScale);
                    mIvBackIcon2.setImageDrawable(getResources().getDrawable(R.drawable.service_icon_white_back));
                    mTvStoreName2.setTextColor(getResources().getColor(R.color.cl_ffffff));
                    mIvShareIcon2.setImageDrawable(getResources().getDrawable(R.drawable.mall_icon_white_share));
                    Drawable drawableRight = getResources().getDrawable(R.drawable.mall_icon_white_right_arrrow);
                    // setCompoundDrawables draws with the bounds already on the drawable, so the
                    // arrow is given its own minimum size before it is attached.
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    mTvStoreName2.setCompoundDrawables(null, null, drawableRight, null);
                } else {
                    mIvBackIcon2.setImageDrawable(getResources().getDrawable(R.drawable.service_icon_back));
                    mTvStoreName2.setTextColor(getResources().getColor(R.color.cl_333333));
                    mIvShareIcon2.setImageDrawable(getResources().getDrawable(R.drawable.mall_icon_black_share));
                    Drawable drawableRight = getResources().getDrawable(R.drawable.mall_icon_black_right_arrow);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    mTvStoreName2.setCompoundDrawables(null, null, drawableRight, null);
                    mTitleBar2Ll.setAlpha(mScale);
                }
                CustomVideoView videoView = getVideoView();
                // At mScale ≥ 1 the pager header has scrolled out of its band, so the current
                // video is released through releaseVideoSaveAdvance.
                if (videoView != null && mScale >= 1f) {
                    videoView.releaseVideoSaveAdvance();
                }
            }
        });
        // Shown with the default view after a failed pager load. It opens the app's main path with
        // KEY_TAB_INDEX "index" and then closes this page.
        mGotoHomeTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TAB_INDEX", "index");
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath())
                    .with(bundle)
                    .navigation();
            finish();
        });

    }

    @Override
    public void initData() {
        // The sensor manager and listener must exist before onResume registers them, which follows
        // this call in the activity lifecycle.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new CustomVideoView.VideoAutoFullscreenListener();
        // Baseline network state that onChangeListener compares the first change against.
        mNetWorkStatus = NetworkUtils.getNetworkState();
        mPresenter = new AlbumDetailsPresenter(this, this);
        // Both album requests are sent here together, and their replies may arrive in either
        // order. The NON direction and notify=false make the pager reply build the pager rather
        // than extend it.
        mPresenter.getStoreAlbumList(mAlbumId, mFrom, Direction.NON, null, false);
        mPresenter.getAlbumDetails(true, mAlbumId);
        // Created after the requests are sent; every reply handler checks it for null before use.
        mCameramanDetailPresenter = new CameramanDetailPresenterImpl(this, this);
    }

    @Override
    protected void onRestart() {
        // Reports the page view again when the user returns to this page.
        super.onRestart();
        trackViewScreen(this);
    }

    /**
     * Runs for the first load and again each time a swipe settles on another album, so every part
     * it touches is reset or replaced rather than added to. It chains related sets, flirt, account
     * id and dress demand requests, whose callbacks read the fields set here.
     */
    @Override
    public void onAlbumDetailsQuestSuccess(AlbumCaseDetailResult result) {
        if (result != null) {
            mDetailsAdapter.setDetailResult(result);
            mReportDataVo.setStoreId(AbStringUtils.nullOrString(result.getStore_id()));
            mReportDataVo.setIndustryId(String.valueOf(result.getCate_id()));
            mAlbumName = AbStringUtils.nullOrString(result.getAlbum_name());
            mReportDataVo.setAlbumName(mAlbumName);
            // The value of the attribute with this name becomes the album type; if several
            // attributes match, the last one wins.
            if (AbPreconditions.checkNotEmptyList(result.getAttrs())) {
                for (AlbumCaseDetailResult.Attrs attr : result.getAttrs()) {
                    if ("相册类型".equals(attr.getName())) {
                        mReportDataVo.setAlbum_type(attr.getValue());
                    }
                }
            }
            // businessJson is rebuilt before trackViewScreen so the page view carries the store,
            // industry, album name and type just filled in.
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
            trackViewScreen(this);
            // Only this one category id asks for related sets. Any other category hides the
            // related-sets button, and onQuestRelatDatasSuccsee decides visibility when the
            // request is made.
            if (result.getCate_id() == 2071) {
                mPresenter.getRelatedSetsData(result.getStore_id(),
                        result.getCate_id(), result.getDest());
            } else {
                mTvRelatedSetsBtn.setVisibility(View.GONE);
            }
            // From here on, mAlbumId refers to the album in this reply, so later flirt, tracking
            // and IM calls use the album the pager shows.
            mAlbumId = result.getAlbum_id();
            if (result.getStore() != null) {
                mAlbumInfo = UserInfoPreference.getInstance().getCityShowName()
                        + "-" + result.getStore().getStore_name()
                        + "店铺-" + result.getAlbum_name() + "相册";
            }
            mStoreId = AbStringUtils.toLong(result.getStore_id());
            // Created once and reused; start runs with the current store id on every reply.
            if (mIMTipHelper == null) {
                mIMTipHelper = new IMTipHelper();
            }
            mIMTipHelper.start(this, mStoreId + "");
            mCateId = result.getCate_id();
            // Sets the title visibility again now that mCateId holds this reply's category, for
            // the case where the pager reply ran it with 0.
            initAlbumTitleDis(mCateId);
            initCustomService();
            // First step of a chain: flirtSuccess stores the master info and asks for bottom
            // buttons, and demandButtonSuccess then rebuilds the bottom bar.
            mPresenter.getFlirt(initFlirtParam());
            mIsCollected = result.is_collerc();
            mTvAlbumName.setText(result.getAlbum_name());
            mTvPageviews.setText(result.getView_num() + "人预览");
            mTvCollectCount.setText(result.getCollect_num() + "人收藏");
            if (result.getShare_content() != null) {
                // The listeners capture this reply's share content. When a later reply has none,
                // the listeners from an earlier reply stay attached.
                mIvShareIcon.setOnClickListener(v -> {
                    JHRoute.startShare("/socialization/ShareActivity",
                            result.getShare_content().getTitle(), result.getShare_content().getDesc(),
                            result.getShare_content().getLink(), result.getShare_content().getImg_url());
                });
                mIvShareIcon2.setOnClickListener(v -> {
                    JHRoute.startShare("/socialization/ShareActivity",
                            result.getShare_content().getTitle(), result.getShare_content().getDesc(),
                            result.getShare_content().getLink(), result.getShare_content().getImg_url());
                });
            }
            if (!TextUtils.isEmpty(result.getTitle())) {
                mTvAlbumPropertyTitle.setVisibility(View.VISIBLE);
                mTvAlbumPropertyTitle.setText(result.getTitle());
            } else {
                mTvAlbumPropertyTitle.setVisibility(View.GONE);
            }
            // The attribute list shows only when attrs are non-empty; initPropertyList then caps
            // it at two rows when there are more.
            if (!isEmpty(result.getAttrs())) {
                mPropertyAdapter.replaceAll(result.getAttrs());
                initPropertyList(result.getAttrs());
                mLlAlbumPropertyLayout.setVisibility(View.VISIBLE);
            } else {
                mLlAlbumPropertyLayout.setVisibility(View.GONE);
            }
            renderProfessionView(result.getStoreMasterInfos());
            // The previous album's recommendation card is removed and the field cleared first. An
            // album without a recommendation then shows no card, and getParams3 returns null.
            if (mDressmakerRecommend != null) {
                mHeadView2.removeView(mDressmakerRecommend);
            }
            mStoreMasterRecommend = null;
            if (result.getStoreMasterRecommend() != null) {
                mStoreMasterRecommend = result.getStoreMasterRecommend();
                mDressmakerRecommend = getDressmakerRecommend(result.getStoreMasterRecommend());
                // Starts an IM page for the recommended master, using the account and team ids
                // saved by onDataSuccess5, with entrance type 12 and source "13".
                mDressmakerRecommend.findViewById(R.id.tv_advisory).setOnClickListener(new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View v) {
                        ImParamVo imParamVo = new ImParamVo();
                        imParamVo.setTeamId(mTeamId);
                        imParamVo.setStoreId(mStoreId + "");
                        imParamVo.setStoreAccId(mAccid);
                        imParamVo.setStoreMasterId(mStoreMasterRecommend.getStoreMasterId() + "");
                        imParamVo.setEntranceType(12);
                        imParamVo.setFromSource("13");
                        IMServiceUtil.startImPage(imParamVo);
                        String buttomName = "";
                        // Uses the button's visible text as the tracked button name, or "" when it
                        // has none.
                        if (v instanceof TextView) {
                            buttomName = isEmpty((TextView) v) ? "" : ((TextView) v).getText().toString();
                        }
                        consultClickCollect(buttomName);
                    }
                });
                mDressmakerRecommend.findViewById(R.id.tv_try_dress).setOnClickListener(new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View v) {
                        HashMap map = new HashMap<>();
                        map.put("storeId", mStoreMasterRecommend.getStoreId() + "");
                        map.put("storeMasterId", mStoreMasterRecommend.getStoreMasterId() + "");
                        setBuryingPoint(v, "consult", map);
                        // The tag holds the link stored by onDataSuccess3. Until that reply
                        // arrives the tag is null, and a click only records the tracking point.
                        Object tag = v.getTag();
                        if (tag != null) {
                            CiwHelper.startActivity(((String) tag));
                        }
                    }
                });
                // Appended as the last child of mHeadView2, below the staff cards.
                mHeadView2.addView(mDressmakerRecommend);
                // The activity is its own callback here: getParams3 builds the request from
                // mStoreMasterRecommend, and onDataSuccess3 fills the try-dress button. No dialog
                // is shown.
                getProfessionalDemand(false, this);
                if (mCameramanDetailPresenter != null) {
                    // Asks for the chat account of the recommended master; onDataSuccess5 or
                    // onDataError then updates the consult controls for mType.
                    mCameramanDetailPresenter.getStoreAccidId(202, String.valueOf(mStoreId),
                            mStoreMasterRecommend.getStoreMasterId() + "", this);
                }
            }
            mDetailsAdapter.replacDatas(result.getList());
            // The footer is replaced only when the reply has a customer album module; otherwise
            // the footer from an earlier album stays.
            if (result.getCustomerAlbumModule() != null) {
                mFooter.removeAllViews();
                mFooter.addView(geWeddingDressPhotos(result.getCustomerAlbumModule()));
            }
        }
    }

    /**
     * Reports a "consult_click" event for the staff block with the current album, category, store
     * and the pressed button's text.
     */
    private void consultClickCollect(String pressBtnName) {
        BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder();
        businessMapBuilder
                .setAlbumId(mAlbumId)
                .setAlbumName(mAlbumName)
                .setAlbumType(mReportDataVo.getAlbum_type())
                .setIndustryId(String.valueOf(mCateId))
                .setPressButtonName(pressBtnName)
                .setStoreId(String.valueOf(mStoreId))
                .setBlockName("三师区")
                .trackTap(this, "consult_click");
    }

    /**
     * Store id goes in as a long and album id as a string; onReceive sends the same map again for
     * command 101.
     */
    private HashMap<String, Object> initFlirtParam() {
        HashMap<String, Object> mFlirtMap = new HashMap<>();
        mFlirtMap.put("storeId", mStoreId);
        mFlirtMap.put("albumId", mAlbumId);
        return mFlirtMap;
    }

    /**
     * 显示三师区
     */
    private void renderProfessionView(List<StoreMasterInfosVo> storeMasterInfosVos) {
        if (AbPreconditions.checkNotEmptyList(storeMasterInfosVos)) {
            // Copied into the field so the account callbacks can later flip the show flag on these
            // entries.
            mStoreMasterInfosVoList.clear();
            mStoreMasterInfosVoList.addAll(storeMasterInfosVos);
            if (mStoreMasterInfosVoList.get(0) == null) {
                return;
            }
            // mType is set before the account lookup, because onDataSuccess5 and onDataError read
            // it to choose which controls to update.
            mType = mStoreMasterInfosVoList.get(0).getType();
            if (TYPE_PHOTOGRAPHER.equals(mType)) {
                renderPhotoGrapher(mStoreMasterInfosVoList);
                if (mCameramanDetailPresenter != null) {
                    mCameramanDetailPresenter.getStoreAccidId(201, String.valueOf(mStoreId),
                            mStoreMasterInfosVoList.get(0).getStoreMasterId(), this);
                }
                //策划师
            } else if (TYPE_SCHEME.equals(mType)) {
                renderPlannerDressMasterView(mStoreMasterInfosVoList);
                if (mCameramanDetailPresenter != null) {
                    mCameramanDetailPresenter.getStoreAccidId(203, String.valueOf(mStoreId),
                            mStoreMasterInfosVoList.get(0).getStoreMasterId(), this);
                }

                //礼服师
            } else if (TYPE_DRESS.equals(mType)) {
                renderPlannerDressMasterView(mStoreMasterInfosVoList);
                if (mCameramanDetailPresenter != null) {
                    mCameramanDetailPresenter.getStoreAccidId(202, String.valueOf(mStoreId),
                            mStoreMasterInfosVoList.get(0).getStoreMasterId(), this);
                }
            } else {
                mClPlan.setVisibility(View.GONE);
                mTvPlanTitle.setVisibility(View.GONE);
                mTvProfessionTitle.setVisibility(View.GONE);
                mVpPhotographer.setVisibility(View.GONE);
                mLlPoint.setVisibility(View.GONE);
                return;
            }
        } else {
            mClPlan.setVisibility(View.GONE);
            mTvPlanTitle.setVisibility(View.GONE);
            mTvProfessionTitle.setVisibility(View.GONE);
            mVpPhotographer.setVisibility(View.GONE);
            mLlPoint.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染策划师/礼服师
     */
    private void renderPlannerDressMasterView(List<StoreMasterInfosVo> storeMasterInfosVos) {
        mVpPhotographer.setVisibility(View.GONE);
        mLlPoint.setVisibility(View.GONE);
        mTvProfessionTitle.setVisibility(View.GONE);
        mClPlan.setVisibility(View.VISIBLE);
        // Callers from renderProfessionView have already returned on a null first entry;
        // setPlanTitle still handles null on its own.
        StoreMasterInfosVo storeMasterInfosVo = storeMasterInfosVos.get(0);
        setPlanTitle(storeMasterInfosVo);
        if (storeMasterInfosVo != null) {
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mSdvPlanHead)
                    .setUrl(storeMasterInfosVo.getHeadUrl(), AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
                    .builder();
            mTvPlanName.setText(AbStringUtils.nullOrString(storeMasterInfosVo.getName()));
            mTvPlanSeniority.setText(AbStringUtils.nullOrString(storeMasterInfosVo.getTitle()));
            mTvPlanStoreName.setText(AbStringUtils.nullOrString(storeMasterInfosVo.getStoreName()));
            if (AbStringUtils.isNullOrEmpty(storeMasterInfosVo.getRecommendInfo())) {
                mLlPlanDesc.setVisibility(View.GONE);
            } else {
                mLlPlanDesc.setVisibility(View.VISIBLE);
                mTvPlanDesc.setText(storeMasterInfosVo.getRecommendInfo());
                // Posted so the TextView has laid out before its Layout is read; before layout
                // getLayout() can be null, and then linenum stays 0.
                mTvPlanDesc.post(() -> {
                    // Counts the characters ellipsized on the last visible line. For example, a
                    // description cut off on its sixth line gives a count above 0, which turns on
                    // the expand arrow.
                    int linenum = mTvPlanDesc.getLayout() != null ? mTvPlanDesc.getLayout().getEllipsisCount(mTvPlanDesc.getLineCount() - 1) : 0;
                    if (linenum > 0) {
                        mIvPlanArrow.setVisibility(View.VISIBLE);
                        mTvPlanDesc.setPadding(0, 0, 0, 0);
                        mIvPlanArrow.setOnClickListener(v -> {
                            // When the card is open, the click restores six lines with an end
                            // ellipsis and a down arrow. Otherwise it drops the ellipsis and the
                            // single-line limit to show the full text with an up arrow.
                            // mIsOpenPlan is flipped afterwards.
                            if (mIsOpenPlan) {
                                mTvPlanDesc.setEllipsize(TextUtils.TruncateAt.END);
                                mTvPlanDesc.setLines(6);
                                mIvPlanArrow.setImageResource(R.drawable.service_icon_arrow_down);
                            } else {
                                mTvPlanDesc.setEllipsize(null);
                                mTvPlanDesc.setSingleLine(false);
                                mIvPlanArrow.setImageResource(R.drawable.service_icon_arrow_up);
                            }
                            mIsOpenPlan = !mIsOpenPlan;
                        });
                    } else {
                        // Text that fits gets 12dp of bottom padding in place of the arrow's
                        // space.
                        mTvPlanDesc.setPadding(0, 0, 0,
                                AbDisplayUtil.dip2px(12));
                        mIvPlanArrow.setVisibility(View.GONE);
                    }
                });
            }
            mLlPlanDesc.setOnClickListener(v -> {

            });
            mTvPlanDesc.setText(AbStringUtils.nullOrString(storeMasterInfosVo.getRecommendInfo()));
            // Tracks an "IM" point with album and type, then opens IM for this master. Type "1"
            // uses entrance type 12 and "2" uses 13; any other type leaves the entrance type
            // unset.
            mTvOnLineConsult.setOnClickListener(v -> {
                if (mCameramanDetailPresenter != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("albumId", mAlbumId);
                    map.put("type", storeMasterInfosVo.getType());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "IM", map);
                    ImParamVo imParamVo = new ImParamVo();
                    imParamVo.setTeamId(mTeamId);
                    imParamVo.setStoreId(mStoreId + "");
                    imParamVo.setStoreAccId(mAccid);
                    imParamVo.setStoreMasterId(storeMasterInfosVo.getStoreMasterId());
                    if ("1".equals(storeMasterInfosVo.getType())) {
                        imParamVo.setEntranceType(12);
                    } else if ("2".equals(storeMasterInfosVo.getType())) {
                        imParamVo.setEntranceType(13);
                    }
                    imParamVo.setFromSource("13");
                    IMServiceUtil.startImPage(imParamVo);
                    String btnName = "";
                    if (mTvOnLineConsult.getText() != null) {
                        btnName = mTvOnLineConsult.getText().toString();
                    }
                    consultClickCollect(btnName);
                }
            });
            // Opens the master page only when the entry has a master id, tracking it as "dresser"
            // for type "1" or "planner" for "2".
            mClPlan.setOnClickListener(v -> {
                if (!AbStringUtils.isNullOrEmpty(storeMasterInfosVo.getStoreMasterId())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("albumId", mAlbumId);
                    if ("1".equals(storeMasterInfosVo.getType())) {
                        AnalysisUtils.getInstance().setBuryingPoint(v, "dresser", map);
                    } else if ("2".equals(storeMasterInfosVo.getType())) {
                        AnalysisUtils.getInstance().setBuryingPoint(v, "planner", map);
                    }
                    ARouter.getInstance().build("/hbh_mall/master/MasterActivity")
                            .withString("store_master_id", storeMasterInfosVo.getStoreMasterId())
                            .withString("store_master_type", storeMasterInfosVo.getType())
                            .navigation();
                }
            });
        }
    }

    /**
     * 礼服师推荐
     */
    public View getDressmakerRecommend(GoodsDetailVo.StoreMasterRecommendVo storeMasterRecommend) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.mall_layout_goods_detail_dress_recommend, null);
        ViewGroup llTitle = view.findViewById(R.id.ll_title);
        SimpleDraweeView sdvHeader = view.findViewById(R.id.sdv_header);
        TextView tvDressRecommend = view.findViewById(R.id.tv_dress_recommend);
        TextView tvDressContent = view.findViewById(R.id.tv_dress_content);
        ImageView ivBottomArrow = view.findViewById(R.id.iv_bottom_arrow);
        TextView tvAdvisory = view.findViewById(R.id.tv_advisory);
        TextView tvTryDress = view.findViewById(R.id.tv_try_dress);

        if (storeMasterRecommend.getRecommendStatus() == 1) {
            sdvHeader.setVisibility(View.VISIBLE);
            if (storeMasterRecommend.getName() == null || storeMasterRecommend.getName().length() == 0) {
                tvDressRecommend.setText("礼服师推荐：");
            } else {
                tvDressRecommend.setText("礼服师" + AbStringUtils.nullOrString(storeMasterRecommend.getName() + "推荐："));
            }
            sdvHeader.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(sdvHeader)
                    .setUrl(AbStringUtils.nullOrString(storeMasterRecommend.getHeadUrl()), ImgCropRuleEnum.RULE_280, sdvHeader.getLayoutParams().width, sdvHeader.getLayoutParams().height)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .builder();
        } else {
            tvDressRecommend.setText("礼服师推荐：");
            sdvHeader.setVisibility(View.GONE);
        }
        llTitle.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                HashMap map = new HashMap<>();
                map.put("albumId", mAlbumId + "");
                map.put("storeMasterId", storeMasterRecommend.getStoreMasterId() + "");
                setBuryingPoint(v, "dresser_avatar", map);
                if (storeMasterRecommend.getRecommendStatus() == 1) {
                    ARouter.getInstance().build("/hbh_mall/master/MasterActivity")
                            .withString("store_master_id", storeMasterRecommend.getStoreMasterId() + "")
                            .withString("store_master_type", "1")
                            .navigation();
                }
            }
        });
        tvAdvisory.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
        tvTryDress.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.white, 1,
                R.color.service_main_invitation_color));
        tvDressContent.setText(AbStringUtils.nullOrString(storeMasterRecommend.getRecommendInfo()));
        // Runs once after the first layout, removing itself right away so later layouts do not
        // reset a state the user toggled. For example, a 6-line text collapses to 4 lines with an
        // end ellipsis and shows the arrow, while 3 lines stay uncapped.
        tvDressContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvDressContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lines = tvDressContent.getLineCount();
                if (lines > 4) {
                    tvDressContent.setMaxLines(4);
                    tvDressContent.setEllipsize(TextUtils.TruncateAt.END);
                    ivBottomArrow.setVisibility(View.VISIBLE);
                } else {
                    tvDressContent.setMaxLines(Integer.MAX_VALUE);
                    ivBottomArrow.setVisibility(View.GONE);
                }
            }
        });
        ivBottomArrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Max lines of 4 marks the collapsed state. Expanding rotates the arrow 180° and
                // lifts the cap, and collapsing reverses both; the text is set again after each
                // change.
                if (tvDressContent.getMaxLines() == 4) {
                    ivBottomArrow.setRotation(180);
                    tvDressContent.setMaxLines(Integer.MAX_VALUE);
                    tvDressContent.setText(storeMasterRecommend.getRecommendInfo());
                } else {
                    ivBottomArrow.setRotation(0);
                    tvDressContent.setMaxLines(4);
                    tvDressContent.setText(storeMasterRecommend.getRecommendInfo());
                }
            }
        });
        return view;
    }


    /**
     * 他都这么穿
     */
    public View geWeddingDressPhotos(GoodsDetailVo.CustomerAlbumModuleVo customerAlbumModuleVo) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.mall_layout_goods_detail_dress_photos, null);
        TextView tvDressPhotoTitle = view.findViewById(R.id.tv_dress_photo_title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        tvDressPhotoTitle.setText(AbStringUtils.nullOrString(customerAlbumModuleVo.getAlbumModuleName()));
        int imageWidth = (BaseLibConfig.UI_WIDTH / 3);
        int imageHight = (int) (BaseLibConfig.UI_WIDTH * 173 / 3f / 260f);
        ListBasedAdapterWrap adapter = new ListBasedAdapterWrap<GoodsDetailVo.CustomerAlbumModuleVo.CustomerAlbumVo,
                ViewHolderHelper>() {
            @Override
            public void onBindViewHolder(ViewHolderHelper holder, GoodsDetailVo.CustomerAlbumModuleVo.CustomerAlbumVo item,
                                         int position) {
                // A null item returns without binding, so the recycled cell keeps whatever it
                // showed before.
                if (item == null) {
                    return;
                }
                SimpleDraweeView sdvImage = (SimpleDraweeView) holder.getView(R.id.sdv_image);
                ImageView iv_play = (ImageView) holder.getView(R.id.iv_play);
                TextView tv_dress_photo_title = (TextView) holder.getView(R.id.tv_dress_photo_title);
                // The play badge shows only when the item has a non-empty showVideo value.
                iv_play.setVisibility(isEmpty(item.getShowVideo()) ? View.GONE : View.VISIBLE);
                holder.itemView.getLayoutParams().width = imageWidth;
                sdvImage.getLayoutParams().width = imageWidth;
                sdvImage.getLayoutParams().height = imageHight;
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(sdvImage)
                        .setUrl(AbStringUtils.nullOrString(item.getShowImg()), ImgCropRuleEnum.RULE_330,
                                sdvImage.getLayoutParams().width, sdvImage.getLayoutParams().height)
                        .setPlaceHolder(R.color.cl_eeeeee)
                        .builder();
                // Caption format is "#tag | name", built from the item's tag and name.
                setText(tv_dress_photo_title, "#" + item.getCustomerAlbumTag() + " | " + item.getCustomerAlbumName());
                holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        HashMap map = new HashMap<>();
                        map.put("albumId", mAlbumId + "");
                        setBuryingPoint(v, "album_detail_customer", map);
                        // Tracks "album_detail_customer" with the album id, then opens the item's
                        // wap url.
                        CiwHelper.startActivity(item.getWapUrl());
                    }
                });
            }
        };
        adapter.addItemLayout(R.layout.mall_item_goods_detail_dress_photo);

        new UniversalBind
                .Builder(recyclerView, adapter)
                .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                .build()
                .getAdapter();
        // Items are added after UniversalBind has attached the adapter to the horizontal list.
        adapter.addAll(customerAlbumModuleVo.getCustomerAlbums());
        return view;
    }

    /**
     * 渲染摄影师
     */
    private void renderPhotoGrapher(List<StoreMasterInfosVo> storeMasterInfosVos) {
        mClPlan.setVisibility(View.GONE);
        mTvPlanTitle.setVisibility(View.GONE);
        mVpPhotographer.setVisibility(View.VISIBLE);
        setProfessionTitle(storeMasterInfosVos.get(0));
        mPhotoGrapherPageAdapter = new PhotoGrapherPageAdapter(mContext, storeMasterInfosVos, mAlbumId);
        mPhotoGrapherPageAdapter.setImCallBack(new PhotoGrapherPageAdapter.ImCallBack() {
            @Override
            public void visitIm(String storeMasterId, String storeId, String btnName) {
                if (mCameramanDetailPresenter != null) {
                    ImParamVo imParamVo = new ImParamVo();
                    imParamVo.setTeamId(mTeamId);
                    imParamVo.setStoreId(storeId);
                    imParamVo.setStoreAccId(mAccid);
                    imParamVo.setStoreMasterId(storeMasterId);
                    imParamVo.setEntranceType(11);
                    imParamVo.setFromSource("13");
                    IMServiceUtil.startImPage(imParamVo);
                    consultClickCollect(btnName);
                }
            }
        });
        mVpPhotographer.setAdapter(mPhotoGrapherPageAdapter);
        mVpPhotographer.clearOnPageChangeListeners();
        // Dots appear only for two or more photographers, one per entry, 4dp apart.
        if (storeMasterInfosVos.size() > 1) {
            mLlPoint.setVisibility(View.VISIBLE);
            IndicateImageUtil indicateImageUtils = new IndicateImageUtil(this, mVpPhotographer, mLlPoint);
            indicateImageUtils.initPointView(AbDisplayUtil.dip2px(4), storeMasterInfosVos.size(),
                    R.drawable.mall_bg_ff3b50_oval, R.drawable.mall_bg_333333_oval);
            mVpPhotographer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Updated from onPageScrolled, so the dot follows the page under the left edge
                    // while the user drags, not only after a page settles.
                    indicateImageUtils.onPagerSelected(position);
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            mLlPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the photographer title when the entry is null or its card name is empty; setPlanTitle
     * below applies the same rule to the card title.
     */
    private void setProfessionTitle(StoreMasterInfosVo storeMasterInfosVo) {
        if (storeMasterInfosVo == null || AbStringUtils.isNullOrEmpty(storeMasterInfosVo.getCardName())) {
            mTvProfessionTitle.setVisibility(View.GONE);
        } else {
            mTvProfessionTitle.setVisibility(View.VISIBLE);
            mTvProfessionTitle.setText(storeMasterInfosVo.getCardName());
        }
    }

    private void setPlanTitle(StoreMasterInfosVo storeMasterInfosVo) {
        if (storeMasterInfosVo == null || AbStringUtils.isNullOrEmpty(storeMasterInfosVo.getCardName())) {
            mTvPlanTitle.setVisibility(View.GONE);
        } else {
            mTvPlanTitle.setVisibility(View.VISIBLE);
            mTvPlanTitle.setText(storeMasterInfosVo.getCardName());
        }
    }


    /**
     * notify=false is the first load from initData and builds the pager, strip and store header.
     * notify=true is a load-more and goes to notifyPagers. An empty list marks that side
     * exhausted; for NON it does nothing, so the pager stays unbuilt.
     */
    @Override
    public void onPagerListRequstSuccess(StoreAlbumPagerListResult result, Direction direction, boolean notify) {
        if (result != null) {
            if (!isEmpty(result.getAlbum_list())) {
                if (!notify) {
                    initViewPager(result);
                    initStoreInfo(result);
                    // This uses mCateId from the detail reply. Both requests start together in
                    // initData, so if this reply comes first mCateId is still 0 and the detail
                    // reply sets the title again.
                    initAlbumTitleDis(mCateId);
                    // Saved so onResume can show the live entrance again after onPause removes it.
                    mLiveStoreId = result.getStore_id();
                    showLiveFloatViews(result.getStore_id());
                } else {
                    notifyPagers(result.getAlbum_list(), direction);
                }
            } else {
                if (direction == Direction.LEFT) {
                    mLeftHasmore = false;
                } else if (direction == Direction.RIGHT) {
                    mRightHasmore = false;
                }
            }
        }
    }

    /**
     * Looks up the live component by its class's simple name; when no service is registered,
     * nothing is shown. The reference is kept so onPause can remove the floating view.
     */
    private void showLiveFloatViews(String storeId) {
        LiveService liveService = (LiveService) ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        mLiveService = liveService;
        if (liveService != null) {
            liveService.showLiveEntranceFloatingView(this, storeId,
                    new String[]{AlbumDetailsActivity.this.getClass().getSimpleName()},
                    new Function1<LiveEntranceVo, Unit>() {
                        @Override
                        public Unit invoke(LiveEntranceVo liveEntranceVo) {
                            return null;
                        }
                    });

        }
    }

    /**
     * Only the pager list failure shows the default view with its go-home button; a detail failure
     * is not handled here.
     */
    @Override
    public void onPagerListRequestFailed() {
        mDefaultViewLl.setVisibility(View.VISIBLE);
    }

    /**
     * Called from both replies. With category 0 from an early pager reply, the visibility is
     * whatever ImgSizeHelper returns for "0", until the detail reply calls it again.
     */
    private void initAlbumTitleDis(long cateId) {
        if (QITA_SCALE == ImgSizeHelper.getWidthHeightScale(String.valueOf(cateId), "album_list")) {
            mTvAlbumName.setVisibility(View.GONE);
            mLlCountLayout.setVisibility(View.GONE);
        } else {
            mTvAlbumName.setVisibility(View.VISIBLE);
            mLlCountLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills both title bars, plain and floating, with the store name and a round logo with a white
     * stroke. Tapping either store block opens one of two store pages, chosen by whether the
     * category id string equals "1080".
     */
    private void initStoreInfo(StoreAlbumPagerListResult result) {
        mTvStoreName.setVisibility(View.VISIBLE);
        mTvStoreName.setText(result.getStore_name());
        mTvStoreName2.setVisibility(View.VISIBLE);
        mTvStoreName2.setText(result.getStore_name());
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mSdvStoreLogo)
                .setUrl(result.getStore_logo_url(),
                        ImgCropRuleEnum.RULE_60, mSdvStoreLogo.getLayoutParams().width, mSdvStoreLogo.getLayoutParams().height)
                .setStroke(R.color.cl_ffffff, 1)
                .setRoundImage(true)
                .builder();
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mSdvStoreLogo2)
                .setUrl(result.getStore_logo_url(),
                        ImgCropRuleEnum.RULE_60, mSdvStoreLogo2.getLayoutParams().width, mSdvStoreLogo2.getLayoutParams().height)
                .setStroke(R.color.cl_ffffff, 1)
                .setRoundImage(true)
                .builder();

        mLlStoreInfoLayout.setOnClickListener((v) -> {
            if (result.getCate_id().equals("1080")) {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                        .withString("store_id", result.getStore_id())
                        .navigation();
            } else {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                        .withString("store_id", result.getStore_id())
                        .navigation();
            }
        });
        mLlStoreInfoLayout2.setOnClickListener((v) -> {
            if (result.getCate_id().equals("1080")) {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                        .withString("store_id", result.getStore_id())
                        .navigation();
            } else {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                        .withString("store_id", result.getStore_id())
                        .navigation();
            }
        });
    }

    /**
     * LEFT prepends to the pager data and the strip and shifts the selection by the added count.
     * Example: at index 2, 10 new albums move the same album to index 12. RIGHT appends and keeps
     * the index. Any other direction replaces the pager data.
     */
    private void notifyPagers(List<StoreAlbumPagerListResult.AlbumPagerImageVo> albumPagerImageVos, Direction direction) {
        if (direction == Direction.LEFT) {
            mPagerDatas.addAll(0, albumPagerImageVos);
            mSuspensionAdapter.addAll(0, albumPagerImageVos);
            mSuspensionAdapter.setCurrentItem(mCurrentPotiosn + albumPagerImageVos.size());
            mRvTopAlbumList.scrollToPosition(mCurrentPotiosn + albumPagerImageVos.size());
        } else if (direction == Direction.RIGHT) {
            mSuspensionAdapter.addAll(albumPagerImageVos);
            mPagerDatas.addAll(albumPagerImageVos);
            mSuspensionAdapter.setCurrentItem(mCurrentPotiosn);
            mRvTopAlbumList.scrollToPosition(mCurrentPotiosn);
        } else {
            mPagerDatas.clear();
            mPagerDatas.addAll(albumPagerImageVos);
        }
        // The adapter is notified before the pager is moved, so setCurrentItem sees the larger
        // page count.
        mPagerAdapter.notifyDataSetChanged();
        if (direction == Direction.LEFT) {
            // Jumps without animation, so the user stays on the same album instead of seeing the
            // pager slide over the prepended pages.
            mVpViewPager.setCurrentItem(mCurrentPotiosn + albumPagerImageVos.size(), false);
        }
    }

    /**
     * The dialog gets the current mCateId; the button shows only when the reply has at least one
     * item.
     */
    @Override
    public void onQuestRelatDatasSuccsee(GoodsListNewInfo infos) {
        if (infos.getData() != null && infos.getData().size() > 0) {
            mRelatedSetsDialog = new RelatedSetsDialog(mContext, mCateId, infos.getData());
            mTvRelatedSetsBtn.setVisibility(View.VISIBLE);
        } else {
            mTvRelatedSetsBtn.setVisibility(View.GONE);
        }
    }

    //显示loading
    @Override
    public void showDialog() {
        showRequestDialog();
    }

    //隐藏loading
    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    /**
     * The master id and type are blanked to "" when the reply has no master info, so the demand
     * request never carries an earlier album's master. masterInfo is passed on unchanged to
     * demandButtonSuccess.
     */
    @Override
    public void flirtSuccess(FlirtVo flirtVo) {
        FlirtVo.MasterInfo masterInfo = flirtVo.getMasterInfo();
        if (masterInfo != null) {
            mStoreMasterId = masterInfo.getStoreMasterId();
            mType1 = masterInfo.getType();
        } else {
            mStoreMasterId = "";
            mType1 = "";
        }
        mPresenter.getDemandButtonData(initDemandParam(), masterInfo);
    }

    /**
     * p_direction is added only when a dress recommendation exists and its direction is above 0.
     */
    private HashMap<String, Object> initDemandParam() {
        HashMap<String, Object> demandMap = new HashMap<>();
        demandMap.put("store_id", mStoreId);
        demandMap.put("cate_id", mCateId);
        demandMap.put("album_id", mAlbumId);
        demandMap.put("p_uid", mStoreMasterId);
        demandMap.put("p_type", mType1);
        if (mStoreMasterRecommend != null && mStoreMasterRecommend.getMasterDirection() > 0) {
            demandMap.put("p_direction", mStoreMasterRecommend.getMasterDirection());
        }
        return demandMap;
    }

    /**
     * 获取底部按钮成功
     */
    @Override
    public void demandButtonSuccess(DemandVo demandVo, FlirtVo.MasterInfo masterInfo) {
        if (demandVo == null) {
            return;
        }
        if (demandVo.getDemand() != null) {
            mDetailsAdapter.setDemandInfos(demandVo.getDemand().getIndex());
        }
        mLlBottomLayout.removeAllViews();
        mBottomButtonView = new BottomButtonView();
        mBottomButtonView.setITrackerPage(this);
        if (mTvAlbumName != null && mTvAlbumName.getText() != null) {
            mBottomButtonView.setAlbumName(mAlbumName);
        }
        mBottomButtonView.setAlbumType(mReportDataVo.getAlbum_type());
        mBottomButtonView.setSendType(9);
        mLlBottomLayout.addView(mBottomButtonView.getDetailBottomView(mBaseActivity, 9, AbStringUtils.toLong(mAlbumId), mStoreId, mCateId, mIsCollected, true, null, demandVo, masterInfo));
    }

    /**
     * More than two attributes shows the arrow and caps the list at two rows; two or fewer hides
     * the arrow. The branch on each click is chosen from mIsOpen before it flips: true shows every
     * attribute with the up arrow, false shows two with the down arrow.
     */
    private void initPropertyList(List<AlbumCaseDetailResult.Attrs> attrList) {
        if (attrList.size() > 2) {
            mIvArrowDown.setVisibility(View.VISIBLE);
            mPropertyAdapter.setItemCount(2);
            mIvArrowDown.setOnClickListener(v -> {
                if (mIsOpen) {
                    mIvArrowDown.setImageResource(R.drawable.service_icon_arrow_up);
                    mPropertyAdapter.setItemCount(attrList.size());
                } else {
                    mIvArrowDown.setImageResource(R.drawable.service_icon_arrow_down);
                    mPropertyAdapter.setItemCount(2);
                }
                mIsOpen = !mIsOpen;
            });
        } else {
            mIvArrowDown.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the pager from the first reply. The category's ratio selects the stacked layout
     * (LIFU_SCALE, 68dp side padding) or the sliding layout (53dp padding). clipToPadding false
     * lets the neighbouring pages show in the padding. The header height is a display width
     * divided by the layout's ratio or divisor, plus the second title bar's height and 40dp.
     */
    private void initViewPager(StoreAlbumPagerListResult result) {
        if (mPagerDatas == null) {
            mPagerDatas = new ArrayList<>();
        } else {
            mPagerDatas.clear();
        }
        mPagerDatas.addAll(result.getAlbum_list());
        ViewGroup.LayoutParams layoutParams = mRlTopLayout.getLayoutParams();
        if (LIFU_SCALE == ImgSizeHelper.getWidthHeightScale(String.valueOf(result.getCate_id()), "album_list")) {
            mPagerAdapter = new AlbumDetailsPagerAdapter(this, mPagerDatas, LIFU_SCALE);
            mSuspensionAdapter = new AlbumSuspensionAdapter(this, LIFU_SCALE);
            mVpViewPager.setPadding(AbDisplayUtil.dip2px(68), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(68), AbDisplayUtil.dip2px(30));
            mVpViewPager.setClipToPadding(false);
            mVpViewPager.setPageTransformer(true, new StackTransformer());
            layoutParams.height = (int) (AbDisplayUtil.getDisplayWidth(136) / LIFU_SCALE) + mTitleBar2Ll.getHeight() + AbDisplayUtil.dip2px(40);
        } else {
            mPagerAdapter = new AlbumDetailsPagerAdapter(this, mPagerDatas, QITA_SCALE);
            mSuspensionAdapter = new AlbumSuspensionAdapter(this, QITA_SCALE);
            mVpViewPager.setPadding(AbDisplayUtil.dip2px(53), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(53), AbDisplayUtil.dip2px(30));
            mVpViewPager.setClipToPadding(false);
            mVpViewPager.setPageTransformer(true, new SlidingTransformer(mPagerAdapter));
            layoutParams.height = (int) (AbDisplayUtil.getDisplayWidth(106) / 1.0305344f) + mTitleBar2Ll.getHeight() + AbDisplayUtil.dip2px(40);
        }
        layoutParams.width = AbDisplayUtil.getScreenWidth();
        mRlTopLayout.setLayoutParams(layoutParams);
        mVpViewPager.setAdapter(mPagerAdapter);
        // Keeps up to ten pages on each side of the current one alive, so nearby pages and their
        // views are not recreated while swiping.
        mVpViewPager.setOffscreenPageLimit(10);
        mInitPagerPosition = result.getSelect_index();
        mVpViewPager.setCurrentItem(mInitPagerPosition);
        // This needs a non-empty list, which the caller ensures. The blurred background comes from
        // the album the pager shows after the initial selection.
        showUrlBlur(mSdvTopBgImg, mPagerDatas.get(mVpViewPager.getCurrentItem()).getUrl(), 6, 10);
        // The thumbnail strip is bound and filled with the same albums, so strip index i is pager
        // index i.
        new RecyclerBuild(mRvTopAlbumList).bindAdapter(mSuspensionAdapter, true).setLinerLayout(false);
        mSuspensionAdapter.replaceAll(mPagerDatas);
        mSuspensionAdapter.setCurrentItem(result.getSelect_index());
        mRvTopAlbumList.scrollToPosition(result.getSelect_index());
        // Tapping a thumbnail scrolls the detail list to the top and selects that page; the page
        // listener then reloads details once the pager settles.
        mSuspensionAdapter.setmOnClickItemListener(position -> {
            mRvDetailsList.smoothScrollToPosition(0);
            mVpViewPager.setCurrentItem(position);
        });
        mVpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Listener-local tracker of the last selected page, used only to tell the direction of
            // each selection.
            int mPagerPosition = mInitPagerPosition;
            Direction mDirection = Direction.NON;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected: ------当前的上一页第" + mPagerPosition + "页----");
                mCurrentPotiosn = position;
                // A lower index than last time is LEFT, a higher one is RIGHT, and the same index
                // is NON.
                if (mPagerPosition > position) {
                    mDirection = Direction.LEFT;
                } else if (mPagerPosition < position) {
                    mDirection = Direction.RIGHT;
                } else {
                    mDirection = Direction.NON;
                }
                mPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Work is done only when the pager comes to rest after a real page change. It
                // syncs the strip, reloads details, re-blurs the background and may load more.
                // Example with 20 albums: going right to index 17 (size - 3) requests albums after
                // index 19; going left to index 2 requests albums before index 0.
                if (state == ViewPager.SCROLL_STATE_IDLE && mDirection != Direction.NON) {
                    mSuspensionAdapter.setCurrentItem(mCurrentPotiosn);
                    mRvTopAlbumList.smoothScrollToPosition(mCurrentPotiosn);
                    mPresenter.getAlbumDetails(true, mPagerDatas.get(mCurrentPotiosn).getAlbum_id());
                    showUrlBlur(mSdvTopBgImg, mPagerDatas.get(mCurrentPotiosn).getUrl(), 6, 10);
                    if (mLeftHasmore && mDirection == Direction.LEFT && mCurrentPotiosn == 2) {
                        mPresenter.getStoreAlbumList(mPagerDatas.get(0).getAlbum_id(), mFrom, Direction.LEFT, mOldAlbumId, true);
                    }
                    if (mRightHasmore && mDirection == Direction.RIGHT && mCurrentPotiosn == mPagerDatas.size() - 3) {
                        mPresenter.getStoreAlbumList(mPagerDatas.get(mPagerDatas.size() - 1).getAlbum_id(), mFrom, Direction.RIGHT, mOldAlbumId, true);
                    }
                    // Reset so further idle events on the same page do not reload it.
                    mDirection = Direction.NON;
                }
            }
        });
    }

    /**
     * Estimated scroll as position × height of the first visible row minus its top. Example: row 1
     * visible, 800px tall, top at -200 gives 1 × 800 + 200 = 1000. Row 0 with top -300 gives 300.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvDetailsList.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();

    }

    /**
     * 图片设置模糊
     *
     * @param url        图片地址
     * @param radius     模糊半径
     * @param iterations 模糊迭代次数
     */
    public void showUrlBlur(SimpleDraweeView DraWeeView, String url, int radius, int iterations) {
        try {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(radius, iterations))
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(DraWeeView.getController())
                    .setImageRequest(request)
                    .build();
            DraWeeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Paired with onResume: stops accelerometer updates, releases the video through
     * releaseVideoSaveAdvance and removes the live floating view while the page is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        CustomVideoView customVideoView = getVideoView();
        if (customVideoView != null) {
            customVideoView.releaseVideoSaveAdvance();
        }
        if (mLiveService != null) {
            mLiveService.removeFloatingView();
        }
    }

    /**
     * Returns the pager adapter's current video view, or null before the pager is built or when no
     * video view is present.
     */
    public CustomVideoView getVideoView() {
        if (mPagerAdapter != null) {
            CustomVideoView customVideoView = mPagerAdapter.getCustomVideoView();
            if (customVideoView != null) {
                return customVideoView;
            }
        }
        return null;
    }

    /**
     * Registers the accelerometer at SENSOR_DELAY_GAME, restarts the IM tip once a store id is
     * known, and shows the live entrance again once a pager reply has supplied its store.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        if (mIMTipHelper != null && mStoreId != 0) {
            mIMTipHelper.start(this, mStoreId + "");
        }
        if (mLiveStoreId != null) {
            showLiveFloatViews(mLiveStoreId);
        }
    }


    /**
     * When Jzvd.backPress() reports it handled the press, the page stays open. Otherwise video
     * progress is cleared and the page closes.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        releaseVideo();
        super.onBackPressed();

    }

    /**
     * Marks the pager as destroyed, and removes the shared timer only when
     * MyTimerHelper.firstPageAddress equals this instance's hashCode.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVpViewPager.setHasDestroy(true);
        if (MyTimerHelper.firstPageAddress == hashCode()) {
            MyTimerHelper.getInstance().remove();
        }
    }


    /**
     * 释放播放器以及视频
     */
    public void releaseVideo() {
        if (AbPreconditions.checkNotEmptyList(mPagerDatas)) {
            for (int i = 0; i < mPagerDatas.size(); i++) {
                String video_url = mPagerDatas.get(i).getVideo_url();
                if (!AbStringUtils.isEmpty(video_url)) {
                    Jzvd.clearSavedProgress(this, video_url);
                }
            }
            if (getVideoView() != null) {
                getVideoView().releaseAll();
            }
        }
    }

    /**
     * Reacts to the network changing away from state 1, except while the live floating window is
     * shown. Example: state 1 to 0 while the current album's video is less than fully buffered and
     * no wifi tip has been shown. The last frame is captured, playback pauses, the frame becomes
     * the thumbnail and the video restarts from the saved position with a network check.
     */
    @Override
    public void onChangeListener(int netMobile) {
        int lastNetWorkStatus = mNetWorkStatus;
        mNetWorkStatus = netMobile;
        //直播浮窗显示时不处理
        if (mLiveService != null && mLiveService.floatWindowIsShow()) {
            return;
        }
        // This compares against the status seen before this change. It acts only on a change from
        // 1 to 0 or -1.
        if ((netMobile == 0 && lastNetWorkStatus == 1)
                || (netMobile == -1 && lastNetWorkStatus == 1)) {
            if (AbPreconditions.checkNotEmptyList(mPagerDatas)) {
                int currentIndex = mVpViewPager.getCurrentItem();
                // The size check guards against an index past the data, and only albums with a
                // video url take part.
                if (mPagerDatas.size() > currentIndex && !AbStringUtils.isEmpty(mPagerDatas.get(currentIndex).getVideo_url())) {
                    CustomVideoView customVideoView = getVideoView();
                    if (customVideoView != null) {
                        if (customVideoView.progressBar.getSecondaryProgress() != 100) {
                            if (!CustomVideoView.WIFI_TIP_DIALOG_SHOWED) {
                                Log.v("onChangeListener", "networkStatus:" + netMobile);
                                long currentPositionWhenPlaying = customVideoView.getCurrentPositionWhenPlaying();
                                Bitmap bitmap = null;
                                // The frame is read before goOnPlayOnPause so the thumbnail shows
                                // where playback stopped.
                                if (JZMediaManager.textureView != null && JZMediaManager.textureView.getBitmap() != null) {
                                    bitmap = JZMediaManager.textureView.getBitmap();
                                }
                                CustomVideoView.goOnPlayOnPause();
                                if (bitmap != null) {
                                    customVideoView.thumbImageView.setImageBitmap(bitmap);
                                }
                                customVideoView.seekToInAdvance = currentPositionWhenPlaying;
                                customVideoView.startVideoCheckNet();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Command 101 repeats the flirt request, which rebuilds the bottom buttons. Command 160 passes
     * its tip data to the bottom bar once that bar exists.
     */
    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        if (baseResponse.getCmd() == 101) {
            mPresenter.getFlirt(initFlirtParam());
        }
        if (baseResponse.getCmd() == 160) {
            IMTipVo imTipVo = (IMTipVo) baseResponse.getData();
            if (mBottomButtonView != null) {
                mBottomButtonView.setSayVisible(imTipVo);
            }
        }
    }

    /**
     * The passed id is ignored; the chat room opens with mTeamId from onDataSuccess5 and only when
     * that id is non-empty.
     */
    @Override
    public void onDataSuccess4(String tId) {
        if (!TextUtils.isEmpty(mTeamId)) {
            ARouter.getInstance().build("/im/chat_room")
                    .withString("team_id", mTeamId)
                    .navigation();
        }
    }

    /**
     * A failed chat account lookup hides consult controls. For photographers every entry's show
     * flag is cleared and the pager adapter is notified; for planner or dress cards the consult
     * button is hidden.
     */
    @Override
    public void onDataError(int errCode, Throwable t) {
        if ("3".equals(mType)) {
            if (AbPreconditions.checkNotEmptyList(mStoreMasterInfosVoList)) {
                for (int i = 0; i < mStoreMasterInfosVoList.size(); i++) {
                    mStoreMasterInfosVoList.get(i).setShow(false);
                }
                mPhotoGrapherPageAdapter.notifyDataSetChanged();
            }
        } else if ("2".equals(mType) || "1".equals(mType)) {
            mTvOnLineConsult.setVisibility(View.GONE);
        }

    }

    /**
     * Consult controls are shown only when the account id is non-empty and the user is logged in.
     * The account and team ids are then kept for later IM pages; otherwise the controls are hidden
     * as in onDataError.
     */
    @Override
    public void onDataSuccess5(AccIdVo accIdVo) {
        if (accIdVo != null && !AbStringUtils.isNullOrEmpty(accIdVo.getAccid()) && isLogin()) {
            mAccid = accIdVo.getAccid();
            mTeamId = accIdVo.getTeamId();
            if ("3".equals(mType)) {
                if (AbPreconditions.checkNotEmptyList(mStoreMasterInfosVoList)) {
                    for (int i = 0; i < mStoreMasterInfosVoList.size(); i++) {
                        mStoreMasterInfosVoList.get(i).setShow(true);
                    }
                    mPhotoGrapherPageAdapter.notifyDataSetChanged();
                }
            } else if ("2".equals(mType) || "1".equals(mType)) {
                mTvOnLineConsult.setVisibility(View.VISIBLE);
            }
        } else {
            if ("3".equals(mType)) {
                if (AbPreconditions.checkNotEmptyList(mStoreMasterInfosVoList)) {
                    for (int i = 0; i < mStoreMasterInfosVoList.size(); i++) {
                        mStoreMasterInfosVoList.get(i).setShow(false);
                    }
                    mPhotoGrapherPageAdapter.notifyDataSetChanged();
                }
            } else if ("2".equals(mType) || "1".equals(mType)) {
                mTvOnLineConsult.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDataSuccess1(HttpResult<CamermanDetailVo> httpResult) {

    }

    @Override
    public void onDataSuccess2(HttpResult<AlbumCaseResult> httpResult) {

    }

    @Override
    public void onDataSuccess3(HttpResult<DemandButtonVo> httpResult) {

    }

    /**
     * 获取礼服师推荐的需求按钮
     */
    public void getProfessionalDemand(boolean isShowDialog, AlbumDetailsContract.View.GetProfessionalDemand callback) {
        HashMap<String, Object> params = callback.getParams3(callback.hashCode());
        if (params == null) {
            return;
        }
        if (callback.getRequestDialog() != null) {
            callback.getRequestDialog().setTag(callback.hashCode());
        }
        Observable<Response<JHHttpResult<ProfessionalDemandVo>>> observable
                = ApiManager.getInstance().getApi().getProfessionalDemand(params);
        if (isShowDialog) {
            observable = observable
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(callback)
                    .subscribeOn(AndroidSchedulers.mainThread());//call方法所在的线程
        }

        AbRxJavaUtils.toSubscribe2(observable, callback.getLifecycleDestroy(),
                new NetSubscriber<ProfessionalDemandVo>(callback.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<ProfessionalDemandVo> httpResult) {
                        callback.onDataSuccess3(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * Returns null, so no request is sent, when there is no recommendation or its master id is not
     * above 0. Otherwise p_type is always 2 and the category and direction go with the master id.
     */
    @Override
    public HashMap<String, Object> getParams3(int tag) {
        if (mStoreMasterRecommend == null) {
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", mStoreMasterRecommend.getStoreId());
        if (mStoreMasterRecommend.getStoreMasterId() > 0) {
            params.put("p_uid", mStoreMasterRecommend.getStoreMasterId());
            params.put("p_type", 2);
            params.put("cate_id", mCateId);
            params.put("p_direction", mStoreMasterRecommend.getMasterDirection());
        } else {
            return null;
        }
        return params;
    }

    /**
     * Shows the try-dress button with the demand's name. Its tag gets app_link when tpl_type is 2
     * and link otherwise, and the button's click handler opens that tag.
     */
    @Override
    public void onDataSuccess3(ProfessionalDemandVo professionalDemandVo, int requestTag) {
        if (professionalDemandVo != null && professionalDemandVo.getDemand() != null) {
            TextView view = mDressmakerRecommend.findViewById(R.id.tv_try_dress);
            view.setVisibility(View.VISIBLE);
            setText(view, professionalDemandVo.getDemand().getName());
            view.setTag(professionalDemandVo.getDemand().getTpl_type() == 2 ? professionalDemandVo.getDemand().getApp_link() : professionalDemandVo.getDemand().getLink());
        }
    }

    @Override
    public void onDataError(int errCode, Throwable t, int requestTag) {
    }

    /**
     * Gets a customer service view for the current category and album from the IM service and puts
     * it at child index 0 of the entrance frame, after removing the previous one. Nothing changes
     * when no IM service is available.
     */
    private void initCustomService() {
        IIMService iimService = IMServiceUtil.getService();
        if (iimService != null) {
            View customerServiceView = iimService.getCustomerServiceView(this, mCateId, 6, mAlbumId);
            if (mCustomerServiceView != null) {
                mIMEntranceFl.removeView(mCustomerServiceView);
            }
            mCustomerServiceView = customerServiceView;
            mIMEntranceFl.addView(customerServiceView, 0);
        }
    }

    /**
     * These contract parameter hooks all return null; the requests this activity sends build their
     * maps in initFlirtParam, initDemandParam and getParams3(int).
     */
    @Override
    public HashMap<String, Object> getParams1() {
        return null;
    }

    @Override
    public HashMap<String, Object> getParams2() {
        return null;
    }

    @Override
    public HashMap<String, Object> getParams3() {
        return null;
    }
}

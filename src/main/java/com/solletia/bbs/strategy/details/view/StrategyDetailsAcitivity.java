/*
 * Shows one strategy post by its community id and lets the reader comment on it, like it, collect
 * it, share it and follow its author. initData creates the presenter and calls onRefresh. The
 * presenter then drives the layout callbacks. layoutDetailsData rewrites the post HTML for lazy
 * image loading and puts it in a nested-scrolling WebView, with an optional video above it. The
 * comment list, with header and footer views, is hidden until the page reports full progress.
 * Scroll offsets from the detail container fade the title bar or shrink the top video. Follow
 * state is requested straight from the API and keyed by the author id stored in mUserId.
 */
package com.solletia.bbs.strategy.details.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.google.gson.Gson;
import com.solletia.bbs.AddReplyDialog;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.ask.vo.FollowResultVo;
import com.solletia.bbs.fragment.home.BBSVideoView;
import com.solletia.bbs.strategy.details.RelatedProductAdapter;
import com.solletia.bbs.strategy.details.RelatedStrategyAdapter;
import com.solletia.bbs.strategy.details.contract.StrategyDetailsContract;
import com.solletia.bbs.strategy.details.presenter.StrategyDetailsPresenter;
import com.solletia.bbs.strategy.sharedialog.ShareAwardDialog;
import com.solletia.bbs.strategy.vo.ProductInfoVo;
import com.solletia.bbs.strategy.vo.RelateStrategyVo;
import com.solletia.bbs.strategy.vo.StrategyAdInfo;
import com.solletia.bbs.strategy.vo.StrategyDetailVo;
import com.solletia.bbs.topic.adapter.CommentAdapter;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.utils.StrategyDetailShareUtil;
import com.solletia.bbs.web.NestedScrollingDetailContainer;
import com.solletia.bbs.web.NestedScrollingWebView;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.animation.JHAnimation;
import com.solletia.component.animation.Techniques;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.BottomMenuDialog;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.DownLoadHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both pull-refresh callbacks, onRefresh and onLoadMore, reload the whole page through the
 * presenter with the same strategyId.
 */
public class StrategyDetailsAcitivity extends JHBaseActivity implements StrategyDetailsContract.View, IPullRefreshLister {
    @BindView(R2.id.rootView)
    ConstraintLayout rootView;

    /**
     * Result code that onActivityResult expects from the share screen (request code 123) before it
     * checks whether sharing succeeded.
     */
    private final int RESULT_CODE = 123456;
    /**
     * Request code for the add-answer screen. onActivityResult handles it only together with
     * COMMENT_RESTULT_CODE.
     */
    private final int STATEGY_COMMENT_REQUST_CODE = 1001;
    private final int COMMENT_RESTULT_CODE = 1002;

    /**
     * Measured height of the video title block. It is set in the global-layout callback in
     * showDetailsWithWeb and used to size the HTML holder div.
     */
    private int mTitleHieght  = 0;

    //-----------------------------------------------------------------------

    @BindView(R2.id.ll_back)
    ImageView blackBackIcon;
    @BindView(R2.id.ll_back_img)
    ImageView whiteBackIcon;
    @BindView(R2.id.cl_video_title)
    ConstraintLayout mClVideoTitle;
    @BindView(R2.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.reply_layout)
    RelativeLayout mReplyLayout;
    @BindView(R2.id.reply_icon)
    ImageView mReplyIcon;
    @BindView(R2.id.reply_count)
    TextView mReplyCount;

    @BindView(R2.id.title_text)
    TextView mTitleText;

    @BindView(R2.id.share_icon)
    ImageView mShareIcon;

    @BindView(R2.id.collect_layout)
    RelativeLayout mCollectLayout;
    @BindView(R2.id.ll_back_img_white)
    LinearLayout mLLWhiteBack;
    @BindView(R2.id.av_icon)
    AvatarView mAvatarView;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_follow)
    TextView mTvFollow;
    @BindView(R2.id.tv_forum_name)
    TextView mTvForumName;
    @BindView(R2.id.tv_forum_name2)
    TextView mTvForumName2;
    @BindView(R2.id.tv_bottom_follow)
    TextView mTvBottomFollow;

    @BindView(R2.id.statusBar)
    LinearLayout mStatusBarLl;
    @BindView(R2.id.ll_back_img_black)
    LinearLayout mLLBlackBack;

    @BindView(R2.id.scrollingDetailContainer)
    NestedScrollingDetailContainer mScrollingDetailContainer;
    @BindView(R2.id.no_data_layout)
    View mNoDataLayout;
    @BindView(R2.id.wv_web)
    NestedScrollingWebView mWebView;
    @BindView(R2.id.ad_sdv_image)
    SimpleDraweeView mSdvAdImage;


    @BindView(R2.id.all_recommend_btn)
    RelativeLayout mAllRecommendBtn;
    @BindView(R2.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R2.id.collect_icon)
    ImageView mCollectIcon;
    @BindView(R2.id.collect_count)
    TextView mCollectCount;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.video_view)
    CustomVideoView mVideoView;

    private View mHeadView;
    private View mFootView;
    private FrameLayout flContent;
    private TextView mCommentEdit;
    private RecyclerView rvRelatedProductList;
    private LinearLayout llRelatProductLayout;
    private ImageView ivUsefulIcon;
    private LinearLayout llUsefulBtn;
    private RecyclerView rvRelatedContentList;
    private View mViewAdHolder;

    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Container for the WebView's full-screen custom view. BbsWebChromeClient adds and removes
     * children here, and onBackPressed checks it.
     */
    @BindView(4116)
    FrameLayout mFlVideoFullScreen;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Scroll distance in pixels over which the title bar and status bar fade from transparent to
     * opaque. It is computed in initViews.
     */
    private int mAlphaRange;
    /**
     * Last scroll offset reported by the detail container. It is read by the refresh boundary
     * decider and the video title translation.
     */
    private int mScrollY;

    private RelatedStrategyAdapter mRelatedContentAdapter;
    private RelatedProductAdapter mRelatedPrucAdapter;
    private CommentAdapter mCommentAdapter;

    private StrategyDetailsPresenter mPresenter;
    private String strategyId;
    private boolean isTopVideo;//是否需要隐藏titlebar。若存在视频，则隐藏

    private AbEmptyViewHelper mAbEmptyViewHelper;
    private TextView tvFootTitle;
    private TextView tvAllCommentBtn;
    private View mTvEndText;

    private TextView mShareBtn;
    private TextView mShareText;

    private View mAdView;
    private TextView tvRelateContentLine;
    /**
     * Listener for image shares started from the long-press menu. Each known response string shows
     * its own toast, and unmatched responses show nothing.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public void onShareResponse(ShareResult shareResult) {
            if (shareResult == null) {
                return;
            }
            String response = shareResult.getResponse();
            switch (response) {
                case "RESPONSE_SHARE_SUCCESS":
                    AbToast.show("分享成功");
                    break;
                case "RESPONSE_SHARE_FAILURE":
                    AbToast.show("分享失败");
                    break;
                case "RESPONSE_SHARE_AUTH_DENIED":
                    AbToast.show("分享被拒绝");
                    break;
                case "RESPONSE_SHARE_HAS_CANCEL":
                    AbToast.show("分享已取消");
                    break;
                case "RESPONSE_SHARE_NOT_INSTALL":
                    AbToast.show("应用未安装");
                    break;
            }
        }

        @Override
        public Bitmap getExceptionImage() {
            // Bitmap offered to the share library when the shared image cannot be used: the app
            // logo from resources.
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_hbs_logo);
        }

        @Override
        public String imageLocalPathWrap(String url) {
            return null;
        }
    };
    private ShareAwardDialog shareAwardDialog;
    /**
     * Raw extra read in onCreate. When it equals "1", tapping the bottom ad closes this screen
     * instead of opening the ad link.
     */
    private String mIsFromDaLianZhan;
    /**
     * Uid seen when the screen last loaded. It stays 0 while no user info exists. checkUidModify
     * compares it on every resume.
     */
    private long mLoginUserId;
    /**
     * Post author's user id from the detail response. It is the only body field sent by the follow
     * and follow-relation requests.
     */
    private String mUserId;
    /**
     * Network state captured once in initData. onChangeListener compares new events against it.
     */
    private int mNetWorkStatus;

    public StrategyDetailsAcitivity() {
    }

    //获取页面值
    @Override
    public void getIntentData(Intent intent) {
        if(BaseApplication.mUserInfoVo != null){
            // Recording the current uid here stops the first onResume from treating the initial
            // state as a login change.
            mLoginUserId = BaseApplication.mUserInfoVo.getUid();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_strategy_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Both follow buttons get the same 8-radius rounded background from the skin helper.
        mTvFollow.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_29ff3b50));
        mTvBottomFollow.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_29ff3b50));

        //初始化隐藏
        mRecyclerView.setVisibility(View.GONE);
        // The comment list and bottom bar stay hidden until BbsWebChromeClient.onProgressChanged
        // reports 100, so the empty list never shows before the article.
        mBottomLayout.setVisibility(View.GONE);

        int statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        // Example: a 72 px status bar plus 115 dp at density 3 (345 px) gives 417, so a scroll of
        // 208 px makes the bar about half opaque.
        mAlphaRange = statusBarHeight + AbDisplayUtil.dip2px(115);

        mTitleBar.setAlpha(0);
        mStatusBarLl.setAlpha(0);
        mStatusBarLl.setBackgroundResource(R.color.service_cl_000000);

        //禁用上拉加载
        mRefreshLayout.setEnableLoadMore(false);
        //禁用下拉刷新
        mRefreshLayout.setEnableRefresh(false);
        // Pull-refresh is switched off above, but this decider still allows refresh only when the
        // container is scrolled to the very top and never allows load-more.
        mRefreshLayout.setScrollBoundaryDecider((new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return mScrollY ==0;
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        }));

        //加载头部布局
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.bbs_strategy_details_head_view, null);
        // The head view carries the article container, the share button and hint, the comment
        // entry, the useful button and the related-product grid. It is attached above the comments
        // below.
        flContent = mHeadView.findViewById(R.id.bbs_fl_content);
        mShareBtn = mHeadView.findViewById(R.id.share_btn);
        mShareText = mHeadView.findViewById(R.id.share_text);
        mCommentEdit = (TextView) mHeadView.findViewById(R.id.comment_edit);
        llUsefulBtn = (LinearLayout) mHeadView.findViewById(R.id.ll_useful_btn);
        ivUsefulIcon = (ImageView) mHeadView.findViewById(R.id.iv_useful_icon);
        llRelatProductLayout = (LinearLayout) mHeadView
                .findViewById(R.id.ll_relat_product_layout);
        rvRelatedProductList = (RecyclerView) mHeadView
                .findViewById(R.id.rv_related_product_list);

        mRelatedPrucAdapter = new RelatedProductAdapter(this);
        RecyclerBuild relatedPrucBuild = new RecyclerBuild(rvRelatedProductList);
        // Related products are shown as a two-column grid with 10 dp spacing.
        relatedPrucBuild.bindAdapter(mRelatedPrucAdapter, true).setGridLayout(2).setItemSpace(AbDisplayUtil.dip2px(10));

        //加载底部布局
        mFootView = LayoutInflater.from(mContext).inflate(R.layout.bbs_strategy_details_recommend_view, null);
        tvFootTitle = (TextView) mFootView.findViewById(R.id.tv_foot_title);
        rvRelatedContentList = (RecyclerView) mFootView
                .findViewById(R.id.rv_related_content_list);
        mTvEndText = mFootView.findViewById(R.id.tv_end_text);
        tvAllCommentBtn = mFootView.findViewById(R.id.tv_all_comment);
        tvRelateContentLine = mFootView.findViewById(R.id.tv_relate_content_line);
        mRelatedContentAdapter = new RelatedStrategyAdapter(this);
        RecyclerBuild relatedBuild = new RecyclerBuild(rvRelatedContentList);
        // Related strategies use a vertical list that does not scroll by itself, so it moves with
        // the outer page.
        relatedBuild.setLinerLayout(true).bindAdapter(mRelatedContentAdapter, true).setLinearLayouNoScroll().setItemSpaceWithMargin(0);

        //加载广告布局
        mAdView = LayoutInflater.from(mContext).inflate(R.layout.bbs_view_strategy_ad, null);
        // The ad holder's height is set later in onAdInfo from the ad's aspect ratio.
        mViewAdHolder = mAdView.findViewById(R.id.view_ad_holder);


        mCommentAdapter = new CommentAdapter(this, false, ReplyType.GONGLUE);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRecyclerView);
        recyclerBuild.bindAdapter(mCommentAdapter, true);
        // The comment adapter is wrapped with the head view first, then the recommend footer, then
        // the ad footer, so comments sit between the article and the recommendations.
        recyclerBuild.addHeadView(mHeadView).addFootView(mFootView).addFootView(mAdView).setLinerLayout(true);
        mAbEmptyViewHelper = new AbEmptyViewHelper(rootView, this);
        // strategyId is already set here because onCreate reads it from the intent before calling
        // super.onCreate.
        shareAwardDialog = new ShareAwardDialog(this, strategyId);
        addListener();
    }

    private void addListener() {
        // The refresh gesture reloads everything through the presenter, as the pull-refresh
        // callbacks below do.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.onRefresh(strategyId);
        });

        // The top and bottom follow buttons share the same logic: when logged out it only records
        // the click, and otherwise it logs a tap event and sends the follow request for mUserId.
        mTvFollow.setOnClickListener(v -> {
            if (!checkLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            HashMap<String, String> infoMap = new HashMap<>();
            infoMap.put("itemName", "点击关注");
            infoMap.put("contentId", strategyId);
            infoMap.put("contentType", "201");
            infoMap.put("contentTypeName", "新老攻略详情");
            setBuryingPoint(v, "parm_h211209a", "tap", infoMap);
            getFollowData(true, this);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mTvBottomFollow.setOnClickListener(v -> {
            if (!checkLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            HashMap<String, String> infoMap = new HashMap<>();
            infoMap.put("itemName", "点击关注");
            infoMap.put("contentId", strategyId);
            infoMap.put("contentType", "201");
            infoMap.put("contentTypeName", "新老攻略详情");
            setBuryingPoint(v, "parm_h211209a", "tap", infoMap);
            getFollowData(true, this);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //点击返回
        mLLWhiteBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //点击返回
        mLLBlackBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 监听页面滑动
        mScrollingDetailContainer.setOnScrollListener(new NestedScrollingDetailContainer.OnScrollListener() {

            // Distance, 62 dp, over which the video title block slides up once the video has
            // shrunk to 16:9.
            int titleScroll = AbDisplayUtil.dip2px(62);

            @Override
            public void onScroll(float scrollY) {
                mScrollY = (int) scrollY;
                if (isTopVideo) {
                    // With a top video, scrolling shrinks it from its natural height down to a
                    // 16:9 floor. Example: width 1080 and ratio 1.25 gives 864 px at rest, and
                    // scrollY 300 gives max(564, 607) = 607.
                    ViewGroup.LayoutParams videoViewLayoutParams = mVideoView.getLayoutParams();
                    videoViewLayoutParams.height = Math.max((int) (AbDisplayUtil.getScreenWidth() / mVideoRatio - scrollY), (int) (AbDisplayUtil.getScreenWidth() / (16f/9)));
                    mVideoView.setLayoutParams(videoViewLayoutParams);

                    // offset is how far the page scrolls before the video reaches 16:9; after that
                    // the title block moves up. In the example above offset is 256, so scrollY 300
                    // shifts the title by -44, and beyond 256 plus titleScroll it stays at
                    // -titleScroll.
                    int offset = (int) (AbDisplayUtil.getScreenWidth()/mVideoRatio - AbDisplayUtil.getScreenWidth()/(16f/9));
                    if( offset <= mScrollY  && mScrollY <= titleScroll + offset){
                        mClVideoTitle.setTranslationY(offset - scrollY);
                    }else if(mScrollY < offset){
                        mClVideoTitle.setTranslationY(0);
                    }else{
                        mClVideoTitle.setTranslationY(-titleScroll);
                    }
                } else {
                    // Without a top video only the alpha changes: scrollY / mAlphaRange clamped to
                    // the range 0 to 1.
                    mStatusBarLl.setAlpha(ScrollUtils.getFloat(scrollY * 1.0f / mAlphaRange, 0, 1));
                    mTitleBar.setAlpha(ScrollUtils.getFloat(scrollY * 1.0f / mAlphaRange, 0, 1));
                }
            }
        });

        mCommentAdapter.setOnCommentBottomBtnClikListener(new CommentAdapter.OnCommentBottomBtnClikListener() {
            @Override
            public void onDelete(String topicId, int pos) {
                if (!checkLogin()) {
                    return;
                }
                // The topic id is passed as both the first and second argument, and the adapter
                // position lets onReplyDeleteSuccess remove the right row.
                mPresenter.deteleQuest(topicId, topicId, pos);
            }

            @Override
            public void onReply(String answerId, String userName, int pos) {
                if (!checkLogin()) {
                    return;
                }
                // The answer id serves as both map id and parent id of the reply. onReplySuccess
                // later replaces the row at pos.
                showEditDialog(answerId, answerId, userName, pos);
            }
        });

        setOnclickLis(mCommentEdit, view -> {
            ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
            actionAppDataVo.setDataId(strategyId);
            // The analytics event is recorded before the login check, so logged-out taps are
            // counted too.
            AnalysisUtils.getInstance().setPreAnalysisData(view,"stra_det_add_com","gonglve_detail_input_comment",actionAppDataVo);
            if (!checkLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Opens the add-answer screen for a result. onActivityResult puts the returned comment
            // at the top of the list.
            ARouter.getInstance().build("/bbs/AddAnswerActivity")
                    .withSerializable("from_type", ReplyType.GONGLUE)
                    .withString("topic_id", strategyId).navigation(this, STATEGY_COMMENT_REQUST_CODE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(mReplyLayout, view -> {

            ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
            actionAppDataVo.setDataId(strategyId);
            AnalysisUtils.getInstance().setPreAnalysisData(view,"stra_det_com","gonglve_detail_comment",actionAppDataVo);

            // Opening the full comment list needs no login check, unlike adding a comment.
            ARouter.getInstance().build("/topic/comment/CommentListActivity")
                    .withString("community_id", strategyId)
                    .withSerializable("from_type", ReplyType.GONGLUE)
                    .navigation();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(mCollectLayout, view -> {

            // The collect icon's current selection decides the request: selected sends 0 to
            // cancel, unselected plays a pulse and sends 1. onCollectTopic selects the parent
            // layout, and ViewGroup passes that selection down to the icon.
            ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
            actionAppDataVo.setDataId(strategyId);
            AnalysisUtils.getInstance().setPreAnalysisData(view,"stra_det_coll","gonglve_detail_collect",actionAppDataVo);
            // 收藏
            if (mCollectIcon.isSelected()) {
                mPresenter.collectTopicQuest(strategyId, 0);
            } else {
                JHAnimation.with(Techniques.Pulse).duration(500).playOn(mCollectIcon);
                mPresenter.collectTopicQuest(strategyId, 1);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        setOnclickLis(llUsefulBtn, view -> {

            ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
            actionAppDataVo.setDataId(strategyId);
            AnalysisUtils.getInstance().setPreAnalysisData(view,"stra_det_like","gonglve_detail_support",actionAppDataVo);


            // The useful (like) button works the same way as collect: 0 cancels, 1 supports, and
            // onSupportTopic sets the new selection.
            if (llUsefulBtn.isSelected()) {
                mPresenter.supportTopicQuest(strategyId, 0);
            } else {
                JHAnimation.with(Techniques.Pulse).duration(500).playOn(ivUsefulIcon);
                mPresenter.supportTopicQuest(strategyId, 1);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        setOnclickLis(tvAllCommentBtn, view -> {

            ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
            actionAppDataVo.setDataId(strategyId);
            AnalysisUtils.getInstance().setPreAnalysisData(view,"stra_det_all_com","gonglve_detail_more_comment",actionAppDataVo);


            ARouter.getInstance().build("/topic/comment/CommentListActivity")
                    .withString("community_id", strategyId)
                    .withSerializable("from_type", ReplyType.GONGLUE)
                    .navigation();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initData() {
        // Captured before the first load so onChangeListener can tell when playback moves off
        // Wi-Fi.
        mNetWorkStatus = NetworkUtils.getNetworkState();
        // The presenter must exist before onRefresh, and every listener added in initViews reaches
        // it only after the user acts.
        mPresenter = new StrategyDetailsPresenter(this, this);
        mPresenter.onRefresh(strategyId);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onRefresh(strategyId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 关注接口参数
     */
    public HashMap<String, Object> getFollowParams() {
        // Sends the author id from the last detail load. Before layoutDetailsData runs it is null.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("userId", mUserId);
        return bodyParams;
    }

    /**
     * 关注接口数据
     */
    public void onFollowDataSuccess(FollowResultVo result, int requestTag) {
        if (result != null) {
            // Any non-null follow result hides both follow buttons, because the user now follows
            // the author.
            mTvFollow.setVisibility(View.GONE);
            mTvBottomFollow.setVisibility(View.GONE);
            result.getChangeNickNameType();
        }
    }

    /**
     * 关注关系接口数据
     */
    public void onFollowRelationDataSuccess(Integer result, int requestTag) {
        // Relation codes 1 and -1 show both follow buttons. Any other value, including null, hides
        // them.
        if (result != null && (result == 1 || result == -1)) {
            mTvFollow.setVisibility(View.VISIBLE);
            mTvBottomFollow.setVisibility(View.VISIBLE);
        } else {
            mTvFollow.setVisibility(View.GONE);
            mTvBottomFollow.setVisibility(View.GONE);
        }
    }

    /**
     * 关注接口请求
     */
    public void getFollowData(boolean isShowDialog, final StrategyDetailsAcitivity target) {
        // The activity is passed as target, so the params, request dialog and lifecycle all come
        // from this screen. The dialog is tagged with its hash code before the request starts.
        final HashMap<String, Object> bodyParams = target.getFollowParams();
        if (bodyParams == null) {
            return;
        }
        if (target.getRequestDialog() != null) {
            target.getRequestDialog().setTag(target.hashCode());
        }
        Observable<Response<JHHttpResult<FollowResultVo>>> responseObservable = ApiManager.getInstance().getApi().
                getFollowData(bodyParams);

        // With isShowDialog true, the request is subscribed on the io scheduler and the activity's
        // subscribe action runs on the main thread. With false, the observable is passed on with
        // nothing added here.
        Observable<Response<JHHttpResult<FollowResultVo>>> Observable = isShowDialog ? responseObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe(target).subscribeOn(AndroidSchedulers.mainThread()) : responseObservable;

        AbRxJavaUtils.toSubscribe2(Observable, target
                .getLifecycleDestroy(), new NetSubscriber<FollowResultVo>(target.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<FollowResultVo> baseResult) {
                target.onFollowDataSuccess(baseResult.getData(), getTag());
                if (baseResult.getData() != null) {
                    // This flag defaults to true, and it is cleared before the dialog shows, so
                    // the nickname popup appears at most once while the stored flag is false.
                    boolean isFirst = AbSharedPreferencesUtil
                            .getBoolean("sp_key_follow_nickname_pop_first", true);
                    if (baseResult.getData().getChangeNickNameType() == 1 && isFirst) {

                        // The dialog goes on whatever activity is last in the activity manager's
                        // weak-reference list, which can be a screen other than this one.
                        Activity shortActivity = (Activity) ((WeakReference) ActivityManager.getAllActivity()
                                .get(ActivityManager.getAllActivity().size() - 1)).get();
                        if (shortActivity != null) {
                            AbSharedPreferencesUtil
                                    .putBoolean("sp_key_follow_nickname_pop_first", false);
                            JHBaseDialogFragment weddingFashionCommonDialog = (JHBaseDialogFragment) ARouter.getInstance()
                                    .build("/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog")
                                    .withInt("key_image_id", R.drawable.bbs_bg_content_follow_success)
                                    .withBoolean("key_has_image", true).navigation();
                            weddingFashionCommonDialog.setUseTranslucent(true);
                            weddingFashionCommonDialog.smartShowNow(((FragmentActivity) shortActivity)
                                    .getSupportFragmentManager());
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * 关注关系接口请求
     */
    public void getFollowRelationData(boolean isShowDialog, final StrategyDetailsAcitivity target) {
        final HashMap<String, Object> bodyParams = target.getFollowParams();
        if (bodyParams == null) {
            return;
        }
        if (target.getRequestDialog() != null) {
            target.getRequestDialog().setTag(target.hashCode());
        }
        Observable<Response<JHHttpResult<Integer>>> responseObservable = ApiManager.getInstance().getApi().
                getFollowRelationData(bodyParams);

        Observable<Response<JHHttpResult<Integer>>> Observable = isShowDialog ? responseObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe(target).subscribeOn(AndroidSchedulers.mainThread()) : responseObservable;

        AbRxJavaUtils.toSubscribe2(Observable, target
                .getLifecycleDestroy(), new NetSubscriber<Integer>(target.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Integer> baseResult) {
                // Forwards the integer relation code to onFollowRelationDataSuccess, which toggles
                // the follow buttons.
                target.onFollowRelationDataSuccess(baseResult.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private int getDistance() {

        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = mRecyclerView.getChildAt(0);
        int itemHeight = firstVisiableChildView.getHeight();
        return itemHeight * (firstVisibleItemPosition + 1) - layoutManager.getDecoratedBottom(firstVisiableChildView);
    }

    @Override
    public void layoutDetailsData(StrategyDetailVo detailVo) {
        // The refresh animation is finished first, so even a response with no info or a null
        // detail ends it.
        mRefreshLayout.finishRefresh();
        if(detailVo != null && detailVo.getInfo() != null) {            // 详情部分

            // mUserId must be set before getFollowRelationData, because getFollowParams reads it
            // for the request body.
            mUserId = detailVo.getInfo().getUser_id();
            getFollowRelationData(false,this);
            if (!TextUtils.isEmpty(detailVo.getInfo().getTitle())) {
                mTitleText.setText(detailVo.getInfo().getTitle());
                mTvTitle.setText(detailVo.getInfo().getTitle());
            } else {
                mTitleText.setText("攻略");
                mTvTitle.setText("攻略");
            }
            // ratio is width over height, clamped into the range 1 to 16/9. Example: 1920x1080
            // gives 1.78, stored as 16/9; 1080x864 stays 1.25; portrait 720x1280 (0.56) becomes 1.
            // A zero height gives Infinity, which maps to 16/9, or NaN, which maps to 1.
            float ratio = detailVo.getInfo().getVideo_width() * 1f / detailVo.getInfo().getVideo_height();
            mVideoNeedToShrink = mVideoRatio < 16f/9;
            if (ratio >= 16f / 9) {
                mVideoRatio = 16f / 9;
            }else if (ratio < 16f / 9 && ratio > 1) {
                mVideoRatio = ratio;
            }else {
                mVideoRatio = 1;
            }

            // Only a non-empty video URL fills the author row and video title. Otherwise the title
            // block is hidden and isTopVideo stays false.
            if (!TextUtils.isEmpty(detailVo.getInfo().getVideo_url())) {
                mTvName.setText(detailVo.getInfo().getUser_name());
                mTvTime.setText(detailVo.getInfo().getShow_time());

                mAvatarView.setAvatarUrl(detailVo.getInfo().getUser_face_id());
                mAvatarView.isVest(detailVo.getInfo().getUser_official_flag() == 1);
                mClVideoTitle.setVisibility(View.VISIBLE);

                // Template id 3 gets a grey title block with a centred title. All other templates
                // get white with a left-aligned title.
                if(detailVo.getInfo().getTpl_id() == 3){
                    mClVideoTitle.setBackgroundColor(ContextCompat.getColor(mContext,R.color.service_cl_F6F6F6));
                    mTvTitle.setGravity(Gravity.CENTER);
                }else{
                    mClVideoTitle.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                    mTvTitle.setGravity(Gravity.LEFT);
                }

                initVideoView(detailVo.getInfo().getVideo_url(),detailVo.getInfo().getVideo_img(),mVideoRatio);
            } else {
                mClVideoTitle.setVisibility(View.GONE);
            }

            if(detailVo.getInfo().getContent() != null){
                // A null content string skips the WebView entirely, so the comment list is never
                // revealed by page progress.
                showDetailsWithWeb(detailVo.getInfo().getContent());
            }
        }

        // Both share views are hidden first, so a reload without share data leaves them hidden.
        // The hint appears only together with a non-empty button label.
        mShareText.setVisibility(View.GONE);
        mShareBtn.setVisibility(View.GONE);
        if (detailVo != null && detailVo.getShare() != null) {
            if(!TextUtils.isEmpty(detailVo.getShare().getShare_btn())){
                mShareBtn.setVisibility(View.VISIBLE);
                mShareBtn.setText(detailVo.getShare().getShare_btn());
                if (!TextUtils.isEmpty(detailVo.getShare().getShare_hint())) {
                    mShareText.setVisibility(View.VISIBLE);
                    mShareText.setText(detailVo.getShare().getShare_hint());
                }
            }


            // The listener captures this detailVo, so shares use the data from the most recent
            // load. The button and the title-bar icon start the same share screen.
            mShareBtn.setOnClickListener(v -> {
                Map<String, String> infoMap = new HashMap<>();
                infoMap.put("link", detailVo.getShare().getLink());
                infoMap.put("itemName", String.valueOf(mShareBtn.getText()));
                infoMap.put("communityId", strategyId);
                AnalysisUtils.getInstance().setBuryingPoint(v, "share_button", infoMap);
                JHRoute.startShareForResult(this,"/socialization/ShareActivity",detailVo.getShare().getTitle(), detailVo.getShare().getDesc(),detailVo.getShare().getLink(), detailVo.getShare().getImg_url());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            mShareIcon.setOnClickListener(v -> {
                Map<String, String> infoMap = new HashMap<>();
                infoMap.put("link", detailVo.getShare().getLink());
                infoMap.put("communityId", strategyId);
                AnalysisUtils.getInstance().setBuryingPoint(v, "share_button", infoMap);
                JHRoute.startShareForResult(this,"/socialization/ShareActivity",detailVo.getShare().getTitle(), detailVo.getShare().getDesc(),detailVo.getShare().getLink(), detailVo.getShare().getImg_url());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        if(detailVo != null && detailVo.getOperation() != null){
            // 回复数
            if (detailVo.getOperation().getReply_num() != 0) {
                mReplyCount.setVisibility(View.VISIBLE);
                mReplyCount.setText(String.valueOf(detailVo.getOperation().getReply_num()));
            } else {
                mReplyCount.setVisibility(View.GONE);
            }

            // 点赞
            if (!TextUtils.isEmpty(detailVo.getOperation().getSupport_status())
                    && "1".equals(detailVo.getOperation().getSupport_status())) {
                // Only the exact status "1" counts as supported. Empty or any other value clears
                // the selection.
                llUsefulBtn.setSelected(true);
            } else {
                llUsefulBtn.setSelected(false);
            }

            // 收藏
            if (!TextUtils.isEmpty(detailVo.getOperation().getCollect_status())
                    && "1".equals(detailVo.getOperation().getCollect_status())) {
                // Collect state uses the same "1" rule. Selecting the layout also selects its
                // icon, which the collect click reads.
                mCollectLayout.setSelected(true);
            } else {
                mCollectLayout.setSelected(false);
            }

            //论坛标签
            if(detailVo.getOperation().getForum() != null && !TextUtils.isEmpty(detailVo.getOperation().getForum().getName())){
                // The forum link is shown only when the forum has a non-empty name. Tapping it
                // opens the forum URL through CiwHelper.
                mAllRecommendBtn.setVisibility(View.VISIBLE);
                mTvForumName.setText(detailVo.getOperation().getForum().getName());
                mTvForumName2.setText(detailVo.getOperation().getForum().getMore_name());

                AbViewUtils.setOnclickLis(mAllRecommendBtn,v -> {
                    CiwHelper.startActivity(this,detailVo.getOperation().getForum().getUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }else{
                mAllRecommendBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * mVideoRatio is the width-to-height ratio used for all video sizing. It stays 0 until the
     * first detail load sets it.
     */
    private boolean mVideoNeedToShrink;
    private float mVideoRatio;

    private void initVideoView(String videoUrl, String coverImageUrl, float videoRatio) {

        // isTopVideo picks the scroll behaviour in addListener and whether preProcessing inserts
        // the holder div.
        isTopVideo = !TextUtils.isEmpty(videoUrl);

        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoView.setVisibility(View.VISIBLE);
        } else {
            mVideoView.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams videoViewLayoutParams = mVideoView.getLayoutParams();
        // The initial height is screen width divided by the ratio. Example: 1080 / (16/9) = 607
        // px.
        videoViewLayoutParams.height = (int) (AbDisplayUtil.getScreenWidth() / videoRatio);
        mVideoView.setLayoutParams(videoViewLayoutParams);

        mVideoView.setUp(videoUrl, "", 0);
        // This static flag is shared by all CustomVideoView instances, so setting it here affects
        // every player.
        CustomVideoView.SAVE_PROGRESS = false;
        new FrescoLoaderUtils().getFrescoBuilder(mVideoView.thumbImageView)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setUrl(coverImageUrl, ImgCropRuleEnum.RULE_750).builder(); //设置封面
        // Playback starts through the player's network check instead of a direct start.
        mVideoView.startVideoCheckNet();
    }

    private void showDetailsWithWeb(String content) {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.setVerticalScrollBarEnabled(true);

        // Returning false keeps the WebView's own long-press handling after the image menu is
        // checked.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setWebImageLongClickListener();
                return false;
            }
        });


        // Every link the page tries to open is handed to CiwHelper, and returning true stops the
        // WebView from loading it itself.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                CiwHelper.startActivity(url);
                return true;
            }

        });

        mWebView.setWebChromeClient(new BbsWebChromeClient());
        // The HTML waits for the first layout of the title block, because the holder div needs its
        // measured height.
        mClVideoTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTitleHieght = mClVideoTitle.getHeight();
                // Example: width 1080, ratio 16/9 and a 216 px title give 0.5625 + 0.2 = 0.7625. A
                // 76.25% padding-bottom on a full-width div is 823 px, which is the video plus
                // title height.
                float titleScale = 1f * mTitleHieght / AbDisplayUtil.getScreenWidth();
                float videoRatio = 1f/mVideoRatio + titleScale;


                // Removing the listener first makes the HTML load only once per showDetailsWithWeb
                // call, even if the layout changes again.
                mClVideoTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String html = preProcessing(content, isTopVideo, videoRatio);
                JSHookAop.loadDataWithBaseURL(mWebView, null, html, "text/html", "UTF-8", null);
                mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        });

    }

    private void setWebImageLongClickListener() {
        // Only image hits, plain or inside a link, open the menu. The image URL comes from the hit
        // result's extra field.
        final WebView.HitTestResult result = mWebView.getHitTestResult();
        if (null == result) return;
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 弹出保存图片的对话框
            String imgurl = result.getExtra();
            showMenuDialog(imgurl);
        }
    }

    private void showMenuDialog(final String imageUrl) {
        List<String> menuList = new ArrayList<>();
        menuList.add("分享到微信好友");
        menuList.add("分享到朋友圈");
        menuList.add("分享到QQ");
        menuList.add("保存到本地相册");
        mBottomMenuDialog = new BottomMenuDialog(mContext, menuList);
        // Positions 0 to 2 pass channel codes 3, 4 and 1 to ShareUtil in menu order. Position 3
        // saves the image through DownLoadHelper.
        mBottomMenuDialog.setOnItemClickListener((adapter, holder, position) -> {
            ShareObject shareObject = new ShareObject();
            if (position == 0) {
                shareObject.setImageUrlOrPath(imageUrl);
                ShareUtil.shareImage(mContext, 3, shareObject, mShareListener);
            } else if (position == 1) {
                shareObject.setImageUrlOrPath(imageUrl);
                ShareUtil.shareImage(mContext, 4, shareObject, mShareListener);
            } else if (position == 2) {
                shareObject.setImageUrlOrPath(imageUrl);
                ShareUtil.shareImage(mContext, 1, shareObject, mShareListener);
            } else if (position == 3) {
                DownLoadHelper downLoadHelper = new DownLoadHelper((BaseActivity) mContext);
                downLoadHelper.savePicture(imageUrl, null);
            }
            try {
                Thread.sleep(200);
                mBottomMenuDialog.dismiss();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        mBottomMenuDialog.show();
    }

    /**
     * 处理web content里面的img标签，改为懒加载
     */
    private String preProcessing(String content, boolean isShowVideo, float videoRatio) {
        // Each img tag points at the bundled loading.gif, keeps its real URL in data-src and gets
        // the lazyload class. The lazysizes script appended to the body swaps the images in as
        // they scroll into view.
        Document document = Jsoup.parse(content);
        Elements javascripts = document.select("img");
        mContext.getAssets();
        for (Element element : javascripts) {
            String src = element.attr("src");

            element.attr("src", "file:///android_asset/loading.gif");
            element.attr("data-src", src);
            element.attr("data-sizes", "auto");
            element.addClass("lazyload");
        }

        Element body = document.body();
        if (isShowVideo) {
            // The empty div takes the space the native video and title cover over the top of the
            // WebView. CSS percentage padding is relative to the container width.
            body.prepend("<div id=\"holder_div\"; style=\"width:100%; background:#FFF; position:relative; padding-bottom:" + (100 * videoRatio) + "% \">");

        }
        body.append("<script type=\"text/javascript\" src=\"file:///android_asset/lazysizes.min.js\"></script>");
        return document.html();
    }



    @Override
    public void onQuestErr(Throwable throwable) {
        dissmissDialog();
    }


    //加载异常情况处理
    @Override
    public void onCommonCall(Throwable throwable) {
        // Shows the helper's error or empty state. Its retry button reloads through the presenter.
        mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onRefresh(strategyId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dissmissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void onReplyDeleteSuccess(int index) {
        // index is the adapter position passed to deteleQuest from the delete callback.
        mCommentAdapter.remove(index);
    }

    @Override
    public void onReplySuccess(CommentItemVo itemVo, int index) {
        AbToast.show("回复成功");
        if (itemVo != null) {
            // A null item keeps the old row and only the toast appears.
            mCommentAdapter.set(index, itemVo);
        }
    }

    @Override
    public void showNoDataLayout() {
        dissmissDialog();
        showToast("攻略已下架");
        // The no-data layout stays visible once shown. Nothing in this class hides it again.
        mNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdInfo(StrategyAdInfo adInfo) {
        // The ad holder's height is set in both branches: to the ad's scaled height without the
        // end-text height, or to 0 when there is no ad.
        ViewGroup.LayoutParams layoutParams =  mViewAdHolder.getLayoutParams();

        if (adInfo != null && adInfo.getAd() != null) {
            float adRatio = adInfo.getAd().getWidth() * 1f/adInfo.getAd().getHeight();
            // The ad image appears 500 ms after the call.
            mSdvAdImage.postDelayed(()-> mSdvAdImage.setVisibility(View.VISIBLE),500);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvAdImage).setUrl(adInfo.getAd().getImg_url(), ImgCropRuleEnum.RULE_1190).builder();
            mSdvAdImage.setOnClickListener(v -> {
                AnalysisUtils.getInstance().setBuryingPoint(v,"bottom_banner");
                if("1".equals(mIsFromDaLianZhan)){
                    finish();
                }else{
                    CiwHelper.startActivity(adInfo.getAd().getLink());
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Example: a 750x200 ad (ratio 3.75) at width 1080 is 288 px tall. With a 60 px end
            // text the holder gets 228 px.
            layoutParams.height = (int) (AbDisplayUtil.getScreenWidth()/adRatio - mTvEndText.getHeight());

            mSdvAdImage.setAspectRatio(adRatio);
        } else {
            mSdvAdImage.setVisibility(View.GONE);
            layoutParams.height = 0;
        }
        mViewAdHolder.setLayoutParams(layoutParams);
    }

    @Override
    public void onSupportTopic(boolean isSupport) {
        AbToast.show(isSupport ? "点赞成功" : "取消点赞");
        llUsefulBtn.setSelected(isSupport);
    }

    @Override
    public void onCollectTopic(boolean isCollect) {
        AbToast.show(isCollect ? "收藏成功" : "取消收藏");
        mCollectLayout.setSelected(isCollect);
    }

    @Override
    public void layoutRelateContentList(List<RelateStrategyVo> item) {
        // An empty or null list hides the title, divider and list. The adapter keeps its previous
        // items.
        if (AbPreconditions.checkNotEmptyList(item)) {
            tvRelateContentLine.setVisibility(View.VISIBLE);
            tvFootTitle.setVisibility(View.VISIBLE);
            rvRelatedContentList.setVisibility(View.VISIBLE);
            mRelatedContentAdapter.replaceAll(item);


        } else {
            tvFootTitle.setVisibility(View.GONE);
            rvRelatedContentList.setVisibility(View.GONE);
            tvRelateContentLine.setVisibility(View.GONE);

        }
    }

    @Override
    public void layoutRelateProductList(List<ProductInfoVo> productVoList) {
        // The product grid is hidden when the list is empty. Otherwise its items are replaced in
        // full.
        if (AbPreconditions.checkNotEmptyList(productVoList)) {
            llRelatProductLayout.setVisibility(View.VISIBLE);
            mRelatedPrucAdapter.replaceAll(productVoList);
        } else {
            llRelatProductLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void layoutReplys(TopicCommentListVo replys) {
        if (replys != null) {
            // The all-comments button shows only when the total is more than 2. An empty list
            // leaves the comments already in the adapter.
            if(replys.getTotal() >2){
                tvAllCommentBtn.setVisibility(View.VISIBLE);
            }else{
                tvAllCommentBtn.setVisibility(View.GONE);
            }
            if (AbPreconditions.checkNotEmptyList(replys.getLists())) {
                mCommentAdapter.replaceAll(replys.getLists());
            }
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
    }

    @Override
    public void onLoadMore() {
        mPresenter.onRefresh(strategyId);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh(strategyId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // After the share screen returns, the extra "share_result" is parsed as a ShareResult.
        // Only a success response reports the share to StrategyDetailShareUtil, which may show the
        // award dialog.
        if(requestCode==123 && resultCode == RESULT_CODE){
            if(data != null){
                if ("RESPONSE_SHARE_SUCCESS".equals(AbStringUtils.nullOrString(new Gson().fromJson(data.getExtras().getString("share_result"), ShareResult.class).getResponse()))) {
                    StrategyDetailShareUtil.shareGongLve(this, strategyId, new StrategyDetailShareUtil.ShowAwardDialog() {
                        @Override
                        public void show() {
                            shareAwardDialog.show();
                        }
                    });
                }
            }
        }

        // The new comment JSON is inserted at the top. If parsing throws, the whole page is
        // reloaded instead.
        if (requestCode == STATEGY_COMMENT_REQUST_CODE && resultCode == COMMENT_RESTULT_CODE) {
            //发布评论返回
            if(data != null){
                String commentDatas = data.getStringExtra("comment_data");
                if(commentDatas != null){
                    CommentItemVo responseBody = null;
                    try {
                        responseBody = new Gson().fromJson(commentDatas, CommentItemVo.class);
                        if (responseBody != null) {
                            mCommentAdapter.add(0,responseBody);//更新
                        }
                    } catch (Exception e) {

                        if(mPresenter != null){
                            mPresenter.onRefresh(strategyId);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onChangeListener(int eventType) {
        //直播悬浮窗显示时不处理
        LiveService service = (LiveService) ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        // While the live floating window is showing, network changes are ignored.
        if (service != null && service.floatWindowIsShow()) {
            return;
        }
        // Acts only when the network drops from the Wi-Fi state seen in initData to mobile or
        // none.
        if ((eventType == NetworkUtils.NETWORK_MOBILE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI) || (eventType == NetworkUtils.NETWORK_NONE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI)) {
            // The player is restarted only while the video is not fully buffered and the Wi-Fi tip
            // has not been shown. The current frame becomes the thumbnail and the position is kept
            // in seekToInAdvance, so playback resumes there after the network check.
            if (mVideoView != null && mVideoView.progressBar.getSecondaryProgress() != 100 && !CustomVideoView.WIFI_TIP_DIALOG_SHOWED) {
                long seek = mVideoView.getCurrentPositionWhenPlaying();
                Bitmap CurrentBitmap = null;
                if (JZMediaManager.textureView != null && JZMediaManager.textureView
                        .getBitmap() != null)
                    CurrentBitmap = JZMediaManager.textureView.getBitmap();
                mVideoView.releaseAll();
                mVideoView.seekToInAdvance = seek;
                if (CurrentBitmap != null) {
                    mVideoView.thumbImageView.setImageBitmap(CurrentBitmap);
                }
                mVideoView.startVideoCheckNet();
            }
        }
    }

    private AddReplyDialog editDialog;

    private void showEditDialog(final String mapId, final String parentId, final String
            replyMsg, final int index) {
        // A new dialog is built on every call. The send listener captures this call's ids and
        // adapter index for addGongLveReplyQuest.
        editDialog = new AddReplyDialog(this);
        EditText editText = editDialog.findViewById(R.id.edit_view);
        editText.setHint("回复@" + replyMsg);
        editDialog.setOnSendListenner(new AddReplyDialog.OnSendListenner() {
            @Override
            public void onSend(View v, String content) {
                mPresenter.addGongLveReplyQuest(mapId, parentId, content, index);
            }
        });
        editDialog.show();
    }

    /**
     * 计算文字的高度
     *
     * @param viewText       文字
     * @param textViewHeight 文字大小
     * @return 文字的高度
     */
    public int getTextHeight(String viewText, int textViewHeight) {
        // Measures the text's bounding box at the given text size and returns its height. Empty
        // text gives 0, and viewText must not be null because its length is read.
        final Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize(textViewHeight);
        textPaint.getTextBounds(viewText, 0, viewText.length(), bounds);
        return bounds.bottom - bounds.top;
    }



    /**
     * Handles full-screen video inside the WebView and shows the comment list and bottom bar once
     * the page has finished loading.
     */
    private class BbsWebChromeClient extends WebChromeClient {
        private View mCustomView;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // While one custom view is shown, any new request is refused at once through its
            // callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            mFlVideoFullScreen.addView(mCustomView);
            mFlVideoFullScreen.setVisibility(View.VISIBLE);
            mFlVideoFullScreen.bringToFront();
            // Full screen switches to landscape. onHideCustomView puts the screen back to
            // portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // When no custom view is shown, the hide call stops after the superclass call.
            if (mCustomView == null)
                return;
            mCustomView.setVisibility(View.GONE);
            mFlVideoFullScreen.removeView(mCustomView);
            mCustomView = null;
            mFlVideoFullScreen.setVisibility(View.GONE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }
            mFlVideoFullScreen.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Loading progress reaches 100 only once content is loaded, which is when the hidden
            // list and bottom bar are revealed.
            if (newProgress >= 100) {
                dismissRequestDialog();
                mRecyclerView.setVisibility(View.VISIBLE);
                mBottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent extras and the report JSON are set before super.onCreate, so any view setup
        // run during creation already has strategyId.
        strategyId = getIntent().getStringExtra("community_id");
        mIsFromDaLianZhan = getIntent().getStringExtra("param_key_is_from_dalianzhan");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setCommunityId(strategyId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back goes first to the video player, then to WebView history, then closes the
        // full-screen web video, and only then leaves the screen.
        if (Jzvd.backPress()) {
            return;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (mFlVideoFullScreen.isShown()  && mFlVideoFullScreen.getChildCount()> 0) {
                mCustomViewCallback.onCustomViewHidden();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
        // Playback resumes through BBSVideoView when the player state is 5. onPause pauses it when
        // it is the current player.
        if (5 == mVideoView.currentState) {
            BBSVideoView.goOnPlayOnResume();
        }
        checkUidModify();
    }

    private void checkUidModify() {
        // A logged-out user reads as 0, the same default mLoginUserId has before any login.
        long uid = 0L;
        if (BaseApplication.mUserInfoVo != null){
            uid = BaseApplication.mUserInfoVo.getUid();
        }
        // mLoginUserId is recorded from getIntentData and updated on each change. A different uid
        // on resume, including a login or logout, triggers a full reload.
        if( uid != mLoginUserId){
            mLoginUserId = uid;
            //登录用户变化，页面重新加载
            mPresenter.onRefresh(strategyId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused together with the activity, and onResume resumes it.
        mWebView.onPause();
        if (mVideoView.isCurrentPlay()) BBSVideoView.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is destroyed after the superclass teardown. The null check covers a
            // screen whose views were never bound.
            mWebView.destroy();
        }
    }
}

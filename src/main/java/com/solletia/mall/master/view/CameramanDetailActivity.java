/*
 * Shows a photographer's detail page: a header with profile, bullet messages, an intro video and
 * rotating questions, plus a list of album works and bottom contact buttons. onCreate injects
 * mPhotographerId, and initData asks the presenter for the detail and the album. The presenter
 * answers through the numbered getParams and onDataSuccess callbacks. The detail callback stores
 * mStoreId and only then requests the contact button and IM account data, which need it. A scroll
 * listener links the collapsing header to the title bar and to pausing the video. Clicks pass
 * through throttled streams to handleClick. The danmaku timer and question flipper are stopped on
 * destroy.
 */
package com.solletia.mall.master.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.album.ui.adapter.AlbumAdapter;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.master.model.vo.CamermanDetailVo;
import com.solletia.mall.master.model.vo.DemandButtonVo;
import com.solletia.mall.master.presenter.CameramanDetailPresenter;
import com.solletia.mall.master.presenter.CameramanDetailPresenterImpl;
import com.solletia.video.Jzvd;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@SensorsDataIgnoreTrackAppViewScreen
public class CameramanDetailActivity extends JHBaseActivity implements ICameramanDetailView, ICameramanDetailView.GetStoreAccid {
    @BindView(R2.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.ll_title_store_info_layout)
    LinearLayout mLlTitleStoreInfoLayout;
    @BindView(R2.id.sdv_store_logo)
    SimpleDraweeView mSdvStoreLogo;
    @BindView(R2.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R2.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R2.id.ll_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R2.id.sdv_head_bg)
    SimpleDraweeView mSdvHeadBg;
    @BindView(R2.id.iv_head_covering)
    ImageView mIvHeadCovering;
    @BindView(R2.id.ll_head_holder)
    LinearLayout mLlHeadHolder;
    @BindView(R2.id.ll_head_view)
    LinearLayout mLlHeadView;
    @BindView(R2.id.rv_works)
    RecyclerView mRvWorks;
    @BindView(R2.id.scrollablelayout)
    ScrollableLayout mScrollableLayout;
    @BindView(R2.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R2.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R2.id.tv_bottom_button1)
    TextView mTvBottomButton1;
    @BindView(R2.id.tv_bottom_button2)
    TextView mTvBottomButton2;
    @BindView(R2.id.rl_root)
    RelativeLayout mRlRoot;
    /**
     * Photographer id filled by the ARouter injector; it is sent in every request map and
     * analytics event, and is null when the intent did not carry it.
     */
    String mPhotographerId;
    /**
     * 头部view中的控件
     */
    private TextView mTvJianJie;
    private ImageView mIvExpansionBtn;
    private CustomVideoView mVideoView;
    private MaxHeightRecyclerView mRvDanmaku;
    private ViewFlipper mVfQuestion;
    private DanmakuAdapter mDanmakuAdapter;
    /**
     * Detail response kept for sharing; sharing does nothing while it is still null.
     */
    private CamermanDetailVo mResult;
    /**
     * Deep link of the first bottom button, set only when the button data arrives.
     */
    private String mAppLink;
    /**
     * Handle of the danmaku auto-scroll timer; null or unsubscribed means no timer is running.
     */
    private Subscription mAutoTask;
    /**
     * IM account info; the second bottom button does nothing until this is set.
     */
    private AccIdVo mImInfo;
    private CameramanDetailPresenter mPresenter;
    private ReportDataVo mReportDataVo;
    /**
     * Store id from the detail response; null before that response, and the request maps for the
     * contact data return null while it is empty.
     */
    private String mStoreId;
    private int mStatusBarHeight;
    /**
     * Id shared by one video play's start and stop events; it is cleared after a stop so each
     * start gets at most one stop event.
     */
    private String mPlayId = "";
    private String mVideoId;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_cameraman;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run first so mPhotographerId is filled before it is copied into the
        // report object.
        ARouter.getInstance().inject(this);
        mReportDataVo = new ReportDataVo();
        mReportDataVo.setStoreMasterId(mPhotographerId);
        // This first report JSON holds only the photographer id; onDataSuccess1 rebuilds it once
        // the store id is known.
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The status bar is made translucent, so a spacer of exactly the status bar height keeps
        // the title row below it.
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mStatusBarHeight);
        mLlStatusBar.setLayoutParams(layoutParams);
        setTitleParams(mStatusBarHeight);

        // A top-to-bottom gradient between two colour resources sits behind the top bar so the
        // icons stay readable over the header image.
        int[] colors = new int[]{ContextCompat.getColor(mContext, R.color.service_cl_99000000), ContextCompat.getColor(mContext, R.color.service_cl_00000000)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        mLlTop.setBackground(gradientDrawable);

        // The scrollable layout hands its remaining scroll to the works list once the header has
        // fully collapsed.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(new ScrollableHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                return mRvWorks;
            }
        });
        // Height of the status bar plus the 45dp title row, i.e. the space the top bar covers.
        int defaultHeight = mStatusBarHeight + mRlTitle.getLayoutParams().height;
        mScrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                //动态的改变mLlHeadHolder显示的高度
                int totalHeight = maxY - currentY;
                if (totalHeight <= defaultHeight) {
                    ViewGroup.LayoutParams layoutParams = mLlHeadHolder.getLayoutParams();
                    int targetHeight = defaultHeight - totalHeight;
                    layoutParams.height = targetHeight;
                    mLlHeadHolder.setLayoutParams(layoutParams);
                }
                // Background and overlay move up by the scroll distance so they leave with the
                // header instead of staying fixed.
                mSdvHeadBg.setTranslationY(-Math.abs(currentY));
                mIvHeadCovering.setTranslationY(-Math.abs(currentY));

                //headView完全滑出时暂停播放 滑回时恢复播放
                int height = mLlHeadView.getHeight();
                //避免除以0
                if (mLlHeadView.getHeight() != 0) {
                    // Scroll progress as a percentage of the header height. For example, a 600 px
                    // header scrolled by 600 px gives 100, which pauses a playing video.
                    int currentScrollY = (int) Math.abs((100f / height) * currentY);
                    if (mVideoView != null) {
                        if (currentScrollY >= 100) {
                            if (mVideoView.isCurrentPlay()) {
                                CustomVideoView.goOnPlayOnPause();
                            }
                        } else {
                            //5 为暂停状态
                            if (5 == mVideoView.currentState) {
                                CustomVideoView.goOnPlayOnResume();
                            }
                        }
                    }
                }
                if (mLlTop.getBackground() != null) {
                    // The scroll ratio is scaled to 0..255 and rounded up. The store logo and name
                    // show until the header is scrolled almost to maxY; after that only the
                    // photographer's name shows.
                    if ((int) Math.ceil(Math.abs(currentY * 1.0f / maxY * 255f)) < 255) {
                        mLlTitleStoreInfoLayout.setVisibility(View.VISIBLE);
                        mTvTitleName.setVisibility(View.GONE);
                    } else {
                        mTvTitleName.setVisibility(View.VISIBLE);
                        mLlTitleStoreInfoLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void setTitleParams(int statusBarHeight) {
        // Fixes the title row at 45dp and full width; the passed status bar height is not used
        // here.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(45));
        mRlTitle.setLayoutParams(linearParams);
    }


    @Override
    public void initData() {
        // The presenter calls back into this activity for both its view methods and the store
        // account callback.
        mPresenter = new CameramanDetailPresenterImpl(this, this);
        mPresenter.getCameramanDetail(true);
        mPresenter.getCameramanAlbum(true);
        onClick();
    }

    private void onClick() {
        // The same subscription is built for each of these five views, and every click ends up in
        // handleClick.
        int[] index = new int[]{R.id.iv_back, R.id.iv_share, R.id.ll_store_info_layout,
                R.id.tv_bottom_button1, R.id.tv_bottom_button2};
        for (int i = 0; i < index.length; i++) {
            View view = findViewById(index[i]);
            RxView.clicks(view)
                    .compose(bindToLifecycleDestroy())
                    .throttleFirst(600, TimeUnit.MILLISECONDS)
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

    private void handleClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // Videos are released before finishing so playback stops with the page.
            Jzvd.releaseAllVideos();
            this.finish();
        } else if (view.getId() == R.id.iv_share) {
            if (mResult == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("link", mResult.getShareUrl());
            map.put("storeId", mResult.getStoreId());
            AnalysisUtils.getInstance().setBuryingPoint(view, "share_button", map);
            // Each share field goes through nullOrString before it is passed on, and the logo URL
            // is cropped with the 150 rule.
            JHRoute.startShare("/socialization/ShareActivity", AbStringUtils.nullOrString(mResult.getStoreName()),
                    AbStringUtils.nullOrString("摄影师-" + mResult.getName()),
                    AbStringUtils.nullOrString(mResult.getShareUrl()),
                    ImgLoadHelper.loadImg(AbStringUtils.nullOrString(mResult.getStoreLogo()), ImgCropRuleEnum.RULE_150));

            HashMap<String, String> map2 = new HashMap<>();
            map2.put("storeMasterId", mPhotographerId);
            AnalysisUtils.getInstance().setBuryingPoint(view, "share", map2);
        } else if (view.getId() == R.id.ll_store_info_layout) {
            // mStoreId may still be null if the detail request has not returned.
            JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", mStoreId);
        } else if (view.getId() == R.id.tv_bottom_button1) {
            // Opens whatever link the button data supplied; before that data arrives mAppLink is
            // null.
            CiwHelper.startActivity(mAppLink);
            HashMap<String, String> map = new HashMap<>();
            map.put("storeMasterId", mPhotographerId);
            map.put("storeId", mStoreId);
            map.put("link", mAppLink);
            map.put("itemName", mTvBottomButton1.getText().toString());
            map.put("blockName", "底飘客资");
            AnalysisUtils.getInstance().setBuryingPoint(view, "consult", map);
        } else if (view.getId() == R.id.tv_bottom_button2) {
            if (mImInfo != null) {
                ImParamVo imParamVo = new ImParamVo();
                imParamVo.setTeamId(mImInfo.getTeamId());
                imParamVo.setStoreId(mStoreId);
                imParamVo.setStoreAccId(mImInfo.getAccid());
                imParamVo.setStoreMasterId(mPhotographerId);
                imParamVo.setEntranceType(11);
                imParamVo.setFromSource("13");
                IMServiceUtil.startImPage(imParamVo);
                // Reports the IM click with both ids parsed to long through ParseUtil.
                mPresenter.postIMClick(ParseUtil.parseLong(mStoreId), ParseUtil.parseLong(mPhotographerId), 3);
                HashMap<String, String> map = new HashMap<>();
                map.put("storeMasterId", mPhotographerId);
                AnalysisUtils.getInstance().setBuryingPoint(view, "IM", map);
            }
        }
    }

    /**
     * 改变弹幕背景的透明度
     * 下方区域不透明 顶部区域半透明
     *
     * @param rv
     */
    private void changeBgAlpha(RecyclerView rv) {
        // Child tops are relative to the list, so only the rows currently laid out are adjusted,
        // and this runs on every scroll.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View rvChild = rv.getChildAt(i);
            if (rvChild != null) {
                TextView tv = rvChild.findViewById(R.id.tv_msg);
                if (tv == null || tv.getBackground() == null) {
                    continue;
                }
                //相当于tv在recycleView中的top
                int top = rvChild.getTop();
                int itemHeight;
                if (rvChild.getHeight() == 0) {
                    // A row not yet measured falls back to 40dp so the threshold is never zero.
                    itemHeight = AbDisplayUtil.dip2px(40);
                } else {
                    itemHeight = rvChild.getHeight();
                }
                //可见区域之上 top会计算为负数 绝对值从0开始加大
                if (top >= itemHeight) {
                    // mutate() keeps the alpha change on this drawable instead of on a state it
                    // may share with other rows.
                    tv.getBackground().mutate().setAlpha(255);
                } else {
                    tv.getBackground().mutate().setAlpha((int) (0.5f * 255));
                }
            }
        }
    }


    /**
     * 头部数据
     *
     * @param result 详情数据
     */
    private View initHeadView(CamermanDetailVo result) {
        // Clears any earlier header so a repeated detail response does not stack headers.
        mLlHeadView.removeAllViewsInLayout();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.mall_layout_cameraman_head, mLlHeadView, false);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView ivPopular = inflate.findViewById(R.id.iv_popular);
        FrameLayout flPopularBg = inflate.findViewById(R.id.fl_popular_bg);
        TextView tvDuty = inflate.findViewById(R.id.tv_duty);
        LinearLayout llVideoParent = inflate.findViewById(R.id.ll_video_parent);
        LinearLayout llVideoInfoLayout = inflate.findViewById(R.id.ll_video_info_layout);
        ConstraintLayout clJianJieLayout = inflate.findViewById(R.id.cl_jian_jie_layout);
        mRvDanmaku = inflate.findViewById(R.id.rv_danmaku);
        mTvJianJie = inflate.findViewById(R.id.tv_jian_jie);
        mIvExpansionBtn = inflate.findViewById(R.id.iv_expansion_btn);
        mVideoView = inflate.findViewById(R.id.video_view);

        RelativeLayout rlQuestion = AbViewUtils.findView(inflate, R.id.rl_question);
        mVfQuestion = AbViewUtils.findView(inflate, R.id.vf_question);
        TextView tvNum = AbViewUtils.findView(inflate, R.id.tv_num);
        //等级为1时 显示等级标签
        if (result.getLevel() != null && result.getLevel() == 1 && !isEmpty(result.getLevelName())) {
            flPopularBg.setVisibility(View.VISIBLE);
            ivPopular.setText(AbStringUtils.nullOrString(result.getLevelName()));
        } else {
            flPopularBg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(result.getName())) {
            tvName.setText(result.getName());
            mTvTitleName.setText(result.getName());
            tvName.setVisibility(View.VISIBLE);
            //需要设置tvName的最大显示的宽度
            int poPularMarginStart = 0;
            if (flPopularBg.getVisibility() == View.GONE) {
                poPularMarginStart = 0;
            } else {
                // 72dp is kept for the level tag when it is visible.
                poPularMarginStart = AbDisplayUtil.dip2px(72);
            }
            // For example, on a 1080 px screen at density 3: 1080 - 120 - 216 = 744 px when the
            // tag is shown.
            int targetWidth = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40) - poPularMarginStart;
            tvName.setMaxWidth(targetWidth);
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(result.getTitle())) {
            tvDuty.setText(result.getTitle());
            tvDuty.setVisibility(View.VISIBLE);
        } else {
            tvDuty.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(result.getBrief())) {
            setProfileContent(result.getBrief());
            clJianJieLayout.setVisibility(View.VISIBLE);
        } else {
            clJianJieLayout.setVisibility(View.GONE);
        }
        // Bullets are set up even when the list is empty; initDanmaku then does nothing.
        initDanmaku(result.getStoreMasterBullets());
        if (!TextUtils.isEmpty(result.getVideoUrl())) {
            llVideoParent.setVisibility(View.VISIBLE);
            // Video id is stored before the player is set up so play events can include it.
            mVideoId = result.getVideoId();
            initVideo(result.getVideoUrl(), result.getVideoCover());
            TextView videoName = inflate.findViewById(R.id.tv_video_name);
            // The video info row is hidden only when both the name and the tag are empty.
            if (TextUtils.isEmpty(result.getVideoName()) && TextUtils.isEmpty(result.getVideoTag())) {
                llVideoInfoLayout.setVisibility(View.GONE);
            } else {
                llVideoInfoLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(result.getVideoName())) {
                    videoName.setText(result.getVideoName());
                    videoName.setVisibility(View.VISIBLE);
                } else {
                    videoName.setVisibility(View.GONE);
                }
                TextView videoTag = inflate.findViewById(R.id.tv_video_tag);
                if (!TextUtils.isEmpty(result.getVideoTag())) {
                    videoTag.setText("#" + result.getVideoTag());
                    videoTag.setVisibility(View.VISIBLE);
                } else {
                    videoTag.setVisibility(View.GONE);
                }
            }
        } else {
            llVideoParent.setVisibility(View.GONE);
        }
        //问题
        if (AbPreconditions.checkNotEmptyList(result.getQuestions())) {
            rlQuestion.setVisibility(View.VISIBLE);
            // Each question becomes one page of the flipper, in list order; pages are added to the
            // flipper found in the newly inflated header.
            for (CamermanDetailVo.QuestionVo item : result.getQuestions()) {
                View flipper = View.inflate(mContext, R.layout.mall_layout_photographer_flipper, null);
                TextView tvAsk = AbViewUtils.findView(flipper, R.id.tv_ask);
                TextView tvAnswer = AbViewUtils.findView(flipper, R.id.tv_answer);
                tvAsk.setText(AbStringUtils.nullOrString(item.getQuestion()));
                tvAnswer.setText(AbStringUtils.nullOrString(item.getAnswer()));
                mVfQuestion.addView(flipper);
            }
            mVfQuestion.startFlipping();
            // The ask count is written as returned, even if it is null.
            tvNum.setText("已有" + result.getAskCount() + "对新人咨询摄影师");
        } else {
            rlQuestion.setVisibility(View.GONE);
        }
        // The header is attached only after all of its children have been filled.
        mLlHeadView.addView(inflate);

        return inflate;
    }

    private void initVideo(String videoUrl, String videoCover) {
        // Play listeners are attached before setUp so the first automatic start is tracked.
        addVideoPlayStateLisener(mVideoView, videoUrl);
        mVideoView.setUp(videoUrl, "", 0);
        CustomVideoView.SAVE_PROGRESS = false;
        // The video keeps a 335:223 ratio across the screen width minus 20dp on each side. For
        // example, a width of 1005 px gives scale 3.0 and a height of 669 px.
        int width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(20) * 2;
        float scale = width / 335f;
        int height = (int) (scale * 223);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mVideoView.getLayoutParams();
        linearParams.height = height;
        mVideoView.setLayoutParams(linearParams);

        // The cover is requested at the player's computed size and center-cropped into it.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mVideoView.thumbImageView)
                .setUrl(videoCover, width, height)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // Starting playback comes last, after the size and cover are set.
        mVideoView.startVideoCheckNet();

    }

    private void addVideoPlayStateLisener(CustomVideoView videoView, String videoUrl) {
        videoView.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {
            @Override
            public void onAutoPlay(CustomVideoView jzVideoPlayerStandard) {
                // Automatic and tapped starts each create a fresh play id, so their events are
                // grouped per play.
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "播放自动开始", mPlayId), "logic");
            }
        });

        videoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {
            @Override
            public void onNonAutoPlay(CustomVideoView jzVideoPlayerStandard) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "播放点击开始", mPlayId), "logic");
            }
        });

        videoView.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {
            @Override
            public void onStatePause(CustomVideoView jzVideoPlayerStandard) {
                // A stop is posted only if a start set mPlayId; clearing it keeps a later pause or
                // completion from posting a second stop.
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }
            }
        });

        videoView.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {
            @Override
            public void onStateComplete(CustomVideoView jzVideoPlayerStandard) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(videoUrl, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }
            }
        });
    }

    /**
     * pageId is sent as playId; store and video ids are null if the detail data has not set them.
     */
    private HashMap<String, String> getTrackMap(String targetUrl, String itemName, String pageId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("link", targetUrl);
        map.put("itemName", itemName);
        map.put("blockName", "摄影师介绍模块");
        map.put("playId", pageId);
        map.put("storeId", mStoreId);
        map.put("storeMasterId", mPhotographerId);
        map.put("videoId", mVideoId);
        return map;
    }

    /**
     * 初始化弹幕
     */
    private void initDanmaku(List<String> danmaku) {
        if (AbPreconditions.checkNotEmptyList(danmaku)) {
            mDanmakuAdapter = new DanmakuAdapter(this);
            // A custom layout manager sets how fast smoothScrollToPosition moves the bullet list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                                   int position) {
                    LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            //返回：滑过1px时经历的时间(ms)。
                            return 3f / (displayMetrics.density != 0 ? displayMetrics.density : 1);
                        }
                    };
                    linearSmoothScroller.setTargetPosition(position);
                    startSmoothScroll(linearSmoothScroller);
                }
            };
            mRvDanmaku.setLayoutManager(linearLayoutManager);
            mRvDanmaku.setAdapter(mDanmakuAdapter);
            mDanmakuAdapter.addAll(danmaku);
            // With two or fewer bullets everything fits, so there is no auto-scroll and no alpha
            // fading.
            if (danmaku.size() > 2) {
                startScrollDanmaku(mRvDanmaku);
                mRvDanmaku.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Alpha is recomputed after every scroll step so rows fade as they move
                        // toward the top.
                        changeBgAlpha(recyclerView);
                    }
                });
            }
        }
    }

    /**
     * 开启滚动弹幕
     *
     * @param rv rv
     */
    private void startScrollDanmaku(RecyclerView rv) {
        if (rv != null) {
            RecyclerView.Adapter<?> adapter = rv.getAdapter();
            if (adapter != null && adapter.getItemCount() > 2) {
                // The guard stops a second timer from starting while one is running.
                if (mAutoTask == null || mAutoTask.isUnsubscribed()) {
                    // The first tick comes after 1 second, then one every 2 seconds. Tick n
                    // scrolls to position n + 2, so rows 2, 3, 4 and onward come into view in
                    // turn.
                    mAutoTask = Observable.interval(1, 2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    rv.smoothScrollToPosition((int) (aLong + 2));
                                }
                            });
                }
            }
        }

    }

    /**
     * 停止自动滚动数据列表
     */
    private void stopScrollDanmaku() {
        if (mAutoTask != null && !mAutoTask.isUnsubscribed()) {
            mAutoTask.unsubscribe();
            // Set to null so that startScrollDanmaku can create a new timer later.
            mAutoTask = null;
        }
    }


    @Override
    public HashMap<String, Object> getParams1() {
        // Request map containing only the photographer id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeMasterId", mPhotographerId);
        return map;
    }

    @Override
    public HashMap<String, Object> getParams2() {
        // Request map for the album: first page only, up to 100 works.
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeMasterId", mPhotographerId);
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        return map;
    }

    @Override
    public HashMap<String, Object> getParams3() {
        HashMap<String, Object> map = new HashMap<>();
        // Returns null when either id is missing; the store id is checked first.
        if (AbStringUtils.isNullOrEmpty(mStoreId)) {
            return null;
        }
        map.put("store_id", mStoreId);
        if (AbStringUtils.isNullOrEmpty(mPhotographerId)) {
            return null;
        }
        map.put("p_uid", mPhotographerId);
        map.put("p_type", 1);
        return map;
    }


    @Override
    public void onDataSuccess1(HttpResult<CamermanDetailVo> result) {
        // A null response or null data leaves the page as it is, and the follow-up requests are
        // not sent.
        if (result != null && result.getData() != null) {
            mResult = result.getData();
            mStoreId = mResult.getStoreId();
            // The report JSON is rebuilt so the page-view event sent next carries the store id.
            mReportDataVo.setStoreId(mStoreId);
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
            //详情数据返回后上报页面浏览
            trackViewScreen(this);

            //获取底部联系方式按钮
            mPresenter.getBottomButtonInfo(true);
            //获取IM信息
            mPresenter.getStoreAccidId(201, mStoreId, mPhotographerId, this);
            if (!TextUtils.isEmpty(mResult.getStoreLogo())) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStoreLogo)
                        .setUrl(mResult.getStoreLogo(), ImgCropRuleEnum.RULE_60)
                        .setRoundImage(true)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder();
            }
            mTvStoreName.setText(AbStringUtils.nullOrString(mResult.getStoreName()));
            // The header background is square, as wide as the screen.
            int width = AbDisplayUtil.getScreenWidth();
            int height = width;
            ViewGroup.LayoutParams layoutParams = mSdvHeadBg.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            mSdvHeadBg.setLayoutParams(layoutParams);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvHeadBg)
                    .setUrl(mResult.getBackground(), layoutParams.width, layoutParams.height)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            // The overlay uses the same layout params so it covers the background exactly.
            mIvHeadCovering.setLayoutParams(layoutParams);
            //设置页面的颜色渐变
            if (!TextUtils.isEmpty(mResult.getThemeColor())) {
                try {
                    // The gradient runs from a colour resource to the theme colour, and the root
                    // gets the theme colour so the page continues below the header.
                    int[] colors = new int[]{getResources().getColor(R.color.service_cl_00000000), Color.parseColor(mResult.getThemeColor())};
                    AbDrawableUtil listTopViewBuilder = new AbDrawableUtil(CameramanDetailActivity.this, GradientDrawable.Orientation.TOP_BOTTOM, colors);
                    mIvHeadCovering.setBackground(listTopViewBuilder.setShape(GradientDrawable.RECTANGLE)
                            .setCornerRadii(0)
                            .build());
                    mRlRoot.setBackgroundColor(Color.parseColor(mResult.getThemeColor()));
                } catch (IllegalArgumentException e) {
                    Log.e(TAG_LOG, "getThemeColor:" + e.toString());
                }
            }
            //HeadView
            initHeadView(mResult);
        }
    }

    @Override
    public void onDataSuccess2(HttpResult<AlbumCaseResult> result) {
        if (result != null && result.getData() != null) {
            AlbumCaseResult data = result.getData();
            // The album adapter is set up with the photographer id, no store name, and type "0".
            AlbumAdapter albumAdapter = new AlbumAdapter(CameramanDetailActivity.this, data.getList());
            albumAdapter.setStoreMasterId(mPhotographerId);
            albumAdapter.showStoreName(false);
            albumAdapter.setType("0");
            new RecyclerBuild(mRvWorks).bindAdapter(albumAdapter, true)
                    .setLinerLayout(true);
            mRvWorks.setPadding(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(9));
            // The state layout shows its empty view based on the adapter's list; a missing
            // response is passed 0 instead.
            mStateLayout.checkEmptyView(albumAdapter.getList());
        } else {
            mStateLayout.checkEmptyView(0);
        }
    }

    @Override
    public void onDataSuccess3(HttpResult<DemandButtonVo> result) {
        // The first bottom button shows only when the response includes a demand entry.
        if (result != null && result.getData() != null && result.getData().getDemand() != null) {
            //显示mTvBottomButton1
            DemandButtonVo.DemandBean demand = result.getData().getDemand();
            mAppLink = demand.getApp_link();
            String name = demand.getName();
            mTvBottomButton1.setVisibility(View.VISIBLE);
            mTvBottomButton1.setText(AbStringUtils.nullOrString(name));
            mLlBottomButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDataSuccess4(String teamId) {
        if (!TextUtils.isEmpty(teamId)) {
            ARouter.getInstance().build("/im/chat_room").withString("team_id", teamId).navigation();
            mPresenter.postIMClick(ParseUtil.parseLong(mStoreId), ParseUtil.parseLong(mPhotographerId), 3);
        }
    }

    @Override
    public void onDataSuccess5(AccIdVo imInfo) {
        // The chat button needs a non-empty account id and a logged-in user; otherwise it stays
        // hidden.
        if (imInfo != null && !TextUtils.isEmpty(imInfo.getAccid()) && isLogin()) {
            mImInfo = imInfo;
            mLlBottomButton.setVisibility(View.VISIBLE);
            mTvBottomButton2.setVisibility(View.VISIBLE);
        } else {
            mTvBottomButton2.setVisibility(View.GONE);
            if (mTvBottomButton2.getBackground() != null) {
                // When chat is unavailable, the first button takes the second button's background.
                mTvBottomButton1.setBackground(mTvBottomButton2.getBackground());
            }
        }
    }

    @Override
    public void onDataError(int requestCode, Throwable e) {
        // Request code 102 shows the empty state; codes 104 and 105 hide the chat button as in
        // onDataSuccess5. Other codes are ignored.
        if (requestCode == 102) {
            mStateLayout.checkEmptyView(0);
        } else if (requestCode == 104 || requestCode == 105) {
            Log.e(TAG_LOG, e.toString());
            mTvBottomButton2.setVisibility(View.GONE);
            if (mTvBottomButton2.getBackground() != null) {
                mTvBottomButton1.setBackground(mTvBottomButton2.getBackground());
            }
        }
    }

    @Override
    public void onDataError(int requestCode, Throwable e, int businessCode) {

    }

    /**
     * 设置简介内容
     *
     * @param content
     */
    private void setProfileContent(String content) {
        // The line count is only known after layout, so it is read just before the first draw.
        mTvJianJie.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the check runs once for each call.
                mTvJianJie.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = mTvJianJie.getLineCount();
                // Text over two lines is cut to two, and the expand button is shown.
                if (lineCount > 2) {
                    mIvExpansionBtn.setVisibility(View.VISIBLE);
                    mTvJianJie.setMaxLines(2);
                } else {
                    mIvExpansionBtn.setVisibility(View.GONE);
                    mTvJianJie.setMaxLines(Integer.MAX_VALUE);
                }
                // Returning false cancels this draw pass, so the next frame draws with the new
                // line limit.
                return false;
            }
        });
        //未展开的按钮默认要是收起的状态
        mIvExpansionBtn.setOnClickListener(v -> {
            // The button's selected state records whether the text is expanded; it starts
            // unselected, which is collapsed.
            mIvExpansionBtn.setSelected(!mIvExpansionBtn.isSelected());
            // 展开
            if (mIvExpansionBtn.isSelected()) {
                mTvJianJie.setMaxLines(Integer.MAX_VALUE);
            } else {
                mTvJianJie.setMaxLines(2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Text is set after the listener is added, so the first draw with the new text triggers
        // the check.
        mTvJianJie.setText(content);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Videos are released whenever the page leaves the foreground, not only when it is
        // destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bullet timer so it no longer scrolls the list after the page is destroyed.
        stopScrollDanmaku();
        // The flipper exists only after the header has been built, hence the null check.
        if (mVfQuestion != null) {
            mVfQuestion.stopFlipping();
        }
    }
}

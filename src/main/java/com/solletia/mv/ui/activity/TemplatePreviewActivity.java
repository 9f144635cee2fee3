/*
 * Shows a preview of one template: a cover image, a video player, a favorite toggle, a rights
 * status badge and a make button, all filled from the detail fetched for mThemeId. initViews
 * injects the routed extras and wires the clicks. initData asks the presenter for the detail, and
 * its reply in onDataSuccess1 binds the views, prepares the video without playing it, then
 * requests default wedding info. The numbered getParamsN and onDataSuccessN methods supply
 * parameters and receive replies for the presenter calls, and onDataError handles failures for all
 * of them. Video state is shared through mPrepareStatus, mShouldPlay and two pause flags, which
 * the click handler, the lifecycle hooks and the info overlay read and set.
 */
package com.solletia.mv.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MvSpUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.ui.widget.InvitationInfoLayout;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.view.ITemplatePreviewView;
import com.solletia.mv.view.ITemplateUnlockView;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.TemplateUnlockVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.mv.vo.WeddingInfoVo;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * 模板预览界面
 */
public class TemplatePreviewActivity extends JHBaseActivity implements ITemplatePreviewView.Detail, ITemplatePreviewView.WeddingInfo, IInvitationView.MakeEnable
        , ITemplatePreviewView.AddTheme, ITemplateUnlockView.Page, ITemplatePreviewView.CancelTheme {
    /**
     * Injected from the "KEY_THEME_ID" extra in initViews, defaulting to 0 when absent. It is sent
     * as "themeId" in requests 1, 3, 5 and 6 and passed to every screen this activity routes to.
     */
    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.iv_play)
    ImageView mIvPlay;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    @BindView(R2.id.cl_status)
    ConstraintLayout mClStatus;

    @BindView(R2.id.tv_collect)
    TextView mTvCollect;
    @BindView(R2.id.fl_collect)
    FrameLayout mFlCollect;

    @BindView(R2.id.tv_make)
    TextView mTvMake;
    @BindView(R2.id.scalableVideoView)
    ScalableVideoView mScalableVideoView;
    @BindView(R2.id.sv_cover)
    SimpleDraweeView mSvCover;
    @BindView(R2.id.sv_bg)
    SimpleDraweeView mSvBg;
    @BindView(R2.id.tv_ellipsis_1)
    TextView mTvEllipsis1;
    @BindView(R2.id.tv_ellipsis_2)
    TextView mTvEllipsis2;
    @BindView(R2.id.tv_ellipsis_3)
    TextView mTvEllipsis3;
    @BindView(R2.id.tv_ellipsis_tag)
    TextView mTvEllipsisTag;
    @BindView(R2.id.v_div)
    View mVDiv;
    @BindView(R2.id.cl_price)
    ConstraintLayout mClPrice;
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.fl_play)
    ConstraintLayout mFlPlay;

    /**
     * Injected from the "KEY_TYPE" extra; keeps its prior value when the extra is missing.
     */
    @Autowired(name = "KEY_TYPE")
    int mType;
    /**
     * Injected from the "reload" extra. onNewIntent reads the same extra directly from the new
     * intent instead of this field.
     */
    @Autowired(name = "reload")
    boolean mReload;
    @BindView(R2.id.invitationInfoLayout)
    InvitationInfoLayout mInvitationInfoLayout;
    /**
     * Created in initViews. Every request is issued through it, and its replies come back through
     * this activity's interface callbacks.
     */
    private MvTemplatePresenter mPresenter;
    /**
     * Latest detail reply. It stays null until the first reply arrives, or after a null reply, and
     * the click handler and videoViewPlayResume check it before using it.
     */
    private MvTemplateDetailVo mMvTemplateDetailVo;
    /**
     * Rights part of the detail. Right status 3 and 4 decide what a status tap does and whether
     * making a template first offers an unlock dialog.
     */
    private ThemeRightVo mThemeRightVo;
    private CommonDialog mCommonDialog;
    private WeddingInfoVo mWeddingInfoVo;
    /**
     * Set when the info overlay opens over a playing video. Its close listener resumes playback
     * and clears the flag, so a video the user had already paused stays paused.
     */
    private boolean mPausedByUser;
    /**
     * Set in onPause only if the video was playing. onResume resumes playback only when this is
     * set, then clears it.
     */
    private boolean mPausedByLifeCycle;
    /**
     * Tells onPrepared and the prepared branch of initVideoView whether to start playback.
     * onDataSuccess1 sets it false so the automatic preparation stays silent, and
     * videoViewPlayResume sets it true.
     */
    private boolean mShouldPlay;
    /**
     * The three animators pulse the three ellipsis dots while right status is 4. Each is created
     * once, then cancelled on every detail rebind and in onDestroy.
     */
    private ValueAnimator mValueAnimator1;
    private ValueAnimator mValueAnimator2;
    private ValueAnimator mValueAnimator3;
    /**
     * Shared by the back, make, play, status and video views so that repeated taps are debounced,
     * and it branches on the tapped view's id.
     */
    private DebouncingOnClickListener mClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finishAfterTransition();
            } else if (view.getId() == R.id.cl_status) {
                // A status tap does nothing until both the detail and its rights have loaded.
                // Status 3 requests the unlock list, which is answered in onDataSuccess6. Status 4
                // opens the boost screen for a result with request code 100. Any other status is
                // ignored.
                if (mMvTemplateDetailVo != null && mThemeRightVo != null) {
                    if (mThemeRightVo.getRightStatus() == 3) {
                        mPresenter.getUnlockList(true, TemplatePreviewActivity.this);
                    } else if (mThemeRightVo.getRightStatus() == 4) {
                        ARouter.getInstance().build("/mv/invitation/BoostActivity")
                                .withLong("KEY_THEME_ID", mThemeId)
                                .withString("KEY_MV_COVER_PATH", mMvTemplateDetailVo.getInvitationCoverImg())
                                .navigation((Activity) mContext, 100);
                    }
                }
            } else if (view.getId() == R.id.tv_make) {
                // Records a tracking event with the theme id, then asks whether a new invitation
                // can be made. The answer arrives in onDataSuccess4.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("theme_id", mThemeId + "");
                setBuryingPoint(view, "template_make", hashMap);
                mPresenter.checkCanMakeNewInv(true, TemplatePreviewActivity.this);
            } else if (view.getId() == R.id.iv_play
                    || view.getId() == R.id.scalableVideoView) {
                // The play button and the video surface both toggle playback. Starting playback
                // also records a "template_play" event; any exception from the player is logged
                // rather than thrown.
                try {
                    if (mScalableVideoView.isPlaying()) {
                        videoViewPlayPause();
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("theme_id", mThemeId + "");
                        setBuryingPoint(view, "template_play", hashMap);

                        videoViewPlayResume();
                    }
                } catch (Exception e) {
                    Log.e(TAG_LOG, e.getMessage());
                }
            } else if (view.getId() == R.id.iv_info) {
                // Opens the info overlay only if it is not already showing. A playing video is
                // paused first and mPausedByUser is set, so closing the overlay resumes it.
                if (!mInvitationInfoLayout.isVisible()) {
                    if (mScalableVideoView.isPlaying()) {
                        mPausedByUser = true;
                        videoViewPlayPause();
                    }
                    showInvitationInfoDialog(mMvTemplateDetailVo);
                }
            }
        }
    };
    /**
     * Preparation state of the video view: -1 means not started, 0 means prepareAsync is pending,
     * and 1 means prepared. It only moves forward and is never reset, so the data source is set at
     * most once per activity instance.
     */
    private int mPrepareStatus = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. With reload true the detail is
        // fetched again, but mThemeId is not re-injected, so the theme stays the same.
        setIntent(intent);
        if (getIntent().getBooleanExtra("reload", false)) {
            initData();
        }
    }

    /**
     * Used by the overlay's close listener to resume playback.
     */
    private void performPlay() {
        videoViewPlayResume();
    }

    /**
     * Pauses only while playing and shows the play button again; calling it when stopped has no
     * effect.
     */
    private void videoViewPlayPause() {
        if (mScalableVideoView != null && mScalableVideoView.isPlaying()) {
            mScalableVideoView.pause();
            mIvPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until the detail is loaded. Otherwise it sets mShouldPlay so that initVideoView
     * starts playback at once if the video is prepared, or onPrepared starts it when preparation
     * finishes.
     */
    private void videoViewPlayResume() {
        if (mMvTemplateDetailVo == null) {
            return;
        }
        mScalableVideoView.setVisibility(View.VISIBLE);
        mShouldPlay = true;
        boolean hasCheckPlayWifi = MvSpUtils.hasCheckPlayWifi();
        // network state 1 means wifi
        if (NetworkUtils.NETWORK_WIFI != NetworkUtils.getNetworkState() && !hasCheckPlayWifi) {
            // The "checked" flag is stored before the dialog is shown, so the mobile-data prompt
            // appears once and never again, whichever button is pressed. For example, on mobile
            // data with the flag unset the first tap shows the dialog, and every later tap goes
            // straight to initVideoView.
            MvSpUtils.putCheckPlayWifi(true);
            mCommonDialog = new CommonDialog.Builder(TemplatePreviewActivity.this)
                    .setContent("当前处于非wifi环境，播放视频会消耗一定流量，是否继续？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {//点击监听
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("theme_id", mThemeId + "");
                            // The dialog's cancel view is used as the view for the tracking event.
                            TemplatePreviewActivity.this.setBuryingPoint(mCommonDialog.getTvCancel(), "ae_mv_wifi_cancel_pop", hashMap);
                        }
                    })
                    .setPositiveButton("继续播放", new DialogInterface.OnClickListener() {//点击监听
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Continuing hands the video URL to initVideoView, which prepares,
                            // waits or starts depending on mPrepareStatus.
                            initVideoView(mMvTemplateDetailVo.getVideoUrl());
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("theme_id", mThemeId + "");
                            TemplatePreviewActivity.this.setBuryingPoint(mCommonDialog.getTvDetermine(), "ae_mv_wifi_continue_pop", hashMap);
                        }
                    }).create();
            mCommonDialog.show();
        } else {
            initVideoView(mMvTemplateDetailVo.getVideoUrl());
        }
    }


    @Override
    public int layoutId() {
        return R.layout.mv_template_preview_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Holds the shared-element enter transition until the cover bitmap is loaded and about to
        // draw, or until the cover or the detail fails; it is released in the cover subscriber
        // below, on a null detail and in onDataError.
        supportPostponeEnterTransition();
        // Injection must happen before the next lines read mThemeId, otherwise the report JSON
        // would carry 0.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setTheme_id(mThemeId + "");
        // businessJson is built here with only the theme id; onPause rebuilds it with the play
        // time added.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        mTvMake.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));
        applyNavigationInsets(mVRoot, false);
        mPresenter = new MvTemplatePresenter();
        // The collect button's listener is not set here; it is replaced on each detail reply
        // instead.
        mIvBack.setOnClickListener(mClickListener);
        mTvMake.setOnClickListener(mClickListener);
        mIvPlay.setOnClickListener(mClickListener);
        mClStatus.setOnClickListener(mClickListener);
        mScalableVideoView.setOnClickListener(mClickListener);
    }

    @Override
    public void initData() {
        // The detail reply arrives in onDataSuccess1, and a failure goes to onDataError, which
        // also releases the postponed transition.
        mPresenter.getMvTemplateDetail(false, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only playback that a lifecycle pause interrupted is resumed; a video the user paused
        // stays paused.
        if (mScalableVideoView != null && !mScalableVideoView.isPlaying() && mPausedByLifeCycle) {
            videoViewPlayResume();
            mPausedByLifeCycle = false;
        }
        if (mInvitationInfoLayout != null) {
            mInvitationInfoLayout.onResume();
        }
    }

    @Override
    protected void onPause() {
        // mCurrent keeps the furthest position, in milliseconds, seen at any pause. For example,
        // pausing at 12000 and later at 5000 leaves it at 12000, and it is reported as vtime.
        mCurrent = Math.max(mCurrent, mScalableVideoView.getCurrentPosition());
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setVtime(mCurrent + "");
        reportDataVo.setTheme_id(mThemeId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onPause();
        // isPlaying is checked before videoViewPlayPause, because pausing would make it false.
        if (mScalableVideoView != null && mScalableVideoView.isPlaying()) {
            mPausedByLifeCycle = true;
        }
        videoViewPlayPause();
        if (mInvitationInfoLayout != null) {
            mInvitationInfoLayout.onPause();
        }
    }

    /**
     * Furthest playback position recorded by onPause; it starts at 0.
     */
    long mCurrent;

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down. The infinitely repeating
        // animators are cancelled afterwards so they stop updating the ellipsis views.
        if (mScalableVideoView != null) {
            mScalableVideoView.release();
        }
        super.onDestroy();
        if (mValueAnimator1 != null) {
            mValueAnimator1.cancel();
        }
        if (mValueAnimator2 != null) {
            mValueAnimator2.cancel();
        }
        if (mValueAnimator3 != null) {
            mValueAnimator3.cancel();
        }
        if (mInvitationInfoLayout != null) {
            mInvitationInfoLayout.onDestroy();
        }
    }


    /**
     * Shows the overlay only when the detail has a non-empty groom name. That name is filled by
     * onDataSuccess2 from the wedding info, so nothing appears before that reply or when the name
     * is empty. The detail and the close listener are attached only the first time, while the
     * layout has no detail yet.
     */
    private void showInvitationInfoDialog(MvTemplateDetailVo mvTemplateDetailVo) {
        if (mvTemplateDetailVo != null && !isEmpty(mvTemplateDetailVo.getPreInfoBoy())) {
            if (mInvitationInfoLayout.getMvTemplateDetailVo() == null) {
                mInvitationInfoLayout.setMvTemplateDetailVo(mvTemplateDetailVo);
                mInvitationInfoLayout.setOnCloseListener(new InvitationInfoLayout.OnCloseListener() {
                    @Override
                    public void onClose() {
                        if (mPausedByUser) {
                            performPlay();
                            mPausedByUser = false;
                        }
                    }
                });
            }
            mInvitationInfoLayout.show();
        }
    }

    /**
     * Request 4 sends no parameters.
     */
    @Override
    public HashMap<String, Object> getParams4(int cmdId) {
        return new HashMap<>();
    }

    /**
     * null is treated as false. When making is allowed and the template is locked (status 3), a
     * dialog offers to unlock now or to make first and unlock later; every other status routes
     * straight to the make screen. When making is not allowed, a toast asks the user to wait.
     */
    @Override
    public void onDataSuccess4(Boolean result, int cmdId) {
        if (result != null && result) {
            if (mMvTemplateDetailVo != null && mThemeRightVo != null && mThemeRightVo.getRightStatus() == 3) {
                new CommonDialog.Builder(mContext)
                        .setContent(getString(R.string.mv_super_series_templates_need_to_be_unlocked_before_they_can_be_used_do_you_need_to_unlock_them))
                        .setShowClose(true)
                        .setNegativeButton(getString(R.string.mv_unlock_now), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mPresenter.getUnlockList(true, TemplatePreviewActivity.this);
                            }
                        })
                        .setPositiveButton(getString(R.string.mv_first_make_and_then_unlock), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ARouter.getInstance().build("/mv/invitation/AEMakeActivity")
                                        .withLong("KEY_THEME_ID", mThemeId)
                                        .navigation();
                            }
                        })
                        .create()
                        .show();
            } else {
                ARouter.getInstance().build("/mv/invitation/AEMakeActivity")
                        .withLong("KEY_THEME_ID", mThemeId)
                        .navigation();
            }
        } else {
            showLongToast("您还有3条请柬正在生成或审核，请先等等");
        }
    }

    

    @Override
    public HashMap<String, Object> getParams1() {
        // The detail request needs only the theme id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        return map;
    }

    @Override
    public void onDataSuccess1(MvTemplateDetailVo mvTemplateDetailVo) {
        mMvTemplateDetailVo = mvTemplateDetailVo;
        // A null detail means no cover will load, so the postponed transition is released here to
        // keep the screen from staying hidden.
        if (mMvTemplateDetailVo == null) {
            supportStartPostponedEnterTransition();
            return;
        }
        mThemeRightVo = mMvTemplateDetailVo.getThemeRight();
        if (mThemeRightVo != null) {
            // The rights object is stamped with the detail's theme id.
            mThemeRightVo.setThemeId(mMvTemplateDetailVo.getThemeId());
        }
        mTvMake.setVisibility(View.VISIBLE);
        mClPrice.setVisibility(View.VISIBLE);
        mFlCollect.setVisibility(View.VISIBLE);
        // A collection flag of 0 means not favorited, and any other value means favorited. The
        // selected state set here is what the collect listener reads to choose between adding and
        // cancelling.
        if (mvTemplateDetailVo.getCollectionFlag() == 0) {
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_not_collect, 0, 0, 0);
            mTvCollect.setText(getString(R.string.mv_alternative));
            mTvCollect.setSelected(false);
        } else {
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_collect, 0, 0, 0);
            mTvCollect.setText(getString(R.string.mv_has_alternative));
            mTvCollect.setSelected(true);
        }
        // Selected means favorited, so a tap cancels it and the reply arrives in onDataSuccess5.
        // Otherwise a tap adds it and the reply arrives in onDataSuccess3. The listener is
        // replaced on every detail reply.
        mTvCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!mTvCollect.isSelected()) {
                    mPresenter.addThemeFavorite(true, TemplatePreviewActivity.this);
                } else {
                    mPresenter.cancelThemeFavorite(true, TemplatePreviewActivity.this);
                }
            }
        });
        if (mvTemplateDetailVo.getThemeRight() != null) {
            // Series 0 hides the status badge and its divider and gives the price block 0.33 of
            // the parent's width. Any other series shows them and uses 0.5.
            if (mvTemplateDetailVo.getThemeRight().getThemeSeries() == 0) {
                mClStatus.setVisibility(View.GONE);
                mVDiv.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) mClPrice.getLayoutParams();
                clLayoutParams.matchConstraintPercentWidth = 0.33f;
                mClPrice.setLayoutParams(clLayoutParams);
            } else {
                mClStatus.setVisibility(View.VISIBLE);
                mVDiv.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) mClPrice.getLayoutParams();
                clLayoutParams.matchConstraintPercentWidth = 0.5f;
                mClPrice.setLayoutParams(clLayoutParams);
                // The dots are hidden and their animators cancelled first, so a status change away
                // from 4 stops the pulsing. Only status 4 shows them again below.
                mTvEllipsisTag.setVisibility(View.GONE);
                mTvEllipsis1.setVisibility(View.GONE);
                mTvEllipsis2.setVisibility(View.GONE);
                mTvEllipsis3.setVisibility(View.GONE);
                if (mValueAnimator1 != null) {
                    mValueAnimator1.cancel();
                }
                if (mValueAnimator2 != null) {
                    mValueAnimator2.cancel();
                }
                if (mValueAnimator3 != null) {
                    mValueAnimator3.cancel();
                }
                // Statuses 1 to 4 each set their own label and icon. Any other value keeps
                // whatever the badge last showed.
                if (mvTemplateDetailVo.getThemeRight().getRightStatus() == 1) {
                    mTvStatus.setText("已解锁");
                    mTvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_unlock, 0, 0, 0);
                } else if (mvTemplateDetailVo.getThemeRight().getRightStatus() == 3) {
                    mTvStatus.setText("去解锁");
                    mTvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_lock, 0, 0, 0);
                } else if (mvTemplateDetailVo.getThemeRight().getRightStatus() == 2) {
                    mTvStatus.setText("限时免费");
                    mTvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_free, 0, 0, 0);
                } else if (mvTemplateDetailVo.getThemeRight().getRightStatus() == 4) {
                    mTvStatus.setText("助力中");
                    mTvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mTvEllipsisTag.setVisibility(View.VISIBLE);
                    mTvEllipsis1.setVisibility(View.VISIBLE);
                    mTvEllipsis2.setVisibility(View.VISIBLE);
                    mTvEllipsis3.setVisibility(View.VISIBLE);
                    if (mValueAnimator1 == null) {
                        // Ten evenly spaced keyframes over 1000 ms take the alpha from 0 up to 1
                        // at about 556 ms, then back to 0.2. Each repeat restarts at 0, so the dot
                        // fades in and out forever until it is cancelled.
                        mValueAnimator1 = ValueAnimator.ofFloat(0, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
                        mValueAnimator1.setRepeatCount(ValueAnimator.INFINITE);
                        mValueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float currentValue = (float) animation.getAnimatedValue();
                                mTvEllipsis1.setAlpha(currentValue);
                            }
                        });
                    }
                    // The animators were just cancelled above, so this check passes and every
                    // status-4 reply restarts the pulse from its first frame.
                    if (!mValueAnimator1.isRunning()) {
                        mValueAnimator1.start();
                    }

                    if (mValueAnimator2 == null) {
                        mValueAnimator2 = ValueAnimator.ofFloat(0, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
                        mValueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
                        mValueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float currentValue = (float) animation.getAnimatedValue();
                                mTvEllipsis2.setAlpha(currentValue);
                            }
                        });
                    }
                    if (!mValueAnimator2.isRunning()) {
                        // A start delay applies only to the first start, not to repeats. Because
                        // all three animators share a 1000 ms cycle, delays of 0, 200 and 400 ms
                        // keep the dots pulsing one after another.
                        mValueAnimator2.setStartDelay(200);
                        mValueAnimator2.start();
                    }
                    if (mValueAnimator3 == null) {
                        mValueAnimator3 = ValueAnimator.ofFloat(0, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
                        mValueAnimator3.setRepeatCount(ValueAnimator.INFINITE);
                        mValueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float currentValue = (float) animation.getAnimatedValue();
                                mTvEllipsis3.setAlpha(currentValue);
                            }
                        });
                    }
                    if (!mValueAnimator3.isRunning()) {
                        mValueAnimator3.setStartDelay(400);
                        mValueAnimator3.start();
                    }

                }
            }
        } else {
            // With no rights object the status badge is hidden, and the dots and animators are
            // left unchanged.
            mClStatus.setVisibility(View.GONE);
        }
        // The cover and play button are shown over the video view until playback starts. The cover
        // is requested with the 750 crop rule at the detail's display size.
        mScalableVideoView.setVisibility(View.VISIBLE);
        mSvCover.setVisibility(View.VISIBLE);
        mIvPlay.setVisibility(View.VISIBLE);
        new FrescoLoaderUtils.FrescoBuilder(mSvCover)
                .setUrl(mMvTemplateDetailVo.getInvitationCoverImg(), ImgCropRuleEnum.RULE_750, mMvTemplateDetailVo.getCoverShowWidth(), mMvTemplateDetailVo.getCoverShowHeight(), new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                        // After the bitmap arrives, the code waits for the cover's next pre-draw
                        // so that the shared-element transition starts with the image in place.
                        // The listener removes itself so it fires once, and returning true lets
                        // that frame draw.
                        mSvCover.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                mSvCover.getViewTreeObserver().removeOnPreDrawListener(this);
                                supportStartPostponedEnterTransition();
                                return true;
                            }
                        });
                    }

                    @Override
                    protected void onFailureImpl(@Nonnull DataSource<CloseableReference<CloseableImage>> dataSource) {
                        // The failed data source is closed here, and the postponed transition is
                        // started without the cover.
                        dataSource.close();
                        supportStartPostponedEnterTransition();
                    }
                }).builder();
        // The video is prepared without playing, so a later tap can start it immediately. On a
        // repeated detail reply, initVideoView shows the loading dialog while preparation is still
        // pending and otherwise does nothing, because mShouldPlay is false.
        mShouldPlay = false;
        initVideoView(mMvTemplateDetailVo.getVideoUrl());

        // Wedding info is requested after the detail is set, so that onDataSuccess2 has a detail
        // to copy the groom, bride, date and address into.
        mPresenter.getDefaultWeddingInfo(false, -1, this);
    }

    /**
     * The action depends on mPrepareStatus: -1 sets the source, the listeners and an asynchronous
     * prepare; 0 shows the loading dialog that onPrepared later dismisses; 1 starts playback if
     * mShouldPlay is set. An IOException from the player is only printed.
     */
    private void initVideoView(String path) {
        try {
            if (mPrepareStatus == -1) {
                mPrepareStatus = 0;
                mScalableVideoView.setDataSource(path);
                mScalableVideoView.setScalableType(ScalableType.CENTER_CROP);
                mScalableVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When a video finishes, the play button comes back and the info overlay
                        // opens, provided the wedding info supplied a groom name.
                        mIvPlay.setVisibility(View.VISIBLE);
                        showInvitationInfoDialog(mMvTemplateDetailVo);
                    }
                });
                mScalableVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.e(TAG_LOG, "onError:" + what);
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        return true;
                    }
                });
                mScalableVideoView.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        Log.e(TAG_LOG, "onBufferingUpdate:" + percent);
                        // Logs the playback fraction as position divided by duration. For example,
                        // 3000 of 12000 ms logs 0.25.
                        Log.e(TAG_LOG, "CurrentPosition:" + mp.getCurrentPosition() / (mp.getDuration() * 1f));
                    }
                });
                mScalableVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Buffering start shows the loading dialog and buffering end hides it. Any
                        // other info code also hides it and returns false to leave that code
                        // unhandled.
                        switch (what) {
                            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                                showRequestDialog();
                                return true;
                            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                                dismissRequestDialog();
                                return true;
                            default:
                                dismissRequestDialog();
                                return false;
                        }
                    }
                });
                mScalableVideoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Dismisses the dialog that the pending branch may have shown and marks
                        // the video prepared. Playback starts only if videoViewPlayResume was
                        // called during preparation; otherwise the cover and play button stay
                        // visible.
                        dismissRequestDialog();
                        mPrepareStatus = 1;
                        mScalableVideoView.setVisibility(View.VISIBLE);
                        mIvPlay.setVisibility(View.VISIBLE);
                        if (mShouldPlay) {
                            mScalableVideoView.start();
                            mIvPlay.setVisibility(View.INVISIBLE);
                            mSvCover.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            } else if (mPrepareStatus == 0) {
                showRequestDialog();
            } else {
                if (mShouldPlay) {
                    mScalableVideoView.start();
                    mIvPlay.setVisibility(View.INVISIBLE);
                    mSvCover.setVisibility(View.INVISIBLE);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public HashMap<String, Object> getParams2(int cmdId) {
        // Request 2 sends no parameters of its own.
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess2(WeddingInfoVo weddingInfoVo, int cmdId) {
        // The reply is stored even when it is null. The four wedding fields are copied into the
        // detail's pre-info only when both the reply and a detail exist, and the overlay reads
        // them from there.
        mWeddingInfoVo = weddingInfoVo;
        if (mWeddingInfoVo != null && mMvTemplateDetailVo != null) {
            mMvTemplateDetailVo.setPreInfoBoy(mWeddingInfoVo.getWeddingBoy());
            mMvTemplateDetailVo.setPreInfoGirl(mWeddingInfoVo.getWeddingGirl());
            mMvTemplateDetailVo.setPreInfoDate(mWeddingInfoVo.getWeddingDate());
            mMvTemplateDetailVo.setPreInfoAddress(mWeddingInfoVo.getWeddingAddress());
        }
    }

    @Override
    public void onDataError(int type, Throwable e, int cmdId) {
        // Every error clears the loading dialog and starts the postponed transition. Type 22
        // retries the default wedding info request.
        dismissRequestDialog();
        supportStartPostponedEnterTransition();
        if (type == 22) {
            mPresenter.getDefaultWeddingInfo(false, -1, this);
        }
    }

    @Override
    public void onReceive(BaseResponse object) {
        // Events 1515, 1516 and 1517 each refetch the detail, which rebinds every view through
        // onDataSuccess1.
        super.onReceive(object);
        if (object.getCmd() == 1515) {
            mPresenter.getMvTemplateDetail(false, this);
        } else if (object.getCmd() == 1516) {
            mPresenter.getMvTemplateDetail(false, this);
        } else if (object.getCmd() == 1517) {
            mPresenter.getMvTemplateDetail(false, this);
        }
    }

    @Override
    public HashMap<String, Object> getParams3(int cmdId) {

        // Adding a favorite needs only the theme id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        return map;
    }

    @Override
    public void onDataSuccess3(Object object, int cmdId) {
        // Switches the toggle to favorited, the same state a non-zero collection flag gives, then
        // posts 1528.
        showLongToast(R.string.mv_the_template_has_been_added_to_the_list_of_favorite_templates);
        mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_collect, 0, 0, 0);
        mTvCollect.setText(getString(R.string.mv_has_alternative));
        mTvCollect.setSelected(true);
        post(1528);
    }

    @Override
    public HashMap<String, Object> getParams5(int cmdId) {

        // Cancelling a favorite needs only the theme id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        return map;
    }

    @Override
    public void onDataSuccess5(Object object, int cmdId) {
        // Switches the toggle back to not favorited, matching a collection flag of 0, then posts
        // 1528.
        showLongToast(R.string.mv_unfavorite_template);
        mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_not_collect, 0, 0, 0);
        mTvCollect.setText(getString(R.string.mv_alternative));
        mTvCollect.setSelected(false);
        post(1528);
    }

    @Override
    public HashMap<String, Object> getParams6(int cmdId) {

        // The unlock-list request needs only the theme id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        return map;
    }

    @Override
    public void onDataSuccess6(TemplateUnlockVo unlockVo, int cmdId) {
        // A null reply is ignored. An empty option list shows the reply's description as a toast;
        // otherwise the unlock screen opens with the theme id and cover path.
        if (unlockVo == null) {
            return;
        }
        if (isEmpty(unlockVo.getUnlockOptionItemNew())) {
            showLongToast(unlockVo.getUnlockDescription());
        } else {
            ARouter.getInstance().build("/mv/invitation/TemplateUnlockActivity")
                    .withLong("KEY_THEME_ID", mThemeId)
                    .withString("KEY_MV_COVER_PATH", mMvTemplateDetailVo.getInvitationCoverImg())
                    .navigation();
        }
    }

}

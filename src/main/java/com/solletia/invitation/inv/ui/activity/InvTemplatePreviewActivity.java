/*
 * Shows one invitation template: the cover image, a video preview that plays on tap, a price and
 * unlock-status bar, a favorite toggle and a make button. Each action goes through
 * MvTemplatePresenter, which calls back into the numbered getParamsN/onDataSuccessN methods below;
 * most requests use mThemeId, which is filled from the Intent. The template detail response drives
 * almost everything, including the status bar, the cover, video preparation and the follow-up
 * wedding-info request. Video playback is a small state machine shared by initVideoView, the
 * lifecycle methods and the click listener, through mPrepareStatus, mShouldPlay and the two paused
 * flags. The enter transition is postponed in initViews and must be started on every path: cover
 * drawn, cover failed, null detail or request error.
 */
package com.solletia.invitation.inv.ui.activity;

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
import com.solletia.tracker.lifecycle.PageName;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Judging by what each success handler does, pair 1 is template detail, 2 is default wedding info,
 * 3 adds a favorite, 4 is the can-make check, 5 removes a favorite and 6 is the unlock list.
 */
@PageName("invitation_template_preview")
public class InvTemplatePreviewActivity extends JHBaseActivity implements ITemplatePreviewView.Detail,
    ITemplatePreviewView.WeddingInfo,
    IInvitationView.MakeEnable,
    ITemplatePreviewView.AddTheme,
    ITemplateUnlockView.Page,
    ITemplatePreviewView.CancelTheme {
  @BindView(R2.id.iv_back)
  ImageView mIvBack;
  @BindView(R2.id.sv_bg)
  SimpleDraweeView mSvBg;
  @BindView(R2.id.tv_make)
  TextView mTvMake;
  @BindView(R2.id.scalableVideoView)
  ScalableVideoView mScalableVideoView;
  @BindView(R2.id.tv_status)
  TextView mTvStatus;
  @BindView(R2.id.v_div)
  View mVDiv;
  @BindView(R2.id.cl_status)
  ConstraintLayout mClStatus;
  @BindView(R2.id.fl_collect)
  FrameLayout mFlCollect;
  @BindView(R2.id.tv_ellipsis1)
  TextView mTvEllipsis1;
  @BindView(R2.id.tv_ellipsis2)
  TextView mTvEllipsis2;
  @BindView(R2.id.tv_ellipsis3)
  TextView mTvEllipsis3;
  @BindView(R2.id.tv_collect)
  TextView mTvCollect;
  @BindView(R2.id.v_root)
  ViewGroup mVRoot;
  @BindView(R2.id.iv_play)
  ImageView mIvPlay;
  @BindView(R2.id.fl_play)
  ConstraintLayout mFlPlay;
  @BindView(R2.id.invitation_info_layout)
  InvitationInfoLayout mInvitationInfoLayout;
  @BindView(R2.id.sv_cover)
  SimpleDraweeView mSvCover;
  @BindView(R2.id.cl_price)
  ConstraintLayout mClPrice;
  @BindView(R2.id.tv_ellipsis_tag)
  TextView mTvEllipsisTag;
  /**
   * These are assigned directly by the injector class in the same package, so they must stay
   * non-private; they hold their Intent values only after inject runs in initViews.
   */
  @Autowired(name = "KEY_THEME_ID")
  long mThemeId;
  @Autowired(name = "KEY_TYPE")
  int mType;
  /**
   * onNewIntent reads the reload extra straight from the new Intent rather than from this field.
   */
  @Autowired(name = "reload")
  boolean mReload;

  /**
   * The listener is debounced, so rapid repeat taps are dropped, and it dispatches on the tapped
   * view's id.
   */
  private DebouncingOnClickListener mClickListener = new DebouncingOnClickListener() {
    @Override
    public void doClick(View view) {
      if (view.getId() == R.id.iv_back) {
        finishAfterTransition();
      } else if (view.getId() == R.id.cl_status) {
        // Nothing happens until both detail and rights have loaded. Status 3 requests the unlock
        // list, which is answered in onDataSuccess6. Status 4 opens the boost screen for a result
        // with request code 100. Any other status is ignored.
        if (mMvTemplateDetailVo != null && mThemeRightVo != null) {
          if (mThemeRightVo.getRightStatus() == 3) {
            mPresenter.getUnlockList(true, InvTemplatePreviewActivity.this);
          } else if (mThemeRightVo.getRightStatus() == 4) {
            ARouter.getInstance().build("/hbh_inv/invitation/BoostActivity")
                .withLong("KEY_THEME_ID", mThemeId)
                .withString("KEY_MV_COVER_PATH", mMvTemplateDetailVo.getInvitationCoverImg())
                .navigation((Activity) mContext, 100);
          }
        }
      } else if (view.getId() == R.id.tv_make) {
        HashMap<String, String> map = new HashMap<>();
        map.put("theme_id", "" + mThemeId);
        setBuryingPoint(view, "template_make", map);
        // The answer arrives in onDataSuccess4, which decides whether to open the make screen.
        mPresenter.checkCanMakeNewInv(true, InvTemplatePreviewActivity.this);
      } else if (view.getId() == R.id.iv_play || view.getId() == R.id.scalableVideoView) {
        try {
          // Tapping toggles playback: a playing video pauses, otherwise the play event is recorded
          // and videoViewPlayResume runs, which may first show the mobile-data prompt. Exceptions
          // are only logged.
          if (mScalableVideoView.isPlaying()) {
            videoViewPlayPause();
          }
          else {
            HashMap<String, String> map = new HashMap<>();
            map.put("theme_id", "" + mThemeId);
            setBuryingPoint(view, "template_play", map);
            videoViewPlayResume();
          }
        } catch (Exception e) {
          Log.e(TAG_LOG, e.getMessage());
        }
      } else if (view.getId() == R.id.iv_info) {
        // While the info overlay is hidden, a playing video is paused with mPausedByUser set, so
        // closing the overlay resumes playback through its close listener.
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
   * Preparation state: -1 means not prepared (the initial value, and again after a player error or
   * IOException), 0 means prepareAsync is in flight, and 1 means prepared. initVideoView branches
   * on it.
   */
  private int mPrepareStatus = -1;
  /**
   * Whether playback should start once the player is ready. A detail load clears it so that
   * preparing does not autoplay, and videoViewPlayResume sets it.
   */
  private boolean mShouldPlay;
  private CommonDialog mCommonDialog;
  private WeddingInfoVo mWeddingInfoVo;
  /**
   * Set in onPause only if the video was playing, and consumed by onResume to restart it.
   */
  private boolean mPausedByLifeCycle;
  private boolean mPausedByUser;
  /**
   * Largest playback position seen at any pause, reported as vtime. For example, a pause at 5000
   * ms followed by a pause at 2000 ms still reports 5000.
   */
  long mCurrent;
  private MvTemplatePresenter mPresenter;
  private MvTemplateDetailVo mMvTemplateDetailVo;
  private ThemeRightVo mThemeRightVo;
  /**
   * These fade the three ellipsis dots in a staggered loop while the status bar shows status 4.
   */
  private ValueAnimator mValueAnimator1, mValueAnimator2, mValueAnimator3;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    setTranslucentAll(getWindow(), false);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls see the new extras. The detail is re-fetched only when
    // reload is true, and mThemeId is not re-injected, so it keeps the first launch's value.
    setIntent(intent);
    if (getIntent().getBooleanExtra("reload", false)) {
      initData();
    }
  }

  private void performPlay() {
    videoViewPlayResume();
  }

  private void videoViewPlayPause() {
    // This does nothing unless the video is actually playing, so calling it from onPause on a
    // stopped video is harmless.
    if (mScalableVideoView != null && mScalableVideoView.isPlaying()) {
      mScalableVideoView.pause();
      mIvPlay.setVisibility(View.VISIBLE);
    }
  }

  private void videoViewPlayResume() {
    // The video URL comes from the detail, so this is a no-op until onDataSuccess1 has stored one.
    if (mMvTemplateDetailVo == null) {
      return;
    }
    mScalableVideoView.setVisibility(View.VISIBLE);
    // Set before initVideoView so that both the prepared branch and a later onPrepared start
    // playback.
    mShouldPlay = true;
    boolean hasCheckPlayWifi = MvSpUtils.hasCheckPlayWifi();
    // network state 1 is wifi
    if (NetworkUtils.NETWORK_WIFI != NetworkUtils.getNetworkState() && !hasCheckPlayWifi) {
      MvSpUtils.putCheckPlayWifi(true);
      // Kept in a field because both button handlers read its cancel and confirm views for event
      // tracking.
      mCommonDialog = new CommonDialog.Builder(this)
          .setContent("当前处于非wifi环境，播放视频会消耗一定流量，是否继续？")
          .setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              HashMap<String, String> map = new HashMap<>();
              map.put("theme_id", "" + mThemeId);
              setBuryingPoint(mCommonDialog.getTvCancel(), "ae_mv_wifi_cancel_pop", map);
              SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
          }).setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              initVideoView(mMvTemplateDetailVo.getVideoUrl());
              HashMap<String, String> map = new HashMap<>();
              map.put("theme_id", "" + mThemeId);
              setBuryingPoint(mCommonDialog.getTvDetermine(), "ae_mv_wifi_continue_pop", map);
              SensorsDataAutoTrackHelper.trackDialog(dialog, which);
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
    // The transition stays postponed until the cover is drawn or a load fails. Every such path
    // calls supportStartPostponedEnterTransition, otherwise the transition would never run.
    supportPostponeEnterTransition();
    // Must come before mThemeId is read into businessJson below and before any request is made.
    ARouter.getInstance().inject(this);
    ReportDataVo vo = new ReportDataVo();
    vo.setTheme_id(""+mThemeId);
    businessJson = AbJsonParseUtils.getJsonString(vo);
    mTvMake.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));
    applyNavigationInsets(mVRoot, false);
    // initData and every click handler use this presenter, so it has to exist before either runs.
    mPresenter = new MvTemplatePresenter();
    mIvBack.setOnClickListener(mClickListener);
    mTvMake.setOnClickListener(mClickListener);
    mIvPlay.setOnClickListener(mClickListener);
    mClStatus.setOnClickListener(mClickListener);
    mScalableVideoView.setOnClickListener(mClickListener);
  }

  @Override
  public void initData() {
    // The result arrives in onDataSuccess1, or in onDataError on failure.
    mPresenter.getMvTemplateDetail(false, this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Playback restarts only if onPause stopped it; a video the user paused, or one never started,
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
    // Captured before super.onPause so the reported vtime reflects the position at the moment of
    // leaving.
    mCurrent = Math.max(mCurrent, mScalableVideoView.getCurrentPosition());
    ReportDataVo vo = new ReportDataVo();
    vo.setVtime(""+mCurrent);
    vo.setTheme_id(""+mThemeId);
    businessJson = AbJsonParseUtils.getJsonString(vo);
    super.onPause();
    // The flag is checked before videoViewPlayPause, because once paused, isPlaying would read
    // false and the resume in onResume would be lost.
    if (mScalableVideoView != null && mScalableVideoView.isPlaying()) {
      mPausedByLifeCycle = true;
    }
    videoViewPlayPause();
    if (mInvitationInfoLayout != null) {
      mInvitationInfoLayout.onPause();
    }
  }

  @Override
  protected void onDestroy() {
    if (mScalableVideoView != null) {
      mScalableVideoView.release();
    }
    super.onDestroy();
    // The dot animators repeat infinitely and their listeners reference the text views, so they
    // are cancelled here.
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

  private void showInvitationInfoDialog(MvTemplateDetailVo vo) {
    // The overlay opens only when the detail carries a groom name, which onDataSuccess2 copies in.
    // The detail and close listener are attached only the first time, while the layout still has
    // no detail.
    if(vo != null && !isEmpty(vo.getPreInfoBoy())) {
      if (mInvitationInfoLayout.getMvTemplateDetailVo() == null) {
        mInvitationInfoLayout.setMvTemplateDetailVo(vo);
        mInvitationInfoLayout.setOnCloseListener(new InvitationInfoLayout.OnCloseListener() {
          @Override
          public void onClose() {
            if (InvTemplatePreviewActivity.this.mPausedByUser) {
              performPlay();
              mPausedByUser = false;
            }
          }
        });
      }
      mInvitationInfoLayout.show();
    }
  }

  @Override
  public HashMap<String, Object> getParams4(int cmd) {
    return new HashMap<>();
  }

  @Override
  public void onDataSuccess4(Boolean aBoolean, int id) {
    // A null or false answer shows the waiting toast below. If the answer is true and status is 3,
    // a dialog offers to unlock now or make first and unlock later. Otherwise the make screen
    // opens directly.
    if (aBoolean != null && aBoolean) {
      if (mMvTemplateDetailVo != null && mThemeRightVo != null && mThemeRightVo.getRightStatus() == 3) {
        new CommonDialog.Builder(mContext)
            .setContent(getString(R.string.mv_super_series_templates_need_to_be_unlocked_before_they_can_be_used_do_you_need_to_unlock_them))
            .setShowClose(true)
            .setNegativeButton(getString(R.string.mv_unlock_now), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.getUnlockList(true, InvTemplatePreviewActivity.this);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
              }
            })
            .setPositiveButton(getString(R.string.mv_first_make_and_then_unlock), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                    .withLong("KEY_THEME_ID", mThemeId)
                    .navigation();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
              }
            })
            .create()
            .show();
      }
      else {
        ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
            .withLong("KEY_THEME_ID", mThemeId)
            .navigation();
      }
    }
    else {
      showLongToast("您还有3条请柬正在生成或审核，请先等等");
    }
  }

  @Override
  public HashMap<String, Object> getParams1() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("themeId", mThemeId);
    return map;
  }

  @Override
  public void onDataSuccess1(MvTemplateDetailVo mvTemplateDetailVo) {
    // Stored even when null. A null detail only releases the postponed transition, leaving the
    // make button, price and favorite views hidden.
    this.mMvTemplateDetailVo = mvTemplateDetailVo;
    if (mMvTemplateDetailVo == null) {
      supportStartPostponedEnterTransition();
      return;
    }
    mThemeRightVo = mMvTemplateDetailVo.getThemeRight();
    if (mThemeRightVo != null) {
      // Copies the detail's theme id into the rights object.
      mThemeRightVo.setThemeId(mMvTemplateDetailVo.getThemeId());
    }
    mTvMake.setVisibility(View.VISIBLE);
    mClPrice.setVisibility(View.VISIBLE);
    mFlCollect.setVisibility(View.VISIBLE);
    // A collection flag of 0 means not favorited and any other value means favorited. The selected
    // state set here is what the favorite click listener tests.
    if (mvTemplateDetailVo.getCollectionFlag() == 0) {
      mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_not_collect, 0, 0, 0);
      mTvCollect.setText(getString(R.string.mv_alternative));
      mTvCollect.setSelected(false);
    } else {
      mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_collect, 0, 0, 0);
      mTvCollect.setText(getString(R.string.mv_has_alternative));
      mTvCollect.setSelected(true);
    }
    // Replaced on every detail load. Add and cancel results land in onDataSuccess3 and
    // onDataSuccess5, which flip the selected state.
    mTvCollect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!mTvCollect.isSelected()) {
          mPresenter.addThemeFavorite(true, InvTemplatePreviewActivity.this);
        } else {
          mPresenter.cancelThemeFavorite(true, InvTemplatePreviewActivity.this);
        }
      }
    });
    if (mvTemplateDetailVo.getThemeRight() != null) {
      // Theme series 0 hides the status cell and divider and gives the price 33% of the width. Any
      // other series shows status and gives the price 50%.
      if (mvTemplateDetailVo.getThemeRight().getThemeSeries() == 0) {
        mClStatus.setVisibility(View.GONE);
        mVDiv.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClPrice.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = 0.33f;
        mClPrice.setLayoutParams(layoutParams);
      } else {
        mClStatus.setVisibility(View.VISIBLE);
        mVDiv.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClPrice.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = 0.5f;
        mClPrice.setLayoutParams(layoutParams);
        // The dots are hidden and the animators cancelled before the status is applied, so a
        // reload that leaves status 4 stops them. Statuses other than 1 to 4 keep the previous
        // label.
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
            // Ten keyframes over 1000 ms take alpha from 0 up to 1 and back down to 0.2, then the
            // repeat jumps to 0. Each animator is created once and reused on later reloads.
            mValueAnimator1 = ValueAnimator.ofFloat(0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator1.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
              @Override
              public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mTvEllipsis1.setAlpha(value);
              }
            });
          }
          if (!mValueAnimator1.isRunning()) {
            mValueAnimator1.start();
          }
          if (mValueAnimator2 == null) {
            mValueAnimator2 = ValueAnimator.ofFloat(0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
              @Override
              public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mTvEllipsis2.setAlpha(value);
              }
            });
          }
          if (!mValueAnimator2.isRunning()) {
            // The 200 ms and 400 ms start delays apply only before the first cycle, so the dots
            // stay 200 ms apart in phase across repeats.
            mValueAnimator2.setStartDelay(200);
            mValueAnimator2.start();
          }
          if (mValueAnimator3 == null) {
            mValueAnimator3 = ValueAnimator.ofFloat(0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator3.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
              @Override
              public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mTvEllipsis3.setAlpha(value);
              }
            });
          }
          if (!mValueAnimator3.isRunning()) {
            mValueAnimator3.setStartDelay(400);
            mValueAnimator3.start();
          }
        }
      }
    }
    else {
      mClStatus.setVisibility(View.GONE);
    }
    mScalableVideoView.setVisibility(View.VISIBLE);
    // The cover and play icon are shown only when nothing is playing yet, so a reload during
    // playback does not cover the video.
    if (!mScalableVideoView.isPlaying()) {
      mSvCover.setVisibility(View.VISIBLE);
      mIvPlay.setVisibility(View.VISIBLE);
    }
    new FrescoLoaderUtils.FrescoBuilder(mSvCover)
        .setUrl(mvTemplateDetailVo.getInvitationCoverImg(),
            ImgCropRuleEnum.RULE_750,
            mvTemplateDetailVo.getCoverShowWidth(),
            mvTemplateDetailVo.getCoverShowHeight(),
            new BaseBitmapDataSubscriber() {
              @Override
              protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The transition starts on the cover's next pre-draw, after the bitmap is in
                // place. The listener removes itself so it fires once.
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
                // On failure the data source is closed and the transition starts immediately, so
                // the page still opens.
                dataSource.close();
                supportStartPostponedEnterTransition();
              }
            })
        .builder();
    // Preparation starts here without autoplay, and the wedding info is requested only after the
    // detail has arrived.
    mShouldPlay = false;
    initVideoView(this.mMvTemplateDetailVo.getVideoUrl());
    mPresenter.getDefaultWeddingInfo(false, -1, this);
  }

  private void initVideoView(String url) {
    try {
      // With status -1, the URL and listeners are set and preparation starts. With 0, only the
      // loading dialog is shown. With 1, playback starts if mShouldPlay is set. For example, if a
      // tap arrives during preparation, the dialog shows and onPrepared starts the video. Once
      // prepared, later calls keep the first data source whatever URL is passed.
      if (mPrepareStatus == -1) {
        mPrepareStatus = 0;
        mScalableVideoView.setDataSource(url);
        mScalableVideoView.setScalableType(ScalableType.CENTER_CROP);
        mScalableVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer MediaPlayer) {
            // On completion the play icon returns and the info overlay opens.
            mIvPlay.setVisibility(View.VISIBLE);
            showInvitationInfoDialog(mMvTemplateDetailVo);
          }
        });
        mScalableVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
          @Override
          public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e(TAG_LOG, "onError:" + what);
            dismissRequestDialog();
            // Resetting to -1 lets the next play tap prepare again from scratch. Returning true
            // marks the error handled, so MediaPlayer does not also call the completion listener.
            mPrepareStatus = -1;
            mIvPlay.setVisibility(View.VISIBLE);
            return true;
          }
        });
        mScalableVideoView.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
          @Override
          public void onBufferingUpdate(MediaPlayer mp, int percent) {
            Log.e(TAG_LOG, "onBufferingUpdate:" + percent);
            Log.e(TAG_LOG, "CurrentPosition:" + mp.getCurrentPosition() / (mp.getDuration() * 1.0f));
          }
        });
        mScalableVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
          @Override
          public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            // Buffering start shows the loading dialog and buffering end hides it. Any other info
            // code also hides it and reports the event as unhandled.
            switch (what) {
              case MediaPlayer.MEDIA_INFO_BUFFERING_START://开始缓冲
                showRequestDialog();
                return true;
              case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                dismissRequestDialog();
                return true;
            }
            dismissRequestDialog();
            return false;

          }
        });
        mScalableVideoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
          @Override
          public void onPrepared(MediaPlayer mediaPlayer) {
            dismissRequestDialog();
            // Marks the player prepared. It starts only if a play request came in while preparing
            // or before the detail load reset the flag.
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
      // setDataSource can throw. Resetting to -1 lets a later tap retry.
      mPrepareStatus = -1;
      e.printStackTrace();
    }
  }

  @Override
  public HashMap<String, Object> getParams2(int cmd) {
    return new HashMap<>();
  }

  @Override
  public void onDataSuccess2(WeddingInfoVo weddingInfoVo, int id) {
    // Copies the groom, bride, date and address into the detail's pre-info fields, which the info
    // overlay displays. Nothing is copied if either object is null.
    this.mWeddingInfoVo = weddingInfoVo;
    if(weddingInfoVo != null && mMvTemplateDetailVo != null){
      mMvTemplateDetailVo.setPreInfoBoy(weddingInfoVo.getWeddingBoy());
      mMvTemplateDetailVo.setPreInfoGirl(weddingInfoVo.getWeddingGirl());
      mMvTemplateDetailVo.setPreInfoDate(weddingInfoVo.getWeddingDate());
      mMvTemplateDetailVo.setPreInfoAddress(weddingInfoVo.getWeddingAddress());
    }
  }

  @Override
  public void onDataError(int id, Throwable e, int cmd) {
    dismissRequestDialog();
    supportStartPostponedEnterTransition();
    // Only a failure with id 22 reissues the default wedding info request. Other failures just
    // close the loading dialog and start the enter transition.
    if (id == 22) {
      mPresenter.getDefaultWeddingInfo(false, -1, this);
    }
  }

  @Override
  public void onReceive(BaseResponse response) {
    super.onReceive(response);
    // All three commands re-fetch the detail, which redraws the status bar, the favorite state and
    // the dots.
    if (response.getCmd() == 1515) {
      mPresenter.getMvTemplateDetail(false, InvTemplatePreviewActivity.this);
    } else if (response.getCmd() == 1516) {
      mPresenter.getMvTemplateDetail(false, InvTemplatePreviewActivity.this);
    } else if (response.getCmd() == 1517) {
      mPresenter.getMvTemplateDetail(false, InvTemplatePreviewActivity.this);
    }

  }

  @Override
  public HashMap<String, Object> getParams3(int cmd) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("themeId", mThemeId);
    return params;
  }

  @Override
  public void onDataSuccess3(Object result, int id) {
    // The favorite is marked locally without re-fetching, and event 1528 is posted.
    showLongToast(R.string.mv_the_template_has_been_added_to_the_list_of_favorite_templates);
    mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_collect, 0, 0, 0);
    mTvCollect.setText(getString(R.string.mv_has_alternative));
    mTvCollect.setSelected(true);
    post(1528);
  }

  @Override
  public HashMap<String, Object> getParams5(int cmd) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("themeId", mThemeId);
    return params;
  }

  @Override
  public void onDataSuccess5(Object result, int id) {
    // Mirrors onDataSuccess3 for removal, resetting the label, icon and selected state, and
    // posting the same event.
    showLongToast(R.string.mv_unfavorite_template);
    mTvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_template_pre_not_collect, 0, 0, 0);
    mTvCollect.setText(getString(R.string.mv_alternative));
    mTvCollect.setSelected(false);
    post(1528);
  }

  @Override
  public HashMap<String, Object> getParams6(int cmd) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("themeId", mThemeId);
    return params;
  }

  @Override
  public void onDataSuccess6(TemplateUnlockVo templateUnlockVo, int id) {
    // A null result is ignored. With no unlock options, the description is shown as a toast.
    // Otherwise the unlock screen opens with the theme id and cover.
    if (templateUnlockVo == null) {
      return;
    }
    if(isEmpty(templateUnlockVo.getUnlockOptionItemNew())) {
      showLongToast(templateUnlockVo.getUnlockDescription());
      return;
    }
    ARouter.getInstance().build("/hbh_inv/invitation/TemplateUnlockActivity")
        .withLong("KEY_THEME_ID", mThemeId)
        .withString("KEY_MV_COVER_PATH", mMvTemplateDetailVo.getInvitationCoverImg())
        .navigation();
  }
}

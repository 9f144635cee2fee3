/*
 * Shows a launch advertisement built from the first entry of a JSON list passed in the intent,
 * then moves on to the main or city-selection route. initViews chooses between two ads. The cached
 * boot video plays only when it is unexpired, its size matches a stored length and storage
 * permission is granted; otherwise picAd shows an image. A CountDownTimer drives the skip label
 * and navigates when it ends. Skipping, tapping the ad or the timer running out each start a route
 * and then post a delayed finish on mHandler. Analytics events record shows, taps and skips, and
 * the lifecycle callbacks pause, resume and release the video player.
 */
package com.solletia.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solletia.ap.loading.R;
import com.solletia.ap.loading.R2;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.video.JZMediaManager;
import com.solletia.video.JZMediaSystem;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdMgr;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告图
 */
public class AdvertisingActivity extends JHBaseActivity {
  @BindView(R2.id.sdv_adv)
  SimpleDraweeView mSdvAdv;
  @BindView(R2.id.btn_skip)
  TextView mTvSkip;
  @BindView(R2.id.iv_logo)
  ImageView mIvLogo;
  @BindView(R2.id.fl_container)
  FrameLayout mFlContainer;
  @BindView(R2.id.video)
  AdvertisingVideoView mVideoView;
  @BindView(R2.id.iv_volume)
  ImageView mIvVolume;

  /**
   * Starts true, matching full volume; the volume button toggles it and passes it to openSound.
   */
  public boolean isOpenSound = true;
  private CountDownTimer mCountDownTimer;
  private String mCurrentCityId;
  /**
   * Only index 0 is ever read; the list stays empty when the intent carries no ad data.
   */
  private List<LeadDataVo> mLeadList = new ArrayList<>();
  /**
   * Runs the delayed finish; onDestroy removes its pending runnable.
   */
  private MyHandler mHandler = new MyHandler(this);
  /**
   * Countdown length in ms for the image ad; replaced by the video duration once playback starts.
   */
  private long mMillisInFuture = 5200;

  @Override
  public int layoutId() {
    return R.layout.activity_advertising;
  }

  @Override
  public void getIntentData(Intent intent) {
    // The extra is a JSON array of LeadDataVo; when it is absent, the empty list from the field
    // initializer is kept.
    String leadList = intent.getStringExtra("lead_ad_data");
    if (leadList != null) {
      Gson gson = new GsonBuilder().create();
      // The anonymous TypeToken subclass keeps the generic element type so Gson builds LeadDataVo
      // objects rather than maps.
      mLeadList = gson.fromJson(leadList, new TypeToken<List<LeadDataVo>>() {
      }.getType());
    }
  }


  /**
   * Replaces mCountDownTimer without cancelling the old timer, so callers that restart it must
   * call cancelCountDownTimer first, as onStatePlaying does; the caller must also call start on
   * the returned timer.
   */
  public CountDownTimer setCountDownTimer(long millisInFuture) {
    mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        if (!isFinishing()) {
          // Integer division floors the remaining time: with 5200 ms the first tick gives 5, so
          // the label counts from "5s" down to "1s"; a last tick under 1000 ms gives 0 and leaves
          // the label unchanged.
          long mCount = millisUntilFinished / 1000;
          if (mCount > 0) {
            String second = "跳过 " + mCount + "s";
            mTvSkip.setText(second);
          }
        }
      }

      @Override
      public void onFinish() {
        // Runs only if the timer was not cancelled, which is why manual skips and ad taps cancel
        // it first to avoid a second navigation.
        goToMainActivity();
      }
    };

    return mCountDownTimer;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setTranslucentAll(getWindow());

    // Read before any early return, so goToMainActivity can still pick a route when no ad is
    // shown.
    mCurrentCityId = UserInfoPreference.getInstance().getCurrentCityId();
    // With no ad data the method returns before any view is shown or any timer is started.
    if (!AbPreconditions.checkNotEmptyList(mLeadList) || mLeadList.get(0) == null) {
      return;
    }
    LeadDataVo vo = mLeadList.get(0);

    // The end time is in seconds and is compared against currentTimeMillis, hence the factor of
    // 1000; a value of 0 means no expiry.
    long endTime = ParseUtil.parseLong(vo.getVideo_end_time());
    if ((endTime * 1000 > System.currentTimeMillis() || endTime == 0) && !TextUtils.isEmpty(vo.getVideo_url())) {
      File file = new File(FileUtils.makeBootVideoPath());
      if (file.exists()) {
        // The file is used for playback only when its size equals the stored "video_length"; any
        // mismatch falls back to the image.
        long cacheLength = AbSharedPreferencesUtil.getLong("video_length", 0);
        if (cacheLength == file.length()) {
          // 存在这个视频文件
          AbRxPermission.checkWriteStoragePermission(AdvertisingActivity.this, new RxCallBack() {
            @Override
            public void onOk() {
              mFlContainer.setVisibility(View.VISIBLE);
              mIvVolume.setVisibility(View.VISIBLE);
              mVideoView.setVisibility(View.VISIBLE);

              // Tracking defaults to an empty link and the literal video title when the ad lacks
              // them.
              String from = "";
              String title = "视频";
              if (AbPreconditions.checkNotEmptyList(mLeadList)) {
                if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getVideo_link())) {
                  from = mLeadList.get(0).getVideo_link();
                }
                if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getTitle())) {
                  title = mLeadList.get(0).getTitle();
                }
              }
              new BusinessMapBuilder()
                  .setItemName(title)
                  .setLink(from)
                  .trackView(AdvertisingActivity.this, "open_page_ad_show");
              mVideoView.SAVE_PROGRESS = false;
              mVideoView.setUp(FileUtils.makeBootVideoPath(), null, 2);
              mVideoView.clickVideoImageDisplayFillCrop();
              mVideoView.startVideo();
              mVideoView.setMediaStateListener(new AdvertisingVideoView.MediaStateListener() {
                @Override
                public void onStatePlaying() {
                  // When playback actually begins, the countdown restarts with the video's
                  // duration, so the skip label and the automatic exit follow the video instead of
                  // the fixed 5200 ms.
                  mMillisInFuture = mVideoView.getDuration();
                  cancelCountDownTimer();
                  setCountDownTimer(mMillisInFuture).start();
                }

                @Override
                public void onStateAutoComplete() {
                }
              });
            }

            @Override
            public void onCancel() {
              // A denied permission falls back to the image ad, as does "never ask again" below.
              picAd();
            }

            @Override
            public void onNeverAsk(Activity activity, String permission) {
              picAd();
            }
          });
        } else {
          // 视频文件长度不适合播放的话 显示图片
          picAd();
        }
      } else {
        // 视频文件不存在 显示图片
        picAd();
      }
    } else {
      // 视频已过期，或者视频地址为空展示图片
      picAd();
    }
  }

  /**
   * 显示图片
   */
  public void picAd() {
    // Reads mLeadList.get(0) without its own null check, so it relies on callers having confirmed
    // a first entry, as initViews does.
    String from = "";
    String title = "图片";
    if (AbPreconditions.checkNotEmptyList(mLeadList)) {
      if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getLink())) {
        from = mLeadList.get(0).getLink();
      }
      if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getTitle())) {
        title = mLeadList.get(0).getTitle();
      }
    }
    new BusinessMapBuilder()
        .setItemName(title)
        .setLink(from)
        .trackView(AdvertisingActivity.this, "open_page_ad_show");
    // Hiding the video view makes onResume, onPause and onDestroy, which all check its visibility,
    // leave the player alone.
    mVideoView.setVisibility(View.GONE);
    // 广告图
    FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvAdv)
        .setUrl(mLeadList.get(0).getImg_url(), ImgCropRuleEnum.RULE_750)
        .setPlaceHolder(R.color.service_cl_eeeeee)
        .builder();
    // Logo
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvLogo.getLayoutParams();
    layoutParams.width = AbDisplayUtil.getScreenWidth();
    // Keeps the logo at a 375:115 ratio for any screen width; multiplying before dividing limits
    // truncation, e.g. a width of 1080 px gives 115*1080/375 = 331 px.
    layoutParams.height = 115 * AbDisplayUtil.getScreenWidth() / 375;
    mIvLogo.setLayoutParams(layoutParams);

    // Uses the default 5200 ms, which yields a label starting at 5 seconds.
    setCountDownTimer(mMillisInFuture).start();
  }

  /**
   * Dispatches the four bound click targets by comparing view ids.
   */
  @OnClick({R2.id.sdv_adv, R2.id.btn_skip, R2.id.fl_container, R2.id.iv_volume})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.sdv_adv) {
      goToWebActivity();

    } else if (view.getId() == R.id.btn_skip) {
      // Cancelling first stops onFinish from starting a second navigation after the one below.
      cancelCountDownTimer();
      // Without a video link the skip is reported as an image skip; with one, the report depends
      // on whether the video view is actually showing.
      if (!AbPreconditions.checkNotEmptyList(mLeadList) || TextUtils.isEmpty(mLeadList.get(0).getVideo_link())) {
        skipReport();
      } else {
        if (mVideoView.getVisibility() == View.VISIBLE) {
          // Records how far into the video the user skipped, sent as "vtime".
          long adTime = mVideoView.getCurrentPositionWhenPlaying();
          HashMap<String, String> map = new HashMap<>();
          map.put("vtime", String.valueOf(adTime));
          map.put("show_type", "视频");
          map.put("link", mLeadList.get(0).getLink());
          AnalysisUtils.getInstance().setBuryingPoint(mTvSkip, "screen_adv_skip", map);
        } else {
          skipReport();
        }
      }
      goToMainActivity();
    } else if (view.getId() == R.id.fl_container) {
      goToVideoWebActivity();

    } else if (view.getId() == R.id.iv_volume) {
      isOpenSound = !isOpenSound;
      if (isOpenSound) {
        mIvVolume.setImageResource(R.drawable.img_volume_open);
      } else {
        mIvVolume.setImageResource(R.drawable.img_volume_close);
      }
      openSound(isOpenSound);
    }
  }

  /**
   * 销毁计时器
   */
  private void cancelCountDownTimer() {
    // Null until the first setCountDownTimer call, e.g. when initViews returned early.
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
    }
  }

  /**
   * 大图可以点击
   */
  private void goToWebActivity() {
    // The tap is tracked even without a link, but only a non-empty link records the analytics
    // point and opens the page.
    if (AbPreconditions.checkNotEmptyList(mLeadList) && mLeadList.get(0) != null) {
      String regional = "图片";
      String from = "";
      if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getTitle())) {
        regional = mLeadList.get(0).getTitle();
      }
      if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getLink())) {
        from = mLeadList.get(0).getLink();
      }
      new BusinessMapBuilder()
          .setItemName(regional)
          .setLink(from)
          .trackTap(this, "open_page_ad_click");

      if (!TextUtils.isEmpty(mLeadList.get(0).getLink())) {
        HashMap<String, String> map = new HashMap<>();
        map.put("show_type", "图片");
        map.put("link", mLeadList.get(0).getLink());
        AnalysisUtils.getInstance().setBuryingPoint(mSdvAdv, "screen_adv", map);
        goToWebActivityImpl(mLeadList.get(0).getLink());
      }
    }
  }


  /**
   * 视频可以点击
   */
  private void goToVideoWebActivity() {
    if (AbPreconditions.checkNotEmptyList(mLeadList) && mLeadList.get(0) != null) {
      String regional = "视频";
      String from = "";
      if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getTitle())) {
        regional = mLeadList.get(0).getTitle();
      }
      if (!AbStringUtils.isNullOrEmpty(mLeadList.get(0).getLink())) {
        from = mLeadList.get(0).getLink();
      }
      new BusinessMapBuilder()
          .setItemName(regional)
          .setLink(from)
          .trackTap(this, "open_page_ad_click");

      // The page opens only when the video has its own link and the video is on screen; the
      // analytics "link" value is still the image link.
      if (!TextUtils.isEmpty(mLeadList.get(0).getVideo_link()) && mVideoView.getVisibility() == View.VISIBLE) {
        long adTime = mVideoView.getCurrentPositionWhenPlaying();
        HashMap<String, String> map = new HashMap<>();
        map.put("vtime", String.valueOf(adTime));
        map.put("show_type", "视频");
        map.put("link", mLeadList.get(0).getLink());
        AnalysisUtils.getInstance().setBuryingPoint(mFlContainer, "screen_adv", map);
        goToWebActivityImpl(mLeadList.get(0).getVideo_link());
      }
    }
  }

  private void goToWebActivityImpl(String link) {
    if (!TextUtils.isEmpty(link)) {
      cancelCountDownTimer();
      // Navigates to the main path and passes the URL under KEY_WEB_URL.
      ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath())
          .withString("KEY_WEB_URL", link)
          .navigation();
      // Finish is delayed 500 ms through mHandler; onDestroy removes it if the activity ends
      // sooner.
      mHandler.postDelayed(mRunnable, 500);
    }
  }

  private void goToMainActivity() {
    // A null city id routes to city selection instead of the main screen.
    if (mCurrentCityId == null) {
      JHRoute.start(AppManager.getInstance().getJumpConfig().getSelectCityPath());
    } else {
      JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath());
    }
    mHandler.postDelayed(mRunnable, 1000);
  }

  /**
   * 延时销毁
   */
  private final Runnable mRunnable = new Runnable() {
    @Override
    public void run() {
      // Posted through mHandler after navigation; onDestroy removes it.
      finish();
    }
  };

  private void skipReport() {
    // Only skips of an ad that has an image link are reported; otherwise nothing is sent.
    if (!AbPreconditions.checkNotEmptyList(mLeadList) || mLeadList.get(0) == null || TextUtils.isEmpty(mLeadList.get(0).getLink())) {
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put("show_type", "图片");
    map.put("link", mLeadList.get(0).getLink());
    AnalysisUtils.getInstance().setBuryingPoint(mTvSkip, "screen_adv_skip", map);
  }

  @Override
  public void initData() {

  }

  @Override
  public void onBackPressed() {
    // Back finishes without routing anywhere; the timer is cancelled later in onDestroy.
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Only a visible video is resumed: a registered current player continues, otherwise startVideo
    // is called again.
    if (mVideoView.getVisibility() == View.VISIBLE) {
      if (JzvdMgr.getCurrentJzvd() != null) {
        AdvertisingVideoView.goOnPlayOnResume();
      } else {
        mVideoView.startVideo();
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mVideoView != null && mVideoView.getVisibility() == View.VISIBLE) {
      // Pauses only when the system media player exists; any other state releases the player.
      if (JZMediaManager.instance().jzMediaInterface instanceof JZMediaSystem && ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer != null) {
        AdvertisingVideoView.goOnPlayOnPause();
      } else {
        mVideoView.releaseAll();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    cancelCountDownTimer();
    mHandler.removeCallbacks(mRunnable);
    // Resets Jzvd's class-wide display type to 0 on leaving.
    Jzvd.setVideoImageDisplayType(0);
    if (mVideoView != null && mVideoView.getVisibility() == View.VISIBLE) {
      mVideoView.releaseAll();
    }
  }

  /**
   * Volume is all or nothing, 1 or 0 on both channels; an IllegalStateException from the player is
   * logged and ignored.
   */
  public void openSound(boolean open) {
    try {
      if (open) {
        JZMediaManager.instance().jzMediaInterface.setVolume(1, 1);
      } else {
        JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
      }
    } catch (IllegalStateException e) {
      Log.e(TAG_LOG, "IllegalStateException");
    }
  }

  /**
   * Holds the activity through a WeakReference so queued callbacks do not keep it strongly
   * reachable; here it serves postDelayed and removeCallbacks.
   */
  private static class MyHandler extends Handler {
    private final WeakReference<AdvertisingActivity> mActivity;

    public MyHandler(AdvertisingActivity activity) {
      mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      AdvertisingActivity activity = mActivity.get();
      if (activity != null) {
        obtainMessage();
      }
    }
  }
}

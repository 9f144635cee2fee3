package com.solletia.welcome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;

/**
 * Splash ad video: plays the cached boot video without any player controls (only the loading
 * spinner while preparing) and reports playing / finished to the ad screen, which runs its
 * countdown from the video duration.
 */
public class AdvertisingVideoView extends JzvdStd {

  /**
   * Playback callbacks for the ad screen.
   */
  public interface MediaStateListener {
    /** Playback started; the duration is known from here on. */
    void onStatePlaying();

    /** The video played to its end. */
    void onStateAutoComplete();
  }

  private MediaStateListener mMediaStateListener;

  public AdvertisingVideoView(Context context) {
    super(context);
  }

  public AdvertisingVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMediaStateListener(MediaStateListener mediaStateListener) {
    mMediaStateListener = mediaStateListener;
  }

  /**
   * Scales the video to fill the view, cropping what does not fit.
   */
  public void clickVideoImageDisplayFillCrop() {
    Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
  }

  /**
   * Stops and releases every player.
   */
  public void releaseAll() {
    Jzvd.releaseAllVideos();
  }

  @Override
  public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumbImg, int bottomPro, int retryLayout) {
    // An ad shows no controls; only the spinner while the video prepares.
    super.setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, loadingPro, INVISIBLE, INVISIBLE, INVISIBLE);
  }

  @Override
  public void setUp(com.solletia.video.JZDataSource jzDataSource, int screen) {
    super.setUp(jzDataSource, screen);
    setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    if (backButton != null) {
      backButton.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Taps and drags on the ad do not toggle controls, seek or change volume.
    return false;
  }

  @Override
  public void onStatePlaying() {
    super.onStatePlaying();
    if (mMediaStateListener != null) {
      mMediaStateListener.onStatePlaying();
    }
  }

  @Override
  public void onStateAutoComplete() {
    super.onStateAutoComplete();
    if (mMediaStateListener != null) {
      mMediaStateListener.onStateAutoComplete();
    }
  }
}

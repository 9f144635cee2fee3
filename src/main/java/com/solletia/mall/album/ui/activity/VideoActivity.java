/*
 * Plays the video whose URL comes in the "video" extra, starting at once with the controller kept
 * visible. The player callback toggles the requested orientation between portrait and landscape
 * and sets the matching page type. onConfigurationChanged then resizes the player: full screen
 * size with fullscreen window flags in landscape, or full width and a fixed height in portrait.
 * Closing the video hides the player, shows the play button and forces portrait.
 */
package com.solletia.mall.album.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mall.R;
import com.solletia.mall.album.custom.DensityUtil;
import com.solletia.mall.album.custom.MediaController;
import com.solletia.mall.album.custom.SuperVideoPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VideoActivity extends JHBaseActivity implements View.OnClickListener {
    private String videoUrl = "";
    private SuperVideoPlayer mSuperVideoPlayer;
    private View mPlayBtnView;
    private LinearLayout ll;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        videoUrl = getIntent().getStringExtra("video");

        mSuperVideoPlayer = (SuperVideoPlayer) findViewById(R.id.video_player_item_1);

        mPlayBtnView = findViewById(R.id.play_btn);
        mPlayBtnView.setOnClickListener(this);

        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);
        // The play button starts hidden because playback begins right away; onCloseVideo is what
        // shows it again.
        mPlayBtnView.setVisibility(View.GONE);
        mSuperVideoPlayer.setVisibility(View.VISIBLE);
        mSuperVideoPlayer.setAutoHideController(false);

        Uri uri = Uri.parse(videoUrl);
        mSuperVideoPlayer.loadAndPlay(uri, 0);
    }

    /**
     * The callback pairs each orientation request with a page type: SHRINK goes with portrait and
     * EXPAND with landscape.
     */
    private SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer.VideoPlayCallbackImpl() {
        @Override
        public void onCloseVideo() {
            mSuperVideoPlayer.close();
            mPlayBtnView.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);

            resetPageToPortrait();
        }

        @Override
        public void onSwitchPageType() {
            // The toggle is decided by the requested orientation, not the current configuration.
            // Only an explicit LANDSCAPE request flips back to portrait, and any other value,
            // including the unspecified default, goes to landscape.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mSuperVideoPlayer.setPageType(MediaController.PageType.EXPAND);
            }
        }

        @Override
        public void onPlayFinish() {
        }
    };

    @Override
    public void onClick(View v) {
        // A click only reports to analytics and starts no playback.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returns early if a configuration change arrives before initViews has bound the player,
        // since the resize below needs its layout params.
        if (mSuperVideoPlayer == null) {
            return;
        }
        // Uses the new current configuration, so this resize follows whatever the onSwitchPageType
        // request produced.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().getDecorView().invalidate();
            float width = DensityUtil.getWidthInPx(this);
            float height = DensityUtil.getHeightInPx(this);
            // Landscape sizes the player to the full pixel width and height reported by
            // DensityUtil.
            mSuperVideoPlayer.getLayoutParams().height = (int) (height);
            mSuperVideoPlayer.getLayoutParams().width = (int) (width);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            final WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
            // ANDing with the complement clears only FLAG_FULLSCREEN and leaves every other window
            // flag as it was.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().setAttributes(attrs);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            float width = DensityUtil.getWidthInPx(this);
            // Portrait keeps the full screen width but uses a fixed height from
            // DensityUtil.dip2px(this, 200).
            float height = DensityUtil.dip2px(this, 200.f);
            mSuperVideoPlayer.getLayoutParams().height = (int) (height);
            mSuperVideoPlayer.getLayoutParams().width = (int) (width);
        }
    }

    /**
     * Acts only when landscape was requested, so closing a video in portrait changes neither
     * orientation nor page type.
     */
    private void resetPageToPortrait() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
        }
    }

}

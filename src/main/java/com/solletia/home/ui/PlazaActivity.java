/*
 * Plays a single remote video in a VideoView that has a MediaController attached. A play icon
 * starts playback, hides itself and reports the click to analytics. initData relies on mVideoView
 * and mPlayIv already being filled from the layout by PlazaActivity_ViewBinding.
 */
package com.solletia.home.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.componentservice.base.JHBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 广场
 */
public class PlazaActivity extends JHBaseActivity {
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mPlayIv;

    @Override
    public int layoutId() {
        return R.layout.activity_plaza;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        String url = "http://flashmedia.eastday.com/newdate/news/2016-11/shznews1125-19.mp4";
        Log.e("url", "url=" + url);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setVideoURI(Uri.parse("http://flashmedia.eastday.com/newdate/news/2016-11/shznews1125-19.mp4"));
        // Puts the video surface above the window's own views, so views that overlap the video are
        // drawn beneath it.
        mVideoView.setZOrderOnTop(true);
        // Playback waits for this tap. GONE removes the icon from layout and hit testing, so the
        // video area no longer receives its clicks.
        mPlayIv.setOnClickListener(v -> {
            mVideoView.start();
            mPlayIv.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

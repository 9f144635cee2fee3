/*
 * Video player view built on JzvdStd that shows a Fresco-loaded cover, tints both progress bars
 * with the skin's main color and simulates a start tap as soon as it is set up. Callers must call
 * setCoverUrl before setUp, because setUp reads the stored URL and size to load the cover; init
 * must also have run first, so the cover view and replay icon are bound. The replay icon forwards
 * taps to the retry button. updateStartImage picks the start button's icon and the visibility of
 * the button and the replay text from the player state. Detaching the view makes the static Jzvd
 * release call.
 */
package com.solletia.mv.ui.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;

public class CommonVideoView extends JzvdStd {
    private SimpleDraweeView mSimpleDraweeView;
    private String mCoverUrl;
    private int mWidth;
    private int mHeight;
    private ImageView mIvReplay;

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the values and loads nothing. A call made after setUp leaves the shown cover
     * unchanged until the next setUp.
     */
    public void setCoverUrl(String coverUrl, int width, int height) {
        this.mCoverUrl = coverUrl;
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        Jzvd.setVideoImageDisplayType(0);
        // The cast requires the layout's thumb view to be a SimpleDraweeView; any other type
        // throws ClassCastException here.
        mSimpleDraweeView = (SimpleDraweeView) thumbImageView;
        setProgressBarColor(progressBar);
        setProgressBarColor(bottomProgressBar);
        mIvReplay = findViewById(R.id.iv_replay);
        // Debounced, and forwards to the retry button so a replay tap goes through the same path
        // as a retry tap.
        mIvReplay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mRetryBtn.performClick();
            }
        });
    }

    @Override
    public void setUp(String url, String title, int screen) {
        // The cover request is issued before super.setUp and before the simulated start tap below.
        new FrescoLoaderUtils.FrescoBuilder(mSimpleDraweeView)
                .setUrl(mCoverUrl, mWidth, mHeight)
                .builder();
        super.setUp(url, title, screen);
        changeStartButtonSize(AbDisplayUtil.dip2px(60));
        // Simulates a user tap on the start button right after setup, so no real tap is needed.
        startButton.performClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mv_common_video_view;
    }

    /**
     * 设置进度条的颜色
     */
    public void setProgressBarColor(ProgressBar progressBar) {
        // Requires the bar's progress drawable to be a LayerDrawable with an android.R.id.progress
        // layer. Only that layer is replaced, so the background and secondary layers keep their
        // look.
        LayerDrawable ld = (LayerDrawable) progressBar.getProgressDrawable();
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(5);
        shape.setColor(SkinManagerHelper.getInstance().getSkinMainColor(progressBar.getContext()));
        // ProgressBar drives the clip level from 0 to 10000, so at 40% progress the level is 4000
        // and START gravity shows the first 40% of the rounded bar. The corner radius of 5 is in
        // pixels.
        ClipDrawable clip = new ClipDrawable(shape, Gravity.START, ClipDrawable.HORIZONTAL);
        ld.setDrawableByLayerId(android.R.id.progress, clip);
    }

    @Override
    public void updateStartImage() {
        // 3: playing, 7: error, 6: auto complete
        if (currentState == 3) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.service_jz_click_pause_selector);
            replayTextView.setVisibility(GONE);
        } else if (currentState == 7) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (currentState == 6) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.service_jz_click_play_selector);
            // INVISIBLE rather than GONE keeps the replay text's space in the layout on
            // completion.
            replayTextView.setVisibility(INVISIBLE);
        } else {
            // Other states leave the start button's visibility as it was and only reset its icon.
            startButton.setImageResource(R.drawable.service_jz_click_play_selector);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Static call, not tied to this instance, made every time this view leaves its window.
        Jzvd.releaseAllVideos();
    }
}

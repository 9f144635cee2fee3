/*
 * A VideoView that takes whatever size its layout allows, without regard to the video's own
 * dimensions. The four constructors only pass through to VideoView.
 */
package com.solletia.mall.album.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 类描述： 视频播放控件
 */
public class MyVideo extends VideoView {

    public MyVideo(Context context) {
        super(context);
    }

    public MyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyVideo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with zero returns the spec's size for AT_MOST and EXACTLY, and zero for
        // UNSPECIFIED; an exact 1080-pixel width stays 1080 whatever the video's aspect ratio.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}

/*
 * TextureView that sizes itself to the video inside the space its parent offers, using the global
 * display type in Jzvd. setVideoSize stores the dimensions and requests a layout only when they
 * change, and onMeasure then picks stretch, crop-fill, original size or fit.
 */
package com.solletia.video;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

/**
 * 显示视频画面的 TextureView，按视频尺寸与 {@link Jzvd#VIDEO_IMAGE_DISPLAY_TYPE} 计算自身大小
 */
public class JZTextureView extends TextureView {

    private int mVideoWidth;
    private int mVideoHeight;

    public JZTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        if (mVideoWidth != videoWidth || mVideoHeight != videoHeight) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Until both the video and the parent size are known, TextureView's normal measuring is
        // used.
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || parentWidth <= 0 || parentHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = parentWidth;
        int height = parentHeight;
        switch (Jzvd.VIDEO_IMAGE_DISPLAY_TYPE) {
            case Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT:
                // 拉伸铺满
                break;
            case Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP:
                // 等比放大铺满，多出的部分被父布局裁掉
                if ((long) mVideoWidth * parentHeight > (long) parentWidth * mVideoHeight) {
                    // Products are compared as long to avoid int overflow. Example: video
                    // 1920x1080 in a 1000x1000 parent gives 1920000 > 1080000, so width becomes
                    // 1000*1920/1080 = 1777 and height stays 1000, overflowing sideways.
                    width = (int) ((long) parentHeight * mVideoWidth / mVideoHeight);
                } else {
                    height = (int) ((long) parentWidth * mVideoHeight / mVideoWidth);
                }
                break;
            case Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL:
                // Never enlarges: each side is independently the smaller of the video and the
                // parent size.
                width = Math.min(mVideoWidth, parentWidth);
                height = Math.min(mVideoHeight, parentHeight);
                break;
            default:
                // 等比缩放到完整显示
                if ((long) mVideoWidth * parentHeight > (long) parentWidth * mVideoHeight) {
                    // Example: 1920x1080 in 1000x1000 takes this branch, so height becomes
                    // 1000*1080/1920 = 562 and width stays 1000.
                    height = (int) ((long) parentWidth * mVideoHeight / mVideoWidth);
                } else {
                    width = (int) ((long) parentHeight * mVideoWidth / mVideoHeight);
                }
                break;
        }
        setMeasuredDimension(width, height);
    }
}

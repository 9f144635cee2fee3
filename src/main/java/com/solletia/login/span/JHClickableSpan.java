/*
 * A clickable text span that draws in a chosen color, or in the paint's link color when none is
 * given, with optional underline and no shadow or background. Clicks go to a listener that
 * receives both the clicked view and the span itself. Each click is then reported to the Sensors
 * Data auto-track helper, whether or not a listener was set.
 */
package com.solletia.login.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class JHClickableSpan extends ClickableSpan {
    private static final String TAG = "ClickableSpan";

    /**
     * Marker meaning no explicit color was given, so updateDrawState uses the paint's link color;
     * any caller passing this same int as a color gets that fallback too.
     */
    private static final int NO_COLOR = -206;

    private OnClickListener onClickListener;
    /**
     * 颜色，默认是-206 ，-206的颜色，默认取值{@link TextPaint#linkColor},
     * 或者自己填入颜色
     */
    private int color;
    /**
     * 是否显示下划线
     */
    private boolean isShowUnderline;

    public JHClickableSpan(int color, OnClickListener onClickListener) {
        // This two-argument form draws no underline.
        this(color, false, onClickListener);
    }

    public JHClickableSpan(int color, boolean isShowUnderline, OnClickListener onClickListener) {
        this.color = color;
        this.isShowUnderline = isShowUnderline;
        this.onClickListener = onClickListener;
    }

    public JHClickableSpan(OnClickListener onClickListener) {
        // The listener-only form uses the link color and shows an underline.
        this(NO_COLOR, true, onClickListener);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (color == NO_COLOR) {
            ds.setColor(ds.linkColor);
        } else {
            ds.setColor(color);
        }
        // Clearing the shadow and setting bgColor to 0 leaves no shadow or fill behind the span
        // text.
        ds.clearShadowLayer();
        ds.setUnderlineText(isShowUnderline);
        ds.bgColor = 0;
    }

    @Override
    public void onClick(View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget, this);
        } else {
            Log.w(TAG, "listener was null");
        }
        // Reported after the listener runs, even when it is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    public interface OnClickListener<T extends JHClickableSpan> {
        void onClick(View widget, T span);
    }


}

/*
 * Keeps one centered white percentage label per page position in a SparseArray: attach creates and
 * registers it, onProgress updates its text, and onFinish removes it from its parent and from the
 * map.
 */
package com.solletia.component.widgets.imagepreview;

import android.graphics.Color;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 默认进度样式：在图片中央显示百分比文字，如 "45%"
 */
public class DefaultPercentProgress implements IProgress {
    private final SparseArray<TextView> mProgressViews = new SparseArray<>();

    @Override
    public void attach(int position, FrameLayout parent) {
        // Drops any label left for this position first, so attaching a page again never stacks two
        // labels.
        onFinish(position);
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText("0%");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        parent.addView(textView, params);
        mProgressViews.put(position, textView);
    }

    @Override
    public void onProgress(int position, int progress) {
        TextView textView = mProgressViews.get(position);
        if (textView != null) {
            // Clamped to 0..100: 130 shows "100%" and -5 shows "0%"; positions without a label are
            // ignored.
            textView.setText(Math.max(0, Math.min(100, progress)) + "%");
        }
    }

    @Override
    public void onFinish(int position) {
        TextView textView = mProgressViews.get(position);
        if (textView != null) {
            // Detaches only if the label still has a parent; the map entry is removed either way.
            if (textView.getParent() instanceof ViewGroup) {
                ((ViewGroup) textView.getParent()).removeView(textView);
            }
            mProgressViews.remove(position);
        }
    }
}

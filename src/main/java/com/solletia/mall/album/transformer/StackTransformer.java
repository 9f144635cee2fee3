/*
 * Draws pages as a stack: pages beside the centred one shrink, slide back behind it and get lower
 * elevation, so the centred page draws on top.
 */
package com.solletia.mall.album.transformer;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solletia.component.utils.AbDisplayUtil;

/**
 * @describe 向下堆叠动画
 */
public class StackTransformer implements ViewPager.PageTransformer {

    /**
     * Pixels that each unit of offset removes from the reference width when scaling.
     */
    private int mOffset = AbDisplayUtil.dip2px(48);
    private static final String TAG = "StackTransformer";

    @Override
    public void transformPage(View view, float position) {
        ViewPager viewPager = (ViewPager) view.getParent();
        int scrollX = viewPager.getScrollX();
        int vpWith = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        int leftInScreen = view.getLeft() - scrollX;
        float centerXInViewPager = (viewPager.getMeasuredWidth() - view.getWidth()) / 2f;
        float offsetX = (leftInScreen - centerXInViewPager) / vpWith;
        Log.e(TAG, "transformPage: -------      " + offsetX);
        float scaleFactor, translateFactor;
        int width = AbDisplayUtil.getDisplayWidth(136);
        // Both branches compute scaleFactor = (width - mOffset × |offsetX|) / width. Example with
        // width 1000 and mOffset 144: offsetX 1 gives scale 0.856, translateFactor 72 and
        // translationX (-1000 + 144 + 72) × 1 = -784, pulling the page toward the centre; offsetX
        // -1 gives +784.
        if (offsetX > 0) {
            scaleFactor = (width - mOffset * offsetX) / width;
            translateFactor = (1 - scaleFactor) * width / 2;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Elevation of 50 × scale keeps nearer pages above farther ones.
            view.setElevation(50f * scaleFactor);
            view.setTranslationX((-width + mOffset + translateFactor) * offsetX);
        } else if (offsetX < 0) {
            scaleFactor = (width + mOffset * offsetX) / width;
            translateFactor = (1 - scaleFactor) * width / 2;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setElevation(50f * scaleFactor);
            view.setTranslationX((-width + mOffset + translateFactor) * offsetX);
        } else {
            // A page that is exactly centred is reset to full size, no translation and the maximum
            // elevation.
            view.setElevation(50f);
            view.setScaleX(1);
            view.setScaleY(1);
            view.setTranslationX(0);
            Log.e(TAG, "宽: " + view.getWidth() + "   高:  " + view.getHeight());
        }
    }
}

/*
 * Corrects the page offset that ViewPager gives a PageTransformer when the pager has horizontal
 * padding, then hands the corrected value to the subclass's transformPageWithCorrectPosition. With
 * no adapter, or an adapter with no pages, nothing is transformed.
 */
package com.solletia.mall.album.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.album.ui.adapter.GracePagerAdapter;

/**
 * 修正带左右padding（clipToPadding=false）时ViewPager给出的页面位置：
 * 居中的页面位置为0，左右相邻页为-1/1，再交给transformPageWithCorrectPosition
 */
public abstract class GracePageTransformer implements ViewPager.PageTransformer {

    private final GracePagerAdapter mAdapter;

    public GracePageTransformer(GracePagerAdapter gracePagerAdapter) {
        mAdapter = gracePagerAdapter;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        float correct = position;
        if (page.getParent() instanceof ViewPager) {
            ViewPager vp = (ViewPager) page.getParent();
            int clientWidth = vp.getMeasuredWidth() - vp.getPaddingLeft() - vp.getPaddingRight();
            // A client width of zero or less, as before measurement, skips the correction and so
            // avoids a division by zero.
            if (clientWidth > 0) {
                // ViewPager measures from the left edge without padding, so the left padding is
                // subtracted as a fraction of the client width; e.g. width 1080 with 90 padding
                // each side gives 900, and a centred page reported at 0.1 becomes 0.
                correct = position - (float) vp.getPaddingLeft() / clientWidth;
            }
        }
        transformPageWithCorrectPosition(page, correct);
    }

    /**
     * position为修正后的位置：0居中，-1左侧一页，1右侧一页
     */
    public abstract void transformPageWithCorrectPosition(View view, float position);
}

/*
 * Pads each page of a ViewPager by its offset: the page about one width to the right of the
 * current one gets 2 px on every side, and all other pages get 1 dp.
 */
package com.solletia.mall.store.commonstore;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solletia.component.utils.AbDisplayUtil;

public class PageTransformerScale implements ViewPager.PageTransformer {

    private int mClientWidth;
    private ViewPager mViewPager;

    public PageTransformerScale(ViewPager viewPager) {
        this.mViewPager = viewPager;
        // The width is measured only once here, so the pager must already be laid out.
        mClientWidth = mViewPager.getMeasuredWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
    }

    @Override
    public void transformPage(View page, float position) {
        int scrollX = mViewPager.getScrollX();
        // With no left padding, position 1.5 truncates to page 1 and target 0, while -0.5
        // truncates to 0.
        int originPage = (int) ((position * mClientWidth + scrollX - mViewPager.getPaddingLeft() - scrollX) / mClientWidth);
        int targetPage = originPage - 1;
        if (targetPage > -1 && targetPage < 1) {
            page.setPadding(2, 2, 2, 2);
        } else {
            page.setPadding(AbDisplayUtil.dip2px(1), AbDisplayUtil.dip2px(1),
                AbDisplayUtil.dip2px(1), AbDisplayUtil.dip2px(1));
        }
    }
}

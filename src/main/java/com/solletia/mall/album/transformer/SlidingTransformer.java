/*
 * Page transformer that shrinks pages as they move away from the centred slot and shifts the whole
 * ViewPager sideways while the first or last page is current.
 */
package com.solletia.mall.album.transformer;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.mall.album.ui.adapter.GracePagerAdapter;

/**
 * @describe 页面切换
 */
public class SlidingTransformer extends GracePageTransformer {

    public static final float MIN_SCALE = 0.92f; //两边视图scale
    private static final String TAG = "SlidingTransformer";

    public SlidingTransformer(GracePagerAdapter gracePagerAdapter) {
        super(gracePagerAdapter);
    }

    @Override
    public void transformPageWithCorrectPosition(View view, float position) {
        ViewPager vp = (ViewPager) view.getParent();
        int scrollX = vp.getScrollX();
        int vpWith = vp.getMeasuredWidth() - vp.getPaddingLeft() - vp.getPaddingRight();
        int leftInScreen = view.getLeft() - scrollX;
        float centerXInViewPager = (vp.getMeasuredWidth() - view.getWidth()) / 2f;
        // offsetX is the page's distance from the centred position as a fraction of the inner
        // width: 0 when centred, ±1 when one full width away.
        float offsetX = (leftInScreen - centerXInViewPager) / vpWith;
        Log.e(TAG, "当前页面:--- " + vp.getCurrentItem() + "\n" + "position:--- " + position);
        Log.e(TAG, "页面总数:--- " + (vp.getAdapter().getCount() - 1));
        Log.e(TAG, "position:--- " + position);
        float transX = centerXInViewPager - AbDisplayUtil.dip2px(20);
        if (offsetX <= 1 && offsetX >= -1) {
            // Scale runs linearly from 1 at offsetX 0 down to MIN_SCALE at ±1; for example,
            // offsetX 0.5 gives 0.92 + 0.08 × 0.5 = 0.96.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(offsetX));
            // The translation is applied to the ViewPager itself, not to the page, and only on the
            // first or last item; middle items reset it to 0. transX is the centring gap minus 20
            // dp.
            if (vp.getCurrentItem() == 0) {
                vp.setTranslationX(transX * (-position));
            } else if (vp.getCurrentItem() == vp.getAdapter().getCount() - 1) {
                vp.setTranslationX(transX * (position + 1));
            } else {
                vp.setTranslationX(0);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            // Pages more than one width away stay at the minimum scale.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}

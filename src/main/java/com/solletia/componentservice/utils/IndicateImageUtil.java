/*
 * Keeps a row of ImageView dots in a LinearLayout in step with a ViewPager. initPointView stores
 * the two drawables and the dot count and rebuilds the row; onPagerSelected then repaints it on
 * each page change. Both methods turn the page index into a dot with position modulo the count, so
 * a pager that loops with more pages than dots still lines up. initPointView must come first:
 * before it, mPointNum is 0 and onPagerSelected returns at once.
 */
package com.solletia.componentservice.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器：每页一个 ImageView 放进容器，翻页时切换选中与未选中的图片
 */
public class IndicateImageUtil {

    private final Activity     mActivity;
    private final ViewPager    mViewPager;
    private final LinearLayout mPointContainer;
    private int                mPointNum;
    private int                mSelectDrawable;
    private int                mNormalDrawable;

    /**
     * @param activity       当前Activity
     * @param viewPager      图片切换控件
     * @param pointContainer 指示器容器
     */
    public IndicateImageUtil(Activity activity, ViewPager viewPager, LinearLayout pointContainer) {
        mActivity = activity;
        mViewPager = viewPager;
        mPointContainer = pointContainer;
    }

    /**
     * 初始化指示器，第一个点为选中状态，只有一页时不显示点
     *
     * @param leftMargin     指示器之间的间距
     * @param pointNum       指示器个数
     * @param selectDrawable 选中状态
     * @param normalDrawable 未选中状态
     */
    public void initPointView(int leftMargin, int pointNum, int selectDrawable, int normalDrawable) {
        mSelectDrawable = selectDrawable;
        mNormalDrawable = normalDrawable;
        // These are stored before the null and count checks, so onPagerSelected uses the latest
        // drawables even when no dots were built.
        mPointNum = pointNum;
        if (mPointContainer == null) {
            return;
        }
        mPointContainer.removeAllViews();
        // With zero or one page the container stays empty; onPagerSelected then sees at most one
        // child and returns.
        if (mPointNum <= 1) {
            return;
        }
        // This marks the page already showing. For example, current item 4 with 3 dots gives 4 % 3
        // = 1, so the second dot is selected.
        int selected = mViewPager == null ? 0 : mViewPager.getCurrentItem() % mPointNum;
        for (int i = 0; i < mPointNum; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the gaps between dots get a margin, so the row starts flush with the container.
            params.leftMargin = i == 0 ? 0 : leftMargin;
            ImageView point = new ImageView(mActivity);
            point.setImageResource(i == selected ? selectDrawable : normalDrawable);
            point.setLayoutParams(params);
            mPointContainer.addView(point);
        }
    }

    /**
     * 翻页时更新指示器，position 按点数取模，适配循环的 ViewPager
     */
    public void onPagerSelected(int position) {
        // mPointNum == 0 also guards the modulo below against division by zero.
        if (mPointContainer == null || mPointNum == 0 || mPointContainer.getChildCount() <= 1) {
            return;
        }
        // For example, position 7 with 3 dots gives 7 % 3 = 1, so only the second dot is selected.
        int selected = position % mPointNum;
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            // This cast requires the container to hold only the ImageViews added by initPointView.
            ImageView point = (ImageView) mPointContainer.getChildAt(i);
            point.setImageResource(i == selected ? mSelectDrawable : mNormalDrawable);
        }
    }
}

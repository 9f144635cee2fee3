package com.solletia.home.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 首页banner的图片指示器及自动轮播工具。
 * The dots are ImageViews added to the container, one per page; the auto-play task moves the
 * ViewPager one page forward on the UI thread while it is shown. Call initTask before
 * startRepeat, and stopTask when the page is paused or hidden.
 */
public class IndicateImageUtil {

    private final Activity mActivity;
    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    private ScheduledExecutorService mPoolExecutor;
    private Runnable mTask;
    private int mPointNum;
    private int mSelectDrawable;
    private int mNormalDrawable;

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
     * 初始化指示器，只有一页时不显示点
     *
     * @param leftMargin     指示器之间的间距
     * @param pointNum       指示器个数
     * @param selectDrawable 选中状态
     * @param normalDrawable 未选中状态
     */
    public void initPointView(int leftMargin, int pointNum, int selectDrawable, int normalDrawable) {
        mSelectDrawable = selectDrawable;
        mNormalDrawable = normalDrawable;
        mPointNum = pointNum;
        if (mPointContainer == null) {
            return;
        }
        mPointContainer.removeAllViews();
        if (mPointNum <= 1) {
            return;
        }
        for (int i = 0; i < mPointNum; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = i == 0 ? 0 : leftMargin;
            ImageView point = new ImageView(mActivity);
            point.setImageResource(i == 0 ? selectDrawable : normalDrawable);
            point.setLayoutParams(params);
            mPointContainer.addView(point);
        }
    }

    /**
     * 翻页时更新指示器，position 按点数取模，适配无限循环的banner
     */
    public void onPagerSelected(int position) {
        if (mPointContainer == null || mPointNum == 0 || mPointContainer.getChildCount() <= 1) {
            return;
        }
        int selected = position % mPointNum;
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            ImageView point = (ImageView) mPointContainer.getChildAt(i);
            point.setImageResource(i == selected ? mSelectDrawable : mNormalDrawable);
        }
    }

    /**
     * 初始化轮播任务，开始轮播前必须先调用
     */
    public void initTask() {
        stopTask();
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        mTask = () -> {
            if (mActivity == null) {
                stopTask();
                return;
            }
            mActivity.runOnUiThread(() -> {
                if (mActivity.isFinishing()) {
                    stopTask();
                } else if (mViewPager.isShown()) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
            });
        };
    }

    /**
     * 3秒后开始，每3秒翻一页
     */
    public void startRepeat() {
        startRepeat(3000, 3000);
    }

    /**
     * 开始轮播，只有多于一页时才轮播
     */
    public void startRepeat(long startTiming, long repeatTiming) {
        if (mViewPager == null || mTask == null || mPointNum <= 1) {
            return;
        }
        if (mPoolExecutor != null) {
            mPoolExecutor.shutdown();
        }
        mPoolExecutor = new ScheduledThreadPoolExecutor(1);
        mPoolExecutor.scheduleAtFixedRate(mTask, startTiming, repeatTiming, TimeUnit.MILLISECONDS);
    }

    public void stopTask() {
        if (mPoolExecutor != null) {
            mPoolExecutor.shutdown();
            mPoolExecutor = null;
        }
    }
}

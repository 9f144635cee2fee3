/*
 * Keeps a row of indicator images in step with a ViewPager and turns its pages on a main-thread
 * Handler. initPointView records the page count and builds one image per page, and onPagerSelected
 * moves the highlight. A self-reposting Runnable from initTask advances the pager while mRunning
 * is set. startRepeat needs both initTask and a page count above one from initPointView. stopTask
 * clears the flag and removes pending posts.
 */
package com.solletia.mv.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * banner 指示器与自动轮播：指示器是加在容器里的 ImageView，每页一个；轮播在主线程按固定间隔把
 * ViewPager 往后翻一页。先 initTask 再 startRepeat，页面暂停或隐藏时 stopTask。
 */
public class IndicateImageUtil {

    private final Activity mActivity;
    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    /**
     * The main looper lets the task change the ViewPager directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mTask;
    private long mRepeatTiming;
    /**
     * The flag is checked first in each run; false ends the repost chain.
     */
    private boolean mRunning;
    private int mPointNum;
    private int mSelectDrawable;
    private int mNormalDrawable;

    /**
     * @param activity       当前 Activity
     * @param viewPager      banner
     * @param pointContainer 指示器容器
     */
    public IndicateImageUtil(Activity activity, ViewPager viewPager, LinearLayout pointContainer) {
        mActivity = activity;
        mViewPager = viewPager;
        mPointContainer = pointContainer;
    }

    /**
     * 初始化指示器，只有一页时不显示
     *
     * @param leftMargin     指示器间距
     * @param pointNum       指示器个数
     * @param selectDrawable 选中图
     * @param normalDrawable 未选中图
     */
    public void initPointView(int leftMargin, int pointNum, int selectDrawable, int normalDrawable) {
        // The count is stored before the container check, so autoplay still works without
        // indicators.
        mPointNum = pointNum;
        mSelectDrawable = selectDrawable;
        mNormalDrawable = normalDrawable;
        if (mPointContainer == null) {
            return;
        }
        mPointContainer.removeAllViews();
        if (pointNum <= 1) {
            return;
        }
        for (int i = 0; i < pointNum; i++) {
            ImageView point = new ImageView(mPointContainer.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin goes only between images, not before the first.
            if (i > 0) {
                lp.leftMargin = leftMargin;
            }
            // The first image starts selected, whatever page the pager shows.
            point.setImageResource(i == 0 ? selectDrawable : normalDrawable);
            mPointContainer.addView(point, lp);
        }
    }

    /**
     * 翻页时更新指示器；position 对页数取模，适配无限循环的 banner
     */
    public void onPagerSelected(int position) {
        if (mPointContainer == null || mPointNum <= 1) {
            return;
        }
        // Example: with 3 pages, position 7 selects image 7 % 3 = 1.
        int selected = position % mPointNum;
        int count = mPointContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            ((ImageView) mPointContainer.getChildAt(i)).setImageResource(i == selected ? mSelectDrawable : mNormalDrawable);
        }
    }

    /**
     * 准备轮播任务（先停掉正在进行的轮播）
     */
    public void initTask() {
        stopTask();
        mTask = new Runnable() {
            @Override
            public void run() {
                if (!mRunning) {
                    return;
                }
                // A finishing activity or a missing pager or adapter ends autoplay until
                // startRepeat runs again.
                if (mActivity == null || mActivity.isFinishing() || mViewPager == null || mViewPager.getAdapter() == null) {
                    stopTask();
                    return;
                }
                // While the pager is hidden, the page is not turned, but the task keeps reposting,
                // so turning resumes once the pager is shown.
                if (mViewPager.isShown()) {
                    // Moves one page forward; with a looping adapter, the indicator wraps through
                    // the modulo in onPagerSelected.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
                mHandler.postDelayed(this, mRepeatTiming);
            }
        };
    }

    /**
     * 3 秒后开始，每 3 秒翻一页
     */
    public void startRepeat() {
        startRepeat(3000, 3000);
    }

    /**
     * 开始轮播，多于一页时才轮播
     *
     * @param startTiming  首次翻页的延时（毫秒）
     * @param repeatTiming 翻页间隔（毫秒）
     */
    public void startRepeat(long startTiming, long repeatTiming) {
        if (mTask == null || mPointNum <= 1) {
            return;
        }
        // Removing first keeps a second startRepeat from running two chains at once.
        mHandler.removeCallbacks(mTask);
        mRepeatTiming = repeatTiming;
        mRunning = true;
        mHandler.postDelayed(mTask, startTiming);
    }

    public void stopTask() {
        mRunning = false;
        if (mTask != null) {
            mHandler.removeCallbacks(mTask);
        }
    }
}

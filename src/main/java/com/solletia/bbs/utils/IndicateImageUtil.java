/*
 * Drives a row of dot indicators for a ViewPager banner and can advance the pager on a timer.
 * initPointView builds one ImageView per page in the container and records the page count.
 * onPagerSelected maps a pager position onto that count and highlights the matching dot. For
 * auto-play, call initTask once the pager has an adapter, then startRepeat, which schedules Task
 * on a new executor. Each tick moves to the UI thread and advances the pager by one item, and
 * stopTask shuts the executor down, which Task also does once the activity is finishing or null.
 */
package com.solletia.bbs.utils;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * describe 针对banner的 图片指示器工具
 */
public class IndicateImageUtil {

    private static String TAG   = "IndicateImageUtil";

    private ViewPager mViewPager;
    private LinearLayout mPointcontainli;
    private Activity mActivity;
    private Task mTask;
    private ScheduledExecutorService mPoolExecutor;

    /** 定义了一个 Callable对象*/
    private Callable mCallable;
    /**
     * Page count set by initPointView and read by startRepeat (which needs more than 1) and
     * onPagerSelected (the modulus), so initPointView must run before either.
     */
    private int mPointNum;


    private int mSelectdrawable;
    private int mNormaldrawable;

    /**
     * describe 构造函数
     * @param mActivity 当前Activity
     * @param mViewPager 图片切换控件
     * @param mPointcontainli 指示器图片容器
     * */
    public IndicateImageUtil(Activity mActivity, ViewPager mViewPager, LinearLayout mPointcontainli) {
        this.mActivity = mActivity;
        this.mViewPager = mViewPager;
        this.mPointcontainli = mPointcontainli;
    }

    /**
     * describe 初始化
     * @param leftMargin 每个图片指示器 之间的间距
     * @param pointNum 图片指示器个数
     * @param selectdrawable 选中状态图片指示器
     * @param normaldrawable 未选中状态图片指示器
     * */
    public void initPointView(int leftMargin, int pointNum, int selectdrawable, int normaldrawable){
        mSelectdrawable = selectdrawable;
        mNormaldrawable = normaldrawable;

        mPointNum = pointNum;
        if(mPointcontainli != null){
            // Old dots are cleared first so that calling initPointView again with a new count does
            // not stack a second row.
            mPointcontainli.removeAllViews();
            // With zero or one page no dots are added, so onPagerSelected skips its loop and
            // startRepeat schedules nothing.
            if(mPointNum > 1){
                // One LayoutParams instance is shared by all dots, so every dot, the first one
                // included, gets the same left margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = leftMargin;
                for(int i=0; i<mPointNum; i++){
                    ImageView pointiv = new ImageView(mActivity);
                    if(i == 0){
                        pointiv.setImageResource(selectdrawable);
                    }else{
                        pointiv.setImageResource(normaldrawable);
                    }
                    pointiv.setLayoutParams(params);
                    mPointcontainli.addView(pointiv);
                }
            }else{
                Log.v(TAG, "<initPointView> mPointNum " + mPointNum);
            }
        }
    }

    /* description 当翻页时，改变指示器点状态 及 跳转至对应 内容页面 . 此方法需要被调用到onPagerSelected (int position)方法内部*/
    public void onPagerSelected(int position){
        int num = 0;
        if(mPointNum != 0){
            // Positions can run past the page count when the pager loops, and the modulus folds
            // them back: 4 dots and position 9 give dot 1. The zero check avoids dividing by zero
            // before initPointView has run.
            num = position % mPointNum;
        }
        if(mPointcontainli != null ){
            // Each child is cast to ImageView, so the container should hold only the dots that
            // initPointView built.
            if(mPointcontainli.getChildCount() > 1){
                for(int i=0; i<mPointcontainli.getChildCount(); i++){
                    ImageView pointiv = (ImageView) mPointcontainli.getChildAt(i);
                    if(i == num){
                        pointiv.setImageResource(mSelectdrawable);
                    }else{
                        pointiv.setImageResource(mNormaldrawable);
                    }
                }
            }else{
                Log.v(TAG, "<initPagerSelected> pointcontainli.getChildCount()="+ mPointcontainli.getChildCount());
            }
        }
    }

    /**
     * description 初始化计时任务，任务开始之前必须要先调用这个方法.
     * */
    public void initTask(){
        // Shuts down any executor left from an earlier start, so two timers do not advance the
        // pager at the same time.
        stopTask();
        if(mViewPager == null){
            return;
        }
        // Without an adapter no new Task is made, and on first use mTask stays null, so
        // startRepeat schedules nothing.
        if(mViewPager.getAdapter() == null){
            return;
        }
        mTask = new Task();
    }

    /**
     * description 任务开始的倒计时，时间：3000毫秒
     * */
    public void startRepeat(){
        startRepeat(3000, 3000);
    }

    /**
     * 任务开始
     * */
    public void startRepeat(long startTiming, long repeatTiming){
        if(mViewPager == null){
            return;
        }
        if(mPointNum > 1){
            mPoolExecutor = new ScheduledThreadPoolExecutor(5);
            if(mTask != null){
                // The first run comes after startTiming ms and each later run repeatTiming ms
                // after the previous start, 3000 and 3000 in the no-argument overload.
                mPoolExecutor.scheduleAtFixedRate(mTask, startTiming, repeatTiming, TimeUnit.MILLISECONDS);
            }
        }

    }


    public void stopTask(){
        if(mPoolExecutor != null ){
            // Under the executor's default policy, shutdown lets no new periodic runs begin, but a
            // tick that is already running still finishes.
            mPoolExecutor.shutdown();
        }
    }

    class Task implements Runnable{
        /** 定义了你要重复执行的代码，这里实现类似于 动画的效果..*/
        @Override
        public void run() {
            if(mActivity != null){
                // The timer runs on an executor thread, but views may only be changed on the UI
                // thread, so the work is posted there.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(mActivity.isFinishing()){
                            stopTask();
                        }else{
                            // Skips the advance while the pager is not on screen but leaves the
                            // timer running.
                            if(mViewPager.isShown()){
                                // Moves one item forward. If onPagerSelected is called from the
                                // pager's page listener, it then updates the dots through the
                                // modulus.
                                mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1);
                            }
                        }
                    }
                });
            }else{
                stopTask();
            }
        }
    }



}

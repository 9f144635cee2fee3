/*
 * Runs a countdown each time the floating container is shown. onShow starts an RxJava interval on
 * the main thread that lowers the seconds and the progress bar once a second; at zero the view
 * hides its content and reports its task id. onDissMiss stops a running countdown and resets the
 * display, while onRemove only stops it, so each showing starts again from the full duration.
 */
package com.solletia.componentservice.live.floatingview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.live.floatingview.FloatingMagnetView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 直播任务倒计时浮窗：每次显示时从 duration 秒开始倒数，结束后隐藏自己并回调任务 id；
 * 页面离开前台时停止倒数，下次显示重新开始。
 */
public class LiveTaskFloatView extends FloatingMagnetView {

    private final String       mTaskId;
    private final View         mView;
    private final TextView     mTvSeconds;
    private final ProgressBar  mPbProgress;
    /**
     * Default duration in seconds, applied in the constructor.
     */
    private int                mDuration = 15;
    /**
     * Remaining seconds: reset to mDuration on each onShow and lowered by each tick.
     */
    private int                mCurrentTime;
    private Subscription       mSubscription;
    private OnCompleteListener mOnCompleteListener;

    public LiveTaskFloatView(Context context, String taskId) {
        super(context);
        mTaskId = taskId;
        // Inflated without attaching, so it can get its background first and then be added once
        // with addView below.
        mView = LayoutInflater.from(context).inflate(R.layout.service_live_task_float, this, false);
        mView.setBackground(new AbDrawableUtil(context)
                .setCornerRadii(new float[]{11, 11, 0, 0, 0, 0, 11, 11})
                .setBackgroundColor(R.color.service_cl_FFF0DA)
                .build());
        mTvSeconds = mView.findViewById(R.id.tv_seconds);
        mPbProgress = mView.findViewById(R.id.pb_progress);
        // These are FrameLayout params, so FloatingView.attach keeps them and the view sits on the
        // end side, 200 dp from the top.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        layoutParams.topMargin = AbDisplayUtil.dip2px(200);
        setLayoutParams(layoutParams);
        addView(mView);
        setDuration(mDuration);
    }

    /**
     * 倒计时秒数，下次显示时生效
     */
    public void setDuration(int duration) {
        mDuration = duration;
        mTvSeconds.setText(String.valueOf(duration));
        // Max and progress are both set to the duration, so the bar starts full and empties
        // towards zero.
        mPbProgress.setMax(duration);
        mPbProgress.setProgress(duration);
    }

    public void setOnCompleOteListener(OnCompleteListener onCompleteListener) {
        mOnCompleteListener = onCompleteListener;
    }

    @Override
    public void onShow(String fromActivityName) {
        // Without this, a second onShow with no dismiss in between would leave two timers
        // counting.
        stopCountDown();
        // The content may still be hidden from an earlier countdown that finished.
        mView.setVisibility(View.VISIBLE);
        mCurrentTime = mDuration;
        mTvSeconds.setText(String.valueOf(mDuration));
        mPbProgress.setProgress(mDuration);
        // The first tick comes one second after showing.
        mSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    mCurrentTime--;
                    // Example: a duration of 3 shows 2, 1 and 0 on the ticks. A duration of 0
                    // reaches -1 on the first tick, which shows as 0 and completes.
                    mTvSeconds.setText(String.valueOf(Math.max(mCurrentTime, 0)));
                    mPbProgress.setProgress(Math.max(mCurrentTime, 0));
                    if (mCurrentTime <= 0) {
                        // Stops before the callback so no further ticks arrive after completion.
                        stopCountDown();
                        mView.setVisibility(View.GONE);
                        if (mOnCompleteListener != null) {
                            mOnCompleteListener.onComplete(mTaskId);
                        }
                    }
                });
    }

    @Override
    public void onDissMiss(String fromActivityName) {
        // Resets only while a countdown runs. After completion the content stays hidden until the
        // next onShow.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            stopCountDown();
            mTvSeconds.setText(String.valueOf(mDuration));
            mPbProgress.setProgress(mDuration);
        }
    }

    @Override
    public void onRemove() {
        // Ends the timer so no later tick updates the removed view or calls the listener.
        stopCountDown();
    }

    private void stopCountDown() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public interface OnCompleteListener {
        void onComplete(String taskId);
    }
}

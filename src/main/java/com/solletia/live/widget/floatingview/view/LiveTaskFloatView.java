/*
 * Shows a floating countdown panel pinned to the right edge, 200dp from the top, that counts down
 * once per second from a duration of 15 seconds unless setDuration changes it. onShow restarts the
 * countdown and updates the number and progress bar on the main thread. When the count reaches
 * zero the panel hides and the listener receives the task id. onDissMiss stops a running countdown
 * and restores the full display.
 */
package com.solletia.live.widget.floatingview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.R;
import com.solletia.floatingview.FloatingMagnetView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LiveTaskFloatView extends FloatingMagnetView {

    private static final String TAG = "LiveTaskFloatView";

    private View mView;

    TextView     tvSeconds;
    /**
     * Seconds remaining in the running countdown; each onShow resets it to mDuration.
     */
    private int mCurrentTime = 15;
    private int mDuration = 15;
    private String mTaskId;
    OnCompleteListener mOnCompleteListener;
    /**
     * Handle of the running interval timer; null until the first onShow.
     */
    Subscription subscribe;
    private ProgressBar pbSeek;

    public LiveTaskFloatView(Context context, String taskId) {
        super(context);
        mTaskId = taskId;
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated without a parent, so the wrapper's own layout params set below decide the
        // position.
        mView = LayoutInflater.from(BaseLibConfig.getContext()).inflate(R.layout.service_live_task_float, null);
        mView.setBackground(new AbDrawableUtil(context)
                .setCornerRadii(new float[]{11, 11, 0, 0, 0, 0, 11, 11})
                .setBackgroundColor(R.color.service_cl_FFF0DA)
                .build());
        tvSeconds = mView.findViewById(R.id.tv_seconds);
        pbSeek = mView.findViewById(R.id.pb_progress);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.topMargin = AbDisplayUtil.dip2px(200);
        setLayoutParams(layoutParams);
        addView(mView);
    }

    /**
     * Call before onShow to change the length; the number and progress maximum update at once, but
     * a countdown already running keeps its current count.
     */
    public void setDuration(int duration) {
        this.mDuration = duration;
        tvSeconds.setText(String.valueOf(duration));
        pbSeek.setMax(mDuration);
    }

    @Override
    public void onShow(String desc) {
        mView.setVisibility(View.VISIBLE);
        mCurrentTime = mDuration;
        // Cancels any earlier timer so two timers never decrement the same counter, which would
        // make it count down twice as fast.
        if (null != subscribe && !subscribe.isUnsubscribed()) subscribe.unsubscribe();
        tvSeconds.setText(String.valueOf(mDuration));
        pbSeek.setProgress(mDuration);
        // interval(1, 1) first emits after one second, so with duration 3 the ticks show 2, 1 and
        // 0, and the third tick finishes.
        subscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mCurrentTime = mCurrentTime - 1;
                    // Clamped so a duration of zero or less shows 0 rather than a negative number
                    // before finishing on the first tick.
                    tvSeconds.setText(String.valueOf(Math.max(mCurrentTime, 0)));
                    pbSeek.setProgress(Math.max(mCurrentTime, 0));
                    if (mCurrentTime <= 0) {
                        // Stops further ticks so completion runs only once; the field is already
                        // assigned by the time ticks arrive.
                        subscribe.unsubscribe();
                        mView.setVisibility(View.GONE);
                        if (null != mOnCompleteListener) mOnCompleteListener.onComplete(mTaskId);
                    }
                });
    }

    @Override
    public void onDissMiss(String desc) {
        // Resets the display only while a timer is running; after completion the panel stays
        // hidden and shows 0.
        if (null != subscribe && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            tvSeconds.setText(String.valueOf(mDuration));
            pbSeek.setProgress(mDuration);
        }
    }

    public void setOnCompleOteListener(OnCompleteListener onCompleteListener) {
        this.mOnCompleteListener = onCompleteListener;
    }

    /**
     * Receives the task id given to the constructor when the countdown reaches zero.
     */
    public interface OnCompleteListener {
        void onComplete(String taskId);
    }
}

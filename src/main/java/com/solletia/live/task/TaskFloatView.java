/*
 * Shows a floating countdown badge for browse tasks. setData sets the duration and icon. onShow
 * starts a main-thread timer that ticks every second, lowers the remaining seconds and updates the
 * progress bar and label. At zero it stops, hides the content and reports the task id to the
 * listener. The floating host calls onShow, onDissMiss and onRemove as pages change. onDissMiss
 * pauses counting only for the page that showed the badge, and a later onShow resumes the running
 * timer rather than restarting it. The subscription, remaining time and pause flag are the state
 * these callbacks share.
 */
package com.solletia.live.task;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.floatingview.FloatingMagnetView;
import com.solletia.live.widget.floatingview.view.LiveTaskFloatView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TaskFloatView extends FloatingMagnetView {

    private final String mTaskId;
    /**
     * Receives the task id when the countdown reaches zero; TaskManager sets it to remove the
     * badge and report completion.
     */
    LiveTaskFloatView.OnCompleteListener mOnCompleteListener;
    private View mView;
    /**
     * Non-null and still subscribed means a countdown is running or paused; onShow checks this to
     * resume instead of restart.
     */
    Subscription subscribe;
    /**
     * While true, ticks still arrive and refresh the views but do not lower the remaining time.
     */
    private boolean isDissMiss;
    /**
     * 倒计时时间
     */
    private int mCurrentTime;
    /**
     * Default of 15 seconds, replaced by setData; a new countdown starts from this value.
     */
    private int mDuration = 15;
    private SimpleDraweeView mSdvIcon;
    private TextView tvSeconds;
    private ProgressBar mPbProgressBar;
    private final Context mContext;
    private TaskInfo mData;
    private String mFromActivityName;

    /**
     * Inflates at once, so setData can be called right after construction.
     */
    public TaskFloatView(Context context,String taskId) {
        super(context);
        mContext = context;
        this.mTaskId = taskId;
        initView();
    }

    private void initView() {
        // Inflated with no parent; placement comes from the layout params set on this container
        // below.
        mView = LayoutInflater.from(mContext).inflate(R.layout.service_task_floating_view, null);
        mSdvIcon = mView.findViewById(R.id.sdv_image);
        tvSeconds = mView.findViewById(R.id.tv_duration);
        mPbProgressBar = mView.findViewById(R.id.pb_progress);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Anchors bottom-right: 420dp up from the bottom edge and 12dp in from the right,
        // converted to pixels.
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        lp.bottomMargin = AbDisplayUtil.dip2px(420);
        lp.rightMargin = AbDisplayUtil.dip2px(12);
        setLayoutParams(lp);
        addView(mView);
    }

    @Override
    public void onShow(String activityName) {
        this.mFromActivityName = activityName;
        isDissMiss = false;
        // A fresh timer is made only when none exists or the last one was stopped; otherwise the
        // paused countdown just resumes from its current value.
        if (subscribe == null || subscribe.isUnsubscribed()) {
            mCurrentTime = mDuration;
            // First tick comes after one second, then one per second until unsubscribed.
            subscribe = Observable.interval(1, 1, TimeUnit.SECONDS) // 每间隔1s发射一次（无限次数）
                    .observeOn(AndroidSchedulers.mainThread()) // 将观察者的回调事件放到主线程中执行
                    .subscribe(aLong -> {

                        if (!isDissMiss) {
                            mCurrentTime--;
                        }
                        // With duration 15 and 4 unpaused ticks, remaining is 11 and progress is 4
                        // out of a max of 15.
                        mPbProgressBar.setProgress(mDuration - mCurrentTime);

                        // Clamped so the label never shows a negative count.
                        tvSeconds.setText("浏览" + Math.max(mCurrentTime, 0) + "秒");

                        // At zero the timer is stopped, so later ticks from this subscription do
                        // not fire; the inner view is hidden while this container stays attached.
                        if (mCurrentTime <= 0) {
                            subscribe.unsubscribe();
                            mView.setVisibility(GONE);
                            if (mOnCompleteListener != null) {
                                mOnCompleteListener.onComplete(mTaskId);
                            }

                        }
                    });
        }
    }

    @Override
    public void onDissMiss(String activityName) {
        // Only the page that last called onShow can pause; another page leaving leaves the
        // countdown running.
        if (activityName.equals(mFromActivityName)) {
            isDissMiss = true;
        }
    }

    @Override
    public void onRemove() {
        // Stops a running countdown and shows the full duration as a plain number; because the
        // subscription ends, the next onShow starts over from mDuration.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            tvSeconds.setText(String.valueOf(mDuration));
        }
    }

    public void setOnCompleOteListener(LiveTaskFloatView.OnCompleteListener onCompleOteListener) {
        mOnCompleteListener = onCompleOteListener;
    }

    public void setData(TaskInfo data) {
        // Needs a non-null condition. A running countdown keeps its remaining time; the new value
        // applies to the progress max and to the next start.
        mDuration = data.getCondition().getBrowse_time();
        // The max equals the browse seconds, so progress goes from 0 to full as the countdown
        // runs.
        mPbProgressBar.setMax(mDuration);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvIcon).setPlaceHolder(R.drawable.service_live_task_bg)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setUrl(data.getCondition().getCount_down_icon(), ImgCropRuleEnum.RULE_330)
                .builder();

    }

    public interface OnCompleteListener {
        void onComplete(String taskId);
    }
}

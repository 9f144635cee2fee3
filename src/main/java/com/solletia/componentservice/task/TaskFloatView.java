/*
 * Floating countdown badge for a browse task. setData takes the countdown length and progress
 * maximum from browse_time and loads the icon. onShow starts a one-second RxJava interval on the
 * main thread that lowers the remaining seconds and refreshes the bar and label. At zero the
 * interval stops itself, hides the content and passes the task id to the listener. onDissMiss
 * pauses counting for the page that showed the badge, a later onShow resumes it, and onRemove
 * cancels the timer.
 */
package com.solletia.componentservice.task;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.live.floatingview.FloatingMagnetView;
import com.solletia.componentservice.live.floatingview.view.LiveTaskFloatView;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 *  @Description: 任务浮窗
 */
public class TaskFloatView extends FloatingMagnetView {
    private TaskInfo mData;
    private TextView tvSeconds;
    private ProgressBar mPbProgressBar;
    private SimpleDraweeView mSdvIcon;
    /**
     * This default holds until setData replaces it. onShow copies it into mCurrentTime only when a
     * new timer starts, so setData should come before onShow.
     */
    private int mDuration = 15;//倒计时时长(秒)
    private View mView;
    Subscription subscribe;
    /**
     * While this is true, ticks keep firing but leave mCurrentTime unchanged, so the display
     * freezes.
     */
    private boolean isDissMiss;//是否关闭
    private int mCurrentTime;//剩余秒数
    private String mFromActivityName;//从哪个页面而来
    LiveTaskFloatView.OnCompleteListener mOnCompleteListener;
    private final Context mContext;
    private final String mTaskId;

    public TaskFloatView(@NonNull Context context, String taskId) {
        super(context);
        mContext = context;
        mTaskId = taskId;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.service_task_floating_view, null);
        mSdvIcon =  mView.findViewById(R.id.sdv_image);
        tvSeconds = mView.findViewById(R.id.tv_duration);
        mPbProgressBar = mView.findViewById(R.id.pb_progress);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the view at the parent's bottom-right corner, 420dp above the bottom and 12dp in
        // from the right edge.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = AbDisplayUtil.dip2px(420);
        layoutParams.rightMargin = AbDisplayUtil.dip2px(12);
        setLayoutParams(layoutParams);
        addView(mView);

    }

    @Override
    public void onShow(String fromActivityName) {
        mFromActivityName = fromActivityName;
        isDissMiss = false;
        // A running timer is reused, so a repeat onShow only resumes counting. A fresh countdown
        // from mDuration starts only when there is no timer or the last one was cancelled or
        // finished.
        if (subscribe == null || subscribe.isUnsubscribed()) {
            mCurrentTime = mDuration;
            subscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (!isDissMiss) {
                            // With mDuration 15, the first tick after one second leaves 14, sets
                            // progress to 1 and shows 浏览14秒. The fifteenth unpaused tick reaches 0
                            // and completes.
                            mCurrentTime--;
                        }
                        mPbProgressBar.setProgress(mDuration - mCurrentTime);
                        tvSeconds.setText( "浏览" + Math.max(mCurrentTime, 0) + "秒");
                        if (mCurrentTime <= 0) {
                            // Unsubscribing here stops further ticks, so the listener is called
                            // once per countdown.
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
    public void onDissMiss(String fromActivityName) {
        // Only the page recorded by the last onShow can pause the countdown, and calls from other
        // pages are ignored.
        if (fromActivityName.equals(mFromActivityName)) {
            isDissMiss = true;
        }
    }

    @Override
    public void onRemove() {
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            // The label resets to the plain duration only when a running timer is cancelled, and a
            // later onShow then restarts from mDuration.
            tvSeconds.setText(String.valueOf(mDuration));
        }
    }


    public void setOnCompleOteListener(LiveTaskFloatView.OnCompleteListener onCompleOteListener) {
        this.mOnCompleteListener = onCompleOteListener;
    }

    public interface OnCompleteListener {
        void onComplete(String taskId);
    }

    public void setData(TaskInfo data) {
        // browse_time is both the countdown length and the bar maximum, so the bar fills as the
        // seconds pass.
        mDuration = data.getCondition().getBrowse_time();
        mPbProgressBar.setMax(data.getCondition().getBrowse_time());
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvIcon)
                .setPlaceHolder(R.drawable.service_live_task_bg)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setUrl(data.getCondition().getCount_down_icon(), ImgCropRuleEnum.RULE_330)
                .builder();
    }

}

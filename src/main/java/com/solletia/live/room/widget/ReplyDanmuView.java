/*
 * Queues chat messages and shows them one at a time in a single reused white rounded row that
 * slides in. The head message stays queued during its in-animation, is removed when it ends, and
 * the next show is posted 2000 ms later. When the queue runs dry after a cycle, a one-shot
 * 3-second timer hides the row. A message arriving before the timer fires cancels it and restarts
 * the cycle. Each line is built from the message content, an optional reply_at prefix and an icon
 * through SpanUtils.
 */
package com.solletia.live.room.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.live.R;
import com.solletia.live.room.utils.SpanUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description :横飘条
 */
public class ReplyDanmuView extends ConstraintLayout {

    private View             mItemView;
    private TextView         tvMessge;

    //data
    private List<ChatRoomMessage> mDanmus;

    private Animation mInAnim;

    private Animation mOutAnim;

    private boolean mIsFliping;

    private final Context mContext;

    public ReplyDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void addDanmu(ChatRoomMessage pDanmu) {
        // A non-empty queue or running cycle means the pending showNextDanmu chain will reach this
        // message, so it is only appended.
        if (AbPreconditions.checkNotEmptyList(mDanmus) || isFliping()) {
            mDanmus.add(pDanmu);
        } else {
            if (mDanmus == null) {
                mDanmus = new ArrayList<>();
            }
            mDanmus.add(pDanmu);
            showNextDanmu();
        }
    }

    /**
     * Pending hide timer, set when a cycle ends and cancelled when a new message is shown.
     */
    private Subscription subscription;

    private void showNextDanmu() {
        if (!AbPreconditions.checkNotEmptyList(mDanmus)) {
            // The hide is scheduled only when a cycle just ended, not on a call that was never
            // running. take(1) makes the interval a single 3-second delay.
            if (mIsFliping) {
                mIsFliping = false;
                subscription = Observable.interval(3, TimeUnit.SECONDS)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            mItemView.setVisibility(GONE);
                        });
            }
            return;
        }
        // A message shown within those 3 seconds cancels the hide so the row is not hidden under
        // it.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        mIsFliping = true;
        // The row is inflated once, while this layout has no children.
        if (getChildCount() == 0) {
            mInAnim = AnimationUtils.loadAnimation(mContext , R.anim.live_notice_left_in);
            mOutAnim = AnimationUtils.loadAnimation(mContext , R.anim.live_notice_right_out);
            mItemView = LayoutInflater.from(mContext).inflate(R.layout.live_reply_danmu_item, null);
            tvMessge = mItemView.findViewById(R.id.tv_messge);
            mItemView.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                    .setCornerRadii(12.0f).build());
            addView(mItemView);
        }
        // Re-shows the row in case an earlier timer hid it.
        mItemView.setVisibility(VISIBLE);
        ChatRoomMessage pDanmu = mDanmus.get(0);
        // A full-width colon separator. With a reply_at of "abc", it becomes "abc：".
        String str = "：";
        if (pDanmu.getRemoteExtension().get("reply_at") != null) {
            str = pDanmu.getRemoteExtension().get("reply_at") + str;
        }
        // The content, prefix and a color resource go to SpanUtils. The result goes back through
        // SpanUtils with an icon drawable and 3 dp in pixels.
        SpannableStringBuilder stringBuilder = SpanUtils.addColorTextOnStar(mContext, pDanmu.getContent(), str, R.color.live_FF3556);
        stringBuilder = SpanUtils.addImageOnStar(mContext, stringBuilder, R.drawable.live_ic_helper,
                AbDisplayUtil.dip2px(3.0f));
        tvMessge.setText(stringBuilder);

        mItemView.setAnimation(mInAnim);
        mInAnim.start();
        mInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Guards remove(0) against an empty list.
                if (AbPreconditions.checkNotEmptyList(mDanmus)) {
                    mDanmus.remove(0);
                }
                postDelayed(() -> showNextDanmu(),2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return;
    }

    public boolean isFliping() {
        return mIsFliping;
    }
}

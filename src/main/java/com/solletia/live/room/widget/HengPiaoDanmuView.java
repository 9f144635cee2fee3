/*
 * Queues single-line notices and shows them one at a time in one reused row that slides in.
 * addDanmu starts a display cycle only when the queue is empty and no cycle is running; otherwise
 * it just appends. Each showNextDanmu call shows the head of the queue. When its in-animation
 * ends, that item is removed and the next call is posted 2000 ms later, until an empty queue
 * clears mIsFliping. The row and its child views are inflated on the first shown item and kept for
 * later items.
 */
package com.solletia.live.room.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.base.im.attachment.SingleLineAttachment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.live.R;

import java.util.ArrayList;
import java.util.List;

public class HengPiaoDanmuView extends ConstraintLayout {

    private View             mItemView;

    //view
    ImageView ivIcon;
    TextView  tvMessge;

    //data
    private List<SingleLineAttachment> mDanmus;

    private Animation mInAnim;

    private Animation mOutAnim;

    /**
     * True from the first showNextDanmu that finds items until one finds the queue empty.
     */
    private boolean mIsFliping;

    private final Context mContext;

    public HengPiaoDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void addDanmu(SingleLineAttachment pDanmu) {
        // A non-empty queue or a running cycle means the chain of showNextDanmu calls will reach
        // the new item, so it is only appended. Starting a second chain here would show items
        // twice.
        if (AbPreconditions.checkNotEmptyList(mDanmus) || isFliping()) {
            mDanmus.add(pDanmu);
        } else {
            // The queue is created lazily by the first add.
            if (mDanmus == null) {
                mDanmus = new ArrayList<>();
            }
            mDanmus.add(pDanmu);
            showNextDanmu();
        }
    }

    public void showNextDanmu() {
        // With nothing left, the cycle ends. Clearing the flag lets the next addDanmu start it
        // again.
        if (!AbPreconditions.checkNotEmptyList(mDanmus)) {
            mIsFliping = false;
            return;
        }
        mIsFliping = true;
        // The row is built only while this layout has no children, so it is inflated once. Later
        // calls reuse mItemView, ivIcon and tvMessge.
        if (getChildCount() == 0) {
            mInAnim = AnimationUtils.loadAnimation(mContext, R.anim.live_notice_left_in);
            mOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.live_notice_right_out);
            mItemView = LayoutInflater.from(mContext).inflate(R.layout.live_item_msg_notice, null);
            ivIcon = mItemView.findViewById(R.id.iv_icon);
            tvMessge = mItemView.findViewById(R.id.tv_messge);
            // The background has 12-radius corners and a top-to-bottom two-color gradient.
            mItemView.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 12,
                    GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                            R.color.service_cl_B587FF, R.color.service_cl_DB72F3
                    }));
            addView(mItemView);
        }
        // The head stays in the queue while it animates, so a concurrent addDanmu sees a non-empty
        // list and only appends.
        SingleLineAttachment pDanmu = mDanmus.get(0);
        // icon chosen by attachment type
        int iconRes;
        // Type codes pick the icon. Any unlisted type, for example 99, gets the same icon as type
        // 18.
        switch (pDanmu.getType()) {
            case 13:
                iconRes = R.drawable.live_ic_heng_zixun;
                break;
            case 20:
                iconRes = R.drawable.live_ic_heng_coupon;
                break;
            case 11:
                iconRes = R.drawable.live_notice_share;
                break;
            case 18:
                iconRes = R.drawable.live_nitice_prodeuct;
                break;
            case 14:
                iconRes = R.drawable.live_notice_phone;
                break;
            default:
                iconRes = R.drawable.live_nitice_prodeuct;
                break;
        }
        ivIcon.setImageResource(iconRes);
        tvMessge.setText(pDanmu.getMsg());

        mItemView.setAnimation(mInAnim);
        mInAnim.start();
        // On end, the shown item is dropped and the next show is scheduled. Each notice therefore
        // stays up for its in-animation plus two seconds before the next replaces it.
        mInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Guards remove(0) against an empty or missing list.
                if (AbPreconditions.checkNotEmptyList(mDanmus)) {
                    mDanmus.remove(0);
                }
                postDelayed(() -> showNextDanmu(), 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        return;
    }

    public boolean isFliping() {
        return mIsFliping;
    }
}

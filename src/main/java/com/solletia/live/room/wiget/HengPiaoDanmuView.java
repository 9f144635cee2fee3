/*
 * Shows queued one-line notices one at a time in a single banner that slides in. Each notice stays
 * at the head of the queue until its in-animation ends, is then dropped, and the next follows two
 * seconds later. addDanmu feeds the queue mDanmus and only starts the chain when nothing is queued
 * and no banner is running. showNextDanmu then re-calls itself through postDelayed until the queue
 * is empty, when it clears mIsFliping.
 */
package com.solletia.live.room.wiget;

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
import com.solletia.componentservice.attachment.SingleLineAttachment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.live.R;

import java.util.ArrayList;
import java.util.List;

public class HengPiaoDanmuView extends ConstraintLayout {

  ImageView ivIcon;
  TextView tvMessge;
  private List<SingleLineAttachment> mDanmus;
  private boolean mIsFliping;
  private final Context mContext;
  private View mItemView;
  private Animation mInAnim;
  private Animation mOutAnim;

  public HengPiaoDanmuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  /**
   * 加入横飘队列，空闲时立即展示
   */
  public void addDanmu(SingleLineAttachment singleAttachment) {
    // A non-empty queue or a running chain means showNextDanmu will already reach this item, so it
    // is only appended; starting here as well would run two chains over the same list.
    if (AbPreconditions.checkNotEmptyList(mDanmus) || isFliping()) {
      mDanmus.add(singleAttachment);
      return;
    }
    if (mDanmus == null) {
      mDanmus = new ArrayList<>();
    }
    mDanmus.add(singleAttachment);
    showNextDanmu();
  }

  public void showNextDanmu() {
    if (!AbPreconditions.checkNotEmptyList(mDanmus)) {
      mIsFliping = false;
      return;
    }

    mIsFliping = true;
    // The banner view and both animations are built on the first call only, while the layout has
    // no children; later calls reuse the same item view and just swap its icon and text.
    if (getChildCount() == 0) {
      mInAnim = AnimationUtils.loadAnimation(mContext, R.anim.live_notice_left_in);
      mOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.live_notice_right_out);

      mItemView = LayoutInflater.from(mContext)
        .inflate(R.layout.live_item_msg_notice, null);
      ivIcon = mItemView.findViewById(R.id.iv_icon);
      tvMessge = mItemView.findViewById(R.id.tv_messge);
      mItemView.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 12, GradientDrawable.Orientation.TOP_BOTTOM,
        new int[]{R.color.service_cl_B587FF, R.color.service_cl_DB72F3}));
      addView(mItemView);
    }

    SingleLineAttachment singleLineAttachment = mDanmus.get(0);
    int type = singleLineAttachment.getType();

    int imgRes;
    // Type picks the icon: 11, 13, 14 and 20 each have their own drawable, while 18 and every
    // other type share the product drawable.
    switch (type) {
      case 11:
        imgRes = R.drawable.live_notice_share;
        break;
      case 13:
        imgRes = R.drawable.live_ic_heng_zixun;
        break;
      case 14:
        imgRes = R.drawable.live_notice_phone;
        break;
      case 18:
        imgRes = R.drawable.live_nitice_prodeuct;
        break;
      case 20:
        imgRes = R.drawable.live_ic_heng_coupon;
        break;
      default:
        imgRes = R.drawable.live_nitice_prodeuct;
        break;
    }
    ivIcon.setImageResource(imgRes);
    tvMessge.setText(singleLineAttachment.getMsg());
    mItemView.setAnimation(mInAnim);
    mInAnim.start();
    mInAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The head item is removed only after it has finished sliding in, which is why addDanmu
        // treats a non-empty list as busy; the check keeps remove(0) off an empty list.
        if (AbPreconditions.checkNotEmptyList(mDanmus)) {
          mDanmus.remove(0);
        }
        postDelayed(() -> showNextDanmu(),
          2000);
      }
    });
  }

  public boolean isFliping() {
    return mIsFliping;
  }

}

/*
 * Binds the chat room fragment's view fields to views found by id under a given root view, and
 * clears them again on unbind. The constructor assigns 26 fields in order. Each lookup requires
 * that the id exists and that the view has the expected type; otherwise an exception stops the
 * binding. unbind undoes this once, so the binding holds the fragment only between the two calls.
 */
package com.solletia.live.room.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.live.R;
import com.solletia.live.room.rain.RedPackRainIcon;
import com.solletia.live.room.wiget.HengPiaoDanmuView;
import com.solletia.live.room.wiget.LiveAdvanceNoticeView;
import com.solletia.live.room.wiget.ReplyDanmuView;

public class ChatRoomMessageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which marks the binding as used up.
   */
  private ChatRoomMessageFragment target;

  /**
   * source must be the inflated root that holds every listed id, so this can run only after the
   * fragment's layout exists. The fragment fields written here must be reachable from this
   * package, so they cannot be private.
   */
  public ChatRoomMessageFragment_ViewBinding(ChatRoomMessageFragment target, View source) {
    this.target = target;

    // A missing id throws here, with the field name in the message. A layout change that drops or
    // renames any of these ids breaks the whole binding rather than leaving one field null.
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mClContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root, "field 'mClContentRoot'", ConstraintLayout.class);
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", MaxHeightRecyclerView.class);
    target.mLlAdBarrage = Utils.findRequiredViewAsType(source, R.id.ll_ad_barrage, "field 'mLlAdBarrage'", LinearLayout.class);
    target.mRvTopMsg = Utils.findRequiredViewAsType(source, R.id.rv_top_msg, "field 'mRvTopMsg'", MaxHeightRecyclerView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mSdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'mSdvIcon'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
    target.mLlUserContainer = Utils.findRequiredViewAsType(source, R.id.ll_user_container, "field 'mLlUserContainer'", LinearLayout.class);
    target.mLlBottomHolder = Utils.findRequiredViewAsType(source, R.id.ll_bottom_holder, "field 'mLlBottomHolder'", LinearLayout.class);
    target.mIvCase = Utils.findRequiredViewAsType(source, R.id.iv_case, "field 'mIvCase'", SimpleDraweeView.class);
    target.mIvCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'mIvCoupon'", SimpleDraweeView.class);
    target.mGuide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'mGuide'", Guideline.class);
    target.mSdvLottery = Utils.findRequiredViewAsType(source, R.id.sdv_lottery, "field 'mSdvLottery'", SimpleDraweeView.class);
    target.mVfWinNotice = Utils.findRequiredViewAsType(source, R.id.vf_win_notice, "field 'mVfWinNotice'", ViewFlipper.class);
    target.mIvNoticeClose = Utils.findRequiredViewAsType(source, R.id.iv_notice_close, "field 'mIvNoticeClose'", ImageView.class);
    target.mClWinNotice = Utils.findRequiredViewAsType(source, R.id.cl_win_notice, "field 'mClWinNotice'", ConstraintLayout.class);
    target.clTransverseDanmu = Utils.findRequiredViewAsType(source, R.id.cl_transverse_danmu, "field 'clTransverseDanmu'", HengPiaoDanmuView.class);
    target.mSdvTask = Utils.findRequiredViewAsType(source, R.id.sdv_task, "field 'mSdvTask'", SimpleDraweeView.class);
    target.mTvPerformTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_perform_task_num, "field 'mTvPerformTaskNum'", TextView.class);
    target.mClTaskIconLayout = Utils.findRequiredViewAsType(source, R.id.cl_task_icon_layout, "field 'mClTaskIconLayout'", ConstraintLayout.class);
    // Some ids differ from their field names, such as cv_advance_notice_view, vip_card and
    // rain_icon; renaming a field does not change which id is looked up.
    target.mAdvanceNoticeView = Utils.findRequiredViewAsType(source, R.id.cv_advance_notice_view, "field 'mAdvanceNoticeView'", LiveAdvanceNoticeView.class);
    target.mViewReply = Utils.findRequiredViewAsType(source, R.id.view_reply, "field 'mViewReply'", ReplyDanmuView.class);
    target.mSdvVipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'mSdvVipCard'", SimpleDraweeView.class);
    target.mRedPacketIcon = Utils.findRequiredViewAsType(source, R.id.rain_icon, "field 'mRedPacketIcon'", RedPackRainIcon.class);
  }

  @Override
  public void unbind() {
    ChatRoomMessageFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binding stops holding the fragment; the local copy is
    // used for the field resets below.
    this.target = null;

    // Every field set in the constructor is reset to null so the fragment stops referring to the
    // views after unbind; any field added to the constructor needs a matching reset here.
    target.mClRoot = null;
    target.mClContentRoot = null;
    target.mRvMsg = null;
    target.mLlAdBarrage = null;
    target.mRvTopMsg = null;
    target.mIvShare = null;
    target.mSdvIcon = null;
    target.mTvName = null;
    target.mTvOnlineCount = null;
    target.mLlUserContainer = null;
    target.mLlBottomHolder = null;
    target.mIvCase = null;
    target.mIvCoupon = null;
    target.mGuide = null;
    target.mSdvLottery = null;
    target.mVfWinNotice = null;
    target.mIvNoticeClose = null;
    target.mClWinNotice = null;
    target.clTransverseDanmu = null;
    target.mSdvTask = null;
    target.mTvPerformTaskNum = null;
    target.mClTaskIconLayout = null;
    target.mAdvanceNoticeView = null;
    target.mViewReply = null;
    target.mSdvVipCard = null;
    target.mRedPacketIcon = null;
  }
}

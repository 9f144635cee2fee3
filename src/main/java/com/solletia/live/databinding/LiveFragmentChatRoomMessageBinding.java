/*
 * Binds the views of the live_fragment_chat_room_message layout to typed fields: mostly custom
 * live-room widgets, two message lists and a win-notice area. The inflate overloads create the
 * view tree and pass it to bind. bind looks up each required child by id in field order, treats
 * the root itself as clRoot, and wraps the ll_user_container view in its own
 * LiveLayoutViewNumBinding. Only when every lookup succeeds does the private constructor run, so
 * no field of a returned binding is null. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.live.R;
import com.solletia.live.room.widget.AdBarrageCardView;
import com.solletia.live.room.widget.HengPiaoDanmuView;
import com.solletia.live.room.widget.LiveAdvanceNoticeView;
import com.solletia.live.room.widget.LiveTaskIcon;
import com.solletia.live.room.widget.ReplyDanmuView;
import com.solletia.live.room.widget.rain.RedPackRainIcon;

public final class LiveFragmentChatRoomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by id, unlike clRoot, which is the root view itself.
   */
  @NonNull
  public final ConstraintLayout clContentRoot;

  /**
   * Holds the same object as rootView, so clRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LiveTaskIcon clTaskIconLayout;

  @NonNull
  public final HengPiaoDanmuView clTransverseDanmu;

  @NonNull
  public final ConstraintLayout clWinNotice;

  @NonNull
  public final LiveAdvanceNoticeView cvAdvanceNoticeView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final SimpleDraweeView ivCase;

  @NonNull
  public final SimpleDraweeView ivCoupon;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final ImageView ivNoticeIc;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AdBarrageCardView llAdBarrage;

  @NonNull
  public final LinearLayout llBottomHolder;

  /**
   * Holds a nested LiveLayoutViewNumBinding built from the ll_user_container view, not the view
   * itself.
   */
  @NonNull
  public final LiveLayoutViewNumBinding llUserContainer;

  @NonNull
  public final RedPackRainIcon rainIcon;

  @NonNull
  public final MaxHeightRecyclerView rvMsg;

  @NonNull
  public final MaxHeightRecyclerView rvTopMsg;

  @NonNull
  public final SimpleDraweeView sdvLottery;

  @NonNull
  public final ViewFlipper vfWinNotice;

  @NonNull
  public final ReplyDanmuView viewReply;

  @NonNull
  public final SimpleDraweeView vipCard;

  /**
   * Parameters arrive in field order; bind passes the root twice, as rootView and again as clRoot.
   */
  private LiveFragmentChatRoomMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentRoot, @NonNull ConstraintLayout clRoot,
      @NonNull LiveTaskIcon clTaskIconLayout, @NonNull HengPiaoDanmuView clTransverseDanmu,
      @NonNull ConstraintLayout clWinNotice, @NonNull LiveAdvanceNoticeView cvAdvanceNoticeView,
      @NonNull Guideline guide, @NonNull SimpleDraweeView ivCase, @NonNull SimpleDraweeView ivCoupon,
      @NonNull ImageView ivNoticeClose, @NonNull ImageView ivNoticeIc, @NonNull ImageView ivShare,
      @NonNull AdBarrageCardView llAdBarrage, @NonNull LinearLayout llBottomHolder,
      @NonNull LiveLayoutViewNumBinding llUserContainer, @NonNull RedPackRainIcon rainIcon,
      @NonNull MaxHeightRecyclerView rvMsg, @NonNull MaxHeightRecyclerView rvTopMsg,
      @NonNull SimpleDraweeView sdvLottery, @NonNull ViewFlipper vfWinNotice,
      @NonNull ReplyDanmuView viewReply, @NonNull SimpleDraweeView vipCard) {
    this.rootView = rootView;
    this.clContentRoot = clContentRoot;
    this.clRoot = clRoot;
    this.clTaskIconLayout = clTaskIconLayout;
    this.clTransverseDanmu = clTransverseDanmu;
    this.clWinNotice = clWinNotice;
    this.cvAdvanceNoticeView = cvAdvanceNoticeView;
    this.guide = guide;
    this.ivCase = ivCase;
    this.ivCoupon = ivCoupon;
    this.ivNoticeClose = ivNoticeClose;
    this.ivNoticeIc = ivNoticeIc;
    this.ivShare = ivShare;
    this.llAdBarrage = llAdBarrage;
    this.llBottomHolder = llBottomHolder;
    this.llUserContainer = llUserContainer;
    this.rainIcon = rainIcon;
    this.rvMsg = rvMsg;
    this.rvTopMsg = rvTopMsg;
    this.sdvLottery = sdvLottery;
    this.vfWinNotice = vfWinNotice;
    this.viewReply = viewReply;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object as clRoot on every call.
    return rootView;
  }

  @NonNull
  public static LiveFragmentChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_chat_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the tree already in parent.
    return bind(root);
  }

  @NonNull
  public static LiveFragmentChatRoomMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path. Falling through
    // to the return means all twenty-one lookups by id succeeded. Checks run in field order, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.cl_content_root;
      ConstraintLayout clContentRoot = rootView.findViewById(id);
      if (clContentRoot == null) {
        break missingId;
      }

      // The root needs no lookup or null check. Because this cast comes after the first lookup, a
      // root of another type that also lacks cl_content_root reports the missing id rather than a
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_task_icon_layout;
      LiveTaskIcon clTaskIconLayout = rootView.findViewById(id);
      if (clTaskIconLayout == null) {
        break missingId;
      }

      id = R.id.cl_transverse_danmu;
      HengPiaoDanmuView clTransverseDanmu = rootView.findViewById(id);
      if (clTransverseDanmu == null) {
        break missingId;
      }

      id = R.id.cl_win_notice;
      ConstraintLayout clWinNotice = rootView.findViewById(id);
      if (clWinNotice == null) {
        break missingId;
      }

      id = R.id.cv_advance_notice_view;
      LiveAdvanceNoticeView cvAdvanceNoticeView = rootView.findViewById(id);
      if (cvAdvanceNoticeView == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_case;
      SimpleDraweeView ivCase = rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      SimpleDraweeView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.iv_notice_ic;
      ImageView ivNoticeIc = rootView.findViewById(id);
      if (ivNoticeIc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_ad_barrage;
      AdBarrageCardView llAdBarrage = rootView.findViewById(id);
      if (llAdBarrage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_holder;
      LinearLayout llBottomHolder = rootView.findViewById(id);
      if (llBottomHolder == null) {
        break missingId;
      }

      id = R.id.ll_user_container;
      // Typed as plain View because the field keeps a binding made from it, not the view.
      View llUserContainer = rootView.findViewById(id);
      if (llUserContainer == null) {
        break missingId;
      }
      // Built as soon as the container is found, before the later lookups such as rv_msg run.
      LiveLayoutViewNumBinding binding_llUserContainer = LiveLayoutViewNumBinding.bind(llUserContainer);

      id = R.id.rain_icon;
      RedPackRainIcon rainIcon = rootView.findViewById(id);
      if (rainIcon == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      MaxHeightRecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rv_top_msg;
      MaxHeightRecyclerView rvTopMsg = rootView.findViewById(id);
      if (rvTopMsg == null) {
        break missingId;
      }

      id = R.id.sdv_lottery;
      SimpleDraweeView sdvLottery = rootView.findViewById(id);
      if (sdvLottery == null) {
        break missingId;
      }

      id = R.id.vf_win_notice;
      ViewFlipper vfWinNotice = rootView.findViewById(id);
      if (vfWinNotice == null) {
        break missingId;
      }

      id = R.id.view_reply;
      ReplyDanmuView viewReply = rootView.findViewById(id);
      if (viewReply == null) {
        break missingId;
      }

      id = R.id.vip_card;
      SimpleDraweeView vipCard = rootView.findViewById(id);
      if (vipCard == null) {
        break missingId;
      }

      // clRoot fills both the rootView and clRoot parameters, so both fields point at one view.
      return new LiveFragmentChatRoomMessageBinding(clRoot, clContentRoot, clRoot,
          clTaskIconLayout, clTransverseDanmu, clWinNotice, cvAdvanceNoticeView, guide, ivCase,
          ivCoupon, ivNoticeClose, ivNoticeIc, ivShare, llAdBarrage, llBottomHolder,
          binding_llUserContainer, rainIcon, rvMsg, rvTopMsg, sdvLottery, vfWinNotice, viewReply,
          vipCard);
    }
    // id still holds the lookup that failed; getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

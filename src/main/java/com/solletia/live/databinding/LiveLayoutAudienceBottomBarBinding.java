/*
 * Gives typed access to the live_layout_audience_bottom_bar layout, a ConstraintLayout root. It
 * holds five SimpleDraweeViews, five ConstraintLayout containers, an ImageView, a FlowLikeView, a
 * Space and two text views. bind resolves fifteen children in a fixed order and returns a binding
 * only if all exist; otherwise it throws a NullPointerException naming the first absent ID. The
 * root is exposed only through getRoot, not as a public field.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;
import com.solletia.live.widget.FlowLikeView;

/**
 * 底部功能bar
 */
public final class LiveLayoutAudienceBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivConsult;

  /**
   * The only plain ImageView here; the other iv-prefixed fields are SimpleDraweeViews.
   */
  @NonNull
  public final ImageView ivImMore;

  @NonNull
  public final SimpleDraweeView ivLike;

  @NonNull
  public final SimpleDraweeView ivNesting;

  @NonNull
  public final SimpleDraweeView ivOrder;

  /**
   * Typed as ConstraintLayout, as are the other four ll fields.
   */
  @NonNull
  public final ConstraintLayout llConsult;

  @NonNull
  public final ConstraintLayout llConsultIcon;

  @NonNull
  public final ConstraintLayout llLike;

  @NonNull
  public final ConstraintLayout llNesting;

  @NonNull
  public final ConstraintLayout llOrder;

  /**
   * Resolved from R.id.periscope as a FlowLikeView, so the layout must declare that class or a
   * subclass of it at that ID.
   */
  @NonNull
  public final FlowLikeView periscope;

  @NonNull
  public final SimpleDraweeView sdvVod;

  /**
   * A Space takes up layout room but draws nothing; bind only exposes it.
   */
  @NonNull
  public final Space startSpace;

  /**
   * tvLikeSum and tvSendMsg are the two text views; bind sets no text on either.
   */
  @NonNull
  public final TextView tvLikeSum;

  @NonNull
  public final TextView tvSendMsg;

  private LiveLayoutAudienceBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivConsult, @NonNull ImageView ivImMore,
      @NonNull SimpleDraweeView ivLike, @NonNull SimpleDraweeView ivNesting,
      @NonNull SimpleDraweeView ivOrder, @NonNull ConstraintLayout llConsult,
      @NonNull ConstraintLayout llConsultIcon, @NonNull ConstraintLayout llLike,
      @NonNull ConstraintLayout llNesting, @NonNull ConstraintLayout llOrder,
      @NonNull FlowLikeView periscope, @NonNull SimpleDraweeView sdvVod, @NonNull Space startSpace,
      @NonNull TextView tvLikeSum, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivConsult = ivConsult;
    this.ivImMore = ivImMore;
    this.ivLike = ivLike;
    this.ivNesting = ivNesting;
    this.ivOrder = ivOrder;
    this.llConsult = llConsult;
    this.llConsultIcon = llConsultIcon;
    this.llLike = llLike;
    this.llNesting = llNesting;
    this.llOrder = llOrder;
    this.periscope = periscope;
    this.sdvVod = sdvVod;
    this.startSpace = startSpace;
    this.tvLikeSum = tvLikeSum;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams and the view is left
   * unattached.
   */
  @NonNull
  public static LiveLayoutAudienceBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutAudienceBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment forced off so the parent only contributes LayoutParams; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_audience_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutAudienceBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Fifteen lookups follow, each setting id first so the break leaves the missing view's ID
      // behind; the first absent view in this order is the one reported.
      id = R.id.iv_consult;
      // findViewById's result is cast to SimpleDraweeView; a different view type at this ID throws
      // ClassCastException instead of reaching the break.
      SimpleDraweeView ivConsult = rootView.findViewById(id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.iv_im_more;
      ImageView ivImMore = rootView.findViewById(id);
      if (ivImMore == null) {
        break missingId;
      }

      id = R.id.iv_like;
      SimpleDraweeView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_nesting;
      SimpleDraweeView ivNesting = rootView.findViewById(id);
      if (ivNesting == null) {
        break missingId;
      }

      id = R.id.iv_order;
      SimpleDraweeView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_consult;
      ConstraintLayout llConsult = rootView.findViewById(id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.ll_consult_icon;
      ConstraintLayout llConsultIcon = rootView.findViewById(id);
      if (llConsultIcon == null) {
        break missingId;
      }

      id = R.id.ll_like;
      ConstraintLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_nesting;
      ConstraintLayout llNesting = rootView.findViewById(id);
      if (llNesting == null) {
        break missingId;
      }

      id = R.id.ll_order;
      ConstraintLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.periscope;
      FlowLikeView periscope = rootView.findViewById(id);
      if (periscope == null) {
        break missingId;
      }

      id = R.id.sdv_vod;
      SimpleDraweeView sdvVod = rootView.findViewById(id);
      if (sdvVod == null) {
        break missingId;
      }

      id = R.id.start_space;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.tv_like_sum;
      TextView tvLikeSum = rootView.findViewById(id);
      if (tvLikeSum == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the fifteen fields can be null; the
      // root is cast unchecked to ConstraintLayout.
      return new LiveLayoutAudienceBottomBarBinding((ConstraintLayout) rootView, ivConsult,
          ivImMore, ivLike, ivNesting, ivOrder, llConsult, llConsultIcon, llLike, llNesting,
          llOrder, periscope, sdvVod, startSpace, tvLikeSum, tvSendMsg);
    }
    // getResourceName maps the numeric ID to its package:type/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

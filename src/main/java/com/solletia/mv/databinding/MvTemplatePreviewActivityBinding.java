/*
 * Holds typed references to the views of the mv_template_preview_activity layout, so callers reach
 * them without looking each one up again. Either inflate overload builds the view tree and hands
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves each
 * required id under the root and passes the results to the private constructor, which sets every
 * field once. An instance exists only if every lookup succeeded, the root must be a
 * ConstraintLayout, and vRoot is that same root object.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;
import com.solletia.mv.ui.widget.InvitationInfoLayout;
import com.yqritc.scalablevideoview.ScalableVideoView;

/**
 * Instances come only from bind, so holding one means all 18 looked-up views were present with the
 * expected types.
 */
public final class MvTemplatePreviewActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as vRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final InvitationInfoLayout invitationInfoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final ScalableVideoView scalableVideoView;

  @NonNull
  public final SimpleDraweeView svBg;

  @NonNull
  public final SimpleDraweeView svCover;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEllipsis1;

  @NonNull
  public final TextView tvEllipsis2;

  @NonNull
  public final TextView tvEllipsis3;

  @NonNull
  public final TextView tvEllipsisTag;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDiv;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Stores its arguments without checks; bind is the only caller and supplies only references it
   * has already null-checked.
   */
  private MvTemplatePreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayer, @NonNull ConstraintLayout clStatus,
      @NonNull FrameLayout flCollect, @NonNull InvitationInfoLayout invitationInfoLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlay, @NonNull ConstraintLayout llPrice,
      @NonNull ScalableVideoView scalableVideoView, @NonNull SimpleDraweeView svBg,
      @NonNull SimpleDraweeView svCover, @NonNull TextView tvCollect, @NonNull TextView tvEllipsis1,
      @NonNull TextView tvEllipsis2, @NonNull TextView tvEllipsis3, @NonNull TextView tvEllipsisTag,
      @NonNull TextView tvMake, @NonNull TextView tvStatus, @NonNull View vDiv,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clPlayer = clPlayer;
    this.clStatus = clStatus;
    this.flCollect = flCollect;
    this.invitationInfoLayout = invitationInfoLayout;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llPrice = llPrice;
    this.scalableVideoView = scalableVideoView;
    this.svBg = svBg;
    this.svCover = svCover;
    this.tvCollect = tvCollect;
    this.tvEllipsis1 = tvEllipsis1;
    this.tvEllipsis2 = tvEllipsis2;
    this.tvEllipsis3 = tvEllipsis3;
    this.tvEllipsisTag = tvEllipsisTag;
    this.tvMake = tvMake;
    this.tvStatus = tvStatus;
    this.vDiv = vDiv;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so the inflater generates no layout params for the root from its
   * layout_ attributes.
   */
  @NonNull
  public static MvTemplatePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvTemplatePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout params and the
    // inflater returns the inflated root itself rather than the parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.mv_template_preview_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvTemplatePreviewActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so the error names only
      // that id even when later ones are also missing. Because findViewById is generic, a view
      // that has the id but a different class throws ClassCastException at the assignment instead
      // of the missing-view error.
      id = R.id.cl_player;
      ConstraintLayout clPlayer = rootView.findViewById(id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = rootView.findViewById(id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.fl_collect;
      FrameLayout flCollect = rootView.findViewById(id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.invitationInfoLayout;
      InvitationInfoLayout invitationInfoLayout = rootView.findViewById(id);
      if (invitationInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.scalableVideoView;
      ScalableVideoView scalableVideoView = rootView.findViewById(id);
      if (scalableVideoView == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      SimpleDraweeView svBg = rootView.findViewById(id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.sv_cover;
      SimpleDraweeView svCover = rootView.findViewById(id);
      if (svCover == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis1;
      TextView tvEllipsis1 = rootView.findViewById(id);
      if (tvEllipsis1 == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis2;
      TextView tvEllipsis2 = rootView.findViewById(id);
      if (tvEllipsis2 == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis3;
      TextView tvEllipsis3 = rootView.findViewById(id);
      if (tvEllipsis3 == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis_tag;
      TextView tvEllipsisTag = rootView.findViewById(id);
      if (tvEllipsisTag == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      // vRoot is not looked up but is the root cast to ConstraintLayout, so a layout whose root is
      // another class fails here with ClassCastException after all 18 lookups passed.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvTemplatePreviewActivityBinding((ConstraintLayout) rootView, clPlayer, clStatus,
          flCollect, invitationInfoLayout, ivBack, ivPlay, llPrice, scalableVideoView, svBg, svCover,
          tvCollect, tvEllipsis1, tvEllipsis2, tvEllipsis3, tvEllipsisTag, tvMake, tvStatus, vDiv,
          vRoot);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // turns it into a package:type/entry name such as one ending in id/cl_player.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException rather than a null field, and its message carries the
    // resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

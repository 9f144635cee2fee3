/*
 * Gives typed, non-null access to the preview layout's root and seventeen named views: sixteen
 * found by id under the root, plus vRoot, which is the root itself. Callers use one of the two
 * inflate overloads, which inflate the layout and end in bind, or call bind on an existing view.
 * bind searches for each id in a fixed order and either builds the binding with every view or
 * throws naming the first missing id. The constructor is private, so no instance exists with a
 * field left unset.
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

public final class MvActivityMvPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ConstraintLayout flPlayWrap;

  @NonNull
  public final InvitationInfoLayout invitationInfoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ScalableVideoView scalableVideoView;

  @NonNull
  public final SimpleDraweeView sdvBgImg;

  @NonNull
  public final SimpleDraweeView svCover;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final View vBottomToolbar;

  @NonNull
  public final View vLayer;

  /**
   * Holds the same object as rootView and getRoot, typed as ConstraintLayout, and is not looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private so instances come only from bind, which passes each view after checking it is
   * non-null.
   */
  private MvActivityMvPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEdit, @NonNull ConstraintLayout flPlayWrap,
      @NonNull InvitationInfoLayout invitationInfoLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivGift, @NonNull ImageView ivInfo, @NonNull ImageView ivPlay,
      @NonNull ScalableVideoView scalableVideoView, @NonNull SimpleDraweeView sdvBgImg,
      @NonNull SimpleDraweeView svCover, @NonNull TextView tvEdit, @NonNull TextView tvGreetings,
      @NonNull TextView tvReason, @NonNull TextView tvShareBtn, @NonNull View vBottomToolbar,
      @NonNull View vLayer, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.flEdit = flEdit;
    this.flPlayWrap = flPlayWrap;
    this.invitationInfoLayout = invitationInfoLayout;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivInfo = ivInfo;
    this.ivPlay = ivPlay;
    this.scalableVideoView = scalableVideoView;
    this.sdvBgImg = sdvBgImg;
    this.svCover = svCover;
    this.tvEdit = tvEdit;
    this.tvGreetings = tvGreetings;
    this.tvReason = tvReason;
    this.tvShareBtn = tvShareBtn;
    this.vBottomToolbar = vBottomToolbar;
    this.vLayer = vLayer;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityMvPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityMvPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the returned view is the layout
    // root rather than the parent; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mv_activity_mv_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityMvPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves the missing id in id. Because
      // the order is fixed, when several views are missing only the first is reported, and adding
      // it back may reveal the next.
      id = R.id.fl_edit;
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.fl_play_wrap;
      ConstraintLayout flPlayWrap = rootView.findViewById(id);
      if (flPlayWrap == null) {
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

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.scalableVideoView;
      // findViewById casts its result to the declared type, so an id that belongs to a view of
      // another class throws ClassCastException here instead of breaking out.
      ScalableVideoView scalableVideoView = rootView.findViewById(id);
      if (scalableVideoView == null) {
        break missingId;
      }

      id = R.id.sdv_bg_img;
      SimpleDraweeView sdvBgImg = rootView.findViewById(id);
      if (sdvBgImg == null) {
        break missingId;
      }

      id = R.id.sv_cover;
      SimpleDraweeView svCover = rootView.findViewById(id);
      if (svCover == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_share_btn;
      TextView tvShareBtn = rootView.findViewById(id);
      if (tvShareBtn == null) {
        break missingId;
      }

      id = R.id.v_bottom_toolbar;
      View vBottomToolbar = rootView.findViewById(id);
      if (vBottomToolbar == null) {
        break missingId;
      }

      id = R.id.v_layer;
      View vLayer = rootView.findViewById(id);
      if (vLayer == null) {
        break missingId;
      }

      // The root is the view all ids are searched under, so it is taken directly rather than
      // looked up; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvActivityMvPreviewBinding((ConstraintLayout) rootView, flEdit, flPlayWrap,
          invitationInfoLayout, ivBack, ivGift, ivInfo, ivPlay, scalableVideoView, sdvBgImg, svCover,
          tvEdit, tvGreetings, tvReason, tvShareBtn, vBottomToolbar, vLayer, vRoot);
    }
    // Runs only after a break; getResourceName turns the stored id into its package-qualified
    // resource name, so the message says which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live_red_packet_rain_result_invitation layout: a ConstraintLayout root with a nested
 * ConstraintLayout, two ImageViews, a SimpleDraweeView and two TextViews. inflate creates the tree
 * and passes it to bind, which fills six final fields by id. bind returns a binding only when
 * every child is found. Otherwise it throws, naming the first one absent in its fixed lookup
 * order.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveRedPacketRainResultInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child ConstraintLayout found under cl_get_btn, a separate view from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clGetBtn;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final SimpleDraweeView sdvGiftImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private LiveRedPacketRainResultInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetBtn, @NonNull ImageView ivBg, @NonNull ImageView ivCloseBtn,
      @NonNull SimpleDraweeView sdvGiftImage, @NonNull TextView tvContent,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clGetBtn = clGetBtn;
    this.ivBg = ivBg;
    this.ivCloseBtn = ivCloseBtn;
    this.sdvGiftImage = sdvGiftImage;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRedPacketRainResultInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedPacketRainResultInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies parent's layout parameters but leaves attaching to the addView
    // call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_red_packet_rain_result_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRedPacketRainResultInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are checked in the order cl_get_btn, iv_bg, iv_close_btn, sdv_gift_image,
    // tv_content, tv_tips. Each break leaves id at the view that failed. For example, with
    // sdv_gift_image missing, the message names sdv_gift_image even if later ids are also absent.
    missingId: {
      id = R.id.cl_get_btn;
      ConstraintLayout clGetBtn = rootView.findViewById(id);
      if (clGetBtn == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.sdv_gift_image;
      SimpleDraweeView sdvGiftImage = rootView.findViewById(id);
      if (sdvGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass. A root of another type therefore throws
      // ClassCastException here, not the missing-view exception.
      return new LiveRedPacketRainResultInvitationBinding((ConstraintLayout) rootView, clGetBtn,
          ivBg, ivCloseBtn, sdvGiftImage, tvContent, tvTips);
    }
    // The numeric id is converted to its resource name before being appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

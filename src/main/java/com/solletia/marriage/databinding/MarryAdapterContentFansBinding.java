package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

/**
 * Contains objects corresponding to the elements inside the {@link com.solletia.marriage.R.layout#marry_adapter_content_fans} resource file and
 * {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods
 * handle the inflations of the layout.
 *
 * <p>In addition, MarryAdapterContentFansBinding provides the following:</p>
 * <ul>
 * <li>An interface for accessing the views. {@link ViewBinding#getRoot()} gives access to the root
 * view in case that view isn't already accessible via the interface.</li>
 * <li>A {@link #inflate(LayoutInflater)} method.</li>
 * <li>A {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.</li>
 * </ul>
 */
public final class MarryAdapterContentFansBinding implements ViewBinding {
  /**
   * Same object that getRoot() returns. clWrap is also this root. Every other field is a child
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the root object, so changes made through clWrap and through getRoot() hit the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvUsername;

  private MarryAdapterContentFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull SimpleDraweeView ivImage,
      @NonNull SimpleDraweeView sdvIdentityIcon, @NonNull TextView tvAttention,
      @NonNull TextView tvContent, @NonNull TextView tvHot, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.ivImage = ivImage;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterContentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterContentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // without adding the view. The addView below is then the only place the view is attached.
    View root = inflater.inflate(R.layout.marry_adapter_content_fans, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterContentFansBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The layout root doubles as clWrap. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clWrap = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new MarryAdapterContentFansBinding((ConstraintLayout) rootView, clWrap, ivImage,
          sdvIdentityIcon, tvAttention, tvContent, tvHot, tvUsername);
    }
    // id still holds the last lookup attempted, so the message names the first absent view. For
    // example, a layout without tv_hot reports that id and never checks tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

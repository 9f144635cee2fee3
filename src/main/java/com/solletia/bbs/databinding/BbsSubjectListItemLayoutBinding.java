/*
 * Wraps one inflated list-item layout and holds typed references to eight of its children: five
 * GlideImageView slots, one SimpleDraweeView and two TextViews. Callers get an instance from
 * inflate, which inflates the layout resource and hands the root to bind, or by calling bind
 * directly on a view that already exists. bind looks up each child by id in a fixed order and then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Every reference is set once at construction, so all fields belong to the same
 * view tree that getRoot returns.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.glideimageview.GlideImageView;

public final class BbsSubjectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivUser1;

  @NonNull
  public final GlideImageView ivUser2;

  @NonNull
  public final GlideImageView ivUser3;

  @NonNull
  public final GlideImageView ivUser4;

  @NonNull
  public final GlideImageView ivUser5;

  @NonNull
  public final SimpleDraweeView sdvPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsernum;

  /**
   * Private, so bind is the only way to create an instance, and by that point every argument has
   * already been found under rootView.
   */
  private BbsSubjectListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivUser1, @NonNull GlideImageView ivUser2,
      @NonNull GlideImageView ivUser3, @NonNull GlideImageView ivUser4,
      @NonNull GlideImageView ivUser5, @NonNull SimpleDraweeView sdvPhoto,
      @NonNull TextView tvTitle, @NonNull TextView tvUsernum) {
    this.rootView = rootView;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.ivUser4 = ivUser4;
    this.ivUser5 = ivUser5;
    this.sdvPhoto = sdvPhoto;
    this.tvTitle = tvTitle;
    this.tvUsernum = tvUsernum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root itself rather than
    // parent, which is the view bind needs; attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.bbs_subject_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSubjectListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so the message after this block always
    // names the view that failed, and when several are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.iv_user1;
      GlideImageView ivUser1 = rootView.findViewById(id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.iv_user2;
      GlideImageView ivUser2 = rootView.findViewById(id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.iv_user3;
      GlideImageView ivUser3 = rootView.findViewById(id);
      if (ivUser3 == null) {
        break missingId;
      }

      id = R.id.iv_user4;
      GlideImageView ivUser4 = rootView.findViewById(id);
      if (ivUser4 == null) {
        break missingId;
      }

      id = R.id.iv_user5;
      GlideImageView ivUser5 = rootView.findViewById(id);
      if (ivUser5 == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      SimpleDraweeView sdvPhoto = rootView.findViewById(id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usernum;
      TextView tvUsernum = rootView.findViewById(id);
      if (tvUsernum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new BbsSubjectListItemLayoutBinding((LinearLayout) rootView, ivUser1, ivUser2, ivUser3,
          ivUser4, ivUser5, sdvPhoto, tvTitle, tvUsernum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bbs_subject_bullet_item layout: a logo image (a GlideImageView) and a content text
 * view under a LinearLayout root. Each inflate overload builds the tree and passes it to bind.
 * bind looks up both views by ID, then returns the binding or throws a NullPointerException naming
 * the first ID not found.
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

import com.solletia.bbs.R;
import com.solletia.component.widgets.glideimageview.GlideImageView;

/**
 * A view Binding for Layout bbs_subject_bullet_item and it's Binding.
 */
public final class BbsSubjectBulletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  private BbsSubjectBulletItemBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivLogo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsSubjectBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSubjectBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by addView if attachToParent is
    // true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.bbs_subject_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSubjectBulletItemBinding bind(@NonNull View rootView) {
    int id;
    // iv_logo is checked before tv_content, so if both are missing the message names iv_logo.
    missingId: {
      id = R.id.iv_logo;
      GlideImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new BbsSubjectBulletItemBinding((LinearLayout) rootView, ivLogo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the float_notice_view layout, whose root is a ShadowLayout containing two Fresco
 * SimpleDraweeView image views and three text views. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the five children and wraps them, or reports the first missing
 * one with a NullPointerException.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.lihang.ShadowLayout;

public final class FloatNoticeViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FloatNoticeViewBinding(@NonNull ShadowLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull SimpleDraweeView sdvLogo,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.sdvLogo = sdvLogo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the caller to place the returned root and to give it
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ShadowLayout root itself because attach is false. bind relies on this, since it
    // casts the received view to ShadowLayout.
    View root = inflater.inflate(R.layout.float_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: sdv_image, sdv_logo, tv_content, tv_time, tv_title. The earliest absent one
    // is the one named in the exception.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is searched only inside this root, so another layout using the same ID does not
      // affect the result.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found. The cast to ShadowLayout throws ClassCastException if the
      // layout root is of another type.
      return new FloatNoticeViewBinding((ShadowLayout) rootView, sdvImage, sdvLogo, tvContent,
          tvTime, tvTitle);
    }
    // getResourceName resolves id through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

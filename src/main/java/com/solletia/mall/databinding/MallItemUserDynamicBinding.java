/*
 * Binds the mall_item_user_dynamic layout: inflate builds the tree from that layout and passes its
 * root to bind. bind resolves seven children by id and stores them, with the root, in final
 * fields. The root must be a FrameLayout and serves twice, as rootView for getRoot and as
 * cvCardView, so both fields refer to the same object. A missing child stops bind with a
 * NullPointerException that names its id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemUserDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cvCardView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewNum;

  private MallItemUserDynamicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cvCardView,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull SimpleDraweeView ivImage,
      @NonNull SimpleDraweeView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, and a given
    // parent only lends layout params. When attachToParent is true the root is added below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.mall_item_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemUserDynamicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // id keeps the id of the lookup that failed. Lookups run from gl_end to tv_view_num, so the
    // first absent view in that order is the one reported.
    missingId: {
      // cvCardView is the root itself, not a looked-up child, so it cannot be missing. This cast
      // runs before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // before any id is checked.
      FrameLayout cvCardView = (FrameLayout) rootView;

      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      return new MallItemUserDynamicBinding((FrameLayout) rootView, cvCardView, glEnd, glStart, ivImage, ivLogo, tvTitle, tvUsername, tvViewNum);
    }
    // The message carries the id's full resource name in package:id/entry form, for example ending
    // in id/iv_logo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

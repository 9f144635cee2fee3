/*
 * Binds the bbs_adapter_search_also_like layout, a ConstraintLayout root with an image view and a
 * title text view, to typed fields. Both inflate overloads delegate to bind, which checks
 * sdv_image and then tv_title and throws a NullPointerException naming whichever is absent first.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsAdapterSearchAlsoLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvTitle;

  private BbsAdapterSearchAlsoLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsAdapterSearchAlsoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAdapterSearchAlsoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root's layout_ attributes have no
    // parent to resolve against and are dropped.
    View root = inflater.inflate(R.layout.bbs_adapter_search_also_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAdapterSearchAlsoLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found; the root is cast to ConstraintLayout, which must match the
      // layout's root type.
      return new BbsAdapterSearchAlsoLikeBinding((ConstraintLayout) rootView, sdvImage, tvTitle);
    }
    // getResourceName turns the integer id into a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

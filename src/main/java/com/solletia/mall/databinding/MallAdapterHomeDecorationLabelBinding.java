/*
 * Holds the image and label views of the home-decoration tag layout under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind checks both IDs in order and throws with the
 * name of the first one it cannot find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * 首页装修-标签
 */
public final class MallAdapterHomeDecorationLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvLabel;

  private MallAdapterHomeDecorationLabelBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterHomeDecorationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root has no container layout params
    // until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterHomeDecorationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.mall_adapter_home_decoration_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterHomeDecorationLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These camelCase IDs differ from the sdv_image and tv_label used by the brand binding, so
      // this layout must declare sdvImage and tvLabel exactly.
      id = R.id.sdvImage;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new MallAdapterHomeDecorationLabelBinding((LinearLayout) rootView, sdvImage, tvLabel);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mall_view_authorized_brand layout, whose root is a ConstraintLayout, to fields for two
 * icons and a brand-name text. The inflate overloads build the layout and pass its root to bind.
 * bind finds iv_authorized_icon, iv_detail_icon and tv_brand_name in that order, and throws,
 * naming the first one missing, instead of returning a partial binding.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views found during its bind call.
 */
public final class MallViewAuthorizedBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthorizedIcon;

  @NonNull
  public final ImageView ivDetailIcon;

  @NonNull
  public final TextView tvBrandName;

  private MallViewAuthorizedBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthorizedIcon, @NonNull ImageView ivDetailIcon,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivAuthorizedIcon = ivAuthorizedIcon;
    this.ivDetailIcon = ivDetailIcon;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewAuthorizedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewAuthorizedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent, when non-null, still
    // supplies the LayoutParams type for the root's layout attributes.
    View root = inflater.inflate(R.layout.mall_view_authorized_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added to parent, so a missing view throws with the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static MallViewAuthorizedBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when several are absent: if
      // both icons are missing, the message names iv_authorized_icon.
      id = R.id.iv_authorized_icon;
      ImageView ivAuthorizedIcon = rootView.findViewById(id);
      if (ivAuthorizedIcon == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon;
      ImageView ivDetailIcon = rootView.findViewById(id);
      if (ivDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MallViewAuthorizedBrandBinding((ConstraintLayout) rootView, ivAuthorizedIcon,
          ivDetailIcon, tvBrandName);
    }
    // getResourceName gives the full package:id/entry name of the missing view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

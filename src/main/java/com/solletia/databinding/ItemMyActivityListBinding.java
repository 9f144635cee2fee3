/*
 * Binds the item_my_activity_list layout: a LinearLayout root holding one SimpleDraweeView and one
 * TextView. Both inflate overloads funnel into bind. bind resolves the two children by ID and
 * throws, naming the first missing one, if either is absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemMyActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemMyActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvIcon = sdvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which bind casts.
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_my_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyActivityListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // sdv_icon is checked before tv_title. If both are missing, only sdv_icon appears in the
    // exception message.
    missingId: {
      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(R.id.sdv_icon);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyActivityListBinding((LinearLayout) rootView, sdvIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

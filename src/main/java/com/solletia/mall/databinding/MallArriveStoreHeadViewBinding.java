/*
 * Binds a header layout rooted in a LinearLayout to a banner image and a store name text. Callers
 * inflate it or bind an existing tree. Bind finds both children and builds the binding only when
 * both exist, so its fields are never null.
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

public final class MallArriveStoreHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  @NonNull
  public final TextView tvStoreName;

  private MallArriveStoreHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvBanner, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvBanner = sdvBanner;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallArriveStoreHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallArriveStoreHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so it happens once; attachToParent true needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.mall_arrive_store_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallArriveStoreHeadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.sdv_banner;
      SimpleDraweeView sdvBanner = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvBanner == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other types throw ClassCastException.
      return new MallArriveStoreHeadViewBinding((LinearLayout) rootView, sdvBanner, tvStoreName);
    }
    // id is the lookup that failed; if sdv_banner is missing, the message names it and
    // tv_store_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

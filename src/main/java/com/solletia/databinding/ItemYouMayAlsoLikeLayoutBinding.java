/*
 * Binds the item_you_may_also_like_layout layout, which has a RelativeLayout root, to a
 * SimpleDraweeView for the store logo and two text views. The inflate overloads inflate without
 * attaching through the inflater, add the root to the parent when asked, and call bind. bind looks
 * up the three children by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first id missing.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemYouMayAlsoLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  /**
   * The field name and the id tv_cate_mame must match the layout exactly; bind throws if no view
   * carries that id.
   */
  @NonNull
  public final TextView tvCateMame;

  @NonNull
  public final TextView tvStoreName;

  private ItemYouMayAlsoLikeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvCateMame,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvCateMame = tvCateMame;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouMayAlsoLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouMayAlsoLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflated root is not yet in parent. It only has parent's
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_you_may_also_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouMayAlsoLikeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The lookups run sdv_store_logo, then tv_cate_mame, then tv_store_name. A break from any null
    // result skips the later lookups and the return. For example, a missing sdv_store_logo is
    // reported even if both text views exist.
    missingId: {
      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_cate_mame;
      TextView tvCateMame = rootView.findViewById(id);
      if (tvCateMame == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all children are found, so a root of another
      // type throws ClassCastException here.
      return new ItemYouMayAlsoLikeLayoutBinding((RelativeLayout) rootView, sdvStoreLogo,
          tvCateMame, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

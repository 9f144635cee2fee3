/*
 * Binds the mall_travel_nav_item layout to typed fields; its LinearLayout root is also exposed as
 * llItem. inflate builds the layout and passes the root to bind. bind looks up givNav and tvTitle
 * by id and throws, naming the first one that is missing.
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

public final class MallTravelNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView givNav;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  private MallTravelNavItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView givNav, @NonNull LinearLayout llItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.givNav = givNav;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTravelNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTravelNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the root still takes its layout params from parent, and it
    // is attached only by the addView below.
    View root = inflater.inflate(R.layout.mall_travel_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTravelNavItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.giv_nav;
      SimpleDraweeView givNav = rootView.findViewById(id);
      if (givNav == null) {
        break missingId;
      }

      // llItem is the root itself rather than a child found by lookup, so it needs no null check
      // and is the same object that getRoot returns. The cast requires the layout root to be a
      // LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallTravelNavItemBinding((LinearLayout) rootView, givNav, llItem, tvTitle);
    }
    // If tv_title is the view that is missing, id was reassigned just before the break, so the
    // message names tv_title rather than giv_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bbs_item_nav_list layout, a LinearLayout root with one TextView, tvNavItem, found
 * under R.id.tv_nav_item; either inflate overload builds the tree and passes its root to bind for
 * that single lookup.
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

public final class BbsItemNavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNavItem;

  private BbsItemNavListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNavItem) {
    this.rootView = rootView;
    this.tvNavItem = tvNavItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemNavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from the parent while
    // the returned root stays the inflated LinearLayout. addView then attaches it if asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemNavListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_nav_item;
      TextView tvNavItem = rootView.findViewById(id);
      if (tvNavItem == null) {
        break missingId;
      }

      return new BbsItemNavListBinding((LinearLayout) rootView, tvNavItem);
    }
    // Reached only when tv_nav_item is absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

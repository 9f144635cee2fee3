/*
 * Binds the left-menu item layout: a RelativeLayout root with a plain top-line view and two
 * TextViews. inflate creates the view and bind resolves top_line, tv_menu_item and tv_tag in that
 * order. It throws with the first missing ID, or returns a binding holding all three.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallItemMenuLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the binding.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvMenuItem;

  @NonNull
  public final TextView tvTag;

  private MallItemMenuLeftBinding(@NonNull RelativeLayout rootView, @NonNull View topLine,
      @NonNull TextView tvMenuItem, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvMenuItem = tvMenuItem;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_menu_left, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemMenuLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.top_line;
      // Any view with top_line passes here. The TextView lookups below assign to TextView, so a
      // different widget under those IDs throws ClassCastException.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_menu_item;
      TextView tvMenuItem = rootView.findViewById(id);
      if (tvMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check.
      return new MallItemMenuLeftBinding((RelativeLayout) rootView, topLine, tvMenuItem, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

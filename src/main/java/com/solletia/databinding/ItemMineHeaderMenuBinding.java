/*
 * Gives typed access to the two required children of a header menu item whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which finds both children by ID and throws
 * with the resource name of the first one missing.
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

public final class ItemMineHeaderMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemMineHeaderMenuBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvNum = sdvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run sdv_num first, then tv_title; if both are absent, only sdv_num appears in the
    // exception.
    missingId: {
      id = R.id.sdv_num;
      SimpleDraweeView sdvNum = rootView.findViewById(id);
      if (sdvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast also needs the root to be a
      // LinearLayout.
      return new ItemMineHeaderMenuBinding((LinearLayout) rootView, sdvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

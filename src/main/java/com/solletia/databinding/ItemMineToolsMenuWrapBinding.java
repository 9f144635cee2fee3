/*
 * Binds a tools menu wrapper with a LinearLayout root that holds a RecyclerView and a title
 * TextView. inflate builds the tree and calls bind, which requires both IDs and throws with the
 * resource name of the first one missing.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ItemMineToolsMenuWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; this class does not set an adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvToolsMenu;

  @NonNull
  public final TextView tvTitle;

  private ItemMineToolsMenuWrapBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvToolsMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvToolsMenu = rvToolsMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineToolsMenuWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolsMenuWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is done by addView, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_mine_tools_menu_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolsMenuWrapBinding bind(@NonNull View rootView) {
    int id;
    // rv_tools_menu is checked before tv_title, so if both are missing the exception names
    // rv_tools_menu.
    missingId: {
      id = R.id.rv_tools_menu;
      RecyclerView rvToolsMenu = rootView.findViewById(id);
      if (rvToolsMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found; the cast also requires the root to be a LinearLayout.
      return new ItemMineToolsMenuWrapBinding((LinearLayout) rootView, rvToolsMenu, tvTitle);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a header menu wrapper whose LinearLayout root also serves as its container, plus one
 * nested LinearLayout found by ID. bind assigns the root to llContainer without a lookup, so the
 * only missing view it can report is ll_head_menu. inflate builds the tree and optionally attaches
 * it before delegating to bind.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ItemMineHeaderMenuWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; adding or removing children here changes the top
   * level of the whole item.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeadMenu;

  private ItemMineHeaderMenuWrapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHeadMenu) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llHeadMenu = llHeadMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderMenuWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderMenuWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_header_menu_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderMenuWrapBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the block's only break, which keeps it definitely assigned for the
    // error path after the block.
    missingId: {
      // The root layout itself serves as llContainer
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ll_head_menu;
      LinearLayout llHeadMenu = rootView.findViewById(id);
      if (llHeadMenu == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as llContainer.
      return new ItemMineHeaderMenuWrapBinding((LinearLayout) rootView, rootView_, llHeadMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

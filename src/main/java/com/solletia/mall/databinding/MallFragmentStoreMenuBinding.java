/*
 * Binds the mall_fragment_store_menu layout, a LinearLayout root with a RecyclerView and a
 * StateLayout, to typed fields. inflate creates the tree and passes it to bind, which looks up
 * rv_menu_list and then state_layout and throws naming the first one absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.mall.R;

public final class MallFragmentStoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private, so each instance comes from bind and holds views already confirmed non-null.
   */
  private MallFragmentStoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentStoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params while attachToRoot stays false;
    // the addView below attaches only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mall_fragment_store_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentStoreMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = (RecyclerView) rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to LinearLayout here.
      return new MallFragmentStoreMenuBinding((LinearLayout) rootView, rvMenuList, stateLayout);
    }
    // Example: a layout with rv_menu_list but no state_layout leaves id at R.id.state_layout, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the setting_activity_store_account_list layout, whose root is itself a
 * JHSmartRefreshLayout holding a RecyclerView. bind needs only one ID lookup. The refresh layout
 * comes from casting the root, so rootView and refreshLayout refer to the same object.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class SettingActivityStoreAccountListBinding implements ViewBinding {
  @NonNull
  private final JHSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  private SettingActivityStoreAccountListBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityStoreAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityStoreAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.setting_activity_store_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityStoreAccountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only recyclerView can be missing here; if it is, the break leaves id as R.id.recyclerView,
      // and that name goes into the exception. A root that is not a JHSmartRefreshLayout fails
      // instead with ClassCastException at the cast below.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is itself the refresh layout.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      return new SettingActivityStoreAccountListBinding((JHSmartRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the content fans layout, whose root is itself a JHSmartRefreshLayout that contains a
 * RecyclerView and a StateLayout. The inflate overloads inflate that layout and delegate to bind.
 * bind finds the two children by id and reuses the root as the refresh layout.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

/**
 * Both rootView and refreshLayout refer to the same object, so getRoot and the refreshLayout field
 * are interchangeable here.
 */
public final class MarryFragmentContentFansBinding implements ViewBinding {
  @NonNull
  private final JHSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentContentFansBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentContentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentContentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so the method returns the inflated root rather
    // than the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_fragment_content_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentContentFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view doubles as the refresh layout
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      // If the cast above fails, it throws ClassCastException before this lookup runs. That
      // happens outside the labelled block's missing-id path.
      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MarryFragmentContentFansBinding((JHSmartRefreshLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // id still holds the last requested id here, either recyclerView or state_layout, so the
    // message names whichever of the two was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

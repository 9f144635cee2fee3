/*
 * Binds the mv_fragment_my_template_card layout to a refresh layout, a RecyclerView and a
 * StateLayout root. Callers inflate with either overload, or call bind on an existing root. bind
 * finds refreshLayout and then rv_mv under the root and aborts at the first absent one with a
 * NullPointerException naming its id. The root is cast to StateLayout and stored twice, as
 * rootView and stateLayout, both the same view.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvFragmentMyTemplateCardBinding implements ViewBinding {
  /**
   * The same view as stateLayout; getRoot exposes it under its StateLayout type.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMv;

  @NonNull
  public final StateLayout stateLayout;

  private MvFragmentMyTemplateCardBinding(@NonNull StateLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMv,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMv = rvMv;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentMyTemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching. The root's layout_ attributes stay unapplied until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentMyTemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false in every case, and attaching is done by hand below. A true
    // flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.mv_fragment_my_template_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentMyTemplateCardBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // The search order is refreshLayout, then rv_mv. If both are absent, only refreshLayout
      // appears in the error.
      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mv;
      RecyclerView rvMv = rootView.findViewById(id);
      if (rvMv == null) {
        break missingId;
      }

      // The root itself, cast. A root of another type fails with ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MvFragmentMyTemplateCardBinding((StateLayout) rootView, refreshLayout, rvMv,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

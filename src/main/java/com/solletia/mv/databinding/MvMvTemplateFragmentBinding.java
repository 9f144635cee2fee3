/*
 * Wraps the mv_mv_template_fragment layout, whose root is a JHSmartRefreshLayout holding a
 * RecyclerView, in a typed holder of its views. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each required child by id and throws if one is absent.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvMvTemplateFragmentBinding implements ViewBinding {
  @NonNull
  private final JHSmartRefreshLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMv;

  private MvMvTemplateFragmentBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMv = rvMv;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvMvTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvMvTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout parameters, and attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mv_mv_template_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvMvTemplateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as refreshLayout, so getRoot() and refreshLayout are one object; a
      // root of any other type fails here with ClassCastException.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      id = R.id.rv_mv;
      RecyclerView rvMv = rootView.findViewById(id);
      if (rvMv == null) {
        break missingId;
      }

      return new MvMvTemplateFragmentBinding((JHSmartRefreshLayout) rootView, refreshLayout, rvMv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

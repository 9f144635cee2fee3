/*
 * Inflates this layout's views straight into a caller-supplied parent, so the parent itself serves
 * as the root. inflate attaches the layout's children to parent and then binds parent, finding the
 * two RecyclerViews anywhere in its subtree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallNewFilterAreaViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvParent;

  private MallNewFilterAreaViewLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvParent) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNewFilterAreaViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly despite @NonNull, since the annotation is not enforced at run time.
    // Inflating with a null root would attach nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mall_new_filter_area_view_layout, parent);
    // The parent is bound, not the inflate result, and findViewById searches parent's whole
    // subtree. A view with the same id already in parent could be found first.
    return bind(parent);
  }

  @NonNull
  public static MallNewFilterAreaViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      RecyclerView rvParent = rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      return new MallNewFilterAreaViewLayoutBinding(rootView, rvChild, rvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

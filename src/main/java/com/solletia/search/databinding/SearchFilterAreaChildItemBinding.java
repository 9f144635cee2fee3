/*
 * Binds the area child item layout, a LinearLayout root with one required TextView, tvAreaChild.
 * inflate creates the view tree, attaching it only on request, then bind resolves tv_area_child.
 * bind either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchFilterAreaChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaChild;

  private SearchFilterAreaChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAreaChild) {
    this.rootView = rootView;
    this.tvAreaChild = tvAreaChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterAreaChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterAreaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets parent lend its layout params without adding the view. The
    // explicit addView then handles attachment, so a null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.search_filter_area_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterAreaChildItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_area_child;
      TextView tvAreaChild = rootView.findViewById(id);
      if (tvAreaChild == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new SearchFilterAreaChildItemBinding((LinearLayout) rootView, tvAreaChild);
    }
    // The message carries the resource name, for example package:id/tv_area_child, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

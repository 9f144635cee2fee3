/*
 * Wraps the mall_view_product_filter_tag layout, a LinearLayout root containing one RecyclerView,
 * rvTag. inflate leads into bind, which either returns a binding with rvTag found or throws a
 * NullPointerException naming rv_tag.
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

import com.solletia.mall.R;

public final class MallViewProductFilterTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  private MallViewProductFilterTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewProductFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewProductFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_product_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewProductFilterTagBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single required child, the labelled block gives one exit path: a null rv_tag
    // lookup breaks out with id already set for the message.
    missingId: {
      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout. rvTag may sit at any depth beneath
      // it, since findViewById searches the view and its descendants.
      return new MallViewProductFilterTagBinding((LinearLayout) rootView, rvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

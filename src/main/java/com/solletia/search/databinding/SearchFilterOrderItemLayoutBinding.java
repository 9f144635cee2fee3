/*
 * Binds the order item layout, a LinearLayout root that must contain a TextView with id
 * tv_order_name. inflate produces the view tree, attaches it only if requested, and delegates to
 * bind. bind returns the binding or throws a NullPointerException naming the missing id.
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

public final class SearchFilterOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderName;

  private SearchFilterOrderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderName) {
    this.rootView = rootView;
    this.tvOrderName = tvOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false at this call keeps parent's layout params without attaching. Attachment
    // happens through addView when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.search_filter_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterOrderItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when
      // tv_order_name was found.
      return new SearchFilterOrderItemLayoutBinding((LinearLayout) rootView, tvOrderName);
    }
    // The numeric id becomes a resource name such as package:id/tv_order_name for a readable
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

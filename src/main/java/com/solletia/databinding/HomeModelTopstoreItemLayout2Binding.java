/*
 * Wraps the inflated home_model_topstore_item_layout2 layout in an object holding its
 * RelativeLayout root and the TextView with id tv, so callers reach that text without repeated
 * lookups. Both inflate overloads end in bind, where the lookup and the required-view check
 * happen.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solletia.R;

/**
 * A view binding for layout file home_model_topstore_item_layout2.xml
 */
public final class HomeModelTopstoreItemLayout2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tv;

  /**
   * Private, so instances come only from bind, after tv has been found non-null.
   */
  private HomeModelTopstoreItemLayout2Binding(RelativeLayout rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeModelTopstoreItemLayout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the view
   * itself when asked; parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  public static HomeModelTopstoreItemLayout2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_model_topstore_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeModelTopstoreItemLayout2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HomeModelTopstoreItemLayout2Binding((RelativeLayout) rootView, tv);
    }
    // getResourceName gives the package:type/entry form of the id for the message; an id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

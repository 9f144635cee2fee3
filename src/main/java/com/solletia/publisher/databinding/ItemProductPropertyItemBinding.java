/*
 * Wraps one inflated property row so callers reach its two text views through typed fields instead
 * of repeated lookups. Both inflate overloads inflate the layout unattached, add it to the parent
 * only when asked, and then hand the root to bind. bind resolves each child by ID and either
 * builds the binding or throws, naming the first absent view.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class ItemProductPropertyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyValue;

  private ItemProductPropertyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPropertyName, @NonNull TextView tvPropertyValue) {
    this.rootView = rootView;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyValue = tvPropertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's layout params apply
    // to the root without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.item_product_property_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPropertyItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_property_name;
      TextView tvPropertyName = rootView.findViewById(id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_property_value;
      TextView tvPropertyValue = rootView.findViewById(id);
      if (tvPropertyValue == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemProductPropertyItemBinding((ConstraintLayout) rootView, tvPropertyName,
          tvPropertyValue);
    }
    // id still holds the ID of the lookup that failed, so if the name view exists but the value
    // view does not, the message names the value view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

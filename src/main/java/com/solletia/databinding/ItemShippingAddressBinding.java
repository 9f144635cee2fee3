/*
 * Binds the item_shipping_address layout, which has a ConstraintLayout root, to seven typed child
 * fields: four text views for address, name, phone and selection, two image views and one plain
 * view. inflate creates the layout and optionally adds it to a parent, then delegates to bind.
 * bind looks up each child by id in declaration order and throws, naming the id, on the first one
 * not found, so no partially filled binding is ever returned.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ItemShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared and looked up as an ImageView, not a TextView, so code using this field must treat it
   * as an image view.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelect;

  /**
   * Looked up as a plain View, so bind accepts any view type carrying the id v_line.
   */
  @NonNull
  public final View vLine;

  private ItemShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull ImageView tvDelete, @NonNull ImageView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSelect,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelect = tvSelect;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater; parent contributes only layout params, and
    // adding happens explicitly just below.
    View root = inflater.inflate(R.layout.item_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingAddressBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The seven lookups run top to bottom. A break at any step skips the remaining lookups and the
    // return, and goes straight to building the error from the id last assigned. For example, a
    // layout without tv_phone fails with tv_phone even if tv_select and v_line are also absent.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null. The cast to
      // ConstraintLayout throws ClassCastException if the root has another type.
      return new ItemShippingAddressBinding((ConstraintLayout) rootView, tvAddress, tvDelete,
          tvEdit, tvName, tvPhone, tvSelect, vLine);
    }
    // This runs only after a break. id is then the lookup that returned null, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

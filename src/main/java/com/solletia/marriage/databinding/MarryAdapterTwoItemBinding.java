/*
 * Binds the marry_adapter_two_item layout's two required children, a LinearLayout named rvBrand
 * and a title TextView, to final fields on a ConstraintLayout root. Both inflate methods end in
 * bind. bind finds each child by id and returns the binding only if both exist; otherwise the
 * first missing id is thrown in a NullPointerException.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAdapterTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain LinearLayout, not a RecyclerView, so callers get LinearLayout methods only.
   */
  @NonNull
  public final LinearLayout rvBrand;

  @NonNull
  public final TextView tvTitle;

  private MarryAdapterTwoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rvBrand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top element; a true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_adapter_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterTwoItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the error can name it.
    int id;
    missingId: {
      id = R.id.rvBrand;
      LinearLayout rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new MarryAdapterTwoItemBinding((ConstraintLayout) rootView, rvBrand, tvTitle);
    }
    // Only runs after a break; getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

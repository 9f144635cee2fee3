/*
 * Binds the marry_adapter_wedding_attributes_layout layout, whose top element is a LinearLayout,
 * to final fields for its two required TextViews. Both inflate methods end in bind. bind finds the
 * two TextViews in order and returns the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAdapterWeddingAttributesLayoutBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root and getRoot's return type are a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvStore;

  private MarryAdapterWeddingAttributesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndustry, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.tvIndustry = tvIndustry;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterWeddingAttributesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterWeddingAttributesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives this layout's root; attaching afterwards by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.marry_adapter_wedding_attributes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterWeddingAttributesLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.tvIndustry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MarryAdapterWeddingAttributesLayoutBinding((LinearLayout) rootView, tvIndustry,
          tvStore);
    }
    // Only reached through a break; the id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

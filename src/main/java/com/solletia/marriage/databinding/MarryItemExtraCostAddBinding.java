/*
 * Binds a small item layout with a ConstraintLayout root and one required TextView. It follows the
 * same path as its siblings: inflate loads the layout, then bind looks up the child, throws if it
 * is absent, and wraps the root.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemExtraCostAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private MarryItemExtraCostAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemExtraCostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemExtraCostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.marry_item_extra_cost_add, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemExtraCostAddBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the lookup is checked directly, and a missing
    // view throws with its resource name.
    int id = R.id.tv_content;
    TextView tvContent = rootView.findViewById(id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout root to be a ConstraintLayout, otherwise it throws
    // ClassCastException after the child lookup has succeeded.
    return new MarryItemExtraCostAddBinding((ConstraintLayout) rootView, tvContent);
  }
}

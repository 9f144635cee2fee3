/*
 * Binds a one-TextView item layout with a ConstraintLayout root. inflate loads the layout and
 * passes its root to bind, which requires that child to exist before wrapping the root.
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

public final class MarryItemFlexboxMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItem;

  private MarryItemFlexboxMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemFlexboxMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemFlexboxMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.marry_item_flexbox_multiple_choice, parent, false);
    // attachToParent true with a null parent throws, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemFlexboxMultipleChoiceBinding bind(@NonNull View rootView) {
    // This id is tvItem exactly as written, not snake_case like the ids in the other item layouts,
    // so the layout must keep that exact id or bind throws.
    int id = R.id.tvItem;
    TextView tvItem = rootView.findViewById(id);
    if (tvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting after the lookup means a root of another type fails with ClassCastException, not a
    // missing-view message.
    return new MarryItemFlexboxMultipleChoiceBinding((ConstraintLayout) rootView, tvItem);
  }
}

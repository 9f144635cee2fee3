/*
 * Binds a layout with a ConstraintLayout root and one required TextView, exposed as a final field.
 * inflate loads the layout and calls bind, which checks that the view exists, throws naming its id
 * if it does not, and otherwise wraps the root.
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

public final class MarryItemHandAccountBottomBarJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJumpFull;

  private MarryItemHandAccountBottomBarJumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJumpFull) {
    this.rootView = rootView;
    this.tvJumpFull = tvJumpFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountBottomBarJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountBottomBarJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.marry_item_hand_account_bottom_bar_jump, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountBottomBarJumpBinding bind(@NonNull View rootView) {
    // With one child, the lookup is checked directly instead of through a labeled block.
    int id = R.id.tv_jump_full;
    TextView tvJumpFull = rootView.findViewById(id);
    if (tvJumpFull == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs after the child check, so a missing view is reported before a wrong root type
    // is detected.
    return new MarryItemHandAccountBottomBarJumpBinding((ConstraintLayout) rootView, tvJumpFull);
  }
}

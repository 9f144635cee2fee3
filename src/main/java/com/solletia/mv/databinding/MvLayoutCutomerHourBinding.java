/*
 * Holds typed references to the mv_layout_cutomer_hour layout: a ConstraintLayout root, two linear
 * layouts and three wheel views. inflate builds the tree and hands it to bind. bind resolves the
 * five children by ID in a fixed order, then wraps them with the root in one holder of final
 * fields.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.solletia.mv.R;

public final class MvLayoutCutomerHourBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, but bind casts only after all five lookups pass, so a missing child
   * is reported before a wrong root type would surface as ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivText;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  private MvLayoutCutomerHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivText, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.llDivText = llDivText;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is created detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static MvLayoutCutomerHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvLayoutCutomerHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching happens below, so the value returned is the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.mv_layout_cutomer_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvLayoutCutomerHourBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the labelled block can name it; each break
    // leaves it at the ID that failed.
    int id;
    missingId: {
      id = R.id.ll_div_text;
      LinearLayout llDivText = rootView.findViewById(id);
      if (llDivText == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      return new MvLayoutCutomerHourBinding((ConstraintLayout) rootView, llDivText, options1,
          options2, options3, optionspicker);
    }
    // Example: if ll_div_text and options1 resolve but options2 does not, id is R.id.options2 and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

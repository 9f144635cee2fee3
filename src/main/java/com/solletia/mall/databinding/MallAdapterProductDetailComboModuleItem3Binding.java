/*
 * Turns the combo-module item3 layout into a holder of direct references to its root
 * ConstraintLayout, two TextViews and three plain Views. Both inflate overloads build the view
 * tree and pass its root to bind, which finds each required child by id and builds the holder;
 * bind also works on a tree inflated elsewhere. If any child is missing, bind throws naming that
 * id, so a layout mismatch fails at once rather than when a field is first used.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterProductDetailComboModuleItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewHorizontalLine2;

  @NonNull
  public final View viewVerticalLine;

  private MallAdapterProductDetailComboModuleItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvType, @NonNull View viewHorizontalLine,
      @NonNull View viewHorizontalLine2, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewHorizontalLine2 = viewHorizontalLine2;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterProductDetailComboModuleItem3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterProductDetailComboModuleItem3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return the parent instead
    // of this layout's root, and bind below needs the layout root.
    View root = inflater.inflate(R.layout.mall_adapter_product_detail_combo_module_item3, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterProductDetailComboModuleItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single shared id variable records which lookup was last tried, so after a break it names
    // the first missing view in the order tvDesc, tvType, viewHorizontalLine, viewHorizontalLine2,
    // viewVerticalLine.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewHorizontalLine;
      View viewHorizontalLine = rootView.findViewById(id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = R.id.viewHorizontalLine2;
      View viewHorizontalLine2 = rootView.findViewById(id);
      if (viewHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even when all five children are found.
      return new MallAdapterProductDetailComboModuleItem3Binding((ConstraintLayout) rootView,
          tvDesc, tvType, viewHorizontalLine, viewHorizontalLine2, viewVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

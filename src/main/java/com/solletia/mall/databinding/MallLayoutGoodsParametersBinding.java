/*
 * Binds a layout with a RelativeLayout root to typed fields for a line view, two child
 * RelativeLayouts, a RecyclerView and two TextViews. The path runs from inflate, which builds the
 * tree, to bind, which looks up each child by ID and feeds them to the private constructor. The
 * root also fills rlParameter, so getRoot and rlParameter return the same object. Binding fails
 * with a NullPointerException naming the first missing ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutGoodsParametersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  /**
   * rlFold and rlList are children found by ID, unlike rlParameter, which is the root.
   */
  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlParameter;

  @NonNull
  public final RecyclerView rvParameter;

  @NonNull
  public final TextView tvLabelParameter;

  @NonNull
  public final TextView tvSeeMore;

  private MallLayoutGoodsParametersBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlFold, @NonNull RelativeLayout rlList,
      @NonNull RelativeLayout rlParameter, @NonNull RecyclerView rvParameter,
      @NonNull TextView tvLabelParameter, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.line = line;
    this.rlFold = rlFold;
    this.rlList = rlList;
    this.rlParameter = rlParameter;
    this.rvParameter = rvParameter;
    this.tvLabelParameter = tvLabelParameter;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutGoodsParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutGoodsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns this layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.mall_layout_goods_parameters, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutGoodsParametersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.line;
      // Typed as plain View, so any view class with the line ID passes; findViewById also checks
      // the root itself.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_fold;
      RelativeLayout rlFold = rootView.findViewById(id);
      if (rlFold == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so id still holds the rl_list value; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlParameter = (RelativeLayout) rootView;

      id = R.id.rv_parameter;
      RecyclerView rvParameter = rootView.findViewById(id);
      if (rvParameter == null) {
        break missingId;
      }

      id = R.id.tv_label_parameter;
      TextView tvLabelParameter = rootView.findViewById(id);
      if (tvLabelParameter == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded.
      return new MallLayoutGoodsParametersBinding((RelativeLayout) rootView, line, rlFold, rlList,
          rlParameter, rvParameter, tvLabelParameter, tvSeeMore);
    }
    // id names the lookup that failed; if rv_parameter and tv_see_more are both absent,
    // rv_parameter is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

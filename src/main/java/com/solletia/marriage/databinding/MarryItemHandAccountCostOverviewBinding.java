/*
 * Binds an item layout with a ConstraintLayout root, exposing eight child views as final fields:
 * one ImageView and seven TextViews. inflate loads the layout and passes its root to bind. bind
 * looks them up in a fixed order, stops at the first one missing and throws with its resource
 * name, and otherwise builds the instance. Only view references are held.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemHandAccountCostOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView here, while the iv_icon fields in other item bindings of this package are
   * SimpleDraweeView. Each layout must therefore keep the widget class its binding expects.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetValue;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvContractValue;

  @NonNull
  public final TextView tvOverContract;

  @NonNull
  public final TextView tvOverContractValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and only after all eight lookups succeed.
   */
  private MarryItemHandAccountCostOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvBudget, @NonNull TextView tvBudgetValue,
      @NonNull TextView tvContract, @NonNull TextView tvContractValue,
      @NonNull TextView tvOverContract, @NonNull TextView tvOverContractValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBudget = tvBudget;
    this.tvBudgetValue = tvBudgetValue;
    this.tvContract = tvContract;
    this.tvContractValue = tvContractValue;
    this.tvOverContract = tvOverContract;
    this.tvOverContractValue = tvOverContractValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountCostOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountCostOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.marry_item_hand_account_cost_overview, parent, false);
    // True with a null parent throws, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountCostOverviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and reaches the throw after this block.
    missingId: {
      id = R.id.iv_icon;
      // The generic lookup infers ImageView from this variable, so a view under iv_icon that is
      // not an ImageView throws ClassCastException here, before the null check.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = rootView.findViewById(id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_value;
      TextView tvBudgetValue = rootView.findViewById(id);
      if (tvBudgetValue == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_value;
      TextView tvContractValue = rootView.findViewById(id);
      if (tvContractValue == null) {
        break missingId;
      }

      id = R.id.tv_over_contract;
      TextView tvOverContract = rootView.findViewById(id);
      if (tvOverContract == null) {
        break missingId;
      }

      id = R.id.tv_over_contract_value;
      TextView tvOverContractValue = rootView.findViewById(id);
      if (tvOverContractValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is always reported before a root that is not
      // a ConstraintLayout.
      return new MarryItemHandAccountCostOverviewBinding((ConstraintLayout) rootView, ivIcon,
          tvBudget, tvBudgetValue, tvContract, tvContractValue, tvOverContract, tvOverContractValue,
          tvTitle);
    }
    // id holds the lookup that failed; for example, if tv_budget is found but tv_budget_value is
    // not, the message names tv_budget_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

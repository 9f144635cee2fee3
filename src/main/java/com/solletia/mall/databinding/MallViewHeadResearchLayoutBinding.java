/*
 * Gives typed access to the views of one inflated layout. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each required child by id, wraps the two included
 * sub-layouts in their own bindings, and passes everything to the private constructor. bind throws
 * before an instance exists if any lookup fails, so every public field of a returned object is
 * non-null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewHeadResearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MallViewResearchNoResultLayoutBinding includeNoResult;

  @NonNull
  public final MallViewResearchRecommendStringLayoutBinding includeResult;

  @NonNull
  public final ImageView ivArrowDownUp;

  @NonNull
  public final LinearLayout llPutAwayExpansion;

  @NonNull
  public final RecyclerView rvFilterValue;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMyDemand;

  @NonNull
  public final TextView tvPutAwayExpansion;

  private MallViewHeadResearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallViewResearchNoResultLayoutBinding includeNoResult,
      @NonNull MallViewResearchRecommendStringLayoutBinding includeResult,
      @NonNull ImageView ivArrowDownUp, @NonNull LinearLayout llPutAwayExpansion,
      @NonNull RecyclerView rvFilterValue, @NonNull TextView tvModify,
      @NonNull TextView tvMyDemand, @NonNull TextView tvPutAwayExpansion) {
    this.rootView = rootView;
    this.includeNoResult = includeNoResult;
    this.includeResult = includeResult;
    this.ivArrowDownUp = ivArrowDownUp;
    this.llPutAwayExpansion = llPutAwayExpansion;
    this.rvFilterValue = rvFilterValue;
    this.tvModify = tvModify;
    this.tvMyDemand = tvMyDemand;
    this.tvPutAwayExpansion = tvPutAwayExpansion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewHeadResearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewHeadResearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so bind receives the new
    // root rather than the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_view_head_research_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewHeadResearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its id.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one. After a break, id holds
    // the first id that was not found, and later views are never searched.
    missingId: {
      id = R.id.include_no_result;
      View includeNoResult = rootView.findViewById(id);
      if (includeNoResult == null) {
        break missingId;
      }
      // The child binding's bind runs here and throws for a view missing inside the included
      // layout, before the remaining views of this layout are checked.
      MallViewResearchNoResultLayoutBinding binding_includeNoResult = MallViewResearchNoResultLayoutBinding.bind(includeNoResult);
      id = R.id.include_result;
      View includeResult = rootView.findViewById(id);
      if (includeResult == null) {
        break missingId;
      }
      MallViewResearchRecommendStringLayoutBinding binding_includeResult = MallViewResearchRecommendStringLayoutBinding.bind(includeResult);
      id = R.id.iv_arrow_down_up;
      ImageView ivArrowDownUp = rootView.findViewById(id);
      if (ivArrowDownUp == null) {
        break missingId;
      }
      id = R.id.ll_put_away_expansion;
      LinearLayout llPutAwayExpansion = rootView.findViewById(id);
      if (llPutAwayExpansion == null) {
        break missingId;
      }
      id = R.id.rv_filter_value;
      RecyclerView rvFilterValue = rootView.findViewById(id);
      if (rvFilterValue == null) {
        break missingId;
      }
      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }
      id = R.id.tv_my_demand;
      TextView tvMyDemand = rootView.findViewById(id);
      if (tvMyDemand == null) {
        break missingId;
      }
      id = R.id.tv_put_away_expansion;
      TextView tvPutAwayExpansion = rootView.findViewById(id);
      if (tvPutAwayExpansion == null) {
        break missingId;
      }
      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, even when every child was found.
      return new MallViewHeadResearchLayoutBinding((ConstraintLayout) rootView,
          binding_includeNoResult, binding_includeResult, ivArrowDownUp, llPutAwayExpansion,
          rvFilterValue, tvModify, tvMyDemand, tvPutAwayExpansion);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

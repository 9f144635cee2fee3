/*
 * Typed view references for the marry_activity_add_hand_account_order layout, whose root must be a
 * ConstraintLayout. inflate produces the view tree and hands it to bind, which looks up twelve
 * child views by id and only then builds the binding through the private constructor, so every
 * public field is non-null once an instance exists. A missing child stops the lookup at the first
 * absent id and throws instead of returning a partial binding.
 */
package com.solletia.marriage.databinding;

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

import com.solletia.marriage.R;

public final class MarryActivityAddHandAccountOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListParent;

  @NonNull
  public final ConstraintLayout clOrderNoData;

  @NonNull
  public final TextView etSearchInput;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvAddOrderBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvNoDataAddOrderBtn;

  @NonNull
  public final TextView tvRelatedOrdersKey;

  @NonNull
  public final TextView tvTips;

  private MarryActivityAddHandAccountOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListParent, @NonNull ConstraintLayout clOrderNoData,
      @NonNull TextView etSearchInput, @NonNull ImageView ivNoData,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvAddOrderBtn,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvNoDataAddOrderBtn,
      @NonNull TextView tvRelatedOrdersKey, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clListParent = clListParent;
    this.clOrderNoData = clOrderNoData;
    this.etSearchInput = etSearchInput;
    this.ivNoData = ivNoData;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.rvOrderList = rvOrderList;
    this.tvAddOrderBtn = tvAddOrderBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvNoDataAddOrderBtn = tvNoDataAddOrderBtn;
    this.tvRelatedOrdersKey = tvRelatedOrdersKey;
    this.tvTips = tvTips;
  }

  /**
   * Returns the layout root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static MarryActivityAddHandAccountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityAddHandAccountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set to true it returns the parent
    // instead of the layout root; passing parent still lets it build layout params for the root.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marry_activity_add_hand_account_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityAddHandAccountOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.cl_list_parent;
      ConstraintLayout clListParent = rootView.findViewById(id);
      if (clListParent == null) {
        break missingId;
      }

      id = R.id.cl_order_no_data;
      ConstraintLayout clOrderNoData = rootView.findViewById(id);
      if (clOrderNoData == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      TextView etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_add_order_btn;
      TextView tvAddOrderBtn = rootView.findViewById(id);
      if (tvAddOrderBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_btn;
      TextView tvConfirmBtn = rootView.findViewById(id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_no_data_add_order_btn;
      TextView tvNoDataAddOrderBtn = rootView.findViewById(id);
      if (tvNoDataAddOrderBtn == null) {
        break missingId;
      }

      id = R.id.tv_related_orders_key;
      TextView tvRelatedOrdersKey = rootView.findViewById(id);
      if (tvRelatedOrdersKey == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new MarryActivityAddHandAccountOrderBinding((ConstraintLayout) rootView, clListParent,
          clOrderNoData, etSearchInput, ivNoData, ivSearchIcon, llSearch, rvOrderList,
          tvAddOrderBtn, tvConfirmBtn, tvNoDataAddOrderBtn, tvRelatedOrdersKey, tvTips);
    }
    // Resource names come back as package:type/entry, so a layout lacking iv_search_icon fails
    // after four successful lookups with a message ending in id/iv_search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

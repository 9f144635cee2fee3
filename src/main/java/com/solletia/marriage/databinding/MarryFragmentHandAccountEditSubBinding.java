/*
 * Binds the hand-account edit-sub layout to typed fields. The root is a ConstraintLayout, and
 * twenty-two child views are resolved by ID. Either inflate creates the view tree and then calls
 * bind, or a caller passes a tree it already has straight to bind. bind either builds a binding
 * whose fields are all non-null or throws a NullPointerException naming the first ID it could not
 * find. The fields are final, so each one refers to the same view for the life of the binding.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

/**
 * Holds one reference per required view so callers avoid repeated findViewById calls on the tree.
 */
public final class MarryFragmentHandAccountEditSubBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and reached through getRoot, which returns it already typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpenseDetails;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout clUploadOrderView;

  @NonNull
  public final ImageView ivBudgetEditIcon;

  @NonNull
  public final ImageView ivDetailsIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivTotalIcon;

  /**
   * Only the RecyclerView instances are bound here; this class attaches no adapter or layout
   * manager to either list.
   */
  @NonNull
  public final RecyclerView rvDetailsList;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvActualExpenses;

  @NonNull
  public final TextView tvActualExpensesKey;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetKey;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvContractAmountKey;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUploadText;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned a
   * view.
   */
  private MarryFragmentHandAccountEditSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpenseDetails, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clTotal, @NonNull ConstraintLayout clUploadOrderView,
      @NonNull ImageView ivBudgetEditIcon, @NonNull ImageView ivDetailsIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPlus, @NonNull ImageView ivTotalIcon,
      @NonNull RecyclerView rvDetailsList, @NonNull RecyclerView rvOrderList,
      @NonNull ScrollView scrollView, @NonNull TextView tvActualExpenses,
      @NonNull TextView tvActualExpensesKey, @NonNull TextView tvBudget,
      @NonNull TextView tvBudgetKey, @NonNull TextView tvContractAmount,
      @NonNull TextView tvContractAmountKey, @NonNull TextView tvDetailsTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalTitle, @NonNull TextView tvUploadText) {
    this.rootView = rootView;
    this.clExpenseDetails = clExpenseDetails;
    this.clOrder = clOrder;
    this.clTotal = clTotal;
    this.clUploadOrderView = clUploadOrderView;
    this.ivBudgetEditIcon = ivBudgetEditIcon;
    this.ivDetailsIcon = ivDetailsIcon;
    this.ivIcon = ivIcon;
    this.ivPlus = ivPlus;
    this.ivTotalIcon = ivTotalIcon;
    this.rvDetailsList = rvDetailsList;
    this.rvOrderList = rvOrderList;
    this.scrollView = scrollView;
    this.tvActualExpenses = tvActualExpenses;
    this.tvActualExpensesKey = tvActualExpensesKey;
    this.tvBudget = tvBudget;
    this.tvBudgetKey = tvBudgetKey;
    this.tvContractAmount = tvContractAmount;
    this.tvContractAmountKey = tvContractAmountKey;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUploadText = tvUploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentHandAccountEditSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentHandAccountEditSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent; a non-null parent is used only to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.marry_fragment_hand_account_edit_sub, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on root whether or not it was just added to parent, so the returned binding
    // is the same in both cases.
    return bind(root);
  }

  @NonNull
  public static MarryFragmentHandAccountEditSubBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still holding the ID
    // that failed; the code after the block therefore runs only on failure.
    missingId: {
      // Lookups follow field order, so if cl_order and tv_title were both absent, id would stop at
      // cl_order and only that name would be reported.
      id = R.id.cl_expense_details;
      ConstraintLayout clExpenseDetails = rootView.findViewById(id);
      if (clExpenseDetails == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout clTotal = rootView.findViewById(id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.cl_upload_order_view;
      ConstraintLayout clUploadOrderView = rootView.findViewById(id);
      if (clUploadOrderView == null) {
        break missingId;
      }

      id = R.id.iv_budget_edit_icon;
      ImageView ivBudgetEditIcon = rootView.findViewById(id);
      if (ivBudgetEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_details_icon;
      ImageView ivDetailsIcon = rootView.findViewById(id);
      if (ivDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_total_icon;
      ImageView ivTotalIcon = rootView.findViewById(id);
      if (ivTotalIcon == null) {
        break missingId;
      }

      id = R.id.rv_details_list;
      RecyclerView rvDetailsList = rootView.findViewById(id);
      if (rvDetailsList == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_actual_expenses;
      TextView tvActualExpenses = rootView.findViewById(id);
      if (tvActualExpenses == null) {
        break missingId;
      }

      id = R.id.tv_actual_expenses_key;
      TextView tvActualExpensesKey = rootView.findViewById(id);
      if (tvActualExpensesKey == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = rootView.findViewById(id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_key;
      TextView tvBudgetKey = rootView.findViewById(id);
      if (tvBudgetKey == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount;
      TextView tvContractAmount = rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount_key;
      TextView tvContractAmountKey = rootView.findViewById(id);
      if (tvContractAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = rootView.findViewById(id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_text;
      TextView tvUploadText = rootView.findViewById(id);
      if (tvUploadText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all twenty-two lookups have passed.
      return new MarryFragmentHandAccountEditSubBinding((ConstraintLayout) rootView,
          clExpenseDetails, clOrder, clTotal, clUploadOrderView, ivBudgetEditIcon, ivDetailsIcon,
          ivIcon, ivPlus, ivTotalIcon, rvDetailsList, rvOrderList, scrollView, tvActualExpenses,
          tvActualExpensesKey, tvBudget, tvBudgetKey, tvContractAmount, tvContractAmountKey,
          tvDetailsTitle, tvTitle, tvTotalTitle, tvUploadText);
    }
    // getResourceName turns the int ID into a readable package:type/entry name, such as one ending
    // in id/cl_order, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled as a NullPointerException carrying the resolved name after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

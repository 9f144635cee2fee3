/*
 * Binds the tools_activity_user_case_expense_details layout, exposing eight child views and the
 * ConstraintLayout root as fields. inflate builds the tree and calls bind, which finds each child
 * by id and throws a NullPointerException naming the first id it cannot find. Unlike the other
 * child views, clEd is not looked up: bind takes it from the root itself, so clEd and getRoot
 * return the same object.
 */
package com.solletia.weddingingtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.weddingingtools.R;

public final class ToolsActivityUserCaseExpenseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The same object as rootView, since bind assigns the cast root to it instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout clEd;

  @NonNull
  public final ConstraintLayout clPager;

  @NonNull
  public final ImageView ivExpenseDetailsX;

  @NonNull
  public final RecyclerView rvExpenseDetails;

  @NonNull
  public final TextView tvExpenseDetails;

  @NonNull
  public final TextView tvExpenseTotal;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvYang;

  private ToolsActivityUserCaseExpenseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEd,
      @NonNull ConstraintLayout clPager, @NonNull ImageView ivExpenseDetailsX,
      @NonNull RecyclerView rvExpenseDetails, @NonNull TextView tvExpenseDetails,
      @NonNull TextView tvExpenseTotal, @NonNull TextView tvValue, @NonNull TextView tvYang) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clEd = clEd;
    this.clPager = clPager;
    this.ivExpenseDetailsX = ivExpenseDetailsX;
    this.rvExpenseDetails = rvExpenseDetails;
    this.tvExpenseDetails = tvExpenseDetails;
    this.tvExpenseTotal = tvExpenseTotal;
    this.tvValue = tvValue;
    this.tvYang = tvYang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityUserCaseExpenseDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityUserCaseExpenseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching is done below so that
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tools_activity_user_case_expense_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityUserCaseExpenseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup is done for clEd: the root itself fills this field, so there is no missing-id
      // case for it. A root that is not a ConstraintLayout throws ClassCastException here, after
      // only cl_content has been checked.
      ConstraintLayout clEd = (ConstraintLayout) rootView;

      id = R.id.cl_pager;
      ConstraintLayout clPager = rootView.findViewById(id);
      if (clPager == null) {
        break missingId;
      }

      id = R.id.iv_expense_details_x;
      ImageView ivExpenseDetailsX = rootView.findViewById(id);
      if (ivExpenseDetailsX == null) {
        break missingId;
      }

      // Assigning the generic result to a RecyclerView local casts it, so a differently typed view
      // with this id throws ClassCastException.
      id = R.id.rv_expense_details;
      RecyclerView rvExpenseDetails = rootView.findViewById(id);
      if (rvExpenseDetails == null) {
        break missingId;
      }

      id = R.id.tv_expense_details;
      TextView tvExpenseDetails = rootView.findViewById(id);
      if (tvExpenseDetails == null) {
        break missingId;
      }

      id = R.id.tv_expense_total;
      TextView tvExpenseTotal = rootView.findViewById(id);
      if (tvExpenseTotal == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_yang;
      TextView tvYang = rootView.findViewById(id);
      if (tvYang == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clEd, which makes the two
      // fields identical.
      return new ToolsActivityUserCaseExpenseDetailsBinding((ConstraintLayout) rootView, clContent,
          clEd, clPager, ivExpenseDetailsX, rvExpenseDetails, tvExpenseDetails, tvExpenseTotal,
          tvValue, tvYang);
    }
    // Builds the message from the failing id's full resource name, such as one ending in
    // id/tv_yang. An id that cannot be resolved raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tools_adapter_user_case_expense_detail layout: it exposes the ConstraintLayout root
 * and sixteen child views found by id as final fields. The inflate overloads create the tree and
 * delegate to bind. bind checks each id in a fixed sequence and builds the instance only after
 * every view is found. If a view is missing, bind throws NullPointerException with that id's
 * resource name, so a half-filled binding cannot exist.
 */
package com.solletia.weddingingtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.weddingingtools.R;

public final class ToolsAdapterUserCaseExpenseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, and every field below refers to a
   * descendant of it or to the view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRelation;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llTagComment;

  @NonNull
  public final SimpleDraweeView sdvStore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExhibition;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvNameUnrelated;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSpaceArea;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWarrant;

  /**
   * Typed only as View, so callers get plain View methods here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View viewLine;

  private ToolsAdapterUserCaseExpenseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRelation, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llFeature, @NonNull LinearLayout llTagComment,
      @NonNull SimpleDraweeView sdvStore, @NonNull TextView tvComment,
      @NonNull TextView tvExhibition, @NonNull TextView tvFeature, @NonNull TextView tvIndustry,
      @NonNull TextView tvNameUnrelated, @NonNull TextView tvRefund, @NonNull TextView tvSelect,
      @NonNull TextView tvSpaceArea, @NonNull TextView tvStoreName, @NonNull TextView tvWarrant,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clRelation = clRelation;
    this.ivRightArrow = ivRightArrow;
    this.llFeature = llFeature;
    this.llTagComment = llTagComment;
    this.sdvStore = sdvStore;
    this.tvComment = tvComment;
    this.tvExhibition = tvExhibition;
    this.tvFeature = tvFeature;
    this.tvIndustry = tvIndustry;
    this.tvNameUnrelated = tvNameUnrelated;
    this.tvRefund = tvRefund;
    this.tvSelect = tvSelect;
    this.tvSpaceArea = tvSpaceArea;
    this.tvStoreName = tvStoreName;
    this.tvWarrant = tvWarrant;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsAdapterUserCaseExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and nothing is attached,
    // so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsAdapterUserCaseExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view while still letting a non-null parent
    // supply layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.tools_adapter_user_case_expense_detail, parent, false);
    // parent may be null only when attachToParent is false, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsAdapterUserCaseExpenseDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The break statements jump past the return to the throw below. id still names the lookup that
    // just failed: if cl_relation through tv_comment are present but tv_exhibition is absent, the
    // error names tv_exhibition, and later ids are never checked.
    missingId: {
      id = R.id.cl_relation;
      ConstraintLayout clRelation = rootView.findViewById(id);
      if (clRelation == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      LinearLayout llFeature = rootView.findViewById(id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.ll_tag_comment;
      LinearLayout llTagComment = rootView.findViewById(id);
      if (llTagComment == null) {
        break missingId;
      }

      id = R.id.sdv_store;
      SimpleDraweeView sdvStore = rootView.findViewById(id);
      if (sdvStore == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      TextView tvExhibition = rootView.findViewById(id);
      if (tvExhibition == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = rootView.findViewById(id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_name_unrelated;
      TextView tvNameUnrelated = rootView.findViewById(id);
      if (tvNameUnrelated == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_space_area;
      TextView tvSpaceArea = rootView.findViewById(id);
      if (tvSpaceArea == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_warrant;
      TextView tvWarrant = rootView.findViewById(id);
      if (tvWarrant == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the bound tree's root to be one, or
      // ClassCastException is thrown at this point.
      return new ToolsAdapterUserCaseExpenseDetailBinding((ConstraintLayout) rootView, clRelation,
          ivRightArrow, llFeature, llTagComment, sdvStore, tvComment, tvExhibition, tvFeature,
          tvIndustry, tvNameUnrelated, tvRefund, tvSelect, tvSpaceArea, tvStoreName, tvWarrant,
          viewLine);
    }
    // Turns the failed numeric id into its resource name so the exception message reads as the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated copy of the tools_adapter_store_evaluate_info layout and exposes its
 * ConstraintLayout root plus seventeen child views as typed final fields. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up every id in a fixed order and constructs the object only when all are
 * found, so a returned binding never holds a null view. If an id is absent, bind throws
 * NullPointerException naming the first id that failed.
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

public final class ToolsAdapterStoreEvaluateInfoBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, so the public fields all point into this root's
   * subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is set once by the private constructor from a lookup
   * that bind has already null-checked, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clRelation;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llTagComment;

  @NonNull
  public final SimpleDraweeView sdvStore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvExhibition;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSpaceArea;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameUnrelated;

  @NonNull
  public final TextView tvWarrant;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores its arguments
   * without checking them and relies on bind having rejected nulls.
   */
  private ToolsAdapterStoreEvaluateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clRelation,
      @NonNull ImageView ivLine, @NonNull ImageView ivRightArrow, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout llTagComment, @NonNull SimpleDraweeView sdvStore,
      @NonNull TextView tvEvaluate, @NonNull TextView tvExhibition, @NonNull TextView tvFeature,
      @NonNull TextView tvIndustry, @NonNull TextView tvRefund, @NonNull TextView tvSelect,
      @NonNull TextView tvSpaceArea, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreNameUnrelated, @NonNull TextView tvWarrant) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clRelation = clRelation;
    this.ivLine = ivLine;
    this.ivRightArrow = ivRightArrow;
    this.llFeature = llFeature;
    this.llTagComment = llTagComment;
    this.sdvStore = sdvStore;
    this.tvEvaluate = tvEvaluate;
    this.tvExhibition = tvExhibition;
    this.tvFeature = tvFeature;
    this.tvIndustry = tvIndustry;
    this.tvRefund = tvRefund;
    this.tvSelect = tvSelect;
    this.tvSpaceArea = tvSpaceArea;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameUnrelated = tvStoreNameUnrelated;
    this.tvWarrant = tvWarrant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is left
   * unattached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ToolsAdapterStoreEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsAdapterStoreEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent then only supplies layout params, and
    // inflate returns the layout's own root rather than the parent that it would return for true.
    View root = inflater.inflate(R.layout.tools_adapter_store_evaluate_info, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; with
    // false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsAdapterStoreEvaluateInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Every successful path returns inside this labeled block, so the code after it runs only
    // after a break, with id still holding the failed lookup. For example, if cl_card and
    // cl_relation are found but iv_line is not, id equals R.id.iv_line here.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_relation;
      ConstraintLayout clRelation = rootView.findViewById(id);
      if (clRelation == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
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

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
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

      id = R.id.tv_store_name_unrelated;
      TextView tvStoreNameUnrelated = rootView.findViewById(id);
      if (tvStoreNameUnrelated == null) {
        break missingId;
      }

      id = R.id.tv_warrant;
      TextView tvWarrant = rootView.findViewById(id);
      if (tvWarrant == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all seventeen lookups succeeded.
      return new ToolsAdapterStoreEvaluateInfoBinding((ConstraintLayout) rootView, clCard,
          clRelation, ivLine, ivRightArrow, llFeature, llTagComment, sdvStore, tvEvaluate,
          tvExhibition, tvFeature, tvIndustry, tvRefund, tvSelect, tvSpaceArea, tvStoreName,
          tvStoreNameUnrelated, tvWarrant);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

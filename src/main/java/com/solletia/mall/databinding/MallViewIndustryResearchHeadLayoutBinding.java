/*
 * Gives typed access to the views of a second layout: two ConstraintLayout containers, four
 * TextViews, a plain View and a nested binding for an included sub-layout. inflate builds the tree
 * and calls bind. bind checks each id in turn and then either builds the instance or throws,
 * naming the first missing id. A returned instance therefore never has a null field, and getRoot
 * returns its top ConstraintLayout.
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

public final class MallViewIndustryResearchHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchCondition;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final MallViewResearchNoResultLayoutBinding includeNoResult;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvSearchCondition;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine;

  private MallViewIndustryResearchHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchCondition, @NonNull ConstraintLayout clTips,
      @NonNull MallViewResearchNoResultLayoutBinding includeNoResult, @NonNull TextView tvModify,
      @NonNull TextView tvSearchCondition, @NonNull TextView tvSurveyTitle,
      @NonNull TextView tvTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSearchCondition = clSearchCondition;
    this.clTips = clTips;
    this.includeNoResult = includeNoResult;
    this.tvModify = tvModify;
    this.tvSearchCondition = tvSearchCondition;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewIndustryResearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewIndustryResearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_view_industry_research_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewIndustryResearchHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its id.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was absent; views after it
    // are not looked up.
    missingId: {
      id = R.id.clSearchCondition;
      ConstraintLayout clSearchCondition = rootView.findViewById(id);
      if (clSearchCondition == null) {
        break missingId;
      }

      id = R.id.clTips;
      ConstraintLayout clTips = rootView.findViewById(id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.includeNoResult;
      View includeNoResult = rootView.findViewById(id);
      if (includeNoResult == null) {
        break missingId;
      }
      // The nested bind throws on its own missing views, so an error may name an id inside the
      // included layout rather than one of this layout's ids.
      MallViewResearchNoResultLayoutBinding binding_includeNoResult = MallViewResearchNoResultLayoutBinding.bind(includeNoResult);

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvSearchCondition;
      TextView tvSearchCondition = rootView.findViewById(id);
      if (tvSearchCondition == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      TextView tvSurveyTitle = rootView.findViewById(id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Expects the layout root to be a ConstraintLayout; any other root throws ClassCastException
      // here.
      return new MallViewIndustryResearchHeadLayoutBinding((ConstraintLayout) rootView,
          clSearchCondition, clTips, binding_includeNoResult, tvModify, tvSearchCondition,
          tvSurveyTitle, tvTips, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

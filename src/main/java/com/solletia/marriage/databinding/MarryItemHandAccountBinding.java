/*
 * Binds an item layout with a ConstraintLayout root, exposing nine child views as final fields,
 * including two guidelines and two RecyclerViews. inflate loads the layout and passes its root to
 * bind. bind resolves the children in a fixed order and builds the instance only when all are
 * present. This class only holds the RecyclerViews; it sets no adapter or layout manager on them.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemHandAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final SimpleDraweeView ivIcon;

  /**
   * Only the view reference; any adapter or layout manager has to be set by the caller before the
   * list shows items.
   */
  @NonNull
  public final RecyclerView rvCostList;

  @NonNull
  public final RecyclerView rvSecondIndustry;

  @NonNull
  public final TextView tvBeyond;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any widget class under v_title_div satisfies the lookup.
   */
  @NonNull
  public final View vTitleDiv;

  private MarryItemHandAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull SimpleDraweeView ivIcon,
      @NonNull RecyclerView rvCostList, @NonNull RecyclerView rvSecondIndustry,
      @NonNull TextView tvBeyond, @NonNull TextView tvExpenses, @NonNull TextView tvTitle,
      @NonNull View vTitleDiv) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivIcon = ivIcon;
    this.rvCostList = rvCostList;
    this.rvSecondIndustry = rvSecondIndustry;
    this.tvBeyond = tvBeyond;
    this.tvExpenses = tvExpenses;
    this.tvTitle = tvTitle;
    this.vTitleDiv = vTitleDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout root; the parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.marry_item_hand_account, parent, false);
    // A null parent with attachToParent true throws here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Every null result breaks out to the throw below; the constructor runs only after all nine
    // lookups succeed.
    missingId: {
      id = R.id.gl_left;
      // findViewById's inferred generic type means a view of another class under this id throws
      // ClassCastException at this assignment, before the null check.
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_cost_list;
      RecyclerView rvCostList = rootView.findViewById(id);
      if (rvCostList == null) {
        break missingId;
      }

      id = R.id.rv_second_industry;
      RecyclerView rvSecondIndustry = rootView.findViewById(id);
      if (rvSecondIndustry == null) {
        break missingId;
      }

      id = R.id.tv_beyond;
      TextView tvBeyond = rootView.findViewById(id);
      if (tvBeyond == null) {
        break missingId;
      }

      id = R.id.tv_expenses;
      TextView tvExpenses = rootView.findViewById(id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_div;
      View vTitleDiv = rootView.findViewById(id);
      if (vTitleDiv == null) {
        break missingId;
      }

      // The cast follows the lookups, so a missing child is reported before a root that is not a
      // ConstraintLayout would fail.
      return new MarryItemHandAccountBinding((ConstraintLayout) rootView, glLeft, glRight, ivIcon,
          rvCostList, rvSecondIndustry, tvBeyond, tvExpenses, tvTitle, vTitleDiv);
    }
    // id still names the lookup that failed; for example, if rv_cost_list is absent, the message
    // reports rv_cost_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

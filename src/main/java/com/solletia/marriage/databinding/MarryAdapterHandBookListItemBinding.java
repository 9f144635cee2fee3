/*
 * Gives typed access to the views of one hand-book list item layout, so callers do not have to
 * look them up again. The layout is built by one of the two inflate methods, both of which end in
 * bind, or a view that is already inflated is passed straight to bind. bind looks up six child
 * views by ID and hands them, with the root, to the private constructor. If any lookup comes back
 * null, it throws rather than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterHandBookListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPieChart;

  @NonNull
  public final RecyclerView rvHandBookList;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvBudgetRatio;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final View viewBg;

  private MarryAdapterHandBookListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPieChart, @NonNull RecyclerView rvHandBookList,
      @NonNull SimpleDraweeView sdvLogo, @NonNull TextView tvBudgetRatio,
      @NonNull TextView tvIndustryTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivPieChart = ivPieChart;
    this.rvHandBookList = rvHandBookList;
    this.sdvLogo = sdvLogo;
    this.tvBudgetRatio = tvBudgetRatio;
    this.tvIndustryTitle = tvIndustryTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterHandBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterHandBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attaching is done by hand below. So when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marry_adapter_hand_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterHandBookListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first view not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.ivPieChart;
      ImageView ivPieChart = rootView.findViewById(id);
      if (ivPieChart == null) {
        break missingId;
      }

      id = R.id.rvHandBookList;
      RecyclerView rvHandBookList = rootView.findViewById(id);
      if (rvHandBookList == null) {
        break missingId;
      }

      id = R.id.sdvLogo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tvBudgetRatio;
      TextView tvBudgetRatio = rootView.findViewById(id);
      if (tvBudgetRatio == null) {
        break missingId;
      }

      id = R.id.tvIndustryTitle;
      TextView tvIndustryTitle = rootView.findViewById(id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MarryAdapterHandBookListItemBinding((ConstraintLayout) rootView, ivPieChart,
          rvHandBookList, sdvLogo, tvBudgetRatio, tvIndustryTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the marry_activity_scrapbook_search_store layout to typed final fields.
 * Construction goes through inflate, which creates the layout and forwards its root, or straight
 * through bind on an existing root. bind checks each id in order and either builds a fully
 * populated holder or throws with the name of the first absent view. The holder stores nothing
 * beyond these references, and getRoot returns the outer ConstraintLayout.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryActivityScrapbookSearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility applies
   * to the views it references.
   */
  @NonNull
  public final Group groupNoDataViews;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final ConstraintLayout searchResultLayout;

  @NonNull
  public final TextView tvAddStoreBtn;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvIsAddTips;

  @NonNull
  public final TextView tvNoDataTips;

  /**
   * This constructor is private and only called from bind after every lookup has succeeded, so no
   * field is ever null.
   */
  private MarryActivityScrapbookSearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchInput, @NonNull Group groupNoDataViews,
      @NonNull ImageView ivClearInput, @NonNull ImageView ivSearchIcon, @NonNull View line,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvResultList,
      @NonNull ConstraintLayout searchResultLayout, @NonNull TextView tvAddStoreBtn,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvIsAddTips,
      @NonNull TextView tvNoDataTips) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.groupNoDataViews = groupNoDataViews;
    this.ivClearInput = ivClearInput;
    this.ivSearchIcon = ivSearchIcon;
    this.line = line;
    this.llSearch = llSearch;
    this.rvResultList = rvResultList;
    this.searchResultLayout = searchResultLayout;
    this.tvAddStoreBtn = tvAddStoreBtn;
    this.tvCancelBtn = tvCancelBtn;
    this.tvIsAddTips = tvIsAddTips;
    this.tvNoDataTips = tvNoDataTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityScrapbookSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityScrapbookSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires. The
    // parent argument only supplies layout params here.
    View root = inflater.inflate(R.layout.marry_activity_scrapbook_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityScrapbookSearchStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.group_no_data_views;
      Group groupNoDataViews = rootView.findViewById(id);
      if (groupNoDataViews == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = rootView.findViewById(id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = rootView.findViewById(id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.search_result_layout;
      ConstraintLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_store_btn;
      TextView tvAddStoreBtn = rootView.findViewById(id);
      if (tvAddStoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_is_add_tips;
      TextView tvIsAddTips = rootView.findViewById(id);
      if (tvIsAddTips == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips;
      TextView tvNoDataTips = rootView.findViewById(id);
      if (tvNoDataTips == null) {
        break missingId;
      }

      // This throws ClassCastException if the root found by id is not a ConstraintLayout.
      return new MarryActivityScrapbookSearchStoreBinding((ConstraintLayout) rootView, etSearchInput,
          groupNoDataViews, ivClearInput, ivSearchIcon, line, llSearch, rvResultList,
          searchResultLayout, tvAddStoreBtn, tvCancelBtn, tvIsAddTips, tvNoDataTips);
    }
    // id still holds the failed lookup when control breaks out here. For example, a missing
    // tv_cancel_btn produces a message ending in id/tv_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

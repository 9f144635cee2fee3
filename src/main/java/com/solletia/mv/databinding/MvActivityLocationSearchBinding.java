/*
 * Binds the location search screen layout to eight child views plus the root, which it also
 * exposes as vRoot. inflate builds the tree from the layout resource and hands its root to bind.
 * bind looks up each child by id in a fixed order and reports the first one it cannot find. Once
 * all are found, the private constructor stores them, and getRoot and vRoot both return the same
 * LinearLayout.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelEditBtn;

  @NonNull
  public final LinearLayout llNoResultLayout;

  @NonNull
  public final LinearLayout llTitleBarWrap;

  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Holds the same object as the private root field; bind assigns it from the root rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout vRoot;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private MvActivityLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLocation, @NonNull ImageView ivBack, @NonNull ImageView ivDelEditBtn,
      @NonNull LinearLayout llNoResultLayout, @NonNull LinearLayout llTitleBarWrap,
      @NonNull LinearLayout rlTitleBar, @NonNull RecyclerView rvResultList,
      @NonNull TextView tvSearchBtn, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.etLocation = etLocation;
    this.ivBack = ivBack;
    this.ivDelEditBtn = ivDelEditBtn;
    this.llNoResultLayout = llNoResultLayout;
    this.llTitleBarWrap = llTitleBarWrap;
    this.rlTitleBar = rlTitleBar;
    this.rvResultList = rvResultList;
    this.tvSearchBtn = tvSearchBtn;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's own root, which bind searches and casts; any parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.mv_activity_location_search, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityLocationSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id still holding that view's id, skipping the return. Only
    // the first missing view in this order is reported; with et_location and rv_result_list both
    // absent, et_location is named.
    missingId: {
      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_edit_btn;
      ImageView ivDelEditBtn = rootView.findViewById(id);
      if (ivDelEditBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_result_layout;
      LinearLayout llNoResultLayout = rootView.findViewById(id);
      if (llNoResultLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_wrap;
      LinearLayout llTitleBarWrap = rootView.findViewById(id);
      if (llTitleBarWrap == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      LinearLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = rootView.findViewById(id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // No lookup or null check here, since the root itself is this view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new MvActivityLocationSearchBinding((LinearLayout) rootView, etLocation, ivBack,
          ivDelEditBtn, llNoResultLayout, llTitleBarWrap, rlTitleBar, rvResultList, tvSearchBtn,
          vRoot);
    }
    // getResourceName turns the failing id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a layout rooted in a ConstraintLayout that holds two containers, a linear
 * layout and two text views, and exposes each as a final field. The static inflate overloads
 * create the view tree and pass its root to bind. bind resolves the five ids in a fixed order and
 * stops at the first that is absent, reporting it by resource name. Otherwise it returns a new
 * instance whose getRoot gives back that same root.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallMultiAdapterGoldPriceResultStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContain;

  /**
   * Named recyclerView but typed LinearLayout, so callers get only LinearLayout methods through
   * this field.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final TextView tvStoreJump;

  @NonNull
  public final TextView tvStoreName;

  private MallMultiAdapterGoldPriceResultStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContain,
      @NonNull LinearLayout recyclerView, @NonNull TextView tvStoreJump,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContain = flContain;
    this.recyclerView = recyclerView;
    this.tvStoreJump = tvStoreJump;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_multi_adapter_gold_price_result_store, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps the return value as the inflated root. This branch needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      // If the view found under this id is not a LinearLayout, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.recyclerView;
      LinearLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_store_jump;
      TextView tvStoreJump = rootView.findViewById(id);
      if (tvStoreJump == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new MallMultiAdapterGoldPriceResultStoreBinding((ConstraintLayout) rootView, clTitle,
          flContain, recyclerView, tvStoreJump, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

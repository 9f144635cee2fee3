/*
 * Binds the mall_dialog_merchant_discounts layout: a RelativeLayout root with a LinearLayout, a
 * RecyclerView and two TextViews found beneath it by id. The inflate overloads create the tree and
 * pass its root to bind. bind checks each of the four lookups before it constructs an instance, so
 * the fields are never null. A layout that lacks any of these ids fails with a
 * NullPointerException that names the id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogMerchantDiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFreeConsultation;

  private MallDialogMerchantDiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFreeConsultation) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFreeConsultation = tvFreeConsultation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogMerchantDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. attachToParent is false here, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogMerchantDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, so the returned View is always the
    // inflated root and never the parent. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.mall_dialog_merchant_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogMerchantDiscountsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The order of checks is ll_root, recycler_view, tv_dialog_title, then tv_free_consultation;
    // only the first absent id reaches the error.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_consultation;
      TextView tvFreeConsultation = rootView.findViewById(id);
      if (tvFreeConsultation == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast assumes the layout root is a
      // RelativeLayout.
      return new MallDialogMerchantDiscountsBinding((RelativeLayout) rootView, llRoot, recyclerView,
          tvDialogTitle, tvFreeConsultation);
    }
    // getResourceName yields package:id/entry, so the exception names the view rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mv_confirm_order_fragment layout to typed fields. inflate turns the layout into a view
 * tree and passes its root to bind, which finds ten descendants by id and stores them with the
 * root. The root must be a FrameLayout; clRoot is a separate ConstraintLayout found by id, not the
 * root itself. The first absent id ends the lookups with a NullPointerException carrying its
 * resource name, so a returned holder never has a null field.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvConfirmOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirmPay;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView tvSpecialPrice;

  @NonNull
  public final TextView tvSpecialPriceTitle;

  @NonNull
  public final TextView tvTitle;

  private MvConfirmOrderFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirmPay, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose,
      @NonNull ImageView ivSwitch, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvRemainTitle, @NonNull TextView tvSpecialPrice,
      @NonNull TextView tvSpecialPriceTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivSwitch = ivSwitch;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRemainTitle = tvRemainTitle;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvSpecialPriceTitle = tvSpecialPriceTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout root, the view to attach or set as content; clRoot sits inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation, so the layout root's own layout_* attributes are dropped.
   */
  @NonNull
  public static MvConfirmOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvConfirmOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive LayoutParams from it; attaching
    // happens only through addView when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mv_confirm_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvConfirmOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookup order fixes which id is named when more than one view is missing; btn_confirm_pay
      // is checked first.
      id = R.id.btn_confirm_pay;
      TextView btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // Typed through the generic findViewById, so a differently typed view with this id throws
      // ClassCastException rather than taking the missing-id path.
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain_title;
      TextView tvRemainTitle = rootView.findViewById(id);
      if (tvRemainTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_price;
      TextView tvSpecialPrice = rootView.findViewById(id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_price_title;
      TextView tvSpecialPriceTitle = rootView.findViewById(id);
      if (tvSpecialPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all ten lookups found their view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new MvConfirmOrderFragmentBinding((FrameLayout) rootView, btnConfirmPay, clRoot,
          ivClose, ivSwitch, tvPrice, tvPriceTitle, tvRemainTitle, tvSpecialPrice,
          tvSpecialPriceTitle, tvTitle);
    }
    // id holds the failing lookup's value, for example R.id.tv_price when that view is absent, and
    // is expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

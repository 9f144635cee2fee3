/*
 * Binds the store activity layout, whose ConstraintLayout root holds two ConstraintLayout
 * sections, an arrow image, a divider, a coupon RecyclerView and five TextViews. inflate builds
 * the tree detached, adds it to the parent on request, and passes it to bind. bind finds the ten
 * children in the order of the constructor's parameters and, once all are found, passes them to
 * the private constructor, which only assigns fields. Every field is final and set once from a
 * successful lookup, so holders can read the views after construction without null checks.
 */
package com.solletia.mall.databinding;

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

import com.solletia.mall.R;

public final class MallStoreActivityNewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCoupon and clMultiOrder are found by id inside the root; they are separate from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clMultiOrder;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvBtnUpgrade;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvOrderActivityContent;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * tree.
   */
  private MallStoreActivityNewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clMultiOrder,
      @NonNull ImageView ivRightArrow, @NonNull View line, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvBtnUpgrade,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvOrderActivityContent,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clMultiOrder = clMultiOrder;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
    this.rvCoupon = rvCoupon;
    this.tvActivityTitle = tvActivityTitle;
    this.tvBtnUpgrade = tvBtnUpgrade;
    this.tvCouponTitle = tvCouponTitle;
    this.tvOrderActivityContent = tvOrderActivityContent;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreActivityNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreActivityNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true. The addView
    // call below does the attaching, so bind always receives the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.mall_store_activity_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreActivityNewViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit: any null breaks out of this block with id still set to the view
    // just searched, and the code after the block converts it to a message.
    missingId: {
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_multi_order;
      ConstraintLayout clMultiOrder = rootView.findViewById(id);
      if (clMultiOrder == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_upgrade;
      TextView tvBtnUpgrade = rootView.findViewById(id);
      if (tvBtnUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_activity_content;
      TextView tvOrderActivityContent = rootView.findViewById(id);
      if (tvOrderActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. Swapping two TextView arguments here would
      // still compile, so the order must match the constructor's parameters one for one.
      return new MallStoreActivityNewViewBinding((ConstraintLayout) rootView, clCoupon,
          clMultiOrder, ivRightArrow, line, rvCoupon, tvActivityTitle, tvBtnUpgrade, tvCouponTitle,
          tvOrderActivityContent, tvOrderTitle);
    }
    // For example, if tv_coupon_title is missing, the lookups of the seven earlier ids succeed and
    // the exception text ends with the resource name for tv_coupon_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

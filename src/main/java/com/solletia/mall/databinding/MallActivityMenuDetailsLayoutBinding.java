/*
 * Binds the mall_activity_menu_details_layout tree, rooted in a ConstraintLayout, to typed fields.
 * inflate creates the tree, can add it to a parent, then hands the root to bind, which finds the
 * seven required children by id in order. It returns the full binding, or it throws and names the
 * first id absent from the tree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.ProductBottomView;

/**
 * Fields are final and set once by bind; getRoot exposes the private root.
 */
public final class MallActivityMenuDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProductBottomView pbv;

  @NonNull
  public final RecyclerView rvMenuLeft;

  @NonNull
  public final RecyclerView rvMenuRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument has already been found in the tree.
   */
  private MallActivityMenuDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull ProductBottomView pbv, @NonNull RecyclerView rvMenuLeft,
      @NonNull RecyclerView rvMenuRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.pbv = pbv;
    this.rvMenuLeft = rvMenuLeft;
    this.rvMenuRight = rvMenuRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMenuDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMenuDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's LayoutParams, and
    // the call returns the root, not the parent.
    View root = inflater.inflate(R.layout.mall_activity_menu_details_layout, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMenuDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error message then names.
    int id;
    // The first null lookup leaves the block with id set to that view's id, and the views after it
    // are never searched.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.pbv;
      // The result is cast to ProductBottomView, so a view of another class under this id throws
      // ClassCastException.
      ProductBottomView pbv = rootView.findViewById(id);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.rvMenuLeft;
      RecyclerView rvMenuLeft = rootView.findViewById(id);
      if (rvMenuLeft == null) {
        break missingId;
      }

      id = R.id.rvMenuRight;
      RecyclerView rvMenuRight = rootView.findViewById(id);
      if (rvMenuRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MallActivityMenuDetailsLayoutBinding((ConstraintLayout) rootView, clTitle, ivBack,
          llBack, pbv, rvMenuLeft, rvMenuRight, tvTitle);
    }
    // The id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

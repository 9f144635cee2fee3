/*
 * Gives typed access to the order item layout's 24 child views: seven ConstraintLayouts, three
 * ImageViews, one SimpleDraweeView, eleven TextViews and two plain Views. Both inflate methods
 * build the layout and pass it to bind. bind resolves each child by ID in a fixed order and calls
 * the private constructor only when all 24 are present. Every field is final and set once, so a
 * binding always points at the views of the single layout it was bound to. Rebinding a recycled
 * item view means calling bind again, which searches every ID afresh.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterHandBookOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  @NonNull
  public final ConstraintLayout clStoreName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvConsumeOrder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHBHOrder;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvReviewDesc;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOrderLine;

  /**
   * Only stores the references and checks nothing. Because it is private, bind is the only way in,
   * and bind is what makes sure each argument is non-null.
   */
  private MarryAdapterHandBookOrderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clDetails,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clOpen,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clStoreInfo,
      @NonNull ConstraintLayout clStoreName, @NonNull ImageView ivEdit, @NonNull ImageView ivOpen,
      @NonNull ImageView ivRightArrow, @NonNull SimpleDraweeView sdvStoreLogo,
      @NonNull TextView tvConsumeOrder, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvHBHOrder, @NonNull TextView tvNum, @NonNull TextView tvOpen,
      @NonNull TextView tvReviewDesc, @NonNull TextView tvReviewStatus,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull View viewLine, @NonNull View viewOrderLine) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clDetails = clDetails;
    this.clEdit = clEdit;
    this.clOpen = clOpen;
    this.clOrderInfo = clOrderInfo;
    this.clStoreInfo = clStoreInfo;
    this.clStoreName = clStoreName;
    this.ivEdit = ivEdit;
    this.ivOpen = ivOpen;
    this.ivRightArrow = ivRightArrow;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvConsumeOrder = tvConsumeOrder;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvHBHOrder = tvHBHOrder;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvReviewDesc = tvReviewDesc;
    this.tvReviewStatus = tvReviewStatus;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
    this.viewOrderLine = viewOrderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterHandBookOrderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterHandBookOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens by hand below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marry_adapter_hand_book_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterHandBookOrderItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field declaration order, and only the first missing view is reported. If
    // several IDs are absent, reordering these steps changes which name appears in the exception.
    missingId: {
      id = R.id.clDetail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      // This is a separate lookup from clDetail above, and both containers must exist for bind to
      // succeed.
      id = R.id.clDetails;
      ConstraintLayout clDetails = rootView.findViewById(id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clOpen;
      ConstraintLayout clOpen = rootView.findViewById(id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.clOrderInfo;
      ConstraintLayout clOrderInfo = rootView.findViewById(id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.clStoreInfo;
      ConstraintLayout clStoreInfo = rootView.findViewById(id);
      if (clStoreInfo == null) {
        break missingId;
      }

      id = R.id.clStoreName;
      ConstraintLayout clStoreName = rootView.findViewById(id);
      if (clStoreName == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // findViewById takes its return type from the variable. If the layout puts a widget of
      // another class under this ID, the assignment throws ClassCastException instead of the
      // missing-view exception.
      id = R.id.sdvStoreLogo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tvConsumeOrder;
      TextView tvConsumeOrder = rootView.findViewById(id);
      if (tvConsumeOrder == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvHBHOrder;
      TextView tvHBHOrder = rootView.findViewById(id);
      if (tvHBHOrder == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvReviewDesc;
      TextView tvReviewDesc = rootView.findViewById(id);
      if (tvReviewDesc == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      TextView tvReviewStatus = rootView.findViewById(id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 24 IDs were found under the root.
      id = R.id.viewOrderLine;
      View viewOrderLine = rootView.findViewById(id);
      if (viewOrderLine == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MarryAdapterHandBookOrderItemLayoutBinding((ConstraintLayout) rootView, clDetail,
          clDetails, clEdit, clOpen, clOrderInfo, clStoreInfo, clStoreName, ivEdit, ivOpen,
          ivRightArrow, sdvStoreLogo, tvConsumeOrder, tvDesc, tvDetail, tvHBHOrder, tvNum, tvOpen,
          tvReviewDesc, tvReviewStatus, tvStoreName, tvTime, tvTotal, viewLine, viewOrderLine);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

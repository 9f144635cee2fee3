/*
 * Gives typed field access to the views of the service info layout: eighteen views plus a
 * LinearLayout root. inflate creates the layout and then defers to bind, which looks up each id
 * under the root in a fixed order. The first id not found aborts with a NullPointerException
 * naming it, so a returned instance always has every field set.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderActivityServiceInfoBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a LinearLayout, or binding fails with a
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and filled once by the constructor, so views cannot be swapped
   * after binding.
   */
  @NonNull
  public final LinearLayout llApplicationTime;

  @NonNull
  public final LinearLayout llPlatformRemake;

  @NonNull
  public final LinearLayout llPlatformTime;

  @NonNull
  public final LinearLayout llProductLayout;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llStoreRemark;

  @NonNull
  public final LinearLayout llStoreTime;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvPlatformRemake;

  @NonNull
  public final TextView tvPlatformTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStoreRemark;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final View vPlatformLine;

  @NonNull
  public final View vStoreLine;

  /**
   * Private so the only way to build an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private OrderActivityServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplicationTime, @NonNull LinearLayout llPlatformRemake,
      @NonNull LinearLayout llPlatformTime, @NonNull LinearLayout llProductLayout,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llStoreRemark, @NonNull LinearLayout llStoreTime,
      @NonNull RecyclerView rvImages, @NonNull TextView tvApplicationTime,
      @NonNull TextView tvPlatformRemake, @NonNull TextView tvPlatformTime,
      @NonNull TextView tvReason, @NonNull TextView tvRemark, @NonNull TextView tvStoreRemark,
      @NonNull TextView tvStoreTime, @NonNull View vPlatformLine, @NonNull View vStoreLine) {
    this.rootView = rootView;
    this.llApplicationTime = llApplicationTime;
    this.llPlatformRemake = llPlatformRemake;
    this.llPlatformTime = llPlatformTime;
    this.llProductLayout = llProductLayout;
    this.llReason = llReason;
    this.llRemark = llRemark;
    this.llStoreRemark = llStoreRemark;
    this.llStoreTime = llStoreTime;
    this.rvImages = rvImages;
    this.tvApplicationTime = tvApplicationTime;
    this.tvPlatformRemake = tvPlatformRemake;
    this.tvPlatformTime = tvPlatformTime;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvStoreRemark = tvStoreRemark;
    this.tvStoreTime = tvStoreTime;
    this.vPlatformLine = vPlatformLine;
    this.vStoreLine = vStoreLine;
  }

  /**
   * Returns the root exactly as bind received it, detached unless the caller or inflate attached
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static OrderActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static OrderActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root itself, the view bind must search, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.order_activity_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills the fields from any view tree built from this layout, throwing on the first id it cannot
   * find.
   */
  @NonNull
  public static OrderActivityServiceInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // A null result breaks out of this block to the throw below, so the lookup order decides which
    // missing id is reported; e.g. if ll_reason and rv_images were both missing, ll_reason would
    // be named.
    missingId: {
      id = R.id.ll_application_time;
      LinearLayout llApplicationTime = rootView.findViewById(id);
      if (llApplicationTime == null) {
        break missingId;
      }

      id = R.id.ll_platform_remake;
      LinearLayout llPlatformRemake = rootView.findViewById(id);
      if (llPlatformRemake == null) {
        break missingId;
      }

      id = R.id.ll_platform_time;
      LinearLayout llPlatformTime = rootView.findViewById(id);
      if (llPlatformTime == null) {
        break missingId;
      }

      id = R.id.ll_product_layout;
      LinearLayout llProductLayout = rootView.findViewById(id);
      if (llProductLayout == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_store_remark;
      LinearLayout llStoreRemark = rootView.findViewById(id);
      if (llStoreRemark == null) {
        break missingId;
      }

      id = R.id.ll_store_time;
      LinearLayout llStoreTime = rootView.findViewById(id);
      if (llStoreTime == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextView tvApplicationTime = rootView.findViewById(id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_platform_remake;
      TextView tvPlatformRemake = rootView.findViewById(id);
      if (tvPlatformRemake == null) {
        break missingId;
      }

      id = R.id.tv_platform_time;
      TextView tvPlatformTime = rootView.findViewById(id);
      if (tvPlatformTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_store_remark;
      TextView tvStoreRemark = rootView.findViewById(id);
      if (tvStoreRemark == null) {
        break missingId;
      }

      id = R.id.tv_store_time;
      TextView tvStoreTime = rootView.findViewById(id);
      if (tvStoreTime == null) {
        break missingId;
      }

      id = R.id.v_platform_line;
      View vPlatformLine = rootView.findViewById(id);
      if (vPlatformLine == null) {
        break missingId;
      }

      id = R.id.v_store_line;
      View vStoreLine = rootView.findViewById(id);
      if (vStoreLine == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded; arguments must stay in constructor order.
      return new OrderActivityServiceInfoBinding((LinearLayout) rootView, llApplicationTime,
          llPlatformRemake, llPlatformTime, llProductLayout, llReason, llRemark, llStoreRemark,
          llStoreTime, rvImages, tvApplicationTime, tvPlatformRemake, tvPlatformTime, tvReason,
          tvRemark, tvStoreRemark, tvStoreTime, vPlatformLine, vStoreLine);
    }
    // Converts the failing numeric id to its resource name so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

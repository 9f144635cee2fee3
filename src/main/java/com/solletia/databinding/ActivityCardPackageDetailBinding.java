/*
 * Gives typed access to nineteen views of the activity_card_package_detail layout, whose root must
 * be a RelativeLayout. The views are a ConstraintLayout, a SimpleDraweeView, three plain
 * ImageViews, two LinearLayout and two RelativeLayout containers, a RecyclerView, an inner
 * ScrollView and eight TextViews. inflate builds the layout and passes its root to bind. bind
 * resolves each id in a fixed order and constructs the holder only when all nineteen are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

/**
 * 卡券包详情
 */
public final class ActivityCardPackageDetailBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot. It is distinct from the scrollView field, which
   * is a descendant found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCardDetailTop;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llAvailableAddressWrap;

  @NonNull
  public final LinearLayout llExpensesRecordWrap;

  @NonNull
  public final RelativeLayout rlAvailableAddress;

  @NonNull
  public final RelativeLayout rlExpensesRecord;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvExpensesRecord;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAvailableAddress;

  @NonNull
  public final TextView tvAvailableAddressTitle;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpensesRecordTitle;

  @NonNull
  public final TextView tvUsed;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private ActivityCardPackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCardDetailTop, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivBottomLine, @NonNull SimpleDraweeView ivHeader,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llAvailableAddressWrap,
      @NonNull LinearLayout llExpensesRecordWrap, @NonNull RelativeLayout rlAvailableAddress,
      @NonNull RelativeLayout rlExpensesRecord, @NonNull RecyclerView rvExpensesRecord,
      @NonNull ScrollView scrollView, @NonNull TextView tvAvailableAddress,
      @NonNull TextView tvAvailableAddressTitle, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponNum, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvExpensesRecordTitle, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.clCardDetailTop = clCardDetailTop;
    this.ivBgTop = ivBgTop;
    this.ivBottomLine = ivBottomLine;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.llAvailableAddressWrap = llAvailableAddressWrap;
    this.llExpensesRecordWrap = llExpensesRecordWrap;
    this.rlAvailableAddress = rlAvailableAddress;
    this.rlExpensesRecord = rlExpensesRecord;
    this.rvExpensesRecord = rvExpensesRecord;
    this.scrollView = scrollView;
    this.tvAvailableAddress = tvAvailableAddress;
    this.tvAvailableAddressTitle = tvAvailableAddressTitle;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponNum = tvCouponNum;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvExpensesRecordTitle = tvExpensesRecordTitle;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root instead of the parent;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.activity_card_package_detail, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPackageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every step writes id before findViewById, so the exit below reads the id that failed. For
    // example, if iv_qr_code is absent, the four earlier views are found, the fifth lookup returns
    // null, and id is left as R.id.iv_qr_code.
    missingId: {
      id = R.id.cl_card_detail_top;
      ConstraintLayout clCardDetailTop = rootView.findViewById(id);
      if (clCardDetailTop == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_bottom_line;
      ImageView ivBottomLine = rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // If the view with this id is not a SimpleDraweeView, this assignment throws
      // ClassCastException instead of reaching the missing-view path.
      SimpleDraweeView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The LinearLayout wrappers and their RelativeLayout rows are all required, so a layout that
      // drops any of these containers fails binding.
      id = R.id.ll_available_address_wrap;
      LinearLayout llAvailableAddressWrap = rootView.findViewById(id);
      if (llAvailableAddressWrap == null) {
        break missingId;
      }

      id = R.id.ll_expenses_record_wrap;
      LinearLayout llExpensesRecordWrap = rootView.findViewById(id);
      if (llExpensesRecordWrap == null) {
        break missingId;
      }

      id = R.id.rl_available_address;
      RelativeLayout rlAvailableAddress = rootView.findViewById(id);
      if (rlAvailableAddress == null) {
        break missingId;
      }

      id = R.id.rl_expenses_record;
      RelativeLayout rlExpensesRecord = rootView.findViewById(id);
      if (rlExpensesRecord == null) {
        break missingId;
      }

      id = R.id.rv_expenses_record;
      RecyclerView rvExpensesRecord = rootView.findViewById(id);
      if (rvExpensesRecord == null) {
        break missingId;
      }

      // This id is scrollView, in mixed case unlike the snake_case ids around it, and it must
      // match the layout's id exactly.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_available_address;
      TextView tvAvailableAddress = rootView.findViewById(id);
      if (tvAvailableAddress == null) {
        break missingId;
      }

      id = R.id.tv_available_address_title;
      TextView tvAvailableAddressTitle = rootView.findViewById(id);
      if (tvAvailableAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = rootView.findViewById(id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expenses_record_title;
      TextView tvExpensesRecordTitle = rootView.findViewById(id);
      if (tvExpensesRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout, even after
      // all children were found.
      return new ActivityCardPackageDetailBinding((RelativeLayout) rootView, clCardDetailTop,
          ivBgTop, ivBottomLine, ivHeader, ivQrCode, llAvailableAddressWrap, llExpensesRecordWrap,
          rlAvailableAddress, rlExpensesRecord, rvExpensesRecord, scrollView, tvAvailableAddress,
          tvAvailableAddressTitle, tvCouponDate, tvCouponNum, tvDate, tvDesc, tvExpensesRecordTitle,
          tvUsed);
    }
    // getResourceName yields a package:id/entry name for the error text, such as the one for
    // R.id.tv_used.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a mismatched layout fails at the call site of inflate
    // or bind unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

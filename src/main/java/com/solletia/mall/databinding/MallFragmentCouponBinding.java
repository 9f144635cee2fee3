/*
 * Binds mall_fragment_coupon, a layout with a LinearLayout root and sixteen required child views,
 * among them title and tab containers, images, text labels and two indicator Views. inflate
 * inflates the layout detached, optionally adds it to parent, and hands the root to bind. bind
 * looks up each ID in the order the fields are declared. It then either constructs the binding
 * with all sixteen references or throws a NullPointerException naming the first missing ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallFragmentCouponBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public fields below reference views found by
   * findViewById on it, which also matches the root itself if it carries one of the IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivLimitedTime;

  @NonNull
  public final ImageView ivQuestionMark;

  /**
   * The left and right tab, label and indicator fields are paired by name only; the binding itself
   * links none of them or keeps them in sync.
   */
  @NonNull
  public final LinearLayout llTabLeft;

  @NonNull
  public final LinearLayout llTabRight;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as plain View fields, so bind assigns the lookup result without a cast.
   */
  @NonNull
  public final View viewLeftIndicator;

  @NonNull
  public final View viewRightIndicator;

  /**
   * Each parameter is assigned to its field without checks. bind is the only caller shown, and it
   * passes only non-null references.
   */
  private MallFragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flCounselorEntrance,
      @NonNull FrameLayout flMain, @NonNull Guideline gl, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivLimitedTime, @NonNull ImageView ivQuestionMark,
      @NonNull LinearLayout llTabLeft, @NonNull LinearLayout llTabRight,
      @NonNull TextView tvMyCoupon, @NonNull TextView tvRule, @NonNull TextView tvTabLeft,
      @NonNull TextView tvTabRight, @NonNull TextView tvTitle, @NonNull View viewLeftIndicator,
      @NonNull View viewRightIndicator) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flCounselorEntrance = flCounselorEntrance;
    this.flMain = flMain;
    this.gl = gl;
    this.ivCoupon = ivCoupon;
    this.ivLimitedTime = ivLimitedTime;
    this.ivQuestionMark = ivQuestionMark;
    this.llTabLeft = llTabLeft;
    this.llTabRight = llTabRight;
    this.tvMyCoupon = tvMyCoupon;
    this.tvRule = tvRule;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.tvTitle = tvTitle;
    this.viewLeftIndicator = viewLeftIndicator;
    this.viewRightIndicator = viewRightIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given parent-derived LayoutParams.
   */
  @NonNull
  public static MallFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens through addView, so bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.mall_fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen findViewById calls run in order from cl_title to view_right_indicator. A later view is
   * checked only if every earlier one exists, so only the first missing ID is reported. The final
   * cast requires a LinearLayout root.
   */
  @NonNull
  public static MallFragmentCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = (FrameLayout) rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = (FrameLayout) rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = (Guideline) rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = (ImageView) rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_limited_time;
      ImageView ivLimitedTime = (ImageView) rootView.findViewById(id);
      if (ivLimitedTime == null) {
        break missingId;
      }

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = (ImageView) rootView.findViewById(id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.ll_tab_left;
      LinearLayout llTabLeft = (LinearLayout) rootView.findViewById(id);
      if (llTabLeft == null) {
        break missingId;
      }

      id = R.id.ll_tab_right;
      LinearLayout llTabRight = (LinearLayout) rootView.findViewById(id);
      if (llTabRight == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon;
      TextView tvMyCoupon = (TextView) rootView.findViewById(id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_tab_left;
      TextView tvTabLeft = (TextView) rootView.findViewById(id);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = R.id.tv_tab_right;
      TextView tvTabRight = (TextView) rootView.findViewById(id);
      if (tvTabRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast for the indicator views: any View subclass carrying these IDs is accepted.
      id = R.id.view_left_indicator;
      View viewLeftIndicator = rootView.findViewById(id);
      if (viewLeftIndicator == null) {
        break missingId;
      }

      id = R.id.view_right_indicator;
      View viewRightIndicator = rootView.findViewById(id);
      if (viewRightIndicator == null) {
        break missingId;
      }

      return new MallFragmentCouponBinding((LinearLayout) rootView, clTitle, flCounselorEntrance,
          flMain, gl, ivCoupon, ivLimitedTime, ivQuestionMark, llTabLeft, llTabRight, tvMyCoupon,
          tvRule, tvTabLeft, tvTabRight, tvTitle, viewLeftIndicator, viewRightIndicator);
    }
    // Example: if cl_title through tv_tab_right are found but tv_title is not, id holds the
    // tv_title ID here. The message is then "Missing required view with ID: " followed by its
    // package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

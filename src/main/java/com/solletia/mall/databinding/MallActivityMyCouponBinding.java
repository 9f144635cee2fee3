/*
 * Wraps the mall_activity_my_coupon layout, rooted in a ConstraintLayout, in typed references that
 * include a MagicIndicator and a ViewPager. Callers either inflate the layout, which can attach it
 * to a parent before binding, or bind an already inflated root directly. bind looks up the nine
 * required children in a fixed order and throws on the first one missing, so a returned binding
 * always has every field set.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds only final references to views in this one tree; getRoot returns the private root.
 */
public final class MallActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout statusBarHolder;

  @NonNull
  public final TextView tvExchangeCoupon;

  @NonNull
  public final TextView tvReceiveMoreCoupon;

  @NonNull
  public final TextView tvTbLeftFirst;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only through bind, which checks each argument for null first.
   */
  private MallActivityMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flCounselorEntrance,
      @NonNull View line, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout statusBarHolder, @NonNull TextView tvExchangeCoupon,
      @NonNull TextView tvReceiveMoreCoupon, @NonNull TextView tvTbLeftFirst,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flCounselorEntrance = flCounselorEntrance;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.statusBarHolder = statusBarHolder;
    this.tvExchangeCoupon = tvExchangeCoupon;
    this.tvReceiveMoreCoupon = tvReceiveMoreCoupon;
    this.tvTbLeftFirst = tvTbLeftFirst;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes yield no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached here, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.mall_activity_my_coupon, parent, false);
    // Adding after inflation keeps the caller's choice explicit; true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMyCouponBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error message then names.
    int id;
    // For example, if cl_title and fl_counselor_entrance exist but line does not, the block exits
    // with id set to R.id.line and magic_indicator is never looked up.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The found view must be a MagicIndicator, or the generic cast throws ClassCastException.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      FrameLayout statusBarHolder = rootView.findViewById(id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tv_exchange_coupon;
      TextView tvExchangeCoupon = rootView.findViewById(id);
      if (tvExchangeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_receive_more_coupon;
      TextView tvReceiveMoreCoupon = rootView.findViewById(id);
      if (tvReceiveMoreCoupon == null) {
        break missingId;
      }

      id = R.id.tv_tb_left_first;
      TextView tvTbLeftFirst = rootView.findViewById(id);
      if (tvTbLeftFirst == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MallActivityMyCouponBinding((ConstraintLayout) rootView, clTitle,
          flCounselorEntrance, line, magicIndicator, statusBarHolder, tvExchangeCoupon,
          tvReceiveMoreCoupon, tvTbLeftFirst, viewPager);
    }
    // id is the failed lookup's id, turned into its package:type/entry name; an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries that name, so the failing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a layout whose root is a BLConstraintLayout. bind looks up
 * each id in a fixed order and throws on the first one missing. The root itself fills both
 * rootView and flCountDown, so those two fields refer to the same object. inflate builds the tree
 * and hands its root to bind.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.noober.background.view.BLConstraintLayout;

public final class MallViewLimitPurchaseCountDownBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  /**
   * Same object as rootView. bind assigns it by casting the root instead of by id lookup, so no
   * null check or missing-id message covers it.
   */
  @NonNull
  public final BLConstraintLayout flCountDown;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final SimpleDraweeView sdvClock;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderFooter;

  @NonNull
  public final TextView tvOrderHead;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTwo;

  private MallViewLimitPurchaseCountDownBinding(@NonNull BLConstraintLayout rootView,
      @NonNull FrameLayout flBg, @NonNull BLConstraintLayout flCountDown,
      @NonNull LinearLayout llNum, @NonNull SimpleDraweeView sdvClock, @NonNull TextView tvCountDown,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvOne,
      @NonNull TextView tvOrderFooter, @NonNull TextView tvOrderHead, @NonNull TextView tvOrderNum,
      @NonNull TextView tvSecond, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flCountDown = flCountDown;
    this.llNum = llNum;
    this.sdvClock = sdvClock;
    this.tvCountDown = tvCountDown;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvOne = tvOne;
    this.tvOrderFooter = tvOrderFooter;
    this.tvOrderHead = tvOrderHead;
    this.tvOrderNum = tvOrderNum;
    this.tvSecond = tvSecond;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewLimitPurchaseCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewLimitPurchaseCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the inflated root. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_view_limit_purchase_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewLimitPurchaseCountDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its id.
    int id;
    // id is set before every lookup, so after a break it holds the first id that was not found;
    // later ids are skipped.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      // Runs only after flBg is found. If the root is not a BLConstraintLayout, ClassCastException
      // is thrown here, before llNum and the later views are searched, and no missing-id message
      // is produced.
      BLConstraintLayout flCountDown = (BLConstraintLayout) rootView;

      id = R.id.llNum;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.sdvClock;
      SimpleDraweeView sdvClock = rootView.findViewById(id);
      if (sdvClock == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOrderFooter;
      TextView tvOrderFooter = rootView.findViewById(id);
      if (tvOrderFooter == null) {
        break missingId;
      }

      id = R.id.tvOrderHead;
      TextView tvOrderHead = rootView.findViewById(id);
      if (tvOrderHead == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Repeats the cast already done for flCountDown, so it cannot fail once that cast succeeded.
      return new MallViewLimitPurchaseCountDownBinding((BLConstraintLayout) rootView, flBg,
          flCountDown, llNum, sdvClock, tvCountDown, tvHour, tvMinute, tvOne, tvOrderFooter,
          tvOrderHead, tvOrderNum, tvSecond, tvTwo);
    }
    // Converts the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

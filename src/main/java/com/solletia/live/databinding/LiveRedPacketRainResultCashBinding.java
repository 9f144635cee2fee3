/*
 * Binds the live_red_packet_rain_result_cash layout, a ConstraintLayout with two ImageViews and
 * three TextViews, to final fields. inflate creates the tree and hands it to bind. bind can also
 * take a view that is already inflated. It checks each child in a fixed order and stops at the
 * first one missing, so a returned binding always holds five non-null children.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveRedPacketRainResultCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTips;

  private LiveRedPacketRainResultCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivCloseBtn, @NonNull TextView tvMoney,
      @NonNull TextView tvRmb, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCloseBtn = ivCloseBtn;
    this.tvMoney = tvMoney;
    this.tvRmb = tvRmb;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRedPacketRainResultCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedPacketRainResultCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means inflation never attaches the view itself. Only the explicit addView
    // below does, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.live_red_packet_rain_result_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRedPacketRainResultCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is iv_bg, iv_close_btn, tv_money, tv_rmb, tv_tips. If both tv_money and tv_tips
    // are absent, the break after tv_money leaves id at R.id.tv_money, so only that one is
    // reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast comes after all five lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException here instead of the missing-view exception.
      return new LiveRedPacketRainResultCashBinding((ConstraintLayout) rootView, ivBg, ivCloseBtn,
          tvMoney, tvRmb, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

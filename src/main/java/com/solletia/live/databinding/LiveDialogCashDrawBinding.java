/*
 * Binds the cash draw dialog. The layout holds two ConstraintLayout Groups, one for the winning
 * state and one for the not-winning state, along with two images, an image view for a picture, and
 * six text views. inflate expands R.layout.live_dialog_cash_draw and passes the root to bind. bind
 * resolves all eleven children by ID before it builds the instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveDialogCashDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. Its children
   * are not nested inside it.
   */
  @NonNull
  public final Group groupNotWin;

  @NonNull
  public final Group groupWin;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdvImg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotWinningTips;

  @NonNull
  public final TextView tvNotWinningTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvWinTips;

  @NonNull
  public final TextView tvWinTitle;

  private LiveDialogCashDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNotWin, @NonNull Group groupWin, @NonNull ImageView ivBtn,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView sdvImg, @NonNull TextView tvMoney,
      @NonNull TextView tvNotWinningTips, @NonNull TextView tvNotWinningTitle,
      @NonNull TextView tvRmb, @NonNull TextView tvWinTips, @NonNull TextView tvWinTitle) {
    this.rootView = rootView;
    this.groupNotWin = groupNotWin;
    this.groupWin = groupWin;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.sdvImg = sdvImg;
    this.tvMoney = tvMoney;
    this.tvNotWinningTips = tvNotWinningTips;
    this.tvNotWinningTitle = tvNotWinningTitle;
    this.tvRmb = tvRmb;
    this.tvWinTips = tvWinTips;
    this.tvWinTitle = tvWinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its LayoutParams type here. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.live_dialog_cash_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCashDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, with id holding that ID. If only tv_rmb is absent, the eight
    // lookups before it succeed, id becomes R.id.tv_rmb, and the exception names it.
    missingId: {
      id = R.id.group_not_win;
      // The assignment casts to Group, so a view of another class under this ID throws
      // ClassCastException rather than returning null.
      Group groupNotWin = rootView.findViewById(id);
      if (groupNotWin == null) {
        break missingId;
      }

      id = R.id.group_win;
      Group groupWin = rootView.findViewById(id);
      if (groupWin == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sdv_img;
      SimpleDraweeView sdvImg = rootView.findViewById(id);
      if (sdvImg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_winning_tips;
      TextView tvNotWinningTips = rootView.findViewById(id);
      if (tvNotWinningTips == null) {
        break missingId;
      }

      id = R.id.tv_not_winning_title;
      TextView tvNotWinningTitle = rootView.findViewById(id);
      if (tvNotWinningTitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_win_tips;
      TextView tvWinTips = rootView.findViewById(id);
      if (tvWinTips == null) {
        break missingId;
      }

      id = R.id.tv_win_title;
      TextView tvWinTitle = rootView.findViewById(id);
      if (tvWinTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. The root must also be a
      // ConstraintLayout, or this cast throws.
      return new LiveDialogCashDrawBinding((ConstraintLayout) rootView, groupNotWin, groupWin,
          ivBtn, ivClose, sdvImg, tvMoney, tvNotWinningTips, tvNotWinningTitle, tvRmb, tvWinTips,
          tvWinTitle);
    }
    // getResourceName turns the ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

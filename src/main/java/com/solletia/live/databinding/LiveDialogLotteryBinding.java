/*
 * Binds the views of the live_dialog_lottery layout to typed public fields. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by id, stops with
 * an error at the first one absent, and otherwise hands all eleven views to the private
 * constructor. Instances never change after construction, and their fields refer to views inside
 * the inflated hierarchy.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveDialogLotteryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout only after
   * every child was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivBtnWin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdvImg;

  @NonNull
  public final SimpleDraweeView sdvLoading;

  @NonNull
  public final SimpleDraweeView sdvPrizeImg;

  @NonNull
  public final TextView tvNoWinTips;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinTips;

  /**
   * Called only from bind once every lookup has succeeded, so each field is non-null as annotated.
   */
  private LiveDialogLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivBtn, @NonNull ImageView ivBtnWin,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView sdvImg,
      @NonNull SimpleDraweeView sdvLoading, @NonNull SimpleDraweeView sdvPrizeImg,
      @NonNull TextView tvNoWinTips, @NonNull TextView tvPrizeName, @NonNull TextView tvTitle,
      @NonNull TextView tvWinTips) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivBtn = ivBtn;
    this.ivBtnWin = ivBtnWin;
    this.ivClose = ivClose;
    this.sdvImg = sdvImg;
    this.sdvLoading = sdvLoading;
    this.sdvPrizeImg = sdvPrizeImg;
    this.tvNoWinTips = tvNoWinTips;
    this.tvPrizeName = tvPrizeName;
    this.tvTitle = tvTitle;
    this.tvWinTips = tvWinTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind
    // needs. The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.live_dialog_lottery, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLotteryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to that lookup's
    // id. When several views are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.cl_loading;
      // findViewById checks rootView itself and its whole subtree. A view under this id but of
      // another class throws ClassCastException on assignment instead of being reported missing.
      ConstraintLayout clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_btn_win;
      ImageView ivBtnWin = rootView.findViewById(id);
      if (ivBtnWin == null) {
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

      id = R.id.sdv_loading;
      SimpleDraweeView sdvLoading = rootView.findViewById(id);
      if (sdvLoading == null) {
        break missingId;
      }

      id = R.id.sdv_prize_img;
      SimpleDraweeView sdvPrizeImg = rootView.findViewById(id);
      if (sdvPrizeImg == null) {
        break missingId;
      }

      id = R.id.tv_no_win_tips;
      TextView tvNoWinTips = rootView.findViewById(id);
      if (tvNoWinTips == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win_tips;
      TextView tvWinTips = rootView.findViewById(id);
      if (tvWinTips == null) {
        break missingId;
      }

      return new LiveDialogLotteryBinding((ConstraintLayout) rootView, clLoading, ivBtn, ivBtnWin,
          ivClose, sdvImg, sdvLoading, sdvPrizeImg, tvNoWinTips, tvPrizeName, tvTitle, tvWinTips);
    }
    // Example: with cl_loading found but iv_btn absent, id holds R.id.iv_btn and the message ends
    // with the full resource name, of the form package:id/iv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

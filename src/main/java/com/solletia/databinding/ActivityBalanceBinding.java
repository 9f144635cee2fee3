/*
 * Binds the balance screen's layout to typed fields: three ConstraintLayout sections, a back image
 * and four text views, all under a LinearLayout root. inflate loads the layout and passes its root
 * to bind. bind looks up each child by id in a fixed order and returns a binding only when all
 * eight are present; otherwise it throws a NullPointerException naming the first absent id. The
 * fields are final and public, and getRoot returns the root with its concrete LinearLayout type.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvQuotaTitle;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clWithdraw, @NonNull ImageView ivBack,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvBalance, @NonNull TextView tvQuota,
      @NonNull TextView tvQuotaTitle) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clTop = clTop;
    this.clWithdraw = clWithdraw;
    this.ivBack = ivBack;
    this.tvAccountBalance = tvAccountBalance;
    this.tvBalance = tvBalance;
    this.tvQuota = tvQuota;
    this.tvQuotaTitle = tvQuotaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is called with attachToRoot false so it returns the layout's own root rather
   * than parent, and addView then attaches it when requested; parent must be non-null in that
   * case, because addView is called on it directly.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the current lookup, so after a break it identifies the missing
    // view. For example, if cl_top is absent, the block exits right after R.id.cl_top is assigned.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_withdraw;
      ConstraintLayout clWithdraw = rootView.findViewById(id);
      if (clWithdraw == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order; when several views are
      // missing, the earliest one in this order is the one reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_quota_title;
      TextView tvQuotaTitle = rootView.findViewById(id);
      if (tvQuotaTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ActivityBalanceBinding((LinearLayout) rootView, clDetail, clTop, clWithdraw,
          ivBack, tvAccountBalance, tvBalance, tvQuota, tvQuotaTitle);
    }
    // The error path runs only after a break, and getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

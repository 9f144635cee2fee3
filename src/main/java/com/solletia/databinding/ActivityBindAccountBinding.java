/*
 * Gives typed access to the views of the account-binding screen, so callers reach them without
 * repeated lookups. Callers can inflate the layout, which then hands its root to bind, or they can
 * call bind on a root inflated elsewhere. bind finds the eight required children by id in a fixed
 * order and builds the holder only when all of them are present. The first id not found is
 * reported by resource name in a NullPointerException.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

/**
 * 绑定账号
 */
public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBindAlipay;

  @NonNull
  public final RelativeLayout rlBindWeixin;

  @NonNull
  public final TextView tvBindAlipay;

  @NonNull
  public final TextView tvBindWeixn;

  @NonNull
  public final TextView tvBindaliStatus;

  @NonNull
  public final TextView tvBindwxStatus;

  @NonNull
  public final TextView tvRightArrow;

  @NonNull
  public final TextView tvRightArrowAlipay;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivityBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBindAlipay, @NonNull RelativeLayout rlBindWeixin,
      @NonNull TextView tvBindAlipay, @NonNull TextView tvBindWeixn,
      @NonNull TextView tvBindaliStatus, @NonNull TextView tvBindwxStatus,
      @NonNull TextView tvRightArrow, @NonNull TextView tvRightArrowAlipay) {
    this.rootView = rootView;
    this.rlBindAlipay = rlBindAlipay;
    this.rlBindWeixin = rlBindWeixin;
    this.tvBindAlipay = tvBindAlipay;
    this.tvBindWeixn = tvBindWeixn;
    this.tvBindaliStatus = tvBindaliStatus;
    this.tvBindwxStatus = tvBindwxStatus;
    this.tvRightArrow = tvRightArrow;
    this.tvRightArrowAlipay = tvRightArrowAlipay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here so the call returns the layout's own root rather than the parent, and
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      // A parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the absent view. For
    // example, if rl_bind_weixin is missing, the block exits with id equal to R.id.rl_bind_weixin,
    // and no later ids are checked.
    missingId: {
      id = R.id.rl_bind_alipay;
      RelativeLayout rlBindAlipay = rootView.findViewById(id);
      if (rlBindAlipay == null) {
        break missingId;
      }

      id = R.id.rl_bind_weixin;
      RelativeLayout rlBindWeixin = rootView.findViewById(id);
      if (rlBindWeixin == null) {
        break missingId;
      }

      id = R.id.tv_bind_alipay;
      TextView tvBindAlipay = rootView.findViewById(id);
      if (tvBindAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bind_weixn;
      TextView tvBindWeixn = rootView.findViewById(id);
      if (tvBindWeixn == null) {
        break missingId;
      }

      id = R.id.tv_bindali_status;
      TextView tvBindaliStatus = rootView.findViewById(id);
      if (tvBindaliStatus == null) {
        break missingId;
      }

      id = R.id.tv_bindwx_status;
      TextView tvBindwxStatus = rootView.findViewById(id);
      if (tvBindwxStatus == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
      TextView tvRightArrow = rootView.findViewById(id);
      if (tvRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow_alipay;
      TextView tvRightArrowAlipay = rootView.findViewById(id);
      if (tvRightArrowAlipay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivityBindAccountBinding((LinearLayout) rootView, rlBindAlipay, rlBindWeixin,
          tvBindAlipay, tvBindWeixn, tvBindaliStatus, tvBindwxStatus, tvRightArrow,
          tvRightArrowAlipay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the mall_dialog_exchange_ticket layout onto twelve final child fields plus the root. The
 * children are four RelativeLayout containers, one close image and seven text views, looked up in
 * the same order as the constructor parameters. The inflate overloads only produce a root view and
 * delegate to bind, so bind is the single place where ids are resolved.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogExchangeTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * rlBottom, rlCenter, rlTicket and rlTop are bound only as RelativeLayout. A view of another
   * type under any of those ids fails with a ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpo;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvTicket;

  /**
   * Receives views that bind has already checked to be non-null. Being private, the constructor is
   * reached only from bind, so every field is set.
   */
  private MallDialogExchangeTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTicket,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvDate, @NonNull TextView tvExpo, @NonNull TextView tvGet,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlBottom = rlBottom;
    this.rlCenter = rlCenter;
    this.rlTicket = rlTicket;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvExpo = tvExpo;
    this.tvGet = tvGet;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached instance, and the caller must add getRoot() to a parent or window for it to
   * be shown.
   */
  @NonNull
  public static MallDialogExchangeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogExchangeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params suited to it, even though
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.mall_dialog_exchange_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogExchangeTicketBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // There are twelve lookups, each a findViewById over the tree from the root. For example, a
    // layout lacking tv_date passes seven lookups, stops at the eighth and reports tv_date.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_ticket;
      RelativeLayout rlTicket = rootView.findViewById(id);
      if (rlTicket == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expo;
      TextView tvExpo = rootView.findViewById(id);
      if (tvExpo == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = rootView.findViewById(id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      return new MallDialogExchangeTicketBinding((RelativeLayout) rootView, ivCancel, rlBottom,
          rlCenter, rlTicket, rlTop, tvAddress, tvCity, tvDate, tvExpo, tvGet, tvLabelSuccess,
          tvTicket);
    }
    // The failed id comes from R, so it is a declared resource and its name resolves even though
    // no view in this tree carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

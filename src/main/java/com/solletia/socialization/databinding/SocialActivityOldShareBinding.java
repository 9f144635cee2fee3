/*
 * Maps the social_activity_old_share layout onto typed fields: a RelativeLayout root that holds a
 * close image and seven text entries. inflate builds the view tree and hands it to bind. bind
 * looks up each required id under that root and builds the final holder only when every view is
 * present. If one is absent, it throws an exception that names the first missing id.
 */
package com.solletia.socialization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.socialization.R;

/**
 * All fields are final and set once by the private constructor, so instances can only come from
 * bind.
 */
public final class SocialActivityOldShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQqZone;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareSms;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  private SocialActivityOldShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareClose, @NonNull TextView tvShareLink, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareQqZone, @NonNull TextView tvShareSina, @NonNull TextView tvShareSms,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatCircle) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.tvShareLink = tvShareLink;
    this.tvShareQq = tvShareQq;
    this.tvShareQqZone = tvShareQqZone;
    this.tvShareSina = tvShareSina;
    this.tvShareSms = tvShareSms;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityOldShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityOldShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. Attaching separately below
    // makes the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.social_activity_old_share, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityOldShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in this fixed order, so when several views are missing, the first absent one in
    // the sequence is the one reported.
    missingId: {
      id = R.id.iv_share_close;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = rootView.findViewById(id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_zone;
      TextView tvShareQqZone = rootView.findViewById(id);
      if (tvShareQqZone == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = rootView.findViewById(id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_sms;
      TextView tvShareSms = rootView.findViewById(id);
      if (tvShareSms == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_circle;
      TextView tvShareWechatCircle = rootView.findViewById(id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SocialActivityOldShareBinding((RelativeLayout) rootView, ivShareClose,
          tvShareLink, tvShareQq, tvShareQqZone, tvShareSina, tvShareSms, tvShareWechat,
          tvShareWechatCircle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_share_qq gives a message ending in id/tv_share_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

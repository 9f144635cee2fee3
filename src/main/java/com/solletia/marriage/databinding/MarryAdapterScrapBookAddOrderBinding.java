/*
 * Binds the scrapbook add-order item layout to typed fields for its child views. inflate produces
 * the tree and hands the root to bind. bind checks five children by id in order, and only then
 * constructs the binding around the root cast to ConstraintLayout. A missing child makes bind
 * throw and name that child, so no binding ever carries a null field.
 */
package com.solletia.marriage.databinding;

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
import com.solletia.marriage.R;

public final class MarryAdapterScrapBookAddOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderArrow;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderTime;

  private MarryAdapterScrapBookAddOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderArrow, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvCardTitle, @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.ivOrderArrow = ivOrderArrow;
    this.sdvImage = sdvImage;
    this.tvCardTitle = tvCardTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterScrapBookAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterScrapBookAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's root, which is what bind
    // expects. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.marry_adapter_scrap_book_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterScrapBookAddOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports the last looked-up id.
    int id;
    missingId: {
      // The check order sets which id is reported. If tv_card_title and tv_order_time are both
      // missing, bind stops at tv_card_title and names it.
      id = R.id.iv_order_arrow;
      ImageView ivOrderArrow = rootView.findViewById(id);
      if (ivOrderArrow == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. All five children are already
      // known to be non-null here.
      return new MarryAdapterScrapBookAddOrderBinding((ConstraintLayout) rootView, ivOrderArrow,
          sdvImage, tvCardTitle, tvOrderInfo, tvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

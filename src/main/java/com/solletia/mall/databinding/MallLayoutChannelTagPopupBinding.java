/*
 * Binds the mall_layout_channel_tag_popup layout to typed references for its mask view and its
 * TagFlowLayout of channel tags; the LinearLayout root is also exposed as couponTagLayout. The
 * inflate overloads build the tree and delegate to bind. bind throws an exception naming the first
 * absent id rather than returning a partial binding.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallLayoutChannelTagPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponTagLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final TagFlowLayout tflChannel;

  private MallLayoutChannelTagPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponTagLayout, @NonNull View mask, @NonNull TagFlowLayout tflChannel) {
    this.rootView = rootView;
    this.couponTagLayout = couponTagLayout;
    this.mask = mask;
    this.tflChannel = tflChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutChannelTagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutChannelTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_layout_channel_tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutChannelTagPopupBinding bind(@NonNull View rootView) {
    // The root itself serves as couponTagLayout, so it needs no lookup or null check. This cast
    // runs first, so a root that is not a LinearLayout fails with ClassCastException before any id
    // is searched.
    LinearLayout couponTagLayout = (LinearLayout) rootView;

    int id;
    // On a null lookup, id keeps the failed id. mask is checked before tfl_channel, so when both
    // are absent only mask is reported.
    missingId: {
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tfl_channel;
      TagFlowLayout tflChannel = (TagFlowLayout) rootView.findViewById(id);
      if (tflChannel == null) {
        break missingId;
      }

      return new MallLayoutChannelTagPopupBinding((LinearLayout) rootView, couponTagLayout, mask,
          tflChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

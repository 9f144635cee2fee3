/*
 * Binds the top banner item layout: a RelativeLayout root holding a single drawee view. inflate
 * builds the view and passes it to bind. bind returns the binding if sdv_banner is found and
 * otherwise throws, naming that ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemNewChannelBannerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  private MallItemNewChannelBannerTopBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvBanner) {
    this.rootView = rootView;
    this.sdvBanner = sdvBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemNewChannelBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemNewChannelBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned for bind, rather than the parent.
    View root = inflater.inflate(R.layout.mall_item_new_channel_banner_top, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemNewChannelBannerTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this class names sdv_banner.
      id = R.id.sdv_banner;
      SimpleDraweeView sdvBanner = rootView.findViewById(id);
      if (sdvBanner == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check.
      return new MallItemNewChannelBannerTopBinding((RelativeLayout) rootView, sdvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the banner item layout: a RelativeLayout root with a LinearLayout, a SimpleDraweeView and
 * two TextViews. Inflation goes through bind, which looks the four children up by id in that
 * order. It either returns a fully populated holder or throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemAskHomeBennerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitleBg;

  @NonNull
  public final SimpleDraweeView sdvBannderImage;

  @NonNull
  public final TextView tvBannerSubTitle;

  @NonNull
  public final TextView tvBannerTitle;

  private BbsItemAskHomeBennerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitleBg, @NonNull SimpleDraweeView sdvBannderImage,
      @NonNull TextView tvBannerSubTitle, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.llTitleBg = llTitleBg;
    this.sdvBannderImage = sdvBannderImage;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemAskHomeBennerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemAskHomeBennerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params, but attachToRoot is false so the return
    // value is the RelativeLayout root itself. A requested attach follows on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_ask_home_benner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemAskHomeBennerBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each search, so after a break it identifies the view that was not
    // found. The order here fixes which id is reported when several are missing.
    missingId: {
      id = R.id.ll_title_bg;
      LinearLayout llTitleBg = rootView.findViewById(id);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.sdv_bannder_image;
      SimpleDraweeView sdvBannderImage = rootView.findViewById(id);
      if (sdvBannderImage == null) {
        break missingId;
      }

      id = R.id.tv_banner_sub_title;
      TextView tvBannerSubTitle = rootView.findViewById(id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // Every child was found. The cast requires the layout's root to be a RelativeLayout.
      return new BbsItemAskHomeBennerBinding((RelativeLayout) rootView, llTitleBg, sdvBannderImage,
          tvBannerSubTitle, tvBannerTitle);
    }
    // getResourceName maps the int id back to its declared name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

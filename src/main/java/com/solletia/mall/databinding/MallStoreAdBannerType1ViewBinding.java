/*
 * Binds the first ad banner variant: a LinearLayout root holding a SimpleDraweeView banner from
 * Fresco between two plain line views. The factories inflate detached, attach only on request and
 * call bind, which requires all three children and otherwise throws, naming the missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallStoreAdBannerType1ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  /**
   * viewLineBottom and viewLineTop are typed as plain View, so only View-level operations such as
   * visibility are available without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private MallStoreAdBannerType1ViewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvBanner, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.sdvBanner = sdvBanner;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreAdBannerType1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreAdBannerType1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; when it is true, addView below is
    // called on it.
    View root = inflater.inflate(R.layout.mall_store_ad_banner_type1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreAdBannerType1ViewBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked first, then the bottom and top lines. This order decides which id is
    // reported when several are missing, since only the first null is seen.
    missingId: {
      id = R.id.sdv_banner;
      SimpleDraweeView sdvBanner = rootView.findViewById(id);
      if (sdvBanner == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MallStoreAdBannerType1ViewBinding((LinearLayout) rootView, sdvBanner,
          viewLineBottom, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

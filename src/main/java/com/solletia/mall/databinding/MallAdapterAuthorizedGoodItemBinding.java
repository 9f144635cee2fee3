/*
 * Binds a list-item layout for an authorized good to its LinearLayout root and eleven typed
 * children. The children are two LinearLayouts, one RelativeLayout, two SimpleDraweeViews and six
 * TextViews, with separate text views for a current price, an original price, an expiry note and
 * two tags. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * the children one by one in a fixed order, stops at the first one it cannot find, and throws with
 * that view's resource name. Otherwise it passes every reference to the private constructor, so a
 * returned binding always has all eleven fields set and never reassigns them.
 */
package com.solletia.mall.databinding;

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
import com.solletia.mall.R;

public final class MallAdapterAuthorizedGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvImageWrap;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvMainTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * The arguments are in the same order as the lookups in bind. That is also the order in which
   * the fields are declared, so adding a view means changing all three places in step.
   */
  private MallAdapterAuthorizedGoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCover,
      @NonNull RelativeLayout rlImg, @NonNull SimpleDraweeView sdvImage,
      @NonNull SimpleDraweeView sdvImageWrap, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvExpired, @NonNull TextView tvMainTag, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llCover = llCover;
    this.rlImg = rlImg;
    this.sdvImage = sdvImage;
    this.sdvImageWrap = sdvImageWrap;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvExpired = tvExpired;
    this.tvMainTag = tvMainTag;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterAuthorizedGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterAuthorizedGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. When attachToParent is true, addView then adds it as the parent's last child, and
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.mall_adapter_authorized_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the given view and then its descendants and returns the first match. So if
   * an id appears more than once in the layout, the first view found in that search is the one
   * bound.
   */
  @NonNull
  public static MallAdapterAuthorizedGoodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run from ll_container through tv_tag. If, say, the first four views are found
      // but sdv_image_wrap is not, the method throws before looking for any of the six text views.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_image_wrap;
      SimpleDraweeView sdvImageWrap = rootView.findViewById(id);
      if (sdvImageWrap == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_main_tag;
      TextView tvMainTag = rootView.findViewById(id);
      if (tvMainTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Only reached with all eleven children found. The cast throws a ClassCastException if the
      // bound root is not a LinearLayout.
      return new MallAdapterAuthorizedGoodItemBinding((LinearLayout) rootView, llContainer, llCover,
          rlImg, sdvImage, sdvImageWrap, tvCurrentPrice, tvExpired, tvMainTag, tvName,
          tvOriginalPrice, tvTag);
    }
    // Reports the exact id that failed through its resource name. For the example above, the
    // message ends with the entry name sdv_image_wrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

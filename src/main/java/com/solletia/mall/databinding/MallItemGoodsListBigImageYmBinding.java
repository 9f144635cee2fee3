/*
 * Gives typed access to the mall_item_goods_list_big_image_ym layout: a FrameLayout root and seven
 * child views. inflate builds the tree and bind resolves the children. bind checks the views one
 * at a time in a fixed order and throws on the first one that is absent. An instance therefore
 * exists only with all seven references set, and those references stay fixed for its lifetime.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsListBigImageYmBinding implements ViewBinding {
  /**
   * Private root. It is exposed through getRoot as a FrameLayout, which is the type the cast in
   * bind requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private constructor, reached only from bind after every lookup is non-null; it stores the
   * references without checking them.
   */
  private MallItemGoodsListBigImageYmBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlProductLogo,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTag, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rlProductLogo = rlProductLogo;
    this.sdvImage = sdvImage;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsListBigImageYmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root whose own
    // layout_* attributes were not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsListBigImageYmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Adding to the parent happens afterwards, so bind gets the item's
    // own root view. Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_item_goods_list_big_image_ym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsListBigImageYmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks straight to the error path. The order of the lookups decides which
    // ID is reported when several are absent: with both tv_price_tag and tv_store_name missing,
    // tv_price_tag is reported.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; a view of another type passed to bind throws
      // ClassCastException here.
      return new MallItemGoodsListBigImageYmBinding((FrameLayout) rootView, llLayout, rlProductLogo,
          sdvImage, tvGoodsName, tvPrice, tvPriceTag, tvStoreName);
    }
    // Converts the failed ID into its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

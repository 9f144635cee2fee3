/*
 * Binds item_goods_list_normal_new: a RelativeLayout root holding a LinearLayout, two
 * SimpleDraweeView images and three text views. bind checks the six IDs in field order and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it passes them all to the
 * private constructor. The inflate overloads only create the view tree and then delegate to bind.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemGoodsListNormalNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SimpleDraweeView sdvActivity;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Reachable only from bind, after each view has passed its null check.
   */
  private ItemGoodsListNormalNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull SimpleDraweeView sdvActivity,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.sdvActivity = sdvActivity;
    this.sdvImage = sdvImage;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListNormalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListNormalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. When attachToParent is true the row is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_goods_list_normal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListNormalNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any missed lookup jump past the constructor call to the error path. Because
    // id is reassigned before each search, it ends up holding the failed one, for example
    // R.id.sdv_activity when only ll_layout was found.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.sdv_activity;
      SimpleDraweeView sdvActivity = rootView.findViewById(id);
      if (sdvActivity == null) {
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

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemGoodsListNormalNewBinding((RelativeLayout) rootView, llLayout, sdvActivity,
          sdvImage, tvGoodsName, tvPrice, tvStoreName);
    }
    // Resolves the numeric ID to its resource name so the exception states which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

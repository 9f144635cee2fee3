/*
 * Maps the eight child views of the mall_item_goods_list_normal layout onto final fields of one
 * binding object; among them are an image, a tag flow layout and several text views. A row is
 * built by inflating the layout through either inflate method, both of which end in bind, or by
 * calling bind on a view inflated elsewhere. bind resolves the ids in the order the fields are
 * declared and stops at the first one that is absent, reporting its resource name, so no partly
 * filled binding is ever returned.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallItemGoodsListNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final TagFlowLayout tflActivity;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOtherProperty;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvStoreName;

  private MallItemGoodsListNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull RelativeLayout rlProperty,
      @NonNull TagFlowLayout tflActivity, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOtherProperty, @NonNull TextView tvPrice, @NonNull TextView tvProperty,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlProperty = rlProperty;
    this.tflActivity = tflActivity;
    this.tvGoodsName = tvGoodsName;
    this.tvOtherProperty = tvOtherProperty;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false even when attachToParent is true, so that addView below does
    // the attaching. A null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.mall_item_goods_list_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsListNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the shared
    // throw, with id still naming the view that was missing.
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_property;
      RelativeLayout rlProperty = rootView.findViewById(id);
      if (rlProperty == null) {
        break missingId;
      }

      id = R.id.tfl_activity;
      TagFlowLayout tflActivity = rootView.findViewById(id);
      if (tflActivity == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_other_property;
      TextView tvOtherProperty = rootView.findViewById(id);
      if (tvOtherProperty == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout ends here in a ClassCastException rather than the
      // missing-view exception.
      return new MallItemGoodsListNormalBinding((RelativeLayout) rootView, ivImage, rlProperty,
          tflActivity, tvGoodsName, tvOtherProperty, tvPrice, tvProperty, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

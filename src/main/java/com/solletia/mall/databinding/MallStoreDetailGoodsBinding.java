/*
 * Gives typed access to the six views of the mall_store_detail_goods layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID in a fixed order, then either builds the holder or throws
 * naming the first ID it could not find. Callers then read the public final fields, which cannot
 * be reassigned after construction.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreDetailGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llGoodsTitle;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private MallStoreDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llGoodsTitle,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvTag, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llGoodsTitle = llGoodsTitle;
    this.rvGoods = rvGoods;
    this.rvTag = rvTag;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent, and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false, so the layout's own root is returned and bound, and attaching is left to addView.
    View root = inflater.inflate(R.layout.mall_store_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreDetailGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the ID
    // that failed. Example: if rv_goods is absent, the first two lookups succeed, id equals
    // R.id.rv_goods at the break, and the message names that resource.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_goods_title;
      LinearLayout llGoodsTitle = rootView.findViewById(id);
      if (llGoodsTitle == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MallStoreDetailGoodsBinding((ConstraintLayout) rootView, ivMore, llGoodsTitle,
          rvGoods, rvTag, tvGoodsTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

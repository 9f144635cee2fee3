/*
 * Binds the views of the mall_item_goods_recommend layout, whose root is a CardView, to final
 * fields: an image, a ConstraintLayout with id root and three text views. The inflate methods
 * build the card and pass it to bind, which can also take a card inflated elsewhere. Unlike the
 * other views, the card itself is not looked up by id. bind takes the root as cvCardView, so
 * rootView and cvCardView refer to the same object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final SimpleDraweeView itemFeedsSdvImage;

  /**
   * This field is the ConstraintLayout with id root found under the card, not the card returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFeedNameDesc;

  @NonNull
  public final TextView tvFeedNamePrice;

  @NonNull
  public final TextView tvFeedTitle;

  private MallItemGoodsRecommendBinding(@NonNull CardView rootView, @NonNull CardView cvCardView,
      @NonNull SimpleDraweeView itemFeedsSdvImage, @NonNull ConstraintLayout root,
      @NonNull TextView tvFeedNameDesc, @NonNull TextView tvFeedNamePrice,
      @NonNull TextView tvFeedTitle) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.itemFeedsSdvImage = itemFeedsSdvImage;
    this.root = root;
    this.tvFeedNameDesc = tvFeedNameDesc;
    this.tvFeedNamePrice = tvFeedNamePrice;
    this.tvFeedTitle = tvFeedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind gets the card itself, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.mall_item_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    missingId: {
      // The root is cast, not looked up, so this step cannot break out. A root that is not a
      // CardView throws ClassCastException here, before any id is checked.
      CardView cvCardView = (CardView) rootView;

      id = R.id.item_feeds_sdv_image;
      SimpleDraweeView itemFeedsSdvImage = rootView.findViewById(id);
      if (itemFeedsSdvImage == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_feed_name_desc;
      TextView tvFeedNameDesc = rootView.findViewById(id);
      if (tvFeedNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_feed_name_price;
      TextView tvFeedNamePrice = rootView.findViewById(id);
      if (tvFeedNamePrice == null) {
        break missingId;
      }

      id = R.id.tv_feed_title;
      TextView tvFeedTitle = rootView.findViewById(id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      return new MallItemGoodsRecommendBinding((CardView) rootView, cvCardView, itemFeedsSdvImage,
          root, tvFeedNameDesc, tvFeedNamePrice, tvFeedTitle);
    }
    // Example: with the image found but no view of id root, id holds R.id.root and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

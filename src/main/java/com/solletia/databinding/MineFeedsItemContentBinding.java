/*
 * Binds mine_feeds_item_content, whose root must be a CardView, to typed references for the card
 * itself, an image, an inner ConstraintLayout with the ID root, and three text views. The inflate
 * overloads inflate without attaching, optionally add the view to parent, and pass it to bind,
 * which casts the root first and then requires each child to be found in order.
 */
package com.solletia.databinding;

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
import com.solletia.R;

public final class MineFeedsItemContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, since both come from the one cast in bind.
   */
  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final SimpleDraweeView itemFeedsSdvImage;

  /**
   * A child found by the ID root, separate from the rootView that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFeedNameDesc;

  @NonNull
  public final TextView tvFeedNamePrice;

  @NonNull
  public final TextView tvFeedTitle;

  private MineFeedsItemContentBinding(@NonNull CardView rootView, @NonNull CardView cvCardView,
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
  public static MineFeedsItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedsItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true and parent null, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_feeds_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedsItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a CardView throws ClassCastException
      // before any ID is checked; it needs no id assignment because it never breaks out of the
      // block.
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

      return new MineFeedsItemContentBinding((CardView) rootView, cvCardView, itemFeedsSdvImage,
          root, tvFeedNameDesc, tvFeedNamePrice, tvFeedTitle);
    }
    // id names the first lookup that failed, for example tv_feed_name_price when the image, root
    // and description views exist but the price view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

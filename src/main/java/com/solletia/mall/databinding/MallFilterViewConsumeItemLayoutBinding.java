/*
 * Holds direct references to the two EditText price fields and the price title TextView of the
 * mall_filter_view_consume_item_layout layout, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand the root to bind.
 * bind finds each required view by ID and then either builds the binding or throws if any of them
 * is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallFilterViewConsumeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvHighestPrice;

  @NonNull
  public final EditText tvLowestPrice;

  @NonNull
  public final TextView tvPriceTitle;

  private MallFilterViewConsumeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvHighestPrice, @NonNull EditText tvLowestPrice,
      @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.tvHighestPrice = tvHighestPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root's layout_ attributes have
   * no container to produce LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static MallFilterViewConsumeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFilterViewConsumeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately lets parent still
    // supply LayoutParams, while the returned root is the inflated view itself rather than parent.
    View root = inflater.inflate(R.layout.mall_filter_view_consume_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_highest_price, tv_lowest_price and tv_price_title in that order. rootView must be
   * a LinearLayout, or the cast at construction throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static MallFilterViewConsumeItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.tv_highest_price;
      EditText tvHighestPrice = (EditText) rootView.findViewById(id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      EditText tvLowestPrice = (EditText) rootView.findViewById(id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = (TextView) rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      return new MallFilterViewConsumeItemLayoutBinding((LinearLayout) rootView, tvHighestPrice,
          tvLowestPrice, tvPriceTitle);
    }
    // Example: if only tv_lowest_price is absent, id already holds that ID when the block is left,
    // so the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a price-range filter row: a LinearLayout root with a title TextView and two EditTexts for
 * the highest and lowest price. inflate creates the view tree and passes its root to bind, which
 * resolves the three children in order and wraps them with the root. Nothing here reads or parses
 * the entered prices.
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

public final class MallNewFilterViewConsumeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvHighestPrice;

  @NonNull
  public final EditText tvLowestPrice;

  @NonNull
  public final TextView tvPriceTitle;

  private MallNewFilterViewConsumeItemLayoutBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static MallNewFilterViewConsumeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNewFilterViewConsumeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_new_filter_view_consume_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNewFilterViewConsumeItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The two price fields share the EditText type, and only their ids tell highest from lowest,
      // so a swapped id in the layout goes unnoticed here.
      id = R.id.tv_highest_price;
      EditText tvHighestPrice = rootView.findViewById(id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      EditText tvLowestPrice = rootView.findViewById(id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new MallNewFilterViewConsumeItemLayoutBinding((LinearLayout) rootView,
          tvHighestPrice, tvLowestPrice, tvPriceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

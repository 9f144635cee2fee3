/*
 * Binds the consume item layout: a LinearLayout root holding two EditTexts, tvHighestPrice and
 * tvLowestPrice, and one TextView, tvPriceTitle. inflate creates the view tree, optionally
 * attaches it, and delegates to bind. bind looks up the three ids in a fixed order and builds the
 * binding only when all of them resolve.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchFilterViewConsumeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvHighestPrice;

  @NonNull
  public final EditText tvLowestPrice;

  @NonNull
  public final TextView tvPriceTitle;

  private SearchFilterViewConsumeItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SearchFilterViewConsumeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterViewConsumeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here but attachment stays off. The view is added by addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_view_consume_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterViewConsumeItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order tv_highest_price, tv_lowest_price, tv_price_title. If both price
    // fields are missing, for example, the message names tv_highest_price.
    missingId: {
      id = R.id.tv_highest_price;
      // findViewById's generic return is cast to EditText on assignment, so a view with this id of
      // an incompatible type throws ClassCastException rather than breaking out.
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

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException after all three lookups have passed.
      return new SearchFilterViewConsumeItemLayoutBinding((LinearLayout) rootView, tvHighestPrice,
          tvLowestPrice, tvPriceTitle);
    }
    // The failing id is turned into a resource name such as package:id/tv_price_title before it
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

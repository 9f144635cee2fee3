/*
 * Wraps the scrap-book extra-item layout, a ScrollView root holding a data container, an add-item
 * text and a section title. bind finds the three children by id, taking scrollView from the root
 * itself, and throws a NullPointerException naming the first missing id. getRoot and scrollView
 * return the same object.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentScrapBookExtraItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llExtraData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvExtraDataTitle;

  private MarryFragmentScrapBookExtraItemBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llExtraData, @NonNull ScrollView scrollView,
      @NonNull TextView tvAddItem, @NonNull TextView tvExtraDataTitle) {
    this.rootView = rootView;
    this.llExtraData = llExtraData;
    this.scrollView = scrollView;
    this.tvAddItem = tvAddItem;
    this.tvExtraDataTitle = tvExtraDataTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentScrapBookExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentScrapBookExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; a true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_fragment_scrap_book_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentScrapBookExtraItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup and left unchanged by the cast, so a break always reports the
    // id just searched.
    missingId: {
      id = R.id.ll_extra_data;
      LinearLayout llExtraData = rootView.findViewById(id);
      if (llExtraData == null) {
        break missingId;
      }

      // Cast, not looked up; a root of another type throws ClassCastException here instead of the
      // missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_add_item;
      TextView tvAddItem = rootView.findViewById(id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tv_extra_data_title;
      TextView tvExtraDataTitle = rootView.findViewById(id);
      if (tvExtraDataTitle == null) {
        break missingId;
      }

      return new MarryFragmentScrapBookExtraItemBinding((ScrollView) rootView, llExtraData,
          scrollView, tvAddItem, tvExtraDataTitle);
    }
    // For example, a missing tv_add_item is reported even if tv_extra_data_title is also absent,
    // since the search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the filter tab offer item layout. The LinearLayout root is exposed both through getRoot
 * and as the liRoot field. bind casts the root first and then requires two TextViews,
 * tv_offer_sub_title and tv_offer_title. The binding is returned only when both are found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchFilterTabOfferItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liRoot;

  @NonNull
  public final TextView tvOfferSubTitle;

  @NonNull
  public final TextView tvOfferTitle;

  private SearchFilterTabOfferItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liRoot, @NonNull TextView tvOfferSubTitle,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.liRoot = liRoot;
    this.tvOfferSubTitle = tvOfferSubTitle;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterTabOfferItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterTabOfferItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, using parent only for layout params. The explicit addView covers
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_tab_offer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterTabOfferItemLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as liRoot.
    LinearLayout liRoot = (LinearLayout) rootView;

    // The cast to LinearLayout runs before any lookup, so a root of another type throws
    // ClassCastException even if both text views exist.
    int id;
    // tv_offer_sub_title is checked first; if both text views are missing, the message names
    // tv_offer_sub_title.
    missingId: {
      id = R.id.tv_offer_sub_title;
      TextView tvOfferSubTitle = rootView.findViewById(id);
      if (tvOfferSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = rootView.findViewById(id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // rootView and liRoot are the same object, passed twice, so getRoot() and liRoot always
      // return the same view.
      return new SearchFilterTabOfferItemLayoutBinding((LinearLayout) rootView, liRoot,
          tvOfferSubTitle, tvOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Covers the offer item layout for a filter tab: a LinearLayout root plus offer title and subtitle
 * TextViews. The root appears twice, as rootView and as liRoot, and both point to the same
 * LinearLayout. inflate and bind follow the inflate-then-lookup path and fail with a
 * NullPointerException naming the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallNewFilterTabOfferItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns; it is the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout liRoot;

  @NonNull
  public final TextView tvOfferSubTitle;

  @NonNull
  public final TextView tvOfferTitle;

  private MallNewFilterTabOfferItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static MallNewFilterTabOfferItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNewFilterTabOfferItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_new_filter_tab_offer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNewFilterTabOfferItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the root is the liRoot view, so it is cast directly. id stays
      // unset until the subtitle lookup, and break is only reached after an assignment.
      LinearLayout liRoot = (LinearLayout) rootView;

      // The subtitle is looked up before the title, so if both are missing the exception names
      // tv_offer_sub_title.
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

      return new MallNewFilterTabOfferItemLayoutBinding((LinearLayout) rootView, liRoot,
          tvOfferSubTitle, tvOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

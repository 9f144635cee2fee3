/*
 * Binds the bbs_item_related_product_list row: a LinearLayout root with an image, a name TextView
 * and a price TextView. The root is exposed twice, through getRoot() and through llRootView, both
 * set from the same object. inflate builds the tree, and bind resolves the three children in
 * order, throwing on the first ID it cannot find.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemRelatedProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; set by a cast in bind, not by a lookup.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowPrice;

  private BbsItemRelatedProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvName, @NonNull TextView tvNowPrice) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.sdvImage = sdvImage;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemRelatedProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemRelatedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated root is returned and attached by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bbs_item_related_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemRelatedProductListBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root of another type fails with
    // ClassCastException before any child ID is checked, unlike the other bindings here, which
    // cast last.
    LinearLayout llRootView = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each lookup first records its ID in id, so a null result breaks out naming that view; for
      // example, if tv_name is absent, sdv_image resolves and tv_now_price is never tried.
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      // All three lookups succeeded; rootView and llRootView receive the same LinearLayout.
      return new BbsItemRelatedProductListBinding((LinearLayout) rootView, llRootView, sdvImage,
          tvName, tvNowPrice);
    }
    // Puts the resource name of the absent view into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the marry_add_scrapbok_for_template_item_order layout,
 * which has a ConstraintLayout root, one ImageView and seven TextViews. Both inflate overloads
 * parse the layout and pass its root to bind. bind looks up each child by resource id in a fixed
 * order and builds the immutable holder only when every view is found. If a view is missing, bind
 * throws a NullPointerException naming the first missing id, so callers never get a partly filled
 * binding.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAddScrapbokForTemplateItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFoodStandard;

  @NonNull
  public final TextView tvOrderKey;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MarryAddScrapbokForTemplateItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreIcon, @NonNull TextView tvErrorMessage, @NonNull TextView tvExplain,
      @NonNull TextView tvFoodStandard, @NonNull TextView tvOrderKey, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderType, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.tvErrorMessage = tvErrorMessage;
    this.tvExplain = tvExplain;
    this.tvFoodStandard = tvFoodStandard;
    this.tvOrderKey = tvOrderKey;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderType = tvOrderType;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the root as its ConstraintLayout type, which the cast in bind has already enforced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MarryAddScrapbokForTemplateItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAddScrapbokForTemplateItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and bind needs
    // that root; the parent, if given, still supplies the root's layout params, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.marry_add_scrapbok_for_template_item_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAddScrapbokForTemplateItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_food_standard;
      TextView tvFoodStandard = rootView.findViewById(id);
      if (tvFoodStandard == null) {
        break missingId;
      }

      id = R.id.tv_order_key;
      TextView tvOrderKey = rootView.findViewById(id);
      if (tvOrderKey == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child lookup has succeeded.
      return new MarryAddScrapbokForTemplateItemOrderBinding((ConstraintLayout) rootView, ivStoreIcon,
          tvErrorMessage, tvExplain, tvFoodStandard, tvOrderKey, tvOrderPrice, tvOrderType,
          tvStoreName);
    }
    // Reached only through a break, with id holding the first id that findViewById did not find;
    // e.g. if the first two views exist but the third does not, id is R.id.tv_explain, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one hot-order list item: inflate builds R.layout.home_hot_order_item, and bind pulls out a
 * CardView, a SimpleDraweeView, an inner LinearLayout and two TextViews by id. All lookups run
 * under the given root, and a binding exists only if every lookup succeeds, so each public field
 * is non-null.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class HomeHotOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView giv;

  /**
   * findViewById also matches the view it is called on, so llItem is the same object as rootView
   * if the root itself carries the ll_item id.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private HomeHotOrderItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SimpleDraweeView giv, @NonNull LinearLayout llItem, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.giv = giv;
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.home_hot_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run card_view, giv, ll_item, tv_desc, tv_title. id is overwritten before each check,
   * so a break carries the id that failed; for example, a missing tv_desc is reported as tv_desc
   * even though card_view, giv and ll_item were already found.
   */
  @NonNull
  public static HomeHotOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.giv;
      SimpleDraweeView giv = rootView.findViewById(id);
      if (giv == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHotOrderItemBinding((LinearLayout) rootView, cardView, giv, llItem, tvDesc,
          tvTitle);
    }
    // Resolves the failing int id to its resource name for the message; only a break reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

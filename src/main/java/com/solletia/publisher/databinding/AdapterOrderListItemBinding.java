/*
 * Holds the views of one order list item inside a ShadowLayout: image, star rating bar, middle
 * LinearLayout, add button and text fields for card type, note count, order name, paid money and
 * price. inflate creates the item and delegates to bind. bind checks nine children in a fixed
 * order and builds an immutable holder only when all are found. An absent child ends binding with
 * an exception naming that ID.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.StarBar;
import com.solletia.publisher.R;
import com.lihang.ShadowLayout;

public final class AdapterOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llMiddleLayout;

  /**
   * StarBar comes from the component widgets package, so a layout change that swaps this view's
   * type breaks the cast in bind.
   */
  @NonNull
  public final StarBar sbStarBar;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvPrice;

  private AdapterOrderListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llMiddleLayout, @NonNull StarBar sbStarBar,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAddBtn,
      @NonNull TextView tvCardType, @NonNull TextView tvNoteCount,
      @NonNull TextView tvOrderName, @NonNull TextView tvPaidMoney, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llMiddleLayout = llMiddleLayout;
    this.sbStarBar = sbStarBar;
    this.sdvImage = sdvImage;
    this.tvAddBtn = tvAddBtn;
    this.tvCardType = tvCardType;
    this.tvNoteCount = tvNoteCount;
    this.tvOrderName = tvOrderName;
    this.tvPaidMoney = tvPaidMoney;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for layout params only. Attachment is a separate
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, and a break keeps that value. So with the
    // first eight views present and tv_price absent, the exception message ends in id/tv_price.
    missingId: {
      id = R.id.ll_middle_layout;
      LinearLayout llMiddleLayout = (LinearLayout) rootView.findViewById(id);
      if (llMiddleLayout == null) {
        break missingId;
      }

      id = R.id.sb_star_bar;
      // The cast throws ClassCastException if the view with this ID is not a StarBar.
      StarBar sbStarBar = (StarBar) rootView.findViewById(id);
      if (sbStarBar == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = (TextView) rootView.findViewById(id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = (TextView) rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = (TextView) rootView.findViewById(id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = (TextView) rootView.findViewById(id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast requires the item layout's top view to be a ShadowLayout.
      return new AdapterOrderListItemBinding((ShadowLayout) rootView, llMiddleLayout, sbStarBar,
          sdvImage, tvAddBtn, tvCardType, tvNoteCount, tvOrderName, tvPaidMoney, tvPrice);
    }
    // Reached only through a break, so id always names an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

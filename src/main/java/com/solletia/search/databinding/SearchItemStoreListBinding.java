/*
 * Binds the store-list item layout, a LinearLayout root with 25 required children: layout groups,
 * a RecyclerView, a logo SimpleDraweeView, two plain View lines and many TextViews. bind looks up
 * every child by ID in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names that ID. Only after all lookups pass does it cast the root and
 * call the constructor. The inflate overloads inflate search_item_store_list and pass the result
 * to bind, and every field is final, so a binding's views are set once.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.search.R;

public final class SearchItemStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget class carries the line ID binds without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressTagContainer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llNaming;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTagAddress;

  @NonNull
  public final LinearLayout llTop;

  /**
   * bind only stores this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final RelativeLayout rlStoreLogo;

  /**
   * Looked up by its own store_logo ID, separately from rlStoreLogo, and it must be present for
   * bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView storeLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoodCommentRate;

  @NonNull
  public final TextView tvNaming;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRankContent;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnit;

  /**
   * Also typed as plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View viewAddressLine;

  /**
   * The parameters are positional and many neighbours share the type TextView, so a swapped
   * argument in bind would still compile; the call in bind must keep this exact order.
   */
  private SearchItemStoreListBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressTagContainer,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llNaming,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTagAddress,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerViewActivity,
      @NonNull RelativeLayout rlStoreLogo, @NonNull SimpleDraweeView storeLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentCount, @NonNull TextView tvDistance,
      @NonNull TextView tvGoodCommentRate, @NonNull TextView tvNaming, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTag, @NonNull TextView tvPriceUnit, @NonNull TextView tvQi,
      @NonNull TextView tvRankContent, @NonNull TextView tvStoreName, @NonNull TextView tvTag,
      @NonNull TextView tvUnit, @NonNull View viewAddressLine) {
    this.rootView = rootView;
    this.line = line;
    this.llAddress = llAddress;
    this.llAddressTagContainer = llAddressTagContainer;
    this.llComment = llComment;
    this.llNaming = llNaming;
    this.llPrice = llPrice;
    this.llTagAddress = llTagAddress;
    this.llTop = llTop;
    this.recyclerViewActivity = recyclerViewActivity;
    this.rlStoreLogo = rlStoreLogo;
    this.storeLogo = storeLogo;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvDistance = tvDistance;
    this.tvGoodCommentRate = tvGoodCommentRate;
    this.tvNaming = tvNaming;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQi = tvQi;
    this.tvRankContent = tvRankContent;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
    this.tvUnit = tvUnit;
    this.viewAddressLine = viewAddressLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attach; a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.search_item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemStoreListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // line is looked up first, so if the root holds none of these IDs, the message names line.
      id = R.id.line;
      // findViewById also matches the root itself and returns the first view it finds, so with a
      // duplicate ID only one view is bound.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_tag_container;
      LinearLayout llAddressTagContainer = rootView.findViewById(id);
      if (llAddressTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_naming;
      LinearLayout llNaming = rootView.findViewById(id);
      if (llNaming == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag_address;
      LinearLayout llTagAddress = rootView.findViewById(id);
      if (llTagAddress == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The assigned type drives the cast: a view with this ID that is not a RecyclerView throws
      // ClassCastException instead of the missing-ID message.
      id = R.id.recycler_view_activity;
      RecyclerView recyclerViewActivity = rootView.findViewById(id);
      if (recyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.rl_store_logo;
      RelativeLayout rlStoreLogo = rootView.findViewById(id);
      if (rlStoreLogo == null) {
        break missingId;
      }

      // Example: if store_logo is absent, the ten lookups before it have passed, id now holds
      // R.id.store_logo, and the break skips tv_address and every lookup after it.
      id = R.id.store_logo;
      SimpleDraweeView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_good_comment_rate;
      TextView tvGoodCommentRate = rootView.findViewById(id);
      if (tvGoodCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_naming;
      TextView tvNaming = rootView.findViewById(id);
      if (tvNaming == null) {
        break missingId;
      }

      // tv_price, tv_price_tag and tv_price_unit are three separate IDs, and each one needs its
      // own view in the layout or bind throws.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rank_content;
      TextView tvRankContent = rootView.findViewById(id);
      if (tvRankContent == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // view_address_line is the last check; getting past it means all 25 children were found.
      id = R.id.view_address_line;
      View viewAddressLine = rootView.findViewById(id);
      if (viewAddressLine == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after every lookup; a root of another
      // type throws ClassCastException rather than a missing-ID message.
      return new SearchItemStoreListBinding((LinearLayout) rootView, line, llAddress,
          llAddressTagContainer, llComment, llNaming, llPrice, llTagAddress, llTop,
          recyclerViewActivity, rlStoreLogo, storeLogo, tvAddress, tvCommentCount, tvDistance,
          tvGoodCommentRate, tvNaming, tvPrice, tvPriceTag, tvPriceUnit, tvQi, tvRankContent,
          tvStoreName, tvTag, tvUnit, viewAddressLine);
    }
    // id holds the ID assigned just before the failing lookup, and getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

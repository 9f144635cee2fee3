/*
 * Turns the mall_view_channel_store_list_dress layout into one object holding typed references to
 * its root LinearLayout and twenty-two child views. Both inflate methods build the view tree from
 * that layout resource and pass its root to bind. bind looks up each child by id, checks it, and
 * hands the full set to the private constructor. Code that already holds an inflated tree of this
 * layout can call bind on it directly. The class keeps no state beyond these final view
 * references, so a binding is only as valid as the tree it was built from.
 */
package com.solletia.mall.databinding;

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
import com.solletia.mall.R;
import com.solletia.mall.view.StoreCertificationLabelView;

public final class MallViewChannelStoreListDressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressTagContainer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only the reference is stored here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final RelativeLayout rlStoreLogo;

  @NonNull
  public final StoreCertificationLabelView sclView;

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
  public final TextView tvStoreFeatures;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewAddressLine;

  private MallViewChannelStoreListDressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressTagContainer,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerViewActivity, @NonNull RelativeLayout rlStoreLogo,
      @NonNull StoreCertificationLabelView sclView, @NonNull SimpleDraweeView storeLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentCount, @NonNull TextView tvDistance,
      @NonNull TextView tvGoodCommentRate, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvQi, @NonNull TextView tvRankContent,
      @NonNull TextView tvStoreFeatures, @NonNull TextView tvStoreName, @NonNull TextView tvUnit,
      @NonNull View viewAddressLine) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llAddressTagContainer = llAddressTagContainer;
    this.llComment = llComment;
    this.llPrice = llPrice;
    this.llTop = llTop;
    this.recyclerViewActivity = recyclerViewActivity;
    this.rlStoreLogo = rlStoreLogo;
    this.sclView = sclView;
    this.storeLogo = storeLogo;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvDistance = tvDistance;
    this.tvGoodCommentRate = tvGoodCommentRate;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQi = tvQi;
    this.tvRankContent = tvRankContent;
    this.tvStoreFeatures = tvStoreFeatures;
    this.tvStoreName = tvStoreName;
    this.tvUnit = tvUnit;
    this.viewAddressLine = viewAddressLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelStoreListDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams at inflation and
    // the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelStoreListDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams for the root from its
    // layout_ attributes. attachToRoot stays false so the inflater returns the layout's own root
    // rather than the parent, which is the view bind expects. Attaching, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.mall_view_channel_store_list_dress, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelStoreListDressBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // This labeled block acts as a single failure exit: every null check breaks to the code after
    // the block, and only a full run of lookups reaches the return. Lookups go in the written
    // order, so when several ids are absent, only the earliest in this sequence is reported.
    missingId: {
      id = R.id.ll_address;
      // findViewById searches rootView and everything below it, so depth in the layout does not
      // matter. It is generic, so assigning to a typed local adds a cast: a view with the right id
      // but a different class throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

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

      id = R.id.sclView;
      StoreCertificationLabelView sclView = rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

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

      id = R.id.tv_store_features;
      TextView tvStoreFeatures = rootView.findViewById(id);
      if (tvStoreFeatures == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_address_line;
      View viewAddressLine = rootView.findViewById(id);
      if (viewAddressLine == null) {
        break missingId;
      }

      // All children were found by this point. The cast of the root can still throw
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new MallViewChannelStoreListDressBinding((LinearLayout) rootView, llAddress,
          llAddressTagContainer, llComment, llPrice, llTop, recyclerViewActivity, rlStoreLogo,
          sclView, storeLogo, tvAddress, tvCommentCount, tvDistance, tvGoodCommentRate, tvPrice,
          tvPriceTag, tvPriceUnit, tvQi, tvRankContent, tvStoreFeatures, tvStoreName, tvUnit,
          viewAddressLine);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable string of the
    // form package:id/entry, so a missing tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the mall_view_channel_store_list_wedding layout in an object with typed references to its
 * root RelativeLayout and nineteen child views, including two separate RecyclerViews. The inflate
 * methods build the tree from that resource and pass its root to bind. bind looks up each child by
 * id and stops at the first absent one with an exception; otherwise it feeds all of them to the
 * private constructor. getRoot returns the RelativeLayout type, so callers get the root without
 * casting.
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

public final class MallViewChannelStoreListWeddingBinding implements ViewBinding {
  /**
   * Set from the view given to bind by a cast to RelativeLayout, so the layout's top element must
   * be a RelativeLayout for binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressTagContainer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentLayout;

  @NonNull
  public final LinearLayout llName;

  /**
   * Typed as plain View, so bind accepts any view class for ll_naming. Code needing more than View
   * methods must cast it itself.
   */
  @NonNull
  public final View llNaming;

  /**
   * A RelativeLayout despite its prefix. If the ll_top element is of another class, the typed
   * assignment in bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewActivity;

  /**
   * A second, independent list alongside recyclerViewActivity. Neither list is configured by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewPicture;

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
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvGoodCommentRate;

  @NonNull
  public final TextView tvRankContent;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewAddressLine;

  /**
   * Reached only from bind once all nineteen lookups succeeded, so every argument is a found view.
   */
  private MallViewChannelStoreListWeddingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressTagContainer,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentLayout,
      @NonNull LinearLayout llName, @NonNull View llNaming, @NonNull RelativeLayout llTop,
      @NonNull RecyclerView recyclerViewActivity, @NonNull RecyclerView recyclerViewPicture,
      @NonNull StoreCertificationLabelView sclView, @NonNull SimpleDraweeView storeLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentCount, @NonNull TextView tvDistance,
      @NonNull TextView tvEnterStore, @NonNull TextView tvGoodCommentRate,
      @NonNull TextView tvRankContent, @NonNull TextView tvStoreName, @NonNull View viewAddressLine) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llAddressTagContainer = llAddressTagContainer;
    this.llComment = llComment;
    this.llCommentLayout = llCommentLayout;
    this.llName = llName;
    this.llNaming = llNaming;
    this.llTop = llTop;
    this.recyclerViewActivity = recyclerViewActivity;
    this.recyclerViewPicture = recyclerViewPicture;
    this.sclView = sclView;
    this.storeLogo = storeLogo;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvDistance = tvDistance;
    this.tvEnterStore = tvEnterStore;
    this.tvGoodCommentRate = tvGoodCommentRate;
    this.tvRankContent = tvRankContent;
    this.tvStoreName = tvStoreName;
    this.viewAddressLine = viewAddressLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelStoreListWeddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelStoreListWeddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts to
    // RelativeLayout. The parent, if any, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.mall_view_channel_store_list_wedding, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelStoreListWeddingBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and lands on the exception after the block. Lookups run in
    // written order, so the earliest absent id is the one reported.
    missingId: {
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

      id = R.id.ll_comment_layout;
      LinearLayout llCommentLayout = rootView.findViewById(id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_naming;
      View llNaming = rootView.findViewById(id);
      if (llNaming == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_activity;
      RecyclerView recyclerViewActivity = rootView.findViewById(id);
      if (recyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.recycler_view_picture;
      RecyclerView recyclerViewPicture = rootView.findViewById(id);
      if (recyclerViewPicture == null) {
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

      // This resource name is in camel case, unlike its neighbours. Renaming the id in the layout
      // means changing this reference too.
      id = R.id.tvEnterStore;
      TextView tvEnterStore = rootView.findViewById(id);
      if (tvEnterStore == null) {
        break missingId;
      }

      id = R.id.tv_good_comment_rate;
      TextView tvGoodCommentRate = rootView.findViewById(id);
      if (tvGoodCommentRate == null) {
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

      id = R.id.view_address_line;
      View viewAddressLine = rootView.findViewById(id);
      if (viewAddressLine == null) {
        break missingId;
      }

      return new MallViewChannelStoreListWeddingBinding((RelativeLayout) rootView, llAddress,
          llAddressTagContainer, llComment, llCommentLayout, llName, llNaming, llTop,
          recyclerViewActivity, recyclerViewPicture, sclView, storeLogo, tvAddress, tvCommentCount,
          tvDistance, tvEnterStore, tvGoodCommentRate, tvRankContent, tvStoreName, viewAddressLine);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing
    // recycler_view_picture yields a message ending in id/recycler_view_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout whose root is a CardView and holds direct references to 25 child
 * views, so callers can reach them without repeated lookups. Instances come only from bind, which
 * both inflate overloads call after inflating the layout. bind resolves every child by id in a
 * fixed order and throws on the first one that is absent. Every reference is final and set once in
 * the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.solletia.mall.view.StoreCertificationLabelView;

public final class MallViewChannelStoreListYmBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView so getRoot can return the card without a cast; bind
   * performs that cast once, when it builds the instance.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The five star images are separate fields, ivStar1 through ivStar5, and bind checks each one on
   * its own, so all five must exist in the layout.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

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

  @NonNull
  public final LinearLayout llTop;

  /**
   * The three RecyclerViews are stored exactly as found: nothing here sets an adapter or layout
   * manager on them, so callers must attach those before any items show.
   */
  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView rvYmViewTag;

  @NonNull
  public final StoreCertificationLabelView sclView;

  /**
   * Declared as SimpleDraweeView, so the view under store_logo must be that class (or a subclass),
   * or bind fails with a ClassCastException.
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
  public final TextView tvNaming;

  @NonNull
  public final TextView tvRankContent;

  @NonNull
  public final TextView tvStarScore;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Held as a plain View, so bind only requires that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View vLogoCover;

  @NonNull
  public final LinearLayout vStarWrap;

  /**
   * Private, so bind is the only way to build an instance, and it passes each argument here only
   * after checking it is non-null.
   */
  private MallViewChannelStoreListYmBinding(@NonNull CardView rootView, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAddressTagContainer, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentLayout, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerViewActivity,
      @NonNull RecyclerView recyclerViewPicture, @NonNull RecyclerView rvYmViewTag,
      @NonNull StoreCertificationLabelView sclView, @NonNull SimpleDraweeView storeLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentCount, @NonNull TextView tvDistance,
      @NonNull TextView tvNaming, @NonNull TextView tvRankContent, @NonNull TextView tvStarScore,
      @NonNull TextView tvStoreName, @NonNull View vLogoCover, @NonNull LinearLayout vStarWrap) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llAddress = llAddress;
    this.llAddressTagContainer = llAddressTagContainer;
    this.llComment = llComment;
    this.llCommentLayout = llCommentLayout;
    this.llName = llName;
    this.llTop = llTop;
    this.recyclerViewActivity = recyclerViewActivity;
    this.recyclerViewPicture = recyclerViewPicture;
    this.rvYmViewTag = rvYmViewTag;
    this.sclView = sclView;
    this.storeLogo = storeLogo;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvDistance = tvDistance;
    this.tvNaming = tvNaming;
    this.tvRankContent = tvRankContent;
    this.tvStarScore = tvStarScore;
    this.tvStoreName = tvStoreName;
    this.vLogoCover = vLogoCover;
    this.vStarWrap = vStarWrap;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelStoreListYmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelStoreListYmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching LayoutParams; attach is
    // always false here, and the root is added by hand below only when attachToParent is true,
    // which needs a non-null parent or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mall_view_channel_store_list_ym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelStoreListYmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_star1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      // Example: when iv_star1 and iv_star2 are found but iv_star3 is not, the break here exits
      // with id equal to R.id.iv_star3. The 22 later lookups never run, and the error names
      // iv_star3 only.
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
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

      id = R.id.recycler_view_picture;
      RecyclerView recyclerViewPicture = rootView.findViewById(id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.rv_ym_view_tag;
      RecyclerView rvYmViewTag = rootView.findViewById(id);
      if (rvYmViewTag == null) {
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

      id = R.id.tv_naming;
      TextView tvNaming = rootView.findViewById(id);
      if (tvNaming == null) {
        break missingId;
      }

      id = R.id.tv_rank_content;
      TextView tvRankContent = rootView.findViewById(id);
      if (tvRankContent == null) {
        break missingId;
      }

      id = R.id.tv_star_score;
      TextView tvStarScore = rootView.findViewById(id);
      if (tvStarScore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_logo_cover;
      View vLogoCover = rootView.findViewById(id);
      if (vLogoCover == null) {
        break missingId;
      }

      id = R.id.v_star_wrap;
      LinearLayout vStarWrap = rootView.findViewById(id);
      if (vStarWrap == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast fixes the root's type to CardView for
      // getRoot.
      return new MallViewChannelStoreListYmBinding((CardView) rootView, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, llAddress, llAddressTagContainer, llComment, llCommentLayout, llName,
          llTop, recyclerViewActivity, recyclerViewPicture, rvYmViewTag, sclView, storeLogo,
          tvAddress, tvCommentCount, tvDistance, tvNaming, tvRankContent, tvStarScore, tvStoreName,
          vLogoCover, vStarWrap);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/iv_star3" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

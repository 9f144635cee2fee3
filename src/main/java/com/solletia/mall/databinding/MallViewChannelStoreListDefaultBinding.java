/*
 * Connects the mall_view_channel_store_list_default layout, rooted in a LinearLayout, to nineteen
 * typed child views. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind resolves every child by ID before making one constructor call, so a holder exists
 * only when the layout contains all nineteen. All fields are final and set only in the
 * constructor; callers fill the views through them after binding.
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

public final class MallViewChannelStoreListDefaultBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns the same LinearLayout the constructor
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStoreName;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final RelativeLayout rlTop;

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
  public final TextView tvStoreName;

  @NonNull
  public final View viewAddressLine;

  /**
   * Parameters follow the field order, and bind passes its arguments in that same order. Ten of
   * them are TextViews and four are LinearLayouts, so swapping two arguments of the same type
   * still compiles but wires the wrong views.
   */
  private MallViewChannelStoreListDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStoreName,
      @NonNull RecyclerView recyclerViewActivity, @NonNull RelativeLayout rlTop,
      @NonNull StoreCertificationLabelView sclView, @NonNull SimpleDraweeView storeLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentCount, @NonNull TextView tvDistance,
      @NonNull TextView tvGoodCommentRate, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvQi, @NonNull TextView tvRankContent,
      @NonNull TextView tvStoreName, @NonNull View viewAddressLine) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llComment = llComment;
    this.llPrice = llPrice;
    this.llStoreName = llStoreName;
    this.recyclerViewActivity = recyclerViewActivity;
    this.rlTop = rlTop;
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
    this.tvStoreName = tvStoreName;
    this.viewAddressLine = viewAddressLine;
  }

  /**
   * Returns the inflated LinearLayout, never the parent passed to inflate, so callers can add it
   * to a container themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelStoreListDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params. Whatever container later
    // receives getRoot() decides its params when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelStoreListDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the inflated LinearLayout instead of the parent. parent
    // only shapes layout params, and attachToParent set to true needs it non-null for addView.
    View root = inflater.inflate(R.layout.mall_view_channel_store_list_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelStoreListDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. id is reassigned before each
    // one, so the exception reports the first absent view in that order. For example, a layout
    // lacking both tv_qi and tv_store_name reports tv_qi.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = (LinearLayout) rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.recycler_view_activity;
      RecyclerView recyclerViewActivity = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sclView;
      // Each cast assumes the layout declares the ID on a view of the listed type or a subclass. A
      // mismatch throws ClassCastException from the cast, not the missing-view exception.
      StoreCertificationLabelView sclView = (StoreCertificationLabelView) rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.store_logo;
      SimpleDraweeView storeLogo = (SimpleDraweeView) rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_good_comment_rate;
      TextView tvGoodCommentRate = (TextView) rootView.findViewById(id);
      if (tvGoodCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = (TextView) rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = (TextView) rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = (TextView) rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rank_content;
      TextView tvRankContent = (TextView) rootView.findViewById(id);
      if (tvRankContent == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_address_line;
      // No cast, so any view type is accepted under view_address_line.
      View viewAddressLine = rootView.findViewById(id);
      if (viewAddressLine == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException even when every child is present.
      return new MallViewChannelStoreListDefaultBinding((LinearLayout) rootView, llAddress,
          llComment, llPrice, llStoreName, recyclerViewActivity, rlTop, sclView, storeLogo,
          tvAddress, tvCommentCount, tvDistance, tvGoodCommentRate, tvPrice, tvPriceTag,
          tvPriceUnit, tvQi, tvRankContent, tvStoreName, viewAddressLine);
    }
    // Reached only by a break from the block above. Converts the failed ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

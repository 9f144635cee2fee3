/*
 * Gives typed access to the views of the community tab layout, so callers do not have to look each
 * one up by id. The inflate overloads build the view tree from that layout resource and then hand
 * the root to bind. bind looks up all 31 views by id in a fixed order, and it stops at the first
 * id that is not found. If every lookup succeeds, it passes the views to the private constructor,
 * which stores them in final fields. The resulting object therefore refers to one fixed set of
 * views for as long as that root exists.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are only created through bind, because the constructor is private. Holding an instance
 * means every required view was found under the root.
 */
public final class MarryFragmentCommunityTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The fields below are descendants of this view,
   * or this view itself if an id matches the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollectionTitle;

  @NonNull
  public final ConstraintLayout clFakeSearch;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final FrameLayout flBannerWrap;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAddContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomMessage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llWeddingPrepare;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final View sTop;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvTopBg;

  @NonNull
  public final MagicIndicator subTab;

  @NonNull
  public final MagicIndicator tabCollection;

  @NonNull
  public final TextView tvCollectionDesc;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvCustomMessageCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager ultraViewpager;

  /**
   * Holds a nested binding rather than a View. The views of the included layout are reached
   * through that binding, and its root is the view found under v_fake.
   */
  @NonNull
  public final MarryAdapterCommunityCollectionVpFakeBinding vFake;

  @NonNull
  public final ViewFlipper vfSearchHint;

  @NonNull
  public final NoScrollViewPager vpCollection;

  @NonNull
  public final NoScrollViewPager vpFragment;

  /**
   * Stores each argument in the field of the same name without checking it. This relies on bind
   * having already rejected any null lookup.
   */
  private MarryFragmentCommunityTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollectionTitle, @NonNull ConstraintLayout clFakeSearch,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clWrap, @NonNull FrameLayout flBannerWrap,
      @NonNull FrameLayout flStatusBar, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivAddContent, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivCustomMessage, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llWeddingPrepare, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlMessage, @NonNull View sTop,
      @NonNull ScrollableLayout scrollableLayout, @NonNull SimpleDraweeView sdvTopBg,
      @NonNull MagicIndicator subTab, @NonNull MagicIndicator tabCollection,
      @NonNull TextView tvCollectionDesc, @NonNull TextView tvCollectionTitle,
      @NonNull TextView tvCustomMessageCount, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager ultraViewpager,
      @NonNull MarryAdapterCommunityCollectionVpFakeBinding vFake,
      @NonNull ViewFlipper vfSearchHint, @NonNull NoScrollViewPager vpCollection,
      @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.clCollectionTitle = clCollectionTitle;
    this.clFakeSearch = clFakeSearch;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.clWrap = clWrap;
    this.flBannerWrap = flBannerWrap;
    this.flStatusBar = flStatusBar;
    this.indicator = indicator;
    this.ivAddContent = ivAddContent;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCustomMessage = ivCustomMessage;
    this.llHeader = llHeader;
    this.llWeddingPrepare = llWeddingPrepare;
    this.refreshLayout = refreshLayout;
    this.rlMessage = rlMessage;
    this.sTop = sTop;
    this.scrollableLayout = scrollableLayout;
    this.sdvTopBg = sdvTopBg;
    this.subTab = subTab;
    this.tabCollection = tabCollection;
    this.tvCollectionDesc = tvCollectionDesc;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvCustomMessageCount = tvCustomMessageCount;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.ultraViewpager = ultraViewpager;
    this.vFake = vFake;
    this.vfSearchHint = vfSearchHint;
    this.vpCollection = vpCollection;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment turned off. This lets the inflater build layout params
    // from the parent while still returning the inflated root itself, since inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.marry_fragment_community_tab, parent, false);
    if (attachToParent) {
      // addView appends the root after any children the parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityTabBinding bind(@NonNull View rootView) {
    // Always holds the id most recently requested. After a break, it identifies exactly the view
    // that was missing.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below.
    // Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.cl_collection_title;
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // If an id appears more than once, the first view found in that search is the one bound.
      ConstraintLayout clCollectionTitle = rootView.findViewById(id);
      if (clCollectionTitle == null) {
        break missingId;
      }

      id = R.id.cl_fake_search;
      ConstraintLayout clFakeSearch = rootView.findViewById(id);
      if (clFakeSearch == null) {
        break missingId;
      }

      // For example, if cl_search is absent, the two earlier lookups succeed, id is set to
      // R.id.cl_search, the block breaks, and the error message names cl_search.
      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.fl_banner_wrap;
      FrameLayout flBannerWrap = rootView.findViewById(id);
      if (flBannerWrap == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add_content;
      ImageView ivAddContent = rootView.findViewById(id);
      if (ivAddContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_custom_message;
      ImageView ivCustomMessage = rootView.findViewById(id);
      if (ivCustomMessage == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_wedding_prepare;
      LinearLayout llWeddingPrepare = rootView.findViewById(id);
      if (llWeddingPrepare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_message;
      ConstraintLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.s_top;
      View sTop = rootView.findViewById(id);
      if (sTop == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_top_bg;
      SimpleDraweeView sdvTopBg = rootView.findViewById(id);
      if (sdvTopBg == null) {
        break missingId;
      }

      id = R.id.sub_tab;
      MagicIndicator subTab = rootView.findViewById(id);
      if (subTab == null) {
        break missingId;
      }

      id = R.id.tab_collection;
      MagicIndicator tabCollection = rootView.findViewById(id);
      if (tabCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_desc;
      TextView tvCollectionDesc = rootView.findViewById(id);
      if (tvCollectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = rootView.findViewById(id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_message_count;
      TextView tvCustomMessageCount = rootView.findViewById(id);
      if (tvCustomMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      NoScrollViewPager ultraViewpager = rootView.findViewById(id);
      if (ultraViewpager == null) {
        break missingId;
      }

      id = R.id.v_fake;
      // Looked up as a plain View, because its concrete type is decided by the included layout
      // that it is the root of.
      View vFake = rootView.findViewById(id);
      if (vFake == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Any exception thrown by that nested bind
      // propagates straight out of this method and never reaches the message built below.
      MarryAdapterCommunityCollectionVpFakeBinding binding_vFake = MarryAdapterCommunityCollectionVpFakeBinding.bind(vFake);

      id = R.id.vf_search_hint;
      ViewFlipper vfSearchHint = rootView.findViewById(id);
      if (vfSearchHint == null) {
        break missingId;
      }

      id = R.id.vp_collection;
      NoScrollViewPager vpCollection = rootView.findViewById(id);
      if (vpCollection == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      NoScrollViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when every id is present.
      return new MarryFragmentCommunityTabBinding((ConstraintLayout) rootView, clCollectionTitle,
          clFakeSearch, clSearch, clTitle, clWrap, flBannerWrap, flStatusBar, indicator,
          ivAddContent, ivBg, ivClose, ivCustomMessage, llHeader, llWeddingPrepare, refreshLayout,
          rlMessage, sTop, scrollableLayout, sdvTopBg, subTab, tabCollection, tvCollectionDesc,
          tvCollectionTitle, tvCustomMessageCount, tvMore, tvTitle, ultraViewpager, binding_vFake,
          vfSearchHint, vpCollection, vpFragment);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for cl_title the
    // message ends in id/cl_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what lets bind and both inflate overloads keep
    // their @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the mall_travel_destination_activity layout to typed final fields, so callers
 * can use them without doing their own lookups. Callers either call one of the two inflate
 * methods, which build the layout and pass its root to bind, or call bind directly on a root they
 * already have. bind looks up twenty-five views by id in a fixed order. It builds an instance only
 * when every one is found, and otherwise throws, naming the first id that is missing. The root
 * must be a RelativeLayout, because bind casts it to that type.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lankton.flowlayout.FlowLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the root and one reference per looked-up view. Every field is final and is set once by the
 * private constructor, so an instance never changes which views it points at.
 */
public final class MallTravelDestinationActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A ConstraintLayout Group is a helper that applies visibility changes to every view it
   * references, so setting visibility on gSearch affects all of those views together.
   */
  @NonNull
  public final Group gSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  /**
   * A Fresco SimpleDraweeView, which loads its image from a URI set on it rather than holding a
   * bitmap directly.
   */
  @NonNull
  public final SimpleDraweeView ivTopImage;

  @NonNull
  public final ImageView ivTopImageCover;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final FlowLayout llTag;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvProposedPrice;

  @NonNull
  public final TextView tvRecommendedShooting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCountDiv;

  @NonNull
  public final View vHeaderGuide;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private MallTravelDestinationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clToolbar, @NonNull Group gSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull ImageView ivSearch, @NonNull ImageView ivSearch2,
      @NonNull ImageView ivShare, @NonNull ImageView ivShare2,
      @NonNull SimpleDraweeView ivTopImage, @NonNull ImageView ivTopImageCover,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llCount, @NonNull FlowLayout llTag,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull MagicIndicator tabs,
      @NonNull TextView tvDestination, @NonNull TextView tvProposedPrice,
      @NonNull TextView tvRecommendedShooting, @NonNull TextView tvTitle, @NonNull View vCountDiv,
      @NonNull View vHeaderGuide, @NonNull View vStatusBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.clToolbar = clToolbar;
    this.gSearch = gSearch;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.ivTopImage = ivTopImage;
    this.ivTopImageCover = ivTopImageCover;
    this.llBottomMenu = llBottomMenu;
    this.llCount = llCount;
    this.llTag = llTag;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.tvDestination = tvDestination;
    this.tvProposedPrice = tvProposedPrice;
    this.tvRecommendedShooting = tvRecommendedShooting;
    this.tvTitle = tvTitle;
    this.vCountDiv = vCountDiv;
    this.vHeaderGuide = vHeaderGuide;
    this.vStatusBar = vStatusBar;
    this.vpContent = vpContent;
  }

  /**
   * Returns the same view that was passed to bind. For results from inflate, this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it somewhere, for example through setContentView.
   */
  @NonNull
  public static MallTravelDestinationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MallTravelDestinationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still lets the root's layout attributes become LayoutParams. Attaching explicitly below
    // keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mall_travel_destination_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so when attachToParent is true a missing
    // view throws after the root is already inside parent.
    return bind(root);
  }

  /**
   * Returns either a fully populated binding or throws; it never returns a partial instance.
   */
  @NonNull
  public static MallTravelDestinationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if cl_header is absent, app_bar_layout has already been found, id now holds
    // R.id.cl_header, and the twenty-three lookups after it are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches the root and all its descendants, so a view may sit at any depth
      // below the root.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.g_search;
      Group gSearch = rootView.findViewById(id);
      if (gSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search2;
      ImageView ivSearch2 = rootView.findViewById(id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = rootView.findViewById(id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      SimpleDraweeView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.iv_top_image_cover;
      ImageView ivTopImageCover = rootView.findViewById(id);
      if (ivTopImageCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      FlowLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      MagicIndicator tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_proposed_price;
      TextView tvProposedPrice = rootView.findViewById(id);
      if (tvProposedPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommended_shooting;
      TextView tvRecommendedShooting = rootView.findViewById(id);
      if (tvRecommendedShooting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_count_div;
      View vCountDiv = rootView.findViewById(id);
      if (vCountDiv == null) {
        break missingId;
      }

      id = R.id.v_header_guide;
      View vHeaderGuide = rootView.findViewById(id);
      if (vHeaderGuide == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout, even though every child was found.
      return new MallTravelDestinationActivityBinding((RelativeLayout) rootView, appBarLayout,
          clHeader, clToolbar, gSearch, ivBack, ivBack2, ivSearch, ivSearch2, ivShare, ivShare2,
          ivTopImage, ivTopImageCover, llBottomMenu, llCount, llTag, refreshLayout, tabs,
          tvDestination, tvProposedPrice, tvRecommendedShooting, tvTitle, vCountDiv, vHeaderGuide,
          vStatusBar, vpContent);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers rely on every public field being
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

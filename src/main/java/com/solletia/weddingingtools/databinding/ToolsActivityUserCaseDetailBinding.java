/*
 * Binds the tools_activity_user_case_detail layout by resolving thirty-one child views once and
 * exposing them as public final fields next to the ConstraintLayout root. inflate builds the tree
 * with the parent used only for layout parameters, attaches it by hand if asked, and then calls
 * bind. bind looks up each id in a fixed order and stops at the first view that is absent,
 * reporting that id by its resource name. It passes every reference to the private constructor
 * only when all lookups succeed, so a caller never sees a partly bound instance. Views are typed
 * as ConstraintLayout, MagicIndicator, HeadZoomScrollView, RecyclerView, a Fresco
 * SimpleDraweeView, TextView or plain View, and bind checks each of these types by cast.
 */
package com.solletia.weddingingtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.HeadZoomScrollView;
import com.solletia.weddingingtools.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ToolsActivityUserCaseDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clCost;

  @NonNull
  public final ConstraintLayout clSeeMore;

  @NonNull
  public final ConstraintLayout clStoreName;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as ConstraintLayout regardless of its prefix, so the view with id ll_cost must be a
   * ConstraintLayout or a subclass of one, or bind fails.
   */
  @NonNull
  public final ConstraintLayout llCost;

  /**
   * Typed as HeadZoomScrollView, so the view with id nsv_case must be of that class.
   */
  @NonNull
  public final HeadZoomScrollView nsvCase;

  @NonNull
  public final RecyclerView rvCaseWeddingInfo;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvStoreInfo;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostString;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvManName;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSeeCost;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWomenName;

  /**
   * viewBg, viewTimeLine and viewTitleLine are declared as plain View, so bind accepts any widget
   * with these ids and does no narrower cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTimeLine;

  @NonNull
  public final View viewTitleLine;

  /**
   * Arguments arrive positionally from bind, and many of them share a type. Swapping two ImageView
   * or TextView arguments in either list would still compile but bind the wrong views, so this
   * order and the order of the call in bind must stay the same.
   */
  private ToolsActivityUserCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clCost,
      @NonNull ConstraintLayout clSeeMore, @NonNull ConstraintLayout clStoreName,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clUserInfo,
      @NonNull MagicIndicator indicator, @NonNull MagicIndicator indicatorTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivCollect, @NonNull ImageView ivHeart,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout llCost,
      @NonNull HeadZoomScrollView nsvCase, @NonNull RecyclerView rvCaseWeddingInfo,
      @NonNull RecyclerView rvPhotos, @NonNull RecyclerView rvStoreInfo,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvAddress, @NonNull TextView tvCost,
      @NonNull TextView tvCostString, @NonNull TextView tvGeneral, @NonNull TextView tvManName,
      @NonNull TextView tvRmb, @NonNull TextView tvSeeCost, @NonNull TextView tvSeeMore,
      @NonNull TextView tvStoreName, @NonNull TextView tvWomenName, @NonNull View viewBg,
      @NonNull View viewTimeLine, @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.clCost = clCost;
    this.clSeeMore = clSeeMore;
    this.clStoreName = clStoreName;
    this.clTitle = clTitle;
    this.clUserInfo = clUserInfo;
    this.indicator = indicator;
    this.indicatorTitle = indicatorTitle;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivHeart = ivHeart;
    this.ivShare = ivShare;
    this.llCost = llCost;
    this.nsvCase = nsvCase;
    this.rvCaseWeddingInfo = rvCaseWeddingInfo;
    this.rvPhotos = rvPhotos;
    this.rvStoreInfo = rvStoreInfo;
    this.sdvCover = sdvCover;
    this.tvAddress = tvAddress;
    this.tvCost = tvCost;
    this.tvCostString = tvCostString;
    this.tvGeneral = tvGeneral;
    this.tvManName = tvManName;
    this.tvRmb = tvRmb;
    this.tvSeeCost = tvSeeCost;
    this.tvSeeMore = tvSeeMore;
    this.tvStoreName = tvStoreName;
    this.tvWomenName = tvWomenName;
    this.viewBg = viewBg;
    this.viewTimeLine = viewTimeLine;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityUserCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container LayoutParams and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityUserCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. Passing true
    // would make the inflater return the parent instead, which bind would then search.
    View root = inflater.inflate(R.layout.tools_activity_user_case_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityUserCaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cl_bottom_bar;
      // Assigning the generic findViewById result to a ConstraintLayout local inserts a cast. A
      // view with this id but another type throws ClassCastException here, not the missing-view
      // NullPointerException below.
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_cost;
      ConstraintLayout clCost = rootView.findViewById(id);
      if (clCost == null) {
        break missingId;
      }

      id = R.id.cl_see_more;
      ConstraintLayout clSeeMore = rootView.findViewById(id);
      if (clSeeMore == null) {
        break missingId;
      }

      id = R.id.cl_store_name;
      ConstraintLayout clStoreName = rootView.findViewById(id);
      if (clStoreName == null) {
        break missingId;
      }

      // The lookups run in declaration order. When several views are absent, only the first in
      // this sequence is reported, so each run exposes one missing id.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Both indicators must be MagicIndicator instances. The two ids are distinct, so the fields
      // hold two separate views.
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_title;
      MagicIndicator indicatorTitle = rootView.findViewById(id);
      if (indicatorTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      ConstraintLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.nsv_case;
      HeadZoomScrollView nsvCase = rootView.findViewById(id);
      if (nsvCase == null) {
        break missingId;
      }

      id = R.id.rv_case_wedding_info;
      RecyclerView rvCaseWeddingInfo = rootView.findViewById(id);
      if (rvCaseWeddingInfo == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rv_store_info;
      RecyclerView rvStoreInfo = rootView.findViewById(id);
      if (rvStoreInfo == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      // The cast to SimpleDraweeView means the layout must declare the Fresco view class for
      // sdv_cover.
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_string;
      TextView tvCostString = rootView.findViewById(id);
      if (tvCostString == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = rootView.findViewById(id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_man_name;
      TextView tvManName = rootView.findViewById(id);
      if (tvManName == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_see_cost;
      TextView tvSeeCost = rootView.findViewById(id);
      if (tvSeeCost == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_women_name;
      TextView tvWomenName = rootView.findViewById(id);
      if (tvWomenName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The local is a plain View, so no cast is applied and only a missing id can fail here.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_time_line;
      View viewTimeLine = rootView.findViewById(id);
      if (viewTimeLine == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout. This check comes only after all thirty-one child lookups have passed.
      return new ToolsActivityUserCaseDetailBinding((ConstraintLayout) rootView, clBottomBar,
          clCost, clSeeMore, clStoreName, clTitle, clUserInfo, indicator, indicatorTitle, ivClose,
          ivCollect, ivHeart, ivShare, llCost, nsvCase, rvCaseWeddingInfo, rvPhotos, rvStoreInfo,
          sdvCover, tvAddress, tvCost, tvCostString, tvGeneral, tvManName, tvRmb, tvSeeCost,
          tvSeeMore, tvStoreName, tvWomenName, viewBg, viewTimeLine, viewTitleLine);
    }
    // Converts the failing numeric id into its full resource name, for example one ending in
    // id/view_title_line, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

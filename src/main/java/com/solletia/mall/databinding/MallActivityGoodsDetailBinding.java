/*
 * Gives typed access to the 23 views of the mall_activity_goods_detail layout, whose root is a
 * RelativeLayout. Among them are a JHSmartRefreshLayout, a HeadZoomScrollView, a ViewPager, two
 * MagicIndicator views and a RecyclerView, along with title, tab, status bar and bottom
 * containers. Both inflate overloads pass the inflated root to bind. bind checks 22 child ids one
 * after another and reuses the root itself for layoutDetail, and the first missing id stops
 * binding with an exception that names it. Every reference is kept in a final field, so each view
 * is looked up once rather than on every access.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.HeadZoomScrollView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final FrameLayout flSiteList;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * The same RelativeLayout as the private root, because bind fills it by casting rootView; both
   * fields point at one view.
   */
  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final HeadZoomScrollView nscScroll;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomButton;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleImage;

  @NonNull
  public final SimpleDraweeView sdvSiteHeadImage;

  @NonNull
  public final RecyclerView siteRv;

  @NonNull
  public final MagicIndicator tabTitle;

  @NonNull
  public final MagicIndicator tabVideo;

  @NonNull
  public final TextView tvImagePosition;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpTitle;

  /**
   * Parameters come in the order bind collects them, alphabetical by field name; two arguments of
   * the same type, such as the RelativeLayouts or the two MagicIndicators, could be swapped and
   * still compile, binding the wrong view to a field.
   */
  private MallActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull FrameLayout flSiteList,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutDetail, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llStatusBar, @NonNull LinearLayout llTopContainer,
      @NonNull HeadZoomScrollView nscScroll, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottomButton, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleImage,
      @NonNull SimpleDraweeView sdvSiteHeadImage, @NonNull RecyclerView siteRv,
      @NonNull MagicIndicator tabTitle, @NonNull MagicIndicator tabVideo,
      @NonNull TextView tvImagePosition, @NonNull TextView tvNoData, @NonNull TextView tvTitle,
      @NonNull ViewPager vpTitle) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.flSiteList = flSiteList;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.layoutDetail = layoutDetail;
    this.llBottomContainer = llBottomContainer;
    this.llStatusBar = llStatusBar;
    this.llTopContainer = llTopContainer;
    this.nscScroll = nscScroll;
    this.refreshLayout = refreshLayout;
    this.rlBottomButton = rlBottomButton;
    this.rlTab = rlTab;
    this.rlTitle = rlTitle;
    this.rlTitleImage = rlTitleImage;
    this.sdvSiteHeadImage = sdvSiteHeadImage;
    this.siteRv = siteRv;
    this.tabTitle = tabTitle;
    this.tabVideo = tabVideo;
    this.tvImagePosition = tvImagePosition;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.vpTitle = vpTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand, so that bind gets the RelativeLayout root
    // and not parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mall_activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found; for example, if ll_status_bar is absent, the six lookups before it have passed and
    // the message names ll_status_bar.
    missingId: {
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.fl_site_list;
      FrameLayout flSiteList = rootView.findViewById(id);
      if (flSiteList == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // No lookup here; if the root is not a RelativeLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      RelativeLayout layoutDetail = (RelativeLayout) rootView;

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.nsc_scroll;
      // Each result is cast to its declared type on assignment, so a view that has the right id
      // but a different class throws ClassCastException rather than the missing-view error.
      HeadZoomScrollView nscScroll = rootView.findViewById(id);
      if (nscScroll == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = rootView.findViewById(id);
      if (rlBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_image;
      RelativeLayout rlTitleImage = rootView.findViewById(id);
      if (rlTitleImage == null) {
        break missingId;
      }

      id = R.id.sdv_site_head_image;
      SimpleDraweeView sdvSiteHeadImage = rootView.findViewById(id);
      if (sdvSiteHeadImage == null) {
        break missingId;
      }

      id = R.id.site_rv;
      RecyclerView siteRv = rootView.findViewById(id);
      if (siteRv == null) {
        break missingId;
      }

      // tab_title and tab_video share the MagicIndicator type, so only their ids tell them apart.
      id = R.id.tab_title;
      MagicIndicator tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_video;
      MagicIndicator tabVideo = rootView.findViewById(id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.tv_image_position;
      TextView tvImagePosition = rootView.findViewById(id);
      if (tvImagePosition == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_title;
      ViewPager vpTitle = rootView.findViewById(id);
      if (vpTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed, so no field of the new binding is null.
      return new MallActivityGoodsDetailBinding((RelativeLayout) rootView, flCounselorEntrance,
          flSiteList, flTitle, ivBack, ivShare, layoutDetail, llBottomContainer, llStatusBar,
          llTopContainer, nscScroll, refreshLayout, rlBottomButton, rlTab, rlTitle, rlTitleImage,
          sdvSiteHeadImage, siteRv, tabTitle, tabVideo, tvImagePosition, tvNoData, tvTitle, vpTitle);
    }
    // Reached only through a break; getResourceName turns the stored int into package:id/name
    // form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

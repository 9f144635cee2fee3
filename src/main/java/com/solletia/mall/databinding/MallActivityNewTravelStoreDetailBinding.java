/*
 * Binds the mall_activity_new_travel_store_detail layout, whose FrameLayout root holds the 20
 * required child views exposed as typed final fields. The two inflate overloads inflate the layout
 * and pass its root to bind, and bind also works on a tree that is already inflated. bind looks up
 * each id in a fixed order, casts the result to the field's type, and creates the holder only when
 * all are present. Otherwise it throws an exception naming the first id that was absent. The
 * holder keeps only references and adds no behaviour of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once by the private constructor, so each reference keeps pointing
 * at the same view for as long as the instance lives.
 */
public final class MallActivityNewTravelStoreDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to FrameLayout, so this type must match the
   * layout's root element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final FrameLayout flDemand;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivStoreBg1;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPhotographer;

  @NonNull
  public final LinearLayout llStatusBar;

  /**
   * bind casts the view with id ll_title to RelativeLayout, so that view must stay a
   * RelativeLayout or a subclass in the layout.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llWrapTitle;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final ImageView mallIvShare;

  @NonNull
  public final RelativeLayout rlContainerRoot;

  @NonNull
  public final RelativeLayout rlImgContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  /**
   * Plain View, so bind accepts any class for id top_line and applies no cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final ViewPager vpList;

  /**
   * Only bind calls this, after checking every argument for null. The argument order mirrors the
   * order of the lookups.
   */
  private MallActivityNewTravelStoreDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull FrameLayout flDemand,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivStoreBg1, @NonNull ImageView ivVr, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llPhotographer, @NonNull LinearLayout llStatusBar,
      @NonNull RelativeLayout llTitle, @NonNull LinearLayout llWrapTitle,
      @NonNull MagicIndicator magicTab, @NonNull ImageView mallIvShare,
      @NonNull RelativeLayout rlContainerRoot, @NonNull RelativeLayout rlImgContainer,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollableLayout scrollableLayout,
      @NonNull View topLine, @NonNull TextView tvStoreTitle, @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.flDemand = flDemand;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivStoreBg1 = ivStoreBg1;
    this.ivVr = ivVr;
    this.llBack = llBack;
    this.llPhotographer = llPhotographer;
    this.llStatusBar = llStatusBar;
    this.llTitle = llTitle;
    this.llWrapTitle = llWrapTitle;
    this.magicTab = magicTab;
    this.mallIvShare = mallIvShare;
    this.rlContainerRoot = rlContainerRoot;
    this.rlImgContainer = rlImgContainer;
    this.rlTitle = rlTitle;
    this.scrollableLayout = scrollableLayout;
    this.topLine = topLine;
    this.tvStoreTitle = tvStoreTitle;
    this.vpList = vpList;
  }

  /**
   * Returns the root given to bind, typed as FrameLayout instead of the View that the interface
   * declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityNewTravelStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityNewTravelStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's root, not the parent, is what gets
    // bound. The parent, when given, still provides layout params, and attaching happens by hand
    // just below.
    View root = inflater.inflate(R.layout.mall_activity_new_travel_store_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. A view found under an id but of
   * another class makes the cast throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static MallActivityNewTravelStoreDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out and reports its id.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return with id holding the
    // id that failed. The statements after the block therefore run only when a view is missing.
    missingId: {
      // The order only affects which id is reported. For example, with fl_demand and vp_list both
      // absent, fl_demand is named, since the search stops there.
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = (FrameLayout) rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.fl_demand;
      FrameLayout flDemand = (FrameLayout) rootView.findViewById(id);
      if (flDemand == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_store_bg1;
      SimpleDraweeView ivStoreBg1 = (SimpleDraweeView) rootView.findViewById(id);
      if (ivStoreBg1 == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = (ImageView) rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_photographer;
      LinearLayout llPhotographer = (LinearLayout) rootView.findViewById(id);
      if (llPhotographer == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = (LinearLayout) rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = (RelativeLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wrap_title;
      LinearLayout llWrapTitle = (LinearLayout) rootView.findViewById(id);
      if (llWrapTitle == null) {
        break missingId;
      }

      id = R.id.magic_tab;
      MagicIndicator magicTab = (MagicIndicator) rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.mall_iv_share;
      ImageView mallIvShare = (ImageView) rootView.findViewById(id);
      if (mallIvShare == null) {
        break missingId;
      }

      id = R.id.rl_container_root;
      RelativeLayout rlContainerRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlContainerRoot == null) {
        break missingId;
      }

      id = R.id.rl_img_container;
      RelativeLayout rlImgContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlImgContainer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = (ScrollableLayout) rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = (TextView) rootView.findViewById(id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = (ViewPager) rootView.findViewById(id);
      if (vpList == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The root cast is applied last.
      return new MallActivityNewTravelStoreDetailBinding((FrameLayout) rootView, flCounselorEntrance,
          flDemand, flTitle, ivBack, ivStoreBg1, ivVr, llBack, llPhotographer, llStatusBar, llTitle,
          llWrapTitle, magicTab, mallIvShare, rlContainerRoot, rlImgContainer, rlTitle,
          scrollableLayout, topLine, tvStoreTitle, vpList);
    }
    // id is the failing lookup's id, resolved by getResourceName into a full package:type/entry
    // name such as one ending in id/fl_demand.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resolved name, and no partly filled binding ever
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

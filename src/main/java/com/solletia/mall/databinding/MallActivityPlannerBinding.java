/*
 * Gives typed access to the views of the mall_activity_planner layout, so callers need no lookups
 * of their own. Both inflate overloads create the layout and pass its root to bind. bind finds
 * each required child by ID and hands them all to the private constructor, so an instance exists
 * only when every view was found. After that the fields never change, and callers read them
 * directly or take the root from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityPlannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so it is the same object
   * as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by ID. bind casts the root itself into it, so this field and
   * rootView always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final LinearLayout llBackBtn;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llStoreLayout;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvBgTopImg;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvBottomButton1;

  @NonNull
  public final TextView tvBottomButton2;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBarMask;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager viewpager;

  private MallActivityPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitleBar,
      @NonNull ImageView ivShareBtn, @NonNull LinearLayout llBackBtn,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llStoreLayout, @NonNull ScrollableLayout scrollableLayout,
      @NonNull SimpleDraweeView sdvBgTopImg, @NonNull SimpleDraweeView sdvStoreLogo,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvBottomButton1,
      @NonNull TextView tvBottomButton2, @NonNull TextView tvStoreName, @NonNull TextView tvTitle,
      @NonNull View vTitleBarMask, @NonNull View viewMask, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitleBar = clTitleBar;
    this.ivShareBtn = ivShareBtn;
    this.llBackBtn = llBackBtn;
    this.llBottomButton = llBottomButton;
    this.llHead = llHead;
    this.llStoreLayout = llStoreLayout;
    this.scrollableLayout = scrollableLayout;
    this.sdvBgTopImg = sdvBgTopImg;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tabLayout = tabLayout;
    this.tvBottomButton1 = tvBottomButton1;
    this.tvBottomButton2 = tvBottomButton2;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.vTitleBarMask = vTitleBarMask;
    this.viewMask = viewMask;
    this.viewpager = viewpager;
  }

  /**
   * Returns ConstraintLayout instead of View, which the covariant return allows, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MallActivityPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the view. The parent is still passed so that
    // its layout params are applied to root.
    View root = inflater.inflate(R.layout.mall_activity_planner, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true, parent must be non-null, or
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityPlannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, when break leaves the block, it still holds the
      // ID that failed.
      id = R.id.cl_title_bar;
      // findViewById searches the root and all its descendants and returns the first match. If an
      // ID appears twice in the layout, the earlier view in that search is bound.
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      ImageView ivShareBtn = rootView.findViewById(id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.ll_back_btn;
      LinearLayout llBackBtn = rootView.findViewById(id);
      if (llBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_store_layout;
      LinearLayout llStoreLayout = rootView.findViewById(id);
      if (llStoreLayout == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_bg_top_img;
      SimpleDraweeView sdvBgTopImg = rootView.findViewById(id);
      if (sdvBgTopImg == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button1;
      TextView tvBottomButton1 = rootView.findViewById(id);
      if (tvBottomButton1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button2;
      TextView tvBottomButton2 = rootView.findViewById(id);
      if (tvBottomButton2 == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_bar_mask;
      View vTitleBarMask = rootView.findViewById(id);
      if (vTitleBarMask == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Because rootView is passed twice, clRoot
      // and the root are one view.
      return new MallActivityPlannerBinding((ConstraintLayout) rootView, clRoot, clTitleBar,
          ivShareBtn, llBackBtn, llBottomButton, llHead, llStoreLayout, scrollableLayout,
          sdvBgTopImg, sdvStoreLogo, tabLayout, tvBottomButton1, tvBottomButton2, tvStoreName,
          tvTitle, vTitleBarMask, viewMask, viewpager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tv_title gives a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

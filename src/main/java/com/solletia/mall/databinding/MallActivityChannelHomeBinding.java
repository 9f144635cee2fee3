/*
 * Holds typed references to the views of the channel home layout, whose root is a RelativeLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind, and both paths end in bind. bind looks up each id under the root, in a fixed
 * order, and throws NullPointerException naming the first id it cannot find. All fields are final
 * and set once by the private constructor, so an instance always refers to one inflated hierarchy
 * and only exists when every view was found.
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

import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;
import com.solletia.mall.channel.ui.view.CircleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityChannelHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the same RelativeLayout that bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final MagicIndicator indicatorHead;

  @NonNull
  public final ImageView ivMapFindStore;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as the custom CircleView, so the layout must put that type under iv_top_bag, or the
   * typed findViewById result fails with ClassCastException in bind.
   */
  @NonNull
  public final CircleView ivTopBag;

  @NonNull
  public final ImageView ivTopBagSticky;

  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final MagicIndicator magicTabTitle;

  @NonNull
  public final RelativeLayout rlHeadTab;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpList;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private MallActivityChannelHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull MagicIndicator indicatorHead,
      @NonNull ImageView ivMapFindStore, @NonNull ImageView ivMore, @NonNull CircleView ivTopBag,
      @NonNull ImageView ivTopBagSticky, @NonNull RelativeLayout llAll, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTop, @NonNull MagicIndicator magicTab,
      @NonNull MagicIndicator magicTabTitle, @NonNull RelativeLayout rlHeadTab,
      @NonNull RelativeLayout rlTab, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollableLayout scrollableLayout, @NonNull TextView tvBack,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.indicatorHead = indicatorHead;
    this.ivMapFindStore = ivMapFindStore;
    this.ivMore = ivMore;
    this.ivTopBag = ivTopBag;
    this.ivTopBagSticky = ivTopBagSticky;
    this.llAll = llAll;
    this.llHead = llHead;
    this.llTab = llTab;
    this.llTop = llTop;
    this.magicTab = magicTab;
    this.magicTabTitle = magicTabTitle;
    this.rlHeadTab = rlHeadTab;
    this.rlTab = rlTab;
    this.rlTitle = rlTitle;
    this.scrollableLayout = scrollableLayout;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vpList = vpList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityChannelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching there would return the parent instead
    // of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.mall_activity_channel_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityChannelHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup leaves id holding that view's id. A full pass returns from inside the
    // block, so the code after the block only runs on failure.
    missingId: {
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.indicator_head;
      MagicIndicator indicatorHead = rootView.findViewById(id);
      if (indicatorHead == null) {
        break missingId;
      }

      id = R.id.iv_map_find_store;
      ImageView ivMapFindStore = rootView.findViewById(id);
      if (ivMapFindStore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top_bag;
      CircleView ivTopBag = rootView.findViewById(id);
      if (ivTopBag == null) {
        break missingId;
      }

      id = R.id.iv_top_bag_sticky;
      ImageView ivTopBagSticky = rootView.findViewById(id);
      if (ivTopBagSticky == null) {
        break missingId;
      }

      id = R.id.ll_all;
      RelativeLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_tab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.magic_tab_title;
      MagicIndicator magicTabTitle = rootView.findViewById(id);
      if (magicTabTitle == null) {
        break missingId;
      }

      id = R.id.rl_head_tab;
      RelativeLayout rlHeadTab = rootView.findViewById(id);
      if (rlHeadTab == null) {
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

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = rootView.findViewById(id);
      if (vpList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; a root of any other type throws
      // ClassCastException at this cast.
      return new MallActivityChannelHomeBinding((RelativeLayout) rootView, flCounselorEntrance,
          indicatorHead, ivMapFindStore, ivMore, ivTopBag, ivTopBagSticky, llAll, llHead, llTab,
          llTop, magicTab, magicTabTitle, rlHeadTab, rlTab, rlTitle, scrollableLayout, tvBack,
          tvSearch, tvTitle, vpList);
    }
    // Turns the numeric id into its resource name, such as one ending in id/vp_list, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bbs_activity_strategy_topic_list layout to typed fields: an AppBarLayout with a
 * CollapsingToolbarLayout, header controls, a tab indicator and a ViewPager. Instances come from
 * inflate, which inflates the layout without attaching it and hands its root to bind, or from bind
 * called on an existing root. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first id with no matching view. The root is cast to
 * RelativeLayout only in the final constructor call and is exposed only through getRoot.
 */
package com.solletia.bbs.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BbsActivityStrategyTopicListBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to RelativeLayout; no public field duplicates it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlStrategy;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SimpleDraweeView sdvTop;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewMengCeng;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private; bind is its only caller and checks every argument for null first.
   */
  private BbsActivityStrategyTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout ctlStrategy, @NonNull FrameLayout flCounselorEntrance,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull LinearLayout llLook,
      @NonNull MagicIndicator miTab, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTop, @NonNull SimpleDraweeView sdvTop, @NonNull TextView tvLookNum,
      @NonNull TextView tvTitle, @NonNull View viewMengCeng, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.ctlStrategy = ctlStrategy;
    this.flCounselorEntrance = flCounselorEntrance;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llLook = llLook;
    this.miTab = miTab;
    this.rlHead = rlHead;
    this.rlTop = rlTop;
    this.sdvTop = sdvTop;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
    this.viewMengCeng = viewMengCeng;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityStrategyTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityStrategyTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // expects; the parent only supplies layout params.
    View view = inflater.inflate(R.layout.bbs_activity_strategy_topic_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Each lookup searches rootView and its descendants. Ids are checked in this order, so if both
   * iv_back and view_pager are missing, the error names iv_back.
   */
  @NonNull
  public static BbsActivityStrategyTopicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in place for the
      // message below.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ctl_strategy;
      CollapsingToolbarLayout ctlStrategy = rootView.findViewById(id);
      if (ctlStrategy == null) {
        break missingId;
      }

      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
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

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sdv_top;
      SimpleDraweeView sdvTop = rootView.findViewById(id);
      if (sdvTop == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_meng_ceng;
      View viewMengCeng = rootView.findViewById(id);
      if (viewMengCeng == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all lookups pass, so a root of another
      // type gets ClassCastException rather than the missing-view error.
      return new BbsActivityStrategyTopicListBinding((RelativeLayout) rootView, appBarLayout,
          coordinator, ctlStrategy, flCounselorEntrance, ivBack, ivShare, llLook, miTab, rlHead,
          rlTop, sdvTop, tvLookNum, tvTitle, viewMengCeng, viewPager);
    }
    // getResourceName gives the package:type/entry name of the failed id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

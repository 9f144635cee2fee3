/*
 * Binds the interlocution home layout: a CoordinatorLayout root holding an AppBarLayout, a banner
 * ViewPager with its indicator row, a MagicIndicator, a second ViewPager and an add-topic
 * TextView. inflate creates the hierarchy and hands its root to bind. bind walks the required IDs
 * in order, stops at the first absent one and reports it. Otherwise it passes every reference,
 * with the root appearing twice, to the private constructor.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BbsActivityInterlocutionHomeBinding implements ViewBinding {

  /**
   * This field backs getRoot, and the public rootView field holds the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView addTopicBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llBannerIndicator;

  @NonNull
  public final MagicIndicator miHeadNav;

  @NonNull
  public final RelativeLayout rlBannerLayout;

  /**
   * This field is filled from the root in bind, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout suspendLayout;

  @NonNull
  public final ViewPager vpBanner;

  @NonNull
  public final ViewPager vpPager;

  private BbsActivityInterlocutionHomeBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull TextView addTopicBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout llBannerIndicator, @NonNull MagicIndicator miHeadNav,
      @NonNull RelativeLayout rlBannerLayout, @NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout suspendLayout, @NonNull ViewPager vpBanner,
      @NonNull ViewPager vpPager) {
    this.rootLayout = rootLayout;
    this.addTopicBtn = addTopicBtn;
    this.appBarLayout = appBarLayout;
    this.llBannerIndicator = llBannerIndicator;
    this.miHeadNav = miHeadNav;
    this.rlBannerLayout = rlBannerLayout;
    this.rootView = rootView;
    this.suspendLayout = suspendLayout;
    this.vpBanner = vpBanner;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BbsActivityInterlocutionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityInterlocutionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate step, so the returned
    // binding still wraps this layout's root, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bbs_activity_interlocution_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityInterlocutionHomeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after a break it names the missing view for the
    // exception.
    int id;
    missingId: {
      id = R.id.add_topic_btn;
      TextView addTopicBtn = rootView.findViewById(id);
      if (addTopicBtn == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_banner_indicator;
      LinearLayout llBannerIndicator = rootView.findViewById(id);
      if (llBannerIndicator == null) {
        break missingId;
      }

      id = R.id.mi_head_nav;
      MagicIndicator miHeadNav = rootView.findViewById(id);
      if (miHeadNav == null) {
        break missingId;
      }

      id = R.id.rl_banner_layout;
      RelativeLayout rlBannerLayout = rootView.findViewById(id);
      if (rlBannerLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException before
      // suspend_layout, vp_banner and vp_pager are checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.suspend_layout;
      LinearLayout suspendLayout = rootView.findViewById(id);
      if (suspendLayout == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      return new BbsActivityInterlocutionHomeBinding((CoordinatorLayout) rootView, addTopicBtn,
          appBarLayout, llBannerIndicator, miHeadNav, rlBannerLayout, rootView1, suspendLayout,
          vpBanner, vpPager);
    }
    // For example, with vp_pager absent, the first seven lookups and the cast pass, id equals
    // R.id.vp_pager, and the message ends in id/vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

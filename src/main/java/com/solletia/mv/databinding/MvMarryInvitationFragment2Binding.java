/*
 * Holds final typed references to the fifteen child views of the mv_marry_invitation_fragment2
 * layout under a ConstraintLayout root. Among them are toolbar layouts, two MagicIndicators, a
 * RecyclerView, a ScrollableLayout and two pagers. The inflate overloads create the tree and pass
 * it to bind, which looks the children up one by one. bind either builds the holder or throws for
 * the first ID it cannot find. No child is the root itself, so every field comes from a lookup.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.component.widgets.WrapViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvMarryInvitationFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clToolbar and clToolbarWrap are separate lookups, and bind requires both IDs to resolve on
   * their own.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clToolbarWrap;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * indicator and tab share the MagicIndicator type but come from distinct IDs, so swapping the
   * two names in a caller would still compile.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llStatusBar;

  /**
   * Only bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * ultraViewpager is a WrapViewPager while vpFragment is a plain ViewPager, and each is matched
   * by its own ID.
   */
  @NonNull
  public final WrapViewPager ultraViewpager;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private MvMarryInvitationFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clToolbarWrap,
      @NonNull FrameLayout flBanner, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llStatusBar,
      @NonNull RecyclerView rvRecommend, @NonNull ScrollableLayout scrollableLayout,
      @NonNull MagicIndicator tab, @NonNull TextView tvMine, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvTitle, @NonNull WrapViewPager ultraViewpager,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.clToolbarWrap = clToolbarWrap;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llStatusBar = llStatusBar;
    this.rvRecommend = rvRecommend;
    this.scrollableLayout = scrollableLayout;
    this.tab = tab;
    this.tvMine = tvMine;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTitle = tvTitle;
    this.ultraViewpager = ultraViewpager;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvMarryInvitationFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the view returned is the new root; when attachToParent is
   * true it is then added to parent, which must be non-null.
   */
  @NonNull
  public static MvMarryInvitationFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_marry_invitation_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvMarryInvitationFragment2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      // The order here decides which ID is reported: if both iv_back and tv_mine are absent,
      // iv_back is hit first and tv_mine is never searched.
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_wrap;
      ConstraintLayout clToolbarWrap = rootView.findViewById(id);
      if (clToolbarWrap == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      WrapViewPager ultraViewpager = rootView.findViewById(id);
      if (ultraViewpager == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The root cast comes after all fifteen lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new MvMarryInvitationFragment2Binding((ConstraintLayout) rootView, clToolbar,
          clToolbarWrap, flBanner, indicator, ivBack, ivTopBg, llStatusBar, rvRecommend,
          scrollableLayout, tab, tvMine, tvRecommendTitle, tvTitle, ultraViewpager, vpFragment);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing vp_fragment
    // yields a message ending in id/vp_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

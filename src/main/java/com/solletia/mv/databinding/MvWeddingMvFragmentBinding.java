/*
 * Binds the wedding MV fragment's layout to eleven typed views under a ConstraintLayout root.
 * inflate creates the tree without attaching it and passes the root to bind. bind resolves each id
 * in declared order and constructs the holder only after all lookups succeed; otherwise it throws
 * with the name of the first id not found. Two fields are MagicIndicator views and two are pagers,
 * so each must be read through its own field rather than found by type.
 */
package com.solletia.mv.databinding;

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

import com.solletia.component.widgets.WrapViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvWeddingMvFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout cl_toolbar is a LinearLayout, not a ConstraintLayout or nested binding as in
   * the other screens.
   */
  @NonNull
  public final LinearLayout clToolbar;

  @NonNull
  public final ConstraintLayout clToolbarWrap;

  /**
   * indicator and tab are both MagicIndicator instances, bound to separate ids.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTitle;

  /**
   * ultraViewpager and vpFragment are separate pager fields with distinct ids and types.
   */
  @NonNull
  public final WrapViewPager ultraViewpager;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private, so instances come only from bind, once all eleven lookups have succeeded.
   */
  private MvWeddingMvFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clToolbar, @NonNull ConstraintLayout clToolbarWrap,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivTopBg,
      @NonNull ScrollableLayout scrollableLayout, @NonNull MagicIndicator tab,
      @NonNull TextView tvMine, @NonNull TextView tvTitle, @NonNull WrapViewPager ultraViewpager,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.clToolbarWrap = clToolbarWrap;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.scrollableLayout = scrollableLayout;
    this.tab = tab;
    this.tvMine = tvMine;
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
  public static MvWeddingMvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvWeddingMvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind gets this layout's root rather than parent. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.mv_wedding_mv_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvWeddingMvFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw after this block; full success returns inside it.
    missingId: {
      id = R.id.cl_toolbar;
      // findViewById's result is cast to the declared type on assignment. A view of another class
      // under an id throws ClassCastException instead of breaking out.
      LinearLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_wrap;
      ConstraintLayout clToolbarWrap = rootView.findViewById(id);
      if (clToolbarWrap == null) {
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

      // All eleven views are non-null here. The root itself must still pass the ConstraintLayout
      // cast.
      return new MvWeddingMvFragmentBinding((ConstraintLayout) rootView, clToolbar, clToolbarWrap,
          indicator, ivBack, ivTopBg, scrollableLayout, tab, tvMine, tvTitle, ultraViewpager,
          vpFragment);
    }
    // For example, with scrollableLayout absent, id was last set to R.id.scrollableLayout, so the
    // message names it. tab, tv_mine and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

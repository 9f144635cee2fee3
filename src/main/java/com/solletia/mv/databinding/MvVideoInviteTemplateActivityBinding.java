/*
 * Binds the invite template screen's layout to eight typed view fields plus its ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind finds each required view by id in
 * a fixed order and only then calls the private constructor. The first absent id aborts with an
 * exception that names it.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvVideoInviteTemplateActivityBinding implements ViewBinding {
  /**
   * Layout root. bind's cast makes a root that is not a ConstraintLayout fail with
   * ClassCastException, even after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here cl_toolbar is a plain ConstraintLayout, not a nested binding as in the crop screen.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout flNewCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivide;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private MvVideoInviteTemplateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout flNewCount,
      @NonNull ImageView ivBack, @NonNull MagicIndicator tab, @NonNull TextView tvMine,
      @NonNull TextView tvTitle, @NonNull View vDivide, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flNewCount = flNewCount;
    this.ivBack = ivBack;
    this.tab = tab;
    this.tvMine = tvMine;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvVideoInviteTemplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvVideoInviteTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Attaching is done in the next step.
    View root = inflater.inflate(R.layout.mv_video_invite_template_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvVideoInviteTemplateActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks past the return to the throw after this block.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_new_count;
      ConstraintLayout flNewCount = rootView.findViewById(id);
      if (flNewCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      return new MvVideoInviteTemplateActivityBinding((ConstraintLayout) rootView, clToolbar,
          flNewCount, ivBack, tab, tvMine, tvTitle, vDivide, vpFragment);
    }
    // For example, if iv_back is missing while cl_toolbar and fl_new_count exist, id is
    // R.id.iv_back here and the message ends with its resource name. tab and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the mv_sample_activity layout. The inflate
 * overloads build the layout and hand the root to bind. bind looks up each child by id and builds
 * the holder only when every lookup succeeds; otherwise it throws, naming the first id that was
 * not found.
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

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvSampleActivityBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the passed view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTemplateTip;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LinearLayout flTopBgSticky;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ViewPager vpFragment;

  private MvSampleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTemplateTip, @NonNull ConstraintLayout clToolbar,
      @NonNull LinearLayout flTopBgSticky, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull MagicIndicator tab, @NonNull TextView tvNotice,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clTemplateTip = clTemplateTip;
    this.clToolbar = clToolbar;
    this.flTopBgSticky = flTopBgSticky;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.line = line;
    this.tab = tab;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvSampleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvSampleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand below.
    // So a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mv_sample_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvSampleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below with id still set to the view that was missing.
    missingId: {
      id = R.id.cl_template_tip;
      ConstraintLayout clTemplateTip = rootView.findViewById(id);
      if (clTemplateTip == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_top_bg_sticky;
      LinearLayout flTopBgSticky = rootView.findViewById(id);
      if (flTopBgSticky == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new MvSampleActivityBinding((ConstraintLayout) rootView, clTemplateTip, clToolbar,
          flTopBgSticky, ivBack, ivClose, line, tab, tvNotice, tvTitle, tvUpdate, vpFragment);
    }
    // Turns the last assigned id into its full resource name for the message. For example, if
    // tv_notice is absent, id holds R.id.tv_notice and the name ends in "id/tv_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

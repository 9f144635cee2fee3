/*
 * Binds the mv_ae_mv_make_activity layout to final typed fields: its toolbar, three frame
 * containers, a RecyclerView, two pagers of different custom types and several text views. The two
 * inflate overloads build the tree and both end in bind. bind finds fourteen child views by id in
 * a fixed order and fails on the first one missing. The layout root is used directly as vRoot and
 * is also the value of getRoot, so both refer to one ConstraintLayout. Callers get either a
 * complete binding or an exception, so no instance has a missing view.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.demono.AutoScrollViewPager;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

/**
 * mv制作
 */
public final class MvAeMvMakeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to vRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final FrameLayout flEnable;

  @NonNull
  public final FrameLayout flPhotos;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFragment;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvModifyMusic;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReviewTemplate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view class carrying the v_div id.
   */
  @NonNull
  public final View vDiv;

  /**
   * Not searched for by id; bind takes the root view itself.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * The view with id vp_element must be a NoScrollViewPager or a subclass. Otherwise the
   * assignment of the findViewById result fails with a ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpElement;

  /**
   * Same type rule as vpElement, here with the AutoScrollViewPager class from the
   * com.github.demono package.
   */
  @NonNull
  public final AutoScrollViewPager vpPicture;

  /**
   * Private; only bind builds instances, after every lookup has succeeded.
   */
  private MvAeMvMakeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flContain,
      @NonNull FrameLayout flEnable, @NonNull FrameLayout flPhotos, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvFragment, @NonNull TextView tvGuide, @NonNull TextView tvModifyMusic,
      @NonNull TextView tvNext, @NonNull TextView tvReviewTemplate, @NonNull TextView tvTitle,
      @NonNull View vDiv, @NonNull ConstraintLayout vRoot, @NonNull NoScrollViewPager vpElement,
      @NonNull AutoScrollViewPager vpPicture) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flContain = flContain;
    this.flEnable = flEnable;
    this.flPhotos = flPhotos;
    this.ivBack = ivBack;
    this.rvFragment = rvFragment;
    this.tvGuide = tvGuide;
    this.tvModifyMusic = tvModifyMusic;
    this.tvNext = tvNext;
    this.tvReviewTemplate = tvReviewTemplate;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
    this.vRoot = vRoot;
    this.vpElement = vpElement;
    this.vpPicture = vpPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static MvAeMvMakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflate call, so parent only shapes layout parameters. addView
   * on parent follows when attachToParent is true, which needs parent non-null.
   */
  @NonNull
  public static MvAeMvMakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_ae_mv_make_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAeMvMakeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block holds every lookup so that a single break reaches the shared error path.
    // id is set before each search, so for a layout lacking both tv_guide and vp_picture the
    // message names tv_guide, the earlier one.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.fl_enable;
      FrameLayout flEnable = rootView.findViewById(id);
      if (flEnable == null) {
        break missingId;
      }

      id = R.id.fl_photos;
      FrameLayout flPhotos = rootView.findViewById(id);
      if (flPhotos == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_fragment;
      RecyclerView rvFragment = rootView.findViewById(id);
      if (rvFragment == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_modify_music;
      TextView tvModifyMusic = rootView.findViewById(id);
      if (tvModifyMusic == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_review_template;
      TextView tvReviewTemplate = rootView.findViewById(id);
      if (tvReviewTemplate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      // The root cast sits between the v_div and vp_element lookups. A root that is not a
      // ConstraintLayout only fails here, once the first twelve views have been found.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.vp_element;
      NoScrollViewPager vpElement = rootView.findViewById(id);
      if (vpElement == null) {
        break missingId;
      }

      id = R.id.vp_picture;
      AutoScrollViewPager vpPicture = rootView.findViewById(id);
      if (vpPicture == null) {
        break missingId;
      }

      return new MvAeMvMakeActivityBinding((ConstraintLayout) rootView, clToolbar, flContain,
          flEnable, flPhotos, ivBack, rvFragment, tvGuide, tvModifyMusic, tvNext, tvReviewTemplate,
          tvTitle, vDiv, vRoot, vpElement, vpPicture);
    }
    // Produces the readable resource name of the id held at the break, for use in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

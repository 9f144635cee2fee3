/*
 * Binds the mv_ae_make_activity layout. Its ConstraintLayout root holds a toolbar container, three
 * FrameLayouts, an ImageView, a RecyclerView, five TextViews, a plain View, a NoScrollViewPager
 * and an AutoScrollViewPager from an external library. The inflate overloads inflate the layout
 * unattached and pass it to bind, which searches for fourteen children by id and takes a fifteenth
 * field, vRoot, straight from the root. The binding is created only when every search succeeds;
 * otherwise bind throws with the name of the first missing id.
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

public final class MvAeMakeActivityBinding implements ViewBinding {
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

  @NonNull
  public final View vDiv;

  /**
   * Always the same object as the value of getRoot. It is never searched for, so it can never be
   * the cause of a missing-view exception.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final NoScrollViewPager vpElement;

  /**
   * findViewById is typed by assignment, so a view of another class under vp_picture fails with
   * ClassCastException rather than producing a null result. The same applies to every lookup in
   * bind.
   */
  @NonNull
  public final AutoScrollViewPager vpPicture;

  private MvAeMakeActivityBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static MvAeMakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvAeMakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so that inflate returns the layout's own root
    // rather than the parent for bind to work on. Attaching, when asked, is done afterwards by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_ae_make_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAeMakeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id, searches, and breaks on null, so the block exits with id naming the first
    // absent child. For example, if fl_enable and tv_next are both missing, the message names
    // fl_enable, the third lookup, and tv_next is never searched.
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

      // vRoot is filled between the v_div and vp_element lookups without touching id. It needs no
      // search, so it adds no failure case, and id is reassigned before the next possible break.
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

      return new MvAeMakeActivityBinding((ConstraintLayout) rootView, clToolbar, flContain,
          flEnable, flPhotos, ivBack, rvFragment, tvGuide, tvModifyMusic, tvNext, tvReviewTemplate,
          tvTitle, vDiv, vRoot, vpElement, vpPicture);
    }
    // Reached only through a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the preview screen layout to typed fields so callers reach its views without their own
 * lookups. Both inflate overloads build the tree from R.layout.mv_mv_preview_activity and pass its
 * root to bind, so callers that already hold a tree can call bind and get the same checks. bind
 * looks up fifteen child views by ID and hands them, with the root, to the private constructor. A
 * binding is either complete or never made: the first ID with no matching view ends bind with an
 * exception that names it.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;
import com.solletia.mv.ui.widget.MySquareProgressView;
import com.yqritc.scalablevideoview.ScalableVideoView;

public final class MvMvPreviewActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flPlayWrap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScalableVideoView scalableVideoView;

  @NonNull
  public final MySquareProgressView squareProgressBar;

  @NonNull
  public final SimpleDraweeView svCover;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInUpload;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUploadCover;

  /**
   * Private so that bind is the only way in; by the time it runs, every argument has already
   * passed bind's null check.
   */
  private MvMvPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flCenter,
      @NonNull FrameLayout flPlayWrap, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ScalableVideoView scalableVideoView, @NonNull MySquareProgressView squareProgressBar,
      @NonNull SimpleDraweeView svCover, @NonNull TextView tvConfirm, @NonNull TextView tvInUpload,
      @NonNull TextView tvReview, @NonNull TextView tvSave, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View vUploadCover) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flCenter = flCenter;
    this.flPlayWrap = flPlayWrap;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.scalableVideoView = scalableVideoView;
    this.squareProgressBar = squareProgressBar;
    this.svCover = svCover;
    this.tvConfirm = tvConfirm;
    this.tvInUpload = tvInUpload;
    this.tvReview = tvReview;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vUploadCover = vUploadCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_
   * attributes on the XML root are not applied until the view is added somewhere.
   */
  @NonNull
  public static MvMvPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvMvPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent; parent is still passed so the root gets matching LayoutParams, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.mv_mv_preview_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvMvPreviewActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the ID that failed. Lookups run in a fixed order and stop at the
    // first miss: if cl_toolbar is found but fl_center is not, id is R.id.fl_center and only that
    // name is reported, even if later views are missing too.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_center;
      FrameLayout flCenter = rootView.findViewById(id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.fl_play_wrap;
      FrameLayout flPlayWrap = rootView.findViewById(id);
      if (flPlayWrap == null) {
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

      id = R.id.scalableVideoView;
      ScalableVideoView scalableVideoView = rootView.findViewById(id);
      if (scalableVideoView == null) {
        break missingId;
      }

      id = R.id.squareProgressBar;
      MySquareProgressView squareProgressBar = rootView.findViewById(id);
      if (squareProgressBar == null) {
        break missingId;
      }

      id = R.id.sv_cover;
      SimpleDraweeView svCover = rootView.findViewById(id);
      if (svCover == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_in_upload;
      TextView tvInUpload = rootView.findViewById(id);
      if (tvInUpload == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_upload_cover;
      View vUploadCover = rootView.findViewById(id);
      if (vUploadCover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new MvMvPreviewActivityBinding((ConstraintLayout) rootView, clToolbar, flCenter,
          flPlayWrap, ivBack, ivClose, scalableVideoView, squareProgressBar, svCover, tvConfirm,
          tvInUpload, tvReview, tvSave, tvTips, tvTitle, vUploadCover);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, so a missing
    // fl_center gives a message ending in ":id/fl_center".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

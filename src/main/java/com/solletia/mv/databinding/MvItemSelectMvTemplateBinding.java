/*
 * Holds direct references to the views of the mv_item_select_mv_template layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called on its own with a tree inflated elsewhere. It finds each
 * of the eleven child views by id and hands them, with the root, to the private constructor. If an
 * id is absent, bind stops at the first one and throws with that id's resource name. The root must
 * be a ConstraintLayout, or the cast in bind fails.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvItemSelectMvTemplateBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flProgress;

  @NonNull
  public final CardView flWrap;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A library circular progress widget, separate from the platform progressBar field; bind
   * requires both.
   */
  @NonNull
  public final CircleProgressBar solidProgress;

  @NonNull
  public final SimpleDraweeView svImage;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBorder;

  private MvItemSelectMvTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flProgress, @NonNull CardView flWrap, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivLoading,
      @NonNull ProgressBar progressBar, @NonNull CircleProgressBar solidProgress,
      @NonNull SimpleDraweeView svImage, @NonNull TextView tvName, @NonNull View vBorder) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.flWrap = flWrap;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivLoading = ivLoading;
    this.progressBar = progressBar;
    this.solidProgress = solidProgress;
    this.svImage = svImage;
    this.tvName = tvName;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached; the
   * caller must add it to a container itself.
   */
  @NonNull
  public static MvItemSelectMvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemSelectMvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root rather
    // than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.mv_item_select_mv_template, parent, false);
    // Attaching by hand keeps root as the value passed to bind. If attachToParent is true and
    // parent is null, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemSelectMvTemplateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id already set, so only
    // the first missing view in this order is reported. For example, if both iv_add and tv_name
    // are absent, the message names iv_add.
    missingId: {
      id = R.id.fl_progress;
      RelativeLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fl_wrap;
      CardView flWrap = rootView.findViewById(id);
      if (flWrap == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.solid_progress;
      CircleProgressBar solidProgress = rootView.findViewById(id);
      if (solidProgress == null) {
        break missingId;
      }

      id = R.id.sv_image;
      SimpleDraweeView svImage = rootView.findViewById(id);
      if (svImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = rootView.findViewById(id);
      if (vBorder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new MvItemSelectMvTemplateBinding((ConstraintLayout) rootView, flProgress, flWrap,
          ivAdd, ivCover, ivDelete, ivLoading, progressBar, solidProgress, svImage, tvName,
          vBorder);
    }
    // Runs only after a break, when id holds the id that was not found. It turns that numeric id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

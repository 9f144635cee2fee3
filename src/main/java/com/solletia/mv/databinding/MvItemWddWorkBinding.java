/*
 * Binds the mv_item_wdd_work layout, whose root is a CardView, to twelve final fields. These are a
 * ConstraintLayout, a Flow helper, three FrameLayouts, five TextViews, a CustomVideoView, plus
 * cvCardView, which is the root itself. inflate builds the tree and calls bind. bind looks up
 * every other field by id in order and throws with the first missing id's resource name; otherwise
 * it constructs the binding.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mv.R;

public final class MvItemWddWorkBinding implements ViewBinding {
  /**
   * Private root; the same object is also exposed publicly as cvCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Set from the root by a cast rather than an id lookup, so it always equals getRoot() and is
   * never reported missing.
   */
  @NonNull
  public final CardView cvCardView;

  /**
   * A ConstraintLayout Flow is a virtual helper that arranges other views it references; it is
   * found by id like any other view.
   */
  @NonNull
  public final Flow flBottom;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final CustomVideoView videoView;

  private MvItemWddWorkBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clRoot,
      @NonNull CardView cvCardView, @NonNull Flow flBottom, @NonNull FrameLayout flDelete,
      @NonNull FrameLayout flDownload, @NonNull FrameLayout flEdit, @NonNull TextView tvDelete,
      @NonNull TextView tvDownload, @NonNull TextView tvEdit, @NonNull TextView tvStatus,
      @NonNull TextView tvTip, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvCardView = cvCardView;
    this.flBottom = flBottom;
    this.flDelete = flDelete;
    this.flDownload = flDownload;
    this.flEdit = flEdit;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemWddWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attachment and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemWddWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the result is the layout root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.mv_item_wdd_work, parent, false);
    // With attachToParent true, a null parent makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemWddWorkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Lookups run in a fixed order starting with cl_root. The first null breaks out with its id,
    // so if fl_edit and video_view are both absent, only fl_edit is named.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      // Taken between two lookups. A root that is not a CardView throws ClassCastException here,
      // after cl_root has already been found.
      CardView cvCardView = (CardView) rootView;

      id = R.id.fl_bottom;
      Flow flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = rootView.findViewById(id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvCardView.
      return new MvItemWddWorkBinding((CardView) rootView, clRoot, cvCardView, flBottom, flDelete,
          flDownload, flEdit, tvDelete, tvDownload, tvEdit, tvStatus, tvTip, videoView);
    }
    // Reached only through a break; names the missing view by resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

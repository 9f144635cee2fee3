/*
 * Binds the mv_upload_progress_fragment layout to typed fields for three text views, a progress
 * image, its background view and a ConstraintLayout held as vRoot. The inflate overloads create
 * the tree and hand it to bind. bind looks up all six ids, vRoot included, and builds the instance
 * only if each is found. The root must itself be a ConstraintLayout.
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

import com.solletia.mv.R;

/**
 * Every field is final and set once, so a binding keeps pointing at the views it was built from.
 */
public final class MvUploadProgressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vProgress;

  /**
   * Typed only as View, so any view class under this id is accepted without a ClassCastException.
   */
  @NonNull
  public final View vProgressBg;

  @NonNull
  public final ConstraintLayout vRoot;

  private MvUploadProgressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProgress, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull ImageView vProgress, @NonNull View vProgressBg, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vProgress = vProgress;
    this.vProgressBg = vProgressBg;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvUploadProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvUploadProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, is passed to bind; the explicit
    // addView below handles attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.mv_upload_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvUploadProgressFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first missing id ends the sequence and is the only one named in the error.
      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_progress;
      ImageView vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.v_progress_bg;
      View vProgressBg = rootView.findViewById(id);
      if (vProgressBg == null) {
        break missingId;
      }

      // Here vRoot is looked up by id, not taken from the root; findViewById also matches the view
      // it is called on, so vRoot is the root itself if the root carries v_root, and otherwise a
      // descendant with that id.
      id = R.id.v_root;
      ConstraintLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // The root is cast separately from vRoot, so this cast must succeed even when v_root was
      // found elsewhere in the tree.
      return new MvUploadProgressFragmentBinding((ConstraintLayout) rootView, tvProgress,
          tvSubTitle, tvTitle, vProgress, vProgressBg, vRoot);
    }
    // id names whichever of the six lookups failed, including v_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

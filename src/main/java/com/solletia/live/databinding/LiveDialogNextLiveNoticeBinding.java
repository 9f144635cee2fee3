/*
 * Binds the views of the live_dialog_next_live_notice layout to typed public fields. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * Both paths end in bind, which resolves nine required children by id in a fixed order and builds
 * the instance only if none is absent.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveDialogNextLiveNoticeBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns. The cast to ConstraintLayout at construction
   * fails with ClassCastException for a root of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * A Space draws nothing, yet it is still required: bind throws if id_space is absent.
   */
  @NonNull
  public final Space idSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitle;

  private LiveDialogNextLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull Space idSpace, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView sdvLogo, @NonNull TextView tvExit, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvSignUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.idSpace = idSpace;
    this.ivClose = ivClose;
    this.sdvLogo = sdvLogo;
    this.tvExit = tvExit;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogNextLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogNextLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of the flag, so the inflater returns the layout root rather
    // than the parent. The addView below then does any attaching.
    View root = inflater.inflate(R.layout.live_dialog_next_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching was asked for, the binding holds views already
    // placed in the parent.
    return bind(root);
  }

  @NonNull
  public static LiveDialogNextLiveNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so on a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.cl_bg;
      // The result is assigned to the declared class, so a view of the wrong class under this id
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.id_space;
      Space idSpace = rootView.findViewById(id);
      if (idSpace == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveDialogNextLiveNoticeBinding((ConstraintLayout) rootView, clBg, idSpace,
          ivClose, sdvLogo, tvExit, tvLiveTime, tvLiveTitle, tvSignUp, tvTitle);
    }
    // Example: if every view up to tv_live_time is found but tv_live_title is missing, the
    // NullPointerException message names the resource id/tv_live_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

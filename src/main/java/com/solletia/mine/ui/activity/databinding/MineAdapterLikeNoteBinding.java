/*
 * Wraps a list-item layout whose ConstraintLayout root holds two guidelines, three
 * SimpleDraweeView images and two text views, all of them required. inflate creates the tree and
 * hands its root to bind. bind casts the root, looks up each child in a fixed order, and then
 * either builds the holder or throws with the first missing ID. The root is exposed twice: through
 * getRoot and as the public clWrap.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mine.ui.activity.R;

public final class MineAdapterLikeNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  private MineAdapterLikeNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull SimpleDraweeView ivImage, @NonNull SimpleDraweeView ivLogo,
      @NonNull SimpleDraweeView sdvHeaderFlag, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterLikeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterLikeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching still lets the parent supply layout params for
    // the root. When attachToParent is true, the root is added afterwards, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_adapter_like_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterLikeNoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The checks run in this order: gl_end, gl_start, iv_image, iv_logo, sdv_header_flag,
      // tv_title, tv_username. If both iv_logo and tv_title were absent, only iv_logo would be
      // reported.
      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new MineAdapterLikeNoteBinding((ConstraintLayout) rootView, root, glEnd, glStart,
          ivImage, ivLogo, sdvHeaderFlag, tvTitle, tvUsername);
    }
    // id holds the last value assigned before the break, which is the missing ID. getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the relate-date layout and holds its title bar, wrapper, cancel and confirm texts, content
 * frame and divider as final fields. bind searches the six children by id in a fixed order and
 * builds the holder only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing one. The root is cast to ConstraintLayout and stored both privately for getRoot
 * and publicly as vRoot.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentRelateDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final View vLine;

  /**
   * Same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private MarryFragmentRelateDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clWrap,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull FrameLayout vContent,
      @NonNull View vLine, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clWrap = clWrap;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vContent = vContent;
    this.vLine = vLine;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentRelateDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentRelateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root rather than parent; a true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_fragment_relate_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentRelateDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw below; only a complete pass reaches the return inside
    // the block.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_content;
      FrameLayout vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // No id is set for this step, so a wrong root type ends in ClassCastException instead of the
      // missing-view message.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MarryFragmentRelateDateBinding((ConstraintLayout) rootView, clTitle, clWrap,
          tvCancel, tvConfirm, vContent, vLine, vRoot);
    }
    // For example, a layout lacking only v_line reports v_line, after all five earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mv_include_select_photo_title layout, a title bar with back, right, right-title and
 * title text views. Its root view is also exposed as clToolbar. inflate inflates without
 * attaching, optionally adds the view to the parent, and then calls bind. bind casts the root,
 * finds the four text views by id, and throws naming the first one that is absent.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvIncludeSelectPhotoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and clToolbar return the same view.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private MvIncludeSelectPhotoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull TextView tvBack, @NonNull TextView tvRight,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvIncludeSelectPhotoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvIncludeSelectPhotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the explicit addView below attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mv_include_select_photo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvIncludeSelectPhotoTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The toolbar is the layout root itself rather than a child, so no lookup or null check is
      // needed; the cast fails with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clToolbar = (ConstraintLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clToolbar, which is why both fields
      // refer to the same object.
      return new MvIncludeSelectPhotoTitleBinding((ConstraintLayout) rootView, clToolbar, tvBack,
          tvRight, tvRightTitle, tvTitle);
    }
    // Because clToolbar is never looked up, the error can only name one of the four text view ids;
    // with all of them missing it names tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

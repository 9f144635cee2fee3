/*
 * Binds the notice layout, R.layout.mv_new_count_fragment, to typed fields. Unlike the other
 * bindings in this package, one field, clTemplateTip, is not looked up by ID but is the root view
 * itself. bind then looks up a close icon and two text views and throws, naming the first ID it
 * cannot find.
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

public final class MvNewCountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot; changes made through either are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clTemplateTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvUpdate;

  private MvNewCountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTemplateTip, @NonNull ImageView ivClose,
      @NonNull TextView tvNotice, @NonNull TextView tvUpdate) {
    // rootView and clTemplateTip receive the same reference from bind.
    this.rootView = rootView;
    this.clTemplateTip = clTemplateTip;
    this.ivClose = ivClose;
    this.tvNotice = tvNotice;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvNewCountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvNewCountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.mv_new_count_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvNewCountFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      // The root layout itself is the template tip container.
      ConstraintLayout clTemplateTip = (ConstraintLayout) rootView;

      // The checks run iv_close, then tv_notice, then tv_update; a miss breaks to the throw with
      // id on the failing one.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new MvNewCountFragmentBinding((ConstraintLayout) rootView, clTemplateTip, ivClose,
          tvNotice, tvUpdate);
    }
    // Builds the message from the full resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

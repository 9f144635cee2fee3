/*
 * Binds the IM box dialog layout: a list container, a corner image and a RecyclerView. inflate
 * expands R.layout.live_dialog_im_box and passes the root to bind. bind looks up the three views
 * by ID, and if one is absent it throws NullPointerException naming that ID.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveDialogImBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListRoot;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final RecyclerView rvList;

  private LiveDialogImBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListRoot, @NonNull ImageView ivCorner,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clListRoot = clListRoot;
    this.ivCorner = ivCorner;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogImBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogImBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no LayoutParams from
    // its XML. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_im_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogImBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // cl_list_root is found by ID under the root rather than taken from the root itself. It can
      // therefore be a different view from the one getRoot returns.
      id = R.id.cl_list_root;
      ConstraintLayout clListRoot = rootView.findViewById(id);
      if (clListRoot == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      ImageView ivCorner = rootView.findViewById(id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new LiveDialogImBoxBinding((ConstraintLayout) rootView, clListRoot, ivCorner, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the scan_activity_defined layout. Either inflate overload
 * creates the layout and passes its root to bind, which finds eight child views by id and hands
 * them, with the root, to the private constructor. bind can also be called directly on a view tree
 * inflated elsewhere. Every reference is final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.example.ap_scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.example.ap_scan.R;

public final class ScanActivityDefinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRemoteview;

  @NonNull
  public final Group groupFlush;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlushView;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final TextView tvFlushText;

  @NonNull
  public final TextView tvTitle;

  private ScanActivityDefinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRemoteview, @NonNull Group groupFlush, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlushView, @NonNull ImageView ivScanning,
      @NonNull TextView tvFlushText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRemoteview = flRemoteview;
    this.groupFlush = groupFlush;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivFlushView = ivFlushView;
    this.ivScanning = ivScanning;
    this.tvFlushText = tvFlushText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching is done by calling
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ScanActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching is left to the explicit addView below, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.scan_activity_defined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole tree under rootView. The fixed order decides which id is
   * reported when more than one view is absent, for example fl_remoteview before tv_title.
   */
  @NonNull
  public static ScanActivityDefinedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_remoteview;
      FrameLayout flRemoteview = rootView.findViewById(id);
      if (flRemoteview == null) {
        break missingId;
      }

      id = R.id.group_flush;
      Group groupFlush = rootView.findViewById(id);
      if (groupFlush == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flush_view;
      ImageView ivFlushView = rootView.findViewById(id);
      if (ivFlushView == null) {
        break missingId;
      }

      id = R.id.iv_scanning;
      ImageView ivScanning = rootView.findViewById(id);
      if (ivScanning == null) {
        break missingId;
      }

      id = R.id.tv_flush_text;
      TextView tvFlushText = rootView.findViewById(id);
      if (tvFlushText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires rootView to be the layout's
      // ConstraintLayout root; any other root type throws ClassCastException here.
      return new ScanActivityDefinedBinding((ConstraintLayout) rootView, flRemoteview, groupFlush,
          ivAlbum, ivBack, ivFlushView, ivScanning, tvFlushText, tvTitle);
    }
    // getResourceName gives the full name of the id that failed, in the package:type/entry form,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

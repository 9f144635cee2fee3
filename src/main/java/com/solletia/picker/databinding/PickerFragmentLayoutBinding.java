/*
 * Binds the picker_fragment_layout layout to an object exposing its ConstraintLayout root and
 * seven children: the FrameLayouts album_root, preview_root and selector_root, a close ImageView,
 * the ll_no_permission ConstraintLayout and two TextViews. inflate builds the view tree and passes
 * it to bind, which looks each child up once in a fixed order. The binding exists only if all
 * seven are found; otherwise bind throws naming the first absent id, so callers never see a partly
 * filled object.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.picker.R;

public final class PickerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout albumRoot;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ConstraintLayout, so bind fails with ClassCastException if the view with the
   * ll_no_permission id is any other type.
   */
  @NonNull
  public final ConstraintLayout llNoPermission;

  @NonNull
  public final FrameLayout previewRoot;

  @NonNull
  public final FrameLayout selectorRoot;

  @NonNull
  public final TextView tvOpenPermission;

  @NonNull
  public final TextView tvPermissionTips;

  private PickerFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout albumRoot, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llNoPermission, @NonNull FrameLayout previewRoot,
      @NonNull FrameLayout selectorRoot, @NonNull TextView tvOpenPermission,
      @NonNull TextView tvPermissionTips) {
    this.rootView = rootView;
    this.albumRoot = albumRoot;
    this.ivClose = ivClose;
    this.llNoPermission = llNoPermission;
    this.previewRoot = previewRoot;
    this.selectorRoot = selectorRoot;
    this.tvOpenPermission = tvOpenPermission;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the root takes only parent's layout params. With
   * attachToParent true the root is added by addView afterwards, and parent must then be non-null.
   */
  @NonNull
  public static PickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Checks run album_root, iv_close, ll_no_permission, preview_root, selector_root,
    // tv_open_permission, tv_permission_tips. If iv_close and preview_root are both absent, the
    // break happens at iv_close and id still holds it, so the message names iv_close.
    int id;
    missingId: {
      id = R.id.album_root;
      FrameLayout albumRoot = (FrameLayout) rootView.findViewById(id);
      if (albumRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      ConstraintLayout llNoPermission = (ConstraintLayout) rootView.findViewById(id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.preview_root;
      FrameLayout previewRoot = (FrameLayout) rootView.findViewById(id);
      if (previewRoot == null) {
        break missingId;
      }

      id = R.id.selector_root;
      FrameLayout selectorRoot = (FrameLayout) rootView.findViewById(id);
      if (selectorRoot == null) {
        break missingId;
      }

      id = R.id.tv_open_permission;
      TextView tvOpenPermission = (TextView) rootView.findViewById(id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = (TextView) rootView.findViewById(id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      return new PickerFragmentLayoutBinding((ConstraintLayout) rootView, albumRoot, ivClose,
          llNoPermission, previewRoot, selectorRoot, tvOpenPermission, tvPermissionTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the layout_loading_dialog layout, a RelativeLayout holding one GifImageView
 * from the android-gif-drawable library, exposed as ivLoading. The inflate overloads delegate to
 * bind, which resolves the child by ID and throws if it is absent.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView ivLoading;

  private LayoutLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the view is created
    // without layout parameters from any container and stays detached.
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      GifImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      return new LayoutLoadingDialogBinding((RelativeLayout) rootView, ivLoading);
    }
    // Reached only when the lookup fails. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and itself throws Resources.NotFoundException for an
    // unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds mall_fragment_image, a FrameLayout root with a DragDiootoView and a second FrameLayout,
 * loadingLayout. Both inflate methods end in bind, which requires both children by id and throws
 * naming the first missing one.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

import net.moyokoo.diooto.DragDiootoView;

public final class MallFragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragDiootoView dragDiootoView;

  /**
   * This is a child FrameLayout found by id, distinct from the root.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  private MallFragmentImageBinding(@NonNull FrameLayout rootView,
      @NonNull DragDiootoView dragDiootoView, @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.dragDiootoView = dragDiootoView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attachment, if asked for, happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // dragDiootoView is searched first, so if both views are absent the message names
      // dragDiootoView.
      id = R.id.dragDiootoView;
      DragDiootoView dragDiootoView = rootView.findViewById(id);
      if (dragDiootoView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a FrameLayout.
      return new MallFragmentImageBinding((FrameLayout) rootView, dragDiootoView, loadingLayout);
    }
    // getResourceName yields the package:id/entry name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

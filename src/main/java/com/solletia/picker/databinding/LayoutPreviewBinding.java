/*
 * Binds the views of the layout_preview layout, a FrameLayout holding a back button, a top bar
 * with its mask and a ViewPager, into one object with final fields. Both inflate overloads end in
 * bind, which finds each child by id once and either returns a filled binding or throws naming the
 * first id it could not find.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.picker.R;

public final class LayoutPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout previewTopLayout;

  @NonNull
  public final View previewTopMask;

  @NonNull
  public final ViewPager previewViewPager;

  private LayoutPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout previewTopLayout, @NonNull View previewTopMask,
      @NonNull ViewPager previewViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.previewTopLayout = previewTopLayout;
    this.previewTopMask = previewTopMask;
    this.previewViewPager = previewViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so the parent only supplies layout params. Attaching
   * is done by addView afterwards, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewBinding bind(@NonNull View rootView) {
    // id holds the last id tried so that a break out of missingId can report it. Checks run in
    // field order, so with both the mask and the pager absent the message names previewTopMask.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.previewTopLayout;
      RelativeLayout previewTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (previewTopLayout == null) {
        break missingId;
      }

      id = R.id.previewTopMask;
      View previewTopMask = rootView.findViewById(id);
      if (previewTopMask == null) {
        break missingId;
      }

      id = R.id.previewViewPager;
      ViewPager previewViewPager = (ViewPager) rootView.findViewById(id);
      if (previewViewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found, so a wrong root
      // type surfaces here as a ClassCastException.
      return new LayoutPreviewBinding((FrameLayout) rootView, btnBack, previewTopLayout,
          previewTopMask, previewViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

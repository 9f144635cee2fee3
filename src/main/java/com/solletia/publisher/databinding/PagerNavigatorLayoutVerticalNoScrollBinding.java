/*
 * Binds the non-scrolling variant of the vertical navigator, whose root is a FrameLayout rather
 * than a ScrollView and which exposes only the indicator and title containers. inflate builds the
 * tree, optionally attaches it, and then calls bind, which resolves both containers by ID and
 * fails fast on the first absent one.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class PagerNavigatorLayoutVerticalNoScrollBinding implements ViewBinding {
  /**
   * This field is private and typed as FrameLayout; callers reach it through getRoot, which
   * returns the narrower type instead of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private PagerNavigatorLayoutVerticalNoScrollBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLayoutVerticalNoScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLayoutVerticalNoScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means attaching happens after inflation, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.pager_navigator_layout_vertical_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLayoutVerticalNoScrollBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new PagerNavigatorLayoutVerticalNoScrollBinding((FrameLayout) rootView,
          indicatorContainer, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose only named view is its root, a WindowInsetsFrameLayout. bind does no child
 * lookups, so it cannot fail on a missing id. It fails only on a null root or a root of another
 * type.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.WindowInsetsFrameLayout;
import com.solletia.marriage.R;

public final class MarryFragmentCommunityAbBinding implements ViewBinding {
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout flCommunityContainer;

  private MarryFragmentCommunityAbBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull WindowInsetsFrameLayout flCommunityContainer) {
    this.rootView = rootView;
    this.flCommunityContainer = flCommunityContainer;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunityAbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_fragment_community_ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityAbBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would pass both casts and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flCommunityContainer and rootView end up as the same object, so the field and getRoot()
    // always agree.
    WindowInsetsFrameLayout flCommunityContainer = (WindowInsetsFrameLayout) rootView;

    return new MarryFragmentCommunityAbBinding((WindowInsetsFrameLayout) rootView,
        flCommunityContainer);
  }
}

/*
 * Binds the search_window_filter layout, a RelativeLayout root that contains one required
 * RelativeLayout, rl_content. Only rl_content is looked up. The root itself is exposed twice,
 * through getRoot and through rlRoot.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchWindowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * rlRoot is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private SearchWindowFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params, and attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.search_window_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWindowFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // rlRoot comes from casting the root, not from a lookup, so it can never trigger the
      // missing-view message. A root that is not a RelativeLayout fails with ClassCastException
      // instead.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new SearchWindowFilterBinding((RelativeLayout) rootView, rlContent, rlRoot);
    }
    // The only ID that can reach here is rl_content, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

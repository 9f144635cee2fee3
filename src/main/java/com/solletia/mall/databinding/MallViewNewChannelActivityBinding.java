/*
 * Wraps the mall_view_new_channel_activity layout, a FrameLayout root with one
 * UnscrollableGridView child, so callers reach the grid through a field instead of searching for
 * it by id. Both inflate overloads lead to bind, which performs the single lookup and throws if
 * the grid is absent.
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
import com.solletia.mall.channel.ui.view.UnscrollableGridView;

public final class MallViewNewChannelActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnscrollableGridView ugNewChannelActivity;

  private MallViewNewChannelActivityBinding(@NonNull FrameLayout rootView,
      @NonNull UnscrollableGridView ugNewChannelActivity) {
    this.rootView = rootView;
    this.ugNewChannelActivity = ugNewChannelActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the FrameLayout root for bind. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_view_new_channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ug_new_channel_activity;
      UnscrollableGridView ugNewChannelActivity = rootView.findViewById(id);
      if (ugNewChannelActivity == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout; binding a tree with another root type
      // throws a ClassCastException even after the grid was found.
      return new MallViewNewChannelActivityBinding((FrameLayout) rootView, ugNewChannelActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

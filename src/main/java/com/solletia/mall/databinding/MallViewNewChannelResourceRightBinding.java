/*
 * Binds the right-hand resource layout, whose FrameLayout root holds one required child, viewBack.
 * inflate builds the view tree and passes its root to bind, which finds viewBack by ID and either
 * returns the binding or throws a NullPointerException that names the missing ID.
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

public final class MallViewNewChannelResourceRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewBack;

  private MallViewNewChannelResourceRightBinding(@NonNull FrameLayout rootView,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelResourceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelResourceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root, not the parent, comes back; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_view_new_channel_resource_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelResourceRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_back;
      // The field is typed as a plain View, so any widget carrying this ID meets the lookup; only
      // its presence is checked.
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other type makes bind fail with
      // ClassCastException.
      return new MallViewNewChannelResourceRightBinding((FrameLayout) rootView, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

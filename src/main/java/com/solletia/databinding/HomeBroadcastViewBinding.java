/*
 * Wraps the home_broadcast_view layout, whose LinearLayout root holds one required ViewFlipper.
 * inflate creates the tree, and bind finds the flipper by ID or throws with its resource name.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class HomeBroadcastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ViewFlipper found under vf_broadcast; bind never leaves it null.
   */
  @NonNull
  public final ViewFlipper vfBroadcast;

  private HomeBroadcastViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper vfBroadcast) {
    this.rootView = rootView;
    this.vfBroadcast = vfBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_broadcast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBroadcastViewBinding bind(@NonNull View rootView) {
    // With one lookup, id can only hold R.id.vf_broadcast when the error path runs.
    int id;
    missingId: {
      id = R.id.vf_broadcast;
      ViewFlipper vfBroadcast = rootView.findViewById(id);
      if (vfBroadcast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new HomeBroadcastViewBinding((LinearLayout) rootView, vfBroadcast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

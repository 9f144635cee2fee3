/*
 * Binds the live-playback layout to typed fields. The root is a ConstraintLayout, and a
 * RecyclerView and a JHSmartRefreshLayout are found below it by ID. inflate builds the tree and
 * passes the root to bind. bind returns a binding with both views or throws NullPointerException
 * naming the first absent ID. Here the refresh layout is a child of the root, not the root itself
 * as in the home-page bindings above.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryFragmentLivePlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A descendant found by the refreshLayout ID, so it is a different object from getRoot().
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  private MarryFragmentLivePlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; parent only sets
    // LayoutParams.
    View root = inflater.inflate(R.layout.marry_fragment_live_playback, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentLivePlaybackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after recyclerView, so if both are absent only recyclerView is reported.
      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new MarryFragmentLivePlaybackBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Converts the failed int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

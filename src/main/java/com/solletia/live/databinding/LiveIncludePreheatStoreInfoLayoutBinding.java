/*
 * Connects the preheat store-info layout's views to typed fields. Either inflate loads the layout
 * and passes its root to bind, or a caller passes an existing root to bind. bind resolves the
 * seven children by id in order and returns a binding that holds them. If a child is absent, it
 * throws a NullPointerException naming the first missing id.
 */
package com.solletia.live.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveIncludePreheatStoreInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenBroadcast;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final SimpleDraweeView sdvAnchorLogo;

  @NonNull
  public final TextView tvAlreadySubscribe;

  @NonNull
  public final TextView tvGoBroadcast;

  @NonNull
  public final TextView tvOpenBroadcast;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private and unchecked; bind is the only caller and passes only views it has already found.
   */
  private LiveIncludePreheatStoreInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenBroadcast, @NonNull ImageView ivClock,
      @NonNull SimpleDraweeView sdvAnchorLogo, @NonNull TextView tvAlreadySubscribe,
      @NonNull TextView tvGoBroadcast, @NonNull TextView tvOpenBroadcast,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clOpenBroadcast = clOpenBroadcast;
    this.ivClock = ivClock;
    this.sdvAnchorLogo = sdvAnchorLogo;
    this.tvAlreadySubscribe = tvAlreadySubscribe;
    this.tvGoBroadcast = tvGoBroadcast;
    this.tvOpenBroadcast = tvOpenBroadcast;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflated root is unattached and its own layout attributes are
   * left without a container to apply to.
   */
  @NonNull
  public static LiveIncludePreheatStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only for layout parameters; attaching is a separate
   * addView call, which requires parent to be non-null when attachToParent is true.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static LiveIncludePreheatStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_include_preheat_store_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludePreheatStoreInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can report which
    // view failed.
    int id;
    missingId: {
      // This nested ConstraintLayout is a child found by id and is distinct from the root, which
      // bind casts separately at the end.
      id = R.id.cl_open_broadcast;
      ConstraintLayout clOpenBroadcast = rootView.findViewById(id);
      if (clOpenBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.sdv_anchor_logo;
      SimpleDraweeView sdvAnchorLogo = rootView.findViewById(id);
      if (sdvAnchorLogo == null) {
        break missingId;
      }

      id = R.id.tv_already_subscribe;
      TextView tvAlreadySubscribe = rootView.findViewById(id);
      if (tvAlreadySubscribe == null) {
        break missingId;
      }

      id = R.id.tv_go_broadcast;
      TextView tvGoBroadcast = rootView.findViewById(id);
      if (tvGoBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_open_broadcast;
      TextView tvOpenBroadcast = rootView.findViewById(id);
      if (tvOpenBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new LiveIncludePreheatStoreInfoLayoutBinding((ConstraintLayout) rootView,
          clOpenBroadcast, ivClock, sdvAnchorLogo, tvAlreadySubscribe, tvGoBroadcast,
          tvOpenBroadcast, tvStoreName);
    }
    // Example: if every view up to tv_open_broadcast is found but tv_store_name is not, id is
    // R.id.tv_store_name and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live_red_packet_big layout, a ConstraintLayout root holding two TextViews, to typed
 * fields. inflate builds the view tree and passes it to bind. bind can also be called directly on
 * a view that is already inflated. Both paths end in the same null checks and throw the same
 * exception when a child is absent.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveRedPacketBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvType;

  private LiveRedPacketBigBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRain,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvRain = tvRain;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRedPacketBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedPacketBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching the view.
    // Attaching happens separately below, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.live_red_packet_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRedPacketBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block while id still holds that view's id. So the first
    // absent view in lookup order is the one reported: tv_rain before tv_type.
    missingId: {
      id = R.id.tv_rain;
      TextView tvRain = rootView.findViewById(id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LiveRedPacketBigBinding((ConstraintLayout) rootView, tvRain, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

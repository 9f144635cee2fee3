/*
 * Binds the live_red_packet_rain_icon layout: a ConstraintLayout root with a CircularProgressBar,
 * a SimpleDraweeView and a duration TextView. inflate creates the view tree and delegates to bind.
 * bind looks up each child by id and either returns a binding that holds all three or throws,
 * naming the first one it could not find. All fields are final, so one binding stays tied to one
 * inflated tree.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class LiveRedPacketRainIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar cpbProgressbar;

  @NonNull
  public final SimpleDraweeView sdvImageBg;

  @NonNull
  public final TextView tvDuration;

  private LiveRedPacketRainIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar cpbProgressbar, @NonNull SimpleDraweeView sdvImageBg,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.cpbProgressbar = cpbProgressbar;
    this.sdvImageBg = sdvImageBg;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRedPacketRainIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedPacketRainIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view detached while still using parent's layout parameters.
    // addView below attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.live_red_packet_rain_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRedPacketRainIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order cpb_progressbar, sdv_image_bg, tv_duration. For example, if the
    // progress bar exists but sdv_image_bg does not, the break leaves id equal to
    // R.id.sdv_image_bg, and that name appears in the message.
    missingId: {
      id = R.id.cpb_progressbar;
      CircularProgressBar cpbProgressbar = rootView.findViewById(id);
      if (cpbProgressbar == null) {
        break missingId;
      }

      id = R.id.sdv_image_bg;
      SimpleDraweeView sdvImageBg = rootView.findViewById(id);
      if (sdvImageBg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of any other view type throws
      // ClassCastException at this point.
      return new LiveRedPacketRainIconBinding((ConstraintLayout) rootView, cpbProgressbar,
          sdvImageBg, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

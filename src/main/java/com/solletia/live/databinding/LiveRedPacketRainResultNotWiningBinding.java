/*
 * Binds the live_red_packet_rain_result_not_wining layout, a ConstraintLayout root with two
 * children, to final fields. inflate creates the tree and hands it to bind. bind looks up iv_bg
 * and then iv_close_btn, and it either returns a binding with both children or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveRedPacketRainResultNotWiningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under the iv_bg id is typed as a ConstraintLayout, not an ImageView. The layout must
   * declare it as one, or the typed lookup in bind fails.
   */
  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final ImageView ivCloseBtn;

  private LiveRedPacketRainResultNotWiningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivBg, @NonNull ImageView ivCloseBtn) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCloseBtn = ivCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRedPacketRainResultNotWiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedPacketRainResultNotWiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching the view. Attaching happens only through the
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_red_packet_rain_result_not_wining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRedPacketRainResultNotWiningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If iv_bg is missing, the break leaves id at R.id.iv_bg and iv_close_btn is never looked up.
    // The message therefore names only iv_bg, even when both children are absent.
    missingId: {
      id = R.id.iv_bg;
      ConstraintLayout ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LiveRedPacketRainResultNotWiningBinding((ConstraintLayout) rootView, ivBg,
          ivCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

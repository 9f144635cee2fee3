/*
 * Wraps the map-marker layout so callers reach its back icon, title bar, title bar wrapper and two
 * text views through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * and bind can also be given a view inflated elsewhere. The constructor is private and bind calls
 * it only after every lookup succeeds, so each public field is set once and is never null.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvActivityMapMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final FrameLayout rlTitleBarWrap;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvSavaLocation;

  private MvActivityMapMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitleBar, @NonNull FrameLayout rlTitleBarWrap,
      @NonNull TextView tvLocationName, @NonNull TextView tvSavaLocation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitleBar = rlTitleBar;
    this.rlTitleBarWrap = rlTitleBarWrap;
    this.tvLocationName = tvLocationName;
    this.tvSavaLocation = tvSavaLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so layout_ attributes on the layout's root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the parent can still supply
    // layout params while bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.mv_activity_map_marker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed;
      // lookups run in this order and only the first missing view is reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_wrap;
      FrameLayout rlTitleBarWrap = rootView.findViewById(id);
      if (rlTitleBarWrap == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_sava_location;
      TextView tvSavaLocation = rootView.findViewById(id);
      if (tvSavaLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new MvActivityMapMarkerBinding((RelativeLayout) rootView, ivBack, rlTitleBar,
          rlTitleBarWrap, tvLocationName, tvSavaLocation);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tools_adatper_user_case_item layout, exposing its ConstraintLayout root and six child
 * views: an ImageView, a SimpleDraweeView and four TextViews. Callers get an instance either from
 * inflate, which creates the views, or by passing an existing tree to bind. bind looks up each id
 * in a fixed order and constructs the binding only once every lookup has returned a view. A
 * missing view ends binding with a NullPointerException naming that view's id.
 */
package com.solletia.weddingingtools.databinding;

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
import com.solletia.weddingingtools.R;

public final class ToolsAdatperUserCaseItemBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and all six public fields refer to views inside
   * its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeddingTotalCost;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeddingTotalCost;

  /**
   * Private so that instances come only from bind, whose null checks guarantee every stored field
   * refers to a real view.
   */
  private ToolsAdatperUserCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeddingTotalCost, @NonNull SimpleDraweeView sdvCover,
      @NonNull TextView tvAddress, @NonNull TextView tvHotelName, @NonNull TextView tvName,
      @NonNull TextView tvWeddingTotalCost) {
    this.rootView = rootView;
    this.ivWeddingTotalCost = ivWeddingTotalCost;
    this.sdvCover = sdvCover;
    this.tvAddress = tvAddress;
    this.tvHotelName = tvHotelName;
    this.tvName = tvName;
    this.tvWeddingTotalCost = tvWeddingTotalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsAdatperUserCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params reach the root and the view is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsAdatperUserCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout root itself while still using parent for
    // layout params; whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.tools_adatper_user_case_item, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsAdatperUserCaseItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id set to the view that was missing. For example, with
    // iv_wedding_total_cost and sdv_cover present but tv_address absent, the message names
    // tv_address.
    missingId: {
      id = R.id.iv_wedding_total_cost;
      ImageView ivWeddingTotalCost = rootView.findViewById(id);
      if (ivWeddingTotalCost == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = rootView.findViewById(id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wedding_total_cost;
      TextView tvWeddingTotalCost = rootView.findViewById(id);
      if (tvWeddingTotalCost == null) {
        break missingId;
      }

      // Requires the root being bound to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ToolsAdatperUserCaseItemBinding((ConstraintLayout) rootView, ivWeddingTotalCost,
          sdvCover, tvAddress, tvHotelName, tvName, tvWeddingTotalCost);
    }
    // Converts the failing numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

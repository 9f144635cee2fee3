/*
 * Binds the user order list row, a ConstraintLayout root with a separator view, a SimpleDraweeView
 * image and three TextViews, to typed fields. inflate creates the view tree and optionally
 * attaches it. bind then resolves the five children by id in a fixed order and builds the wrapper
 * only when every lookup succeeds; otherwise it throws NullPointerException with the resource name
 * of the first absent id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemUserOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the line id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvTime;

  private MarryItemUserOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvCity, @NonNull TextView tvOrderName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.sdvImage = sdvImage;
    this.tvCity = tvCity;
    this.tvOrderName = tvOrderName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_item_user_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemUserOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup. If line is absent, the message names it even when later children
      // are also absent, since only the first gap is reported.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five lookups have passed here. The root cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new MarryItemUserOrderListBinding((ConstraintLayout) rootView, line, sdvImage, tvCity,
          tvOrderName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

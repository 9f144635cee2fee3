/*
 * Binds the home_week_choice_item layout, whose RelativeLayout root holds a SimpleDraweeView, a
 * second RelativeLayout, two TextViews and a plain mask View. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up the five children by ID in a fixed order. It builds
 * the holder only when every child is found; otherwise it throws, naming the first ID it could not
 * find.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class HomeWeekChoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView giv;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  private HomeWeekChoiceItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView giv,
      @NonNull RelativeLayout llItem, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.giv = giv;
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWeekChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWeekChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the returned view
    // is the layout root that bind needs, not the parent. The parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_week_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeekChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up. A break out of this block therefore leaves
    // it at the missing view's ID for the message below.
    missingId: {
      id = R.id.giv;
      SimpleDraweeView giv = rootView.findViewById(id);
      if (giv == null) {
        break missingId;
      }

      id = R.id.ll_item;
      RelativeLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // The layout root must really be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-ID error.
      return new HomeWeekChoiceItemBinding((RelativeLayout) rootView, giv, llItem, tvDesc, tvTitle,
          vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

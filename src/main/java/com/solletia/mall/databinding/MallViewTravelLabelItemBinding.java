/*
 * Wraps the mall_view_travel_label_item layout, whose root LinearLayout is also exposed as
 * llLabelItem, next to two TextViews. bind looks up only the two TextViews by id, so the root
 * field and llLabelItem point to the same view object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewTravelLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLabelItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabelTitle;

  private MallViewTravelLabelItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLabelItem, @NonNull TextView tvDesc,
      @NonNull TextView tvLabelTitle) {
    this.rootView = rootView;
    this.llLabelItem = llLabelItem;
    this.tvDesc = tvDesc;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewTravelLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewTravelLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_travel_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewTravelLabelItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // llLabelItem is the root itself, so it needs no id lookup and cannot be missing; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llLabelItem = (LinearLayout) rootView;

      // id is first assigned here, so a failure can only come from the two TextView lookups below.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = rootView.findViewById(id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // rootView and llLabelItem are the same object, cast twice, so either field reaches it.
      return new MallViewTravelLabelItemBinding((LinearLayout) rootView, llLabelItem, tvDesc,
          tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hall-parameter item layout: a RelativeLayout root holding one TextView for a name and
 * one for a value. inflate builds the view from mall_item_hall_parameter, optionally adds it to a
 * parent, and hands it to bind. bind finds both text views and throws if either is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallItemHallParameterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvParameterName;

  @NonNull
  public final TextView tvParameterValue;

  private MallItemHallParameterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvParameterName, @NonNull TextView tvParameterValue) {
    this.rootView = rootView;
    this.tvParameterName = tvParameterName;
    this.tvParameterValue = tvParameterValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemHallParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemHallParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not the parent, because bind expects
    // the root.
    View root = inflater.inflate(R.layout.mall_item_hall_parameter, parent, false);
    // A non-null parent is required on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemHallParameterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // The name is looked up first, so if both views are missing the error names
      // tv_parameter_name.
      id = R.id.tv_parameter_name;
      TextView tvParameterName = rootView.findViewById(id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tv_parameter_value;
      TextView tvParameterValue = rootView.findViewById(id);
      if (tvParameterValue == null) {
        break missingId;
      }

      // The unchecked cast means a root other than a RelativeLayout throws ClassCastException
      // here.
      return new MallItemHallParameterBinding((RelativeLayout) rootView, tvParameterName,
          tvParameterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

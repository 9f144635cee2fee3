/*
 * Binds the activity_publish_city_select layout: the inflate overloads create its view tree and
 * pass the root to bind, which finds six views under it by id in a fixed order and stores them
 * with the root in a new instance. The first absent id stops bind with an exception, so a returned
 * binding always has all seven fields non-null.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class ActivityPublishCitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvCompleteBtn;

  @NonNull
  public final TextView tvMyCity;

  @NonNull
  public final TextView tvSelectAllText;

  @NonNull
  public final TextView tvTitle;

  private ActivityPublishCitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAll, @NonNull RecyclerView rvCityList,
      @NonNull TextView tvCompleteBtn, @NonNull TextView tvMyCity,
      @NonNull TextView tvSelectAllText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.rvCityList = rvCityList;
    this.tvCompleteBtn = tvCompleteBtn;
    this.tvMyCity = tvMyCity;
    this.tvSelectAllText = tvSelectAllText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; the parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_publish_city_select, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCitySelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // Lookups run from cbAll to tvTitle, so if both tv_my_city and tv_title are absent, the
      // message names tv_my_city.
      id = R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = rootView.findViewById(id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tv_complete_btn;
      TextView tvCompleteBtn = rootView.findViewById(id);
      if (tvCompleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_my_city;
      TextView tvMyCity = rootView.findViewById(id);
      if (tvMyCity == null) {
        break missingId;
      }

      id = R.id.tv_select_all_text;
      TextView tvSelectAllText = rootView.findViewById(id);
      if (tvSelectAllText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityPublishCitySelectBinding((ConstraintLayout) rootView, cbAll, rvCityList,
          tvCompleteBtn, tvMyCity, tvSelectAllText, tvTitle);
    }
    // id still holds the failed lookup's value, turned into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

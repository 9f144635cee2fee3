/*
 * Binds the mall_adapter_store_list_activity_hotel layout into a holder of its root row and two
 * text views, a title and a content line. Inflation goes through bind, which looks up each child
 * in turn and refuses to build the holder if any is absent, so callers can use every field without
 * null checks.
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

public final class MallAdapterStoreListActivityHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityTitle;

  private MallAdapterStoreListActivityHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvActivityContent,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreListActivityHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreListActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so parent only provides
    // layout parameters; addView below then attaches it, and fails if parent is null.
    View root = inflater.inflate(R.layout.mall_adapter_store_list_activity_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreListActivityHotelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is named in the exception.
    int id;
    missingId: {
      // This cast runs before id is first assigned, which is allowed because every break below
      // follows an assignment to id; a root of the wrong type throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_activity_content;
      // Content is checked before title, so when both are absent the exception names
      // tv_activity_content.
      TextView tvActivityContent = rootView.findViewById(id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new MallAdapterStoreListActivityHotelBinding((LinearLayout) rootView, llContainer,
          tvActivityContent, tvActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

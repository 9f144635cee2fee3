/*
 * Connects the mall_view_channel_brand_aggr_store_item layout to a Fresco SimpleDraweeView and a
 * store-name text view under a ConstraintLayout root. The inflate overloads produce the view tree,
 * and bind turns it into a holder. The holder's two public fields are set once in the private
 * constructor and never change.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewChannelBrandAggrStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvStoreName;

  private MallViewChannelBrandAggrStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelBrandAggrStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelBrandAggrStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_channel_brand_aggr_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelBrandAggrStoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv;
      // findViewById searches the root and its descendants. If a view carries this ID but has
      // another type, the cast throws ClassCastException before the null check is reached.
      SimpleDraweeView sdv = (SimpleDraweeView) rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new MallViewChannelBrandAggrStoreItemBinding((ConstraintLayout) rootView, sdv,
          tvStoreName);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. getResourceName
    // turns it into a package:type/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

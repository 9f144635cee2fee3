/*
 * Binds a coupon activity row: a RelativeLayout root with a frame container, a tag flow layout
 * from the zhy flow-layout library, and a tag text view. Both inflate overloads hand the new root
 * to bind. bind is the only place instances are created, and it creates one only after all three
 * lookups succeed.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallAdapterStoreDetailActivityCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvActivityTag;

  private MallAdapterStoreDetailActivityCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAll, @NonNull TagFlowLayout flowLayout,
      @NonNull TextView tvActivityTag) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flowLayout = flowLayout;
    this.tvActivityTag = tvActivityTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailActivityCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailActivityCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_activity_coupon, parent, false);
    // Attaching after inflation, rather than inside inflate, keeps root pointing at the inflated
    // layout. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailActivityCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      FrameLayout flAll = rootView.findViewById(R.id.fl_all);
      if (flAll == null) {
        id = R.id.fl_all;
        break missingId;
      }
      // The assignment target is TagFlowLayout, so an element at flow_layout of any other type
      // fails here with a ClassCastException.
      TagFlowLayout flowLayout = rootView.findViewById(R.id.flow_layout);
      if (flowLayout == null) {
        id = R.id.flow_layout;
        break missingId;
      }
      TextView tvActivityTag = rootView.findViewById(R.id.tv_activity_tag);
      if (tvActivityTag == null) {
        id = R.id.tv_activity_tag;
        break missingId;
      }
      // The root cast requires the layout's outermost element to be a RelativeLayout.
      return new MallAdapterStoreDetailActivityCouponBinding((RelativeLayout) rootView, flAll,
          flowLayout, tvActivityTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

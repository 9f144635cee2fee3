/*
 * Wraps the mall_view_product_detail_tab layout, a LinearLayoutCompat root holding tvTab and
 * viewLine, and exposes both children as public final fields. inflate delegates to bind, which
 * looks up tvTab and then viewLine and throws on the first one absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewProductDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  private MallViewProductDetailTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTab, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTab = tvTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewProductDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewProductDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_product_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewProductDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both views are missing the exception names tvTab,
      // since it is the id set before the first break.
      id = R.id.tvTab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new MallViewProductDetailTabBinding((LinearLayoutCompat) rootView, tvTab, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

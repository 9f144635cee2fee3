/*
 * Binds the mall_store_detail_masters_pic_indicator_view layout: a LinearLayout root holding one
 * required child, viewIndicator, typed as a plain View. Inflation feeds bind, which either returns
 * the holder or throws a NullPointerException naming the missing ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreDetailMastersPicIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the layout may use any widget for this child, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View viewIndicator;

  private MallStoreDetailMastersPicIndicatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreDetailMastersPicIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreDetailMastersPicIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_store_detail_masters_pic_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreDetailMastersPicIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID the throw below can report is view_indicator.
      id = R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // even when view_indicator exists.
      return new MallStoreDetailMastersPicIndicatorViewBinding((LinearLayout) rootView,
          viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

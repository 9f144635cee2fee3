/*
 * Holds a no-more-data footer layout: a ConstraintLayout root with a single tip TextView,
 * tv_load_more_tip. inflate builds the tree and attaches it if asked, and bind finds the TextView
 * or throws a NullPointerException naming its id.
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

import com.solletia.mall.R;

public final class MallNoMoreDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoadMoreTip;

  private MallNoMoreDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoadMoreTip) {
    this.rootView = rootView;
    this.tvLoadMoreTip = tvLoadMoreTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNoMoreDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params; pass a parent to the other overload
    // when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNoMoreDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_no_more_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNoMoreDataViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_load_more_tip is searched across the root's whole subtree, so it need not be a direct
      // child.
      id = R.id.tv_load_more_tip;
      TextView tvLoadMoreTip = rootView.findViewById(id);
      if (tvLoadMoreTip == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new MallNoMoreDataViewBinding((ConstraintLayout) rootView, tvLoadMoreTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mall_view_new_channel_dress layout: a LinearLayout root that holds an indicator row, a
 * title TextView and a ViewPager. inflate produces a detached root and attaches it only if asked.
 * bind then resolves the three ids before any instance exists.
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
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

public final class MallViewNewChannelDressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvTitleDress;

  @NonNull
  public final ViewPager viewpagerDress;

  private MallViewNewChannelDressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull TextView tvTitleDress,
      @NonNull ViewPager viewpagerDress) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.tvTitleDress = tvTitleDress;
    this.viewpagerDress = viewpagerDress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_new_channel_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelDressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // ll_indicator, tv_title_dress and viewpager_dress are checked in that order. If the title is
    // missing, for example, the block stops with id on tv_title_dress and the pager is never
    // searched.
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title_dress;
      TextView tvTitleDress = rootView.findViewById(id);
      if (tvTitleDress == null) {
        break missingId;
      }

      id = R.id.viewpager_dress;
      ViewPager viewpagerDress = rootView.findViewById(id);
      if (viewpagerDress == null) {
        break missingId;
      }

      return new MallViewNewChannelDressBinding((LinearLayout) rootView, llIndicator, tvTitleDress,
          viewpagerDress);
    }
    // Turns the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

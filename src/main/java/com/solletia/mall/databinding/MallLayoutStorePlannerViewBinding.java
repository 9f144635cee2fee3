/*
 * Binds the planner layout's three required views into final fields: inflate builds
 * R.layout.mall_layout_store_planner_view, optionally adds it to a parent, and hands the root to
 * bind. Bind looks up indicator_planner, ll_planner and tv_title in that order and returns a
 * binding, or throws naming the first one missing. The root is cast to LinearLayout, so the
 * layout's top element must be of that type.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallLayoutStorePlannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorPlanner;

  @NonNull
  public final LinearLayout llPlanner;

  @NonNull
  public final TextView tvTitle;

  private MallLayoutStorePlannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorPlanner, @NonNull LinearLayout llPlanner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicatorPlanner = indicatorPlanner;
    this.llPlanner = llPlanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutStorePlannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutStorePlannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below so that bind always
    // receives the inflated root, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_layout_store_planner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutStorePlannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss, so if both ll_planner and tv_title are absent, only
    // ll_planner is reported.
    missingId: {
      id = R.id.indicator_planner;
      MagicIndicator indicatorPlanner = rootView.findViewById(id);
      if (indicatorPlanner == null) {
        break missingId;
      }

      id = R.id.ll_planner;
      LinearLayout llPlanner = rootView.findViewById(id);
      if (llPlanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallLayoutStorePlannerViewBinding((LinearLayout) rootView, indicatorPlanner,
          llPlanner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

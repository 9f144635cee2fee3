/*
 * Wraps the mall_view_research_recommend_string_layout layout as a binding that exposes only its
 * LinearLayout root; no child views are looked up or held. inflate creates the root and bind wraps
 * it.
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

public final class MallViewResearchRecommendStringLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MallViewResearchRecommendStringLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewResearchRecommendStringLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewResearchRecommendStringLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_research_recommend_string_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewResearchRecommendStringLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check fails at
    // once and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched for here; the only requirement is that the root is a LinearLayout.
    return new MallViewResearchRecommendStringLayoutBinding((LinearLayout) rootView);
  }
}

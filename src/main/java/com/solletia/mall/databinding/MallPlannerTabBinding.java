/*
 * Holds the ConstraintLayout root of mall_planner_tab and the two LinearLayout containers found
 * inside it. inflate builds the tree and hands it to bind. bind requires both containers, checks
 * ll_title_holder before tv_count_holder, and throws naming the first one missing. The root is
 * cast only after both lookups succeed.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallPlannerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitleHolder;

  @NonNull
  public final LinearLayout tvCountHolder;

  private MallPlannerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitleHolder, @NonNull LinearLayout tvCountHolder) {
    this.rootView = rootView;
    this.llTitleHolder = llTitleHolder;
    this.tvCountHolder = tvCountHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPlannerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPlannerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with the parent used only for layout params. It is
    // added to the parent afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_planner_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPlannerTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When both IDs are absent, only ll_title_holder is reported, because its check runs first and
    // breaks out before the second lookup.
    missingId: {
      id = R.id.ll_title_holder;
      LinearLayout llTitleHolder = rootView.findViewById(id);
      if (llTitleHolder == null) {
        break missingId;
      }

      id = R.id.tv_count_holder;
      // The view with this ID must be a LinearLayout or a subclass of it. Any other type fails
      // with a ClassCastException at this assignment rather than with the missing-ID message.
      LinearLayout tvCountHolder = rootView.findViewById(id);
      if (tvCountHolder == null) {
        break missingId;
      }

      return new MallPlannerTabBinding((ConstraintLayout) rootView, llTitleHolder, tvCountHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

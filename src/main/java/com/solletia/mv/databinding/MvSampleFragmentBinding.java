/*
 * Gives typed access to the mv_sample_fragment layout: a JHPullLayout, a RecyclerView and an
 * included layout wrapped in its own binding. Inflation feeds the root to bind, which resolves the
 * children by ID in a fixed order and throws naming the first one not found. After that the
 * constructor just stores the results, and getRoot returns the ConstraintLayout root.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mv.R;

public final class MvSampleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, so its children are reached through this field rather
   * than as a plain view.
   */
  @NonNull
  public final LayoutStateNoMvBinding layoutEmptyWork;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvMv;

  private MvSampleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStateNoMvBinding layoutEmptyWork, @NonNull JHPullLayout rfLayout,
      @NonNull RecyclerView rvMv) {
    this.rootView = rootView;
    this.layoutEmptyWork = layoutEmptyWork;
    this.rfLayout = rfLayout;
    this.rvMv = rvMv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvSampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvSampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. When
    // attachToParent is true the view is added to parent afterwards, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.mv_sample_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvSampleFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty_work;
      View layoutEmptyWork = rootView.findViewById(id);
      if (layoutEmptyWork == null) {
        break missingId;
      }
      // The included view is found as a plain View and then wrapped by its own binding class. Only
      // after this call returns does the lookup go on to rf_Layout.
      LayoutStateNoMvBinding binding_layoutEmptyWork = LayoutStateNoMvBinding.bind(layoutEmptyWork);

      id = R.id.rf_Layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_mv;
      RecyclerView rvMv = rootView.findViewById(id);
      if (rvMv == null) {
        break missingId;
      }

      return new MvSampleFragmentBinding((ConstraintLayout) rootView, binding_layoutEmptyWork,
          rfLayout, rvMv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

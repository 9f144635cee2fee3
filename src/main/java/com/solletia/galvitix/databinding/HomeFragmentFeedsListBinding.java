/*
 * Wraps the home_fragment_feeds_list layout in typed, non-null references to its root
 * ConstraintLayout and seven child views, including a pull layout, two recycler views and a
 * back-to-top image. Both inflate overloads end in bind, and callers holding an already inflated
 * view can call bind directly. bind looks up every child by resource ID before it builds the
 * object, so a binding either comes back with every field set or is never created. The fields are
 * final and are set only in the private constructor.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;
import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class HomeFragmentFeedsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View defaultView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final ChildRecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvCapsuleList;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  private HomeFragmentFeedsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View defaultView, @NonNull ImageView ivToTop, @NonNull JHPullLayout rfLayout,
      @NonNull ChildRecyclerView rvBottom, @NonNull RecyclerView rvCapsuleList,
      @NonNull View vBottomBg, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.ivToTop = ivToTop;
    this.rfLayout = rfLayout;
    this.rvBottom = rvBottom;
    this.rvCapsuleList = rvCapsuleList;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching is asked for: with true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. The parent is still passed so the inflater can build fitting
    // layout params for the root.
    View root = inflater.inflate(R.layout.home_fragment_feeds_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentFeedsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.default_view;
      View defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      ChildRecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_capsule_list;
      RecyclerView rvCapsuleList = rootView.findViewById(id);
      if (rvCapsuleList == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type makes bind throw ClassCastException instead of returning.
      return new HomeFragmentFeedsListBinding((ConstraintLayout) rootView, defaultView, ivToTop,
          rfLayout, rvBottom, rvCapsuleList, vBottomBg, vTopBg);
    }
    // Each step sets id before it searches, so id still names the lookup that failed; for example,
    // if rf_layout is absent, the message carries the resource name of R.id.rf_layout, and the
    // three views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bbs_new_fragment_list_layout tree under a ConstraintLayout root to a recycler view, a
 * refresh layout and an empty-state section. bind finds layout_empty first and hands it to
 * BbsLayoutStateNoInfoListBinding.bind. It then looks up recycler and rf_Layout and throws with
 * the name of the first missing id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class BbsNewFragmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the layout_empty subtree. That binding's bind casts its root to
   * LinearLayout, so the layout_empty view must be a LinearLayout.
   */
  @NonNull
  public final BbsLayoutStateNoInfoListBinding layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final JHSmartRefreshLayout rfLayout;

  private BbsNewFragmentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BbsLayoutStateNoInfoListBinding layoutEmpty, @NonNull RecyclerView recycler,
      @NonNull JHSmartRefreshLayout rfLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.rfLayout = rfLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsNewFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsNewFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. The addView below attaches the view
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_new_fragment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsNewFragmentListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind checks for null and then casts. A layout_empty of another type therefore
      // throws ClassCastException here, not the missing-view message below, and recycler is never
      // looked up.
      BbsLayoutStateNoInfoListBinding binding_layoutEmpty = BbsLayoutStateNoInfoListBinding.bind(layoutEmpty);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rf_Layout;
      JHSmartRefreshLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // This line is reached only after layout_empty, recycler and rf_Layout are all found. The
      // root itself must be a ConstraintLayout for the cast to pass.
      return new BbsNewFragmentListLayoutBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          recycler, rfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

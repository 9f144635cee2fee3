/*
 * Binds the mv_activity_weddingday layout: a ConstraintLayout root holding a CardView, a Material
 * TabLayout and a NoScrollViewPager. The inflate overloads inflate the layout without attaching it
 * and delegate to bind. Bind finds the three children by id and also exposes the root itself
 * through a second public field.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

public final class MvActivityWeddingdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final TabLayout mvTabLayout;

  @NonNull
  public final NoScrollViewPager mvWeddingViewpager;

  /**
   * Always the same object that getRoot returns. Bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private MvActivityWeddingdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBottom, @NonNull TabLayout mvTabLayout,
      @NonNull NoScrollViewPager mvWeddingViewpager, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.mvTabLayout = mvTabLayout;
    this.mvWeddingViewpager = mvWeddingViewpager;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityWeddingdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityWeddingdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_activity_weddingday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityWeddingdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cv_bottom;
      CardView cvBottom = rootView.findViewById(id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.mv_tab_layout;
      TabLayout mvTabLayout = rootView.findViewById(id);
      if (mvTabLayout == null) {
        break missingId;
      }

      id = R.id.mv_wedding_viewpager;
      NoScrollViewPager mvWeddingViewpager = rootView.findViewById(id);
      if (mvWeddingViewpager == null) {
        break missingId;
      }

      // vRoot needs no lookup or null check, since it is the root view itself. At this point id
      // still holds mv_wedding_viewpager, but nothing after this can break, so that value is never
      // read.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvActivityWeddingdayBinding((ConstraintLayout) rootView, cvBottom, mvTabLayout,
          mvWeddingViewpager, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

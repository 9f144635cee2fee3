/*
 * Holds typed, non-null references to the views of the dress store details layout, so callers skip
 * repeated lookups. Callers get an instance from either inflate method, which inflates the layout
 * and hands its root to bind, or by calling bind on a view tree that is already inflated. bind
 * resolves each required id under that root and wraps the included default view in its own
 * binding. It then passes everything to the private constructor, so an instance exists only when
 * every lookup succeeded. All fields are final and set once, so a binding never changes after
 * construction.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityDressStoreDetailsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type narrows ViewBinding's
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout clTopContainer;

  @NonNull
  public final FrameLayout flStatubar;

  @NonNull
  public final FrameLayout flStoreDemand;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final LinearLayout llBackBtn;

  @NonNull
  public final LinearLayout llCover;

  /**
   * A nested binding for the included layout with id ll_default_view, not a view; its children are
   * reached through this object.
   */
  @NonNull
  public final MallStoreDetailDefaultViewBinding llDefaultView;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final View tabLine;

  @NonNull
  public final MagicIndicator tabTitle;

  /**
   * Refers to the root itself, not a descendant: bind passes the same cast rootView for both, so
   * vRoot and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private, so bind is the only way to build an instance and each argument has already been
   * null-checked. Arguments are positional, so two same-typed ones swapped at the call site would
   * compile and silently wire the wrong views.
   */
  private MallActivityDressStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBottomContainer, @NonNull ConstraintLayout clTabLayout,
      @NonNull ConstraintLayout clTitleBar, @NonNull LinearLayout clTopContainer,
      @NonNull FrameLayout flStatubar, @NonNull FrameLayout flStoreDemand,
      @NonNull ImageView ivShareBtn, @NonNull LinearLayout llBackBtn, @NonNull LinearLayout llCover,
      @NonNull MallStoreDetailDefaultViewBinding llDefaultView,
      @NonNull NestedScrollView nsvScroll, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull View tabLine, @NonNull MagicIndicator tabTitle,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clTabLayout = clTabLayout;
    this.clTitleBar = clTitleBar;
    this.clTopContainer = clTopContainer;
    this.flStatubar = flStatubar;
    this.flStoreDemand = flStoreDemand;
    this.ivShareBtn = ivShareBtn;
    this.llBackBtn = llBackBtn;
    this.llCover = llCover;
    this.llDefaultView = llDefaultView;
    this.nsvScroll = nsvScroll;
    this.refreshLayout = refreshLayout;
    this.tabLine = tabLine;
    this.tabTitle = tabTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityDressStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's XML layout attributes,
    // so a container that later adds the root uses its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityDressStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams come from it, while false stops the inflater from
    // attaching. Attaching by hand below means bind always gets the layout root, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.mall_activity_dress_store_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityDressStoreDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break from this labeled block leaves id
    // holding the first id not found. The error path after the block reports that id, and reaching
    // the return skips the error path.
    missingId: {
      id = R.id.cl_bottom_container;
      // findViewById searches rootView and its descendants in this fixed order. For example, if
      // both cl_tab_layout and tab_title are absent, the error names cl_tab_layout.
      LinearLayout clBottomContainer = rootView.findViewById(id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_tab_layout;
      ConstraintLayout clTabLayout = rootView.findViewById(id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      LinearLayout clTopContainer = rootView.findViewById(id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.fl_statubar;
      FrameLayout flStatubar = rootView.findViewById(id);
      if (flStatubar == null) {
        break missingId;
      }

      id = R.id.fl_store_demand;
      FrameLayout flStoreDemand = rootView.findViewById(id);
      if (flStoreDemand == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      ImageView ivShareBtn = rootView.findViewById(id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.ll_back_btn;
      LinearLayout llBackBtn = rootView.findViewById(id);
      if (llBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_default_view;
      View llDefaultView = rootView.findViewById(id);
      if (llDefaultView == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates out unchanged, and it happens before the
      // remaining lookups below run.
      MallStoreDetailDefaultViewBinding binding_llDefaultView = MallStoreDetailDefaultViewBinding.bind(llDefaultView);

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_title;
      MagicIndicator tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a ConstraintLayout. It runs
      // only after all lookups above succeed.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MallActivityDressStoreDetailsBinding((ConstraintLayout) rootView, clBottomContainer,
          clTabLayout, clTitleBar, clTopContainer, flStatubar, flStoreDemand, ivShareBtn, llBackBtn,
          llCover, binding_llDefaultView, nsvScroll, refreshLayout, tabLine, tabTitle,
          vRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

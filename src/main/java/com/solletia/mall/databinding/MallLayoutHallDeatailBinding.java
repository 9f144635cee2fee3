/*
 * Binds a layout with a RelativeLayout root to typed fields for a line view, three child
 * RelativeLayouts, a RecyclerView, a MagicIndicator, two TextViews and a ViewPagerForScrollView.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up all
 * nine children by ID in a fixed order and constructs the object only if every one is present. The
 * first missing ID is reported in a NullPointerException, so the layout and this class must keep
 * the same IDs and view types.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.ViewPagerForScrollView;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallLayoutHallDeatailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View, so any view class with the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Unlike in some other bindings, rlParameter here is a child found by ID, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlParameter;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvHallParameter;

  @NonNull
  public final MagicIndicator tabDetail;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ViewPagerForScrollView vpDetail;

  private MallLayoutHallDeatailBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlParameter, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvHallParameter,
      @NonNull MagicIndicator tabDetail, @NonNull TextView tvHallName,
      @NonNull TextView tvSeeMore, @NonNull ViewPagerForScrollView vpDetail) {
    this.rootView = rootView;
    this.line = line;
    this.rlParameter = rlParameter;
    this.rlTab = rlTab;
    this.rlTop = rlTop;
    this.rvHallParameter = rvHallParameter;
    this.tabDetail = tabDetail;
    this.tvHallName = tvHallName;
    this.tvSeeMore = tvSeeMore;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutHallDeatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutHallDeatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.mall_layout_hall_deatail, parent, false);
    if (attachToParent) {
      // Attaching separately keeps bind working on the inflated root; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutHallDeatailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.line;
      // findViewById checks the root and all descendants; each later check runs only if the
      // earlier ones passed.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_parameter;
      RelativeLayout rlParameter = rootView.findViewById(id);
      if (rlParameter == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_hall_parameter;
      RecyclerView rvHallParameter = rootView.findViewById(id);
      if (rvHallParameter == null) {
        break missingId;
      }

      id = R.id.tab_detail;
      // The view found under tab_detail must be a MagicIndicator, or the assignment fails with
      // ClassCastException rather than the missing-view error.
      MagicIndicator tabDetail = rootView.findViewById(id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPagerForScrollView vpDetail = rootView.findViewById(id);
      if (vpDetail == null) {
        break missingId;
      }

      // All nine lookups succeeded; a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new MallLayoutHallDeatailBinding((RelativeLayout) rootView, line, rlParameter, rlTab,
          rlTop, rvHallParameter, tabDetail, tvHallName, tvSeeMore, vpDetail);
    }
    // id holds the ID that returned null; if rl_tab and vp_detail are both missing, rl_tab is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

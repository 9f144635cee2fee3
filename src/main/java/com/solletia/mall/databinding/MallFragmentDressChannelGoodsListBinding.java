/*
 * Binds the views of the mall_fragment_dress_channel_goods_list layout to typed fields, so callers
 * can reach them without doing their own lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each required child by id and hands the results to the private constructor. The
 * root must be a ConstraintLayout, and it also serves as llGoodsList. An instance holds only final
 * references, so it reflects the view tree as it stood when bound.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.filter.view.FilterMenu;

public final class MallFragmentDressChannelGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View defaultView;

  @NonNull
  public final FilterMenu filter;

  /**
   * This is the same object as the root, not a separate child; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout llGoodsList;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final ChildRecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final View topLine;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewListBg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private MallFragmentDressChannelGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View defaultView, @NonNull FilterMenu filter,
      @NonNull ConstraintLayout llGoodsList, @NonNull JHPullLayout rfLayout,
      @NonNull RecyclerView rvFilter, @NonNull ChildRecyclerView rvGoods,
      @NonNull RecyclerView rvTag, @NonNull View topLine, @NonNull View vTopBg,
      @NonNull View viewBg, @NonNull View viewListBg) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.filter = filter;
    this.llGoodsList = llGoodsList;
    this.rfLayout = rfLayout;
    this.rvFilter = rvFilter;
    this.rvGoods = rvGoods;
    this.rvTag = rvTag;
    this.topLine = topLine;
    this.vTopBg = vTopBg;
    this.viewBg = viewBg;
    this.viewListBg = viewListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentDressChannelGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentDressChannelGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false, so the inflater can build layout params from the parent while
    // the attaching is left to the step below; attaching here would make inflate return the parent
    // instead of the layout root, and bind could not use that.
    View root = inflater.inflate(R.layout.mall_fragment_dress_channel_goods_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still leaves the root added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MallFragmentDressChannelGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each one assigns id before searching, so id always names the
    // view whose search just failed; for example, a layout that has default_view but no filter
    // view breaks at the second check with id equal to R.id.filter.
    missingId: {
      id = R.id.default_view;
      View defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.filter;
      FilterMenu filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      // There is no lookup here because llGoodsList is the root itself, so id still holds
      // R.id.filter; a root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout llGoodsList = (ConstraintLayout) rootView;

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      ChildRecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewListBg;
      View viewListBg = rootView.findViewById(id);
      if (viewListBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView matches the one above.
      return new MallFragmentDressChannelGoodsListBinding((ConstraintLayout) rootView, defaultView,
          filter, llGoodsList, rfLayout, rvFilter, rvGoods, rvTag, topLine, vTopBg, viewBg,
          viewListBg);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never return without
    // every required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

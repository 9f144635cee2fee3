/*
 * Binds a layout with a LinearLayout root to typed fields for a default container, a
 * NestedScrollView, a pull layout, a RecyclerView and a plain line view. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up the five children in a fixed
 * order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallLayoutGoodsListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Typed as plain View, so any view class carrying the top_line ID satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  private MallLayoutGoodsListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefault, @NonNull NestedScrollView nsvScroll,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvGoods, @NonNull View topLine) {
    this.rootView = rootView;
    this.llDefault = llDefault;
    this.nsvScroll = nsvScroll;
    this.rfLayout = rfLayout;
    this.rvGoods = rvGoods;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutGoodsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutGoodsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.mall_layout_goods_list_new, parent, false);
    // Attaching after inflation keeps bind working on that root; a null parent with attachToParent
    // true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutGoodsListNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ll_default;
      // findViewById also matches the root itself and any descendant, so nesting depth does not
      // matter.
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new MallLayoutGoodsListNewBinding((LinearLayout) rootView, llDefault, nsvScroll,
          rfLayout, rvGoods, topLine);
    }
    // id was last set to the ID that came back null; with nsv_scroll and top_line both missing,
    // nsv_scroll is reported since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

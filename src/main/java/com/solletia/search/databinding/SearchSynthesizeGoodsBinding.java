/*
 * Binds search_synthesize_goods, a ConstraintLayout section with a title, a RecyclerView, a
 * LinearLayout, background and divider views, and an included sub-layout. inflate builds the tree
 * and passes it to bind, which resolves each ID in a fixed order. bind wraps the included block in
 * its own SearchIncludeSynthesizeMoreLayoutBinding. The first missing ID stops the lookups and is
 * reported in a NullPointerException.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchSynthesizeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the included layout's children are reached through that
   * binding's fields.
   */
  @NonNull
  public final SearchIncludeSynthesizeMoreLayoutBinding include;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopBg;

  private SearchSynthesizeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchIncludeSynthesizeMoreLayoutBinding include, @NonNull LinearLayout llGoods,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvTitleGoods, @NonNull View viewBottomBg,
      @NonNull View viewLine, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.include = include;
    this.llGoods = llGoods;
    this.rvGoods = rvGoods;
    this.tvTitleGoods = tvTitleGoods;
    this.viewBottomBg = viewBottomBg;
    this.viewLine = viewLine;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSynthesizeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSynthesizeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because the view is added to it
    // directly.
    View root = inflater.inflate(R.layout.search_synthesize_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSynthesizeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found, ahead of the remaining lookups
      // here.
      SearchIncludeSynthesizeMoreLayoutBinding binding_include = SearchIncludeSynthesizeMoreLayoutBinding.bind(include);

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_title_goods;
      TextView tvTitleGoods = rootView.findViewById(id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so this view_line lookup is
      // scoped to this section's tree.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot; a root of another type throws
      // ClassCastException.
      return new SearchSynthesizeGoodsBinding((ConstraintLayout) rootView, binding_include, llGoods,
          rvGoods, tvTitleGoods, viewBottomBg, viewLine, viewTopBg);
    }
    // id names the first lookup that returned null; for example, if ll_goods is missing, rv_goods
    // and later IDs are never tried and the message names ll_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

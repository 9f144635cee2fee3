/*
 * Binds the brand section layout: a title block bound through
 * MarryLayoutWeddingFashionTitleBinding, a RecyclerView for brands and a background view, all
 * under a ConstraintLayout root. bind looks them up in the order cl_title, rv_brand, v_bg and
 * throws on the first missing one. The message therefore names only one id even if several are
 * absent.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAdapterWeddingFashionBrandReBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a view, wrapping the view found at cl_title.
   */
  public final MarryLayoutWeddingFashionTitleBinding clTitle;

  public final RecyclerView rvBrand;

  public final View vBg;

  private MarryAdapterWeddingFashionBrandReBinding(ConstraintLayout rootView,
      MarryLayoutWeddingFashionTitleBinding clTitle, RecyclerView rvBrand, View vBg) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvBrand = rvBrand;
    this.vBg = vBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MarryAdapterWeddingFashionBrandReBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionBrandReBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_brand_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionBrandReBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested bind runs before rv_brand is searched, so anything it throws surfaces ahead of
      // a missing-view error for the later ids.
      MarryLayoutWeddingFashionTitleBinding binding_clTitle = MarryLayoutWeddingFashionTitleBinding.bind(clTitle);

      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new MarryAdapterWeddingFashionBrandReBinding((ConstraintLayout) rootView, binding_clTitle, rvBrand, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the featured section layout: a nested title binding, a RecyclerView rvFeatured, a
 * SimpleDraweeView sdvLive and a background view, all inside a ConstraintLayout root. It has the
 * same shape as the brand section binding, plus one extra image. bind walks cl_title, rv_featured,
 * sdv_live and v_bg in turn and throws naming the first missing id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterWeddingFashionFeaturedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found at cl_title; that view is looked up as a plain View and handed to the
   * nested bind.
   */
  public final MarryLayoutWeddingFashionTitleBinding clTitle;

  public final RecyclerView rvFeatured;

  public final SimpleDraweeView sdvLive;

  public final View vBg;

  private MarryAdapterWeddingFashionFeaturedBinding(ConstraintLayout rootView,
      MarryLayoutWeddingFashionTitleBinding clTitle, RecyclerView rvFeatured,
      SimpleDraweeView sdvLive, View vBg) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvFeatured = rvFeatured;
    this.sdvLive = sdvLive;
    this.vBg = vBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MarryAdapterWeddingFashionFeaturedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionFeaturedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionFeaturedBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, so a failure inside the title binding is raised
      // first even when later views are also missing.
      MarryLayoutWeddingFashionTitleBinding binding_clTitle = MarryLayoutWeddingFashionTitleBinding.bind(clTitle);

      id = R.id.rv_featured;
      RecyclerView rvFeatured = rootView.findViewById(id);
      if (rvFeatured == null) {
        break missingId;
      }

      id = R.id.sdv_live;
      SimpleDraweeView sdvLive = rootView.findViewById(id);
      if (sdvLive == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, once all four children exist; a differently
      // typed root throws ClassCastException.
      return new MarryAdapterWeddingFashionFeaturedBinding((ConstraintLayout) rootView,
          binding_clTitle, rvFeatured, sdvLive, vBg);
    }
    // For example, a layout lacking sdv_live leaves id at R.id.sdv_live, so the text ends with
    // id/sdv_live and v_bg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

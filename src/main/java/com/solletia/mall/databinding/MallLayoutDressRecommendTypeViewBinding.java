/*
 * Holds typed references into the mall_layout_dress_recommend_type_view tree: a RecyclerView, a
 * SimpleDraweeView and a TextView, plus the RelativeLayout root. The three-argument inflate builds
 * the tree, optionally attaches it, and then hands it to bind. bind resolves the three ids in the
 * order rv_dress_type, sdv_arrow, tv_more and stops at the first one it does not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallLayoutDressRecommendTypeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDressType;

  @NonNull
  public final SimpleDraweeView sdvArrow;

  @NonNull
  public final TextView tvMore;

  private MallLayoutDressRecommendTypeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDressType, @NonNull SimpleDraweeView sdvArrow,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvDressType = rvDressType;
    this.sdvArrow = sdvArrow;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressRecommendTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressRecommendTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_layout_dress_recommend_type_view, parent, false);
    if (attachToParent) {
      // Attaching is done after inflation rather than by the inflater, so bind works on the
      // layout's own root. This branch requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressRecommendTypeViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rv_dress_type;
      RecyclerView rvDressType = rootView.findViewById(id);
      if (rvDressType == null) {
        break missingId;
      }

      id = R.id.sdv_arrow;
      SimpleDraweeView sdvArrow = rootView.findViewById(id);
      if (sdvArrow == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // All three views exist at this point, so the binding is complete. The cast fails if the
      // root is not a RelativeLayout.
      return new MallLayoutDressRecommendTypeViewBinding((RelativeLayout) rootView, rvDressType,
          sdvArrow, tvMore);
    }
    // For example, if sdv_arrow is absent, id was last set to it before the break. The message
    // then names sdv_arrow, and tv_more is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

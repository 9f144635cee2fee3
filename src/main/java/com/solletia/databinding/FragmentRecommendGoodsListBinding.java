/*
 * Wraps the fragment_recommend_goods_list layout, exposing its ConstraintLayout root, a
 * JHPullLayout and a RecyclerView through public final fields. The inflate overloads create the
 * tree and pass it to bind. bind looks up the two children by ID in order and throws, naming the
 * first ID it cannot find.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class FragmentRecommendGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHPullLayout jhpRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  private FragmentRecommendGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHPullLayout jhpRecommend, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.jhpRecommend = jhpRecommend;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recommend_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendGoodsListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.jhp_recommend;
      JHPullLayout jhpRecommend = rootView.findViewById(id);
      if (jhpRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentRecommendGoodsListBinding((ConstraintLayout) rootView, jhpRecommend,
          rvRecommend);
    }
    // If jhp_recommend is present but rv_recommend is not, id still holds R.id.rv_recommend here,
    // so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

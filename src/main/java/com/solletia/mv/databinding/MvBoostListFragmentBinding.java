/*
 * Binds the five child views of the mv_boost_list_fragment layout, among them a RecyclerView and a
 * JHSmartRefreshLayout, to final fields. inflate builds the layout and passes its ConstraintLayout
 * root to bind. bind looks the views up in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names its resource. The private constructor runs only when
 * every lookup succeeds, so every field of a returned binding is non-null.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvBoostListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private MvBoostListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCenter, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCenter = cvCenter;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvBoostListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvBoostListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attach stays false here; addView does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_boost_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvBoostListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_center;
      CardView cvCenter = (CardView) rootView.findViewById(id);
      if (cvCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast requires the view under refreshLayout to be a JHSmartRefreshLayout or a subclass;
      // any other type throws ClassCastException.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MvBoostListFragmentBinding((ConstraintLayout) rootView, cvCenter, ivClose,
          recyclerView, refreshLayout, tvTitle);
    }
    // id still holds the failed lookup's id here; for example it is R.id.recyclerView if that view
    // was absent, since cv_center and iv_close were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

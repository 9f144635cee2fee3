/*
 * Wraps the mall_view_new_good_list layout: a ConstraintLayout root plus six required child views
 * held in public final fields. Both inflate methods end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up each child in a fixed order and either returns a
 * fully populated binding or throws, so no field of a returned instance is null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewNewGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllBtn;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAllBtn;

  @NonNull
  public final TextView tvTitle;

  private MallViewNewGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllBtn, @NonNull ImageView ivRightArrow, @NonNull View line,
      @NonNull RecyclerView rvList, @NonNull TextView tvAllBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAllBtn = clAllBtn;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
    this.rvList = rvList;
    this.tvAllBtn = tvAllBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and that root is what bind needs. A parent that is given only supplies layout params
    // here. The actual attaching is done by addView below, and only on request.
    View root = inflater.inflate(R.layout.mall_view_new_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewGoodListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break out of this block leaves it naming the absent
    // child. For example, if rv_list is missing, id is R.id.rv_list at the break and the message
    // carries that name. The earlier children were already found, and the later ones are never
    // checked.
    missingId: {
      id = R.id.cl_all_btn;
      ConstraintLayout clAllBtn = rootView.findViewById(id);
      if (clAllBtn == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all_btn;
      TextView tvAllBtn = rootView.findViewById(id);
      if (tvAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallViewNewGoodListBinding((ConstraintLayout) rootView, clAllBtn, ivRightArrow,
          line, rvList, tvAllBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dress category screen, a RelativeLayout with two RecyclerViews stored as rvCateList
 * and rvCateName. The inflate overloads feed the inflated root to bind, which looks up both lists
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityDressCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCateList;

  @NonNull
  public final RecyclerView rvCateName;

  private MallActivityDressCateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCateList, @NonNull RecyclerView rvCateName) {
    this.rootView = rootView;
    this.rvCateList = rvCateList;
    this.rvCateName = rvCateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityDressCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityDressCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not parent; the manual addView
    // that follows then attaches it exactly once when asked.
    View root = inflater.inflate(R.layout.mall_activity_dress_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityDressCateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, leaving id set to
    // the id that came back null.
    missingId: {
      id = R.id.rv_cate_list;
      RecyclerView rvCateList = rootView.findViewById(id);
      if (rvCateList == null) {
        break missingId;
      }

      id = R.id.rv_cate_name;
      RecyclerView rvCateName = rootView.findViewById(id);
      if (rvCateName == null) {
        break missingId;
      }

      return new MallActivityDressCateBinding((RelativeLayout) rootView, rvCateList, rvCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds mall_pop_category_style, a RelativeLayout root holding one TagFlowLayout. With a single
 * required child, bind checks it directly instead of using a labelled block. rlRoot is the root
 * view itself, so it and getRoot refer to the same object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallPopCategoryStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, so it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TagFlowLayout tagFl;

  private MallPopCategoryStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TagFlowLayout tagFl) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tagFl = tagFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPopCategoryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPopCategoryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach; the parent only supplies layout params, and a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.mall_pop_category_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPopCategoryStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    // The cast above has already run, so a root that is not a RelativeLayout fails there before
    // tag_fl is searched. A missing tag_fl throws with its resource name.
    int id = R.id.tag_fl;
    TagFlowLayout tagFl = rootView.findViewById(id);
    if (tagFl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MallPopCategoryStyleBinding((RelativeLayout) rootView, rlRoot, tagFl);
  }
}

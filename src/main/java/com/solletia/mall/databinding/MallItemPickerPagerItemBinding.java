/*
 * Wraps the mall_item_picker_pager_item layout, whose only view is a TouchImageView root. bind
 * checks for a null root, casts it, and stores the same object as both rootView and ivPager, so no
 * id lookup can fail.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.album.ui.TouchImageView;

public final class MallItemPickerPagerItemBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView ivPager;

  private MallItemPickerPagerItemBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView ivPager) {
    this.rootView = rootView;
    this.ivPager = ivPager;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemPickerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemPickerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since the root is attached
    // afterwards with addView.
    View root = inflater.inflate(R.layout.mall_item_picker_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemPickerPagerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPager is the root itself; a root of any other class throws ClassCastException here.
    TouchImageView ivPager = (TouchImageView) rootView;

    return new MallItemPickerPagerItemBinding((TouchImageView) rootView, ivPager);
  }
}

/*
 * Binds the mall_store_video_list_layout layout, whose LinearLayout root holds a title
 * ConstraintLayout, a back ImageView, a MagicIndicator and a ViewPager. Both inflate overloads
 * create the tree and hand it to bind. bind can also wrap a tree inflated elsewhere, as long as it
 * has a LinearLayout root and all four IDs. An instance exists only when every lookup succeeded.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallStoreVideoListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clTitle;

  public final ImageView ivBack;

  public final MagicIndicator titleMagic;

  public final ViewPager vpVideo;

  /**
   * Private; instances come only from bind, after all four views are found.
   */
  private MallStoreVideoListLayoutBinding(LinearLayout rootView, ConstraintLayout clTitle,
      ImageView ivBack, MagicIndicator titleMagic, ViewPager vpVideo) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.titleMagic = titleMagic;
    this.vpVideo = vpVideo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MallStoreVideoListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallStoreVideoListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is applied by hand below, so a non-null
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.mall_store_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallStoreVideoListLayoutBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cl_title, iv_back, title_magic, vp_video. findViewById searches the
    // root and its descendants, and the first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_magic;
      MagicIndicator titleMagic = rootView.findViewById(id);
      if (titleMagic == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here even when all four children were
      // found.
      return new MallStoreVideoListLayoutBinding((LinearLayout) rootView, clTitle, ivBack,
          titleMagic, vpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

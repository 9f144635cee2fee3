/*
 * Binds the picker_layout_album layout, whose root is a RelativeLayout, to an object holding six
 * children: the ImageViews backIv and ivCamera, a ConstraintLayout holder, a ViewPager, a
 * MagicIndicator and a TextView. inflate builds the view tree and hands it to bind, which resolves
 * every child in one pass. A binding is returned only when all six exist; otherwise bind throws a
 * NullPointerException naming the first missing id, so no field is ever left null.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.picker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PickerLayoutAlbumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clBucketHolder;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ViewPager materialViewPager;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final TextView tvCurrentBucket;

  private PickerLayoutAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout clBucketHolder, @NonNull ImageView ivCamera,
      @NonNull ViewPager materialViewPager, @NonNull MagicIndicator miIndicator,
      @NonNull TextView tvCurrentBucket) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.clBucketHolder = clBucketHolder;
    this.ivCamera = ivCamera;
    this.materialViewPager = materialViewPager;
    this.miIndicator = miIndicator;
    this.tvCurrentBucket = tvCurrentBucket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false but a real parent gives the root layout params derived from that
   * parent. The explicit addView then attaches it, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static PickerLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_layout_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutAlbumBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Checks go backIv, cl_bucket_holder, ivCamera,
    // materialViewPager, mi_indicator, tv_current_bucket, so if only the pager and the TextView
    // are missing the message names materialViewPager.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cl_bucket_holder;
      ConstraintLayout clBucketHolder = (ConstraintLayout) rootView.findViewById(id);
      if (clBucketHolder == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.materialViewPager;
      ViewPager materialViewPager = (ViewPager) rootView.findViewById(id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.mi_indicator;
      MagicIndicator miIndicator = (MagicIndicator) rootView.findViewById(id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.tv_current_bucket;
      TextView tvCurrentBucket = (TextView) rootView.findViewById(id);
      if (tvCurrentBucket == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported
      // before a non-RelativeLayout root would fail.
      return new PickerLayoutAlbumBinding((RelativeLayout) rootView, backIv, clBucketHolder,
          ivCamera, materialViewPager, miIndicator, tvCurrentBucket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the store headline layout, whose root LinearLayout
 * is also exposed as llDynamicContainer. inflate creates the layout and passes the root to bind,
 * or a caller can bind an existing root directly. bind looks up the five other required views in
 * order and throws at the first one that is missing. That exception names the missing view's
 * resource.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallIncludStoreHeadlineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * This is the same object as rootView. It is not searched for but cast from the root in bind, so
   * any view added to this container becomes a child of the root.
   */
  @NonNull
  public final LinearLayout llDynamicContainer;

  @NonNull
  public final RelativeLayout rlHeadlineImageLayout;

  @NonNull
  public final SimpleDraweeView sdvHeadlineImage;

  @NonNull
  public final TextView tvHeadlineTitle;

  @NonNull
  public final View vHeadlineBottomLine;

  private MallIncludStoreHeadlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llDynamicContainer,
      @NonNull RelativeLayout rlHeadlineImageLayout, @NonNull SimpleDraweeView sdvHeadlineImage,
      @NonNull TextView tvHeadlineTitle, @NonNull View vHeadlineBottomLine) {
    this.rootView = rootView;
    this.ivVideoIcon = ivVideoIcon;
    this.llDynamicContainer = llDynamicContainer;
    this.rlHeadlineImageLayout = rlHeadlineImageLayout;
    this.sdvHeadlineImage = sdvHeadlineImage;
    this.tvHeadlineTitle = tvHeadlineTitle;
    this.vHeadlineBottomLine = vHeadlineBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallIncludStoreHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallIncludStoreHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only shapes the layout
    // parameters. addView then does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_includ_store_headline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallIncludStoreHeadlineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id in id, so after a break out of this labeled block, id
    // identifies the missing view. Only the first missing view, in the order below, is ever
    // reported.
    missingId: {
      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // The root is cast after the video icon lookup. If iv_video_icon is missing, the
      // missing-view exception fires before a wrong root type is noticed; otherwise a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llDynamicContainer = (LinearLayout) rootView;

      id = R.id.rl_headline_image_layout;
      RelativeLayout rlHeadlineImageLayout = rootView.findViewById(id);
      if (rlHeadlineImageLayout == null) {
        break missingId;
      }

      id = R.id.sdv_headline_image;
      SimpleDraweeView sdvHeadlineImage = rootView.findViewById(id);
      if (sdvHeadlineImage == null) {
        break missingId;
      }

      id = R.id.tv_headline_title;
      TextView tvHeadlineTitle = rootView.findViewById(id);
      if (tvHeadlineTitle == null) {
        break missingId;
      }

      id = R.id.v_headline_bottom_line;
      // The declared type is plain View, so any widget with this id passes. Only its absence can
      // fail this step.
      View vHeadlineBottomLine = rootView.findViewById(id);
      if (vHeadlineBottomLine == null) {
        break missingId;
      }

      return new MallIncludStoreHeadlineLayoutBinding((LinearLayout) rootView, ivVideoIcon,
          llDynamicContainer, rlHeadlineImageLayout, sdvHeadlineImage, tvHeadlineTitle,
          vHeadlineBottomLine);
    }
    // The saved id is turned into its full resource name for the message, such as one ending in
    // id/v_headline_bottom_line when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

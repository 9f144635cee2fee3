/*
 * Binds the cooperation wedding item layout: a LinearLayout root with nine child views, including
 * two drawee images, two ImageViews, two containers and three TextViews. The inflate overloads
 * build the tree and pass its root to bind. bind looks up every child by id in a fixed order and
 * either returns an instance with all fields set or throws an exception naming the first id it
 * could not find. Because fields are final and set once, a binding always refers to the views of
 * the tree it was made from.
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

public final class MallAdapterCooperationWeddingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView sdVideo;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoCount;

  private MallAdapterCooperationWeddingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForward, @NonNull LinearLayout llVisit,
      @NonNull RelativeLayout rlContainer, @NonNull ImageView sdVideo,
      @NonNull SimpleDraweeView sdvBg, @NonNull SimpleDraweeView sdvLogo,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.llVisit = llVisit;
    this.rlContainer = rlContainer;
    this.sdVideo = sdVideo;
    this.sdvBg = sdvBg;
    this.sdvLogo = sdvLogo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, the view to add to a container.
    return rootView;
  }

  @NonNull
  public static MallAdapterCooperationWeddingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCooperationWeddingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and a given parent only provides layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_adapter_cooperation_wedding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCooperationWeddingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Nine lookups run in order from iv_forward to tv_photo_count. For example, if sdv_logo is
    // absent, the first five are found, id becomes R.id.sdv_logo, and the break jumps straight to
    // the error path below.
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.sd_video;
      // The typed assignment throws ClassCastException if the view with id sd_video is not an
      // ImageView, rather than taking the missing-id path.
      ImageView sdVideo = rootView.findViewById(id);
      if (sdVideo == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MallAdapterCooperationWeddingItemBinding((LinearLayout) rootView, ivForward,
          llVisit, rlContainer, sdVideo, sdvBg, sdvLogo, tvContent, tvName, tvPhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the stored id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

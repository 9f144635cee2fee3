/*
 * Gives typed access to the views of bbs_item_dynamic_img, rooted at a RelativeLayout. Both
 * inflate overloads pass their new root to bind. bind resolves three children by ID, reuses the
 * root as rlRoot, and throws with the resource name of the first child not found.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemDynamicImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * Same object as getRoot(): bind fills it with the root view rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvTag;

  private BbsItemDynamicImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoIcon, @NonNull RelativeLayout rlRoot,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivVideoIcon = ivVideoIcon;
    this.rlRoot = rlRoot;
    this.sdvImage = sdvImage;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's own root for bind; the parent, if
    // any, only shapes layout parameters. The addView below attaches when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemDynamicImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // id is updated before every lookup, so a break leaves the missing ID in it for the message.
    missingId: {
      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before sdv_image
      // and tv_tag are looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new BbsItemDynamicImgBinding((RelativeLayout) rootView, ivVideoIcon, rlRoot, sdvImage,
          tvTag);
    }
    // The numeric ID becomes its resource name so the NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

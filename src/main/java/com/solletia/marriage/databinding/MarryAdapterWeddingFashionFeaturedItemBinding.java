/*
 * Binds the featured item layout: a ConstraintLayout root holding a ConstraintLayout clWrap, a
 * SimpleDraweeView image and a content text view. inflate always routes through bind. bind returns
 * a holder only when cl_wrap, sdv_image and tv_content are all present, checking them in that
 * order.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterWeddingFashionFeaturedItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by the id cl_wrap, while getRoot returns the view that bind received.
   */
  public final ConstraintLayout clWrap;

  public final SimpleDraweeView sdvImage;

  public final TextView tvContent;

  private MarryAdapterWeddingFashionFeaturedItemBinding(ConstraintLayout rootView,
      ConstraintLayout clWrap, SimpleDraweeView sdvImage, TextView tvContent) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MarryAdapterWeddingFashionFeaturedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionFeaturedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the attachToParent branch, so
    // the returned view is always the item root.
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionFeaturedItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new MarryAdapterWeddingFashionFeaturedItemBinding((ConstraintLayout) rootView, clWrap,
          sdvImage, tvContent);
    }
    // For example, a missing tv_content gives a message ending with id/tv_content, the last id
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

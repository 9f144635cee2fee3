/*
 * Wraps the banner item layout, whose ConstraintLayout root holds a single SimpleDraweeView
 * exposed as sdvBannerImage. inflate delegates to bind, and bind throws rather than return a
 * holder with a null image view.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterWeddingFashionBannerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SimpleDraweeView sdvBannerImage;

  private MarryAdapterWeddingFashionBannerItemBinding(ConstraintLayout rootView,
      SimpleDraweeView sdvBannerImage) {
    this.rootView = rootView;
    this.sdvBannerImage = sdvBannerImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MarryAdapterWeddingFashionBannerItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root get no container to apply to, so a caller
    // that adds the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionBannerItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdv_banner_image;
      SimpleDraweeView sdvBannerImage = rootView.findViewById(id);
      if (sdvBannerImage == null) {
        break missingId;
      }

      // The cast runs only after the image is found, so a root of another type throws
      // ClassCastException rather than the NullPointerException below.
      return new MarryAdapterWeddingFashionBannerItemBinding((ConstraintLayout) rootView,
          sdvBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

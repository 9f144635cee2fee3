/*
 * Binds the brand item card layout: a CardView root holding an inner ConstraintLayout, two
 * SimpleDraweeView images, and content and store name text views. bind checks the five ids in
 * declaration order, cl_root first and tv_store_name last. It constructs the holder only when
 * every lookup has succeeded, so no field is ever null.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterWeddingFashionBrandReItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to CardView, and is typed
   * differently from clRoot, which is looked up by id.
   */
  private final CardView rootView;

  public final ConstraintLayout clRoot;

  public final SimpleDraweeView sdvImage;

  public final SimpleDraweeView sdvStoreHeader;

  public final TextView tvContent;

  public final TextView tvStoreName;

  private MarryAdapterWeddingFashionBrandReItemBinding(CardView rootView,
      ConstraintLayout clRoot, SimpleDraweeView sdvImage, SimpleDraweeView sdvStoreHeader,
      TextView tvContent, TextView tvStoreName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.sdvImage = sdvImage;
    this.sdvStoreHeader = sdvStoreHeader;
    this.tvContent = tvContent;
    this.tvStoreName = tvStoreName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static MarryAdapterWeddingFashionBrandReItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionBrandReItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the value is the inflated card rather than parent; that view is
    // what bind casts to CardView.
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_brand_re_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionBrandReItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_store_header;
      SimpleDraweeView sdvStoreHeader = rootView.findViewById(id);
      if (sdvStoreHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, and only after all
      // five lookups have succeeded.
      return new MarryAdapterWeddingFashionBrandReItemBinding((CardView) rootView, clRoot, sdvImage,
          sdvStoreHeader, tvContent, tvStoreName);
    }
    // For example, if tv_content is absent, id still holds R.id.tv_content here and the message
    // ends with id/tv_content; tv_store_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the search_layout_ad layout and holds typed references to its RelativeLayout root and
 * ten views. inflate passes the new root to bind, which looks up children by id in order, stopping
 * at the first absent one with an exception naming it, and only then calls the private
 * constructor. rlAd is not looked up; it is the root itself.
 */
package com.solletia.search.databinding;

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
import com.solletia.search.R;

public final class SearchLayoutAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowGo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Set from the cast root view rather than from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvStore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTop;

  /**
   * Private: instances come only from bind once every child has been found.
   */
  private SearchLayoutAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowGo,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlImage, @NonNull SimpleDraweeView sdvImage,
      @NonNull SimpleDraweeView sdvStore, @NonNull TextView tvPrice, @NonNull TextView tvStoreName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivArrowGo = ivArrowGo;
    this.ivVideo = ivVideo;
    this.llTop = llTop;
    this.rlAd = rlAd;
    this.rlImage = rlImage;
    this.sdvImage = sdvImage;
    this.sdvStore = sdvStore;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag only decides whether addView runs afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.search_layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutAdBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow_go;
      ImageView ivArrowGo = rootView.findViewById(id);
      if (ivArrowGo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The cast sits after the first three lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException only when iv_arrow_go, iv_video and ll_top are present;
      // otherwise the missing-view error comes first.
      RelativeLayout rlAd = (RelativeLayout) rootView;

      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_store;
      SimpleDraweeView sdvStore = rootView.findViewById(id);
      if (sdvStore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object, so rlAd and the root
      // field match.
      return new SearchLayoutAdBinding((RelativeLayout) rootView, ivArrowGo, ivVideo, llTop, rlAd,
          rlImage, sdvImage, sdvStore, tvPrice, tvStoreName, tvTop);
    }
    // Example: if sdv_image is found but sdv_store is not, id holds R.id.sdv_store and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

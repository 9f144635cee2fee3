/*
 * Binds the views of the mall_item_photo_banner layout: a CardView root holding a LinearLayout, an
 * image, two text views and a video view. inflate builds the view tree and delegates to bind. bind
 * finds each child by id, in a fixed order, before constructing the holder. The first id not found
 * ends the search and is reported in a NullPointerException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallItemPhotoBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final CustomVideoView videoView;

  private MallItemPhotoBannerBinding(@NonNull CardView rootView, @NonNull LinearLayout llName,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvCateName,
      @NonNull TextView tvVideoName, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.llName = llName;
    this.sdvImage = sdvImage;
    this.tvCateName = tvCateName;
    this.tvVideoName = tvVideoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that suit that
    // parent. addView then attaches it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mall_item_photo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemPhotoBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The root card has no field of its own besides rootView; it is cast only when the binding is
    // built.
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = rootView.findViewById(id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to CardView last, so a root of another type passes every lookup and then
      // throws ClassCastException here.
      return new MallItemPhotoBannerBinding((CardView) rootView, llName, sdvImage, tvCateName,
          tvVideoName, videoView);
    }
    // If ll_name is missing, the first check breaks out with id still equal to R.id.ll_name, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

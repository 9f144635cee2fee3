/*
 * Holds typed references to the views of the mall_item_pager_layout layout, whose root is a
 * CardView. Both inflate variants build the view tree and pass the root to bind. bind looks up
 * each child by id and hands the results to the private constructor. A missing child stops
 * construction with a NullPointerException naming the absent id, so a binding object exists only
 * when every referenced view was found.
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

public final class MallItemPagerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cvCardView, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvPageviews;

  @NonNull
  public final CustomVideoView videoView;

  private MallItemPagerLayoutBinding(@NonNull CardView rootView, @NonNull CardView cvCardView,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llParentLayout,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAlbumName,
      @NonNull TextView tvCollectCount, @NonNull TextView tvPageviews,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.llBottomLayout = llBottomLayout;
    this.llParentLayout = llParentLayout;
    this.sdvImage = sdvImage;
    this.tvAlbumName = tvAlbumName;
    this.tvCollectCount = tvCollectCount;
    this.tvPageviews = tvPageviews;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root;
    // attaching is done separately below. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mall_item_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemPagerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The root itself is the card, so no lookup is made and id is not set. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      CardView cvCardView = (CardView) rootView;

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_parent_layout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_pageviews;
      TextView tvPageviews = rootView.findViewById(id);
      if (tvPageviews == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view of the declared type.
      return new MallItemPagerLayoutBinding((CardView) rootView, cvCardView, llBottomLayout,
          llParentLayout, sdvImage, tvAlbumName, tvCollectCount, tvPageviews, videoView);
    }
    // For example, if tv_pageviews is absent, the block is left with id equal to
    // R.id.tv_pageviews, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

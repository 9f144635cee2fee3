/*
 * Binds the video section layout into typed fields: inflate builds R.layout.mall_layout_video_view
 * and passes its root to bind. Bind takes the root as rlVideo, then finds two RecyclerViews, a
 * SimpleDraweeView and two TextViews by ID. It returns the binding or throws with the first ID not
 * found. The root must be a RelativeLayout for both casts to succeed.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallLayoutVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvTagVideo;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SimpleDraweeView sdvMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private MallLayoutVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvTagVideo,
      @NonNull RecyclerView rvVideoList, @NonNull SimpleDraweeView sdvMore,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlVideo = rlVideo;
    this.rvTagVideo = rvTagVideo;
    this.rvVideoList = rvVideoList;
    this.sdvMore = sdvMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root and adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.mall_layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is still unassigned at this point; Java accepts this because every break comes after an
      // assignment to id.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.rv_tag_video;
      RecyclerView rvTagVideo = rootView.findViewById(id);
      if (rvTagVideo == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = rootView.findViewById(id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.sdv_more;
      SimpleDraweeView sdvMore = rootView.findViewById(id);
      if (sdvMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Last of five lookups; if only tv_title is absent, the four views before it are found and
      // then dropped as the NullPointerException names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallLayoutVideoViewBinding((RelativeLayout) rootView, rlVideo, rvTagVideo,
          rvVideoList, sdvMore, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the banner item layout: inflate creates the view tree from
 * R.layout.bbs_new_item_banner and passes it to bind, which finds each required child by ID and
 * returns an object with direct references to them. The root must be a RelativeLayout, and it
 * doubles as rlContainer, so getRoot and rlContainer return the same view. Callers keep the
 * returned binding and read its public fields instead of repeating findViewById. Every field is
 * final and is set once in the private constructor.
 */
package com.solletia.bbs.databinding;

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

import com.solletia.bbs.R;
import com.solletia.bbs.fragment.home.BBSVideoView;

public final class BbsNewItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BBSVideoView bbsVideo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatching;

  private BbsNewItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull BBSVideoView bbsVideo,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llTag, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWatching) {
    this.rootView = rootView;
    this.bbsVideo = bbsVideo;
    this.ivIcon = ivIcon;
    this.llTag = llTag;
    this.rlContainer = rlContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWatching = tvWatching;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsNewItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsNewItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's own root. When a parent is given
    // it still supplies the root's layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.bbs_new_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsNewItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Lookups run in field order and stop at the first absent ID, so only that one is reported.
    // For example, with iv_icon absent, id stays R.id.iv_icon and the exception names it.
    missingId: {
      id = R.id.bbs_video;
      BBSVideoView bbsVideo = rootView.findViewById(id);
      if (bbsVideo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root itself, cast to RelativeLayout, so a
      // root of any other type throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watching;
      TextView tvWatching = rootView.findViewById(id);
      if (tvWatching == null) {
        break missingId;
      }

      return new BbsNewItemBannerBinding((RelativeLayout) rootView, bbsVideo, ivIcon, llTag,
          rlContainer, tvSubTitle, tvTitle, tvWatching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the mall_adapter_store_video_item_layout layout, rooted at a CardView and holding an inner
 * ConstraintLayout, a label, a title, a CustomVideoView and a plain view. bind finds the five
 * required children in order and returns the holder only when all exist; otherwise it throws a
 * NullPointerException naming the first one missing. The inflate overloads produce the view and
 * pass it to bind.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallAdapterStoreVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomVideoView videoStore;

  @NonNull
  public final View view;

  private MallAdapterStoreVideoItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull CustomVideoView videoStore, @NonNull View view) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.videoStore = videoStore;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.mall_adapter_store_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreVideoItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is named in the exception.
    int id;
    // Lookups go cl_item, tv_label, tv_title, video_store, view, so with tv_label and video_store
    // both absent the message names tv_label.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_store;
      CustomVideoView videoStore = rootView.findViewById(id);
      if (videoStore == null) {
        break missingId;
      }

      id = R.id.view;
      // This child is typed only as View, so any widget with the id view satisfies the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All children are found before the CardView cast, so a wrong root type throws
      // ClassCastException rather than the labeled NullPointerException.
      return new MallAdapterStoreVideoItemLayoutBinding((CardView) rootView, clItem, tvLabel,
          tvTitle, videoStore, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

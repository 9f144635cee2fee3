/*
 * Gives typed access to the eight child views of the wedding-program stage item layout. inflate
 * produces the view tree and passes its root to bind. bind fetches each child by id in a fixed
 * order and builds the binding only when all are present, casting the root to ConstraintLayout. A
 * failed lookup leaves no partial binding, because bind throws instead. Callers then fill the item
 * through the public final fields and place getRoot() where needed.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterPrepareWeddingProgramStageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivTitleTag;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Declared as a plain View, so any view type with the layer_bg id satisfies the lookup, and
   * callers get only View methods from it.
   */
  @NonNull
  public final View layerBg;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStageTitle;

  @NonNull
  public final TextView tvTitle;

  private MarryAdapterPrepareWeddingProgramStageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComplete, @NonNull ImageView ivTitleTag, @NonNull ImageView ivVideoPlay,
      @NonNull View layerBg, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvContent,
      @NonNull TextView tvStageTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivTitleTag = ivTitleTag;
    this.ivVideoPlay = ivVideoPlay;
    this.layerBg = layerBg;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
    this.tvStageTitle = tvStageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramStageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on parent layout params are not
    // applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramStageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching it by hand
    // afterwards keeps bind from searching and casting the parent instead.
    View root = inflater.inflate(R.layout.marry_adapter_prepare_wedding_program_stage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramStageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports the last looked-up id.
    int id;
    missingId: {
      // The order matters for the error. With iv_title_tag and tv_title both missing, bind breaks
      // at iv_title_tag, so the message names that id and tv_title is never checked.
      id = R.id.iv_complete;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_title_tag;
      ImageView ivTitleTag = rootView.findViewById(id);
      if (ivTitleTag == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.layer_bg;
      View layerBg = rootView.findViewById(id);
      if (layerBg == null) {
        break missingId;
      }

      // Other item layouts here also use the sdv_image id. findViewById searches only this root's
      // own tree, so those ids do not clash.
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

      id = R.id.tv_stage_title;
      TextView tvStageTitle = rootView.findViewById(id);
      if (tvStageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MarryAdapterPrepareWeddingProgramStageItemBinding((ConstraintLayout) rootView,
          ivComplete, ivTitleTag, ivVideoPlay, layerBg, sdvImage, tvContent, tvStageTitle, tvTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

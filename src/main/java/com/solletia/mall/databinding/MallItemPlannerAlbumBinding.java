/*
 * Gives typed access to the views of the mall_item_planner_album layout: a RelativeLayout root
 * containing two LinearLayouts, a plain View, a nested RelativeLayout, an image, a TagFlowLayout
 * and three text views. The inflate methods inflate the layout and pass the root to bind, which
 * finds nine children by id in a fixed order and then constructs the holder. The first id with no
 * view stops the lookups and is named in a NullPointerException, so a constructed binding has
 * every field set.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallItemPlannerAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Held as plain View, so any view class under the mask id is accepted.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SimpleDraweeView sdvImage;

  /**
   * TagFlowLayout comes from the com.zhy.view.flowlayout package. The view under tfl_tag must be
   * of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStoreName;

  private MallItemPlannerAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llStore, @NonNull View mask,
      @NonNull RelativeLayout rlVideo, @NonNull SimpleDraweeView sdvImage,
      @NonNull TagFlowLayout tflTag, @NonNull TextView tvAlbumName, @NonNull TextView tvNum,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.llStore = llStore;
    this.mask = mask;
    this.rlVideo = rlVideo;
    this.sdvImage = sdvImage;
    this.tflTag = tflTag;
    this.tvAlbumName = tvAlbumName;
    this.tvNum = tvNum;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemPlannerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemPlannerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The root is attached with addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.mall_item_planner_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemPlannerAlbumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tfl_tag;
      TagFlowLayout tflTag = rootView.findViewById(id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast after all nine lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException even when every child exists.
      return new MallItemPlannerAlbumBinding((RelativeLayout) rootView, llNum, llStore, mask,
          rlVideo, sdvImage, tflTag, tvAlbumName, tvNum, tvStoreName);
    }
    // For instance, if tv_num is missing, the seven earlier lookups succeed, tv_store_name is
    // skipped, and the message carries tv_num's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

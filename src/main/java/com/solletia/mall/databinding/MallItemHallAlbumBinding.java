/*
 * Binds the fifteen child views of the mall_item_hall_album layout to final fields under a
 * RelativeLayout root: image views, relative layouts, drawee views, a StarBar, a TagFlowLayout and
 * text views. A caller inflates the row through either inflate method, both of which end in bind,
 * or calls bind on a row inflated elsewhere. bind walks the ids in field order, keeping the
 * current one in id. It either returns a binding whose every field is non-null or throws for the
 * first id not found. The binding holds no state beyond these view references.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.StarBar;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallItemHallAlbumBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot is its only way out and returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SimpleDraweeView sdvAlbum;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  /**
   * StarBar comes from the shared component widgets package, so the view with id star_bar_store
   * must be a StarBar or the lookup's implicit cast throws.
   */
  @NonNull
  public final StarBar starBarStore;

  @NonNull
  public final TagFlowLayout tflAlbum;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvType;

  private MallItemHallAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlStore,
      @NonNull RelativeLayout rlTitle, @NonNull SimpleDraweeView sdvAlbum,
      @NonNull SimpleDraweeView sdvLogo, @NonNull StarBar starBarStore,
      @NonNull TagFlowLayout tflAlbum, @NonNull TextView tvAlbumNum,
      @NonNull TextView tvAlbumTitle, @NonNull TextView tvCommentNum, @NonNull TextView tvDesc,
      @NonNull TextView tvStoreName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPlay = ivPlay;
    this.rlAlbum = rlAlbum;
    this.rlStore = rlStore;
    this.rlTitle = rlTitle;
    this.sdvAlbum = sdvAlbum;
    this.sdvLogo = sdvLogo;
    this.starBarStore = starBarStore;
    this.tflAlbum = tflAlbum;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvDesc = tvDesc;
    this.tvStoreName = tvStoreName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemHallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemHallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false even when attachToParent is true, because inflating with attach
    // true would return the parent while bind needs the inflated root. addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_hall_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemHallAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    // Each lookup sets id before searching, so the throw after the block can name whichever view
    // broke out; the fifteen checks run in declaration order.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_store;
      RelativeLayout rlStore = rootView.findViewById(id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sdv_album;
      SimpleDraweeView sdvAlbum = rootView.findViewById(id);
      if (sdvAlbum == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.star_bar_store;
      StarBar starBarStore = rootView.findViewById(id);
      if (starBarStore == null) {
        break missingId;
      }

      id = R.id.tfl_album;
      TagFlowLayout tflAlbum = rootView.findViewById(id);
      if (tflAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = rootView.findViewById(id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new MallItemHallAlbumBinding((RelativeLayout) rootView, ivArrow, ivPlay, rlAlbum,
          rlStore, rlTitle, sdvAlbum, sdvLogo, starBarStore, tflAlbum, tvAlbumNum, tvAlbumTitle,
          tvCommentNum, tvDesc, tvStoreName, tvType);
    }
    // Example: if only tv_desc and tv_type are absent, the walk stops at tv_desc, the thirteenth
    // check, and the message names tv_desc; tv_type is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the larger album case card, rooted in a CardView, to an image, an extra icon, several text
 * views, two linear layouts, an image container and a tag flow layout. Callers inflate the layout
 * or pass an existing tree to bind. Bind looks up each child once, in a fixed order, and the
 * private constructor runs only when all were found. The cardView field is the root itself, so
 * getRoot and cardView give the same object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallAlbumCaseBigItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView imgvr;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlImgContent;

  @NonNull
  public final TagFlowLayout tflDetermination;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicContent;

  @NonNull
  public final TextView tvStoreName;

  private MallAlbumCaseBigItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull SimpleDraweeView img, @NonNull ImageView imgvr,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlImgContent, @NonNull TagFlowLayout tflDetermination,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPicContent,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.imgvr = imgvr;
    this.llDesc = llDesc;
    this.llItem = llItem;
    this.rlImgContent = rlImgContent;
    this.tflDetermination = tflDetermination;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPicContent = tvPicContent;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAlbumCaseBigItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbumCaseBigItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the root is attached at most once, by the addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_album_case_big_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbumCaseBigItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root serves as the cardView child, so it needs no lookup and cannot be reported
      // missing; a root of another type throws ClassCastException here, before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.img;
      SimpleDraweeView img = (SimpleDraweeView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgvr;
      ImageView imgvr = (ImageView) rootView.findViewById(id);
      if (imgvr == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = (LinearLayout) rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rlImgContent;
      RelativeLayout rlImgContent = (RelativeLayout) rootView.findViewById(id);
      if (rlImgContent == null) {
        break missingId;
      }

      // Ids here mix naming styles (tfl_determination and tv_desc beside llItem and tvName); each
      // must match the layout exactly or bind throws.
      id = R.id.tfl_determination;
      TagFlowLayout tflDetermination = (TagFlowLayout) rootView.findViewById(id);
      if (tflDetermination == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPicContent;
      TextView tvPicContent = (TextView) rootView.findViewById(id);
      if (tvPicContent == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, so both fields share one instance.
      return new MallAlbumCaseBigItemLayoutBinding((CardView) rootView, cardView, img, imgvr, llDesc,
          llItem, rlImgContent, tflDetermination, tvDesc, tvName, tvPicContent, tvStoreName);
    }
    // Only a break reaches this point, leaving id at the first child not found; with tv_desc
    // absent the message names tv_desc, and tvName, tvPicContent and tvStoreName are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the smaller album case card, rooted in a CardView, to its image, icon, name and store
 * texts, picture text, item layout, image container and tag flow layout. It matches the larger
 * card without the description layout and text. Every entry path ends in bind, which finds each
 * child in order and builds the binding only when none is missing. The cardView field and the root
 * are one object.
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

public final class MallAlbumCaseSmallItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView imgvr;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlImgContent;

  @NonNull
  public final TagFlowLayout tflDetermination;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicContent;

  @NonNull
  public final TextView tvStoreName;

  private MallAlbumCaseSmallItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull SimpleDraweeView img, @NonNull ImageView imgvr,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlImgContent,
      @NonNull TagFlowLayout tflDetermination, @NonNull TextView tvName,
      @NonNull TextView tvPicContent, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.imgvr = imgvr;
    this.llItem = llItem;
    this.rlImgContent = rlImgContent;
    this.tflDetermination = tflDetermination;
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
  public static MallAlbumCaseSmallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbumCaseSmallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that only the addView below attaches; that call dereferences parent, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.mall_album_case_small_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbumCaseSmallItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is the card itself; a root that is not a CardView fails this cast before any
      // child is searched.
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

      // Each id must name a view of the cast type; a view found under the id but of another class
      // throws ClassCastException rather than the missing-view error.
      id = R.id.tfl_determination;
      TagFlowLayout tflDetermination = (TagFlowLayout) rootView.findViewById(id);
      if (tflDetermination == null) {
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

      // The same root goes in as both rootView and cardView.
      return new MallAlbumCaseSmallItemLayoutBinding((CardView) rootView, cardView, img, imgvr,
          llItem, rlImgContent, tflDetermination, tvName, tvPicContent, tvStoreName);
    }
    // id holds the failed lookup; if tvName is absent, for example, the message gives its resource
    // name, and tvPicContent and tvStoreName are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of one album list item inside a ShadowLayout root: cover image,
 * add button, album name, card type and store name. inflate builds the item from its layout, and
 * bind resolves the five children in a fixed order. bind returns a holder only when every child is
 * found, and otherwise throws with the first absent ID.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;
import com.lihang.ShadowLayout;

public final class AdapterAlbumListItemBinding implements ViewBinding {
  /**
   * The root is a ShadowLayout rather than a ConstraintLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAlbumImage;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvStoreName;

  private AdapterAlbumListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull SimpleDraweeView sdvAlbumImage, @NonNull TextView tvAddBtn,
      @NonNull TextView tvAlbumName, @NonNull TextView tvCardType,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvAlbumImage = sdvAlbumImage;
    this.tvAddBtn = tvAddBtn;
    this.tvAlbumName = tvAlbumName;
    this.tvCardType = tvCardType;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent contributes only layout params. Attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlbumListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for error reports. With sdv_album_image and tv_add_btn present and
    // tv_album_name absent, id holds R.id.tv_album_name at the break and the message ends in
    // id/tv_album_name.
    missingId: {
      id = R.id.sdv_album_image;
      SimpleDraweeView sdvAlbumImage = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvAlbumImage == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = (TextView) rootView.findViewById(id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = (TextView) rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = (TextView) rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout fails this cast.
      return new AdapterAlbumListItemBinding((ShadowLayout) rootView, sdvAlbumImage, tvAddBtn,
          tvAlbumName, tvCardType, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

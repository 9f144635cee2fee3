/*
 * Binds the vertical album item layout to typed fields: a ConstraintLayout root with a single-line
 * tag layout, a LinearLayout, an image view and two TextViews. Either inflate overload leads into
 * bind, which resolves the five children by id in declaration order. It returns a binding only
 * when all five are found and otherwise throws a NullPointerException naming the first missing id.
 * Callers then read the public final fields directly; none of them are ever null on a constructed
 * instance.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.flowlayout.SingleLineTagLayout;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailVerticalAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed SingleLineTagLayout under id flTag, while the recommendation item binding reads the same
   * id as a FrameLayout; the type follows the layout being bound.
   */
  @NonNull
  public final SingleLineTagLayout flTag;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final SimpleDraweeView sdvAlbum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumNum;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private MallAdapterStoreDetailVerticalAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleLineTagLayout flTag, @NonNull LinearLayout llAlbum,
      @NonNull SimpleDraweeView sdvAlbum, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumNum) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.llAlbum = llAlbum;
    this.sdvAlbum = sdvAlbum;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumNum = tvAlbumNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailVerticalAlbumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailVerticalAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so that addView below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_vertical_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailVerticalAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if tv_album_name is absent, flTag, ll_album and sdv_album are found, the fourth
    // break leaves id at R.id.tv_album_name, and the exception below reports that id.
    missingId: {
      id = R.id.flTag;
      // findViewById matches the root or any descendant, so the tag layout can sit at any depth
      // under the root.
      SingleLineTagLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.sdv_album;
      SimpleDraweeView sdvAlbum = rootView.findViewById(id);
      if (sdvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = rootView.findViewById(id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type, even with
      // all children found.
      return new MallAdapterStoreDetailVerticalAlbumBinding((ConstraintLayout) rootView, flTag,
          llAlbum, sdvAlbum, tvAlbumName, tvAlbumNum);
    }
    // The resource name gives a readable id in the message; an id with no resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

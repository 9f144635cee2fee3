/*
 * Holds the views of one album item as typed final fields: an image, a single-line tag layout and
 * two texts. Inflating goes through bind, which looks up the four ids in order and fails on the
 * first one not found. A built instance therefore has all four views.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.flowlayout.SingleLineTagLayout;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailHorizontalAlbumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast requires the inflated root to be a ConstraintLayout,
   * or it throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAlbum;

  @NonNull
  public final SingleLineTagLayout slTag;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumNum;

  private MallAdapterStoreDetailHorizontalAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvAlbum, @NonNull SingleLineTagLayout slTag,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumNum) {
    this.rootView = rootView;
    this.sdvAlbum = sdvAlbum;
    this.slTag = slTag;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumNum = tvAlbumNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailHorizontalAlbumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailHorizontalAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but the inflater never attaches the root. The
    // conditional addView below does that, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_horizontal_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailHorizontalAlbumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Each null lookup breaks out and skips the constructor. With sdv_album present but slTag
    // missing, id holds slTag's id when the exception below is built.
    missingId: {
      id = R.id.sdv_album;
      SimpleDraweeView sdvAlbum = rootView.findViewById(id);
      if (sdvAlbum == null) {
        break missingId;
      }

      id = R.id.slTag;
      SingleLineTagLayout slTag = rootView.findViewById(id);
      if (slTag == null) {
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

      return new MallAdapterStoreDetailHorizontalAlbumBinding((ConstraintLayout) rootView, sdvAlbum,
          slTag, tvAlbumName, tvAlbumNum);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message so the
    // missing view can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

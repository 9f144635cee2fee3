/*
 * Binds an album module: a ConstraintLayout root holding a title row, a more-link made of an image
 * and a text, a title text view and a recycler view for the album items. bind resolves all five by
 * id in field order under the given root and only then creates the holder, so a holder never
 * exists with some views unset. inflate only produces the root for bind.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterStoreDetailAlbumModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAlbumTitle;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvMore;

  private MallAdapterStoreDetailAlbumModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llAlbumTitle,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvAlbumTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llAlbumTitle = llAlbumTitle;
    this.rvAlbum = rvAlbum;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailAlbumModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailAlbumModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand gives bind the layout root in both cases; when
    // attaching, parent must not be null.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_album_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailAlbumModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id is in camel case while the others use underscores; the lookup depends only on the
      // value of the R constant, not on its spelling.
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        id = R.id.ivMore;
        break missingId;
      }
      LinearLayout llAlbumTitle = rootView.findViewById(R.id.ll_album_title);
      if (llAlbumTitle == null) {
        id = R.id.ll_album_title;
        break missingId;
      }
      RecyclerView rvAlbum = rootView.findViewById(R.id.rv_album);
      if (rvAlbum == null) {
        id = R.id.rv_album;
        break missingId;
      }
      TextView tvAlbumTitle = rootView.findViewById(R.id.tv_album_title);
      if (tvAlbumTitle == null) {
        id = R.id.tv_album_title;
        break missingId;
      }
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }
      // The root cast requires a ConstraintLayout at the top of the layout. It fails with
      // ClassCastException otherwise, and only after all five lookups have run.
      return new MallAdapterStoreDetailAlbumModuleBinding((ConstraintLayout) rootView, ivMore,
          llAlbumTitle, rvAlbum, tvAlbumTitle, tvMore);
    }
    // For a missing rv_album, the message ends with id/rv_album, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

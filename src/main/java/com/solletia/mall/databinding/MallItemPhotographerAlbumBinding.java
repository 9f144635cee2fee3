/*
 * Wraps the mall_item_photographer_album layout, a RelativeLayout root with a single
 * SimpleDraweeView child. The inflate methods produce the root and then call bind. bind looks up
 * that one child by id and either builds the holder or throws a NullPointerException naming
 * sdv_album.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemPhotographerAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAlbum;

  private MallItemPhotographerAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvAlbum) {
    this.rootView = rootView;
    this.sdvAlbum = sdvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemPhotographerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemPhotographerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.mall_item_photographer_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemPhotographerAlbumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.sdv_album;
      SimpleDraweeView sdvAlbum = rootView.findViewById(id);
      if (sdvAlbum == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other type fails with
      // ClassCastException.
      return new MallItemPhotographerAlbumBinding((RelativeLayout) rootView, sdvAlbum);
    }
    // Reached only when sdv_album was not found, so here id always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

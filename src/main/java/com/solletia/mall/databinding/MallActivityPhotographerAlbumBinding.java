/*
 * Binds the mall_activity_photographer_album layout: a ConstraintLayout root holding a
 * JHPullLayout with id rf_layout and a RecyclerView with id rv_album. inflate builds the tree and
 * hands its root to bind. bind finds both children, casts them, and builds the holder, or throws
 * naming the first id it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallActivityPhotographerAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvAlbum;

  private MallActivityPhotographerAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityPhotographerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPhotographerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so the returned root is the layout's own root
    // and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_photographer_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPhotographerAlbumBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = (JHPullLayout) rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = (RecyclerView) rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, and the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new MallActivityPhotographerAlbumBinding((ConstraintLayout) rootView, rfLayout,
          rvAlbum);
    }
    // Reached only through a break, so id is rf_layout or rv_album, whichever was absent first,
    // resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mall_layout_album_list layout: a LinearLayout root holding a JHPullLayout with id
 * rf_layout and a RecyclerView with id rvAlbum. inflate creates the tree and passes the root to
 * bind, which finds both children in that order. It returns a binding that exposes them as final
 * fields. If either is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallLayoutAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvAlbum;

  private MallLayoutAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects.
    // Attaching, when asked, happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_layout_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutAlbumListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MallLayoutAlbumListBinding((LinearLayout) rootView, rfLayout, rvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the collection item layout: a SimpleDraweeView cover plus title and user name text views
 * under a ConstraintLayout root. Callers get the holder from inflate or straight from bind. bind
 * verifies sdv_cover, tv_title and tv_user_name in that order and reports the first one not found
 * as a NullPointerException.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterWeddingFashionCollectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SimpleDraweeView sdvCover;

  public final TextView tvTitle;

  public final TextView tvUserName;

  private MarryAdapterWeddingFashionCollectionBinding(ConstraintLayout rootView,
      SimpleDraweeView sdvCover, TextView tvTitle, TextView tvUserName) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null as parent means the root's layout_ attributes have no container to produce layout
   * params from.
   */
  public static MarryAdapterWeddingFashionCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_collection, parent, false);
    if (attachToParent) {
      // Added only here, after inflating detached, so the returned root and the view placed in
      // parent are the same object.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionCollectionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MarryAdapterWeddingFashionCollectionBinding((ConstraintLayout) rootView, sdvCover,
          tvTitle, tvUserName);
    }
    // The name comes from the view's Resources; an id they do not contain would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

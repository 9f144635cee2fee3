/*
 * Binds home_model_topstore_lvpai_layout: a RelativeLayout root holding one required
 * SimpleDraweeView with id img, with the root also exposed as layout. inflate creates the tree and
 * bind checks for img, then either builds the object or throws a NullPointerException naming the
 * missing id.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

/**
 * A view binding for layout file home_model_topstore_lvpai_layout.xml
 */
public final class HomeModelTopstoreLvpaiLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SimpleDraweeView img;

  public final RelativeLayout layout;

  private HomeModelTopstoreLvpaiLayoutBinding(RelativeLayout rootView, SimpleDraweeView img,
      RelativeLayout layout) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeModelTopstoreLvpaiLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeModelTopstoreLvpaiLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that a true attachToParent adds the view exactly once,
    // through addView.
    View root = inflater.inflate(R.layout.home_model_topstore_lvpai_layout, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeModelTopstoreLvpaiLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // layout is the root cast, not a child lookup, so layout and rootView are the same object
      // and only img can be missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new HomeModelTopstoreLvpaiLayoutBinding((RelativeLayout) rootView, img, layout);
    }
    // With a single lookup, id here is always R.id.img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

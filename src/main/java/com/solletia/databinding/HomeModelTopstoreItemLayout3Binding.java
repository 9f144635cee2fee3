/*
 * Binds the home_model_topstore_item_layout3 layout: it inflates the layout when asked, then looks
 * up two SimpleDraweeViews and a TextView under the root and keeps them with the root for direct
 * access. The layout field is not looked up by id; it is the root itself, cast again, so it and
 * getRoot return the same view. bind checks the children in the order img, img2, tv and fails on
 * the first one absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

/**
 * A view binding for layout file home_model_topstore_item_layout3.xml
 */
public final class HomeModelTopstoreItemLayout3Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SimpleDraweeView img;

  public final SimpleDraweeView img2;

  public final RelativeLayout layout;

  public final TextView tv;

  /**
   * rootView and layout receive the same object from bind, so changes made through one are seen
   * through the other.
   */
  private HomeModelTopstoreItemLayout3Binding(RelativeLayout rootView, SimpleDraweeView img,
      SimpleDraweeView img2, RelativeLayout layout, TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.img2 = img2;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeModelTopstoreItemLayout3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeModelTopstoreItemLayout3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation only borrows the parent's layout params; attaching is
    // left to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_model_topstore_item_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeModelTopstoreItemLayout3Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      SimpleDraweeView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layout, so a root that is not a RelativeLayout
      // throws ClassCastException before tv is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new HomeModelTopstoreItemLayout3Binding((RelativeLayout) rootView, img, img2, layout,
          tv);
    }
    // If img and img2 are found but tv is not, id still holds R.id.tv, so the message names the tv
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

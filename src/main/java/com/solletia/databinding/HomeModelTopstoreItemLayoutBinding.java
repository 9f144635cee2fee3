/*
 * Gives typed access to the home_model_topstore_item_layout layout: a SimpleDraweeView with id
 * img, a TextView with id tv, and the RelativeLayout root, exposed both through getRoot and as
 * layout. Inflation goes through bind, which fails fast with a NullPointerException naming the
 * first required id it cannot find.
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
 * A view binding for layout file home_model_topstore_item_layout.xml
 */
public final class HomeModelTopstoreItemLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SimpleDraweeView img;

  public final RelativeLayout layout;

  public final TextView tv;

  /**
   * Callers never build this directly; bind passes the same root object as both rootView and
   * layout.
   */
  private HomeModelTopstoreItemLayoutBinding(RelativeLayout rootView, SimpleDraweeView img,
      RelativeLayout layout, TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeModelTopstoreItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeModelTopstoreItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.home_model_topstore_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeModelTopstoreItemLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root stands in for layout; this cast sits between the img and tv checks, so a wrong
      // root type surfaces as ClassCastException only after img is found.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new HomeModelTopstoreItemLayoutBinding((RelativeLayout) rootView, img, layout, tv);
    }
    // id holds whichever lookup failed, R.id.img or R.id.tv, and its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

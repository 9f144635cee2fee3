/*
 * Binds home_nav_item_view: a LinearLayout root with a SimpleDraweeView givNav and a TextView
 * homeItemTitle, both found by id so callers can set image and title directly. inflate optionally
 * attaches to a parent, and bind returns only when both children exist.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

/**
 * A view binding for layout file home_nav_item_view.xml
 */
public final class HomeNavItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SimpleDraweeView givNav;

  public final TextView homeItemTitle;

  private HomeNavItemViewBinding(LinearLayout rootView, SimpleDraweeView givNav,
      TextView homeItemTitle) {
    this.rootView = rootView;
    this.givNav = givNav;
    this.homeItemTitle = homeItemTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeNavItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeNavItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens just below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_nav_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeNavItemViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // givNav is checked before homeItemTitle, so when both are absent the error names giv_nav.
    missingId: {
      id = R.id.giv_nav;
      SimpleDraweeView givNav = rootView.findViewById(id);
      if (givNav == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      TextView homeItemTitle = rootView.findViewById(id);
      if (homeItemTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeNavItemViewBinding((LinearLayout) rootView, givNav, homeItemTitle);
    }
    // id is R.id.giv_nav or R.id.home_item_title, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the home_nav_item_view layout, which has a LinearLayout root, to a drawee and a title text
 * view. Both inflate overloads pass the inflated root to bind. bind finds giv_nav and then
 * home_item_title, and either builds the holder or throws naming the first missing id.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeNavItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView givNav;

  @NonNull
  public final TextView homeItemTitle;

  private HomeNavItemViewBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView givNav,
      @NonNull TextView homeItemTitle) {
    this.rootView = rootView;
    this.givNav = givNav;
    this.homeItemTitle = homeItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the item layout itself; the parent, if given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.home_nav_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both views are missing, the break here leaves id as R.id.giv_nav, so that is the one
      // named.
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

      // Throws ClassCastException if the root is not a LinearLayout, and only after both lookups
      // succeed.
      return new HomeNavItemViewBinding((LinearLayout) rootView, givNav, homeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

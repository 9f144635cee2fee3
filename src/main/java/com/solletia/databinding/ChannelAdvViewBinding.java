/*
 * Holds a ConstraintLayout root and its two SimpleDraweeView children, found once by id so callers
 * reach them as fields. Both inflate overloads end in bind, which either builds the binding or
 * throws naming the first id it could not resolve.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ChannelAdvViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SimpleDraweeView givAdv;

  public final SimpleDraweeView sdvBgImage;

  private ChannelAdvViewBinding(ConstraintLayout rootView, SimpleDraweeView givAdv,
      SimpleDraweeView sdvBgImage) {
    this.rootView = rootView;
    this.givAdv = givAdv;
    this.sdvBgImage = sdvBgImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChannelAdvViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChannelAdvViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater only takes layout params from parent; the add
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.channel_adv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChannelAdvViewBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still naming it, so if both views are missing the message
    // names giv_adv.
    missingId: {
      id = R.id.giv_adv;
      SimpleDraweeView givAdv = (SimpleDraweeView) rootView.findViewById(id);
      if (givAdv == null) {
        break missingId;
      }

      id = R.id.sdv_bg_image;
      SimpleDraweeView sdvBgImage = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvBgImage == null) {
        break missingId;
      }

      return new ChannelAdvViewBinding((ConstraintLayout) rootView, givAdv, sdvBgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout rooted in a LinearLayout to its four required children: an image, a
 * play icon, the container around them and a description text. Inflation through either inflate
 * overload hands the new tree to bind. Bind builds an instance only after every child has been
 * found, so callers can use all fields without null checks.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAlbulCaseDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvDesc;

  private MallAlbulCaseDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView img, @NonNull ImageView imgPlay, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.img = img;
    this.imgPlay = imgPlay;
    this.rlImage = rlImage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAlbulCaseDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbulCaseDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent, while the explicit addView below controls attaching.
    View root = inflater.inflate(R.layout.mall_albul_case_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbulCaseDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first miss; findViewById also checks the
      // root itself, not only its descendants.
      id = R.id.img;
      SimpleDraweeView img = (SimpleDraweeView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = (ImageView) rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = (RelativeLayout) rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new MallAlbulCaseDetailItemLayoutBinding((LinearLayout) rootView, img, imgPlay,
          rlImage, tvDesc);
    }
    // id still holds the failed lookup; an absent rlImage, for example, yields a message with its
    // resource name after img and imgPlay were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

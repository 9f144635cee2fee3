/*
 * Binds the bbs_avator_layout tree. inflate builds it from the layout, and bind collects the image
 * view and two SimpleDraweeView children by id into final fields. The root RelativeLayout appears
 * twice, as the private rootLayout returned by getRoot and as the public rootView field, and both
 * hold the same object. A required child that is absent makes bind throw instead of returning a
 * partial binding.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsAvatorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivVest;

  /**
   * Points at the root itself, the same object getRoot returns, not a nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  private BbsAvatorLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivVest,
      @NonNull RelativeLayout rootView, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvIdentityIcon) {
    this.rootLayout = rootLayout;
    this.ivVest = ivVest;
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.sdvIdentityIcon = sdvIdentityIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BbsAvatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAvatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root; the parent, when given, only
    // supplies layout params, and attaching is done separately with addView.
    View root = inflater.inflate(R.layout.bbs_avator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAvatorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_vest;
      ImageView ivVest = rootView.findViewById(id);
      if (ivVest == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so a root of another type throws
      // ClassCastException once ivVest has been found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      return new BbsAvatorLayoutBinding((RelativeLayout) rootView, ivVest, rootView1, sdvAvatar,
          sdvIdentityIcon);
    }
    // For a missing sdv_avatar, the message ends in the resource name of that id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the setting_item_store_account_list layout: three TextViews, a SimpleDraweeView and an
 * ImageView under a LinearLayout root. inflate creates the tree, and bind resolves the five IDs in
 * a fixed order, returning a binding only when all are found. Otherwise bind throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class SettingItemStoreAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView switchBtn;

  /**
   * Named after the view ID type; it holds a TextView and has no relation to Java types.
   */
  @NonNull
  public final TextView type;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  private SettingItemStoreAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView switchBtn, @NonNull TextView type, @NonNull SimpleDraweeView userImage,
      @NonNull ImageView userLevel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.type = type;
    this.userImage = userImage;
    this.userLevel = userLevel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemStoreAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemStoreAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; whether the root is added to it is
    // decided solely by attachToParent.
    View root = inflater.inflate(R.layout.setting_item_store_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemStoreAccountListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run switch_btn, type, user_image, user_level, then user_name. For example, if
    // user_image is missing, the third check breaks, and id, still R.id.user_image, is resolved to
    // its name below.
    missingId: {
      id = R.id.switch_btn;
      TextView switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_image;
      SimpleDraweeView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_level;
      ImageView userLevel = rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind receives a tree with a different
      // root type.
      return new SettingItemStoreAccountListBinding((LinearLayout) rootView, switchBtn, type,
          userImage, userLevel, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

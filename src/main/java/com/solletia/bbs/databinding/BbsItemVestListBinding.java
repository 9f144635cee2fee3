/*
 * Binds the bbs_item_vest_list layout, a LinearLayout root holding three TextViews, a
 * SimpleDraweeView and an ImageView. The inflate overloads create the views from that resource and
 * pass the root to bind. bind finds the five children by id, in a fixed order, and builds an
 * object that keeps them in public final fields. A missing child ends binding with an exception
 * instead of leaving a null field.
 */
package com.solletia.bbs.databinding;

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
import com.solletia.bbs.R;

public final class BbsItemVestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final TextView type;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  private BbsItemVestListBinding(@NonNull LinearLayout rootView, @NonNull TextView switchBtn,
      @NonNull TextView type, @NonNull SimpleDraweeView userImage, @NonNull ImageView userLevel,
      @NonNull TextView userName) {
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
  public static BbsItemVestListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached, and its layout params unset, until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemVestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than the parent, so bind
    // searches the item's own tree. addView below attaches it only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.bbs_item_vest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemVestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of checks: switch_btn, type, user_image, user_level, user_name. Only the first absent
    // one is reported, because its break skips all later lookups.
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

      // Each reference was checked as non-null above. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BbsItemVestListBinding((LinearLayout) rootView, switchBtn, type, userImage,
          userLevel, userName);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

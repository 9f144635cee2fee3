/*
 * Binds a followed-user row: avatar, name, description, follow-status text, a store-binding icon
 * and a constraint Barrier. Rows are created through inflate or attached to existing views through
 * bind, and both paths converge on bind. bind resolves all six children in alphabetical ID order
 * and either returns a complete holder or throws naming the first absent one.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;

public final class AdapterFollowUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other children by their edges. It is still
   * a View with an ID, so it is looked up and required like the others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBindStoreIcon;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvName;

  private AdapterFollowUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivBindStoreIcon,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvDesc,
      @NonNull TextView tvFollowStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBindStoreIcon = ivBindStoreIcon;
    this.sdvAvatar = sdvAvatar;
    this.tvDesc = tvDesc;
    this.tvFollowStatus = tvFollowStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView below then
    // attaches on request, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_follow_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowUserListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the single exit below report whichever view was
    // missing. For example, if only tv_follow_status is absent, four lookups pass before it and
    // the message names id/tv_follow_status.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_bind_store_icon;
      ImageView ivBindStoreIcon = (ImageView) rootView.findViewById(id);
      if (ivBindStoreIcon == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = (TextView) rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterFollowUserListBinding((ConstraintLayout) rootView, barrier,
          ivBindStoreIcon, sdvAvatar, tvDesc, tvFollowStatus, tvName);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

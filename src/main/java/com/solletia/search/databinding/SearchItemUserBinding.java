/*
 * Inflates the search_item_user layout and keeps typed references to its ConstraintLayout root and
 * seven children. Both inflate overloads end in bind, which checks each id in order, stops at the
 * first view it cannot find and throws with that view's resource name, and otherwise builds the
 * instance through the private constructor. Fields are final and set once.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.search.R;

public final class SearchItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollowBtn;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final SimpleDraweeView sdvUserHead;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every child lookup has succeeded, so none of the child arguments
   * is null.
   */
  private SearchItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFollowBtn, @NonNull ImageView ivTag,
      @NonNull SimpleDraweeView sdvIdentityIcon, @NonNull SimpleDraweeView sdvUserHead,
      @NonNull TextView tvHeat, @NonNull TextView tvUserDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivFollowBtn = ivFollowBtn;
    this.ivTag = ivTag;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.sdvUserHead = sdvUserHead;
    this.tvHeat = tvHeat;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; when attachToParent is
    // true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.search_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById checks the root and all its descendants, so these views may sit at any depth
      // of the tree.
      id = R.id.iv_follow_btn;
      ImageView ivFollowBtn = rootView.findViewById(id);
      if (ivFollowBtn == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.sdv_user_head;
      SimpleDraweeView sdvUserHead = rootView.findViewById(id);
      if (sdvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seven lookups, so a missing child
      // is reported ahead of a wrong root type.
      return new SearchItemUserBinding((ConstraintLayout) rootView, ivFollowBtn, ivTag,
          sdvIdentityIcon, sdvUserHead, tvHeat, tvUserDesc, tvUserName);
    }
    // For example, if the first six views exist but tv_user_name does not, id still equals
    // R.id.tv_user_name and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

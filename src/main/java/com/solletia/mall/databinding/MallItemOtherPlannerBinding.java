/*
 * Binds the other-planner item layout: a LinearLayout root holding an avatar drawee view and
 * TextViews for level and name. llPlanner is the root itself, so it is never looked up or reported
 * missing. Both inflate overloads end in bind, which checks sdv_avatar, tv_level and tv_name in
 * that order. It returns a binding only when all three are present, and otherwise throws naming
 * the first one not found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemOtherPlannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llPlanner;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private MallItemOtherPlannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlanner, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llPlanner = llPlanner;
    this.sdvAvatar = sdvAvatar;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemOtherPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemOtherPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not the parent, for bind to cast.
    View root = inflater.inflate(R.layout.mall_item_other_planner, parent, false);
    // addView is called on parent here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemOtherPlannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before any child
      // is checked.
      LinearLayout llPlanner = (LinearLayout) rootView;

      // Order matters for reporting: with tv_level and tv_name both absent, the exception names
      // tv_level.
      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MallItemOtherPlannerBinding((LinearLayout) rootView, llPlanner, sdvAvatar, tvLevel,
          tvName);
    }
    // Turns the failing int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

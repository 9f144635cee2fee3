/*
 * Holds the avatar, level text and name text of the mall_item_photographer layout, plus its
 * RelativeLayout root. Both inflate variants end in bind. bind takes the root as rlPhotographer
 * and then looks up the three children in order. It throws a NullPointerException carrying the
 * first missing id's resource name.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemPhotographerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlPhotographer;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private MallItemPhotographerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPhotographer, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlPhotographer = rlPhotographer;
    this.sdvAvatar = sdvAvatar;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemPhotographerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemPhotographerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; with attachToParent true and a null parent,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.mall_item_photographer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemPhotographerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Taken from the root without a lookup, before id is first assigned. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlPhotographer = (RelativeLayout) rootView;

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

      return new MallItemPhotographerBinding((RelativeLayout) rootView, rlPhotographer, sdvAvatar,
          tvLevel, tvName);
    }
    // If only tv_name is absent, sdv_avatar and tv_level are found first and id ends as
    // R.id.tv_name, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

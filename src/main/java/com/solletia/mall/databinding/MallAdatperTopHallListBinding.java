/*
 * Holds the views of one row layout rooted in a RelativeLayout, giving callers its four required
 * children as final fields. Both inflate overloads funnel into bind, which looks up each child and
 * calls the private constructor only when all are found, so every instance has non-null fields. A
 * missing child ends in a NullPointerException that names its resource.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdatperTopHallListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSubscript;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvName;

  private MallAdatperTopHallListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSubscript, @NonNull RelativeLayout rlContainer,
      @NonNull SimpleDraweeView sdvLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSubscript = ivSubscript;
    this.rlContainer = rlContainer;
    this.sdvLogo = sdvLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdatperTopHallListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdatperTopHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_adatper_top_hall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdatperTopHallListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_subscript;
      ImageView ivSubscript = (ImageView) rootView.findViewById(id);
      if (ivSubscript == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new MallAdatperTopHallListBinding((RelativeLayout) rootView, ivSubscript, rlContainer,
          sdvLogo, tvName);
    }
    // Reached only through a break, so id names the first absent child; if rl_container is
    // missing, the message names it and sdv_logo and tv_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mv_item_gift_cash layout: nine children, namely an ImageView, a LinearLayout, a
 * SimpleDraweeView, a Switch and five TextViews, sit under a ConstraintLayout root. inflate builds
 * the tree and optionally adds it to a parent, then bind resolves every child by id in a fixed
 * order. bind either returns a binding whose fields are all non-null, or throws naming the first
 * id it could not find. Callers change the item's views through these fields, and the fields stay
 * fixed for the binding's lifetime.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvItemGiftCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llImageBorder;

  @NonNull
  public final SimpleDraweeView sdvPhoto;

  /**
   * A platform android.widget.Switch, so the view under sw_show must be that widget or a subclass
   * of it.
   */
  @NonNull
  public final Switch swShow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  private MvItemGiftCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llImageBorder, @NonNull SimpleDraweeView sdvPhoto,
      @NonNull Switch swShow, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvShow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llImageBorder = llImageBorder;
    this.sdvPhoto = sdvPhoto;
    this.swShow = swShow;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemGiftCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemGiftCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so that the layout root, not the parent, comes back for
    // bind; the optional addView afterwards does the attaching.
    View root = inflater.inflate(R.layout.mv_item_gift_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemGiftCashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Nine lookups run in order, from iv_new to tv_time. If, for example, both sw_show and
    // tv_money are absent, id still holds sw_show when the block exits, so only sw_show is
    // reported.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_image_border;
      LinearLayout llImageBorder = rootView.findViewById(id);
      if (llImageBorder == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      SimpleDraweeView sdvPhoto = rootView.findViewById(id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.sw_show;
      Switch swShow = rootView.findViewById(id);
      if (swShow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // tv_name and tv_time are shared id names that other layouts also use; the lookup is scoped
      // to this rootView, so views in other item layouts are never matched.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires a ConstraintLayout root.
      return new MvItemGiftCashBinding((ConstraintLayout) rootView, ivNew, llImageBorder, sdvPhoto,
          swShow, tvDesc, tvMoney, tvName, tvShow, tvTime);
    }
    // Turns the saved id into its resource name for the exception text; a NullPointerException is
    // thrown, not a resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

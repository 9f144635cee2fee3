/*
 * Binds the mv_item_common_template layout: it holds two ImageViews, three TextViews and a
 * SimpleDraweeView under a ConstraintLayout root. Both inflate overloads create the view tree and
 * pass its root to bind, which resolves each child by id in declaration order. A binding exists
 * only when all six are found; otherwise bind throws with the resource name of the first missing
 * id.
 */
package com.solletia.mv.databinding;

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
import com.solletia.mv.R;

public final class MvItemCommonTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view under iv_free must be a TextView, and ImageView methods
   * are not available on this field.
   */
  @NonNull
  public final TextView ivFree;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSuper;

  @NonNull
  public final SimpleDraweeView svMv;

  @NonNull
  public final TextView tvLongImage;

  @NonNull
  public final TextView tvUnlock;

  private MvItemCommonTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivFree, @NonNull ImageView ivPlay, @NonNull ImageView ivSuper,
      @NonNull SimpleDraweeView svMv, @NonNull TextView tvLongImage, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.ivPlay = ivPlay;
    this.ivSuper = ivSuper;
    this.svMv = svMv;
    this.tvLongImage = tvLongImage;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemCommonTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemCommonTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so the call returns the template root that bind expects;
    // attaching to the parent, when asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.mv_item_common_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemCommonTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order iv_free, iv_play, iv_super, sv_mv, tv_long_image, tv_unlock; the
    // exception reports the first id missing in that sequence.
    missingId: {
      id = R.id.iv_free;
      TextView ivFree = rootView.findViewById(id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_super;
      ImageView ivSuper = rootView.findViewById(id);
      if (ivSuper == null) {
        break missingId;
      }

      id = R.id.sv_mv;
      // The SimpleDraweeView comes from the Fresco library; this step only finds it, and no image
      // is set here.
      SimpleDraweeView svMv = rootView.findViewById(id);
      if (svMv == null) {
        break missingId;
      }

      id = R.id.tv_long_image;
      TextView tvLongImage = rootView.findViewById(id);
      if (tvLongImage == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // All six children are non-null at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new MvItemCommonTemplateBinding((ConstraintLayout) rootView, ivFree, ivPlay, ivSuper,
          svMv, tvLongImage, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

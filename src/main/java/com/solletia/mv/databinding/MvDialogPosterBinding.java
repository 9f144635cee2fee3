/*
 * Holds typed references to the views of the mv_dialog_poster layout: a ViewPager, seven
 * TextViews, a background View and the ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated tree to bind. Both inflate
 * overloads end in bind, which looks up each child by id and hands them all to the private
 * constructor. The binding keeps no state beyond these final references, so one instance serves
 * one inflated tree for as long as that tree lives.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

/**
 * Instances come only from bind, so every public field is set once and is non-null by the time a
 * caller sees it.
 */
public final class MvDialogPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqQzone;

  @NonNull
  public final TextView tvSavePhoto;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvWxBtn;

  @NonNull
  public final TextView tvWxCircleBtn;

  @NonNull
  public final View vBg;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final ViewPager vpPoster;

  private MvDialogPosterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvQq, @NonNull TextView tvQqQzone, @NonNull TextView tvSavePhoto,
      @NonNull TextView tvSina, @NonNull TextView tvWxBtn, @NonNull TextView tvWxCircleBtn,
      @NonNull View vBg, @NonNull ConstraintLayout vRoot, @NonNull ViewPager vpPoster) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvQq = tvQq;
    this.tvQqQzone = tvQqQzone;
    this.tvSavePhoto = tvSavePhoto;
    this.tvSina = tvSina;
    this.tvWxBtn = tvWxBtn;
    this.tvWxCircleBtn = tvWxCircleBtn;
    this.vBg = vBg;
    this.vRoot = vRoot;
    this.vpPoster = vpPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvDialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached; use the three-argument form when
    // the final container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvDialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the inflated
    // root itself comes back and the parent only supplies layout params. A true attachToParent
    // therefore needs a non-null parent, or the addView call below fails.
    View root = inflater.inflate(R.layout.mv_dialog_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvDialogPosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // findViewById searches the root and all its descendants. The lookups run in this fixed
      // order and stop at the first null, so when several ids are missing only the first one is
      // named; for example, a layout lacking both tv_qq and tv_sina reports tv_qq.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_qzone;
      TextView tvQqQzone = rootView.findViewById(id);
      if (tvQqQzone == null) {
        break missingId;
      }

      id = R.id.tv_save_photo;
      TextView tvSavePhoto = rootView.findViewById(id);
      if (tvSavePhoto == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = rootView.findViewById(id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_wx_btn;
      TextView tvWxBtn = rootView.findViewById(id);
      if (tvWxBtn == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle_btn;
      TextView tvWxCircleBtn = rootView.findViewById(id);
      if (tvWxCircleBtn == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // vRoot needs no lookup: it is the root cast to ConstraintLayout, the same object getRoot
      // returns. A root of any other type throws ClassCastException here, after the earlier
      // lookups have already passed.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.vp_poster;
      ViewPager vpPoster = rootView.findViewById(id);
      if (vpPoster == null) {
        break missingId;
      }

      return new MvDialogPosterBinding((ConstraintLayout) rootView, tvCancel, tvQq, tvQqQzone,
          tvSavePhoto, tvSina, tvWxBtn, tvWxCircleBtn, vBg, vRoot, vpPoster);
    }
    // getResourceName yields the full package:type/entry form, so a missing vp_poster is reported
    // with its package prefix followed by id/vp_poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

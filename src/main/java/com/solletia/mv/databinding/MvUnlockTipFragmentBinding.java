/*
 * Gives typed access to the views of the mv_unlock_tip_fragment layout: a button, a wrapper
 * layout, two images, a Space and a text view. The inflate overloads create the view tree and
 * delegate to bind. bind looks up six ids in a fixed order and constructs the instance only if all
 * are found. The root must be a ConstraintLayout.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * Unlike the other bindings with a ConstraintLayout root, this one has no vRoot field; the root is
 * reachable only through getRoot.
 */
public final class MvUnlockTipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoost;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final Space sTop;

  @NonNull
  public final TextView tvDesc;

  /**
   * Assigns the references bind has already checked; no other path creates an instance.
   */
  private MvUnlockTipFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBoost,
      @NonNull ConstraintLayout clWrap, @NonNull ImageView ivClose, @NonNull ImageView ivUnlock,
      @NonNull Space sTop, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.clWrap = clWrap;
    this.ivClose = ivClose;
    this.ivUnlock = ivUnlock;
    this.sTop = sTop;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvUnlockTipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvUnlockTipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; a non-null parent still supplies layout
    // params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.mv_unlock_tip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvUnlockTipFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so fixing one missing view can reveal another on the
      // next run.
      id = R.id.btn_boost;
      Button btnBoost = rootView.findViewById(id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = rootView.findViewById(id);
      if (ivUnlock == null) {
        break missingId;
      }

      // sTop must be a Space with this id, or the typed assignment throws ClassCastException.
      id = R.id.s_top;
      Space sTop = rootView.findViewById(id);
      if (sTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass, so a wrong root class is reported
      // only when no child is missing.
      return new MvUnlockTipFragmentBinding((ConstraintLayout) rootView, btnBoost, clWrap, ivClose,
          ivUnlock, sTop, tvDesc);
    }
    // Built from the id of the failed lookup; the resulting resource name is the message's only
    // detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

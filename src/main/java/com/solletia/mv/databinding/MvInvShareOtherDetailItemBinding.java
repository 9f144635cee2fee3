/*
 * Binds the mv_inv_share_other_detail_item layout, whose root is a LinearLayout holding a bottom
 * LinearLayout and five TextViews. inflate inflates without attaching, optionally adds the view to
 * the parent, and calls bind. bind finds the six children in declaration order and returns a
 * binding only when every one exists; otherwise it throws naming the first missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvInvShareOtherDetailItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() returns a LinearLayout and bind requires the layout's top
   * view to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  private MvInvShareOtherDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvLook, @NonNull TextView tvName,
      @NonNull TextView tvProcess, @NonNull TextView tvStatus, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvProcess = tvProcess;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvShareOtherDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root receives no container layout params because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvShareOtherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a parent passed only for layout params leaves the view unattached;
    // attachToParent true adds it through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_inv_share_other_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvShareOtherDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException after all six
      // lookups have succeeded.
      return new MvInvShareOtherDetailItemBinding((LinearLayout) rootView, llBottom, tvLook, tvName,
          tvProcess, tvStatus, tvTag);
    }
    // id names the view whose lookup just failed; if only tv_tag is absent, the first five lookups
    // succeed and the message names tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

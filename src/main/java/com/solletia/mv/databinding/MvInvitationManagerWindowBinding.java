/*
 * Holds the delete label, feedback label and divider of the invitation manager window layout, with
 * a FrameLayout root. Inflating delegates to bind, which checks the three child IDs in order and
 * either returns a complete holder or throws, naming the missing view.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvInvitationManagerWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final View vDivide;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout vRoot;

  private MvInvitationManagerWindowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvFeedback, @NonNull View vDivide,
      @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvFeedback = tvFeedback;
    this.vDivide = vDivide;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvitationManagerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvitationManagerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent is used only for layout params, and
    // attaching is left to addView, which needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_invitation_manager_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvitationManagerWindowBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break the message names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout vRoot = (FrameLayout) rootView;

      return new MvInvitationManagerWindowBinding((FrameLayout) rootView, tvDelete, tvFeedback,
          vDivide, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

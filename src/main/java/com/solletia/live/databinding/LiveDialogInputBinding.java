/*
 * Binds the input dialog layout: a message EditText, a send TextView and a divider view. inflate
 * expands R.layout.live_dialog_input and passes the root to bind. bind takes the root itself as
 * clRoot and looks up the other three by ID. An absent view ends in NullPointerException naming
 * its ID.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveDialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etMsg;

  /**
   * Typed as plain View, so any view class with the line ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSendMsg;

  private LiveDialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etMsg, @NonNull View line,
      @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etMsg = etMsg;
    this.line = line;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. It is added to only when attachToParent is true,
    // and then it must be non-null.
    View root = inflater.inflate(R.layout.live_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // clRoot is the root itself, so it is the same object that getRoot returns. This cast runs
      // first, so a root that is not a ConstraintLayout fails with ClassCastException before any
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // rootView fills both the root and clRoot slots.
      return new LiveDialogInputBinding((ConstraintLayout) rootView, clRoot, etMsg, line,
          tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

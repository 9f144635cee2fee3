/*
 * Binds the live_dialog_task layout to typed fields. clRoot is not looked up by id; it is the root
 * view itself, so bind checks only six children. inflate builds the layout and delegates to bind,
 * which throws for the first absent child.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveDialogTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since both are set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as plain View, so any view class under this id is accepted, as with touchPoint.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final View touchPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private LiveDialogTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View line, @NonNull RecyclerView rvTaskList,
      @NonNull View touchPoint, @NonNull TextView tvSubTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.line = line;
    this.rvTaskList = rvTaskList;
    this.touchPoint = touchPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so the returned view is the layout root. bind casts that
    // root before any lookup.
    View root = inflater.inflate(R.layout.live_dialog_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;
    int id;
    // On a break, id names the lookup that returned null. The order below decides which one is
    // reported when several are missing.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      RecyclerView rvTaskList = rootView.findViewById(id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.touch_point;
      View touchPoint = rootView.findViewById(id);
      if (touchPoint == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot.
      return new LiveDialogTaskBinding((ConstraintLayout) rootView, clRoot, line, rvTaskList,
          touchPoint, tvSubTitle, tvTips, tvTitle);
    }
    // Example: with line and rv_task_list present but touch_point absent, the message ends in
    // id/touch_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

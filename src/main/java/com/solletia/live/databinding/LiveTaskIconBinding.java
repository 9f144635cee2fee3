/*
 * Binds the live_task_icon layout, a ConstraintLayout root holding a SimpleDraweeView and a
 * TextView, to final fields. inflate creates the tree and delegates to bind. bind looks up
 * sdv_task and then tv_perform_task_num, and it either returns a binding with both children or
 * throws, naming the first child it could not find.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveTaskIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvTask;

  @NonNull
  public final TextView tvPerformTaskNum;

  private LiveTaskIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvTask, @NonNull TextView tvPerformTaskNum) {
    this.rootView = rootView;
    this.sdvTask = sdvTask;
    this.tvPerformTaskNum = tvPerformTaskNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTaskIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTaskIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with false, so parent only supplies layout parameters.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.live_task_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTaskIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing child. For example, if sdv_task is absent, id stays
    // R.id.sdv_task and tv_perform_task_num is never checked, so the message names sdv_task alone.
    missingId: {
      id = R.id.sdv_task;
      SimpleDraweeView sdvTask = rootView.findViewById(id);
      if (sdvTask == null) {
        break missingId;
      }

      id = R.id.tv_perform_task_num;
      TextView tvPerformTaskNum = rootView.findViewById(id);
      if (tvPerformTaskNum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found. A root of another
      // type throws ClassCastException here.
      return new LiveTaskIconBinding((ConstraintLayout) rootView, sdvTask, tvPerformTaskNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the live_item_task layout, a ConstraintLayout root with a SimpleDraweeView
 * and two text views. inflate creates the tree and passes its root to bind. bind resolves all
 * three children in a fixed order and builds the binding only when every one is present.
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

public final class LiveItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvTaskIcon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTaskName;

  private LiveItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvTaskIcon, @NonNull TextView tvBtn, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.sdvTaskIcon = sdvTaskIcon;
    this.tvBtn = tvBtn;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is not
    // attached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked in the order sdv_task_icon, tv_btn, tv_task_name; id is updated before each lookup
      // so the break carries out the ID of the first one missing.
      id = R.id.sdv_task_icon;
      SimpleDraweeView sdvTaskIcon = rootView.findViewById(id);
      if (sdvTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every public field of the result is
      // non-null.
      return new LiveItemTaskBinding((ConstraintLayout) rootView, sdvTaskIcon, tvBtn, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the live_pip_layout layout, a ConstraintLayout root with a container and
 * an image view. bind requires both, checking the container first. The inflate overloads only
 * build the tree and pass its root to bind.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LivePipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this container; it adds no child views to it.
   */
  @NonNull
  public final ConstraintLayout clVideoHolder;

  @NonNull
  public final ImageView ivClose;

  private LivePipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoHolder, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clVideoHolder = clVideoHolder;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a supplied parent only sets LayoutParams; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_pip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that if ivClose is missing the error names iv_close, not
      // the earlier cl_video_holder.
      id = R.id.cl_video_holder;
      ConstraintLayout clVideoHolder = rootView.findViewById(id);
      if (clVideoHolder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new LivePipLayoutBinding((ConstraintLayout) rootView, clVideoHolder, ivClose);
    }
    // Reached only by break; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_message_view layout: inflate builds the view tree and hands it to bind, which
 * looks up the icon and count views by id and wraps them with the root in one holder, or throws
 * naming the first id it cannot find.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class CustomMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final TextView tvCount;

  private CustomMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessage, @NonNull ConstraintLayout rlMessage, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.rlMessage = rlMessage;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params but the root stays
    // detached; attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageViewBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure
    int id;
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }
      // The rlMessage field is the root itself rather than a child lookup, so the root must be a
      // ConstraintLayout or this cast throws.
      ConstraintLayout rlMessage = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      return new CustomMessageViewBinding((ConstraintLayout) rootView, ivMessage, rlMessage, tvCount);
    }
    // For example, if tv_count is absent, id still holds that id, so its resource name appears in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

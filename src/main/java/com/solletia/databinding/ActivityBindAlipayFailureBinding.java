/*
 * Gives typed access to the two TextViews of the activity_bind_alipay_failure layout, whose root
 * must be a LinearLayout. inflate builds the layout and calls bind. bind looks up
 * tv_failure_reason and then tv_rebind, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

/**
 * 绑定失败
 */
public final class ActivityBindAlipayFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvRebind;

  private ActivityBindAlipayFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFailureReason, @NonNull TextView tvRebind) {
    this.rootView = rootView;
    this.tvFailureReason = tvFailureReason;
    this.tvRebind = tvRebind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the returned root is always the layout root, whatever
    // parent is given.
    View root = inflater.inflate(R.layout.activity_bind_alipay_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayFailureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If tv_failure_reason is missing, the block exits with id still set to its value, and
    // tv_rebind is never looked up.
    missingId: {
      id = R.id.tv_failure_reason;
      TextView tvFailureReason = rootView.findViewById(id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tv_rebind;
      TextView tvRebind = rootView.findViewById(id);
      if (tvRebind == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityBindAlipayFailureBinding((LinearLayout) rootView, tvFailureReason,
          tvRebind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

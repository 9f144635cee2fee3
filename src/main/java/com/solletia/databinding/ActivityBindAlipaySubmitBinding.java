/*
 * Wraps the root of the activity_bind_alipay_submit layout and references none of its children, so
 * bind only checks the root and casts it.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

/**
 * 提交成功
 */
public final class ActivityBindAlipaySubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityBindAlipaySubmitBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipaySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipaySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_bind_alipay_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipaySubmitBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only missing-view error. A
    // null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ActivityBindAlipaySubmitBinding((RelativeLayout) rootView);
  }
}

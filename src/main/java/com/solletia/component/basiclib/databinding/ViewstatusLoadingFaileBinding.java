/*
 * Wraps the viewstatus_loading_faile layout, whose ScrollView root has no ID-bound children, so
 * the binding only holds and returns that root. Both inflate overloads create the view and pass it
 * to bind.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class ViewstatusLoadingFaileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ViewstatusLoadingFaileBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstatusLoadingFaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstatusLoadingFaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstatus_loading_faile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstatusLoadingFaileBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing would dereference rootView before the cast, and casting null
    // succeeds. This check makes a null argument fail with the message rootView instead of
    // yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewstatusLoadingFaileBinding((ScrollView) rootView);
  }
}

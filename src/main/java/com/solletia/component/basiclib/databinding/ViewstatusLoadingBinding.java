/*
 * Inflates or wraps the viewstatus_loading layout, a FrameLayout root containing one LinearLayout
 * exposed as vsLeRoot. Both inflate overloads delegate to bind, which requires that child and
 * otherwise throws a NullPointerException naming its resource ID.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class ViewstatusLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout vsLeRoot;

  private ViewstatusLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout vsLeRoot) {
    this.rootView = rootView;
    this.vsLeRoot = vsLeRoot;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true, the root is added
    // afterwards with addView, which places it last among the parent's children.
    View root = inflater.inflate(R.layout.viewstatus_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstatusLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vs_le_root;
      LinearLayout vsLeRoot = rootView.findViewById(id);
      if (vsLeRoot == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewstatusLoadingBinding((FrameLayout) rootView, vsLeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bbs_layout_state_no_info_list layout, whose root is a LinearLayout with no child views
 * kept, so the binding holds only that root. Both inflate overloads end in bind. bind rejects a
 * null view with a NullPointerException and casts any other view, throwing ClassCastException if
 * the root is not a LinearLayout.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsLayoutStateNoInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BbsLayoutStateNoInfoListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsLayoutStateNoInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsLayoutStateNoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here and the view is attached below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bbs_layout_state_no_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsLayoutStateNoInfoListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BbsLayoutStateNoInfoListBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the mv_template_tab layout, whose root must be a FrameLayout, and its one required
 * TextView, tv_new. inflate builds the tree and bind confirms that tv_new exists before
 * constructing the instance.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvTemplateTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNew;

  private MvTemplateTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvTemplateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that the inflated root, not the parent, is returned; the
    // parent is added to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.mv_template_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvTemplateTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, only after tv_new was found.
      return new MvTemplateTabBinding((FrameLayout) rootView, tvNew);
    }
    // tv_new is the only id checked, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

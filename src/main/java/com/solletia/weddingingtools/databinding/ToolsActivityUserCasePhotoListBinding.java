/*
 * Binds the tools_activity_user_case_photo_list layout, whose root is itself a RecyclerView and
 * which exposes no child fields. As a result, bind does no lookups: it only rejects null and casts
 * the root.
 */
package com.solletia.weddingingtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.weddingingtools.R;

public final class ToolsActivityUserCasePhotoListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ToolsActivityUserCasePhotoListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityUserCasePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityUserCasePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tools_activity_user_case_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityUserCasePhotoListBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, this explicit check turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root view is not a RecyclerView.
    return new ToolsActivityUserCasePhotoListBinding((RecyclerView) rootView);
  }
}

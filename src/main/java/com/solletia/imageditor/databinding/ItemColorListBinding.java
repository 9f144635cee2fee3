/*
 * Binds a colour-list item layout whose ConstraintLayout root holds one SimpleDraweeView. Use
 * inflate to create the row, or bind to wrap a row that already exists. bind throws
 * NullPointerException naming iv_color if that view cannot be found.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.imageditor.R;

public final class ItemColorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivColor;

  private ItemColorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used here. When attachToParent is true, addView attaches the
    // row, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_color;
      // findViewById searches the root and all its descendants, so iv_color may sit at any depth.
      SimpleDraweeView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemColorListBinding((ConstraintLayout) rootView, ivColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds marry_magic_view_layout, a ConstraintLayout root that must contain a TextView with id
 * tvTitle and a View with id viewLine. inflate builds the tree detached, adds it to parent when
 * asked, and passes it to bind. bind finds both children in that order and only then builds the
 * binding; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryMagicViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under R.id.viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private MarryMagicViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryMagicViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryMagicViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_magic_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryMagicViewLayoutBinding bind(@NonNull View rootView) {
    // i holds the id being searched for, so a break leaves it naming the missing view.
    int i;
    missingId: {
      // The ids here are camelCase and match the field names exactly, unlike the snake_case ids in
      // the other bindings.
      i = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(i);
      if (tvTitle == null) {
        break missingId;
      }

      i = R.id.viewLine;
      // Only checked when tvTitle was found, so a layout missing both reports tvTitle alone.
      View viewLine = rootView.findViewById(i);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type fails only when both children
      // exist.
      return new MarryMagicViewLayoutBinding((ConstraintLayout) rootView, tvTitle, viewLine);
    }
    // getResourceName converts the stored numeric id into its readable resource name for the
    // exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}

/*
 * Binds the title bar layout, whose root is a ConstraintLayout, to typed fields for the
 * LinearLayout clIm, the back ImageView and the title TextView. inflate builds the layout and
 * calls bind, which searches the ids in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl_im must be a LinearLayout in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clIm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private OrderBaseTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clIm, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clIm = clIm;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static OrderBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the title bar itself, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.order_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks from this block, skipping the return; id still holds the failed lookup,
    // with cl_im checked first, then iv_back, then tv_title.
    missingId: {
      id = R.id.cl_im;
      LinearLayout clIm = rootView.findViewById(id);
      if (clIm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OrderBaseTitleBarBinding((ConstraintLayout) rootView, clIm, ivBack, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mall_consult_short_text_layout views under a FrameLayout root: a ConstraintLayout
 * clShortText, the EditText etShortText, the ImageView ivShortText and the TextView
 * tvShortTextTitle. Both inflate overloads end in bind, which looks up the four ids in that order.
 * It builds the binding only if every one is present, so the public fields are non-null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallConsultShortTextLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clShortText;

  @NonNull
  public final EditText etShortText;

  @NonNull
  public final ImageView ivShortText;

  @NonNull
  public final TextView tvShortTextTitle;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private MallConsultShortTextLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clShortText, @NonNull EditText etShortText,
      @NonNull ImageView ivShortText, @NonNull TextView tvShortTextTitle) {
    this.rootView = rootView;
    this.clShortText = clShortText;
    this.etShortText = etShortText;
    this.ivShortText = ivShortText;
    this.tvShortTextTitle = tvShortTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConsultShortTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConsultShortTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; the
    // addView below attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_consult_short_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConsultShortTextLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.cl_short_text;
      ConstraintLayout clShortText = rootView.findViewById(id);
      if (clShortText == null) {
        break missingId;
      }

      // The view is matched by id only; the assignment throws ClassCastException if the view under
      // et_short_text is not an EditText.
      id = R.id.et_short_text;
      EditText etShortText = rootView.findViewById(id);
      if (etShortText == null) {
        break missingId;
      }

      id = R.id.iv_short_text;
      ImageView ivShortText = rootView.findViewById(id);
      if (ivShortText == null) {
        break missingId;
      }

      id = R.id.tv_short_text_title;
      TextView tvShortTextTitle = rootView.findViewById(id);
      if (tvShortTextTitle == null) {
        break missingId;
      }

      return new MallConsultShortTextLayoutBinding((FrameLayout) rootView, clShortText, etShortText,
          ivShortText, tvShortTextTitle);
    }
    // Example: a layout lacking tv_short_text_title passes the first three lookups, breaks on the
    // fourth, and the message ends with tv_short_text_title in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

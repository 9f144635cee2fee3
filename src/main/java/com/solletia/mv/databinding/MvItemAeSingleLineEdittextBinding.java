/*
 * Binds the mv_item_ae_single_line_edittext layout by finding its clear icon and its text field by
 * id and keeping both with the LinearLayout root. bind is the only place lookups happen; both
 * inflate overloads end there, and a missing child stops construction with an exception naming its
 * id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvItemAeSingleLineEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  /**
   * Declared as EditText, so the view found at tv_content must be an EditText or a subclass; a
   * plain TextView under that id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText tvContent;

  private MvItemAeSingleLineEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClear, @NonNull EditText tvContent) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemAeSingleLineEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemAeSingleLineEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens after inflation so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.mv_item_ae_single_line_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemAeSingleLineEdittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup order is iv_clear, then tv_content, so if both are absent the message names
    // iv_clear.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new MvItemAeSingleLineEdittextBinding((LinearLayout) rootView, ivClear, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

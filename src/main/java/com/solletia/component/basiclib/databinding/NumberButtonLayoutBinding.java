/*
 * Inflates or wraps the number_button_layout layout, a LinearLayout holding two TextViews,
 * buttonAdd and buttonSub, and an EditText, textCount. The inflate overloads end in bind, which
 * looks the views up in the order add, sub, count and builds the binding only when all three
 * exist.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class NumberButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final TextView buttonSub;

  @NonNull
  public final EditText textCount;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private NumberButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonAdd,
      @NonNull TextView buttonSub, @NonNull EditText textCount) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.textCount = textCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_add;
      TextView buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      TextView buttonSub = rootView.findViewById(id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.text_count;
      // findViewById is generic, so its result is cast to EditText on assignment. A view with this
      // ID but of another type throws ClassCastException here rather than the missing-view error.
      EditText textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      return new NumberButtonLayoutBinding((LinearLayout) rootView, buttonAdd, buttonSub,
          textCount);
    }
    // Reached only via break. With add present and sub missing, id is R.id.button_sub and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

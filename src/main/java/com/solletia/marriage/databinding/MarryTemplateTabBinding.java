/*
 * Binds the marry_template_tab layout, a FrameLayout root holding one required TextView, tvNew.
 * The inflate overloads create the view tree and pass it to bind, which confirms that the text
 * view exists before it builds the binding.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryTemplateTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNew;

  private MarryTemplateTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryTemplateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only through the addView call below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_template_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryTemplateTabBinding bind(@NonNull View rootView) {
    int id;
    // tv_new is the only lookup, so it is the only view this block can report missing; its id is
    // stored first so the exception can name it.
    missingId: {
      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type makes this cast throw.
      return new MarryTemplateTabBinding((FrameLayout) rootView, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root, the container frame and the title bar of the
 * mall_activity_store_note_list layout. Both inflate overloads end in bind, which also accepts a
 * tree inflated elsewhere. bind checks each child in turn and throws a NullPointerException naming
 * the first absent ID, so a returned instance never has a null field.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.store.weight.ThemeTitleBar;

public final class MallActivityStoreNoteListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final ThemeTitleBar titleBar;

  private MallActivityStoreNoteListBinding(LinearLayout rootView, FrameLayout container,
      ThemeTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MallActivityStoreNoteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallActivityStoreNoteListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater: when attachToParent is true the root is added by
    // addView, and a null parent then throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.mall_activity_store_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallActivityStoreNoteListBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ThemeTitleBar titleBar = (ThemeTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-ID error.
      return new MallActivityStoreNoteListBinding((LinearLayout) rootView, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

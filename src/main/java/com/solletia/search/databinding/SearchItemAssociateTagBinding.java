/*
 * Binds the associate-tag layout, whose root view is the tag TextView itself, so tvTag and getRoot
 * refer to one object and both inflate overloads funnel into bind.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchItemAssociateTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private SearchItemAssociateTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAssociateTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the root in the XML are dropped until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAssociateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is left to addView below; a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.search_item_associate_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAssociateTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new SearchItemAssociateTagBinding((TextView) rootView, tvTag);
  }
}

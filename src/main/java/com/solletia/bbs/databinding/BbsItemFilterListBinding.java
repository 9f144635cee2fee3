/*
 * Binds the single TextView of bbs_item_filter_list beneath a LinearLayout root. inflate builds
 * the tree, and bind finds filter_text by ID, failing with its resource name when it is absent.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsItemFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterText;

  private BbsItemFilterListBinding(@NonNull LinearLayout rootView, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root for bind; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bbs_item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemFilterListBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the ID constant appears directly in both
    // the lookup and the error message.
    TextView filterText = rootView.findViewById(R.id.filter_text);
    if (filterText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.filter_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new BbsItemFilterListBinding((LinearLayout) rootView, filterText);
  }
}

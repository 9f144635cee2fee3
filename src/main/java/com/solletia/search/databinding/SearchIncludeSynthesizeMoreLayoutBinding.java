/*
 * Binds the small "more" layout, whose LinearLayout root holds a single TextView, tvMore. inflate
 * builds the root detached, optionally attaches it, and calls bind. bind treats the root itself as
 * llMore and looks up only tv_more, throwing a NullPointerException naming it when it is absent.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchIncludeSynthesizeMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMore;

  private SearchIncludeSynthesizeMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeSynthesizeMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeSynthesizeMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call leaves the view detached so it can be returned as the layout root;
    // attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_include_synthesize_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeSynthesizeMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMore is the root itself, so no id lookup happens. A root that is not a LinearLayout
      // throws ClassCastException here, before the missing-id path can run.
      LinearLayout llMore = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new SearchIncludeSynthesizeMoreLayoutBinding((LinearLayout) rootView, llMore, tvMore);
    }
    // The only way to reach this point is a missing tv_more, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

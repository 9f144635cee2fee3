/*
 * Binds the no-search-result layout: a NestedScrollView root that holds a placeholder
 * ConstraintLayout, an ImageView and two TextViews. The inflate overloads feed their inflated root
 * to bind. bind finds each of the four children by id and fails fast with a NullPointerException
 * that names the first one absent.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

/**
 * <p>没搜索到 </p>
 */

public final class BbsIncludeNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPlaceHolder;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  /**
   * vLine is typed TextView, so the view with id v_line must be a TextView or a subclass.
   * Otherwise the generic findViewById result fails its cast at lookup.
   */
  @NonNull
  public final TextView vLine;

  private BbsIncludeNoSearchResultBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPlaceHolder, @NonNull ImageView imageView2,
      @NonNull TextView textView2, @NonNull TextView vLine) {
    this.rootView = rootView;
    this.clPlaceHolder = clPlaceHolder;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsIncludeNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsIncludeNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below and dereferences
    // parent.
    View root = inflater.inflate(R.layout.bbs_include_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsIncludeNoSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.cl_place_holder;
      ConstraintLayout clPlaceHolder = rootView.findViewById(id);
      if (clPlaceHolder == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      TextView vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All four children were found to get here. The root must be a NestedScrollView for this
      // cast to succeed.
      return new BbsIncludeNoSearchResultBinding((NestedScrollView) rootView, clPlaceHolder,
          imageView2, textView2, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

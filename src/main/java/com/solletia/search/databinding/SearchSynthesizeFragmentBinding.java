/*
 * Binds search_synthesize_fragment, whose root is a NestedScrollView holding a LinearLayout under
 * the ID ll_synthesize. bind looks up only that one child. It reuses the root itself for
 * svSynthesize, so getRoot() and svSynthesize return the same object.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchSynthesizeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llSynthesize;

  @NonNull
  public final NestedScrollView svSynthesize;

  private SearchSynthesizeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llSynthesize, @NonNull NestedScrollView svSynthesize) {
    this.rootView = rootView;
    this.llSynthesize = llSynthesize;
    this.svSynthesize = svSynthesize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSynthesizeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSynthesizeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_synthesize_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSynthesizeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_synthesize;
      LinearLayout llSynthesize = rootView.findViewById(id);
      if (llSynthesize == null) {
        break missingId;
      }

      // The scroll view needs no lookup because it is the cast root, so it cannot be missing; only
      // the ll_synthesize lookup can lead to the exception below.
      NestedScrollView svSynthesize = (NestedScrollView) rootView;

      // Both the root argument and svSynthesize are the same NestedScrollView; a root of another
      // type throws ClassCastException at the first cast.
      return new SearchSynthesizeFragmentBinding((NestedScrollView) rootView, llSynthesize,
          svSynthesize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

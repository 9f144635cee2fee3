/*
 * Binds the mv_select_mv_template_fragment layout, whose root is itself a RecyclerView, so getRoot
 * and recyclerView return the same object. bind does no child lookup: it rejects a null root and
 * casts what it is given.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvSelectMvTemplateFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MvSelectMvTemplateFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvSelectMvTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvSelectMvTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the inflated RecyclerView itself is returned.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_select_mv_template_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvSelectMvTemplateFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast. A
    // non-null root of another type instead throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MvSelectMvTemplateFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}

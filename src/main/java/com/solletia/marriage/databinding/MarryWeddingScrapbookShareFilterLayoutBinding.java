/*
 * Binds the marry_wedding_scrapbook_share_filter_layout layout, whose root is itself a TextView.
 * tvFilter and getRoot return the same object, and bind does no id lookups: it only checks for
 * null and casts.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryWeddingScrapbookShareFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilter;

  private MarryWeddingScrapbookShareFilterLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryWeddingScrapbookShareFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryWeddingScrapbookShareFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_wedding_scrapbook_share_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryWeddingScrapbookShareFilterLayoutBinding bind(@NonNull View rootView) {
    // The casts below would let null through, so this check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvFilter = (TextView) rootView;

    return new MarryWeddingScrapbookShareFilterLayoutBinding((TextView) rootView, tvFilter);
  }
}

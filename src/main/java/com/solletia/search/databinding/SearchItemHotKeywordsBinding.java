/*
 * Binds the hot-keywords layout, whose root is the keywords TextView itself; tvKeywords and
 * getRoot hold the same object, and both inflate overloads reach bind.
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

public final class SearchItemHotKeywordsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKeywords;

  private SearchItemHotKeywordsBinding(@NonNull TextView rootView,
      @NonNull TextView tvKeywords) {
    this.rootView = rootView;
    this.tvKeywords = tvKeywords;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHotKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout_ attributes on the root in the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHotKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_hot_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHotKeywordsBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast
    // below; without it, casting null would succeed and null would be stored in the @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvKeywords = (TextView) rootView;

    return new SearchItemHotKeywordsBinding((TextView) rootView, tvKeywords);
  }
}

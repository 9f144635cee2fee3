/*
 * Holds the views of search_page_associate_words, a LinearLayout root with one required
 * RecyclerView, rv_associate_city_words. Every entry point funnels into bind, which searches the
 * root's view tree for that id. bind returns a holder with both views set, or throws with the
 * missing id's resource name; it checks nothing else.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchPageAssociateWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssociateCityWords;

  private SearchPageAssociateWordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssociateCityWords) {
    this.rootView = rootView;
    this.rvAssociateCityWords = rvAssociateCityWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageAssociateWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageAssociateWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only uses parent for layout params and leaves the add to the
    // step below.
    View root = inflater.inflate(R.layout.search_page_associate_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageAssociateWordsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.rv_associate_city_words;
      RecyclerView rvAssociateCityWords = rootView.findViewById(id);
      if (rvAssociateCityWords == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout.
      return new SearchPageAssociateWordsBinding((LinearLayout) rootView, rvAssociateCityWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

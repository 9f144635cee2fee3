/*
 * Binds the search_no_result_album_list layout to a typed holder. The layout has a LinearLayout
 * root and one required child, the FrameLayout fl_no_result_album. Both inflate overloads end in
 * bind. bind looks the child up under the root and builds the holder only when it is found;
 * otherwise it throws.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchNoResultAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoResultAlbum;

  private SearchNoResultAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoResultAlbum) {
    this.rootView = rootView;
    this.flNoResultAlbum = flNoResultAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it. Attaching, if asked for, happens on the next line, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_no_result_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultAlbumListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fl_no_result_album;
      FrameLayout flNoResultAlbum = rootView.findViewById(id);
      if (flNoResultAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new SearchNoResultAlbumListBinding((LinearLayout) rootView, flNoResultAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

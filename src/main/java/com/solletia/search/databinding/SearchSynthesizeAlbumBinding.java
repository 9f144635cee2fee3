/*
 * Binds search_synthesize_album, a ConstraintLayout section with a title, a RecyclerView, a
 * LinearLayout, background and divider views, and an included sub-layout. bind resolves each ID in
 * a fixed order. For the included block, it passes the found view to
 * SearchIncludeSynthesizeMoreLayoutBinding.bind, so that block is exposed as a nested binding
 * instead of a raw View. The first missing ID ends the lookups and is named in a
 * NullPointerException.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchSynthesizeAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; the included layout's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final SearchIncludeSynthesizeMoreLayoutBinding include;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvTitleAlbum;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopBg;

  private SearchSynthesizeAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchIncludeSynthesizeMoreLayoutBinding include, @NonNull LinearLayout llAlbum,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvTitleAlbum, @NonNull View viewBottomBg,
      @NonNull View viewLine, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.include = include;
    this.llAlbum = llAlbum;
    this.rvAlbum = rvAlbum;
    this.tvTitleAlbum = tvTitleAlbum;
    this.viewBottomBg = viewBottomBg;
    this.viewLine = viewLine;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSynthesizeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSynthesizeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_synthesize_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSynthesizeAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found, ahead of the remaining lookups
      // in this method.
      SearchIncludeSynthesizeMoreLayoutBinding binding_include = SearchIncludeSynthesizeMoreLayoutBinding.bind(include);

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_title_album;
      TextView tvTitleAlbum = rootView.findViewById(id);
      if (tvTitleAlbum == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so this view_line lookup is
      // scoped to this section's tree.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot; a root of another type throws
      // ClassCastException.
      return new SearchSynthesizeAlbumBinding((ConstraintLayout) rootView, binding_include, llAlbum,
          rvAlbum, tvTitleAlbum, viewBottomBg, viewLine, viewTopBg);
    }
    // Reached only through break missingId; id names the first lookup that returned null, for
    // example view_top_bg when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

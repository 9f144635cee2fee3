/*
 * Gives typed access to the mall_adapter_wedding_album_good_layout layout: a ConstraintLayout root
 * with a title text view, a RecyclerView and a plain View. inflate builds the tree and passes its
 * root to bind. bind finds each child by id and throws on the first one that is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterWeddingAlbumGoodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as RecyclerView; the lookup under the tvWeddingStore id throws ClassCastException if
   * that view is anything else.
   */
  @NonNull
  public final RecyclerView tvWeddingStore;

  /**
   * Declared only as View, so any view class under the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private MallAdapterWeddingAlbumGoodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull RecyclerView tvWeddingStore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWeddingStore = tvWeddingStore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterWeddingAlbumGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterWeddingAlbumGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching returns the inflated root itself, which bind needs to cast
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.mall_adapter_wedding_album_good_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterWeddingAlbumGoodLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here are camelCase: R.id.tvTitle is a separate id from any tv_title, and only this
      // exact name matches.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeddingStore;
      RecyclerView tvWeddingStore = rootView.findViewById(id);
      if (tvWeddingStore == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails with ClassCastException for a
      // non-ConstraintLayout root.
      return new MallAdapterWeddingAlbumGoodLayoutBinding((ConstraintLayout) rootView, tvTitle,
          tvWeddingStore, viewLine);
    }
    // For example, if tvTitle and tvWeddingStore are found but viewLine is not, the message names
    // the viewLine id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sticker-gallery fragment layout to typed fields: a RecyclerView for the stickers and a
 * TextView for their count, under a ConstraintLayout root. Both inflate overloads build the layout
 * and then call bind. You can also call bind directly on a root that is already inflated. bind
 * finds each child by id and throws at once if one is missing, so a returned binding never holds a
 * null field.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.imageditor.R;

public final class FragmentStickerGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final TextView tvStickerCount;

  private FragmentStickerGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStickers, @NonNull TextView tvStickerCount) {
    this.rootView = rootView;
    this.rvStickers = rvStickers;
    this.tvStickerCount = tvStickerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params. When
    // attachToParent is true, addView below does the attaching, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_sticker_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of the labeled block. Because id always holds the last id tried,
    // the error names the view that was not found.
    missingId: {
      id = R.id.rv_stickers;
      RecyclerView rvStickers = rootView.findViewById(id);
      if (rvStickers == null) {
        break missingId;
      }

      id = R.id.tv_sticker_count;
      TextView tvStickerCount = rootView.findViewById(id);
      if (tvStickerCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentStickerGalleryBinding((ConstraintLayout) rootView, rvStickers,
          tvStickerCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

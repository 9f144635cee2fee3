/*
 * Binds the scrapbook add-store item layout, which holds three required children under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind fetches each
 * child by id in order and either returns a complete binding or throws naming the first missing
 * child.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterScrapBookAddStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCardTitle;

  private MarryAdapterScrapBookAddStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreArrow, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.ivStoreArrow = ivStoreArrow;
    this.sdvImage = sdvImage;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterScrapBookAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterScrapBookAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.marry_adapter_scrap_book_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterScrapBookAddStoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports the last looked-up id.
    int id;
    missingId: {
      // If iv_store_arrow and sdv_image are both missing, bind breaks at iv_store_arrow, so only
      // that name appears in the error.
      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = rootView.findViewById(id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new MarryAdapterScrapBookAddStoreBinding((ConstraintLayout) rootView, ivStoreArrow,
          sdvImage, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

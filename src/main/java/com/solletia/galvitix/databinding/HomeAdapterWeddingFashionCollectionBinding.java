/*
 * Binds the home_adapter_wedding_fashion_collection layout, a ConstraintLayout root with a
 * SimpleDraweeView and two TextViews, to final fields. Callers get an instance from either inflate
 * method or from bind on an existing view; all paths run the same three ID checks, so a returned
 * binding never holds a null view.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeAdapterWeddingFashionCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private HomeAdapterWeddingFashionCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterWeddingFashionCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterWeddingFashionCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root; addView
    // below attaches only on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.home_adapter_wedding_fashion_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterWeddingFashionCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Order is sdv_cover, tv_title, tv_user_name; id records the current one so a failed lookup
    // can be reported after the block.
    missingId: {
      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached after all three views are found; the root cast assumes a ConstraintLayout
      // root.
      return new HomeAdapterWeddingFashionCollectionBinding((ConstraintLayout) rootView, sdvCover,
          tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one store entry of a multi-store list, a ConstraintLayout root with a SimpleDraweeView
 * cover and three TextViews for address, star and store name. inflate builds the tree and passes
 * it to bind. bind looks up the four children by id in order and returns a wrapper, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryLayoutItemMultiStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStoreName;

  private MarryLayoutItemMultiStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvAddress, @NonNull TextView tvStar,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
    this.tvAddress = tvAddress;
    this.tvStar = tvStar;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutItemMultiStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutItemMultiStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is a separate addView call so that
    // bind still receives the inflated root itself; with attachToRoot true the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.marry_layout_item_multi_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutItemMultiStoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Example: with sdv_cover and tv_address present but tv_star absent, id is R.id.tv_star when
      // the block is left, and tv_store_name is never looked up.
      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Every field is non-null at this point, because each null result left the block before
      // reaching here.
      return new MarryLayoutItemMultiStoreListBinding((ConstraintLayout) rootView, sdvCover,
          tvAddress, tvStar, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

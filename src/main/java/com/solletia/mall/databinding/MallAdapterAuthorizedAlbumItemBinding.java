/*
 * Binds a list-item layout for an authorized album. It has a LinearLayout root holding a CardView,
 * two LinearLayout containers, one SimpleDraweeView and two TextViews. The flow is the same as in
 * the other bindings: inflate, then bind, which resolves the six children in a fixed order and
 * either builds the object or throws a NullPointerException naming the first missing id. The
 * result is immutable, and its fields are non-null once bind returns.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterAuthorizedAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  private MallAdapterAuthorizedAlbumItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContainer,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvExpired, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.sdvImage = sdvImage;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterAuthorizedAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterAuthorizedAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adapters normally call this with the RecyclerView as parent and attachToParent false, so the
    // item gets the list's layout params without being added to it. Adding to the list is left to
    // the RecyclerView.
    View root = inflater.inflate(R.layout.mall_adapter_authorized_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in order: card_view, ll_bottom, ll_container, sdv_image, tv_expired, tv_name.
   * Only the first missing one is reported, since each break skips the lookups after it.
   */
  @NonNull
  public static MallAdapterAuthorizedAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The cast requires the bound
      // root to be a LinearLayout.
      return new MallAdapterAuthorizedAlbumItemBinding((LinearLayout) rootView, cardView, llBottom,
          llContainer, sdvImage, tvExpired, tvName);
    }
    // The id left from the failed lookup is turned into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

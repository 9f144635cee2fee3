/*
 * Binds the hotel-photo card: a logo image, its RelativeLayout container and a name text view
 * under a CardView root. The inflate overloads build the tree and pass it to bind. bind looks up
 * the three children in order and throws a NullPointerException naming the first ID not found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterHotelPhotoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvPhotoName;

  private MallAdapterHotelPhotoItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivLogo, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvPhotoName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlContainer = rlContainer;
    this.tvPhotoName = tvPhotoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterHotelPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterHotelPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. If attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.mall_adapter_hotel_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterHotelPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id on the lookup that failed. For example, if rl_container is
    // absent, the error names rl_container and tv_photo_name is never searched.
    missingId: {
      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = rootView.findViewById(id);
      if (tvPhotoName == null) {
        break missingId;
      }

      // The inflated root must be a CardView, or this cast throws a ClassCastException.
      return new MallAdapterHotelPhotoItemBinding((CardView) rootView, ivLogo, rlContainer,
          tvPhotoName);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mall_store_detail_masters_vp_works layout, a ConstraintLayout holding a Fresco
 * SimpleDraweeView and a TextView. The inflate overloads build the view tree and delegate to bind.
 * bind resolves both children by ID and refuses to build a holder if either is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallStoreDetailMastersVpWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The result of findViewById is assigned to this type, so the view with ID sdv_works must be a
   * SimpleDraweeView or binding throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdvWorks;

  @NonNull
  public final TextView tvAlbumName;

  private MallStoreDetailMastersVpWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvWorks, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.sdvWorks = sdvWorks;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreDetailMastersVpWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreDetailMastersVpWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_store_detail_masters_vp_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreDetailMastersVpWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: if both views are missing, the message names
      // sdv_works because it is checked first.
      id = R.id.sdv_works;
      SimpleDraweeView sdvWorks = rootView.findViewById(id);
      if (sdvWorks == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      return new MallStoreDetailMastersVpWorksBinding((ConstraintLayout) rootView, sdvWorks,
          tvAlbumName);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

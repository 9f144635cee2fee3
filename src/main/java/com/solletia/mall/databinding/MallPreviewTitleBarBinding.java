/*
 * Binds mall_preview_title_bar, a LinearLayout root holding back and share icons, a store logo and
 * two text views. inflate builds the tree and hands it to bind, which resolves the children in a
 * fixed order and throws naming the first missing ID. topBar is the root itself, obtained by cast,
 * so it and getRoot return the same view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallPreviewTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  /**
   * Same object as rootView. It is assigned by casting the root, not by a lookup, so it has no ID
   * check.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCollectionBtn;

  @NonNull
  public final TextView tvStoreName;

  private MallPreviewTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivShareBtn, @NonNull SimpleDraweeView sdvStoreLogo,
      @NonNull LinearLayout topBar, @NonNull TextView tvCollectionBtn,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivShareBtn = ivShareBtn;
    this.sdvStoreLogo = sdvStoreLogo;
    this.topBar = topBar;
    this.tvCollectionBtn = tvCollectionBtn;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPreviewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPreviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach; the parent, if any, only provides layout params. A
    // true attachToParent then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_preview_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPreviewTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is back, share, logo, collection, then name. If both the share icon and the store
    // name are missing, only iv_share_btn is reported.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      ImageView ivShareBtn = rootView.findViewById(id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a LinearLayout passes the three
      // image checks and then fails here with a ClassCastException, before tv_collection_btn is
      // searched.
      LinearLayout topBar = (LinearLayout) rootView;

      id = R.id.tv_collection_btn;
      TextView tvCollectionBtn = rootView.findViewById(id);
      if (tvCollectionBtn == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new MallPreviewTitleBarBinding((LinearLayout) rootView, ivBackBtn, ivShareBtn,
          sdvStoreLogo, topBar, tvCollectionBtn, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the title bar layout into typed fields: inflate builds R.layout.mall_layout_title and
 * passes its root to bind. Bind finds six descendants by ID, reuses the root as rlTitle, and
 * returns the binding or throws naming the first ID not found. The root must be a RelativeLayout,
 * since both rlTitle and getRoot rely on the same cast.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * Fields are assigned once in the private constructor, which only bind calls, so callers can use
 * them without null checks.
 */
public final class MallLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llStoreInfoLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitleName;

  private MallLayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llStoreInfoLayout,
      @NonNull RelativeLayout rlTitle, @NonNull SimpleDraweeView sdvStoreLogo,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llStoreInfoLayout = llStoreInfoLayout;
    this.rlTitle = rlTitle;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvStoreName = tvStoreName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the error names the earliest missing
    // view; for example, with iv_share absent, only iv_back was found and the message names
    // iv_share.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_store_info_layout;
      LinearLayout llStoreInfoLayout = rootView.findViewById(id);
      if (llStoreInfoLayout == null) {
        break missingId;
      }

      // rlTitle is the root itself, so getRoot() and rlTitle return the same object, and this step
      // involves no lookup that could fail.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new MallLayoutTitleBinding((RelativeLayout) rootView, ivBack, ivShare,
          llStoreInfoLayout, rlTitle, sdvStoreLogo, tvStoreName, tvTitleName);
    }
    // Reaching here means a break fired, and getResourceName turns the saved integer ID back into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_my_remark_gift_layout layout: a LinearLayout root with an ImageView, two nested
 * LinearLayouts, a SimpleDraweeView and six TextViews. inflate builds the view tree and passes it
 * to bind. bind resolves ten IDs in a fixed order and either returns a binding with every field
 * set or throws naming the first missing ID.
 */
package com.solletia.databinding;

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
import com.solletia.R;

/**
 * Holds no state beyond eleven final view references and never updates the views itself. Keeping a
 * binding alive therefore keeps the whole item tree reachable.
 */
public final class ItemMyRemarkGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoubtIcon;

  @NonNull
  public final LinearLayout llProductLayout;

  @NonNull
  public final LinearLayout llStatusLayout;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvDetailsBtn;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReuploadBtn;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor performs no checks. bind is the only caller, and it passes only views it has
   * already verified as non-null.
   */
  private ItemMyRemarkGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoubtIcon, @NonNull LinearLayout llProductLayout,
      @NonNull LinearLayout llStatusLayout, @NonNull SimpleDraweeView sdvLogo,
      @NonNull TextView tvDetailsBtn, @NonNull TextView tvProductName,
      @NonNull TextView tvReuploadBtn, @NonNull TextView tvStatusText,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDoubtIcon = ivDoubtIcon;
    this.llProductLayout = llProductLayout;
    this.llStatusLayout = llStatusLayout;
    this.sdvLogo = sdvLogo;
    this.tvDetailsBtn = tvDetailsBtn;
    this.tvProductName = tvProductName;
    this.tvReuploadBtn = tvReuploadBtn;
    this.tvStatusText = tvStatusText;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRemarkGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRemarkGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root and not parent. The caller's
    // attachToParent flag is honoured by the addView that follows.
    View root = inflater.inflate(R.layout.item_my_remark_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRemarkGiftLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The order of checks decides which ID is reported: ten lookups run from iv_doubt_icon to
    // tv_time and stop at the first null.
    missingId: {
      id = R.id.iv_doubt_icon;
      ImageView ivDoubtIcon = rootView.findViewById(R.id.iv_doubt_icon);
      if (ivDoubtIcon == null) {
        break missingId;
      }

      id = R.id.ll_product_layout;
      LinearLayout llProductLayout = rootView.findViewById(R.id.ll_product_layout);
      if (llProductLayout == null) {
        break missingId;
      }

      id = R.id.ll_status_layout;
      LinearLayout llStatusLayout = rootView.findViewById(R.id.ll_status_layout);
      if (llStatusLayout == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(R.id.sdv_logo);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_details_btn;
      TextView tvDetailsBtn = rootView.findViewById(R.id.tv_details_btn);
      if (tvDetailsBtn == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      // tv_reupload_btn must exist even when the item never shows it. An absent view fails
      // binding, while a hidden one does not.
      id = R.id.tv_reupload_btn;
      TextView tvReuploadBtn = rootView.findViewById(R.id.tv_reupload_btn);
      if (tvReuploadBtn == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = rootView.findViewById(R.id.tv_status_text);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMyRemarkGiftLayoutBinding((LinearLayout) rootView, ivDoubtIcon,
          llProductLayout, llStatusLayout, sdvLogo, tvDetailsBtn, tvProductName, tvReuploadBtn,
          tvStatusText, tvStoreName, tvTime);
    }
    // The resource name makes the message identify the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

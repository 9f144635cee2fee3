/*
 * Binds one product row of bbs_recommend_dialog_product_item_layout. inflate builds the tree, and
 * bind resolves six children by ID before the private constructor stores them: an llItem
 * container, a Fresco face image and four text views. The root is a LinearLayout, and callers read
 * the final public fields to fill in each row.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsRecommendDialogProductItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimpleDraweeView sdvFace;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProdectDesc;

  @NonNull
  public final TextView tvTag;

  private BbsRecommendDialogProductItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull SimpleDraweeView sdvFace, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvProdectDesc, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.sdvFace = sdvFace;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvProdectDesc = tvProdectDesc;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsRecommendDialogProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsRecommendDialogProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so bind works on its own root. The parent only supplies layout
    // params, and the optional addView requires a non-null parent.
    View root = inflater.inflate(R.layout.bbs_recommend_dialog_product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsRecommendDialogProductItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The six lookups run in field order, and the first null stops the chain. For example, if
    // tvMoney and tv_tag are both absent, the message names only tvMoney.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.sdvFace;
      SimpleDraweeView sdvFace = rootView.findViewById(id);
      if (sdvFace == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProdectDesc;
      TextView tvProdectDesc = rootView.findViewById(id);
      if (tvProdectDesc == null) {
        break missingId;
      }

      // This ID uses the snake-case name tv_tag, while the other IDs in this layout are camel
      // case, so the field tvTag maps to R.id.tv_tag.
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded, so every view passed here is
      // non-null; the root itself is cast to LinearLayout.
      return new BbsRecommendDialogProductItemLayoutBinding((LinearLayout) rootView, llItem, sdvFace,
          tvMoney, tvName, tvProdectDesc, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

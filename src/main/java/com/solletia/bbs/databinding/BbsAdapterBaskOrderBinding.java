/*
 * Caches references to the child views of the bbs_adapter_bask_order layout, whose root is a
 * RelativeLayout. The inflate methods load the layout and then delegate to bind, so bind is the
 * single place where lookups and validation happen. Unlike the other fields, rlItem is not looked
 * up by id: it is the root view itself, so it and getRoot return the same object. A missing child
 * makes bind throw a NullPointerException naming that child's resource id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsAdapterBaskOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final SimpleDraweeView sdvUserHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanNum;

  private BbsAdapterBaskOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZan,
      @NonNull RelativeLayout rlItem, @NonNull SimpleDraweeView sdv,
      @NonNull SimpleDraweeView sdvUserHead, @NonNull TextView tvName, @NonNull TextView tvPicNum,
      @NonNull TextView tvTitle, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivZan = ivZan;
    this.rlItem = rlItem;
    this.sdv = sdv;
    this.sdvUserHead = sdvUserHead;
    this.tvName = tvName;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsAdapterBaskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAdapterBaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent instead of the inflated
    // root, and the optional addView then attaches it; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.bbs_adapter_bask_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAdapterBaskOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      // No lookup or null check for rlItem: the root doubles as this field, and the cast fails
      // with ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.sdv_user_head;
      SimpleDraweeView sdvUserHead = rootView.findViewById(id);
      if (sdvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      return new BbsAdapterBaskOrderBinding((RelativeLayout) rootView, ivZan, rlItem, sdv,
          sdvUserHead, tvName, tvPicNum, tvTitle, tvZanNum);
    }
    // Runs only after a break; id still holds the failed lookup, so if tv_name is absent, id is
    // R.id.tv_name and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bbs_strategy_list_item_big_img layout: an image view and two text views found by ID,
 * plus llItem, which is the root LinearLayout itself rather than a looked-up child. Each inflate
 * overload builds the tree and passes it to bind. bind either returns the binding or throws,
 * naming the first missing ID.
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

/**
 * A view Binding for Layout bbs_strategy_list_item_big_img and it's Binding.
 */
public final class BbsStrategyListItemBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind fills both from the same cast of the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  private BbsStrategyListItemBigImgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull SimpleDraweeView sdv, @NonNull TextView tvLookNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.sdv = sdv;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsStrategyListItemBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsStrategyListItemBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. If attachToParent is true, addView is called on
    // the parent, so it must be non-null.
    View root = inflater.inflate(R.layout.bbs_strategy_list_item_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsStrategyListItemBigImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root takes llItem's role directly, so llItem needs no lookup or null check. A root
      // that is not a LinearLayout throws ClassCastException here, before any ID is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BbsStrategyListItemBigImgBinding((LinearLayout) rootView, llItem, sdv, tvLookNum,
          tvTitle);
    }
    // Only a break reaches this line. id then holds sdv, tv_look_num or tv_title, whichever was
    // checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

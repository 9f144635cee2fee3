/*
 * Binds the bbs_strategy_list_item_small_img layout, whose root is a RelativeLayout that also
 * serves as rlItem. An image view and two text views are found by ID. Each inflate overload builds
 * the tree and passes it to bind, which returns the binding or throws naming the first ID it could
 * not find.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

/**
 * A view Binding for Layout bbs_strategy_list_item_small_img and it's Binding.
 */
public final class BbsStrategyListItemSmallImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same instance as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  private BbsStrategyListItemSmallImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull SimpleDraweeView sdv, @NonNull TextView tvLookNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.sdv = sdv;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsStrategyListItemSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsStrategyListItemSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment follows with addView when requested,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.bbs_strategy_list_item_small_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsStrategyListItemSmallImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root's own role. A root of another type fails here with
      // ClassCastException instead of the missing-ID error.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // findViewById infers its return type from the variable, so a view with this ID of another
      // class throws ClassCastException rather than taking the null path.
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

      return new BbsStrategyListItemSmallImgBinding((RelativeLayout) rootView, rlItem, sdv,
          tvLookNum, tvTitle);
    }
    // id is left at the first lookup that returned null, e.g. R.id.tv_look_num when sdv was found
    // but tv_look_num was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the views of a card-rooted member item: two Barrier helpers, two nested
 * ConstraintLayouts, a title row, two drawee images and four TextViews. inflate produces the tree
 * and calls bind. bind checks all eleven IDs in field order and builds the holder only when every
 * one is found. The first missing ID stops the scan and is thrown as a NullPointerException
 * carrying its resource name.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemMineMemberNotBuyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barriers are ConstraintLayout helpers, yet bind treats them as required views: removing either
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barriar;

  @NonNull
  public final Barrier barriar2;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Found by ID beneath the root; a CardView cannot be a ConstraintLayout, so in a successful bind
   * this is always a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCounselorName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpenBtn;

  @NonNull
  public final TextView tvToName;

  private ItemMineMemberNotBuyBinding(@NonNull CardView rootView, @NonNull Barrier barriar,
      @NonNull Barrier barriar2, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llTitle,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvCounselorName, @NonNull TextView tvMessage,
      @NonNull TextView tvOpenBtn, @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.barriar = barriar;
    this.barriar2 = barriar2;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.llTitle = llTitle;
    this.sdvAvatar = sdvAvatar;
    this.sdvImage = sdvImage;
    this.tvCounselorName = tvCounselorName;
    this.tvMessage = tvMessage;
    this.tvOpenBtn = tvOpenBtn;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMemberNotBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMemberNotBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the actual attach is the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_member_not_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMemberNotBuyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if tv_open_btn is missing, the nine lookups before it have
    // succeeded, id is left as R.id.tv_open_btn, and tv_to_name is never searched.
    missingId: {
      id = R.id.barriar;
      Barrier barriar = rootView.findViewById(id);
      if (barriar == null) {
        break missingId;
      }

      id = R.id.barriar2;
      Barrier barriar2 = rootView.findViewById(id);
      if (barriar2 == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_counselor_name;
      TextView tvCounselorName = rootView.findViewById(id);
      if (tvCounselorName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open_btn;
      TextView tvOpenBtn = rootView.findViewById(id);
      if (tvOpenBtn == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = rootView.findViewById(id);
      if (tvToName == null) {
        break missingId;
      }

      // All eleven references are non-null at this point, matching the NonNull annotations on the
      // fields.
      return new ItemMineMemberNotBuyBinding((CardView) rootView, barriar, barriar2, clContainer,
          clRoot, llTitle, sdvAvatar, sdvImage, tvCounselorName, tvMessage, tvOpenBtn, tvToName);
    }
    // Only the single ID held in id is reported, even if several later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

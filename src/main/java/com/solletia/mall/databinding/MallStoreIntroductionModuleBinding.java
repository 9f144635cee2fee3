/*
 * Binds the mall_store_introduction_module layout and composes a nested binding. The child with ID
 * introduce_card is itself bound as a MallStoreIntroduceCardBinding, exposing its seventeen views
 * through the introduceCard field. bind checks four IDs in order and throws on the first missing
 * one. The nested bind runs between the first and second checks, so its failures surface before
 * this layout's remaining views are examined.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreIntroductionModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a View; the card's root view is reached through
   * introduceCard.getRoot().
   */
  @NonNull
  public final MallStoreIntroduceCardBinding introduceCard;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvDetailsBtn;

  @NonNull
  public final TextView tvTitle;

  private MallStoreIntroductionModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallStoreIntroduceCardBinding introduceCard, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvDetailsBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.introduceCard = introduceCard;
    this.ivRightArrow = ivRightArrow;
    this.tvDetailsBtn = tvDetailsBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreIntroductionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreIntroductionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_store_introduction_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreIntroductionModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.introduce_card;
      View introduceCard = rootView.findViewById(id);
      if (introduceCard == null) {
        break missingId;
      }
      // A view missing inside the card throws from the nested bind with that view's name, not
      // introduce_card, and does not pass through this block's break. The card's root must also be
      // a ConstraintLayout.
      MallStoreIntroduceCardBinding binding_introduceCard = MallStoreIntroduceCardBinding.bind(introduceCard);

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_details_btn;
      TextView tvDetailsBtn = rootView.findViewById(id);
      if (tvDetailsBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all four checks pass; rootView must be a ConstraintLayout, like the nested
      // card root.
      return new MallStoreIntroductionModuleBinding((ConstraintLayout) rootView,
          binding_introduceCard, ivRightArrow, tvDetailsBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

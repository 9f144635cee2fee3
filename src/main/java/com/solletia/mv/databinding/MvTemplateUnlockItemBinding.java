/*
 * Binds the mv_template_unlock_item layout, whose root must be a CardView, to typed fields for its
 * wrapper layout, two Groups, two images and five text views. The inflate overloads build the tree
 * and delegate to bind. bind resolves the child views one id at a time, takes the root itself as
 * cvRoot, and throws if any lookup fails. Every field is set once in the constructor.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * rootView and cvRoot are the same CardView object; getRoot returns it typed as CardView.
 */
public final class MvTemplateUnlockItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final CardView cvRoot;

  /**
   * The two Group fields are ConstraintLayout Groups; their entries here are the Groups
   * themselves, not the views they reference.
   */
  @NonNull
  public final Group gCommon;

  @NonNull
  public final Group gCustom;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCustomTimeLimit;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvSpecialPrice;

  @NonNull
  public final TextView tvTitle;

  private MvTemplateUnlockItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clWrap, @NonNull CardView cvRoot, @NonNull Group gCommon,
      @NonNull Group gCustom, @NonNull ImageView ivImage, @NonNull ImageView ivSelect,
      @NonNull TextView tvCustomTimeLimit, @NonNull TextView tvCustomTitle,
      @NonNull TextView tvOrgPrice, @NonNull TextView tvSpecialPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.cvRoot = cvRoot;
    this.gCommon = gCommon;
    this.gCustom = gCustom;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvCustomTimeLimit = tvCustomTimeLimit;
    this.tvCustomTitle = tvCustomTitle;
    this.tvOrgPrice = tvOrgPrice;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvTemplateUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvTemplateUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the CardView root is what bind receives; attaching,
    // when requested, is the explicit addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_template_unlock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvTemplateUnlockItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only cl_wrap is checked before the root cast below, so a missing cl_wrap is reported even
      // when the root is also the wrong type.
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so a root that is not a CardView throws
      // ClassCastException once cl_wrap has been found and before g_common is checked.
      CardView cvRoot = (CardView) rootView;

      // A Group found under this id is required like any visible view; its absence is reported by
      // name like the rest.
      id = R.id.g_common;
      Group gCommon = rootView.findViewById(id);
      if (gCommon == null) {
        break missingId;
      }

      id = R.id.g_custom;
      Group gCustom = rootView.findViewById(id);
      if (gCustom == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_custom_time_limit;
      TextView tvCustomTimeLimit = rootView.findViewById(id);
      if (tvCustomTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = rootView.findViewById(id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      TextView tvOrgPrice = rootView.findViewById(id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_price;
      TextView tvSpecialPrice = rootView.findViewById(id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      // Last lookup; a missing tv_title is reported only if all nine earlier lookups passed.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument, the same object already held
      // in cvRoot.
      return new MvTemplateUnlockItemBinding((CardView) rootView, clWrap, cvRoot, gCommon, gCustom,
          ivImage, ivSelect, tvCustomTimeLimit, tvCustomTitle, tvOrgPrice, tvSpecialPrice, tvTitle);
    }
    // id holds the last id assigned, which is the one whose lookup failed; the cast of the root
    // sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

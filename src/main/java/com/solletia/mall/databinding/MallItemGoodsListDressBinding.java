/*
 * Gives typed access to the views of the mall_item_goods_list_dress layout: a ConstraintLayout
 * root and sixteen child references. These include image views, several text views, two nested
 * ConstraintLayouts and a ConstraintLayout Group. Both inflate overloads delegate to bind. bind
 * resolves the references in a fixed order and throws with the resource name of the first one that
 * is missing. Only a complete set reaches the private constructor, so callers can use any field
 * without a null check, and the fields never change afterwards.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsListDressBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type so callers can use
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView blurringView;

  @NonNull
  public final ConstraintLayout clBlurBg;

  @NonNull
  public final ConstraintLayout clKeziBtnLayout;

  /**
   * A ConstraintLayout Group is not drawn itself. Setting its visibility applies that visibility
   * to every view whose ID it references, so it is looked up like any other child view.
   */
  @NonNull
  public final Group groupStoreName;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAuthorizationStatus;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvMainTag;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZixun;

  /**
   * Takes all sixteen references from bind, which calls it only after every lookup has returned a
   * view; nothing here checks for null.
   */
  private MallItemGoodsListDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView blurringView, @NonNull ConstraintLayout clBlurBg,
      @NonNull ConstraintLayout clKeziBtnLayout, @NonNull Group groupStoreName,
      @NonNull SimpleDraweeView sdvImage, @NonNull SimpleDraweeView sdvMark, @NonNull TextView tvArea,
      @NonNull TextView tvAuthorizationStatus, @NonNull TextView tvExperience,
      @NonNull TextView tvMainTag, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName, @NonNull TextView tvTags, @NonNull TextView tvTitle,
      @NonNull TextView tvZixun) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.clBlurBg = clBlurBg;
    this.clKeziBtnLayout = clKeziBtnLayout;
    this.groupStoreName = groupStoreName;
    this.sdvImage = sdvImage;
    this.sdvMark = sdvMark;
    this.tvArea = tvArea;
    this.tvAuthorizationStatus = tvAuthorizationStatus;
    this.tvExperience = tvExperience;
    this.tvMainTag = tvMainTag;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvZixun = tvZixun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsListDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_* attributes therefore
    // yield no LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsListDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The root comes back as the item view, with
    // LayoutParams built from the parent when one is given. A separate addView attaches it only if
    // asked, and that step throws a NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.mall_item_goods_list_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsListDressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The sixteen lookups run in alphabetical ID order. A null result breaks out with id set to
    // the failing ID, and the constructor call is never reached. For example, if both tv_area and
    // tv_zixun were absent, tv_area would be the one reported.
    missingId: {
      id = R.id.blurring_view;
      SimpleDraweeView blurringView = rootView.findViewById(id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.cl_blur_bg;
      ConstraintLayout clBlurBg = rootView.findViewById(id);
      if (clBlurBg == null) {
        break missingId;
      }

      id = R.id.cl_kezi_btn_layout;
      ConstraintLayout clKeziBtnLayout = rootView.findViewById(id);
      if (clKeziBtnLayout == null) {
        break missingId;
      }

      // The Group is found with findViewById like the other views, so a layout whose Group has no
      // ID matching group_store_name fails here.
      id = R.id.group_store_name;
      Group groupStoreName = rootView.findViewById(id);
      if (groupStoreName == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_mark;
      SimpleDraweeView sdvMark = rootView.findViewById(id);
      if (sdvMark == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_authorization_status;
      TextView tvAuthorizationStatus = rootView.findViewById(id);
      if (tvAuthorizationStatus == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_main_tag;
      TextView tvMainTag = rootView.findViewById(id);
      if (tvMainTag == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root throws
      // ClassCastException even after all sixteen children resolved.
      return new MallItemGoodsListDressBinding((ConstraintLayout) rootView, blurringView, clBlurBg,
          clKeziBtnLayout, groupStoreName, sdvImage, sdvMark, tvArea, tvAuthorizationStatus,
          tvExperience, tvMainTag, tvOriginalPrice, tvPrice, tvStoreName, tvTags, tvTitle, tvZixun);
    }
    // Looks up the resource name for the failing ID, giving a message such as the entry name of
    // the first missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

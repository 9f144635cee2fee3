/*
 * Wraps one hall-list item layout: a RelativeLayout root and twelve typed child views, so callers
 * can use them without looking each one up again. Both inflate overloads build the view and end in
 * bind. A view that is already inflated can go straight to bind. bind finds every child by ID in a
 * fixed order and builds the binding only when all twelve are found. Otherwise it throws, naming
 * the first ID it could not find. All fields are final, so a binding stays tied to the views it
 * was made with.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemHallListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvHasPillar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLabelHeight;

  @NonNull
  public final TextView tvLabelPillar;

  @NonNull
  public final TextView tvLabelTable;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvTableNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MallItemHallListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llProperty,
      @NonNull RelativeLayout rlProductLogo, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvConsult, @NonNull TextView tvHallName, @NonNull TextView tvHasPillar,
      @NonNull TextView tvHeight, @NonNull TextView tvLabelHeight, @NonNull TextView tvLabelPillar,
      @NonNull TextView tvLabelTable, @NonNull TextView tvProductTag, @NonNull TextView tvTableNum) {
    this.rootView = rootView;
    this.llProperty = llProperty;
    this.rlProductLogo = rlProductLogo;
    this.sdvImage = sdvImage;
    this.tvConsult = tvConsult;
    this.tvHallName = tvHallName;
    this.tvHasPillar = tvHasPillar;
    this.tvHeight = tvHeight;
    this.tvLabelHeight = tvLabelHeight;
    this.tvLabelPillar = tvLabelPillar;
    this.tvLabelTable = tvLabelTable;
    this.tvProductTag = tvProductTag;
    this.tvTableNum = tvTableNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemHallListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root instead of the parent, and bind needs
    // that root. The parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.mall_item_hall_list, parent, false);
    // parent is dereferenced on this branch, so a caller asking to attach must pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemHallListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, if tv_height and tv_table_num are both absent, the message names tv_height.
      id = R.id.ll_property;
      LinearLayout llProperty = rootView.findViewById(id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_has_pillar;
      TextView tvHasPillar = rootView.findViewById(id);
      if (tvHasPillar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_label_height;
      TextView tvLabelHeight = rootView.findViewById(id);
      if (tvLabelHeight == null) {
        break missingId;
      }

      id = R.id.tv_label_pillar;
      TextView tvLabelPillar = rootView.findViewById(id);
      if (tvLabelPillar == null) {
        break missingId;
      }

      id = R.id.tv_label_table;
      TextView tvLabelTable = rootView.findViewById(id);
      if (tvLabelTable == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = rootView.findViewById(id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      TextView tvTableNum = rootView.findViewById(id);
      if (tvTableNum == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a RelativeLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new MallItemHallListBinding((RelativeLayout) rootView, llProperty, rlProductLogo,
          sdvImage, tvConsult, tvHallName, tvHasPillar, tvHeight, tvLabelHeight, tvLabelPillar,
          tvLabelTable, tvProductTag, tvTableNum);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable identifier instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

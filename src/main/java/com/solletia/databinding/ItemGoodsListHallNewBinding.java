/*
 * Binds the views of item_goods_list_hall_new to typed fields. Both inflate overloads funnel into
 * bind, which looks up ten child views by ID and throws a NullPointerException naming the first
 * one it cannot find. Otherwise bind builds a holder whose getRoot returns the top-level
 * RelativeLayout. All fields are final and set once, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.solletia.databinding;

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
import com.solletia.R;

public final class ItemGoodsListHallNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvHasPillar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLabelHeight;

  @NonNull
  public final TextView tvLabelNum;

  @NonNull
  public final TextView tvLabelPillar;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTableNum;

  /**
   * Private so that only bind creates instances, after every view has passed its null check.
   */
  private ItemGoodsListHallNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProperty, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvHallName, @NonNull TextView tvHasPillar, @NonNull TextView tvHeight,
      @NonNull TextView tvLabelHeight, @NonNull TextView tvLabelNum, @NonNull TextView tvLabelPillar,
      @NonNull TextView tvStoreName, @NonNull TextView tvTableNum) {
    this.rootView = rootView;
    this.llProperty = llProperty;
    this.sdvImage = sdvImage;
    this.tvHallName = tvHallName;
    this.tvHasPillar = tvHasPillar;
    this.tvHeight = tvHeight;
    this.tvLabelHeight = tvLabelHeight;
    this.tvLabelNum = tvLabelNum;
    this.tvLabelPillar = tvLabelPillar;
    this.tvStoreName = tvStoreName;
    this.tvTableNum = tvTableNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListHallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater returns the row rather than the parent; a
    // non-null parent still supplies layout parameters, and the row is added by hand below.
    // Passing true for attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_goods_list_hall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListHallNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found and skips the rest. For example, if ll_property and sdv_image are found but
    // tv_hall_name is not, the block exits with id equal to R.id.tv_hall_name, and the later seven
    // IDs are never searched.
    missingId: {
      id = R.id.ll_property;
      LinearLayout llProperty = rootView.findViewById(id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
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

      id = R.id.tv_label_num;
      TextView tvLabelNum = rootView.findViewById(id);
      if (tvLabelNum == null) {
        break missingId;
      }

      id = R.id.tv_label_pillar;
      TextView tvLabelPillar = rootView.findViewById(id);
      if (tvLabelPillar == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      TextView tvTableNum = rootView.findViewById(id);
      if (tvTableNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemGoodsListHallNewBinding((RelativeLayout) rootView, llProperty, sdvImage,
          tvHallName, tvHasPillar, tvHeight, tvLabelHeight, tvLabelNum, tvLabelPillar, tvStoreName,
          tvTableNum);
    }
    // Reached only through a break, so id holds the missing view's ID; getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

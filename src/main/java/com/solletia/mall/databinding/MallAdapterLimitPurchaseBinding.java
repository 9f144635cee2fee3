/*
 * Wraps the limit-purchase item layout in a holder. inflate loads and optionally attaches the
 * root, then bind resolves six children: a nested ConstraintLayout, a SimpleDraweeView, two
 * TextViews and two BLView views. All of them become public final fields beside the root. A
 * missing id ends binding with a NullPointerException that names that id, and the lookup order
 * decides which id is named when several are absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.noober.background.view.BLView;

public final class MallAdapterLimitPurchaseBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot. It is a different object from the nested
   * flProgress layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flProgress;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLView vBg1;

  @NonNull
  public final BLView vBg2;

  private MallAdapterLimitPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flProgress, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull BLView vBg1,
      @NonNull BLView vBg2) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.sdvImage = sdvImage;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens on the
    // next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_limit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterLimitPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from fl_progress through v_bg2. If fl_progress is found but sdv_image is not, id
    // still holds sdv_image at the break, and that name is reported.
    missingId: {
      id = R.id.fl_progress;
      ConstraintLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg1;
      BLView vBg1 = rootView.findViewById(id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg2;
      BLView vBg2 = rootView.findViewById(id);
      if (vBg2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new MallAdapterLimitPurchaseBinding((ConstraintLayout) rootView, flProgress, sdvImage,
          tvProgress, tvTitle, vBg1, vBg2);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

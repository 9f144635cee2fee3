/*
 * Wraps the mall_adapter_single_image_type_item layout, a ConstraintLayout root holding an
 * included common view, two SimpleDraweeView images and two text views. inflate builds the tree
 * and delegates to bind. bind first finds the common_view container and passes it to
 * MallAdapterCommonViewBinding.bind, then looks up the remaining four IDs. The nested binding
 * object, not the raw view, is stored in commonView.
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

public final class MallAdapterSingleImageTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object rather than a view; its own fields give access to the
   * children of the included layout.
   */
  @NonNull
  public final MallAdapterCommonViewBinding commonView;

  @NonNull
  public final SimpleDraweeView sdvImg;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvStoreName;

  private MallAdapterSingleImageTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallAdapterCommonViewBinding commonView, @NonNull SimpleDraweeView sdvImg,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvCollect,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.commonView = commonView;
    this.sdvImg = sdvImg;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvCollect = tvCollect;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterSingleImageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterSingleImageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters here, and the root is attached only in the branch
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_single_image_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterSingleImageTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_view;
      // The included layout is found as a plain View because it is handed on to the nested binding
      // rather than stored directly.
      View commonView = rootView.findViewById(id);
      if (commonView == null) {
        break missingId;
      }
      // The nested bind runs before sdv_img and the later lookups, so any exception it raises
      // surfaces before those IDs are checked.
      MallAdapterCommonViewBinding binding_commonView = MallAdapterCommonViewBinding.bind(commonView);

      id = R.id.sdv_img;
      // findViewById is generic, so the SimpleDraweeView type is taken from the assignment target;
      // a view of another type under this ID throws ClassCastException.
      SimpleDraweeView sdvImg = rootView.findViewById(id);
      if (sdvImg == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MallAdapterSingleImageTypeItemBinding((ConstraintLayout) rootView,
          binding_commonView, sdvImg, sdvStoreLogo, tvCollect, tvStoreName);
    }
    // The reported name comes from whichever of the five IDs broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

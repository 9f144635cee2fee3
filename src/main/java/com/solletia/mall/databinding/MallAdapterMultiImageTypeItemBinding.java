/*
 * Wraps the multi-image item layout. inflate loads the ConstraintLayout root and optionally
 * attaches it, then bind resolves five children. The first child, common_view, is an included
 * sub-layout, so its subtree is handed to MallAdapterCommonViewBinding.bind and kept as a nested
 * binding instead of a raw view. The other four are a RecyclerView, a SimpleDraweeView and two
 * TextViews. The first missing id in this block ends binding with a NullPointerException that
 * names it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterMultiImageTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding, not a View. Callers reach the included layout's own views through
   * it.
   */
  @NonNull
  public final MallAdapterCommonViewBinding commonView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvStoreName;

  private MallAdapterMultiImageTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallAdapterCommonViewBinding commonView, @NonNull RecyclerView recyclerView,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvCollect,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.commonView = commonView;
    this.recyclerView = recyclerView;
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
  public static MallAdapterMultiImageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterMultiImageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. If attachToParent is true, the addView call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_multi_image_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterMultiImageTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // common_view is checked first and is also bound first. Its nested bind runs before
    // recycler_view is searched, so work on the included subtree happens even if a later lookup
    // then fails.
    missingId: {
      id = R.id.common_view;
      View commonView = rootView.findViewById(id);
      if (commonView == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. Lookups inside the included layout
      // are done by that class, not by this block.
      MallAdapterCommonViewBinding binding_commonView = MallAdapterCommonViewBinding.bind(commonView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The cast requires a ConstraintLayout root. The nested binding is passed instead of the raw
      // common_view.
      return new MallAdapterMultiImageTypeItemBinding((ConstraintLayout) rootView,
          binding_commonView, recyclerView, sdvStoreLogo, tvCollect, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

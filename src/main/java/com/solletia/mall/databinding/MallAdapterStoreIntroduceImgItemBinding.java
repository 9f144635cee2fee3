/*
 * Binds the store introduction image item layout to typed fields: a LinearLayout root holding one
 * image view under id sdv_bg. Callers inflate through either overload or bind an existing root.
 * bind finds that single child or throws a NullPointerException naming it, so an instance always
 * holds both the root and the image view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreIntroduceImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view found by id sdv_bg anywhere under the root, the root itself included.
   */
  @NonNull
  public final SimpleDraweeView sdvBg;

  private MallAdapterStoreIntroduceImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvBg) {
    this.rootView = rootView;
    this.sdvBg = sdvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreIntroduceImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreIntroduceImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the branch below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_store_introduce_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreIntroduceImgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only lookup is sdv_bg, so when the block is left early, id always holds R.id.sdv_bg.
    missingId: {
      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new MallAdapterStoreIntroduceImgItemBinding((LinearLayout) rootView, sdvBg);
    }
    // Resolves the id to its resource name for the error message; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

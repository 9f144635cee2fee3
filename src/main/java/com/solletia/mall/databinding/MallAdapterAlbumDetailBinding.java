/*
 * Wraps a layout whose root is itself a single SimpleDraweeView with no child views. The binding
 * just holds that view and returns it from getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private MallAdapterAlbumDetailBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterAlbumDetailBinding bind(@NonNull View rootView) {
    // With no child ids to search, this null check is the only validation. A null view fails at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the bound view is a SimpleDraweeView or a subclass of it. Any
    // other view throws a ClassCastException.
    return new MallAdapterAlbumDetailBinding((SimpleDraweeView) rootView);
  }
}

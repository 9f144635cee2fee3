/*
 * Wraps the video collection item layout with no child views bound, so an instance carries only
 * its ConstraintLayout root. Both inflate methods end in bind, which only checks and casts that
 * root.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterVideoCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MallAdapterVideoCollectionItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterVideoCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterVideoCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then optionally added to the parent, so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.mall_adapter_video_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterVideoCollectionItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null root, which throws with the
    // message "rootView", or a root of another type, which throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallAdapterVideoCollectionItemBinding((ConstraintLayout) rootView);
  }
}

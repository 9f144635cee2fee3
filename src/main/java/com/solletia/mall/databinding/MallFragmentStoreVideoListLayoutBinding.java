/*
 * Binds the mall_fragment_store_video_list_layout layout. Its ConstraintLayout root is exposed
 * twice, through getRoot and as clRoot, alongside the CustomRecyclerView found by id.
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
import com.solletia.mall.storevideolist.CustomRecyclerView;

public final class MallFragmentStoreVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so clRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomRecyclerView rvVideoList;

  private MallFragmentStoreVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CustomRecyclerView rvVideoList) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvVideoList = rvVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentStoreVideoListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentStoreVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, reaches bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mall_fragment_store_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentStoreVideoListLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing list could be reported.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // This is the only required lookup. If it fails, id still holds R.id.rv_video_list and the
      // message ends with :id/rv_video_list.
      id = R.id.rv_video_list;
      CustomRecyclerView rvVideoList = rootView.findViewById(id);
      if (rvVideoList == null) {
        break missingId;
      }

      return new MallFragmentStoreVideoListLayoutBinding((ConstraintLayout) rootView, clRoot,
          rvVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the mall_layout_dress_store_tag_view tree as a RelativeLayout root plus the RecyclerView
 * with id rv_tag. inflate builds the tree, optionally attaches it to a parent, and delegates to
 * bind. bind either returns a binding holding both references or throws a NullPointerException
 * naming rv_tag.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutDressStoreTagViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  private MallLayoutDressStoreTagViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressStoreTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressStoreTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the parent only contributes layout params, so bind gets the
    // layout's root and not the container.
    View root = inflater.inflate(R.layout.mall_layout_dress_store_tag_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressStoreTagViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the cast throws otherwise.
      return new MallLayoutDressStoreTagViewBinding((RelativeLayout) rootView, rvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

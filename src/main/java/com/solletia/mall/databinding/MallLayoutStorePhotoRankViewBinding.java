/*
 * Wraps the rank layout, whose root must be a LinearLayout, with one required TextView: inflate
 * builds R.layout.mall_layout_store_photo_rank_view and passes its root to bind, which finds
 * tv_rank or throws a NullPointerException naming that ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutStorePhotoRankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRank;

  private MallLayoutStorePhotoRankViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutStorePhotoRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutStorePhotoRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.mall_layout_store_photo_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutStorePhotoRankViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw is tv_rank being absent from the root and
    // its descendants.
    missingId: {
      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      return new MallLayoutStorePhotoRankViewBinding((LinearLayout) rootView, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

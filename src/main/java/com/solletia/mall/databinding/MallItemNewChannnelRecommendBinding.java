/*
 * Binds the recommend item layout: a LinearLayout root and one ImageView. llRoot is the root
 * itself, so sv_recommend is the only lookup that can fail. inflate builds the view, optionally
 * attaches it, and hands it to bind. bind throws with the missing ID or returns the binding.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallItemNewChannnelRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView svRecommend;

  private MallItemNewChannnelRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull ImageView svRecommend) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.svRecommend = svRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemNewChannnelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemNewChannnelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.mall_item_new_channnel_recommend, parent, false);
    // A non-null parent is needed when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemNewChannnelRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // Casting the root happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sv_recommend;
      // The field is typed ImageView, so the view under sv_recommend must be an ImageView or a
      // subclass of it.
      ImageView svRecommend = rootView.findViewById(id);
      if (svRecommend == null) {
        break missingId;
      }

      return new MallItemNewChannnelRecommendBinding((LinearLayout) rootView, llRoot, svRecommend);
    }
    // Maps the missing int ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

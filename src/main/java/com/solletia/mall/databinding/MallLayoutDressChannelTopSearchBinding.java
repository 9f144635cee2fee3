/*
 * Binds mall_layout_dress_channel_top_search, a RelativeLayout root, to typed fields for a search
 * and a type RelativeLayout, a SimpleDraweeView and two TextViews. bind looks up five ids in the
 * order rl_search, rl_type, sdv_type, tv_search, tv_type_name, stops at the first absent one and
 * throws with its resource name. On success the root is cast and stored for getRoot().
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallLayoutDressChannelTopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * The cast in bind requires the layout to declare SimpleDraweeView, or a subclass of it, for
   * sdv_type, unlike the plain TextView and RelativeLayout slots.
   */
  @NonNull
  public final SimpleDraweeView sdvType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Only reachable through bind, so every argument has already passed a null check there.
   */
  private MallLayoutDressChannelTopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlType,
      @NonNull SimpleDraweeView sdvType, @NonNull TextView tvSearch,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.rlSearch = rlSearch;
    this.rlType = rlType;
    this.sdvType = sdvType;
    this.tvSearch = tvSearch;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressChannelTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressChannelTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs to cast
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.mall_layout_dress_channel_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressChannelTopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, then breaks on null. For example, if sdv_type is absent,
    // rl_search and rl_type pass, the third lookup breaks, and tv_search and tv_type_name are
    // never searched.
    missingId: {
      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = (RelativeLayout) rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.sdv_type;
      SimpleDraweeView sdvType = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new MallLayoutDressChannelTopSearchBinding((RelativeLayout) rootView, rlSearch, rlType,
          sdvType, tvSearch, tvTypeName);
    }
    // Runs only after a break. id then holds the last id assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

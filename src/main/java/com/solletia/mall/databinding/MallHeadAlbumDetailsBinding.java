/*
 * Gives typed, non-null access to the views of the album-details header layout, so callers look
 * each view up once. A caller either inflates the layout through inflate, which passes the new
 * root to bind, or hands an already inflated root straight to bind. bind finds every required
 * child view and fails fast, naming the first one that is absent. The root must be a
 * RelativeLayout, and that one object is exposed both by getRoot and as rlTopLayout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.solletia.mall.album.custom.CustomViewPager;

public final class MallHeadAlbumDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View llBgToplayer;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final SimpleDraweeView sdvTopBgImg;

  @NonNull
  public final CustomViewPager vpViewPager;

  private MallHeadAlbumDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View llBgToplayer, @NonNull RelativeLayout rlTopLayout,
      @NonNull SimpleDraweeView sdvTopBgImg, @NonNull CustomViewPager vpViewPager) {
    this.rootView = rootView;
    this.llBgToplayer = llBgToplayer;
    this.rlTopLayout = rlTopLayout;
    this.sdvTopBgImg = sdvTopBgImg;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeadAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeadAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by hand below. Passing a null parent together with attachToParent true
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.mall_head_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeadAlbumDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching. A break out of this labeled block
    // leaves id holding the view that was not found, and because the lookups run in this order,
    // only the first missing view is reported.
    missingId: {
      id = R.id.ll_bg_toplayer;
      View llBgToplayer = rootView.findViewById(id);
      if (llBgToplayer == null) {
        break missingId;
      }

      // The top layout is the root view itself, so it is cast rather than searched for. A root
      // that is not a RelativeLayout throws ClassCastException here, but only after ll_bg_toplayer
      // has been found.
      RelativeLayout rlTopLayout = (RelativeLayout) rootView;

      id = R.id.sdv_top_bg_img;
      SimpleDraweeView sdvTopBgImg = rootView.findViewById(id);
      if (sdvTopBgImg == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      CustomViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new MallHeadAlbumDetailsBinding((RelativeLayout) rootView, llBgToplayer, rlTopLayout,
          sdvTopBgImg, vpViewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "…:id/vp_view_pager" rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

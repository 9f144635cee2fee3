/*
 * Binds the second ad banner variant, a ConstraintLayout layout containing image containers, a
 * live badge area, an image RecyclerView, two SimpleDraweeView images, three TextViews and two
 * line views. The static inflate methods create the tree detached, add it to the parent on request
 * and delegate to bind. bind checks twelve child ids in a fixed order and throws, naming the first
 * one missing. The root itself is exposed twice, once through getRoot and once as the
 * constraintLayout field.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallStoreAdBannerType2ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flBigImage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flLiveTag;

  @NonNull
  public final RelativeLayout rlLiveIcon;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  @NonNull
  public final SimpleDraweeView sdvLive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvReadyHot;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Fourteen parameters: the root, the constraintLayout alias and twelve looked-up children.
   * Several share a type, so their positions must line up with the call in bind.
   */
  private MallStoreAdBannerType2ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flBigImage,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flLiveTag,
      @NonNull RelativeLayout rlLiveIcon, @NonNull RecyclerView rvImage,
      @NonNull SimpleDraweeView sdvBanner, @NonNull SimpleDraweeView sdvLive,
      @NonNull TextView tvContent, @NonNull TextView tvLook, @NonNull TextView tvReadyHot,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flBigImage = flBigImage;
    this.flContainer = flContainer;
    this.flLiveTag = flLiveTag;
    this.rlLiveIcon = rlLiveIcon;
    this.rvImage = rvImage;
    this.sdvBanner = sdvBanner;
    this.sdvLive = sdvLive;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvReadyHot = tvReadyHot;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreAdBannerType2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreAdBannerType2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs in order
    // to cast it to ConstraintLayout; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.mall_store_ad_banner_type2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreAdBannerType2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-id checks. The same cast repeated at the constructor
      // call then cannot fail.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fl_big_image;
      FrameLayout flBigImage = rootView.findViewById(id);
      if (flBigImage == null) {
        break missingId;
      }

      // fl_container and sdv_banner also appear as ids in other bindings, but findViewById
      // searches only below this root, so equal ids in other inflated layouts do not clash.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_live_tag;
      FrameLayout flLiveTag = rootView.findViewById(id);
      if (flLiveTag == null) {
        break missingId;
      }

      id = R.id.rl_live_icon;
      RelativeLayout rlLiveIcon = rootView.findViewById(id);
      if (rlLiveIcon == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sdv_banner;
      SimpleDraweeView sdvBanner = rootView.findViewById(id);
      if (sdvBanner == null) {
        break missingId;
      }

      id = R.id.sdv_live;
      SimpleDraweeView sdvLive = rootView.findViewById(id);
      if (sdvLive == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_ready_hot;
      TextView tvReadyHot = rootView.findViewById(id);
      if (tvReadyHot == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new MallStoreAdBannerType2ViewBinding((ConstraintLayout) rootView, constraintLayout,
          flBigImage, flContainer, flLiveTag, rlLiveIcon, rvImage, sdvBanner, sdvLive, tvContent,
          tvLook, tvReadyHot, viewLineBottom, viewLineTop);
    }
    // If the first eleven views are found but view_line_top is not, id still holds view_line_top
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

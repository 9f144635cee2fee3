/*
 * Wraps the model_banner_view layout in typed view references. inflate builds the view tree and
 * passes its root to bind, which finds four child views by ID. Only when all four exist does bind
 * hand them to the private constructor. bind is public, so it can also be called on a tree
 * inflated elsewhere. Every field is final, so a binding keeps the views it was built with.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ModelBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPagerParent;

  @NonNull
  public final LinearLayout llVpPoint;

  @NonNull
  public final SimpleDraweeView sdvBgImage;

  @NonNull
  public final ViewPager vpBanner;

  private ModelBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPagerParent, @NonNull LinearLayout llVpPoint,
      @NonNull SimpleDraweeView sdvBgImage, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.flPagerParent = flPagerParent;
    this.llVpPoint = llVpPoint;
    this.sdvBgImage = sdvBgImage;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater still uses parent for layout
    // parameters without attaching. addView then attaches only on request, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.model_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // ll_vp_point is absent, the second check breaks, the exception names ll_vp_point, and the
    // last two IDs are never searched.
    missingId: {
      id = R.id.fl_pager_parent;
      FrameLayout flPagerParent = rootView.findViewById(id);
      if (flPagerParent == null) {
        break missingId;
      }

      id = R.id.ll_vp_point;
      LinearLayout llVpPoint = rootView.findViewById(id);
      if (llVpPoint == null) {
        break missingId;
      }

      id = R.id.sdv_bg_image;
      SimpleDraweeView sdvBgImage = rootView.findViewById(id);
      if (sdvBgImage == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new ModelBannerViewBinding((ConstraintLayout) rootView, flPagerParent, llVpPoint,
          sdvBgImage, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds model_banner_adv, rooted at a ConstraintLayout, to typed references for a ViewPager and a
 * LinearLayout with ID ll_vp_point. The inflate overloads inflate without attaching, optionally
 * add the view to parent, and call bind, which requires both children.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.R;

public final class ModelBannerAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVpPoint;

  @NonNull
  public final ViewPager vpBanner;

  private ModelBannerAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVpPoint, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.llVpPoint = llVpPoint;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBannerAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBannerAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.model_banner_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBannerAdvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_vp_point;
      LinearLayout llVpPoint = rootView.findViewById(id);
      if (llVpPoint == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass, so a wrong root type shows up as
      // ClassCastException rather than as a missing-ID error.
      return new ModelBannerAdvBinding((ConstraintLayout) rootView, llVpPoint, vpBanner);
    }
    // id is the lookup that failed: ll_vp_point if it is absent, whether or not vp_banner exists,
    // and vp_banner otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

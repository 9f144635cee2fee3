/*
 * Wraps the inflated store-and-product list screen and gives typed access to its back ImageView,
 * MagicIndicator and ViewPager2. Both inflate overloads end in bind. bind looks up each required
 * child by ID and returns one immutable holder, or throws if any child is absent.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.publisher.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStoreAndProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final ViewPager2 vpPager;

  private ActivityStoreAndProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MagicIndicator miIndicator,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.miIndicator = miIndicator;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAndProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAndProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent is used only for layout params. The view is
    // attached separately below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_and_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAndProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first absent view. With iv_back present and mi_indicator absent, the
    // message ends in id/mi_indicator.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mi_indicator;
      MagicIndicator miIndicator = (MagicIndicator) rootView.findViewById(id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = (ViewPager2) rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityStoreAndProductListBinding((ConstraintLayout) rootView, ivBack,
          miIndicator, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

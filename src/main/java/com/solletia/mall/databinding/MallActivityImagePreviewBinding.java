/*
 * Binds the mall_activity_image_preview layout, whose RelativeLayout root holds eleven required
 * child views, including a NoScrollViewPager and several TextViews. Either form of inflate ends in
 * bind, which looks up each view by id in declaration order and constructs the object only when
 * all are found, leaving every public field non-null. The first missing id ends the lookups and is
 * reported in a NullPointerException built from that id's resource name.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.imagepreview.NoScrollViewPager;
import com.solletia.mall.R;

public final class MallActivityImagePreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final LinearLayout llKeZi;

  @NonNull
  public final TextView tvAdrees;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvKeZiOne;

  @NonNull
  public final TextView tvKeZiTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private MallActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FrameLayout indicatorLayout,
      @NonNull ImageView ivAddressIcon, @NonNull LinearLayout llKeZi, @NonNull TextView tvAdrees,
      @NonNull TextView tvDesc, @NonNull TextView tvIndicator, @NonNull TextView tvKeZiOne,
      @NonNull TextView tvKeZiTwo, @NonNull TextView tvName, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.indicatorLayout = indicatorLayout;
    this.ivAddressIcon = ivAddressIcon;
    this.llKeZi = llKeZi;
    this.tvAdrees = tvAdrees;
    this.tvDesc = tvDesc;
    this.tvIndicator = tvIndicator;
    this.tvKeZiOne = tvKeZiOne;
    this.tvKeZiTwo = tvKeZiTwo;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static MallActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only lends layout parameters, and
    // addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mall_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout; ids are searched within it and its
   * descendants.
   */
  @NonNull
  public static MallActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // If both indicatorLayout and viewPager are missing, id still holds indicatorLayout when the
      // block is left, because the break happens at the first failed check.
      id = R.id.indicatorLayout;
      FrameLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.ll_ke_zi;
      LinearLayout llKeZi = rootView.findViewById(id);
      if (llKeZi == null) {
        break missingId;
      }

      id = R.id.tv_adrees;
      TextView tvAdrees = rootView.findViewById(id);
      if (tvAdrees == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_ke_zi_one;
      TextView tvKeZiOne = rootView.findViewById(id);
      if (tvKeZiOne == null) {
        break missingId;
      }

      id = R.id.tv_ke_zi_two;
      TextView tvKeZiTwo = rootView.findViewById(id);
      if (tvKeZiTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The typed assignment from findViewById means a view of another class under this id raises
      // a ClassCastException here instead of giving null.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when the passed view is not a RelativeLayout.
      return new MallActivityImagePreviewBinding((RelativeLayout) rootView, bottomBar,
          indicatorLayout, ivAddressIcon, llKeZi, tvAdrees, tvDesc, tvIndicator, tvKeZiOne,
          tvKeZiTwo, tvName, viewPager);
    }
    // Converts the id the block stopped on into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

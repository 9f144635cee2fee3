/*
 * Binds the hand account edit layout, a ConstraintLayout holding a MagicIndicator tab strip and a
 * ViewPager2. The inflate overloads inflate that layout and delegate to bind. bind finds both
 * children by id and fails on the first one that is missing.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * There are only two child views. The tab strip and the pager are exposed as separate fields and
 * are linked by the code that uses this binding.
 */
public final class MarryFragmentHandAccountEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator miTabLayout;

  @NonNull
  public final ViewPager2 vpPager;

  private MarryFragmentHandAccountEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator miTabLayout, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.miTabLayout = miTabLayout;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentHandAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentHandAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is done with addView. attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.marry_fragment_hand_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentHandAccountEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab strip is looked up first, so when both views are missing the error names
      // mi_tab_layout.
      id = R.id.mi_tab_layout;
      MagicIndicator miTabLayout = rootView.findViewById(id);
      if (miTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new MarryFragmentHandAccountEditBinding((ConstraintLayout) rootView, miTabLayout,
          vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the picker_activity_picker_main layout to an object holding its ConstraintLayout root, a
 * MagicIndicator and a ViewPager2. inflate creates the view tree and passes it to bind, which
 * resolves both children once, so callers read the public final fields instead of searching the
 * tree again.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.picker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PickerActivityPickerMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator miTabLayout;

  @NonNull
  public final ViewPager2 vpPager;

  private PickerActivityPickerMainBinding(@NonNull ConstraintLayout rootView,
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
  public static PickerActivityPickerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPickerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_activity_picker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPickerMainBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the shared error path reports whichever view was
    // missing. mi_tab_layout is checked first, so when neither view exists the message names it.
    int id;
    missingId: {
      id = R.id.mi_tab_layout;
      MagicIndicator miTabLayout = (MagicIndicator) rootView.findViewById(id);
      if (miTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = (ViewPager2) rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed. The root cast happens last, so a
      // missing child is reported before a wrong root type would be.
      return new PickerActivityPickerMainBinding((ConstraintLayout) rootView, miTabLayout,
          vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

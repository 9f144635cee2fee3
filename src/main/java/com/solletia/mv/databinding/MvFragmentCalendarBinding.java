/*
 * Binds the mv_fragment_calendar layout, a LinearLayout root with one MonthView child, main_dp,
 * from the imported datepicker library. inflate creates the tree without attaching it and adds it
 * to the parent only on request. bind then finds the MonthView and pairs it with the root.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aigestudio.datepicker.views.MonthView;

import com.solletia.mv.R;

public final class MvFragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthView mainDp;

  private MvFragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull MonthView mainDp) {
    this.rootView = rootView;
    this.mainDp = mainDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes from the XML
    // are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.main_dp;
      // The lookup result is assigned to a MonthView, so a view of another class carrying main_dp
      // fails with ClassCastException instead of reaching the missing-view error.
      MonthView mainDp = rootView.findViewById(id);
      if (mainDp == null) {
        break missingId;
      }

      return new MvFragmentCalendarBinding((LinearLayout) rootView, mainDp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

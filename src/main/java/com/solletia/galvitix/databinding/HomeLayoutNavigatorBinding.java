/*
 * Maps the home_layout_navigator layout to a HorizontalScrollViewNav, three LinearLayouts, a
 * NavUnderLine and a background drawee, all held in final fields. Both inflate overloads route the
 * inflated root to bind. bind performs six lookups by id in field order and stops at the first one
 * that returns null. Only when all six succeed is the root cast to ConstraintLayout and the holder
 * built; otherwise a NullPointerException names the missing id.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;
import com.solletia.galvitix.widget.HorizontalScrollViewNav;
import com.solletia.galvitix.widget.NavUnderLine;

public final class HomeLayoutNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollViewNav hsvNav;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llNavOne;

  @NonNull
  public final LinearLayout llNavTwo;

  @NonNull
  public final NavUnderLine navUnderLine;

  @NonNull
  public final SimpleDraweeView sdvNavBg;

  private HomeLayoutNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollViewNav hsvNav, @NonNull LinearLayout llNav,
      @NonNull LinearLayout llNavOne, @NonNull LinearLayout llNavTwo,
      @NonNull NavUnderLine navUnderLine, @NonNull SimpleDraweeView sdvNavBg) {
    this.rootView = rootView;
    this.hsvNav = hsvNav;
    this.llNav = llNav;
    this.llNavOne = llNavOne;
    this.llNavTwo = llNavTwo;
    this.navUnderLine = navUnderLine;
    this.sdvNavBg = sdvNavBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterward keeps the root passed to bind the layout root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_layout_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutNavigatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both hsv_nav and nav_under_line missing,
      // the break at hsv_nav leaves id as R.id.hsv_nav.
      id = R.id.hsv_nav;
      HorizontalScrollViewNav hsvNav = rootView.findViewById(id);
      if (hsvNav == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_nav_one;
      LinearLayout llNavOne = rootView.findViewById(id);
      if (llNavOne == null) {
        break missingId;
      }

      id = R.id.ll_nav_two;
      LinearLayout llNavTwo = rootView.findViewById(id);
      if (llNavTwo == null) {
        break missingId;
      }

      id = R.id.nav_under_line;
      NavUnderLine navUnderLine = rootView.findViewById(id);
      if (navUnderLine == null) {
        break missingId;
      }

      id = R.id.sdv_nav_bg;
      SimpleDraweeView sdvNavBg = rootView.findViewById(id);
      if (sdvNavBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a missing child is reported before a wrong root
      // type raises ClassCastException.
      return new HomeLayoutNavigatorBinding((ConstraintLayout) rootView, hsvNav, llNav, llNavOne,
          llNavTwo, navUnderLine, sdvNavBg);
    }
    // Because id is set before each lookup, it is always the id whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

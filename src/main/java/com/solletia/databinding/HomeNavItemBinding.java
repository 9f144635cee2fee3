/*
 * Binds home_nav_item, whose ConstraintLayout root holds nine required children: three plain
 * Views, a HorizontalScrollViewNav, three LinearLayouts, a NavUnderLine and a SimpleDraweeView.
 * The two custom view types come from com.solletia.home.ui.view and are looked up like any other
 * child. inflate builds the tree under an optional parent; bind finds every child in field order
 * and either returns a binding with all fields non-null or throws on the first absent id.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.home.ui.view.HorizontalScrollViewNav;
import com.solletia.home.ui.view.NavUnderLine;

/**
 * A view binding for layout file home_nav_item.xml
 */
public final class HomeNavItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bottomLine, vNavLine and view offer no widget-specific methods without
   * a cast.
   */
  public final View bottomLine;

  /**
   * findViewById is generic, so assigning to HorizontalScrollViewNav casts implicitly; a view with
   * id hsv_nav of any other class throws ClassCastException in bind.
   */
  public final HorizontalScrollViewNav hsvNav;

  public final LinearLayout llNav;

  public final LinearLayout llNavOne;

  public final LinearLayout llNavTwo;

  public final NavUnderLine navUnderLine;

  public final SimpleDraweeView sdvBgImage;

  public final View vNavLine;

  /**
   * view is a child found by the id view and is distinct from the root returned by getRoot.
   */
  public final View view;

  /**
   * Parameter order matches the field order; several share the types View and LinearLayout, so a
   * swapped argument would still compile.
   */
  private HomeNavItemBinding(ConstraintLayout rootView, View bottomLine,
      HorizontalScrollViewNav hsvNav, LinearLayout llNav, LinearLayout llNavOne,
      LinearLayout llNavTwo, NavUnderLine navUnderLine, SimpleDraweeView sdvBgImage, View vNavLine,
      View view) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.hsvNav = hsvNav;
    this.llNav = llNav;
    this.llNavOne = llNavOne;
    this.llNavTwo = llNavTwo;
    this.navUnderLine = navUnderLine;
    this.sdvBgImage = sdvBgImage;
    this.vNavLine = vNavLine;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeNavItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeNavItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent produce the root's layout params
    // while the attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.home_nav_item, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeNavItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For a layout where ll_nav_one is absent, bottom_line, hsv_nav and ll_nav are found first,
    // then the block breaks with id set to R.id.ll_nav_one.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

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

      id = R.id.sdv_bg_image;
      SimpleDraweeView sdvBgImage = rootView.findViewById(id);
      if (sdvBgImage == null) {
        break missingId;
      }

      id = R.id.v_nav_line;
      View vNavLine = rootView.findViewById(id);
      if (vNavLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new HomeNavItemBinding((ConstraintLayout) rootView, bottomLine, hsvNav, llNav,
          llNavOne, llNavTwo, navUnderLine, sdvBgImage, vNavLine, view);
    }
    // Only a break reaches this line, so id is the first missing view; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

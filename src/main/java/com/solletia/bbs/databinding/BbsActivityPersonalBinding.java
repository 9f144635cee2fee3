/*
 * Binds the personal-page layout, a LinearLayout root with eighteen child views. These include an
 * AppBarLayout and a CoordinatorLayout, a Toolbar with a back button and title, three plain View
 * fields, a MagicIndicator, user image, level, name and info views, and a ViewPager. Both inflate
 * methods produce the hierarchy and delegate to bind. bind checks each ID in a fixed order and
 * keeps the current ID so a failure names the first missing view. Only after every lookup succeeds
 * does it cast the root and call the private constructor, and the public final fields are then
 * read directly by callers.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BbsActivityPersonalBinding implements ViewBinding {

  /**
   * No lookup finds this view, because it is the view bind receives, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * This field is typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View tabLayoutBottomLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final ImageView titleBarBackBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolStatusBarView;

  @NonNull
  public final ImageView topBackBtn;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The lookup's generic result is cast to this declared type at assignment, so a view of another
   * class under user_image throws ClassCastException, and the same holds for each typed field
   * here.
   */
  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private so instances come only from bind, after every argument has been
   * checked.
   */
  private BbsActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView editBtn,
      @NonNull CoordinatorLayout mainContent, @NonNull View statusBarView,
      @NonNull MagicIndicator tabLayout, @NonNull View tabLayoutBottomLine, @NonNull TextView time,
      @NonNull Toolbar titleBar, @NonNull ImageView titleBarBackBtn, @NonNull TextView titleText,
      @NonNull View toolStatusBarView, @NonNull ImageView topBackBtn,
      @NonNull LinearLayout topLayout, @NonNull SimpleDraweeView userImage,
      @NonNull LinearLayout userInfoLayout, @NonNull ImageView userLevel,
      @NonNull TextView userName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editBtn = editBtn;
    this.mainContent = mainContent;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tabLayoutBottomLine = tabLayoutBottomLine;
    this.time = time;
    this.titleBar = titleBar;
    this.titleBarBackBtn = titleBarBackBtn;
    this.titleText = titleText;
    this.toolStatusBarView = toolStatusBarView;
    this.topBackBtn = topBackBtn;
    this.topLayout = topLayout;
    this.userImage = userImage;
    this.userInfoLayout = userInfoLayout;
    this.userLevel = userLevel;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root keeps no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate, so the binding always wraps this layout's root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bbs_activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityPersonalBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the failed one for the
    // exception below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.main_content;
      // findViewById searches every descendant of the root, so views nested inside this
      // CoordinatorLayout are found from the root as well.
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_bottom_line;
      View tabLayoutBottomLine = rootView.findViewById(id);
      if (tabLayoutBottomLine == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back_btn;
      ImageView titleBarBackBtn = rootView.findViewById(id);
      if (titleBarBackBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tool_status_bar_view;
      View toolStatusBarView = rootView.findViewById(id);
      if (toolStatusBarView == null) {
        break missingId;
      }

      id = R.id.top_back_btn;
      ImageView topBackBtn = rootView.findViewById(id);
      if (topBackBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_image;
      SimpleDraweeView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_level;
      ImageView userLevel = rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded at this point, so the only failure left is the
      // LinearLayout cast, which throws ClassCastException for another root type.
      return new BbsActivityPersonalBinding((LinearLayout) rootView, appBarLayout, editBtn,
          mainContent, statusBarView, tabLayout, tabLayoutBottomLine, time, titleBar, titleBarBackBtn,
          titleText, toolStatusBarView, topBackBtn, topLayout, userImage, userInfoLayout, userLevel,
          userName, viewPager);
    }
    // For example, if user_level is absent, the lookups through user_info_layout pass, id is
    // R.id.user_level, and the message ends in id/user_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects BbsMineActivity's view fields to the views in its layout, and clears them again. Each
 * lookup searches the given root by id and assigns the result to the matching field. The quoted
 * field name goes into the exception message when a required view is missing or has the wrong
 * type. unbind nulls every field and can run only once.
 */
package com.solletia.bbs.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BbsMineActivity_ViewBinding implements Unbinder {
  private BbsMineActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BbsMineActivity_ViewBinding(BbsMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BbsMineActivity_ViewBinding(BbsMineActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id stops binding with an exception and leaves the later
    // fields unassigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
    target.topBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'topBackBtn'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.titleBarBackBtn = Utils.findRequiredViewAsType(source, R.id.title_bar_back_btn, "field 'titleBarBackBtn'", ImageView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // These three are bound as plain View, so no type check applies to them.
    target.tabLayoutBottomLine = Utils.findRequiredView(source, R.id.tab_layout_bottom_line, "field 'tabLayoutBottomLine'");
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.toolStatusBarView = Utils.findRequiredView(source, R.id.tool_status_bar_view, "field 'toolStatusBarView'");
  }

  @Override
  public void unbind() {
    // Reading and clearing target first means a second unbind call fails with
    // IllegalStateException instead of running the nulling again.
    BbsMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null, so no view work may run
    // after unbind.
    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.titleBar = null;
    target.topBackBtn = null;
    target.userImage = null;
    target.userName = null;
    target.userLevel = null;
    target.time = null;
    target.userInfoLayout = null;
    target.topLayout = null;
    target.titleBarBackBtn = null;
    target.editBtn = null;
    target.mainContent = null;
    target.titleText = null;
    target.tabLayoutBottomLine = null;
    target.statusBarView = null;
    target.toolStatusBarView = null;
  }
}

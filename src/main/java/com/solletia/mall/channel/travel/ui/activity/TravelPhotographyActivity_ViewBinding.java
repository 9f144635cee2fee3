/*
 * Binds the activity's view fields to views in its layout by id, and clears them again on unbind.
 * The one-argument constructor looks the views up in the window's decor view; the two-argument one
 * looks them up under any given root. Each lookup fails at once if a required view is missing or
 * has the wrong type.
 */
package com.solletia.mall.channel.travel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;
import com.solletia.mall.channel.travel.ui.view.HorizontalScrollViewNav;

public class TravelPhotographyActivity_ViewBinding implements Unbinder {
  private TravelPhotographyActivity target;

  public TravelPhotographyActivity_ViewBinding(TravelPhotographyActivity target) {
    // Looks in the whole window, so binding must happen after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TravelPhotographyActivity_ViewBinding(TravelPhotographyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, when the id is absent
    // or the view is not of the given class.
    target.rvTravel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'rvTravel'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", JHSmartRefreshLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'headerView'", LinearLayout.class);
    // viewStatusBarBg is declared as a plain View, so no type check is needed for it.
    target.viewStatusBarBg = Utils.findRequiredView(source, R.id.view_status_bar_bg, "field 'viewStatusBarBg'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvNomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tvNomore'", TextView.class);
    target.obScrollView = Utils.findRequiredViewAsType(source, R.id.ob_scroll_view, "field 'obScrollView'", ObservableScrollView.class);
    target.llTopLabel = Utils.findRequiredViewAsType(source, R.id.ll_top_label, "field 'llTopLabel'", LinearLayout.class);
    target.hsvTopLabel = Utils.findRequiredViewAsType(source, R.id.hsv_top_label, "field 'hsvTopLabel'", HorizontalScrollViewNav.class);
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    target.ivMapFindStore = Utils.findRequiredViewAsType(source, R.id.iv_map_find_store, "field 'ivMapFindStore'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    TravelPhotographyActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes the check above trip on any later call. The fields are then
    // nulled so the activity no longer holds the views.
    this.target = null;

    target.rvTravel = null;
    target.refreshLayout = null;
    target.headerView = null;
    target.viewStatusBarBg = null;
    target.rlBack = null;
    target.rlSearch = null;
    target.rlTitle = null;
    target.ivBg = null;
    target.tvNomore = null;
    target.obScrollView = null;
    target.llTopLabel = null;
    target.hsvTopLabel = null;
    target.mIMEntranceFl = null;
    target.ivMapFindStore = null;
  }
}

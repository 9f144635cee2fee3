/*
 * Assigns the map screen's four view fields from its layout and clears them again on unbind. Each
 * lookup is required and type-checked. unbind throws if called a second time, because the first
 * call nulls the target reference.
 */
package com.solletia.mv.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MapMarkerActivity_ViewBinding implements Unbinder {
  private MapMarkerActivity target;

  public MapMarkerActivity_ViewBinding(MapMarkerActivity target) {
    // The search root defaults to the activity's decor view, so this must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MapMarkerActivity_ViewBinding(MapMarkerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvSavaLocation = Utils.findRequiredViewAsType(source, R.id.tv_sava_location, "field 'tvSavaLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    MapMarkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLocationName = null;
    target.rlTitleBar = null;
    target.tvSavaLocation = null;
  }
}

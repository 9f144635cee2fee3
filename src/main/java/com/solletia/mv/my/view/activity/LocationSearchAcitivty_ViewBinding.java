/*
 * Connects the location search screen's view fields to the views in its layout, and clears them
 * again later. The constructor looks up each required id under a root view, casts it to the
 * field's type and assigns it on the target. unbind drops the target and sets every field back to
 * null, so it can run only once per binding.
 */
package com.solletia.mv.my.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class LocationSearchAcitivty_ViewBinding implements Unbinder {
  private LocationSearchAcitivty target;

  public LocationSearchAcitivty_ViewBinding(LocationSearchAcitivty target) {
    // With no explicit root, the lookup searches the activity window's whole decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LocationSearchAcitivty_ViewBinding(LocationSearchAcitivty target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a view of another type fails here,
    // and the error message names the field.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", LinearLayout.class);
    target.llTitleBarWrap = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_wrap, "field 'llTitleBarWrap'", LinearLayout.class);
    target.rvResultList = Utils.findRequiredViewAsType(source, R.id.rv_result_list, "field 'rvResultList'", RecyclerView.class);
    target.llNoResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_result_layout, "field 'llNoResultLayout'", LinearLayout.class);
    target.ivDelEditBtn = Utils.findRequiredViewAsType(source, R.id.iv_del_edit_btn, "field 'ivDelEditBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationSearchAcitivty target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.ivBack = null;
    target.etLocation = null;
    target.tvSearchBtn = null;
    target.rlTitleBar = null;
    target.llTitleBarWrap = null;
    target.rvResultList = null;
    target.llNoResultLayout = null;
    target.ivDelEditBtn = null;
  }
}

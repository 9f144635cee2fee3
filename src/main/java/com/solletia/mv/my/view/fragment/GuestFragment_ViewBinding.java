/*
 * Connects GuestFragment's view fields to the views in its inflated layout, and clears them again
 * when unbind is called. The constructor looks up each view by id and type; a missing or wrongly
 * typed view fails at once, and the field name string is used in the error message.
 */
package com.solletia.mv.my.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mv.R;

public class GuestFragment_ViewBinding implements Unbinder {
  private GuestFragment target;

  public GuestFragment_ViewBinding(GuestFragment target, View source) {
    this.target = target;

    target.rvGuestList = Utils.findRequiredViewAsType(source, R.id.rv_guest_list, "field 'rvGuestList'", RecyclerView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    GuestFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuestList = null;
    target.llRootView = null;
    target.rfLayout = null;
  }
}

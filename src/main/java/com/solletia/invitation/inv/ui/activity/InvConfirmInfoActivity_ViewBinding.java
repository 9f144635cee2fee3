/*
 * Binds the views of InvConfirmInfoActivity by id. The constructor looks up each required view
 * under a root view, casts it to its declared type and stores it in the activity's field. unbind
 * clears every one of those fields again. The instance holds the activity only between these two
 * calls.
 */
package com.solletia.invitation.inv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.mv.R;

public class InvConfirmInfoActivity_ViewBinding implements Unbinder {
  private InvConfirmInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  public InvConfirmInfoActivity_ViewBinding(InvConfirmInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvConfirmInfoActivity_ViewBinding(InvConfirmInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type. The layout must therefore contain all twelve views listed here.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvGenerateBtnBack = Utils.findRequiredViewAsType(source, R.id.tv_generate_btn, "field 'mTvGenerateBtnBack'", TextView.class);
    target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    target.mEtGroomName = Utils.findRequiredViewAsType(source, R.id.et_groom_name, "field 'mEtGroomName'", DelContentEditText.class);
    target.mEtBrideName = Utils.findRequiredViewAsType(source, R.id.et_bride_name, "field 'mEtBrideName'", DelContentEditText.class);
    target.mLlSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'mLlSelectTime'", LinearLayout.class);
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    target.mEtWeddingLocation = Utils.findRequiredViewAsType(source, R.id.et_wedding_location, "field 'mEtWeddingLocation'", EditText.class);
    target.mMapLocation = Utils.findRequiredViewAsType(source, R.id.iv_map_location, "field 'mMapLocation'", ImageView.class);
    target.mRlMarkerLayout = Utils.findRequiredViewAsType(source, R.id.rl_marker_layout, "field 'mRlMarkerLayout'", RelativeLayout.class);
    target.mTvToMapMarker = Utils.findRequiredViewAsType(source, R.id.tv_to_map_marker, "field 'mTvToMapMarker'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws. Otherwise target is cleared
    // first, then every field is nulled so the activity no longer holds these views.
    InvConfirmInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mIvBack = null;
    target.mTvGenerateBtnBack = null;
    target.mRlTitleBar = null;
    target.mEtGroomName = null;
    target.mEtBrideName = null;
    target.mLlSelectTime = null;
    target.mTvSelectTime = null;
    target.mEtWeddingLocation = null;
    target.mMapLocation = null;
    target.mRlMarkerLayout = null;
    target.mTvToMapMarker = null;
  }
}

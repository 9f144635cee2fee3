/*
 * Looks up the fragment's eight views by id in the inflated layout and assigns them to its fields,
 * then clears them on unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class WeddingInfoFragment_ViewBinding implements Unbinder {
  private WeddingInfoFragment target;

  /**
   * source is the fragment's root view; each lookup's description string names the field in the
   * error message.
   */
  public WeddingInfoFragment_ViewBinding(WeddingInfoFragment target, View source) {
    this.target = target;

    target.mTvNameBoy = Utils.findRequiredViewAsType(source, R.id.tv_name_boy, "field 'mTvNameBoy'", TextView.class);
    target.mIvNameDiv = Utils.findRequiredViewAsType(source, R.id.iv_name_div, "field 'mIvNameDiv'", ImageView.class);
    target.mTvNameGirl = Utils.findRequiredViewAsType(source, R.id.tv_name_girl, "field 'mTvNameGirl'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    target.mTvAddInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_info, "field 'mTvAddInfo'", TextView.class);
    target.mClAdd = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'mClAdd'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WeddingInfoFragment target = this.target;
    // Unbinding twice throws. Clearing target first means a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so bindInfo and updateUiByInfo must not run
    // once unbinding has happened.
    target.mTvNameBoy = null;
    target.mIvNameDiv = null;
    target.mTvNameGirl = null;
    target.mTvDate = null;
    target.mTvAddress = null;
    target.mIvEdit = null;
    target.mTvAddInfo = null;
    target.mClAdd = null;
  }
}

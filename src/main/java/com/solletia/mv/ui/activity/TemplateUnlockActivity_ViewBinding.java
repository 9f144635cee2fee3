/*
 * Ties eleven view fields of a TemplateUnlockActivity to views found by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view; the other takes any root.
 * The views include a CardView, a SimpleDraweeView, a RecyclerView and a Button, each type-checked
 * on lookup. A missing id or wrong type throws an IllegalStateException naming the field.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class TemplateUnlockActivity_ViewBinding implements Unbinder {
  private TemplateUnlockActivity target;

  @UiThread
  public TemplateUnlockActivity_ViewBinding(TemplateUnlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateUnlockActivity_ViewBinding(TemplateUnlockActivity target, View source) {
    this.target = target;

    // mVRoot only has to be some ViewGroup, so the root can change layout class without touching
    // this line.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mCvTop = Utils.findRequiredViewAsType(source, R.id.cv_top, "field 'mCvTop'", CardView.class);
    target.mSdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSdvImage'", SimpleDraweeView.class);
    target.mTvLockTitle = Utils.findRequiredViewAsType(source, R.id.tv_lock_title, "field 'mTvLockTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    // Lookups are confined to source, so the same id name used in another screen's layout does not
    // clash here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mBtnPay must be a Button or a subclass, or the lookup throws.
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateUnlockActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null, so after unbind the activity holds none of these views.
    target.mVRoot = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvMine = null;
    target.mCvTop = null;
    target.mSdvImage = null;
    target.mTvLockTitle = null;
    target.mTvSubTitle = null;
    target.mRecyclerView = null;
    target.mBtnPay = null;
  }
}

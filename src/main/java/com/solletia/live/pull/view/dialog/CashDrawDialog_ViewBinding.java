/*
 * Connects each view field of CashDrawDialog to its view in the dialog layout, and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view; the
 * two-argument one searches any given root. unbind works once: it drops the target reference and
 * nulls every field, and a second call throws IllegalStateException.
 */
package com.solletia.live.pull.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public class CashDrawDialog_ViewBinding implements Unbinder {
  private CashDrawDialog target;

  public CashDrawDialog_ViewBinding(CashDrawDialog target) {
    // Searches the whole dialog window, so the layout must already be set on the dialog or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CashDrawDialog_ViewBinding(CashDrawDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mSdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'mSdvImg'", SimpleDraweeView.class);
    target.mTvWinTitle = Utils.findRequiredViewAsType(source, R.id.tv_win_title, "field 'mTvWinTitle'", TextView.class);
    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvWinTips = Utils.findRequiredViewAsType(source, R.id.tv_win_tips, "field 'mTvWinTips'", TextView.class);
    target.mGroupWin = Utils.findRequiredViewAsType(source, R.id.group_win, "field 'mGroupWin'", Group.class);
    target.mTvNotWinningTitle = Utils.findRequiredViewAsType(source, R.id.tv_not_winning_title, "field 'mTvNotWinningTitle'", TextView.class);
    target.mTvNotWinningTips = Utils.findRequiredViewAsType(source, R.id.tv_not_winning_tips, "field 'mTvNotWinningTips'", TextView.class);
    target.mGroupNotWin = Utils.findRequiredViewAsType(source, R.id.group_not_win, "field 'mGroupNotWin'", Group.class);
    target.mIvBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'mIvBtn'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CashDrawDialog target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the bindings count as cleared from
    // here on.
    this.target = null;

    target.mSdvImg = null;
    target.mTvWinTitle = null;
    target.mTvRmb = null;
    target.mTvMoney = null;
    target.mTvWinTips = null;
    target.mGroupWin = null;
    target.mTvNotWinningTitle = null;
    target.mTvNotWinningTips = null;
    target.mGroupNotWin = null;
    target.mIvBtn = null;
    target.mIvClose = null;
  }
}

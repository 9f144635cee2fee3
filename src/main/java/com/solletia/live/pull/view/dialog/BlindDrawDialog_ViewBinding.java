package com.solletia.live.pull.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

/**
 * Looks up the eleven views BlindDrawDialog uses in its layout and writes them into its fields,
 * then nulls them on unbind; mRotateAnimation and the other non-view fields are not touched.
 */
public class BlindDrawDialog_ViewBinding implements Unbinder {
    private BlindDrawDialog target;

    /**
     * Uses the dialog window's decor view, so the dialog's content view must already be set before
     * binding.
     */
    public BlindDrawDialog_ViewBinding(BlindDrawDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if the id is missing or the view has another type,
     * so a layout change to live_dialog_lottery must keep these ids and classes.
     */
    public BlindDrawDialog_ViewBinding(BlindDrawDialog target, View source) {
        this.target = target;

        target.mSdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'mSdvImg'", SimpleDraweeView.class);
        target.mSdvLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'mSdvLoading'", SimpleDraweeView.class);
        target.mClLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'mClLoading'", ConstraintLayout.class);
        target.mIvBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'mIvBtn'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mSdvPrizeImg = Utils.findRequiredViewAsType(source, R.id.sdv_prize_img, "field 'mSdvPrizeImg'", SimpleDraweeView.class);
        target.mTvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'mTvPrizeName'", TextView.class);
        target.mTvNoWinTips = Utils.findRequiredViewAsType(source, R.id.tv_no_win_tips, "field 'mTvNoWinTips'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mIvBtnWin = Utils.findRequiredViewAsType(source, R.id.iv_btn_win, "field 'mIvBtnWin'", ImageView.class);
        target.mTvWinTips = Utils.findRequiredViewAsType(source, R.id.tv_win_tips, "field 'mTvWinTips'", TextView.class);
    }

    @Override
    public void unbind() {
        BlindDrawDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, calling setData, showResultView or dismiss on the dialog would hit null
        // views.
        target.mSdvImg = null;
        target.mSdvLoading = null;
        target.mClLoading = null;
        target.mIvBtn = null;
        target.mTvTitle = null;
        target.mSdvPrizeImg = null;
        target.mTvPrizeName = null;
        target.mTvNoWinTips = null;
        target.mIvClose = null;
        target.mIvBtnWin = null;
        target.mTvWinTips = null;
    }
}

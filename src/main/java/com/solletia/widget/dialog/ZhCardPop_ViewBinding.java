/*
 * Binds ZhCardPop's button, three text views, image list and close icon by id under a root view,
 * and sets those fields back to null on unbind. The root defaults to the dialog window's decor
 * view.
 */
package com.solletia.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class ZhCardPop_ViewBinding implements Unbinder {
    private ZhCardPop target;

    @UiThread
    public ZhCardPop_ViewBinding(ZhCardPop target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhCardPop_ViewBinding(ZhCardPop target, View source) {
        this.target = target;

        // Every id must exist with the stated class or binding throws, naming the field given in
        // the quoted string.
        target.mToChooseTv = Utils.findRequiredViewAsType(source, R.id.tv_to_choose, "field 'mToChooseTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mSubTitleTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
        target.mImgRv = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mImgRv'", RecyclerView.class);
        target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mCloseIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZhCardPop target = this.target;
        // Unbind may run once; after target is cleared, a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToChooseTv = null;
        target.mTitleTv = null;
        target.mSubTitleTv = null;
        target.mDescTv = null;
        target.mImgRv = null;
        target.mCloseIv = null;
    }
}

/*
 * Looks up the ensure dialog's seven text views and its container by id and assigns them to the
 * dialog's fields; unbind sets every one of them back to null.
 */
package com.solletia.mall.goods.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class GoodsEnsureDialog_ViewBinding implements Unbinder {
    private GoodsEnsureDialog target;

    public GoodsEnsureDialog_ViewBinding(GoodsEnsureDialog target) {
        // Searches from the dialog window's decor view, so the content must already be set on that
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsEnsureDialog_ViewBinding(GoodsEnsureDialog target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when its id is missing or has the wrong
        // view type, so the layout must contain all eight views.
        target.mTvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'mTvSubTitle1'", TextView.class);
        target.mTvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'mTvSubTitle2'", TextView.class);
        target.mTvSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title3, "field 'mTvSubTitle3'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_desc_1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tv_desc_1'", TextView.class);
        target.tv_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tv_desc_2'", TextView.class);
        target.tv_desc_3 = Utils.findRequiredViewAsType(source, R.id.tv_desc_3, "field 'tv_desc_3'", TextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsEnsureDialog target = this.target;
        // Unbinding twice throws, since the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views.
        target.mTvSubTitle1 = null;
        target.mTvSubTitle2 = null;
        target.mTvSubTitle3 = null;
        target.tvTitle = null;
        target.tv_desc_1 = null;
        target.tv_desc_2 = null;
        target.tv_desc_3 = null;
        target.mLinearLayout = null;
    }
}

/*
 * Looks up the earnest dialog's two text views and its close view by id, assigns them to its
 * fields and wires the close view to onViewClicked; unbind releases them again.
 */
package com.solletia.mall.goods.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class GoodsEarnestTipDialog_ViewBinding implements Unbinder {
    private GoodsEarnestTipDialog target;

    private View view417;

    public GoodsEarnestTipDialog_ViewBinding(GoodsEarnestTipDialog target) {
        // Uses the dialog window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsEarnestTipDialog_ViewBinding(final GoodsEarnestTipDialog target, View source) {
        this.target = target;

        View view;
        target.mTvGoodsEarnestTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_earnest_title, "field 'mTvGoodsEarnestTitle'", TextView.class);
        target.mTvEarnestTip = Utils.findRequiredViewAsType(source, R.id.tv_earnest_tip, "field 'mTvEarnestTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view417 = view;
        // The debouncing listener ignores a click that arrives too soon after another, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsEarnestTipDialog target = this.target;
        // A second unbind throws because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGoodsEarnestTitle = null;
        target.mTvEarnestTip = null;

        view417.setOnClickListener(null);
        view417 = null;
    }
}

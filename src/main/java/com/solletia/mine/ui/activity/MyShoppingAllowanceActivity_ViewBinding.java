/*
 * Binds MyShoppingAllowanceActivity's views by id and routes clicks on iv_bg_top and iv_back to
 * its onViewClicked. The constructor sets both the fields and the click listeners. unbind clears
 * the fields and removes the listeners it added, and it may be called only once.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class MyShoppingAllowanceActivity_ViewBinding implements Unbinder {
    private MyShoppingAllowanceActivity target;

    private View ivBgTopClickView;
    private View ivBackView;

    public MyShoppingAllowanceActivity_ViewBinding(MyShoppingAllowanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyShoppingAllowanceActivity_ViewBinding(final MyShoppingAllowanceActivity target, View source) {
        this.target = target;

        // A single lookup serves both the mIvBgTop field and its click binding, so the view is
        // found as a plain View first and cast afterwards.
        View view = Utils.findRequiredView(source, R.id.iv_bg_top, "field 'mIvBgTop' and method 'onViewClicked'");
        target.mIvBgTop = Utils.castView(view, R.id.iv_bg_top, "field 'mIvBgTop'", ImageView.class);
        // The view is kept so unbind can remove its listener after the field has been nulled.
        ivBgTopClickView = view;
        // The debouncing listener drops clicks that arrive before the main thread has re-enabled
        // it after the previous click, so a fast double tap does not call onViewClicked twice in
        // the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAllowanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_allowance_title, "field 'mTvAllowanceTitle'", TextView.class);
        target.mTvAllowance = Utils.findRequiredViewAsType(source, R.id.tv_allowance, "field 'mTvAllowance'", TextView.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);

        // iv_back has no field in the activity, so this view is held only in ivBackView, for use
        // in unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyShoppingAllowanceActivity target = this.target;
        // target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBgTop = null;
        target.mTvAllowanceTitle = null;
        target.mTvAllowance = null;
        target.mRvData = null;
        target.mRefreshLayout = null;
        target.mStateLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer point back to the activity.
        ivBgTopClickView.setOnClickListener(null);
        ivBgTopClickView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

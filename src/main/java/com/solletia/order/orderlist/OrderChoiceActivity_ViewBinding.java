/*
 * Connects OrderChoiceActivity's annotated fields to views found under a source view and routes
 * clicks on order_but to the activity's OnClick. unbind undoes this by nulling those fields and
 * removing the click listener.
 */
package com.solletia.order.orderlist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public class OrderChoiceActivity_ViewBinding implements Unbinder {

    private OrderChoiceActivity target;

    private View orderButView;

    public OrderChoiceActivity_ViewBinding(OrderChoiceActivity target) {
        // The window's decor view is used as the source, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrderChoiceActivity_ViewBinding(final OrderChoiceActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.order_but, "field 'order_but' and method 'OnClick'");
        target.order_but = Utils.castView(view, R.id.order_but, "field 'order_but'", TextView.class);
        orderButView = view;
        // The debouncing listener forwards each accepted click to target.OnClick with the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view2, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderChoiceActivity target = this.target;
        // Calling unbind twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRfLayout = null;
        target.order_but = null;
        target.mRootView = null;

        // orderButView is kept only so the listener can be removed here.
        orderButView.setOnClickListener(null);
        orderButView = null;
    }
}

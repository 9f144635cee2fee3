/*
 * Binds AddressListActivity's three view fields from a root view and routes clicks on the
 * add-address view to onViewClicked, and unbind reverses all of it. The one-argument constructor
 * uses the window's decor view as the root. Each lookup throws if its id is missing or has the
 * wrong type. The click goes through ButterKnife's DebouncingOnClickListener, which ignores a
 * rapid repeated click.
 */
package com.solletia.order.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;
    /**
     * Keeps the clicked view so that unbind can detach its listener after the activity's field is
     * cleared.
     */
    private View view1064;

    public AddressListActivity_ViewBinding(AddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        View view;
        target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'mRlAddAddress' and method 'onViewClicked'");
        target.mRlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'mRlAddAddress'", RelativeLayout.class);
        view1064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        // A second call fails here, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAddress = null;
        target.mRfLayout = null;
        target.mRlAddAddress = null;

        // Removes the listener so the view no longer holds a reference back to the activity.
        view1064.setOnClickListener(null);
        view1064 = null;
    }
}

/*
 * Connects ShippingAddressEditActivity's annotated fields and click handler to views in its
 * layout. The constructor looks up each required view and stores it on the target, including the
 * three EditTexts in the order that the activity's indexes 0, 1 and 2 depend on. unbind clears
 * those references and the region row listener.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class ShippingAddressEditActivity_ViewBinding implements Unbinder {

    private ShippingAddressEditActivity target;

    private View llProvinceView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public ShippingAddressEditActivity_ViewBinding(ShippingAddressEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShippingAddressEditActivity_ViewBinding(final ShippingAddressEditActivity target, View source) {
        this.target = target;
        target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province,
                "field 'mTvProvince'", TextView.class);
        llProvinceView = Utils.findRequiredView(source, R.id.ll_province,
                "method 'onViewClicked'");
        llProvinceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The list order is name, phone, detail address, which matches the activity's reads of
        // get(0), get(1) and get(2).
        target.mEditTexts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.et_name,
                "field 'mEditTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_phone,
                "field 'mEditTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_detail_address,
                "field 'mEditTexts'", EditText.class));
    }

    @Override
    public void unbind() {
        ShippingAddressEditActivity target = this.target;
        // A second unbind call throws, because the first call has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvProvince = null;
        target.mEditTexts = null;

        llProvinceView.setOnClickListener(null);
        llProvinceView = null;
    }
}

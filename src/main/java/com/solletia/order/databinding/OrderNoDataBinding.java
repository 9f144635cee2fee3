/*
 * Wraps the order_no_data layout: a LinearLayout root holding one required TextView. With a single
 * lookup, bind needs no labeled block. It throws a NullPointerException naming the missing ID at
 * once, and otherwise casts the root and builds the instance.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

/**
 * View binding class for order_no_data.xml
 */
public final class OrderNoDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNoDataDesc;

    private OrderNoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoDataDesc) {
        this.rootView = rootView;
        this.tvNoDataDesc = tvNoDataDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here. Attaching happens through addView when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.order_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderNoDataBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_no_data_desc;
        TextView tvNoDataDesc = rootView.findViewById(id);
        // A missing tv_no_data_desc ends binding here, before the root cast is tried.
        if (tvNoDataDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout throws ClassCastException at this cast.
        return new OrderNoDataBinding((LinearLayout) rootView, tvNoDataDesc);
    }
}

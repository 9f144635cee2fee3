/*
 * Wraps the order_sliding_layout_tab layout, whose root is a RelativeLayout, so getRoot, the field
 * and the constructor all use that type. bind looks up a MsgView and then a TextView. It throws a
 * NullPointerException naming the first missing ID, and otherwise casts the root and builds the
 * instance.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;
import com.solletia.order.orderlist.view.MsgView;

/**
 * View binding class for order_sliding_layout_tab.xml
 */
public final class OrderSlidingLayoutTabBinding implements ViewBinding {
    /**
     * Reachable only through getRoot.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    private OrderSlidingLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderSlidingLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderSlidingLayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is handled by the addView below.
        View root = inflater.inflate(R.layout.order_sliding_layout_tab, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSlidingLayoutTabBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing view ID.
        int id;
        // A break here skips the return, leaving id at the ID that failed. If rtv_msg_tip is
        // missing, tv_tab_title is never looked up.
        missingId: {
            id = R.id.rtv_msg_tip;
            // The type is inferred from the variable, so a view with this ID that is not a MsgView
            // throws ClassCastException rather than the missing-view error.
            MsgView rtvMsgTip = rootView.findViewById(id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after both lookups succeed.
            return new OrderSlidingLayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
        }
        // Reached only through a break; the message carries the resource name of id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

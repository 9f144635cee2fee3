/*
 * Wraps the order_list_item_layout layout, exposing twelve child views as typed public fields next
 * to a private LinearLayout root. The inflate overloads build the tree and pass it to bind. bind
 * looks up each ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that resource's name. Only when every lookup succeeds does
 * bind cast the root and call the private constructor, so every field of a returned instance is
 * non-null.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

/**
 * View binding class for order_list_item_layout.xml
 */
public final class OrderListItemLayoutBinding implements ViewBinding {
    /**
     * No public field is assigned from the root directly here; getRoot is how callers reach it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout llStoreName;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPayNow;

    @NonNull
    public final TextView tvShiFu;

    @NonNull
    public final TextView tvShippingFee;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvYouHui;

    /**
     * Private, so bind is the only way to build an instance. Eight of these parameters are
     * TextViews, so the argument list in bind must keep exactly this order.
     */
    private OrderListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llItem, @NonNull RelativeLayout llStoreName,
            @NonNull TextView tvCancelOrder, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayNow,
            @NonNull TextView tvShiFu, @NonNull TextView tvShippingFee, @NonNull TextView tvStoreName,
            @NonNull TextView tvTotalMoney, @NonNull TextView tvYouHui) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.llBottom = llBottom;
        this.llItem = llItem;
        this.llStoreName = llStoreName;
        this.tvCancelOrder = tvCancelOrder;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayNow = tvPayNow;
        this.tvShiFu = tvShiFu;
        this.tvShippingFee = tvShippingFee;
        this.tvStoreName = tvStoreName;
        this.tvTotalMoney = tvTotalMoney;
        this.tvYouHui = tvYouHui;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching is left to the addView call
        // below.
        View root = inflater.inflate(R.layout.order_list_item_layout, parent, false);
        // attachToParent true needs a non-null parent, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a missing view leaves it in the parent when
        // the exception propagates.
        return bind(root);
    }

    @NonNull
    public static OrderListItemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing view ID.
        int id;
        // A failed lookup breaks out of this block to the throw, with id still set to the ID that
        // failed.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            // The lookup order decides which missing view gets reported. If both ll_bottom and
            // llItem were absent, the message would name ll_bottom, because the block is left at
            // the first failure.
            id = R.id.llItem;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_store_name;
            RelativeLayout llStoreName = rootView.findViewById(id);
            if (llStoreName == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = rootView.findViewById(id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_pay_now;
            TextView tvPayNow = rootView.findViewById(id);
            if (tvPayNow == null) {
                break missingId;
            }

            id = R.id.tvShiFu;
            TextView tvShiFu = rootView.findViewById(id);
            if (tvShiFu == null) {
                break missingId;
            }

            id = R.id.tv_shipping_fee;
            TextView tvShippingFee = rootView.findViewById(id);
            if (tvShippingFee == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tvYouHui;
            TextView tvYouHui = rootView.findViewById(id);
            if (tvYouHui == null) {
                break missingId;
            }
            // The cast runs only after all twelve lookups succeed, so a root of another type shows
            // up here as a ClassCastException rather than as a missing-view error.
            return new OrderListItemLayoutBinding((LinearLayout) rootView, ivDelete, llBottom, llItem, llStoreName, tvCancelOrder, tvOrderStatus, tvPayNow, tvShiFu, tvShippingFee, tvStoreName, tvTotalMoney, tvYouHui);
        }
        // Reached only through a break; the resource name of the failed ID goes into the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

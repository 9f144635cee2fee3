/*
 * Wraps the order_pay_activity layout: a LinearLayout root with one required FrameLayout. Both
 * inflate overloads end in bind. bind does that single lookup and throws a NullPointerException
 * naming the ID if it is absent; otherwise it casts the root and creates the instance.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

/**
 * View binding class for order_pay_activity.xml
 */
public final class OrderPayActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flWeb;

    private OrderPayActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeb) {
        this.rootView = rootView;
        this.flWeb = flWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.order_pay_activity, parent, false);
        // attachToParent true requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderPayActivityBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.fl_web;
        FrameLayout flWeb = rootView.findViewById(id);
        // A missing fl_web stops binding here, before the root cast is attempted.
        if (flWeb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new OrderPayActivityBinding((LinearLayout) rootView, flWeb);
    }
}

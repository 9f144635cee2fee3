/*
 * Holds a layout with no referenced children, exposing only its ConstraintLayout root. The inflate
 * overloads inflate and optionally attach the layout, then pass the root to bind, which checks it
 * is non-null and wraps it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MallAdapterOtherBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here. Attaching is done separately
        // and needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mall_adapter_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterOtherBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on the root itself. A null root fails
        // here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new MallAdapterOtherBinding((ConstraintLayout) rootView);
    }
}

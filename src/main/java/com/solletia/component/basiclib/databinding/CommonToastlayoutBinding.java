/*
 * Wraps the toast layout: a LinearLayout root holding one text view. inflate creates the layout
 * and passes it to bind. bind finds the text by id and wraps both views, throwing a
 * NullPointerException that names tv_tip if the view is absent.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class CommonToastlayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    private CommonToastlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToastlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToastlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater derives layout params from the parent without attaching. addView attaches
        // afterwards, which keeps the overlay root as the value given to bind.
        View root = inflater.inflate(R.layout.common_toastlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToastlayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always means tv_tip is missing.
        missingId: {
            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after tv_tip is found. A root of another type
            // throws ClassCastException here.
            return new CommonToastlayoutBinding((LinearLayout) rootView, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the store certificate and label layout, whose LinearLayout root holds a FlowLayout and a
 * TextView, to two non-null fields. inflate builds the layout and hands it to bind. bind checks
 * both ids in order and throws a NullPointerException that names the first one absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.flowlayout.FlowLayout;
import com.solletia.mall.R;

/**
 * <pre>
 *
 * desc   :店铺相关-证书、标签
 *
 * </pre>
 */
public final class MallViewStoreCertLabelBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout flStoreCertLabel;

    @NonNull
    public final TextView tvStoreCertLabel;

    private MallViewStoreCertLabelBinding(@NonNull LinearLayout rootView,
            @NonNull FlowLayout flStoreCertLabel, @NonNull TextView tvStoreCertLabel) {
        this.rootView = rootView;
        this.flStoreCertLabel = flStoreCertLabel;
        this.tvStoreCertLabel = tvStoreCertLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallViewStoreCertLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewStoreCertLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent supplies only the layout params. If attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.mall_view_store_cert_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallViewStoreCertLabelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so if both views are absent, the message names
        // flStoreCertLabel, the first one checked.
        missingId: {
            id = R.id.flStoreCertLabel;
            FlowLayout flStoreCertLabel = rootView.findViewById(id);
            if (flStoreCertLabel == null) {
                break missingId;
            }

            id = R.id.tvStoreCertLabel;
            TextView tvStoreCertLabel = rootView.findViewById(id);
            if (tvStoreCertLabel == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or the cast throws ClassCastException.
            return new MallViewStoreCertLabelBinding((LinearLayout) rootView, flStoreCertLabel,
                    tvStoreCertLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

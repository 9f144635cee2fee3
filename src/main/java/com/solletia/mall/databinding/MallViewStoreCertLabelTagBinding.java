/*
 * Binds a layout whose root is itself the tag TextView, so the binding wraps that one view and
 * searches for no children.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

/**
 * <pre>
 *
 * desc   :店铺相关-证书、标签-标签
 *
 * </pre>
 */
public final class MallViewStoreCertLabelTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, so getRoot() and this field both return the root
     * TextView.
     */
    @NonNull
    public final TextView tvCertTag;

    private MallViewStoreCertLabelTagBinding(@NonNull TextView rootView,
            @NonNull TextView tvCertTag) {
        this.rootView = rootView;
        this.tvCertTag = tvCertTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MallViewStoreCertLabelTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewStoreCertLabelTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mall_view_store_cert_label_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallViewStoreCertLabelTagBinding bind(@NonNull View rootView) {
        // bind does no id lookup, so this check is its only guard; a null root fails here with the
        // message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a TextView; any other type throws
        // ClassCastException.
        TextView tvCertTag = (TextView) rootView;

        return new MallViewStoreCertLabelTagBinding((TextView) rootView, tvCertTag);
    }
}

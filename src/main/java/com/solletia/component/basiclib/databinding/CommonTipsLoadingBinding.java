/*
 * Wraps the tips loading layout, whose root is a single ImageView. That view is exposed both as
 * the root and as ivLoadingView. inflate creates the layout and bind wraps an existing view,
 * without any id lookups.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class CommonTipsLoadingBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * bind sets this from the root itself, so it and getRoot always return the same ImageView.
     */
    @NonNull
    public final ImageView ivLoadingView;

    private CommonTipsLoadingBinding(@NonNull ImageView rootView, @NonNull ImageView ivLoadingView) {
        this.rootView = rootView;
        this.ivLoadingView = ivLoadingView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTipsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTipsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only, and addView attaches afterwards when
        // requested. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.common_tips_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTipsLoadingBinding bind(@NonNull View rootView) {
        // No child lookup would fail first, so this explicit test catches a null root. A
        // non-ImageView root then fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView ivLoadingView = (ImageView) rootView;

        return new CommonTipsLoadingBinding((ImageView) rootView, ivLoadingView);
    }
}

/*
 * Wraps the activity_message_type layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate creates the tree detached, and bind wraps it after a null check.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityMessageTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityMessageTypeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; only the addView below adds it, and only on
        // request.
        View root = inflater.inflate(R.layout.activity_message_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageTypeBinding bind(@NonNull View rootView) {
        // A null root throws with the bare message "rootView" before any cast. A non-null root
        // that is not a LinearLayout fails with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMessageTypeBinding((LinearLayout) rootView);
    }
}

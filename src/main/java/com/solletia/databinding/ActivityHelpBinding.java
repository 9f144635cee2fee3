/*
 * Wraps the activity_help layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate creates the tree detached, optionally adds it to a parent, and
 * bind wraps the given view.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityHelpBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        // With no ids to look up, the only checks are this null test, which throws with the
        // message "rootView", and the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityHelpBinding((ConstraintLayout) rootView);
    }
}

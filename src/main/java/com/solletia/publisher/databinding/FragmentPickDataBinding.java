/*
 * Wraps the fragment_pick_data layout; its binding carries only the root ConstraintLayout and no
 * child references.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class FragmentPickDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentPickDataBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToParent is handled separately, the parent here may be null and only
        // influences layout params.
        View root = inflater.inflate(R.layout.fragment_pick_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickDataBinding bind(@NonNull View rootView) {
        // There are no child lookups, so this explicit null check on the argument is the only
        // validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ConstraintLayout.
        return new FragmentPickDataBinding((ConstraintLayout) rootView);
    }
}

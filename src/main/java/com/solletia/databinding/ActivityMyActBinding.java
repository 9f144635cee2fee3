/*
 * Binds the activity_my_act layout to its LinearLayout root and one RecyclerView. inflate produces
 * the tree detached, and bind resolves the list by id, throwing with the resource name if it is
 * absent. As a result, a returned binding always has both fields set.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityMyActBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.rv_recycler_view.
     */
    @NonNull
    public final RecyclerView rvRecyclerView;

    private ActivityMyActBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecyclerView) {
        this.rootView = rootView;
        this.rvRecyclerView = rvRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the parent only supplies layout params; addView then
        // attaches the view when requested.
        View root = inflater.inflate(R.layout.activity_my_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyActBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // With a single lookup, the only id the exception can name is rv_recycler_view.
        missingId: {
            id = R.id.rv_recycler_view;
            RecyclerView rvRecyclerView = rootView.findViewById(id);
            if (rvRecyclerView == null) {
                break missingId;
            }

            return new ActivityMyActBinding((LinearLayout) rootView, rvRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_collection_list layout: inflate builds the view tree and hands it to bind,
 * which looks up the RecyclerView and the pull layout by id and stores them, with the LinearLayout
 * root, in final fields. Callers use getRoot as the content view and reach the two children
 * through the public fields.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class ActivityCollectionListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rcl;

    public final JHPullLayout rfLayout;

    private ActivityCollectionListBinding(LinearLayout rootView, RecyclerView rcl, JHPullLayout rfLayout) {
        this.rootView = rootView;
        this.rcl = rcl;
        this.rfLayout = rfLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCollectionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached, so parent only supplies layout params. Attaching is
     * done afterwards by addView, which needs a non-null parent when attachToParent is true.
     */
    public static ActivityCollectionListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollectionListBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in field order. If rcl exists but rf_layout does not, id is left at
        // R.id.rf_layout, and the message names that entry.
        missingId: {
            id = R.id.rcl;
            RecyclerView rcl = rootView.findViewById(id);
            if (rcl == null) {
                break missingId;
            }

            id = R.id.rf_layout;
            JHPullLayout rfLayout = rootView.findViewById(id);
            if (rfLayout == null) {
                break missingId;
            }

            return new ActivityCollectionListBinding((LinearLayout) rootView, rcl, rfLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

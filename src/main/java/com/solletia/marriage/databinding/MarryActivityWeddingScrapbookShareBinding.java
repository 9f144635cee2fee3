/*
 * Wraps the view tree of the marry_activity_wedding_scrapbook_share layout, rooted in a
 * ConstraintLayout, in an object with fields for a ConstraintLayout, a FrameLayout, an ImageView,
 * a RecyclerView and a TextView. inflate creates the tree and hands it to bind. bind looks up the
 * five children by ID in order and either returns an instance with all fields set or throws naming
 * the first missing ID.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryActivityWeddingScrapbookShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final FrameLayout flContain;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final TextView tvTitle;

    private MarryActivityWeddingScrapbookShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContain,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvFilter, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.flContain = flContain;
        this.ivClose = ivClose;
        this.rvFilter = rvFilter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarryActivityWeddingScrapbookShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarryActivityWeddingScrapbookShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching is a separate step below.
        // With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.marry_activity_wedding_scrapbook_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarryActivityWeddingScrapbookShareBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching, so the error path after the block can
        // name the view that was not found.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.fl_contain;
            FrameLayout flContain = (FrameLayout) rootView.findViewById(id);
            if (flContain == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // rvFilter is the only ID here in camel case while the others use underscores. The
            // constant must match the layout's ID exactly.
            id = R.id.rvFilter;
            RecyclerView rvFilter = (RecyclerView) rootView.findViewById(id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups. A root of another
            // type throws ClassCastException here.
            return new MarryActivityWeddingScrapbookShareBinding((ConstraintLayout) rootView, clTitle,
                    flContain, ivClose, rvFilter, tvTitle);
        }
        // For example, if iv_close is missing, the first two lookups succeed, id ends as
        // R.id.iv_close, and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

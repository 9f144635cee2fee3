/*
 * Wraps the view tree of the marry_activity_wedding_preparation_collection_layout layout, rooted
 * in a LinearLayout, in an object with fields for a FrameLayout, an ImageView, a TextView and a
 * plain View. inflate creates the tree and passes it to bind. bind finds the four children in
 * order and returns an instance only if all of them exist, otherwise it throws with the first
 * missing ID.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryActivityWeddingPreparationCollectionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewStatusBar;

    private MarryActivityWeddingPreparationCollectionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.container = container;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarryActivityWeddingPreparationCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarryActivityWeddingPreparationCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only supplies layout params. Attaching happens
        // below when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.marry_activity_wedding_preparation_collection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarryActivityWeddingPreparationCollectionLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // No cast here: viewStatusBar is kept as a plain View, so a view of any type with this
            // ID satisfies the lookup.
            id = R.id.viewStatusBar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a LinearLayout throws
            // ClassCastException even when all four children were found.
            return new MarryActivityWeddingPreparationCollectionLayoutBinding((LinearLayout) rootView,
                    container, ivBack, tvTitle, viewStatusBar);
        }
        // id holds the ID of the failed lookup. getResourceName turns it into a readable name so
        // the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

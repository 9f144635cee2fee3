/*
 * Wraps the loading overlay: an image, a progress bar and the LinearLayout root, which is exposed
 * a second time as a named field. inflate creates the layout and calls bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class CommonLoadingOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * Filled from the root view in bind, so it is identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout rlLoadingOverlay;

    private CommonLoadingOverlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgress,
            @NonNull ProgressBar progressbar, @NonNull LinearLayout rlLoadingOverlay) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.progressbar = progressbar;
        this.rlLoadingOverlay = rlLoadingOverlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from the parent while attachment is done by addView. This way the
        // inflated overlay root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.common_loading_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLoadingOverlayBinding bind(@NonNull View rootView) {
        int id;
        // The image is sought before the progress bar. When both are missing, the error names
        // iv_progress, because the block is left at the first null.
        missingId: {
            id = R.id.iv_progress;
            ImageView ivProgress = rootView.findViewById(id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            // The cast comes only after both lookups succeed, so a missing child is reported
            // before a wrong root type.
            LinearLayout rlLoadingOverlay = (LinearLayout) rootView;

            return new CommonLoadingOverlayBinding((LinearLayout) rootView, ivProgress, progressbar,
                    rlLoadingOverlay);
        }
        // Example: root has iv_progress but no progressbar; id was last set to R.id.progressbar,
        // so that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

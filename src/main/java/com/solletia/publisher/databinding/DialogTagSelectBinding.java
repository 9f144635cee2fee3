/*
 * Binds the dialog_tag_select layout to typed fields for two RecyclerViews, a TextView and a plain
 * View, with the root exposed through getRoot. inflate builds the tree and defers to bind, while
 * bind can also wrap a tree inflated elsewhere. Either way, all four ids must resolve or
 * construction fails.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class DialogTagSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPrimaryLabel;

    @NonNull
    public final RecyclerView rvSecondaryLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any widget class carrying the v_line id satisfies bind.
     */
    @NonNull
    public final View vLine;

    private DialogTagSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvPrimaryLabel, @NonNull RecyclerView rvSecondaryLabel,
            @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.rvPrimaryLabel = rvPrimaryLabel;
        this.rvSecondaryLabel = rvSecondaryLabel;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTagSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which lets bind cast it;
        // attaching happens afterwards, and only when asked.
        View root = inflater.inflate(R.layout.dialog_tag_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTagSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order. The first null exits the labeled block with id naming that
        // view, and later ids are not checked.
        missingId: {
            id = R.id.rv_primary_label;
            RecyclerView rvPrimaryLabel = rootView.findViewById(id);
            if (rvPrimaryLabel == null) {
                break missingId;
            }

            id = R.id.rv_secondary_label;
            RecyclerView rvSecondaryLabel = rootView.findViewById(id);
            if (rvSecondaryLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // All four children have been found non-null by this point, which is what lets the
            // constructor's parameters be marked NonNull.
            return new DialogTagSelectBinding((ConstraintLayout) rootView, rvPrimaryLabel,
                    rvSecondaryLabel, tvTitle, vLine);
        }
        // Reached only through a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the header_order_list layout to its root ConstraintLayout and one ImageView found by
 * R.id.iv_clear. inflate builds the tree and passes it to bind, which throws naming iv_clear if
 * that view is absent.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class HeaderOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClear;

    private HeaderOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear) {
        this.rootView = rootView;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent may be null here; it is consulted only for layout params, since attaching is left
        // to the next step.
        View root = inflater.inflate(R.layout.header_order_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderOrderListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With only one lookup, the labeled block has a single exit and the exception can only
        // ever name iv_clear.
        missingId: {
            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a ConstraintLayout.
            return new HeaderOrderListBinding((ConstraintLayout) rootView, ivClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

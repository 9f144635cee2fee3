/*
 * Turns the dialog_store_details layout into an object holding typed references to its root and
 * six child views. Callers either call inflate, which builds the view tree and hands it to bind,
 * or call bind directly on a tree they already have. bind resolves each id in a fixed order and
 * fails fast on the first missing one. Once built, the fields never change and point at the same
 * view instances the tree holds.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;

public final class DialogStoreDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the ViewBinding contract returns the
     * layout's outermost view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Separate from rootView because it is found by R.id.cl_root inside the tree, so it may be the
     * root itself or a descendant carrying that id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStoreName;

    private DialogStoreDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose,
            @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAddress,
            @NonNull TextView tvDesc, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.sdvImage = sdvImage;
        this.tvAddress = tvAddress;
        this.tvDesc = tvDesc;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root and
        // not the parent. The parent, when given, only supplies layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.dialog_store_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStoreDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null, id still holds
        // the one that failed and the code after this block can name it.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            SimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Casts the whole tree's root, so a layout whose outermost view is not a
            // ConstraintLayout throws ClassCastException here.
            return new DialogStoreDetailsBinding((ConstraintLayout) rootView, clRoot, ivClose,
                    sdvImage, tvAddress, tvDesc, tvStoreName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. For example, if only the iv_close view is absent, the exception reports the
        // iv_close entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

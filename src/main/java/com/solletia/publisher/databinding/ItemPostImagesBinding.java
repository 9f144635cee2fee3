/*
 * Binds the item_post_images layout to its root ConstraintLayout, two ImageViews and a
 * SimpleDraweeView. inflate builds the tree and calls bind, which resolves iv_add, iv_delet_btn
 * and iv_image in that order. bind throws with the name of the first absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;

public final class ItemPostImagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Looked up by R.id.iv_delet_btn, second in bind's order.
     */
    @NonNull
    public final ImageView ivDeletBtn;

    /**
     * Despite the iv prefix, this is a SimpleDraweeView and not a plain ImageView, matching the
     * type the lookup is assigned to.
     */
    @NonNull
    public final SimpleDraweeView ivImage;

    private ItemPostImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivDeletBtn, @NonNull SimpleDraweeView ivImage) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivDeletBtn = ivDeletBtn;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.item_post_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostImagesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both iv_delet_btn and iv_image were missing, only iv_delet_btn would be reported,
        // since lookups stop at the first null.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_delet_btn;
            ImageView ivDeletBtn = rootView.findViewById(id);
            if (ivDeletBtn == null) {
                break missingId;
            }

            id = R.id.iv_image;
            SimpleDraweeView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // All three children are non-null here, and the root is cast to ConstraintLayout.
            return new ItemPostImagesBinding((ConstraintLayout) rootView, ivAdd, ivDeletBtn,
                    ivImage);
        }
        // Builds the exception text from the resource name of the last id tried, which is the one
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

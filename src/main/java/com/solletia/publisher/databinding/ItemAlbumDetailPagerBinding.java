/*
 * Binds the item_album_detail_pager layout to its root ConstraintLayout, an ImageView and a
 * SimpleDraweeView. Callers either inflate to create the tree, which is then passed to bind, or
 * call bind on an existing tree. bind requires both ids to resolve within that tree.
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

public final class ItemAlbumDetailPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivVideoIcon;

    /**
     * Typed as SimpleDraweeView, so the view under R.id.sdv_image must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView sdvImage;

    private ItemAlbumDetailPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivVideoIcon, @NonNull SimpleDraweeView sdvImage) {
        this.rootView = rootView;
        this.ivVideoIcon = ivVideoIcon;
        this.sdvImage = sdvImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is always this layout's root.
        View root = inflater.inflate(R.layout.item_album_detail_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumDetailPagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // iv_video_icon is checked before sdv_image, so if both are missing the exception names
        // iv_video_icon.
        missingId: {
            id = R.id.iv_video_icon;
            ImageView ivVideoIcon = rootView.findViewById(id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            SimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            // Both children are non-null when this constructor runs.
            return new ItemAlbumDetailPagerBinding((ConstraintLayout) rootView, ivVideoIcon,
                    sdvImage);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

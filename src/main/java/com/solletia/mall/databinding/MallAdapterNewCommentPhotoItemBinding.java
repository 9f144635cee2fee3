/*
 * Binds one comment photo cell: a ConstraintLayout root holding a play icon, an image view and a
 * count text view. The inflate overloads inflate the layout and optionally attach it, then pass
 * the root to bind. bind resolves iv_video_play, sdv_comment_photo and tv_photo_count in that
 * order. It also exposes the root a second time as llRoot.
 */
package com.solletia.mall.databinding;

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
import com.solletia.mall.R;

public final class MallAdapterNewCommentPhotoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivVideoPlay;

    /**
     * Refers to the same object as the root returned by getRoot(), because bind fills it from the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final SimpleDraweeView sdvCommentPhoto;

    @NonNull
    public final TextView tvPhotoCount;

    private MallAdapterNewCommentPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideoPlay,
            @NonNull ConstraintLayout llRoot, @NonNull SimpleDraweeView sdvCommentPhoto,
            @NonNull TextView tvPhotoCount) {
        this.rootView = rootView;
        this.ivVideoPlay = ivVideoPlay;
        this.llRoot = llRoot;
        this.sdvCommentPhoto = sdvCommentPhoto;
        this.tvPhotoCount = tvPhotoCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterNewCommentPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterNewCommentPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses a non-null parent only to build LayoutParams.
        // The root is attached afterwards only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.mall_adapter_new_comment_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterNewCommentPhotoItemBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so a failure reports the id being searched at
        // that moment. For example, with the play icon present but sdv_comment_photo absent, the
        // message names sdv_comment_photo.
        int viewId = R.id.iv_video_play;
        ImageView ivVideoPlay = rootView.findViewById(viewId);
        if (ivVideoPlay != null) {
            // This cast happens before the remaining lookups. A root that is not a
            // ConstraintLayout therefore throws ClassCastException even if later children are
            // missing.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            viewId = R.id.sdv_comment_photo;
            SimpleDraweeView sdvCommentPhoto = rootView.findViewById(viewId);
            if (sdvCommentPhoto != null) {
                viewId = R.id.tv_photo_count;
                TextView tvPhotoCount = rootView.findViewById(viewId);
                if (tvPhotoCount != null) {
                    return new MallAdapterNewCommentPhotoItemBinding((ConstraintLayout) rootView, ivVideoPlay, llRoot,
                    sdvCommentPhoto, tvPhotoCount);
                }
            }
        }
        // The error is only reached when some lookup returned null, and it is raised as a
        // NullPointerException carrying the full resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

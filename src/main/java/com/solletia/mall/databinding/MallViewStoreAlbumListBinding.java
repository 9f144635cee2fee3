/*
 * Gives typed, non-null access to the views of the store album list layout: a title, a
 * ConstraintLayout holding a text and an arrow image, a divider View and a RecyclerView. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each child by id
 * and calls the private constructor only when all six are found, so every public field is set once
 * and is never null. A layout missing any of the six ids fails at bind time, with an exception
 * that names the missing resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

/**
 * <pre>
 *
 * desc   :店铺-店铺相册列表binding类
 *
 * </pre>
 */

public final class MallViewStoreAlbumListBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout; it is the same object bind receives.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout clAllBtn;

    @NonNull public final ImageView ivRightArrow;

    @NonNull public final View line;

    @NonNull public final RecyclerView rvAlbumList;

    @NonNull public final TextView tvAllBtn;

    @NonNull public final TextView tvTitle;

    private MallViewStoreAlbumListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clAllBtn,
                                          @NonNull ImageView ivRightArrow, @NonNull View line,
                                          @NonNull RecyclerView rvAlbumList,
                                          @NonNull TextView tvAllBtn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clAllBtn = clAllBtn;
        this.ivRightArrow = ivRightArrow;
        this.line = line;
        this.rvAlbumList = rvAlbumList;
        this.tvAllBtn = tvAllBtn;
        this.tvTitle = tvTitle;
    }

    @NonNull @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container-derived layout params and is left
     * detached; the caller must add getRoot() to a container.
     */
    @NonNull public static MallViewStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params of the parent's type
        // without attaching; attaching is done explicitly below. When attachToParent is true,
        // parent must be non-null, since addView is called on it.
        @NonNull View root = inflater.inflate(R.layout.mall_view_store_album_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static MallViewStoreAlbumListBinding bind(@NonNull View rootView) {

        // id is assigned before each lookup, so after a break it still holds the id that was just
        // not found.
        int id;
        missingId:
        {
            id = R.id.cl_all_btn;
            @Nullable ConstraintLayout clAllBtn = rootView.findViewById(id);
            if (clAllBtn == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            @Nullable ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.line;
            @Nullable View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv_Album_list;
            @Nullable RecyclerView rvAlbumList = rootView.findViewById(id);
            if (rvAlbumList == null) {
                break missingId;
            }

            id = R.id.tv_all_btn;
            @Nullable TextView tvAllBtn = rootView.findViewById(id);
            if (tvAllBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            @Nullable TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new MallViewStoreAlbumListBinding((ConstraintLayout) rootView, clAllBtn,
                    ivRightArrow, line, rvAlbumList, tvAllBtn, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message; for example, a missing tv_title is reported by
        // that name.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

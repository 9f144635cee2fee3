/*
 * Binds the item_draft_list layout to its root ConstraintLayout and three children: an ImageView,
 * a SimpleDraweeView and a TextView. inflate creates the tree and hands it to bind. bind looks up
 * each id under the root in turn and builds the binding only when all three are found.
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

public final class ItemDraftListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Must be a SimpleDraweeView in the layout, since the lookup result is assigned to that type.
     */
    @NonNull
    public final SimpleDraweeView sdvCover;

    @NonNull
    public final TextView tvTime;

    private ItemDraftListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.sdvCover = sdvCover;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDraftListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDraftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that attaching, when requested, happens separately below and the root
        // stays the returned view.
        View root = inflater.inflate(R.layout.item_draft_list, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDraftListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The first null lookup jumps past the constructor call to the exception; at that moment
        // id names the missing view.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.sdv_cover;
            SimpleDraweeView sdvCover = rootView.findViewById(id);
            if (sdvCover == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; other root types throw
            // ClassCastException.
            return new ItemDraftListBinding((ConstraintLayout) rootView, ivDelete, sdvCover, tvTime);
        }
        // Looks up the name of the id that failed, for use in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

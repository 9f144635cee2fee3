/*
 * Gives typed access to the empty-state overlay: an image, three text views and the LinearLayout
 * root. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order and builds the instance. It can also wrap a tree inflated
 * elsewhere, provided the root is a LinearLayout containing all four ids.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class CommonEmptyOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmptyError;

    /**
     * Not a child view: bind fills this with the root itself, so it is the same LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rlEmptyOverlay;

    @NonNull
    public final TextView tvEmptyError;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvTip;

    private CommonEmptyOverlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyError,
            @NonNull LinearLayout rlEmptyOverlay, @NonNull TextView tvEmptyError, @NonNull TextView tvJump,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivEmptyError = ivEmptyError;
        this.rlEmptyOverlay = rlEmptyOverlay;
        this.tvEmptyError = tvEmptyError;
        this.tvJump = tvJump;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonEmptyOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonEmptyOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. Adding it
        // separately keeps the return value the overlay root. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.common_empty_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonEmptyOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to seek, and a null result breaks out of this
        // labeled block. The code after the block therefore reports the first view missing in this
        // order.
        missingId: {
            id = R.id.iv_empty_error;
            ImageView ivEmptyError = rootView.findViewById(id);
            if (ivEmptyError == null) {
                break missingId;
            }

            // The cast runs only after the image is found. A root that is not a LinearLayout
            // throws ClassCastException, not the missing-id error.
            LinearLayout rlEmptyOverlay = (LinearLayout) rootView;

            id = R.id.tv_empty_error;
            TextView tvEmptyError = rootView.findViewById(id);
            if (tvEmptyError == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = rootView.findViewById(id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            return new CommonEmptyOverlayBinding((LinearLayout) rootView, ivEmptyError, rlEmptyOverlay,
                    tvEmptyError, tvJump, tvTip);
        }
        // Example: with the image and error text present but tv_jump absent, id still holds
        // R.id.tv_jump at the break, so that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a picture item layout: a LinearLayout root that contains one image view. inflate inflates
 * the layout, optionally attaches it, and calls bind. bind either returns the holder or throws
 * naming sdv_picture.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterPictureItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvPicture;

    private MallAdapterPictureItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdvPicture) {
        this.rootView = rootView;
        this.sdvPicture = sdvPicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterPictureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent build the root's LayoutParams,
        // while the method still returns the root. If attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.mall_adapter_picture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterPictureItemBinding bind(@NonNull View rootView) {
        // The lookup matches the root or its first descendant with this id, and returns null if
        // none exists.
        int viewId = R.id.sdv_picture;
        SimpleDraweeView sdvPicture = rootView.findViewById(viewId);
        if (sdvPicture == null) {
            // The message ends with the full resource name of sdv_picture.
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new MallAdapterPictureItemBinding((LinearLayout) rootView, sdvPicture);
    }
}

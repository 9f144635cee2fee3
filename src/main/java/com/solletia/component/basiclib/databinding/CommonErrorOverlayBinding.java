/*
 * Wraps the error overlay layout in typed fields: one image, three text views and a LinearLayout
 * that is also the root. inflate creates the layout and hands it to bind. bind checks the four
 * child ids in order and throws if any is absent, so a returned instance always has every field
 * set. The ids looked up are the same four the empty overlay uses.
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

public final class CommonErrorOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmptyError;

    /**
     * bind assigns the root view here, so this field and getRoot refer to one object.
     */
    @NonNull
    public final LinearLayout rlEmptyOverlay;

    @NonNull
    public final TextView tvEmptyError;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvTip;

    private CommonErrorOverlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyError,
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
    public static CommonErrorOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonErrorOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets it supply layout params. The addView
        // below then attaches the view, so bind receives the overlay root rather than the parent.
        // The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_error_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonErrorOverlayBinding bind(@NonNull View rootView) {
        int id;
        // id always names the view being sought when a break happens. That lets the single throw
        // below serve all four lookups.
        missingId: {
            id = R.id.iv_empty_error;
            ImageView ivEmptyError = rootView.findViewById(id);
            if (ivEmptyError == null) {
                break missingId;
            }

            // The root is cast here, between the first and second lookups. A non-LinearLayout root
            // with iv_empty_error present fails with ClassCastException.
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

            return new CommonErrorOverlayBinding((LinearLayout) rootView, ivEmptyError, rlEmptyOverlay,
                    tvEmptyError, tvJump, tvTip);
        }
        // Example: if tv_tip is the only id missing, the three earlier lookups pass and id ends as
        // R.id.tv_tip, which is then resolved to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

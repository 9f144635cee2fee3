/*
 * Binds one item of the product detail combo module: a ConstraintLayout root holding an image view
 * and two text views. inflate inflates the layout, adds it to the parent if asked, and calls bind.
 * bind looks up sdv, tvThing and tvType in that order and throws on the first one that is missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterProductDetailComboModuleItem2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvThing;

    @NonNull
    public final TextView tvType;

    private MallAdapterProductDetailComboModuleItem2Binding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView sdv, @NonNull TextView tvThing, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.sdv = sdv;
        this.tvThing = tvThing;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterProductDetailComboModuleItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterProductDetailComboModuleItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item root itself, while a non-null parent still
        // provides LayoutParams. An attachToParent value of true needs a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.mall_adapter_product_detail_combo_module_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterProductDetailComboModuleItem2Binding bind(@NonNull View rootView) {
        // Each found view advances viewId to the next id, so a failure leaves viewId on the view
        // that was not found. For example, a missing tvType leaves it at R.id.tvType.
        int viewId = R.id.sdv;
        SimpleDraweeView sdv = rootView.findViewById(viewId);
        if (sdv != null) {
            viewId = R.id.tvThing;
            TextView tvThing = rootView.findViewById(viewId);
            if (tvThing != null) {
                viewId = R.id.tvType;
                TextView tvType = rootView.findViewById(viewId);
                if (tvType != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // once all three children are found.
                    return new MallAdapterProductDetailComboModuleItem2Binding((ConstraintLayout) rootView, sdv, tvThing, tvType);
                }
            }
        }
        // getResourceName expands the failing id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

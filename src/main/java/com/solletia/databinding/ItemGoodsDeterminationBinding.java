/*
 * Wraps the goods determination tag layout, whose root is a single TextView, so binding needs no
 * child lookups and both fields hold the same view.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ItemGoodsDeterminationBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView tvDeterminationTag;


    private ItemGoodsDeterminationBinding(TextView rootView, TextView tvDeterminationTag) {
        this.rootView = rootView;
        this.tvDeterminationTag = tvDeterminationTag;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemGoodsDeterminationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodsDeterminationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_determination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsDeterminationBinding bind(View rootView) {
        // Without child lookups there is no missing-id path, so a null root is the only case
        // checked before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the tag view itself; a root that is not a TextView throws ClassCastException
        // here.
        TextView tvDeterminationTag = (TextView) rootView;

        return new ItemGoodsDeterminationBinding((TextView) rootView, tvDeterminationTag);
    }
}

/*
 * Holds the two text views of the package record row, inflated from item_card_package_record under
 * a RelativeLayout root. Inflate builds the tree without attaching it and passes the root to bind.
 * Bind looks up tv_content, then tv_record, and fails with the first missing id.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ItemCardPackageRecordBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView tvContent;

    public final TextView tvRecord;


    private ItemCardPackageRecordBinding(RelativeLayout rootView, TextView tvContent,
            TextView tvRecord) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvRecord = tvRecord;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCardPackageRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCardPackageRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even with a parent, which then only lends layout params.
        // addView attaches when asked, so parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_card_package_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardPackageRecordBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            return new ItemCardPackageRecordBinding((RelativeLayout) rootView, tvContent,
                    tvRecord);
        }
        // id still holds whichever of the two lookups failed, so the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the flash sale row, a LinearLayout root holding a gift image with title and content text.
 * Inflate creates item_flash_sale_layout without attaching it and passes the root to bind. Bind
 * finds sdv_gift, tv_content and tv_title in that order and throws for the first one missing.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemFlashSaleLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final SimpleDraweeView sdvGift;

    public final TextView tvContent;

    public final TextView tvTitle;


    private ItemFlashSaleLayoutBinding(LinearLayout rootView, SimpleDraweeView sdvGift,
            TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.sdvGift = sdvGift;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFlashSaleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFlashSaleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only shapes layout params. addView
        // attaches afterwards, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_flash_sale_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFlashSaleLayoutBinding bind(View rootView) {

        int id;
        missingId:
        {
            // Assigning id before each lookup lets the code after the block report exactly which
            // view was absent.
            id = R.id.sdv_gift;
            SimpleDraweeView sdvGift = rootView.findViewById(id);
            if (sdvGift == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout is reached only after all three children are found, so a
            // wrong root type shows up as ClassCastException here and not as a missing-view error.
            return new ItemFlashSaleLayoutBinding((LinearLayout) rootView, sdvGift, tvContent,
                    tvTitle);
        }
        // For example, a layout lacking tv_title ends here with a message naming
        // package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

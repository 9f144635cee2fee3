/*
 * Wraps the audit result dialog layout: title, body and button texts, a close icon, a button row
 * and the LinearLayout root. The root is also exposed as dialogLl. inflate creates the layout and
 * calls bind. bind resolves the four child ids in a fixed order, so every field of a returned
 * instance is set.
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

public final class DialogAuditResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnText;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Taken from the root view in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout dialogLl;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvTitle;

    private DialogAuditResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnText,
            @NonNull ImageView closeIcon, @NonNull LinearLayout dialogLl, @NonNull LinearLayout llBtn,
            @NonNull TextView text, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnText = btnText;
        this.closeIcon = closeIcon;
        this.dialogLl = dialogLl;
        this.llBtn = llBtn;
        this.text = text;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuditResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout params without being attached to. addView below handles
        // attachment so that bind always gets the dialog root. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_audit_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuditResultBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order btn_text, close_icon, ll_btn, text, tv_title. Each sets id
        // before its lookup, so the message after the block names the first one missing.
        missingId: {
            id = R.id.btn_text;
            TextView btnText = rootView.findViewById(id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            // The cast sits after the close icon lookup. A wrong root type is reported as
            // ClassCastException only when btn_text and close_icon are both present.
            LinearLayout dialogLl = (LinearLayout) rootView;

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAuditResultBinding((LinearLayout) rootView, btnText, closeIcon, dialogLl, llBtn,
                    text, tvTitle);
        }
        // Example: with btn_text, close_icon and ll_btn found but text absent, id holds R.id.text
        // at the break, so that resource name is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

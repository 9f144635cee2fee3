/*
 * Wraps the default material dialog layout: a title, a message inside a scroll view, two button
 * texts and several nested LinearLayouts. inflate creates the layout and calls bind. bind finds
 * all nine child ids in a fixed order and builds the instance only when every one is present.
 * Unlike most other layouts in this package, none of the exposed children is the root itself. The
 * root's only typed access is getRoot.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class DialogDefaultMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Button text view found under R.id.btn_n; it is looked up first, so its absence is reported
     * before any other.
     */
    @NonNull
    public final TextView btnN;

    @NonNull
    public final TextView btnP;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout materialBackground;

    @NonNull
    public final TextView message;

    /**
     * The message scroll view; message_content_view is looked up separately and stored as its own
     * field.
     */
    @NonNull
    public final ScrollView messageContentRoot;

    @NonNull
    public final LinearLayout messageContentView;

    @NonNull
    public final TextView title;

    private DialogDefaultMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView btnN,
            @NonNull TextView btnP, @NonNull LinearLayout buttonLayout, @NonNull LinearLayout contentView,
            @NonNull LinearLayout materialBackground, @NonNull TextView message,
            @NonNull ScrollView messageContentRoot, @NonNull LinearLayout messageContentView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnN = btnN;
        this.btnP = btnP;
        this.buttonLayout = buttonLayout;
        this.contentView = contentView;
        this.materialBackground = materialBackground;
        this.message = message;
        this.messageContentRoot = messageContentRoot;
        this.messageContentView = messageContentView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDefaultMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDefaultMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attaching is left to addView below. The returned
        // dialog root is then what bind wraps. A null parent must be paired with attachToParent
        // false.
        View root = inflater.inflate(R.layout.dialog_default_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDefaultMaterialBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups share one exit: each stores its id before searching, and the first null
        // breaks out. When several views are missing, only the earliest in the order below is
        // named.
        missingId: {
            id = R.id.btn_n;
            TextView btnN = rootView.findViewById(id);
            if (btnN == null) {
                break missingId;
            }

            id = R.id.btn_p;
            TextView btnP = rootView.findViewById(id);
            if (btnP == null) {
                break missingId;
            }

            // Ids in this layout mix naming styles, buttonLayout and contentView against btn_n and
            // material_background. An edit to a view's id in the layout must match these R.id
            // names exactly, or bind throws.
            id = R.id.buttonLayout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.material_background;
            LinearLayout materialBackground = rootView.findViewById(id);
            if (materialBackground == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_content_root;
            ScrollView messageContentRoot = rootView.findViewById(id);
            if (messageContentRoot == null) {
                break missingId;
            }

            id = R.id.message_content_view;
            LinearLayout messageContentView = rootView.findViewById(id);
            if (messageContentView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast here, after all lookups. A non-LinearLayout root therefore passes
            // every id check and then throws ClassCastException.
            return new DialogDefaultMaterialBinding((LinearLayout) rootView, btnN, btnP, buttonLayout, contentView,
                    materialBackground, message, messageContentRoot, messageContentView, title);
        }
        // Example: if message_content_root and title are both missing, the first eight steps run
        // up to message_content_root. id holds R.id.message_content_root at the break, so only
        // that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

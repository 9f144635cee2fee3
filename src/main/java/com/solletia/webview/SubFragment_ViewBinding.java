/*
 * Binds SubFragment's web view and root layout by id from the inflated view, and clears both
 * fields on unbind. findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
package com.solletia.webview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubFragment_ViewBinding implements Unbinder {
    private SubFragment target;

    public SubFragment_ViewBinding(SubFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", JsBridgeWebview.class);
        target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mLlRootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubFragment target = this.target;
        // Unbinding works once only: target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mLlRootView = null;
    }
}

/*
 * Stores the TextView with id tv_text, found in the given root or in the window's decor view, in
 * the activity's mTvText. unbind clears that field and the activity reference.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

/**
 * Binds the activity's annotated views; each view must exist in its layout with the given type.
 */
public class ScanningResultActivity_ViewBinding implements Unbinder {
    private ScanningResultActivity target;

    public ScanningResultActivity_ViewBinding(ScanningResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanningResultActivity_ViewBinding(ScanningResultActivity target, View source) {
        this.target = target;

        // Throws if tv_text is absent from the root or has a type other than TextView.
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanningResultActivity target = this.target;
        // Calling unbind twice throws, because the reference was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvText = null;
    }
}

/*
 * Stores the TextView with id tv_to_bind, found in the given root or in the decor view, in the
 * activity's mTvToBind. unbind clears that field and the activity reference.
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
public class NoBindAlipayActivity_ViewBinding implements Unbinder {
    private NoBindAlipayActivity target;

    public NoBindAlipayActivity_ViewBinding(NoBindAlipayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoBindAlipayActivity_ViewBinding(NoBindAlipayActivity target, View source) {
        this.target = target;

        // Throws if tv_to_bind is absent from the root or is not a TextView.
        target.mTvToBind = Utils.findRequiredViewAsType(source, R.id.tv_to_bind, "field 'mTvToBind'", TextView.class);
    }

    @Override
    public void unbind() {
        NoBindAlipayActivity target = this.target;
        // Calling unbind twice throws, because the reference was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvToBind = null;
    }
}

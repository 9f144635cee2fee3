/*
 * Butter Knife view binding for PrivacyProtocolDialog. The constructors look up the description,
 * disagree and agree TextViews by id, by default in the dialog window's decor view, and assign
 * them to the dialog's fields. unbind clears those fields and can succeed only once.
 */
package com.solletia.loginv2.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.login.R;

public class PrivacyProtocolDialog_ViewBinding implements Unbinder {
    private PrivacyProtocolDialog target;

    public PrivacyProtocolDialog_ViewBinding(PrivacyProtocolDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyProtocolDialog_ViewBinding(PrivacyProtocolDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, and names the
        // field in its message.
        target.mTvPpDesc = Utils.findRequiredViewAsType(source, R.id.tv_pp_desc, "field 'mTvPpDesc'", TextView.class);
        target.mTvDisagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'mTvDisagree'", TextView.class);
        target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    }

    @Override
    public void unbind() {
        PrivacyProtocolDialog target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPpDesc = null;
        target.mTvDisagree = null;
        target.mTvAgree = null;
    }
}

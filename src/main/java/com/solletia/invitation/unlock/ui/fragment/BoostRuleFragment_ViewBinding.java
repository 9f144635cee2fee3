/*
 * Wires BoostRuleFragment's close icon and rule text view by id under source, failing during
 * construction if either is missing or of another class. unbind nulls both fields and throws on a
 * second call.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class BoostRuleFragment_ViewBinding implements Unbinder {
    private BoostRuleFragment target;

    public BoostRuleFragment_ViewBinding(BoostRuleFragment target, View source) {
        this.target = target;

        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    }

    @Override
    public void unbind() {
        BoostRuleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvClose = null;
        target.mTvRule = null;
    }
}

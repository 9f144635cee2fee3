/*
 * Finds the TextView with id bbs_question_success_tv in the activity's decor view, or in a given
 * root, and stores it in mBbsQuestionSuccessTv; unbind() nulls that field so the activity no
 * longer holds the view.
 */
package com.solletia.bbs.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

/**
 * Binds the activity's annotated views; each view must exist in its layout with the given type.
 */
public class BbsQuestionSuccessActivity_ViewBinding implements Unbinder {
    private BbsQuestionSuccessActivity target;

    public BbsQuestionSuccessActivity_ViewBinding(BbsQuestionSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BbsQuestionSuccessActivity_ViewBinding(BbsQuestionSuccessActivity target, View source) {
        this.target = target;

        target.mBbsQuestionSuccessTv = Utils.findRequiredViewAsType(source, R.id.bbs_question_success_tv, "field 'mBbsQuestionSuccessTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BbsQuestionSuccessActivity target = this.target;
        // Bindings can be cleared once: the target is dropped on the first unbind(), so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBbsQuestionSuccessTv = null;
    }
}

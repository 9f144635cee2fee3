/*
 * ButterKnife binding for MyProfileActivity: it stores four required views into the activity's
 * fields and sends clicks on the header wrapper to target.onViewClicked. The clicked view is kept
 * in a field so that unbind() can remove the listener, then null the activity fields, once only.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
    private MyProfileActivity target;

    /**
     * Holds the header wrapper view for the life of this binding, only so that unbind() can detach
     * its click listener.
     */
    private View view7f0a08c7;

    public MyProfileActivity_ViewBinding(MyProfileActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
        this.target = target;

        View view;
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", SimpleDraweeView.class);
        target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
        // The view is first found untyped, so the same reference can receive the listener, and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.rl_header_wrap, "field 'rlHeaderWrap' and method 'onViewClicked'");
        target.rlHeaderWrap = Utils.castView(view, R.id.rl_header_wrap, "field 'rlHeaderWrap'", RelativeLayout.class);
        view7f0a08c7 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, and passes the rest on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHeader = null;
        target.mLlData = null;
        target.mLlRoot = null;
        target.rlHeaderWrap = null;

        // The listener is removed before the reference is dropped; otherwise the view would keep
        // the activity reachable through the anonymous listener.
        view7f0a08c7.setOnClickListener(null);
        view7f0a08c7 = null;
    }
}

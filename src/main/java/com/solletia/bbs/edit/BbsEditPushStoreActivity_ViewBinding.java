/*
 * Connects the layout views to the fields of BbsEditPushStoreActivity and sends clicks on four of
 * them to its onClick. The constructor resolves every view and attaches a debouncing listener to
 * the clickable ones, keeping those views so that unbind can detach them again. After one unbind,
 * the binding cannot be used again.
 */
package com.solletia.bbs.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

/**
 * Holds the bound activity and the clickable views until unbind, which uses this state to undo the
 * bindings.
 */
public class BbsEditPushStoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private BbsEditPushStoreActivity target;

    /**
     * Only these four views get listeners, so only they are kept here to be detached later.
     */
    private View bbsEditStoreBottomPushTextView;
    private View bbsEditStoreNextView;
    private View bbsEditStoreImg1View;
    private View bbsEditStoreImg2View;

    public BbsEditPushStoreActivity_ViewBinding(BbsEditPushStoreActivity target) {
        // Binding against the window's decor view lets every id in the activity's content be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public BbsEditPushStoreActivity_ViewBinding(final BbsEditPushStoreActivity target, View source) {
        this.target = target;

        // The quoted description goes into the exception that Butterknife throws when a required
        // view is missing or has the wrong type.
        target.mBbsEditStoreName = Utils.findRequiredViewAsType(source, R.id.bbs_edit_store_name, "field 'mBbsEditStoreName'", TextView.class);
        // A view that is both a field and a click target is looked up once, then cast and kept for
        // unbinding.
        View view = Utils.findRequiredView(source, R.id.bbs_edit_store_bottom_push_text, "field 'mBbsEditStoreBottomPushText' and method 'onClick'");
        target.mBbsEditStoreBottomPushText = Utils.castView(view, R.id.bbs_edit_store_bottom_push_text, "field 'mBbsEditStoreBottomPushText'", TextView.class);
        bbsEditStoreBottomPushTextView = view;
        // The debouncing listener ignores rapid repeat clicks, so onClick, for example, cannot
        // post the store result twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBbsEditStoreBottomPush = Utils.findRequiredViewAsType(source, R.id.bbs_edit_store_bottom_push, "field 'mBbsEditStoreBottomPush'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mBbsEditStoreMoney = Utils.findRequiredViewAsType(source, R.id.bbs_edit_store_money, "field 'mBbsEditStoreMoney'", EditText.class);
        // Reuses the local view variable for each clickable view; the field assigned just before
        // it keeps the previous reference.
        view = Utils.findRequiredView(source, R.id.bbs_edit_store_next, "field 'mBbsEditStoreNext' and method 'onClick'");
        target.mBbsEditStoreNext = Utils.castView(view, R.id.bbs_edit_store_next, "field 'mBbsEditStoreNext'", TextView.class);
        bbsEditStoreNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bbs_edit_store_img1, "field 'mBbsEditStoreImg1' and method 'onClick'");
        target.mBbsEditStoreImg1 = Utils.castView(view, R.id.bbs_edit_store_img1, "field 'mBbsEditStoreImg1'", ImageView.class);
        bbsEditStoreImg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bbs_edit_store_img2, "field 'mBbsEditStoreImg2' and method 'onClick'");
        target.mBbsEditStoreImg2 = Utils.castView(view, R.id.bbs_edit_store_img2, "field 'mBbsEditStoreImg2'", ImageView.class);
        bbsEditStoreImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BbsEditPushStoreActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBbsEditStoreName = null;
        target.mBbsEditStoreBottomPushText = null;
        target.mBbsEditStoreBottomPush = null;
        target.mRecyclerView = null;
        target.mBbsEditStoreMoney = null;
        target.mBbsEditStoreNext = null;
        target.mBbsEditStoreImg1 = null;
        target.mBbsEditStoreImg2 = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // call into the activity.
        bbsEditStoreBottomPushTextView.setOnClickListener(null);
        bbsEditStoreBottomPushTextView = null;
        bbsEditStoreNextView.setOnClickListener(null);
        bbsEditStoreNextView = null;
        bbsEditStoreImg1View.setOnClickListener(null);
        bbsEditStoreImg1View = null;
        bbsEditStoreImg2View.setOnClickListener(null);
        bbsEditStoreImg2View = null;
    }
}

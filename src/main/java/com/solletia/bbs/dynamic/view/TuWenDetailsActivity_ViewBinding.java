/*
 * Binds the activity's annotated view fields to views in a source hierarchy and clears them again
 * on unbind.
 */
package com.solletia.bbs.dynamic.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class TuWenDetailsActivity_ViewBinding implements Unbinder {
    private TuWenDetailsActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must exist in the
     * activity's content.
     */
    public TuWenDetailsActivity_ViewBinding(TuWenDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TuWenDetailsActivity_ViewBinding(TuWenDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type,
        // naming the field in the message.
        target.ivReplyIcon = Utils.findRequiredViewAsType(source, R.id.iv_reply_icon, "field 'ivReplyIcon'", ImageView.class);
        target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.reply_count, "field 'tvReplyNum'", TextView.class);
        target.rlCommentLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'rlCommentLayout'", RelativeLayout.class);
        target.ivCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'ivCollectIcon'", ImageView.class);
        target.rlCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'rlCollectLayout'", RelativeLayout.class);
        target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'ivShareIcon'", ImageView.class);
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TuWenDetailsActivity target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReplyIcon = null;
        target.tvReplyNum = null;
        target.rlCommentLayout = null;
        target.ivCollectIcon = null;
        target.rlCollectLayout = null;
        target.ivShareIcon = null;
        target.llBottomLayout = null;
        target.rvRecyclerView = null;
        target.llRootView = null;
    }
}

/*
 * Binds the fragment's six layout views to its fields by resource id when constructed with the
 * fragment and its root view, and clears those fields on unbind. The constructor throws if a
 * required view is missing or has the wrong type, naming the field in the message. unbind drops
 * the target reference first, so a second call throws IllegalStateException.
 */
package com.solletia.mall.channel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterMenuView;

public class ChannelAlbumFragment_ViewBinding implements Unbinder {
    private ChannelAlbumFragment target;

    @UiThread
    public ChannelAlbumFragment_ViewBinding(ChannelAlbumFragment target, View source) {
        this.target = target;

        target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
        target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
        target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
        // mTopLine is a plain View field, so it is looked up without a type check.
        target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
        target.mCardViewFilter = Utils.findRequiredViewAsType(source, R.id.card_view_filter, "field 'mCardViewFilter'", CardView.class);
        target.newFilterBottom = Utils.findRequiredViewAsType(source, R.id.filter_bottom, "field 'newFilterBottom'", NewFilterMenuView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelAlbumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilter = null;
        target.mNsvScroll = null;
        target.mLlDefault = null;
        target.mTopLine = null;
        target.mCardViewFilter = null;
        target.newFilterBottom = null;
    }
}

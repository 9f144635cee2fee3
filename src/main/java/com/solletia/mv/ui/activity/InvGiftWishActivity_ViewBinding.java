/*
 * Looks up the activity's six views by resource id and assigns them to its fields, then sets those
 * fields back to null on unbind.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InvGiftWishActivity_ViewBinding implements Unbinder {
    private InvGiftWishActivity target;

    public InvGiftWishActivity_ViewBinding(InvGiftWishActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public InvGiftWishActivity_ViewBinding(InvGiftWishActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted field name appears in that error message.
        target.mTvGiftTip = Utils.findRequiredViewAsType(source, R.id.tv_gift_tip, "field 'mTvGiftTip'", TextView.class);
        target.mSdvListBg = Utils.findRequiredViewAsType(source, R.id.sdv_list_bg, "field 'mSdvListBg'", SimpleDraweeView.class);
        target.mRvInvitationList = Utils.findRequiredViewAsType(source, R.id.rv_invitation_list, "field 'mRvInvitationList'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MagicIndicator.class);
        target.mVpDataPager = Utils.findRequiredViewAsType(source, R.id.vp_data_pager, "field 'mVpDataPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InvGiftWishActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields are reset, so the binding no longer holds the
        // activity.
        this.target = null;

        target.mTvGiftTip = null;
        target.mSdvListBg = null;
        target.mRvInvitationList = null;
        target.mStateLayout = null;
        target.mTabLayout = null;
        target.mVpDataPager = null;
    }
}

/*
 * Finds the views of a LiveRoomActivity by resource id, stores them in the activity's fields, and
 * clears those same fields again on unbind. The constructor fills all eleven fields at once from a
 * source view, which defaults to the window's decor view. unbind then releases the fields so the
 * activity no longer holds them. A binding can be unbound only once.
 */
package com.solletia.live.pull.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public class LiveRoomActivity_ViewBinding implements Unbinder {
    private LiveRoomActivity target;

    public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
        // The search root is the window's decor view, so the activity's content must already be
        // set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public LiveRoomActivity_ViewBinding(LiveRoomActivity target, View source) {
        this.target = target;

        // Each lookup is required and names its field in the error message, so a missing id or a
        // view of the wrong type stops construction and reports which field failed.
        target.mClVideoHolder = Utils.findRequiredViewAsType(source, R.id.cl_video_holder, "field 'mClVideoHolder'", ConstraintLayout.class);
        target.mIvCloseBtn = Utils.findRequiredViewAsType(source, R.id.iv_close_btn, "field 'mIvCloseBtn'", ImageView.class);
        target.mSdvUnusualBg = Utils.findRequiredViewAsType(source, R.id.sdv_unusual_bg, "field 'mSdvUnusualBg'", SimpleDraweeView.class);
        target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", TextView.class);
        target.mGroupIllegalView = Utils.findRequiredViewAsType(source, R.id.group_illegal_view, "field 'mGroupIllegalView'", Group.class);
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
        target.mIvFullscreen = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'mIvFullscreen'", ImageView.class);
        target.mIvFullscreenBack = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen_back, "field 'mIvFullscreenBack'", ImageView.class);
        target.mIvFilterWater = Utils.findRequiredViewAsType(source, R.id.iv_filter_water, "field 'mIvFilterWater'", ImageView.class);
        target.mSdvVideoBg = Utils.findRequiredViewAsType(source, R.id.sdv_video_bg, "field 'mSdvVideoBg'", SimpleDraweeView.class);
        target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LiveRoomActivity target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first marks this binding as spent before the view fields are
        // released.
        this.target = null;
        target.mClVideoHolder = null;
        target.mIvCloseBtn = null;
        target.mSdvUnusualBg = null;
        target.mTvStatusText = null;
        target.mGroupIllegalView = null;
        target.mClRoot = null;
        target.mIvFullscreen = null;
        target.mIvFullscreenBack = null;
        target.mIvFilterWater = null;
        target.mSdvVideoBg = null;
        target.mVpPager = null;
    }
}

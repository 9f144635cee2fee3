/*
 * Connects each view field of NewChannelActivity to its view in the inflated layout by id, and
 * clears those fields when unbound.
 */
package com.solletia.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.channel.view.CircleView;
import com.solletia.mall.channel.ui.view.WrapViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the activity as target until unbind, and the constructor fills every view field at once.
 */
public class NewChannelActivity_ViewBinding<T extends NewChannelActivity> implements Unbinder {

    protected T target;

    @UiThread
    public NewChannelActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in source or the view has another type;
        // the quoted field name is used in that error message.
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);

        target.mCircleViewSticky = Utils.findRequiredViewAsType(source, R.id.iv_top_bag_sticky, "field 'mCircleViewSticky'", ImageView.class);
        target.mCircleView = Utils.findRequiredViewAsType(source, R.id.iv_top_bag, "field 'mCircleView'", CircleView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mFlBannerWrap = Utils.findRequiredViewAsType(source, R.id.fl_banner_wrap, "field 'mFlBannerWrap'", FrameLayout.class);
        target.mVpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'mVpImage'", WrapViewPager.class);
        target.mTvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'mTvBannerIndex'", TextView.class);
        target.mFlTabsWrap = Utils.findRequiredViewAsType(source, R.id.fl_tabs_wrap, "field 'mFlTabsWrap'", FrameLayout.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Each field is nulled so the activity stops holding views after unbinding.
        target.mTvBack = null;
        target.mTvTitle = null;
        target.mTvSearch = null;

        target.mCircleViewSticky = null;
        target.mCircleView = null;
        target.mAppBarLayout = null;
        target.mFlBannerWrap = null;
        target.mVpImage = null;
        target.mTvBannerIndex = null;
        target.mFlTabsWrap = null;
        target.mTabs = null;
        target.mViewPager = null;

        // Clearing target marks this binding as used up, which the null check at the start of
        // unbind relies on.
        this.target = null;
    }
}

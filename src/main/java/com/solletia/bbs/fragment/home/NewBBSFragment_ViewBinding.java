/*
 * Connects a NewBBSFragment's view fields to the views in its inflated layout. The constructor
 * must run after that layout exists: it finds each view by id in the given root and assigns it to
 * the matching fragment field. unbind later sets every one of those fields back to null, and the
 * binding can be cleared only once.
 */
package com.solletia.bbs.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewBBSFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is null once unbind has run, and that null marks the binding as
     * cleared.
     */
    private NewBBSFragment target;

    /**
     * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws if the id
     * is missing from source or the view has a different type. The quoted field description is
     * used in that error message.
     */
    public NewBBSFragment_ViewBinding(NewBBSFragment target, View source) {
        this.target = target;

        // The three SimpleDraweeView fields are header and cover images that the fragment can load
        // through Fresco.
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", SimpleDraweeView.class);
        target.mIvHeaderCover = Utils.findRequiredViewAsType(source, R.id.iv_header_cover, "field 'mIvHeaderCover'", SimpleDraweeView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", SimpleDraweeView.class);
        // Both the banner pager and the lower content pager are ViewPager instances found by
        // different ids, so swapping the ids would bind each field to the wrong pager.
        target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", ViewPager.class);
        target.mLlPoint = Utils.findRequiredViewAsType(source, R.id.ll_vp_point, "field 'mLlPoint'", LinearLayout.class);
        target.mRvNav = Utils.findRequiredViewAsType(source, R.id.rv_nav, "field 'mRvNav'", RecyclerView.class);
        target.mTvSColumnName = Utils.findRequiredViewAsType(source, R.id.tv_scolumn_name, "field 'mTvSColumnName'", TextView.class);
        target.mRvSColumn = Utils.findRequiredViewAsType(source, R.id.rv_scolumn, "field 'mRvSColumn'", RecyclerView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // This view, like mViewMessage below, is bound as a plain View with no cast. Its layout
        // type can therefore change without affecting this line.
        target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
        // Bound as the project's JHSmartRefreshLayout subclass, so the layout element must use
        // that class, not a base refresh layout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        target.mSearch2Ed = Utils.findRequiredViewAsType(source, R.id.search2_ed, "field 'mSearch2Ed'", TextView.class);
        target.mImgMsg = Utils.findRequiredViewAsType(source, R.id.imgMsg, "field 'mImgMsg'", ImageView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.llsearch, "field 'mLlSearch'", LinearLayout.class);
        target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
        target.mViewMessage = Utils.findRequiredView(source, R.id.view_message, "field 'mViewMessage'");
        target.mCounselorEntranceRl = Utils.findRequiredViewAsType(source, R.id.rl_counselor_entrance, "field 'mCounselorEntranceRl'", RelativeLayout.class);
        // The scrollable container and head layout are bound last but do not depend on the earlier
        // lookups; the order of these assignments does not matter.
        target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
        target.mLlHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'mLlHeadLayout'", LinearLayout.class);
        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewBBSFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding forgets the fragment before clearing its fields, so even this pass leaves no
        // reference from the binding to the fragment.
        this.target = null;

        // Nulling each field stops the fragment from holding views of a layout that has been torn
        // down. Any fragment code running after unbind must expect these fields to be null.
        target.mIvHeader = null;
        target.mIvHeaderCover = null;
        target.mIvCover = null;
        target.mVpBanner = null;
        target.mLlPoint = null;
        target.mRvNav = null;
        target.mTvSColumnName = null;
        target.mRvSColumn = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.mLayoutEmpty = null;
        target.mRefreshLayout = null;
        target.mRlContainer = null;
        target.mSearch2Ed = null;
        target.mImgMsg = null;
        target.mLlSearch = null;
        target.mRlSearch = null;
        target.mViewMessage = null;
        target.mCounselorEntranceRl = null;
        target.mScrollableLayout = null;
        target.mLlHeadLayout = null;
        target.mCountTv = null;
    }
}

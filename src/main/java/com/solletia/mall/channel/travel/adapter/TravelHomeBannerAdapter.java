/*
 * Builds the pages of a ViewPager banner carousel from a list of TravelVo items. With more than
 * one item, the adapter reports an effectively endless page count and maps each pager position
 * back onto the list by modulo, so the pager can keep scrolling in one direction. Each page
 * inflates a layout, sizes the image from a fixed aspect ratio and loads the item's image. It also
 * registers an exposure event and a click that records a tap and opens the item's link. Call
 * setITrackerPage before pages are created, because exposures are registered with whatever tracker
 * page is set at that moment.
 */
package com.solletia.mall.channel.travel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.travel.vo.TravelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class TravelHomeBannerAdapter extends PagerAdapter implements ITracker {
    private BaseActivity mBaseActivity;
    private List<TravelVo> mList;
    /**
     * Width divided by height of the banner image. For example, a width of 670 px from
     * getDisplayWidth(40) gives a height of (int)(670 / 1.9940476) = 336 px.
     */
    private float imageAspectRatio = 1.9940476F;

    private ITrackerPage mITrackerPage;//页面埋点
    private final String mIndustryId;//所在旅拍行业id

    public TravelHomeBannerAdapter(BaseActivity baseActivity, List<TravelVo> list, String industryId) {
        this.mBaseActivity = baseActivity;
        this.mList = list;
        this.mIndustryId = industryId;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    @Override
    public int getCount() {
        // A single item gets exactly one page, so it never wraps. Any other size returns
        // Integer.MAX_VALUE, so the pager behaves as an endless loop.
        return mList.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, which instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_item_travel_banner, null);
        // Maps the virtual pager position onto the list. For example, position 7 with 3 items
        // gives index 2. The same index is used for tracking.
        final int mPosition = position % mList.size() ;

        final TravelVo dataListVo = mList.get(mPosition);
        SimpleDraweeView draweeView = view.findViewById(R.id.sdv_image);
        // The height is derived from the width so every banner keeps the same aspect ratio
        // whatever the screen size.
        int newHeight = (int) (AbDisplayUtil.getDisplayWidth(40) / imageAspectRatio);
        draweeView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight));
        // A null item or a null image URL leaves the page blank, with no image, tracking or click
        // handler, but the page is still added.
        if (dataListVo != null && dataListVo.getImg_url() != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(draweeView)
                    .setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_750)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(9)
                    .builder();

            final HashMap<String, String> hashMap = new BusinessMapBuilder()
                    .setItemName(dataListVo.getTitle())
                    .setBlockId("banner")
                    .setLink(dataListVo.getCiw_link())
                    .setBlockName("旅拍频道页banner")
                    .setIndustryId(mIndustryId)
                    .setItemIndex(String.valueOf(mPosition))
                    .create();
            // The list index, not the pager position, is passed as the key. So every copy of the
            // same item in the loop reports under one index.
            trackListExposure(mITrackerPage,draweeView,"industry_page_element_show", hashMap, String.valueOf(mPosition));

            AbViewUtils.setOnclickLis(draweeView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mITrackerPage is read when the click happens, so a tracker page set after
                    // the page was built is still used here.
                    trackTap(mITrackerPage,"industry_page_element_click", hashMap);
                    CiwHelper.startActivity(mBaseActivity, dataListVo.getCiw_link());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The view must be added to the container before it is returned, or the pager shows
        // nothing for this position.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}

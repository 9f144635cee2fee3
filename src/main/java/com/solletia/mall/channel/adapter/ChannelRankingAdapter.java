/*
 * Horizontal recommendation strip adapter. Each item is an IRecommend image sized from the screen
 * width, with edge margins set by its place in the list. Each bind builds one tracking map from
 * the item and the block settings, sends an exposure event, and reuses the same map when the item
 * is tapped. Tapping then opens the item's link. setITrackerPage and setChannelModelVo should be
 * called before items bind, because binding reads them.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.mall.channel.model.entity.IRecommend;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.HashMap;

/**
 * des : 频道推荐adapter
 */
public class ChannelRankingAdapter extends CommonRecyclerViewAdapter<IRecommend> implements ITracker {

    private String             mIndustryCateId;
    private int                mWidth;
    private int                mHeight;
    private ChannelModelVo     mChannelModelVo;
    /**
     * The floor number is stored as an int and converted to a string only when the tracking map is
     * built.
     */
    private int mFloor;
    private String mBlockName;
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public ChannelRankingAdapter(Context context, String blockName, String industryCateId) {
        super(context, R.layout.mall_item_new_channnel_recommend);
        mBlockName = blockName;
        mIndustryCateId = industryCateId;
        // Computed once in the constructor: the width is 144/375 and the height 96/375 of the
        // screen width. On a 1080 px screen that gives 414 by 276 px after integer truncation.
        int screenWidth = AbDisplayUtil.getScreenWidth();
        mWidth = screenWidth * 144 / 375;
        mHeight = screenWidth * 96 / 375;
    }

    public void setChannelModelVo(ChannelModelVo channelModelVo) {
        mChannelModelVo = channelModelVo;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final IRecommend bean, final int position) {
        // A null bean returns before any binding, so the recycled view keeps whatever it showed
        // before.
        if (bean == null) {
            return;
        }
        ImageView ivRecommend = holder.getView(R.id.sv_recommend);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivRecommend.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        // The right margin is reset on every bind, because recycled holders may carry the last
        // item's 12 dp value.
        layoutParams.rightMargin = 0;
        // The first item gets a 12 dp left margin, the last gets 6 dp left and 12 dp right, and
        // middle items get 6 dp left. A single item is both first and last, but matches the first
        // branch only, so it gets a right margin of 0.
        if (position == 0) {
            layoutParams.leftMargin = AbDisplayUtil.dip2px(12);
        } else if (position == getDatas().size() - 1) {
            layoutParams.leftMargin = AbDisplayUtil.dip2px(6);
            layoutParams.rightMargin = AbDisplayUtil.dip2px(12);
        } else {
            layoutParams.leftMargin = AbDisplayUtil.dip2px(6);
        }
        ivRecommend.setLayoutParams(layoutParams);

        Glide.with(mContext).load(bean.getImageUrl())
                .centerCrop()
                .transform(new RoundedCorners(AbDisplayUtil.dip2px(6)))
                .into(ivRecommend);
        // With no model set, the block id is null.
        String blockId = mChannelModelVo != null ? mChannelModelVo.getType() : null;
        // Falls back to the model's title when no block name was given. In that case
        // mChannelModelVo must be set, because its title is read directly.
        String blockName = TextUtils.isEmpty(mBlockName) ? mChannelModelVo.getTitle() : mBlockName;
        // Built once per bind and shared by the exposure call and the click handler, so both
        // events carry the same fields.
        HashMap<String, String> map = new BusinessMapBuilder()
                .setItemName(bean.getTitle())
                .setLink(bean.getCiwLink())
                .setBlockId(blockId)
                .setBlockName(blockName)
                .setIndustryId(mIndustryCateId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(mFloor))
                .create();

        trackExposure(mITrackerPage, holder.itemView,"industry_page_element_show",map);

        // The debouncing listener drops rapid repeat taps, so a double tap does not open the link
        // twice.
        holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // The tap is tracked before navigation, using the map captured at bind time.
                trackTap(holder.itemView,"industry_page_element_click",map);
                CiwHelper.startActivity(bean.getCiwLink());
            }
        });


    }

}

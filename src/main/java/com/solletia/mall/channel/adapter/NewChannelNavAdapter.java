/*
 * Binds a list of navigation entries, each an icon and a title, to row views and records exposure
 * and tap analytics for each row. The host calls setITrackerPage, setChannelModelVo and setFloor
 * before rows are bound, because getView reads those fields on every bind to build the analytics
 * map. getView reuses rows through a ViewHolder kept in the view tag and sizes the icon from the
 * screen width. It loads the image through Fresco and sets a click listener that records the tap
 * and opens the item's link through CiwHelper.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.mall.channel.model.entity.ChannelModelVo.ModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class NewChannelNavAdapter extends BaseAdapter implements ITracker {
    private final Context mContext;
    private final List<ModelVo> list;
    private ChannelModelVo mChannelModelVo;
    private ITrackerPage mITrackerPage;
    /**
     * Sent as the "floor" value in every event; it stays 0 until setFloor is called.
     */
    private int mFloor;
    private final String mIndustryCateId;
    private final boolean mIs4Times;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public NewChannelNavAdapter(List<ModelVo> list, Context mContext, String industryCateId) {
        this.list = list;
        this.mContext = mContext;
        mIndustryCateId = industryCateId;
        // True only when checkNotEmptyList accepts the list and its size is a multiple of four,
        // e.g. 8 items gives true, while 6 items gives false.
        mIs4Times = AbPreconditions.checkNotEmptyList(list) && list.size() % 4 == 0;
    }

    public void setChannelModelVo(ChannelModelVo channelModelVo) {
        mChannelModelVo = channelModelVo;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are never asked for a position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout_ attributes on the root element of the XML
            // are not applied to the row.
            view = LayoutInflater.from(mContext).inflate(R.layout.mall_adapter_new_channel_nav, null);
            holder.tvTitleNav = view.findViewById(R.id.tv_title_nav);
            holder.sdvNav = view.findViewById(R.id.sdv_nav);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder set on creation, which saves the
            // findViewById lookups.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        ModelVo modelVo = list.get(position);
        if (AbStringUtils.isNullOrEmpty(modelVo.getTitle())) {
            // INVISIBLE rather than GONE keeps the title's space, so a row without a title stays
            // as tall as its neighbours.
            holder.tvTitleNav.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTitleNav.setVisibility(View.VISIBLE);
            holder.tvTitleNav.setText(modelVo.getTitle());
        }
        // The icon side is 34/375 of the screen width; on a 1080 px screen, 1080 * 34 / 375 = 97
        // after integer division.
        int nineSize = AbDisplayUtil.getScreenWidth() * 34 / 375;
        ViewGroup.LayoutParams ivParams = holder.sdvNav.getLayoutParams();
        ivParams.width = nineSize;
        ivParams.height = nineSize;
        holder.sdvNav.setLayoutParams(ivParams);
        // The same side length goes to the loader, so the requested crop matches the view size.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.sdvNav)
                .setUrl(modelVo.getImageUrl(),
                        ImgCropRuleEnum.RULE_330, nineSize, nineSize)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        String blockId = null;
        String blockName = null;
        // Block id and name stay null until setChannelModelVo is called; the name prefers
        // block_name and falls back to the model title when block_name is null or empty.
        if (mChannelModelVo != null) {
            blockId = mChannelModelVo.getType();
            blockName = AbStringUtils.isNullOrEmpty(mChannelModelVo.getBlock_name()) ?
                    mChannelModelVo.getTitle() : mChannelModelVo.getBlock_name();
        }
        // Built once per bind and captured by the click listener, so the tap event carries the
        // same values as the exposure event.
        HashMap params = new BusinessMapBuilder()
                .setItemName(modelVo.getTitle())
                .setLink(modelVo.getLink())
                .setBlockId(blockId)
                .setBlockName(blockName)
                .setIndustryId(mIndustryCateId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(mFloor))
                .create();

        //导航埋点曝光：
        trackExposure(mITrackerPage, view, "industry_page_element_show", params);
        // The listener is replaced on every bind, so a recycled row opens the link of the item it
        // now shows.
        AbViewUtils.setOnclickLis(view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackTap(view, "industry_page_element_click", params);
                // The cast requires the Context given to the constructor to be a BaseActivity, or
                // the tap throws ClassCastException.
                CiwHelper.startActivity((BaseActivity) mContext, modelVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    /**
     * Caches the two child views of a row so a reused row skips the lookups.
     */
    class ViewHolder {
        private TextView tvTitleNav;
        private SimpleDraweeView sdvNav;
    }
}

/*
 * Adapts a list of navigation entries for an AdapterView such as a grid, recycling item views
 * through a ViewHolder kept in each view's tag. Every bind fills the title and icon, then builds a
 * tracking map and registers the exposure. It also attaches a click that records a tap and opens
 * the entry's link. Call setIndustryId and setITrackerPage before the list is shown, because the
 * industry id is copied into the map at bind time. The context must be a BaseActivity, since the
 * click handler casts it.
 */
package com.solletia.mall.channel.travel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbStringUtils;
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

public class TravelNavAdapter extends BaseAdapter implements ITracker {

    private Context context;
    private List<TravelVo> lists;

    private ITrackerPage mITrackerPage;//页面埋点
    /**
     * Stays null until setIndustryId is called. Its value is copied into each tracking map when a
     * row is bound.
     */
    private String mIndustryId;
    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public TravelNavAdapter(Context context, List<TravelVo> lists) {
        super();
        this.lists = lists;
        this.context = context;
    }

    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated and its children are looked up once, then cached in the tag. A
        // recycled view reuses the cached holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.mall_travel_nav_item, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.img = (SimpleDraweeView) convertView.findViewById(R.id.giv_nav);
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TravelVo travelVo = lists.get(position);
        // INVISIBLE rather than GONE keeps the title's space, so a row with no name still lines up
        // with the others.
        if(!AbStringUtils.isNullOrEmpty(travelVo.getNav_name())){
            viewHolder.name.setVisibility(View.VISIBLE);
            viewHolder.name.setText(travelVo.getNav_name());
        }else {
            viewHolder.name.setVisibility(View.INVISIBLE);
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.img)
                            .setUrl(lists.get(position).getImg_url(),ImgCropRuleEnum.RULE_330)
                            .builder();

        // The map is built again on every bind, so a recycled view always carries the data of the
        // entry now at this position.
        final HashMap<String, String> hashMap = new BusinessMapBuilder()
                .setItemName(travelVo.getNav_name())
                .setLink(travelVo.getCiw_link())
                .setBlockId("popup_ad")
                .setBlockName("功能导航")
                .setIndustryId(mIndustryId)
                .setBlockId("nav")
                .setItemIndex(String.valueOf(position))
                .create();
        // Exposure is registered on every bind, including rebinds of recycled views. The position
        // is passed as the key.
        trackListExposure(mITrackerPage,viewHolder.layout,"industry_page_element_show", hashMap, String.valueOf(position));

        // The listener is replaced on each bind, so a click on a recycled view opens the current
        // entry, not the one it first showed.
        AbViewUtils.setOnclickLis(viewHolder.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap(mITrackerPage,"industry_page_element_click", hashMap);
                // Throws ClassCastException at click time if the adapter was built with a context
                // that is not a BaseActivity.
                CiwHelper.startActivity((BaseActivity) context, travelVo.getCiw_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    /**
     * Holds the child views of one item view, so they are not looked up again when the view is
     * recycled.
     */
    class ViewHolder {
        public SimpleDraweeView img;
        public TextView name;
        public LinearLayout layout;
    }
}

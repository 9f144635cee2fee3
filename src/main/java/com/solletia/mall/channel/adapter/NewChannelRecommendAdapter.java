/*
 * Binds a list of recommended entries, each a rounded image and a title, to row views and records
 * exposure and tap analytics for each row. The block name comes from the constructor, and the
 * block id comes from the ChannelModelVo set through setChannelModelVo. getView reuses rows
 * through a ViewHolder kept in the view tag and gives the image container a fixed 60 dp square. It
 * loads the image through Fresco and sets a click listener that records the tap and opens the
 * item's link through CiwHelper.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class NewChannelRecommendAdapter extends BaseAdapter implements ITracker {
    private Context mContext;
    private List<ChannelModelVo.ModelVo> list;
    private ChannelModelVo mChannelModelVo;
    private ITrackerPage mITrackerPage;
    /**
     * Preferred block name for analytics; when it is null or empty, the title of mChannelModelVo
     * is used instead.
     */
    private String mBlockName;
    private String mIndustryCateId;
    /**
     * Sent as the "floor" value in every event; it stays 0 until setFloor is called.
     */
    private int mFloor;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setChannelModelVo(ChannelModelVo channelModelVo) {
        mChannelModelVo = channelModelVo;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    public NewChannelRecommendAdapter(List<ChannelModelVo.ModelVo> list, Context mContext,
                                      String mBlockName, String industryCateId) {
        this.list = list;
        this.mContext = mContext;
        this.mBlockName = mBlockName;
        mIndustryCateId = industryCateId;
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
            view = LayoutInflater.from(mContext).inflate(R.layout.mall_adapter_new_channel_recommend, null);
            holder.sdv = view.findViewById(R.id.sdv_new_channel_recommend);
            holder.tvTitle = view.findViewById(R.id.tv_title_recommend_item);
            holder.newChannelRl = view.findViewById(R.id.rl_new_channel);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        ChannelModelVo.ModelVo modelVo = list.get(position);
        if (AbStringUtils.isNullOrEmpty(modelVo.getTitle())) {
            // INVISIBLE rather than GONE keeps the title's space, so rows stay the same height.
            holder.tvTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(modelVo.getTitle());
        }
        // A fixed 60 dp, about 180 px on a density-3 screen, whatever the screen width.
        int nineSize = AbDisplayUtil.dip2px(60);

        // The cast holds only while rl_new_channel sits directly inside a LinearLayout in the item
        // layout.
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) holder.newChannelRl.getLayoutParams();
        ivParams.width = nineSize;
        ivParams.height = nineSize;
        holder.newChannelRl.setLayoutParams(ivParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.sdv).setPlaceHolder(R.color.service_cl_eeeeee).setUrl(modelVo.getImgUrl(),
                ImgCropRuleEnum.RULE_330).setRoundImage(true).builder();
        String blockId = null;
        // The block id stays null until setChannelModelVo is called.
        if (mChannelModelVo != null) {
            blockId = mChannelModelVo.getType();
        }
        // When mBlockName is null or empty, mChannelModelVo is read directly, so setChannelModelVo
        // must already have been called.
        String blockName = AbStringUtils.isNullOrEmpty(mBlockName) ? mChannelModelVo.getTitle() : mBlockName;
        // Built once per bind and captured by the listener, so exposure and tap carry the same
        // values.
        HashMap params = new BusinessMapBuilder()
                .setItemName(modelVo.getTitle())
                .setLink(modelVo.getLink())
                .setBlockId(blockId)
                .setBlockName(blockName)
                .setIndustryId(mIndustryCateId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(mFloor))
                .create();

        //个性推荐
        trackExposure(mITrackerPage, view, "industry_page_element_show", params);
        // The listener is replaced on every bind, so a recycled row opens its current item's link.
        AbViewUtils.setOnclickLis(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is recorded against the row view captured from getView; this is the same
                // view as v, because the listener sits on that row.
                trackTap(view, "industry_page_element_click", params);
                // The cast requires the constructor's Context to be a BaseActivity, or the tap
                // throws ClassCastException.
                CiwHelper.startActivity((BaseActivity) mContext, modelVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    class ViewHolder {
        private SimpleDraweeView sdv;
        private TextView tvTitle;
        private RelativeLayout newChannelRl;
    }
}

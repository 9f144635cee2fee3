/*
 * Feeds a BaseAdapter-backed list with activity cards. Each card shows a title, a description and
 * a round image, gets a rounded, bordered background, and reports exposure and click tracking.
 * getView reuses the row it is given through the ViewHolder kept in its tag, then rebinds every
 * field. The block data, floor and tracker page come from setters and are read at bind time;
 * without a ChannelModelVo, the block id and block name in the tracking map stay null.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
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

public class NewChannelActivityAdapter extends BaseAdapter implements ITracker {

    private List<ChannelModelVo.ModelVo> mList;
    private Context mContext;
    private String mIndustryId;
    private ITrackerPage mITrackerPage;
    private ChannelModelVo mChannelModelVo;
    private int mFloor;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public void setChannelModelVo(ChannelModelVo channelModelVo) {
        mChannelModelVo = channelModelVo;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    public NewChannelActivityAdapter(Context context, List<ChannelModelVo.ModelVo> list, String industryId) {
        super();
        this.mContext = context;
        this.mList = list;
        this.mIndustryId = industryId;
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so getItem and getView are never reached for it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check, so position must be below getCount().
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh row inflates the layout and looks up its views. A recycled row gets its
        // holder back from the tag set here.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.mall_view_adapter_new_channel_activity, null);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            holder.sdv = (SimpleDraweeView) view.findViewById(R.id.sdv_activity);
            holder.rl = (RelativeLayout) view.findViewById(R.id.rl_activity);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ChannelModelVo.ModelVo modelVo = mList.get(position);
        // A null item skips the text and image binding, so a recycled row keeps the previous
        // item's title, description and image. The background, tracking and listener below still
        // run.
        if (modelVo != null) {
            if (AbStringUtils.isNullOrEmpty(modelVo.getTitle())) {
                // INVISIBLE rather than GONE keeps the space the text would take in the layout.
                holder.tvTitle.setVisibility(View.INVISIBLE);
            } else {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(modelVo.getTitle());
            }

            if (AbStringUtils.isNullOrEmpty(modelVo.getDesc())) {
                holder.tvDesc.setVisibility(View.INVISIBLE);
            } else {
                holder.tvDesc.setVisibility(View.VISIBLE);
                holder.tvDesc.setText(modelVo.getDesc());
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.sdv)
                    .setUrl(modelVo.getImgUrl(), ImgCropRuleEnum.RULE_180)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setRoundImage(true)
                    .builder();
        }

        // A new drawable is built on every getView call: white fill, corner radius 8 and a 1-wide
        // border, set as the card root's background.
        GradientDrawable drawable = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(8)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1, R.color.service_cl_e1e1e1)
                .build();
        holder.rl.setBackground(drawable);

        String type = null;
        String blockName = null;
        if(mChannelModelVo!=null){
            type = mChannelModelVo.getType();
            String blockIdName = mChannelModelVo.getBlock_name();
            // The block name falls back to the module title when block_name is null or empty. For
            // example, block_name "" and title "Hot" give "Hot".
            if (AbStringUtils.isNullOrEmpty(blockIdName)) {
                blockIdName=mChannelModelVo.getTitle();
            }
            blockName = blockIdName;
        }

        // A null item leaves item name and link null in the map, while item index and floor are
        // always filled.
        HashMap<String, String> hashMap = new BusinessMapBuilder()
                .setItemName(modelVo == null ? null : modelVo.getTitle())
                .setLink(modelVo == null ? null : modelVo.getLink())
                .setBlockId(type)
                .setBlockName(blockName)
                .setIndustryId(mIndustryId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(mFloor))
                .create();

        trackExposure(mITrackerPage, holder.rl, "industry_page_element_show", hashMap);

        ViewHolder finalHolder = holder;
        AbViewUtils.setOnclickLis(holder.rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is tracked against the card view, while the exposure above used the
                // tracker page. The link opens only when the item is not null.
                trackTap(finalHolder.rl, "industry_page_element_click", hashMap);
                if (modelVo != null) {
                    CiwHelper.startActivity(modelVo.getLink());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    class ViewHolder {
        public TextView tvTitle;
        public TextView tvDesc;
        public SimpleDraweeView sdv;
        public RelativeLayout rl;
    }
}

/*
 * Binds each recommended item (ListVo) into a card with an image sized by its content type, a
 * title, an optional description and an optional price, and reports exposure and taps for
 * analytics. Which category fields each tracking record carries depends on mType, which is set by
 * whichever of setTabPosition or setReportStat ran last. If neither ran, only the per-item content
 * fields are sent. A tap records the click, opens the item's link and then notifies the optional
 * CountOnClickListener.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.ListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RecommendGoodsListAdapter extends CommonRecyclerViewAdapter<ListVo> {

    private String mTab;
    private String mPosition;

    /**
     * These fields are used only when mType is 2. This position is separate from the position
     * argument of convert.
     */
    private int block_index;
    private String block_name;
    private String title;
    private int position;
    private ITrackerPage mITrackerPage;

    /**
     * Tracking mode: 0 sends no category fields, 1 sends mTab and mPosition, and 2 sends the
     * fields from setReportStat.
     */
    private int mType=0;

    public RecommendGoodsListAdapter(Context context) {
        super(context, R.layout.adapter_recommend_goods_list);
    }

    public void setITrackerPage(ITrackerPage onITrackerPage) {
        mITrackerPage = onITrackerPage;
    }

    public void setTabPosition(String tab, String position) {
        mType = 1;
        mTab = tab;
        mPosition = position;
    }

    public void setReportStat(String blrockName, int blockIndex, String title, int position) {
        mType = 2;
        this.title = title;
        this.position = position;
        block_name = blrockName;
        block_index = blockIndex;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ListVo item, int position) {


        // Only content types 101, 102 and 103 map to an image-size key. Any other type, or an
        // empty one, keeps ratio 1 and gives a square image.
        String type = item.getContent_type();
        String appType = null;
        float ratio = 1;
        if(!AbStringUtils.isNullOrEmpty(type))
        {
            if ("101".equals(type)) {
                appType = "product_list";
            } else if ("103".equals(type)) {
                appType = "store_list";
            } else if ("102".equals(type)) {
                appType = "album_list";
            }

            if(appType!=null){
                ratio = ImgSizeHelper.getWidthHeightScale(item.getIndustry_id(), appType);
            }
        }




        // Height is width divided by the width-to-height ratio. With width 540 and ratio 0.75 the
        // height is 720; a fractional result is truncated toward zero.
        int width = AbDisplayUtil.getDisplayWidth(10) / 2;
        int hight = (int) (width / ratio);

        SimpleDraweeView sdv_good = (SimpleDraweeView) holder.getView(R.id.sdv_good);
        ViewGroup.LayoutParams layoutParams = sdv_good.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = hight;
        sdv_good.setLayoutParams(layoutParams);

        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdv_good)
                .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_500)
                .setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0})
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        holder.setText(R.id.tv_title, item.getTitle());
        // Visibility is set in both branches because holders are reused, so a row without a
        // description must hide a view that an earlier row showed.
        if (AbStringUtils.isNullOrEmpty(item.getDesc())) {
            holder.setVisible(R.id.tv_desc, false);
        } else {
            holder.setText(R.id.tv_desc, item.getDesc());
            holder.setVisible(R.id.tv_desc, true);
        }
        if (AbStringUtils.isNullOrEmpty(item.getPrice())) {
            holder.setVisible(R.id.tv_pm_value, false);
            holder.setVisible(R.id.tv_pm_sy, false);
        } else {
            // A leading full-width or half-width yen sign is stripped and only the text after the
            // split is shown. For example, "￥128" splits into "" and "128" and shows 128, while a
            // lone "￥" leaves no second part and shows an empty string.
            if (item.getPrice().startsWith("￥")) {
                String[] prices = item.getPrice().split("￥");
                holder.setText(R.id.tv_pm_value, prices.length > 1 ? prices[1] : "");
            } else if (item.getPrice().startsWith("¥")) {
                String[] prices = item.getPrice().split("¥");
                holder.setText(R.id.tv_pm_value, prices.length > 1 ? prices[1] : "");
            } else {
                holder.setText(R.id.tv_pm_value, item.getPrice());
            }
            holder.setVisible(R.id.tv_pm_sy, true);
            holder.setVisible(R.id.tv_pm_value, true);
        }

        // A new builder is made for each bind and captured by the click listener, so a tap reports
        // the data of the item bound to this view at that time.
        BusinessMapBuilder trackerBuilder = new BusinessMapBuilder();
        if(mType==1)
            trackerBuilder.setBlockName("商品推荐列表")
                    .setCateName(mTab).setCateIndex(mPosition).setItemName(item.getTitle());
         else if(mType==2)
             trackerBuilder.setBlockName(block_name)
                     .setCateName(title)
                     .setCateIndex(String.valueOf(this.position))
                     .setBlockIndex(String.valueOf(block_index));

         trackerBuilder
                .setContentId(item.getContent_id())
                .setContentType(type)
                .setContentTypeName(item.getContent_type_name())
                .setRecommendTraceId(AbStringUtils.isNullOrEmpty(item.getRecommend_trace_id()) ? "selfhold" : item.getRecommend_trace_id())
                .setRecommendTraceInfo(!AbStringUtils.isNullOrEmpty(item.getRecommend_trace_info()) ? item.getRecommend_trace_info() : "")
                .trackListExposure(mITrackerPage,holder.getConvertView(),"recommend_page_element_show",String.valueOf(position));


        // The click is tracked before navigation, and the count listener runs only if one was set.
        holder.getConvertView().setOnClickListener(v -> {
            trackerBuilder.trackTap(mITrackerPage,"recommend_page_element_click");
            CiwHelper.startActivity(item.getLink());
            if(mCountOnClickListener!=null){
                mCountOnClickListener.OnClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private CountOnClickListener mCountOnClickListener;

    public void setCountOnClickListener(CountOnClickListener mCountOnClickListener) {
        this.mCountOnClickListener = mCountOnClickListener;
    }

    public interface CountOnClickListener {
        void OnClick();
    }
}

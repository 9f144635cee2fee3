/*
 * Binds recommended feed items to cards in a RecyclerView, showing the image, title, description
 * and price. The card's image ratio depends on the item's content type and industry. Each bind
 * reports an exposure event, and a tap reports a click event and then opens the item's link. Both
 * events go through the ITrackerPage set by setITrackerPage and use the same business map built
 * for that position.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class GoodsRecommendAdapter extends CommonRecyclerViewAdapter<RecommendListVo.FeedsItemVo> implements ITracker {


    long industryCateId;
    /**
     * Passed to every exposure and click event. It should be set before items are bound.
     */
    private ITrackerPage mITrackerPage;

    /**
     * 设置tracker
     */
    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public GoodsRecommendAdapter(Context context, long industryCateId) {
        super(context, R.layout.mall_item_goods_recommend);
        this.industryCateId = industryCateId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final RecommendListVo.FeedsItemVo feedsItemVo, int position) {
        // Content types "101", "103" and "102" look up a ratio for product, store or album lists.
        // Any other or empty type keeps 1, which gives a square image.
        float widthHeightScale = 1;
        String feedsType = feedsItemVo.getContent_type();
        if (!AbStringUtils.isNullOrEmpty(feedsType)) {
            String key = null;
            if ("101".equals(feedsType)) {
                key = "product_list";
            } else if ("103".equals(feedsType)) {
                key = "store_list";
            } else if ("102".equals(feedsType)) {
                key = "album_list";
            }
            if (key != null) {
                widthHeightScale = ImgSizeHelper.getWidthHeightScale(feedsItemVo.getIndustry_id(), key);
            }
        }

        // The width is half of getDisplayWidth(33), and the height is that width divided by the
        // ratio. For example, a width of 320 with a ratio of 0.8 gives a height of 400.
        int imgRulWidth = AbDisplayUtil.getDisplayWidth(33) / 2;
        SimpleDraweeView feddItemImg = (SimpleDraweeView) holder.getView(R.id.item_feeds_sdv_image);
        ViewGroup.LayoutParams layoutParams = feddItemImg.getLayoutParams();
        layoutParams.width = imgRulWidth;
        layoutParams.height = (int) (imgRulWidth / widthHeightScale);
        feddItemImg.setLayoutParams(layoutParams);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(feddItemImg)
                .setUrl(feedsItemVo.getImage_url(), ImgCropRuleEnum.RULE_690)
                .setCornerRadii(new float[]{8f, 8f, 8f, 8f, 0f, 0f, 0f, 0f})
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        holder.setText(R.id.tv_feed_title, AbStringUtils.nullOrString(feedsItemVo.getProduct_name()));
        holder.setText(R.id.tv_feed_name_desc, AbStringUtils.nullOrString(feedsItemVo.getDesc()));

        // A missing price is formatted as "". Even so, the span below needs the formatted string
        // to have at least one character.
        String price = mContext.getString(R.string.mall_feeds_goods_price, TextUtils.isEmpty(feedsItemVo.getPrice()) ? "" : feedsItemVo
                .getPrice());
        SpannableString priceSpanned = new SpannableString(price);
        // Sets only the first character of the formatted price to 10dp. The true flag means the
        // size is in dips.
        priceSpanned.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_feed_name_price)).setText(priceSpanned);

        //埋点
        HashMap hashMap = new BusinessMapBuilder().setLink(feedsItemVo.getLink())
                .setItemName(feedsItemVo.getProduct_name())
                .setItemIndex(String.valueOf(position))
                .setRecommendTraceId(feedsItemVo.getRecommend_trace_id())
                .setContentId(feedsItemVo.getContent_id())
                .setBlockName("\u8be6\u60c5\u9875\u5546\u54c1\u63a8\u8350")
                .setContentTypeName(feedsItemVo.getContent_type_name())
                .create();

        // The exposure is keyed by the adapter position, which is the same value sent as the item
        // index.
        trackListExposure(mITrackerPage, holder.getConvertView(), "product_page_element_show", hashMap, String.valueOf(position));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                trackTap(mITrackerPage, "product_page_element_click", hashMap);
                CiwHelper.startActivity(feedsItemVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

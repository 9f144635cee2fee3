/*
 * Adapter for a feed of recommended goods with large images. Rows come either from setData, which
 * parses a JSON array, or from the base adapter's own list methods. The setters store page
 * context: tracker page, industry category, block and category names, and category index. Each
 * bind sizes the image from the industry's width/height ratio, formats title, description and
 * price, and builds one tracking map. The row then reports its exposure with that map and reuses
 * it for the click event before opening the item's link.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class FeedsGoodsListNewAdapter extends CommonRecyclerViewAdapter<RecommendListVo.FeedsItemVo> implements ITracker {

    private boolean fromChannel = false;
    private ITrackerPage mITrackerPage;
    private long industryCateId;
    private String mBlockName;
    private String mCateName;
    private int mCateIndex;

    public void setCateIndex(int cateIndex) {
        mCateIndex = cateIndex;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public void setIndustryCateId(long industryCateId) {
        this.industryCateId = industryCateId;
    }

    public void setFromChannel(boolean fromChannel) {
        this.fromChannel = fromChannel;
    }

    public void setBlockName(String blockName) {
        mBlockName = blockName;
    }

    public void setCateName(String cateName) {
        mCateName = cateName;
    }

    public FeedsGoodsListNewAdapter(Context context) {
        super(context, R.layout.mall_item_goods_list_big_image);
    }

    /**
     * Parses a JSON array of feed items with Gson-style type tokens and replaces the whole list
     * with the result.
     */
    public void setData(String allData) {
        List<RecommendListVo.FeedsItemVo> datas = AbJsonParseUtils.jsonToBean(allData, new TypeToken<List<RecommendListVo.FeedsItemVo>>() {
        }.getType());
        replaceAll(datas);
    }


    @Override
    protected void convert(ViewRecycleHolder holder, RecommendListVo.FeedsItemVo vo, int position) {
        holder.getView(R.id.sdv_mark).setVisibility(View.GONE);
        RelativeLayout layoutProductLogo = holder.getView(R.id.rl_product_logo);
        // Only the first row of a channel page gets a 9 dp top padding; every other row gets 5 dp
        // on all sides.
        if (position == 0 && fromChannel) {
            //处理频道页面第一个商品卡片的paddingTop
            holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(9),
                    AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
        } else {
            holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5),
                    AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
        }
        SimpleDraweeView productImageView = holder.getView(R.id.sdv_image);
        int productImageWidth = AbDisplayUtil.getDisplayWidth(23);
        // The height keeps the industry's image ratio; for example, width 330 and ratio 0.75 give
        // 440, with the fraction cut off by the int cast. The size goes on the logo container, and
        // the image request uses the same width and height.
        int productImageHeight = (int) (productImageWidth / ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_list"));
        layoutProductLogo.setLayoutParams(new RelativeLayout.LayoutParams(productImageWidth, productImageHeight));
        FrescoLoaderUtils.getInstance().getFrescoBuilder(productImageView)
                .setUrl(AbStringUtils.nullOrString(vo.getImg_url()), ImgCropRuleEnum.RULE_330, productImageWidth,
                        productImageHeight)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(14)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .builder();

        // handleText strips one leading space from the title.
        holder.setText(R.id.tv_goods_name, handleText(vo.getTitle()));
        holder.setVisible(R.id.tv_store_name, true);
        TextView msgTextView = holder.getView(R.id.tv_store_name);
        RelativeLayout.LayoutParams msgParam = (RelativeLayout.LayoutParams) msgTextView.getLayoutParams();
        // The description line is capped at half the screen width.
        msgParam.width = AbDisplayUtil.getScreenWidth() / 2;
        msgTextView.setLayoutParams(msgParam);
        holder.setText(R.id.tv_store_name, vo.getDesc());
        String price = mContext.getString(R.string.mall_feeds_goods_price, AbStringUtils.nullOrString(vo.getPrice()));
        SpannableString goodsCard = new SpannableString(price);
        // The first character of the formatted price is drawn at 10 dp (the true flag means dip
        // units), and the rest keeps the view's text size.
        goodsCard.setSpan(new AbsoluteSizeSpan(10, true),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_price)).setText(goodsCard);
        holder.setTextColor(R.id.tv_price, SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        holder.setVisible(R.id.sdv_activity, false);
        jump2Detail(holder, vo, position);
    }

    /**
     * 曝光埋点并设置点击跳转
     */
    private void jump2Detail(ViewRecycleHolder holder, final RecommendListVo.FeedsItemVo goodsListItemVo, int position) {
        // One map per bind carries block, category, link, content, store, industry, indexes, title
        // and recommendation data. The exposure event and the click event both reuse it, so they
        // report identical fields.
        final HashMap hashMap = new BusinessMapBuilder().setBlockName(mBlockName).setCateName(mCateName)
                .setLink(goodsListItemVo.getLink()).setContentId(goodsListItemVo.getContent_id())
                .setStoreId(goodsListItemVo.getStore_id()).setIndustryId(String.valueOf(industryCateId)).setCateIndex(String.valueOf(mCateIndex))
                .setItemIndex(String.valueOf(position)).setItemName(goodsListItemVo.getTitle()).setBlockId("goods_stores_list")
                .setRecommendTraceId(goodsListItemVo.getRecommend_trace_id())
                .setContentTypeName(goodsListItemVo.getContent_type_name())
                .create();
        // The exposure is keyed by the adapter position, the same value that is sent as item
        // index.
        trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", hashMap, String.valueOf(position));
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is recorded before navigation, with the map captured at bind time.
                trackTap(mITrackerPage, "industry_page_shop_click", hashMap);
                CiwHelper.startActivity(goodsListItemVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 去掉 title 开头的空格
     */
    private String handleText(String text) {
        // Only the first character is removed, so "  bag" becomes " bag". A value that
        // AbStringUtils.isNull rejects is returned unchanged.
        if (!AbStringUtils.isNull(text) && text.startsWith(" ")) {
            text = text.replaceFirst(" ", "");
        }
        return text;
    }
}

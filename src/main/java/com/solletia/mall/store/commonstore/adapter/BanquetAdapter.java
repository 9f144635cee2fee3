/*
 * Fills each row of a venue product list from a GoodsListItemVo: cover and corner-mark images, an
 * optional colored tag, the title, up to three property label/value pairs and an optional consult
 * button. Every bind also reports a list-exposure event keyed by position. A tap on the button
 * resolves a link, sends two tracking events and then opens that link. The industry id from the
 * constructor sets the cover's size ratio and goes into tracking, the store id goes into tracking
 * only, and both are shared by all rows along with the tracker page set afterwards.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.HashMap;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BanquetAdapter extends CommonRecyclerViewAdapter<GoodsListItemVo> {
    private int count = -1;
    private String industryId = "0";
    private String mStoreId;
    /**
     * Needs to be set before rows are bound, since every exposure event in convert receives it;
     * until then it is null.
     */
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public BanquetAdapter(Context context, String industryId, String storeId) {
        super(context, R.layout.mall_adapter_banquet_list_item);
        this.industryId = industryId;
        this.mStoreId = storeId;
    }

    @Override
    public int getItemCount() {
        // Example: with 10 items, count -1 gives 10 rows and count 3 gives 3; a count larger than
        // the data size is returned unchanged as well.
        if (count == -1) {
            return super.getItemCount();
        } else {
            return count;
        }
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final GoodsListItemVo result, int position) {
        SimpleDraweeView bdvBanquetLogo = (SimpleDraweeView) holder.getView(R.id.iv_banquet_logo);
        TextView tvBanquetName = (TextView) holder.getView(R.id.tv_banquet_name);
        TextView tvTableCount = (TextView) holder.getView(R.id.tv_table_count);
        TextView tvTableCountContent = (TextView) holder.getView(R.id.tv_table_count_content);
        TextView tvStoreyHeight = (TextView) holder.getView(R.id.tv_storey_height);
        TextView tvStoreyHeightContent = (TextView) holder.getView(R.id.tv_storey_height_content);
        TextView tvPillarCount = (TextView) holder.getView(R.id.tv_pillar_count);
        TextView tvPillarCountContent = (TextView) holder.getView(R.id.tv_pillar_count_content);
        RelativeLayout rlProductLogo = (RelativeLayout) holder.getView(R.id.rl_product_logo);
        TextView tvProductTag = (TextView) holder.getView(R.id.tv_product_tag);// 商品标签
        //埋点
        MallBusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder();
        // Exposure event per bound row: the item index and the last argument are both the adapter
        // position as a string, and the link is left empty.
        mallBusinessMapBuilder.setBlockName("商品")
                .setIndustryId(industryId)
                .setLink("")
                .setStoreId(mStoreId)
                .setItemIndex(String.valueOf(position))
                .setItemName(result.getProductTitle())
                .setContentTypeName("商品")
                .trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
        //角标
        SimpleDraweeView sdvMark = holder.getView(R.id.sdv_mark);
        // Both branches set visibility because rows are recycled; without the GONE branch a row
        // would keep the mark of an earlier product.
        if (!AbStringUtils.isNullOrEmpty(result.getMarkUrl())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvMark)
                    .setUrl(AbStringUtils.nullOrString(result.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            sdvMark.setVisibility(View.VISIBLE);
        } else {
            sdvMark.setVisibility(View.GONE);
        }
        if (!AbStringUtils.isNullOrEmpty(result.getProductTags())) {
            tvProductTag.setText(result.getProductTags());
            // Background color comes from tagType through setBg; the whole tag is hidden when its
            // text is null or empty.
            tvProductTag.setBackgroundDrawable(setBg(result.getTagType()));
            tvProductTag.setVisibility(View.VISIBLE);
        } else {
            tvProductTag.setVisibility(View.GONE);
        }
        // Cover box is 120dp wide and its height is that width divided by the industry's
        // product_list width/height ratio, truncated to int. Example: on a 3x screen 120dp is
        // 360px, and a ratio of 1.5 gives a height of 240px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(120f),
                (int) (AbDisplayUtil.dip2px(120f) / ImgSizeHelper.getWidthHeightScale(industryId, "product_list")));
        Log.e("main", "行业id===" + industryId + "-------比例" + ImgSizeHelper.getWidthHeightScale(industryId, "product_list"));
        // The 10dp right margin separates the cover from the text block.
        layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(10f), 0);
        rlProductLogo.setLayoutParams(layoutParams);
        if (!AbStringUtils.isNullOrEmpty(result.getProductTitle())) {
            tvBanquetName.setText(result.getProductTitle());
        } else {
            tvBanquetName.setText("");
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(bdvBanquetLogo)
                .setUrl(AbStringUtils.nullOrString(result.getProductCoverUrl()), ImgCropRuleEnum.RULE_750)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(10).builder();
        //动态设置textView
        tvTableCount.setText("");
        // The first label starts hidden and all six texts blank, so a recycled row keeps nothing
        // for properties the new product lacks.
        tvTableCount.setVisibility(View.GONE);
        tvTableCountContent.setText("");
        tvStoreyHeight.setText("");
        tvStoreyHeightContent.setText("");
        tvPillarCount.setText("");
        tvPillarCountContent.setText("");
        // A null or empty property list leaves the cleared views blank.
        if (result.getProductProperty() == null || result.getProductProperty()
                .isEmpty()) {
        } else {
            // Indexes 0, 1 and 2 fill the table count, storey height and pillar count pairs;
            // entries past the third are ignored. Only the first label's visibility follows its
            // name, while the other two labels stay visible even when blank.
            for (int i = 0; i < result.getProductProperty()
                    .size(); i++) {
                if (i == 0) {
                    tvTableCount.setText(AbStringUtils.nullOrString(result
                            .getProductProperty()
                            .get(i).getCatePropertyName()));
                    tvTableCount.setVisibility((AbStringUtils.isNullOrEmpty(result.getProductProperty()
                            .get(i)
                            .getCatePropertyName())) ? View.GONE :
                            View.VISIBLE);
                    tvTableCountContent.setText(AbStringUtils.nullOrString(result
                            .getProductProperty()
                            .get(i)
                            .getCatePropertyValue()));
                }
                if (i == 1) {
                    tvStoreyHeight.setText(AbStringUtils.nullOrString(result
                            .getProductProperty()
                            .get(i)
                            .getCatePropertyName()));
                    tvStoreyHeightContent.setText(AbStringUtils.nullOrString(result
                            .getProductProperty()
                            .get(i)
                            .getCatePropertyValue()));
                }
                if (i == 2) {
                    tvPillarCount.setText(AbStringUtils.nullOrString(result
                            .getProductProperty()
                            .get(i).getCatePropertyName()));
                    tvPillarCountContent.setText(AbStringUtils.nullOrString(result
                            .getProductProperty()
                            .get(i)
                            .getCatePropertyValue()));
                }
            }
        }
        // The button is bound only when the product has a demand button; the else branch hides it
        // so a recycled row does not keep an earlier product's button.
        if (null != result.getDemandButton()) {
            holder.setText(R.id.tv_demand, result.getDemandButton().getName());
            holder.setVisible(R.id.tv_demand, !AbStringUtils.isNullOrEmpty(result.getDemandButton().getName()));
            // The listener is replaced on every bind and reads the button from the captured
            // result, so a tap uses the product shown in that row.
            holder.getView(R.id.tv_demand).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link;
                    // Link choice: tplType "2" prefers appLink and falls back to link when appLink
                    // is null or empty; "1", any other value and null all use link.
                    if (null != result.getDemandButton().getTplType()) {
                        if ("1".equals(result.getDemandButton().getTplType())) {//link
                            link = result.getDemandButton().getLink();
                        } else if ("2".equals(result.getDemandButton().getTplType())) {//applink
                            link = AbStringUtils.isNullOrEmpty(result.getDemandButton().getAppLink()) ? result.getDemandButton().getLink() : result.getDemandButton().getAppLink();
                        } else {
                            link = result.getDemandButton().getLink();
                        }
                    } else {
                        link = result.getDemandButton().getLink();
                    }
                    //通用埋点
                    HashMap<String, String> map = new HashMap<>();
                    map.put("link", link);
                    if (!TextUtils.isEmpty(mStoreId)) {
                        map.put("storeId", mStoreId);
                    }
                    if (!TextUtils.isEmpty(result.getDemandButton().getName())) {
                        map.put("itemName", result.getDemandButton().getName());
                    }
                    map.put("blockName", "场地");
                    AnalysisUtils.getInstance().setBuryingPoint(v, "consult", map);
                    // This is a second tracking event for the same tap; productId is turned into
                    // text with String.valueOf.
                    new BusinessMapBuilder()
                            .setIndustryId(industryId)
                            .setGoodsId(String.valueOf(result.getProductId()))
                            .setGoodsName(result.getProductTitle())
                            .setBlockName("场地板块")
                            .setTplId(result.getDemandButton().getTplId())
                            .setPositionName(result.getDemandButton().getPositionName())
                            .setPressButtonName(result.getDemandButton().getName())
                            .setStoreId(mStoreId)
                            .trackTap(v, "appointment_click");
                    // Navigation runs last, after both tracking calls have been made with the
                    // resolved link.
                    CiwHelper.startActivity(link);
                }
            });
        }else {
            holder.setVisible(R.id.tv_demand, false);
        }
    }

    /**
     * Chooses the tag background: tagType 1 and 2 each get their own color and any other value
     * gets the third. The corner radius array is the same in all three, so only the color varies.
     */
    private GradientDrawable setBg(int tagType) {
        if (tagType == 1) {
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16f, 16f, 0, 0, 10f, 10f, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8FF6E42)
                    .build();
        } else if (tagType == 2) {
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16f, 16f, 0, 0, 10f, 10f, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8FF2F2F)
                    .build();
        } else {
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16f, 16f, 0, 0, 10f, 10f, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8333333)
                    .build();
        }
    }
}

/*
 * Binds goods items into hall rows: a cover, an optional tag ribbon colored by tag type, a title
 * with one leading space removed, an optional consult button and up to three property name/value
 * pairs. A consult click picks link or appLink from tplType, logs a "consult" event including the
 * store id, and opens the chosen url through CiwHelper. Tapping the row itself opens goods detail
 * through ARouter, but only for a positive product id. mStoreId is read only when the consult
 * button is clicked, so setStoreId must run before that for the event to carry a real store id.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class HallListAdapter extends CommonRecyclerViewAdapter<GoodsListItemVo> {
    /**
     * 商家id
     */
    long mStoreId;

    public HallListAdapter(Context context) {
        super(context, R.layout.mall_item_hall_list);
    }

    public void setStoreId(long mStoreId) {
        this.mStoreId = mStoreId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, GoodsListItemVo goodsListItemVo, int position) {
        SimpleDraweeView imgDraweeView = holder.getView(R.id.sdv_image);
        TextView tvProductTag = holder.getView(R.id.tv_product_tag);
        // The tag shows only when the text is non-empty. Its background comes from setBg using the
        // item's tagType.
        if (!AbStringUtils.isNullOrEmpty(goodsListItemVo.getProductTags())) {
            tvProductTag.setText(goodsListItemVo.getProductTags());
            tvProductTag.setBackgroundDrawable(setBg(goodsListItemVo.getTagType()));
            tvProductTag.setVisibility(View.VISIBLE);
        } else {
            tvProductTag.setVisibility(View.GONE);
        }
        // The cover uses the 240 crop rule at 120x90dp, a 1-unit e1e1e1 stroke and a 10 corner
        // radius.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(imgDraweeView)
                .setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()),
                        ImgCropRuleEnum.RULE_240, AbDisplayUtil.dip2px(120), AbDisplayUtil.dip2px(90))
                .setStroke(R.color.cl_e1e1e1, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(10)
                .builder();
        holder.setText(R.id.tv_hall_name, handleText(goodsListItemVo.getProductTitle()));
        // The consult button appears only when a demand button exists and its link is not empty.
        // The else branch hides it again for recycled rows.
        if (goodsListItemVo.getDemandButton() != null && !AbStringUtils.isNull(goodsListItemVo.getDemandButton().getLink())) {
            holder.setVisible(R.id.tv_consult, true);
            holder.setText(R.id.tv_consult, goodsListItemVo.getDemandButton().getName());
            // Text and stroke both follow the skin's main color, on a rectangle with corner radius
            // 15.
            holder.setTextColor(R.id.tv_consult, SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            GradientDrawable drawable = new AbDrawableUtil(mContext).setCornerRadii(15)
                    .setShape(GradientDrawable.RECTANGLE)
                    .setStrokeInt(1, SkinManagerHelper.getInstance().getSkinMainColor(mContext))
                    .build();
            holder.getView(R.id.tv_consult).setBackground(drawable);
            holder.setOnClickListener(R.id.tv_consult, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "";
                    // tplType "1" picks link and "2" picks appLink. A null tplType or any other
                    // value falls back to link. For example, "2" sends appLink to CiwHelper.
                    if (goodsListItemVo.getDemandButton().getTplType() != null) {
                        if ("1".equals(goodsListItemVo.getDemandButton().getTplType())) {
                            url = goodsListItemVo.getDemandButton().getLink();
                        } else if ("2".equals(goodsListItemVo.getDemandButton().getTplType())) {
                            url = goodsListItemVo.getDemandButton().getAppLink();
                        } else {
                            url = goodsListItemVo.getDemandButton().getLink();
                        }
                    } else {
                        url = goodsListItemVo.getDemandButton().getLink();
                    }
                    // The event carries the button name, the resolved url, mStoreId as a string
                    // and a fixed block name.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("itemName", goodsListItemVo.getDemandButton().getName());
                    hashMap.put("link", url);
                    hashMap.put("storeId", String.valueOf(mStoreId));
                    hashMap.put("blockName", "全部场地");
                    AnalysisUtils.getInstance().setBuryingPoint(v, "consult", hashMap);
                    CiwHelper.startActivity(url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            holder.setVisible(R.id.tv_consult, false);
        }
        // All six property texts are cleared before filling. Otherwise a recycled row bound to a
        // list of two would keep a third pair from an earlier item.
        if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getProductProperty())) {
            holder.setVisible(R.id.ll_property, true);
            holder.setText(R.id.tv_label_table, "");
            holder.setText(R.id.tv_table_num, "");
            holder.setText(R.id.tv_label_height, "");
            holder.setText(R.id.tv_height, "");
            holder.setText(R.id.tv_label_pillar, "");
            holder.setText(R.id.tv_has_pillar, "");
            // Index 0 fills the table pair, 1 the height pair and 2 the pillar pair. Entries past
            // index 2 are read but never shown.
            for (int i = 0; i < goodsListItemVo.getProductProperty().size(); i++) {
                if (i == 0) {
                    holder.setText(R.id.tv_label_table, goodsListItemVo.getProductProperty().get(i).getCatePropertyName());
                    holder.setText(R.id.tv_table_num, goodsListItemVo.getProductProperty().get(i).getCatePropertyValue());
                } else if (i == 1) {
                    holder.setText(R.id.tv_label_height, goodsListItemVo.getProductProperty().get(i).getCatePropertyName());
                    holder.setText(R.id.tv_height, goodsListItemVo.getProductProperty().get(i).getCatePropertyValue());
                } else if (i == 2) {
                    holder.setText(R.id.tv_label_pillar, goodsListItemVo.getProductProperty().get(i).getCatePropertyName());
                    holder.setText(R.id.tv_has_pillar, goodsListItemVo.getProductProperty().get(i).getCatePropertyValue());
                }
            }
        } else {
            holder.setVisible(R.id.ll_property, false);
        }
        // The row click handler is attached again on every bind, so it always refers to the
        // current item.
        jump2Detail(holder, goodsListItemVo);
    }

    /**
     * 跳转详情页
     */
    private void jump2Detail(ViewRecycleHolder holder, GoodsListItemVo itemVo) {
        // The whole row is clickable. A product id of 0 or below only reaches the tracking call
        // and does not navigate.
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemVo.getProductId() > 0) {
                    ARouter.getInstance().build("/hbh_mall/goods/detail")
                            .withLong("goods_id", itemVo.getProductId()).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Removes only the first leading space: " Hall" becomes "Hall", while "  Hall" becomes "
     * Hall". Strings that AbStringUtils.isNull treats as empty are returned unchanged.
     */
    private String handleText(String productName) {
        if (!AbStringUtils.isNull(productName)) {
            if (productName.startsWith(" ")) {
                productName = productName.replaceFirst(" ", "");
            }
        }
        return productName;
    }

    /**
     * 设置标签背景
     */
    private GradientDrawable setBg(int type) {
        // Type 1 gives the C8FF6E42 color and type 3 the C8333333 color. Any other value,
        // including 0, gives C8FF2F2F. All three use the same corner array, so only the fill color
        // differs.
        GradientDrawable drawable;
        if (type == 1) {
            drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16, 16, 0, 0, 10, 10, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8FF6E42)
                    .build();
        } else if (type == 3) {
            drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16, 16, 0, 0, 10, 10, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8333333)
                    .build();
        } else {
            drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16, 16, 0, 0, 10, 10, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8FF2F2F)
                    .build();
        }
        return drawable;
    }
}

/*
 * Binds "guess you like" recommendation cards, giving each row the rounded card background, a
 * cover image half as wide as the screen after 45dp, the title, currency plus price, and a click
 * to the goods detail route. The image height comes from the scale of the first category id in
 * industryCateIds, or equals the width when that list is empty.
 */
package com.solletia.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.goods.vo.GoodsDetailVo;

import java.util.List;

/**
 * 猜你喜欢
 */
public class GoodsRecommendAdapter extends CommonRecyclerViewAdapter<GoodsDetailVo.RecommendVo> {

    /**
     * Only the first element is read, and the list is held as passed to the constructor, not
     * copied.
     */
    List<Long> industryCateIds;

    public GoodsRecommendAdapter(Context context, List<Long> industryCateIds) {
        super(context, R.layout.item_goods_recommend);
        this.industryCateIds = industryCateIds;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, GoodsDetailVo.RecommendVo recommendVo, int position) {
        holder.getConvertView().setBackgroundDrawable(new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white).setCornerRadii(3).setShape(GradientDrawable.RECTANGLE)
                .setStroke(1,R.color.service_cl_cccccc).build());
        SimpleDraweeView draweeView = holder.getView(R.id.iv_recommend);
        if (AbPreconditions.checkNotEmptyList(industryCateIds)) {
            // For example, a 1080px screen where 45dp is 135px gives (1080 - 135) / 2 = 472 after
            // integer division, and a scale of 1.6 then makes the height 295.
            int itemWidth = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(45)) / 2;
            int height = (int) (itemWidth / ImgSizeHelper.getWidthHeightScale(industryCateIds.get(0) + "", "product_recommen_list"));
            draweeView.setLayoutParams(new RelativeLayout.LayoutParams((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(45)) / 2, height));
        } else {
            // Without category ids the image is square, with width and height both set to the same
            // half-width value.
            draweeView.setLayoutParams(new RelativeLayout.LayoutParams((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(45)) / 2, (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(45)) / 2));
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, draweeView)
                .setUrl(AbStringUtils.nullOrString(recommendVo.getProductCoverUrl()), ImgCropRuleEnum.RULE_330)
                .setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0})
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        holder.setText(R.id.tv_recommend_name, AbStringUtils.nullOrString(recommendVo.getProductTitle()));
        // Unlike the goods list, no price suffix is appended here.
        holder.setText(R.id.tv_price, AbStringUtils.nullOrString(recommendVo.getCurrency()) + AbStringUtils.nullOrString(recommendVo.getProductSellPrice()));
        // Every item goes to the detail route by its id, with no check for a positive id and no
        // link fallback.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/goods/detail")
                        .withLong("goods_id", recommendVo.getProductId())
                        .navigation();
            }
        });
    }
}

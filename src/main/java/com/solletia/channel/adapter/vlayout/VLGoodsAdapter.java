/*
 * Shows a list of GoodsListItemVo as product cards in a vlayout list, with the list held by the
 * adapter itself. replaceAll and addAll change the list and refresh, and getItemCount reports its
 * size. Each bind draws a bordered card, sizes the cover by a width-to-height scale looked up for
 * the industry category, shows activity tag icons in a flow layout, and writes the name, store and
 * price. A tap opens the product detail route when the product id is positive and the item's link
 * otherwise.
 */
package com.solletia.channel.adapter.vlayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.goods.vo.ActivityListVo;
import com.solletia.goods.vo.GoodsListItemVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class VLGoodsAdapter extends BaseDelegateAdapter {
    private Context mContext;
    /**
     * Key for the image scale lookup; set it with setIndustryCateId before binding, since a null
     * id is passed as the text "null".
     */
    private String industryCateId;
    private List<GoodsListItemVo> list;

    public VLGoodsAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewTypeItem) {
        super(context, layoutHelper, layoutId, count, viewTypeItem);
        mContext = context;
        list = new ArrayList<>();
    }

    public void setIndustryCateId(String industryCateId) {
        this.industryCateId = industryCateId;
    }

    public void replaceAll(List<GoodsListItemVo> list) {
        // A list that fails AbPreconditions.checkNotEmptyList changes nothing and triggers no
        // refresh. A list that passes is kept by reference, so later addAll calls add to the
        // caller's list.
        if (AbPreconditions.checkNotEmptyList(list)) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    public void addAll(List<GoodsListItemVo> list) {
        if (AbPreconditions.checkNotEmptyList(list)) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // list is set in the constructor, and the base count is used only while it is null.
        if (list != null) {
            return list.size();
        }
        return super.getItemCount();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return super.onCreateLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // position indexes list directly, so it must stay below list.size().
        final GoodsListItemVo goodsListItemVo = list.get(position);
        GradientDrawable goodsDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                .setCornerRadii(3).setShape(GradientDrawable.RECTANGLE)
                .setStroke(1, R.color.service_cl_cccccc).build();
        // A new bordered drawable with rounded corners is built on each bind.
        holder.getView(R.id.rl_goods).setBackgroundDrawable(goodsDrawable);
        SimpleDraweeView ivImage = holder.getView(R.id.iv_image);
        // Cover height is the width divided by the scale: a 500-pixel width and a scale of 1.25
        // give 400.
        int ivWidth = AbDisplayUtil.getDisplayWidth(45) / 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ivWidth, (int) (ivWidth / ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_list")));
        ivImage.setLayoutParams(params);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, ivImage)
                .setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0})
                .builder();
        holder.setText(R.id.tv_goods_name, goodsListItemVo.getProductTitle());
        // Made visible on every bind, so a reused card always shows the store line.
        holder.setVisible(R.id.tv_store_name,true);
        // Each bind sets a new TagAdapter when there are activities and hides the flow layout when
        // there are none, so a reused holder does not keep another product's tags.
        if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getActivity())) {
            holder.setVisible(R.id.tfl_activity, true);
            ((TagFlowLayout) holder.getView(R.id.tfl_activity))
                    .setAdapter(new TagAdapter<ActivityListVo>(goodsListItemVo.getActivity()) {
                        @Override
                        public View getView(FlowLayout parent, int position, ActivityListVo activityListVo) {
                            SimpleDraweeView ivTag = (SimpleDraweeView) LayoutInflater.from(mContext).
                                    inflate(R.layout.item_activity_tag, parent, false);
                            FrescoLoaderUtils.getInstance().getFrescoBuilder(ivTag)
                                    .setUrl(AbStringUtils.nullOrString(activityListVo.getActivityIconUrl()),null)
                                    .builder();
                            return ivTag;
                        }
                    });
        } else {
            holder.setVisible(R.id.tfl_activity, false);
        }
        holder.setText(R.id.tv_store_name, goodsListItemVo.getStoreName());
        // The currency is prefixed to the price; a null price goes through
        // AbStringUtils.nullOrString.
        holder.setText(R.id.tv_price, goodsListItemVo.getCurrency() + AbStringUtils.nullOrString(goodsListItemVo.getProductSellPrice()));
        jump2Detail(holder,goodsListItemVo);
    }


    private void jump2Detail(BaseViewHolder holder,final GoodsListItemVo goodsListItemVo) {
        AbViewUtils.setOnclickLis(holder.getItemView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero or negative id falls back to the link, which is opened through mContext
                // cast to BaseActivity.
                if (goodsListItemVo.getProductId() > 0) {
                    ARouter.getInstance().build("/app/goods/detail")
                            .withLong("goods_id", goodsListItemVo.getProductId()).navigation();
                } else {
                    CiwHelper.startActivity((BaseActivity) mContext, goodsListItemVo.getLink());
                }

            }
        });
    }
}

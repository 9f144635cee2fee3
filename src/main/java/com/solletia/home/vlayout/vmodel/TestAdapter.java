/*
 * Fills a two-column product grid with GoodsListItemVo items. replaceAll swaps in a new list and
 * addAll appends to the current one; both skip lists that fail checkNotEmptyList and refresh the
 * whole adapter. onBindViewHolder draws a bordered card and sizes the cover by an aspect ratio
 * looked up for the current industry category. It then loads the image, title, store name,
 * activity icon tags and price. jump2Detail sets the click that opens goods detail by id, or falls
 * back to the item link.
 */
package com.solletia.home.vlayout.vmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.adapter.vlayout.BaseViewHolder;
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
import com.solletia.home.vlayout.ComDelegateAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends ComDelegateAdapter {

    private List<GoodsListItemVo> list;
    private Context mContext;
    /**
     * Key for the cover's aspect ratio lookup; if it is null, industryCateId + "" passes the
     * string "null".
     */
    private String industryCateId;
    public TestAdapter(Context context, int position) {
        super(context, R.layout.item_goods_list_normal_channel, position);
        mContext = context;
        // Starts as an empty list so addAll before replaceAll appends instead of failing.
        list = new ArrayList<>();
    }

    public void setIndustryCateId(String industryCateId) {
        this.industryCateId = industryCateId;
    }

    /**
     * The list passed in becomes the backing list itself, so later addAll calls append into the
     * caller's list.
     */
    public void replaceAll(List<GoodsListItemVo> l) {
        if (AbPreconditions.checkNotEmptyList(l)) {
            list = l;
            notifyDataSetChanged();
        }
    }

    public void addAll(List<GoodsListItemVo> l) {
        if (AbPreconditions.checkNotEmptyList(l)) {
            list.addAll(l);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The 15 dp value is used for the side padding and the vertical gap between rows; the 20
        // dp value is used for the bottom padding and the horizontal gap between columns.
        int marginLeft = AbDisplayUtil.dip2px(15);
        int marginBottom = AbDisplayUtil.dip2px(20);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setPadding(marginLeft, 0, marginLeft, marginBottom);
        // With auto-expand off, a lone last item keeps half width instead of stretching across
        // both columns.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setVGap(marginLeft);
        gridLayoutHelper.setHGap(marginBottom);
        gridLayoutHelper.setBgColor(Color.WHITE);
        return gridLayoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final GoodsListItemVo goodsListItemVo = list.get(position);

        // Rebuilt on every bind: a white rectangle with corner radius 3 and a 1-unit grey stroke.
        GradientDrawable gd = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
            .setCornerRadii(3)
            .setShape(GradientDrawable.RECTANGLE)
            .setStroke(1, R.color.service_cl_cccccc).build();
        holder.getView(R.id.rl_goods).setBackgroundDrawable(gd);
        SimpleDraweeView iv_image = (SimpleDraweeView) holder.getView(R.id.iv_image);
        int width = AbDisplayUtil.getDisplayWidth(45) / 2;
        // Height is width divided by the category's width-to-height scale, e.g. width 500 and
        // scale 0.75 give a height of 666.
        iv_image.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) ((float) width / (ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_list")))));
        // The eight radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded to match the card.
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(mContext, iv_image)
            .setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()), ImgCropRuleEnum.RULE_330)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0})
            .builder();
        holder.setText(R.id.tv_goods_name, goodsListItemVo.getProductTitle());

        // The store name is always made visible, and its text is set further down.
        holder.setVisible(R.id.tv_store_name, true);

        // Tags show only for a non-empty activity list; otherwise they are hidden so a recycled
        // holder does not keep the previous item's tags.
        if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getActivity())) {
            holder.setVisible(R.id.tfl_activity, true);
            TagFlowLayout tfl_activity = (TagFlowLayout) holder.getView(R.id.tfl_activity);
            tfl_activity.setAdapter(new TagAdapter<ActivityListVo>(goodsListItemVo.getActivity()) {
                @Override
                public View getView(FlowLayout parent, int position, ActivityListVo o) {
                    SimpleDraweeView tv = (SimpleDraweeView) LayoutInflater.from(mContext).inflate(R.layout.item_activity_tag, parent, false);
                    // Each tag is an icon image loaded from its URL with no crop rule.
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(tv).setUrl(AbStringUtils.nullOrString(o.getActivityIconUrl()), null).builder();
                    return tv;
                }
            });
        } else {
            holder.setVisible(R.id.tfl_activity, false);
        }
        holder.setText(R.id.tv_store_name, goodsListItemVo.getStoreName());

        // The price text is the currency string directly followed by the sell price passed through
        // nullOrString.
        holder.setText(R.id.tv_price, goodsListItemVo.getCurrency() + AbStringUtils.nullOrString(goodsListItemVo.getProductSellPrice()));

        //跳转详情
        jump2Detail(holder, goodsListItemVo);

    }

    /**
     * A product id above zero opens the detail route with goods_id; zero or a negative id opens
     * the item's link instead.
     */
    private void jump2Detail(BaseViewHolder holder, final GoodsListItemVo goodsListItemVo) {
        AbViewUtils.setOnclickLis(holder.getItemView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

/*
 * Binds flash-sale products into RecyclerView rows that show a cover image, store and product
 * names, an activity label, a sale price, a struck-through list price and an optional buy button.
 * Each text view is hidden when its field is empty. Whether the button and the whole row open
 * button_link depends on each entry's flashSaleStart flag. updateFlashSaleStatus sets that flag on
 * every non-null entry and then rebinds all rows, so one call switches the whole list between its
 * started and not-started looks.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.model.entity.FlashSaleVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 特卖会专辑适配器
 */
public class FlashSaleAlbumAdapter extends CommonRecyclerViewAdapter<FlashSaleVo.FlashSaleBean.ProductListBean> {

    public FlashSaleAlbumAdapter(Context context) {
        super(context, R.layout.item_flash_sale_album_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, FlashSaleVo.FlashSaleBean.ProductListBean dataListVo, int position) {
        // Views are looked up on each bind. Rows are recycled, so every branch below sets
        // visibility as well as content, or clears a listener, and no state from an earlier item
        // stays behind.
        SimpleDraweeView sdvCover = (SimpleDraweeView) holder.getView(R.id.sdv_cover);
        TextView tvStoreName = (TextView) holder.getView(R.id.tv_store_name);
        TextView tvGoodName = (TextView) holder.getView(R.id.tv_goods_name);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_sale_price);
        TextView tvLinePrice = (TextView) holder.getView(R.id.tv_line_price);
        TextView tvBuy = (TextView) holder.getView(R.id.tv_buy);
        TextView tvActivityPriceName = (TextView) holder.getView(R.id.tv_activity_price_name);

        if (!TextUtils.isEmpty(dataListVo.getButton_text())) {
            tvBuy.setText(dataListVo.getButton_text());
            tvBuy.setVisibility(View.VISIBLE);
            // The button links out only once the sale has started; before that it gets the grey
            // background and its listener is cleared here.
            if (dataListVo.isFlashSaleStart()) {
                // The started look is a left-to-right gradient taken from the skin helper, with
                // the same 13 corner value as the grey background below.
                tvBuy.setBackground(SkinManagerHelper.getInstance()
                        .getGradientCornerBg(mContext, 13,
                                GradientDrawable.Orientation.LEFT_RIGHT));
                tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转
                        CiwHelper.startActivity(dataListVo.getButton_link());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                tvBuy.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 13, R.color.service_cl_999999));
                // Clearing the listener matters because a recycled view may still hold the one set
                // for a started item.
                tvBuy.setOnClickListener(null);
            }
        } else {
            tvBuy.setVisibility(View.GONE);
        }

        // Unlike the other fields, this check uses the Android TextUtils rather than the project's
        // own.
        if (!android.text.TextUtils.isEmpty(dataListVo.getActivity_name())) {
            tvActivityPriceName.setText(dataListVo.getActivity_name());
            tvActivityPriceName.setVisibility(View.VISIBLE);
        } else {
            tvActivityPriceName.setVisibility(View.GONE);
        }

        //正方形图
        new FrescoLoaderUtils.FrescoBuilder(sdvCover)
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_150).builder();
        // Width is half of the screen after 62dp of margins, and height keeps a 152:136 ratio. For
        // example, on a 1080px screen at density 3, (1080 - 186) / 2 = 447, and 447 * 136 / 152 =
        // 399 after integer division.
        int width = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(62)) / 2;
        int height = ((width * 136) / 152);
        // This second load on the same view follows the rounded square load above and uses the
        // computed size with the larger crop rule.
        new FrescoLoaderUtils.FrescoBuilder(sdvCover).setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_750, width, height)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        if (!TextUtils.isEmpty(dataListVo.getStore_name())) {
            tvStoreName.setText(dataListVo.getStore_name());
            tvStoreName.setVisibility(View.VISIBLE);
        } else {
            tvStoreName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataListVo.getProduct_name())) {
            tvGoodName.setText(dataListVo.getProduct_name());
            tvGoodName.setVisibility(View.VISIBLE);
        } else {
            tvGoodName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataListVo.getActivity_price())) {
            // The sale price gets a currency sign written as a Unicode escape in front of it; the
            // list price below is shown as given, with no prefix.
            tvPrice.setText("\uffe5" + dataListVo.getActivity_price());
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataListVo.getLine_price())) {
            tvLinePrice.setText(dataListVo.getLine_price());
            tvLinePrice.setVisibility(View.VISIBLE);
            // Adds strike-through to the existing paint flags.
            tvLinePrice.getPaint().setFlags(tvLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        } else {
            tvLinePrice.setVisibility(View.GONE);
        }

        // As with the button, the row opens its link only after the sale starts. Otherwise its
        // listener is cleared so that a recycled row cannot open a link left over from an earlier
        // item.
        if (dataListVo.isFlashSaleStart()) {
            holder.getConvertView().setOnClickListener(view -> {
                //跳转
                CiwHelper.startActivity(dataListVo.getButton_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            holder.getConvertView().setOnClickListener(null);
        }

    }

    /**
     * 更新是否结束状态
     */
    public void updateFlashSaleStatus(boolean isStart) {
        // When the list is empty, no flag changes and no redraw happens. Otherwise every row is
        // rebound, so convert picks up the new flag.
        if (AbPreconditions.checkNotEmptyList(getDatas())) {
            for (int i = 0; i < getDatas().size(); i++) {
                FlashSaleVo.FlashSaleBean.ProductListBean dataListVo = getDatas().get(i);
                if (dataListVo != null) {
                    dataListVo.setFlashSaleStart(isStart);
                }
            }
            notifyDataSetChanged();
        }
    }

}

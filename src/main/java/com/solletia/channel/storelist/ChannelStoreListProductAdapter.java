/*
 * Lays out product tiles of a store row, showing cover, price and, in two-column use, a
 * destination. When count is not -1, each tile's pixel size is fixed in the constructor from the
 * screen width, count and an industry image ratio, and the adapter then reports exactly count
 * rows. Tapping a tile opens goods detail with its product id.
 */
package com.solletia.channel.storelist;

import com.solletia.mall.store.vo.StoreListVo;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

public class ChannelStoreListProductAdapter extends CommonRecyclerViewAdapter<StoreListVo.ProductListBean> {

    /**
     * -1 means size and count come from the layout and the data.
     */
    private int count = -1;
    private String mIndustryId = "0";
    private int width = 0;
    private int  height= 0;

    public ChannelStoreListProductAdapter(Context context, int count,String industryId) {
        super(context, R.layout.adapter_channel_store_list_product_item);
        this.count = count;
        this.mIndustryId = industryId;
        // count must be nonzero, as it divides here. Suppose dip2px(35) gives 105 px on a 1080 px
        // screen and count is 3. Then h = 12 dp, and if that gives 36 px, width = (975 - 36) / 3 =
        // 313 px.
        int w = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(35);
        float h = (count + 1) * 3;
        width = (w - AbDisplayUtil.dip2px(h)) / count;
        // Height is the tile width divided by the width-to-height scale for this industry's
        // "product_list" images.
        height = (int) ((w - AbDisplayUtil.dip2px(h)) / count / ImgSizeHelper
                .getWidthHeightScale(mIndustryId,"product_list"));
    }

    @Override
    public int getItemCount() {
        // With a count set, it is returned as is.
        if (count == -1) {
            return super.getItemCount();
        }
        return count;
    }


    @Override
    protected void convert(ViewRecycleHolder holder, final StoreListVo.ProductListBean result, int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.sd_product_logo);
        RelativeLayout rlContainer = (RelativeLayout) holder.getView(R.id.rl_container);
        TextView mPriceTag = (TextView) holder.getView(R.id.tv_price_tag);
        TextView mPrice = (TextView) holder.getView(R.id.tv_price);
        TextView mPriceUnit = (TextView) holder.getView(R.id.tv_price_unit);

        // The computed size is applied only when count is set, with 1.5 dp side and 1 dp top and
        // bottom margins.
        if (count!=-1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,height);
            params.setMargins(AbDisplayUtil.dip2px(1.5f), AbDisplayUtil.dip2px(1), AbDisplayUtil.dip2px(1.5f), AbDisplayUtil.dip2px(1));
            rlContainer.setLayoutParams(params);
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, simpleDraweeView)
                .setUrl(AbStringUtils.nullOrString(result.getProductCoverUrl())
                        , ImgCropRuleEnum.RULE_210, width, height).setCornerRadii(6)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();

        // Currency, price and suffix show only for a non-empty price that parses to nonzero; "0"
        // or "0.00" hides all three.
        if (!AbStringUtils.isNullOrEmpty(result.getProductSellPrice()) && ParseUtil.parseFloat(result.getProductSellPrice()) != 0) {
            mPriceTag.setVisibility(View.VISIBLE);
            mPriceTag.setText(result.getCurrency());
            mPrice.setVisibility(View.VISIBLE);
            mPrice.setText(result.getProductSellPrice());
            mPriceUnit.setVisibility(View.VISIBLE);
            mPriceUnit.setText(result.getPriceSuffix());
        } else {
            mPriceTag.setVisibility(View.GONE);
            mPrice.setVisibility(View.GONE);
            mPriceUnit.setVisibility(View.GONE);
        }
        // Only in two-column use is the destination shown or hidden; other counts leave it as the
        // layout sets it.
        if (count==2){

            if (AbStringUtils.isNullOrEmpty(result.getDestination())){
                holder.setVisible(R.id.tv_destination,false);
            }else {
                holder.setText(R.id.tv_destination,result.getDestination());
                holder.setVisible(R.id.tv_destination,true);
            }
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHRoute.start("/app/goods/detail","goods_id",result.getProductId());
            }
        });


    }


}

/*
 * Binds product entries into adapter_diamond_item rows. Each row gets a cover image 80dp wide
 * whose height follows the industry's "product_list" scale, then the title, the property values
 * joined with slashes, the sell price, the currency and the price suffix. count can limit the
 * reported rows, with -1 meaning no limit. industryId chooses the image scale for later binds.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.store.vo.StoreDetailVo;

import lombok.Data;

@Data
public class DiamondAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.AreaNameData> {
    /**
     * 用一个变量来记录显示item的个数
     */
    private int count = -1;
    private String industryId = "0";

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public DiamondAdapter(Context context, String industryId) {
        super(context, R.layout.adapter_diamond_item);
        this.industryId = industryId;
    }

    @Override
    public int getItemCount() {
        // -1 returns the base adapter's count. Any other value is returned unchanged, so count 2
        // shows only positions 0 and 1.
        if (count == -1) {
            return super.getItemCount();
        }
        return count;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.AreaNameData item, int position) {
        SimpleDraweeView ivStoreLogo = (SimpleDraweeView) holder.getView(R.id.iv_store_logo);
        TextView tvGoodsName = (TextView) holder.getView(R.id.tv_goods_name);
        TextView tvGoodsProperty = (TextView) holder.getView(R.id.tv_goods_property);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);

        int itemWidth = AbDisplayUtil.dip2px(80);
        // For example, if dip2px(80) returns 240, a scale of 1 gives a 240px square and a scale of
        // 0.75 gives a height of 320px.
        int itemHeight = (int) (itemWidth / ImgSizeHelper.getWidthHeightScale(industryId, "product_list"));
        /*设置item的图片大小*/
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);

        // Only the image is resized. The text views keep the sizes set in the layout.
        ivStoreLogo.setLayoutParams(layoutParams);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, ivStoreLogo).setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        tvGoodsName.setText(AbStringUtils.nullOrString(item.getProductTitle()));

        // Property values are joined with "/", then a trailing "/" is added. For example, ["1ct",
        // "D"] gives "1ct/D/". A null value is concatenated as "null". An empty or null list
        // clears the TextView.
        if (item.getProductProperty() != null && !item.getProductProperty().isEmpty()) {
            String property = "";
            for (int i = 0; i < item.getProductProperty().size(); i++) {
                if (i==0) {
                    property += ((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyValue();
                } else {
                    property += "/"+((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyValue();
                }
            }
            tvGoodsProperty.setText(AbStringUtils.nullOrString(property)+"/");
        } else {
            tvGoodsProperty.setText("");
        }
        // The price, currency and suffix are written by id through the holder. The currency goes
        // to tv_price_tag.
        holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getProductSellPrice()));
        holder.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(item.getCurrency()));
        holder.setText(R.id.tv_price_unit, AbStringUtils.nullOrString(item.getPriceSuffix()));
    }
}

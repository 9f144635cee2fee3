/*
 * Binds product entries into rows with a thumbnail, title, property summary and price fields. Each
 * thumbnail is 80dp wide, and its height comes from the width/height ratio ImgSizeHelper returns
 * for the constructor's industry id and the "product_list" key. As in the photo grid, a count
 * field can override the item count reported to the list.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.mall.store.vo.StoreDetailVo;

import lombok.Data;

@Data
public class DiamondAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.AreaNameData> {

    private int count = -1;  //item个数
    /**
     * The default is always replaced by the constructor argument.
     */
    private String industryId = "0";

    public DiamondAdapter(Context context, String industryId) {
        super(context, R.layout.mall_adapter_diamond_item);
        this.industryId = industryId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.AreaNameData item, int position) {
        SimpleDraweeView sdvThumb = holder.getView(R.id.iv_store_logo);
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        TextView tvProperty = holder.getView(R.id.tv_goods_property);
        int width = AbDisplayUtil.dip2px(80);
        // The height is the width divided by the ratio, truncated to int. For example, if
        // dip2px(80) gives 240 and the ratio is 1.5, the thumbnail is 240 x 160 px.
        sdvThumb.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width / ImgSizeHelper.getWidthHeightScale(industryId, "product_list"))));
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvThumb)
                .setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_750)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        tvGoodsName.setText(AbStringUtils.nullOrString(item.getProductTitle()));
        // A missing or empty property list clears the text, so a reused row does not keep the
        // previous product's properties.
        if (item.getProductProperty() != null && !item.getProductProperty().isEmpty()) {
            StringBuilder property = new StringBuilder("");
            for (int i = 0; i < item.getProductProperty().size(); i++) {
                // Every value is followed by "/", including the last, so values A and B produce
                // "A/B/". Elements must be SearchVo.ProductProperty instances, or this cast throws
                // ClassCastException.
                property.append(((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyValue()).append("/");
            }
            tvProperty.setText(AbStringUtils.nullOrString(property.toString()));

        } else {
            tvProperty.setText("");
        }
        // Price, currency tag and unit suffix fill three separate text views.
        holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getProductSellPrice()));
        holder.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(item.getCurrency()));
        holder.setText(R.id.tv_price_unit, AbStringUtils.nullOrString(item.getPriceSuffix()));


    }

    @Override
    public int getItemCount() {
        // -1 uses the data list size. Any other count is reported as is.
        return count == -1 ? super.getItemCount() : count;
    }
}

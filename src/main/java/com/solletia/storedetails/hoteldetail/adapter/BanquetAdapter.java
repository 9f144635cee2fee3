/*
 * Binds banquet-hall entries into adapter_banquet_list_item rows. Each row gets a cover image
 * 100dp wide whose height follows the industry's "product_list" width-to-height scale, the product
 * title, and up to three property name/value pairs. count can limit how many rows getItemCount
 * reports. industryId can be given in the constructor or changed later, and it sets the image
 * scale used on later binds.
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
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class BanquetAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.AreaNameData> {

    /**
     * 用一个变量来记录显示item的个数
     */
    private int count = -1;
    /**
     * The constructor always overwrites this default with the id it is given.
     */
    private String industryId = "0";

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public BanquetAdapter(Context context,  String industryId) {
        super(context, R.layout.adapter_banquet_list_item);
        this.industryId = industryId;
    }

    @Override
    public int getItemCount() {
        // -1 means no limit, so the base adapter's own count is used. Any other value is returned
        // as it is. For example, count 3 with 10 entries shows only positions 0 to 2.
        if (count == -1) {
            return super.getItemCount();
        }
        return count;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.AreaNameData item, int position) {
        SimpleDraweeView ivBanquetLogo = (SimpleDraweeView) holder.getView(R.id.iv_banquet_logo);
        TextView tvBanquetName = (TextView) holder.getView(R.id.tv_banquet_name);
        TextView tvTableCount = (TextView) holder.getView(R.id.tv_table_count);
        TextView tvTableCountContent = (TextView) holder.getView(R.id.tv_table_count_content);
        TextView tvStoreyHeight = (TextView) holder.getView(R.id.tv_storey_height);
        TextView tvStoreyHeightContent = (TextView) holder.getView(R.id.tv_storey_height_content);
        TextView tvPillarCount =  (TextView) holder.getView(R.id.tv_pillar_count);
        TextView tvPillarCountContent =  (TextView) holder.getView(R.id.tv_pillar_count_content);


        int itemWidth = AbDisplayUtil.dip2px(100);
        // The height is the width divided by the scale, cut to an int. For example, a width of
        // 300px and a scale of 1.5 give 200px, and a scale of 0.8 gives 375px.
        int itemHeight = (int) (itemWidth / ImgSizeHelper.getWidthHeightScale(industryId, "product_list"));
        /*设置item的图片大小*/
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);

        // The 15dp right margin keeps the image apart from the text beside it.
        layoutParams.setMargins(0,0,AbDisplayUtil.dip2px(15),0);

        ivBanquetLogo.setLayoutParams(layoutParams);

        // A null or empty title leaves the TextView's current text unchanged.
        if (!AbStringUtils.isNullOrEmpty(item.getProductTitle())) {
            tvBanquetName.setText(item.getProductTitle());
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, ivBanquetLogo).setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        // Only properties 0, 1 and 2 are shown, in the table-count, storey-height and pillar-count
        // slots in that order. Any further properties are ignored. With fewer than three, the
        // remaining slots are not touched. Each element is cast to SearchVo.ProductProperty.
        if (item.getProductProperty() != null && !item.getProductProperty().isEmpty()) {
            for (int i = 0; i < item.getProductProperty().size(); i++) {
                if (i==0) {
                    tvTableCount.setText(AbStringUtils.nullOrString(((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyName()));
                    tvTableCountContent.setText(AbStringUtils.nullOrString(((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyValue()));
                }
                if (i==1) {
                    tvStoreyHeight.setText(AbStringUtils.nullOrString(((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyName()));
                    tvStoreyHeightContent.setText(AbStringUtils.nullOrString(((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyValue()));
                }
                if (i==2) {
                    tvPillarCount.setText(AbStringUtils.nullOrString(((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyName()));
                    tvPillarCountContent.setText(AbStringUtils.nullOrString(((SearchVo.ProductProperty) item.getProductProperty().get(i)).getCatePropertyValue()));
                }
            }
        }
    }
}

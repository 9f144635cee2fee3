/*
 * Binds product items to two-column cards of adapter_hotel_series_item. The card gets a border
 * with rounded corners, the cover image is sized from the screen width and the "product_list"
 * aspect ratio for the constructor's industry id, and title, price, currency and price suffix fill
 * the texts. The merchant name view is hidden on every bind. A count other than -1 replaces the
 * data size in getItemCount.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.store.vo.StoreDetailVo;

import lombok.Data;

@Data
public class SeriesAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.AreaNameData> {

    private int width = AbDisplayUtil.getScreenWidth();
    private int count = -1;
    private int mType = -1;
    private String mIndustryId="0";

    public SeriesAdapter(Context context,String s) {
        super(context, R.layout.adapter_hotel_series_item);
        this.mIndustryId=s;
    }


    public int getWidth() {
        return width;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;

    }

    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public String getMIndustryId() {
        return mIndustryId;
    }

    public void setMIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.AreaNameData item, int position) {
        SimpleDraweeView sdContainer = holder.getView(R.id.iv_logo);
        TextView seriesName = holder.getView(R.id.tv_series_name);
        TextView merchantName = holder.getView(R.id.tv_merchant_name);
        TextView price = holder.getView(R.id.tv_price);
        LinearLayout linearLayout = holder.getView(R.id.linear_container);
        // The border drawable is rebuilt on every bind, with stroke width 1 and corner radius 3 as
        // passed to AbDrawableUtil.
        linearLayout.setBackgroundDrawable(new AbDrawableUtil(mContext).setStroke(1, R.color.service_cl_cccccc).setCornerRadii(3).build());
        // Only the image is sized here: on a 1080px screen at density 3, (1080 - 144) / 2 = 468px
        // wide, and a "product_list" ratio of 1 would make it 468px high.
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams((width - AbDisplayUtil.dip2px(mContext, 48)) / 2, (int) (((width - AbDisplayUtil.dip2px(mContext, 48)) / 2) / ImgSizeHelper.getWidthHeightScale(mIndustryId,"product_list")));
        sdContainer.setLayoutParams(containerLayoutParams);

        // Title and price are written only when non-empty, so an empty value leaves the text the
        // reused view already held.
        if (!AbStringUtils.isNullOrEmpty(item.getProductTitle())) {
            seriesName.setText(item.getProductTitle());
        }


        merchantName.setVisibility(View.GONE);

        if (!AbStringUtils.isNullOrEmpty(item.getProductSellPrice())) {

            price.setText(item.getProductSellPrice());
        }
        holder.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(item.getCurrency()));
        holder.setText(R.id.tv_price_unit, AbStringUtils.nullOrString(item.getPriceSuffix()));

        // The cover URL passes through nullOrString before reaching the loader; the first four
        // corner values match the border's radius 3 and the other four are 0.
        FrescoLoaderUtils.getInstance().
                getFrescoBuilder(mContext, sdContainer).
                setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_750).
                setPlaceHolder(R.color.service_cl_eeeeee).
                setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0}).builder();
    }

    @Override
    public int getItemCount() {
        return count == -1 ? super.getItemCount() : count;
    }
}

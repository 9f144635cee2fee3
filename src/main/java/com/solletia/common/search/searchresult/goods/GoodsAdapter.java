/*
 * Binds product search results to grid cards for a RecyclerView. Each bind sets a bordered card
 * background, sizes the image area as a square from the screen width, and loads the standard cover
 * or else the plain cover. It fills store name, title, currency and price, and rebuilds the
 * activity icon tags through GoodsActivityAdapter. Every field is set or cleared on each bind, so
 * a recycled holder never keeps values from an earlier product.
 */
package com.solletia.common.search.searchresult.goods;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsAdapter extends CommonRecyclerViewAdapter<SearchVo.ProductList> {

    /**
     * Screen width is read once, when the adapter is created; each square image size is computed
     * from it.
     */
    private int width = AbDisplayUtil.getScreenWidth();

    public GoodsAdapter(Context context) {
        super(context, R.layout.adapter_search_goods_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final SearchVo.ProductList model, int position) {
        SimpleDraweeView      ivLogo = holder.getView(R.id.iv_logo);
        RelativeLayout        rlContainer = holder.getView(R.id.rl_container);
        LinearLayout          llContainer = holder.getView(R.id.ll_container);
        LinearLayout          llActivity = holder.getView(R.id.ll_activity);

        // Builds a new 1-unit grey border drawable with 3-unit corners on every bind.
        llContainer.setBackgroundDrawable(new AbDrawableUtil(mContext)
                .setStroke(1, R.color.service_cl_cccccc).setCornerRadii(3).build());

        // Two columns share the width left after 48dp of spacing. On a 1080px screen at density 3
        // that gives (1080 - 144) / 2 = 468px, used for both width and height.
        rlContainer.setLayoutParams(new LinearLayout.LayoutParams((width-AbDisplayUtil.dip2px(mContext,  48))/2, (width-AbDisplayUtil.dip2px(mContext,  48))/2));
        TextView              tvSeriesName =  holder.getView(R.id.tv_series_name);
        TextView              tvMerchantName =  holder.getView(R.id.tv_merchant_name);
        TextView              tvPriceTag =  holder.getView(R.id.tv_price_tag);
        TextView              tvPrice =  holder.getView(R.id.tv_price);
        TagFlowLayout tagLayout = holder.getView(R.id.tag_layout);

        // The standard cover is preferred; when it is null or empty, the plain product cover is
        // used.
        String imgurl =   !AbStringUtils.isNullOrEmpty(model.getProductStandardCoverUrl())?model.getProductStandardCoverUrl():model.getProductCoverUrl();

        // The first four radius values are 3 and the last four are 0, so only the first two
        // corners are rounded.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(ivLogo).setUrl(imgurl, ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{3, 3,3, 3,0, 0, 0, 0})

                .builder();

        if(!AbStringUtils.isNullOrEmpty(model.getStoreName())){
            tvMerchantName.setText(model.getStoreName());
        }else {
            // Cleared explicitly because the holder may still show a previous product's store
            // name.
            tvMerchantName.setText("");
        }
        tvPriceTag.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        tvPrice.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        if(model.getProductTitle()!=null){
            tvSeriesName.setText(model.getProductTitle());
        }else {
            tvSeriesName.setText("");
        }

        // The currency is shown only when a sell price exists; both are cleared when the price is
        // empty.
        if(!TextUtils.isEmpty(model.getProductSellPrice())){
            tvPriceTag.setText(model.getCurrency());
            tvPrice.setText(model.getProductSellPrice());

        }else {
            tvPriceTag.setText("");
            tvPrice.setText("");
        }
        if(model.getActivity() != null && !model.getActivity().isEmpty()){
            // A new tag adapter is created for every bind from this product's activity list.
            GoodsActivityAdapter adapter = new GoodsActivityAdapter(model.getActivity(),tagLayout,mContext);
            tagLayout.setAdapter(adapter);
            tagLayout.setMaxSelectCount(0);
        }else {
            // Products without activities clear any tags left over from a recycled holder.
            tagLayout.removeAllViews();
        }

    }
}

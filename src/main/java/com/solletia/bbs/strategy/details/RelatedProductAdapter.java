/*
 * Binds each related product to a card showing its image, name and price, and opens the product's
 * link when the card is tapped. The base CommonRecyclerViewAdapter calls convert once for each
 * row, passing the row's item and position. The context given to the constructor sets the price's
 * skin colour and is also the activity that starts the link.
 */
package com.solletia.bbs.strategy.details;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.strategy.vo.ProductInfoVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RelatedProductAdapter extends CommonRecyclerViewAdapter<ProductInfoVo> {
    /**
     * Held for the click handler, which casts it to BaseActivity. The adapter must therefore be
     * built with a BaseActivity, or a tap throws ClassCastException.
     */
    private final Context mContext;

    public RelatedProductAdapter(Context context) {
        super(context, R.layout.bbs_item_related_product_list);
        this.mContext = context;
    }


    @Override
    protected void convert(final ViewRecycleHolder holder, final ProductInfoVo productInfoVo, final int position) {
        LinearLayout llRootView = (LinearLayout) holder.getView(R.id.ll_root_view);
        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.sdv_image);
        TextView iv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_now_price = (TextView) holder.getView(R.id.tv_now_price);

        // The price takes the current skin's main colour. It is set on every bind and before the
        // null check, so rows with no item get it too.
        tv_now_price.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));

        // Each card is half as wide as the value AbDisplayUtil.getDisplayWidth(50) returns. The
        // layout params are changed in place and take effect at the next layout pass.
        llRootView.getLayoutParams().width = AbDisplayUtil.getDisplayWidth(50)/2;

        // With a null item, the image, name and price keep whatever the reused holder last showed.
        if (productInfoVo != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                    .setUrl(productInfoVo.getImg_url(),ImgCropRuleEnum.RULE_500)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(10)
                    .builder();
            iv_name.setText(productInfoVo.getProduct_name());
            tv_now_price.setText(productInfoVo.getPrice());
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CiwHelper.startActivity((BaseActivity) mContext,productInfoVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}

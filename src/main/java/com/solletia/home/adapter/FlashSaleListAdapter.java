/*
 * Binds flash-sale showcase entries into list rows with an image, a title and a subtitle, and
 * hides each text view whose text is empty. A row opens its link on tap only when the link is
 * non-empty. Otherwise any listener left on the recycled view is removed and the row is made
 * non-clickable.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.model.entity.FlashSaleVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FlashSaleListAdapter extends CommonRecyclerViewAdapter<FlashSaleVo.FlashShowBean> {

    public FlashSaleListAdapter(Context context) {
        super(context, R.layout.item_flash_sale_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, FlashSaleVo.FlashShowBean dataListVo, int position) {
        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.sdv_gift);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        //正方形图
        new FrescoLoaderUtils.FrescoBuilder(imageView)
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_150).builder();
        // This second load on the same view follows the rounded square one above and asks for an
        // image sized to 60dp on each side.
        new FrescoLoaderUtils.FrescoBuilder(imageView).setUrl(dataListVo.getImg_url(), AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        if (!TextUtils.isEmpty(dataListVo.getTitle())) {
            tvTitle.setText(dataListVo.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataListVo.getSub_title())) {
            tvContent.setText(dataListVo.getSub_title());
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataListVo.getLink())) {
            holder.getConvertView().setOnClickListener(v -> {
                //跳转
                CiwHelper.startActivity(dataListVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Setting a listener earlier made this recycled view clickable, and clearing the
            // listener does not undo that, so clickable is turned off here. The link branch turns
            // it back on when it sets a listener.
            holder.getConvertView().setOnClickListener(null);
            holder.getConvertView().setClickable(false);
        }
    }

}

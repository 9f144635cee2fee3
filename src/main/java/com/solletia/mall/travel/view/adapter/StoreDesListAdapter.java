/*
 * Lays out store destination tiles three to a row, loads each spot's image through Fresco and
 * opens the destination screen for a spot when its tile is tapped. Tile and image sizes are worked
 * out again on every bind as fractions of the current screen width on a 375-wide base. The margins
 * depend only on the item's position, so the three-column look holds only when the list is shown
 * with three items per row. The store id given to the constructor goes out unchanged with every
 * navigation.
 */
package com.solletia.mall.travel.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.travel.model.entity.StoreDesItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StoreDesListAdapter extends CommonRecyclerViewAdapter<StoreDesItemVo> {
    /**
     * Fixed for this adapter's lifetime and sent as the storeId extra on each tap.
     */
    private long mStoreId;

    public StoreDesListAdapter(Context context, long storeId) {
        super(context, R.layout.mall_item_store_destination_list);
        mStoreId = storeId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final StoreDesItemVo storeDesItemVo, int position) {

        int screen = AbDisplayUtil.getScreenWidth();
        // Tile width is 105/375 of the screen width with integer division, e.g. 1080 px gives
        // 1080*105/375 = 302 px; three tiles use 315/375 of the width, which leaves room for the
        // margins below.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(screen * 105 / 375, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Column inside a row of three, taken from the position: columns 0, 1 and 2 get left
        // margins of 0, 3 and 6 dp, and every tile gets 10 dp above and below.
        int remainder = position % 3;
        if(remainder == 0){
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(10),0,AbDisplayUtil.dip2px(10));
        }else if(remainder == 1){
            layoutParams.setMargins(AbDisplayUtil.dip2px(3),AbDisplayUtil.dip2px(10),0,AbDisplayUtil.dip2px(10));
        }else{
            layoutParams.setMargins(AbDisplayUtil.dip2px(6),AbDisplayUtil.dip2px(10),0,AbDisplayUtil.dip2px(10));
        }
        holder.getConvertView().setLayoutParams(layoutParams);

        View llVerticalDes = (View) holder.getView(R.id.sdv_image);
        // This cast requires the image's parent in the item layout to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams Llp = (LinearLayout.LayoutParams) llVerticalDes.getLayoutParams();
        Llp.width = AbDisplayUtil.getScreenWidth() * 105 / 375;
        // The image keeps a 105:79 ratio on the 375 base, e.g. 302 x 227 px on a 1080 px screen.
        Llp.height = AbDisplayUtil.getScreenWidth() * 79 / 375;
        llVerticalDes.setLayoutParams(Llp);
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView)holder.getView(R.id.sdv_image))
                .setUrl(storeDesItemVo.getSpotsImg(), ImgCropRuleEnum.RULE_330)
                .setCornerRadii(8)
                .setStroke(R.color.service_cl_d8d8d8, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        TextView tvDesName = (TextView) holder.getView(R.id.tv_des_name);
        tvDesName.setText(storeDesItemVo.getSpotsName());

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The destination screen receives the adapter's store id, the tapped spot's id and
                // a pageType of 1.
                ARouter.getInstance().build("/hbh_mall/travel/TravelDestinationActivity")
                        .withLong("storeId", mStoreId)
                        .withLong("destinationId", storeDesItemVo.getSpotsId())
                        .withInt("pageType", 1)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}

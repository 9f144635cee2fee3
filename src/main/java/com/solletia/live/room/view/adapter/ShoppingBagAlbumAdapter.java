/*
 * Binds one row of a shopping-bag product list: cover image, order index and title. Next it shows
 * either a price or a row of tag chips. Last it sets a status button whose text and colour come
 * from the item's status. A tap anywhere on the row passes the item's link, type and the whole
 * bean to the callback given at construction. Every visible setting is written on each bind, so a
 * recycled row never keeps state from the item it showed before.
 */
package com.solletia.live.room.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.room.call.IAdapterCallBack;
import com.solletia.live.room.model.vo.ShopBagVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 购物袋产品适配
 *
 */
public class ShoppingBagAlbumAdapter extends CommonRecyclerViewAdapter<ShopBagVo.Lists> {
    /**
     * May be null; the row click checks before calling it.
     */
    private IAdapterCallBack mIAdapterCallBack;

    public ShoppingBagAlbumAdapter(Context context, IAdapterCallBack iAdapterCallBack) {
        super(context, R.layout.live_adapter_shopping_bag_product_layout);
        this.mIAdapterCallBack = iAdapterCallBack;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ShopBagVo.Lists bean, int position) {

        final SimpleDraweeView sdvCoupon = (SimpleDraweeView) holder.getView(R.id.sdv_coupon);
        // The cover is requested at 75dp by 75dp, converted to pixels for the current screen.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCoupon).setUrl(bean.getItem_cover(), AbDisplayUtil.dip2px(75), AbDisplayUtil.dip2px(75)).builder();
        holder.setText(R.id.tv_order_index, bean.getOrder_index());
        holder.setText(R.id.tv_title, bean.getItem_title());

        TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tag_flow_layout);
        // A non-empty price takes precedence over tags; the tag layout is then INVISIBLE rather
        // than GONE, so it still holds its space in the row.
        if(!TextUtils.isEmpty(bean.getPrice())){
            //有价格
            holder.setVisible(R.id.group_price, true);
            holder.setText(R.id.tv_price, bean.getPrice());
            tagFlowLayout.setVisibility(View.INVISIBLE);
        }else{
            holder.setVisible(R.id.group_price, false);
            // Tags show only when there is no price and the tag list is non-empty; otherwise the
            // tag layout is hidden the same way as above.
            if(AbPreconditions.checkNotEmptyList(bean.getTags())){
                tagFlowLayout.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.group_price, false);
                // A fresh tag adapter is set on each bind, replacing whatever tags the recycled
                // row showed before.
                tagFlowLayout.setAdapter(new TagAdapter<String>(bean.getTags()) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.live_shopping_bag_album_tag_layout,
                                parent, false);
                        // Null or empty tag strings become GONE chips, so they take no room in the
                        // flow.
                        if(AbStringUtils.isNullOrEmpty(s)){
                            tv.setVisibility(View.GONE);
                        }else{
                            tv.setText(s);
                            tv.setVisibility(View.VISIBLE);
                        }

                        return tv;
                    }
                });
            }else{
                tagFlowLayout.setVisibility(View.INVISIBLE);
            }
        }

        TextView toLook = holder.getView(R.id.tv_to_look);
        // The gradient background is restored on every bind so a row reused from a sold-out item
        // loses its grey; status 3 replaces it again below.
        toLook.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,12, GradientDrawable.Orientation.LEFT_RIGHT,new int[]{R.color.service_cl_FF3B50,R.color.service_cl_ff5542}));
        // Status 1 reads "去购买", status 3 reads "已售罄" with a grey background, and any other value,
        // for example 2, reads "去看看" on the gradient.
        if(bean.getStatus()==1){
            holder.setText(R.id.tv_to_look, "去购买");
        }else if(bean.getStatus()==3){
            holder.setText(R.id.tv_to_look, "已售罄");
            toLook.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,12, R.color.service_cl_cccccc));
        }else{
            holder.setText(R.id.tv_to_look, "去看看");
        }

        // The whole row is the click target; the click is tracked even when no callback was given.
        holder.getConvertView().setOnClickListener(view -> {
            if(mIAdapterCallBack !=null ){
                mIAdapterCallBack.onClickItem(bean.getItem_link(), bean.getItem_type(),bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}

package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.ProductAttachment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.BaseMessageAdapter;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodsSendItemViewDelegate extends BaseMessageAdapter {

    /**
     * Hands context, adapter and type to the superclass, which supplies the mContext and mType
     * used in bindHolder.
     */
    public GoodsSendItemViewDelegate(Context context, MessageListAdapter adapter, int type){
        super(context, adapter, type);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_receive_store_item_view;
    }

    /**
     * Assumes the attachment is a ProductAttachment, which isForViewType's type-1 check accepts. A
     * null attachment skips all binding.
     */
    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage item, int position) {
        ProductAttachment productAttachment = (ProductAttachment) item.getAttachment();
        if(productAttachment != null){
            // Eight radii give each corner its own rounding, so the card root is not uniformly
            // rounded.
            GradientDrawable drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{8, 8, 0, 0, 8, 8,8,8})
                    .setBackgroundColor(R.color.cl_ffffff).build();
            holder.getView(R.id.rl_root).setBackground(drawable);
            GradientDrawable drawable2 = new AbDrawableUtil(mContext)
                    .setCornerRadii(8.0F)
                    .setBackgroundColor(R.color.service_cl_F9F9F9).build();
            holder.getView(R.id.ll_container).setBackground(drawable2);
            holder.setText(R.id.tv_album_title, AbStringUtils.nullOrString(productAttachment.getTitle()));
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_album_logo))
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setStroke(R.color.service_cl_eeeeee, 1)
                    .setUrl(productAttachment.getImg(), null)
                    .builder();
            int[] colors = {mContext.getResources().getColor(R.color.service_cl_aaFF3B50),
                    mContext.getResources().getColor(R.color.service_cl_ff5542)};
            // The gradient is built here but applied to the forward button only after the price is
            // bound. The two steps don't depend on each other.
            GradientDrawable drawable1 = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    .setCornerRadii(12.0F)
                    .build();
            // Price and store name are hidden when null or empty, so recycled rows don't keep
            // another product's values.
            if(!AbStringUtils.isNullOrEmpty(productAttachment.getPrice())){
                holder.setVisible(R.id.tv_price, true);
                holder.setText(R.id.tv_price, productAttachment.getPrice());
            } else {
                holder.setVisible(R.id.tv_price, false);
            }
            holder.getView(R.id.tv_forward).setBackground(drawable1);
            holder.setText(R.id.tv_forward, "查看商品");
            if(!AbStringUtils.isNullOrEmpty(productAttachment.getStoreName())){
                holder.setText(R.id.tv_store_name, productAttachment.getStoreName());
                holder.setVisible(R.id.tv_store_name, true);
            } else {
                holder.setVisible(R.id.tv_store_name, false);
            }
            if(productAttachment.isExpo()){
                holder.setVisible(R.id.tv_expo, true);
            } else {
                holder.setVisible(R.id.tv_expo, false);
            }
            // The listener goes on rl_root's parent rather than rl_root, so taps anywhere in that
            // parent view open the product.
            AbViewUtils.setOnclickLis((View) holder.getView(R.id.rl_root).getParent(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mType == 0){
                        if(!AbStringUtils.isNullOrEmpty(productAttachment.getTargetId())){
                            CiwHelper.startActivity("ciw://mall/product?product_id="
                                    + productAttachment.getTargetId()
                                    + "&uid=" + productAttachment.getUid());
                        }
                    } else {
                        // The web branch skips the empty check. It appends the target id and
                        // "?uid=" to the configured product base URL, and passes the title (null
                        // turned into a string) as the third argument.
                        CiwHelper.startActivity(null,
                                UserInfoPreference.getInstance().getUrlConf().getProduct()
                                    + productAttachment.getTargetId()
                                        + "?uid=" + productAttachment.getUid()
                                , AbStringUtils.nullOrString(productAttachment.getTitle()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The cast to CustomAttachment runs only after the null check, so any non-null attachment on
     * an outgoing custom message must be a CustomAttachment.
     */
    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // attachment type 1 is a product card
        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.custom
                && item.getAttachment() != null && ((CustomAttachment) item.getAttachment()).getType() == 1;
    }
}

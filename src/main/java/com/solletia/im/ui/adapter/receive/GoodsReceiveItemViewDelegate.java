/*
 * Binds an incoming product card, a custom attachment of type 1, by extending BaseMessageAdapter.
 * It passes context, adapter and type to the base class and overrides getContentResId and
 * bindHolder, while mContext and mType come from the base class. bindHolder styles the backgrounds
 * and fills the title, image, optional price, optional store name, expo tag and a fixed button
 * label, then wires a tap on the root. With mType 0 the tap opens a ciw product URI and may post
 * an analytics event. Any other type opens a URL built from the user's configured product prefix.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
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

import java.util.HashMap;

public class GoodsReceiveItemViewDelegate extends BaseMessageAdapter {


    public GoodsReceiveItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_receive_store_item_view;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        // When the attachment is null, the method returns without touching any view or listener.
        final ProductAttachment productAttachment = (ProductAttachment) message.getAttachment();
        if(productAttachment!=null){
            // In the usual eight-value corner order, the top-left corner stays square and the
            // other three are rounded by 8.
            GradientDrawable containerBackground = new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{0, 0, 8f, 8f, 8f, 8f, 8f, 8f})
                    .setBackgroundColor(R.color.cl_ffffff)
                    .build();
            holder.getView(R.id.rl_root).setBackground(containerBackground);

            GradientDrawable albumBackground = new AbDrawableUtil(mContext)
                    .setCornerRadii(8f)
                    .setBackgroundColor(R.color.service_cl_F9F9F9)
                    .build();
            holder.getView(R.id.ll_container).setBackground(albumBackground);
            //内容
            holder.setText(R.id.tv_album_title, AbStringUtils.nullOrString(productAttachment.getTitle()));
            // Unlike the default card, the product image is rounded by 8 on all corners.
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_album_logo))
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setStroke(R.color.service_cl_eeeeee, 1)
                    .setUrl(productAttachment.getImg(), null).builder();

            int[] strColor = new int[]{mContext.getResources().getColor(R.color.service_cl_aaFF3B50),
                    mContext.getResources().getColor(R.color.service_cl_ff5542)};
            GradientDrawable forwardBackground = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, strColor)
                    .setCornerRadii(12f)
                    .build();

            // The price view is hidden for a null or empty price, so a recycled holder never shows
            // a stale price. The same pattern guards the store name and the expo tag below.
            if(!AbStringUtils.isNullOrEmpty(productAttachment.getPrice())){
                holder.setVisible(R.id.tv_price,true);
                holder.setText(R.id.tv_price,productAttachment.getPrice());
            }else{
                holder.setVisible(R.id.tv_price,false);
            }

            holder.getView(R.id.tv_forward).setBackground(forwardBackground);
            holder.setText(R.id.tv_forward, "查看商品");

            if(!AbStringUtils.isNullOrEmpty(productAttachment.getStoreName())){
                holder.setText(R.id.tv_store_name,productAttachment.getStoreName());
                holder.setVisible(R.id.tv_store_name,true);
            }else{
                holder.setVisible(R.id.tv_store_name,false);
            }

            if (productAttachment.isExpo()) {
                holder.setVisible(R.id.tv_expo,true);
            }else{
                holder.setVisible(R.id.tv_expo,false);
            }

            AbViewUtils.setOnclickLis(holder.getView(R.id.rl_root), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mType == 0) {
                        // With no target id, a tap only records the click and navigates nowhere.
                        if(!AbStringUtils.isNullOrEmpty(productAttachment.getTargetId())){
                            String targetUrl="ciw://mall/product" + "?product_id=" + productAttachment.getTargetId() + "&uid=" + productAttachment.getUid();
                            CiwHelper.startActivity(targetUrl);
                            // uid "IM_1d1" 不上报埋点
                            if (!productAttachment.getUid().equals("IM_1d1")){
                                // The analytics map records the block name, item title, product id
                                // and the exact link that was opened.
                                HashMap<String,String> contentMap=new HashMap<String,String>();
                                contentMap.put("blockName","IM消息区");
                                contentMap.put("itemName",productAttachment.getTitle());
                                contentMap.put("productId",productAttachment.getTargetId());
                                contentMap.put("link",targetUrl);
                                // chatFrom is null when the message has no remote extension or the
                                // extension lacks that key.
                                contentMap.put("chatFrom",message.getRemoteExtension()!=null&&message.getRemoteExtension().get("chatFrom")!=null?message.getRemoteExtension().get("chatFrom").toString():null);
                                AnalysisUtils.getInstance().postBuryingPoint("IM",contentMap);
                            }
                        }
                    } else {
                        // The URL is the configured product prefix, then the target id, then ?uid=
                        // and the uid, so prefix P, id 42 and uid 7 give P42?uid=7. The first
                        // argument is null and the title goes through nullOrString.
                        CiwHelper.startActivity(null
                                , UserInfoPreference.getInstance().getUrlConf().getProduct()
                                        + productAttachment.getTargetId() + "?uid=" + productAttachment.getUid()
                                , AbStringUtils.nullOrString(productAttachment.getTitle()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // The null check runs before the cast, and type 1 selects product cards.
        return message.getDirect() == MsgDirectionEnum.In
                && message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && ((CustomAttachment) message.getAttachment()).getType()==1;
    }
}

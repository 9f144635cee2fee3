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
import com.solletia.componentservice.base.im.attachment.StoreAttachment;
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

public class StoreReceiveItemViewDelegate extends BaseMessageAdapter {


    /**
     * Hands context, adapter and mode to BaseMessageAdapter, which holds the mContext and mType
     * used below.
     */
    public StoreReceiveItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
    }


    @Override
    protected int getContentResId() {
        // bindHolder expects rl_root, ll_container, tv_forward, tv_album_title, sdv_album_logo and
        // tv_expo in this layout.
        return R.layout.im_adapter_receive_store_item_view;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        // Relies on isForViewType having matched type 4; this delegate treats that type as a
        // StoreAttachment.
        StoreAttachment storeAttachment = (StoreAttachment) message.getAttachment();
        if (storeAttachment != null) {
            // Root bubble: only the top-left corner stays square, the rest are rounded by 8.
            GradientDrawable shape = new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 8, 8}).setBackgroundColor(R.color.cl_ffffff)
                    .build();
            holder.getView(R.id.rl_root).setBackground(shape);
            GradientDrawable shapeContainer = new AbDrawableUtil(mContext).setCornerRadii(8.0F)
                    .setBackgroundColor(R.color.service_cl_F9F9F9).build();
            holder.getView(R.id.ll_container).setBackground(shapeContainer);
            int[] colors = new int[]{mContext.getResources().getColor(R.color.service_cl_aaFF3B50), mContext
                    .getResources().getColor(R.color.service_cl_ff5542)};
            GradientDrawable shape1 = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    .setCornerRadii(12.0F).build();
            holder.getView(R.id.tv_forward).setBackground(shape1);
            holder.setText(R.id.tv_forward, "进入店铺");
            holder.setText(R.id.tv_album_title, storeAttachment.getTitle());
            //加载Logo图
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_album_logo))
                    .setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8})
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setStroke(R.color.service_cl_eeeeee, 1)
                    .setUrl(storeAttachment.getImg(), null)
                    .builder();
            // 是否展示"展"的标识
            if (storeAttachment.isExpo()) {
                // Both branches set visibility explicitly, so a recycled row does not keep the
                // badge state of the message it showed before.
                holder.setVisible(R.id.tv_expo, true);
            } else {
                holder.setVisible(R.id.tv_expo, false);
            }
        }
        AbViewUtils.setOnclickLis(holder.getView(R.id.rl_root), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays empty when the target id is missing, and the empty value is then reported
                // to analytics.
                String link = "";
                if (mType == 0) {
                    // "2071".equals is null-safe. Industry id "2071" selects the travel
                    // store-detail route, and any other id, including null, selects the mall
                    // merchant route.
                    if ("2071".equals(storeAttachment.getIndustryId())) {
                        if (!AbStringUtils.isNullOrEmpty(storeAttachment.getTargetId())) {
                            link = "ciw://travel/store-detail?storeId=" + storeAttachment.getTargetId() + "&uid=" + storeAttachment
                                    .getUid();
                            CiwHelper.startActivity(link);
                        }
                    } else {
                        if (!AbStringUtils.isNullOrEmpty(storeAttachment.getTargetId())) {
                            link = "ciw://mall/merchant" + "?store_id=" + storeAttachment.getTargetId() + "&uid=" + storeAttachment.getUid();
                            CiwHelper.startActivity(link);
                        }
                    }
                    // Analytics is recorded only in mode 0. It runs even when no link was opened,
                    // and getUid() must not be null here.
                    if (!storeAttachment.getUid().equals("IM_1d1")) {
                        HashMap<String, String> userInfo = new HashMap<String, String>();
                        userInfo.put("blockName", "IM消息区");
                        userInfo.put("itemName", storeAttachment.getTitle());
                        userInfo.put("storeId", storeAttachment.getTargetId());
                        userInfo.put("link", link);
                        // chatFrom is taken from the remote extension map when present; otherwise
                        // null is stored.
                        userInfo.put("chatFrom",
                                message.getRemoteExtension() != null && message.getRemoteExtension().get("chatFrom") != null ? message.getRemoteExtension()
                                        .get("chatFrom").toString() : null);
                        AnalysisUtils.getInstance().postBuryingPoint("IM", userInfo);
                    }
                } else {
                    // Example: a store base B, target id 88 and uid 5 give B + "88?uid=5".
                    String store = UserInfoPreference.getInstance().getUrlConf().getStore();
                    link = store + storeAttachment.getTargetId() + "?uid=" + storeAttachment.getUid();
                    CiwHelper.startActivity(null, link, AbStringUtils.nullOrString(storeAttachment.getTitle()));
                }
                // Reached on both mode paths, since neither returns early.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // Accepts only inbound custom messages with a non-null attachment of type 4; the null
        // check short-circuits before the cast.
        return message.getDirect() == MsgDirectionEnum.In
                && message.getMsgType() == MsgTypeEnum.custom
                && message.getAttachment() != null
                && ((CustomAttachment) message.getAttachment()).getType() == 4;
    }
}

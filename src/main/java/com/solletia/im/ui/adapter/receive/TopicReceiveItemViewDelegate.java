/*
 * Renders an incoming custom message with attachment type code 6 as a topic card, inside the
 * layout supplied through BaseMessageAdapter. bindHolder reads the title and image from the
 * TopicAttachment, paints the card, image and gradient button, and sets a click handler on the
 * container. A click builds the topic URL from the configured prefix and opens it with the title.
 * It also posts an analytics event unless the uid is "IM_1d1".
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
import com.solletia.componentservice.base.im.attachment.TopicAttachment;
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

/**
 * @desc 接收专题
 */
public class TopicReceiveItemViewDelegate extends BaseMessageAdapter {

    public TopicReceiveItemViewDelegate(Context context, MessageListAdapter adapter, int from) {
        super(context, adapter, from);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_topic_message_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage iMMessage, int position) {
        // The cast assumes type-6 attachments are TopicAttachment instances. isForViewType checks
        // only the type code, so any other CustomAttachment subclass would throw
        // ClassCastException here.
        final TopicAttachment topicAttachment = (TopicAttachment) iMMessage.getAttachment();

        holder.setText(R.id.tv_store_title, topicAttachment.getTitle());

        GradientDrawable drawable = new AbDrawableUtil(mContext)
                .setCornerRadii(8.0F)
                .setBackgroundColor(R.color.service_cl_F9F9F9)
                .build();
        holder.getView(R.id.rl_store).setBackground(drawable);

        GradientDrawable container = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{0,0,8,8,8,8,8, 8})
                .setBackgroundColor(R.color.cl_ffffff)
                .build();
        holder.getView(R.id.ll_container).setBackground(container);

        // Two-color, left-to-right gradient for the button. It is built here but set on tv_forward
        // only after the image load starts, and that order does not change the result.
        int[] colors = new int[]{
                mContext.getResources().getColor(R.color.service_cl_aaFF3B50),
                mContext.getResources().getColor(R.color.service_cl_ff5542)
        };
        GradientDrawable tvDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setCornerRadii(12.0F)
                .build();

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo)).setCornerRadii(8).setPlaceHolder(R.color.service_cl_eeeeee).setStroke(R.color.service_cl_eeeeee, 1).setUrl(topicAttachment.getImg(), null).builder();

        holder.getView(R.id.tv_forward).setBackground(tvDrawable);

        holder.setText(R.id.tv_forward, "查看专题");

        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is prefix + targetId + "?uid=" + uid; with prefix P, targetId 42 and
                // uid u1 it becomes P42?uid=u1. It is rebuilt on each click, so a changed URL
                // config is picked up.
                String link =UserInfoPreference.getInstance().getUrlConf().getZhuanti() + topicAttachment.getTargetId() + "?uid=" + topicAttachment.getUid();
                CiwHelper.startActivity(null, link, AbStringUtils.nullOrString(topicAttachment.getTitle()));

                // getUid() must be non-null, since equals is called on it; the event is skipped
                // only for the exact value "IM_1d1".
                if (!topicAttachment.getUid().equals("IM_1d1")) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("blockName", "IM消息区");
                    hashMap.put("itemName", topicAttachment.getTitle());
                    hashMap.put("ztId", topicAttachment.getTargetId());
                    hashMap.put("link", link);
                    // chatFrom is null when the message has no remote extension or lacks that key;
                    // otherwise it is the value's toString.
                    hashMap.put("chatFrom",iMMessage.getRemoteExtension()==null||iMMessage.getRemoteExtension().get("chatFrom")==null?null:iMMessage.getRemoteExtension().get("chatFrom").toString());
                    AnalysisUtils.getInstance().postBuryingPoint("IM", hashMap);
                }
                // The tap is tracked whether or not the analytics event was posted.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean isForViewType(IMMessage iMMessage, int position) {
        // The null check comes before the cast, so messages without an attachment are rejected. A
        // non-null attachment that is not a CustomAttachment would throw at the cast.
        return iMMessage.getDirect() == MsgDirectionEnum.In && iMMessage.getMsgType() == MsgTypeEnum.custom && iMMessage.getAttachment() != null && ((CustomAttachment) iMMessage.getAttachment()).getType() == 6;
    }
}

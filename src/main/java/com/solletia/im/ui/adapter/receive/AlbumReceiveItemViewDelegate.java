/*
 * Renders an incoming custom IM message whose attachment type is 2 as an album card. isForViewType
 * selects the message, getContentResId names the card layout, and bindHolder fills that layout
 * from the AlbumAttachment. Binding styles the card and button backgrounds, loads the cover
 * through Fresco, toggles the store-name and expo labels, and installs one click listener on the
 * root. What a tap does depends on mType, the int given to the constructor: 0 opens an in-app deep
 * link and may post an analytics event, while any other value opens a web page built from the
 * user's URL config.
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
import com.solletia.componentservice.base.im.attachment.AlbumAttachment;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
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

public class AlbumReceiveItemViewDelegate extends BaseMessageAdapter {
    /**
     * The type argument goes to the base class and is read back as mType in the click handler.
     */
    public AlbumReceiveItemViewDelegate(Context context, MessageListAdapter messageListAdapter, int type) {
        super(context, messageListAdapter, type);
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // All three checks must hold. The attachment null test runs before the cast, so a custom
        // message without an attachment is rejected instead of failing. The cast assumes every
        // custom attachment is a CustomAttachment.
        return item.getDirect() == MsgDirectionEnum.In &&
            item.getMsgType() == MsgTypeEnum.custom && item.getAttachment() != null &&
            ((CustomAttachment) item.getAttachment()).getType() == 2;
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_receive_store_item_view;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        // This cast matches the type-2 test in isForViewType. Nothing is bound when the attachment
        // is null.
        AlbumAttachment albumAttachment = (AlbumAttachment) message.getAttachment();
        if (albumAttachment != null) {
            // The eight radii are four corner pairs. In GradientDrawable's order (top-left,
            // top-right, bottom-right, bottom-left) they leave the top-left corner square and
            // round the other three by 8.
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[] {0, 0, 8, 8, 8, 8, 8, 8}).setBackgroundColor(R.color.cl_ffffff).build();
            holder.getView(R.id.rl_root).setBackground(gradientDrawable);

            GradientDrawable gradientDrawable2   = new AbDrawableUtil(mContext)
                .setCornerRadii(8).setBackgroundColor(R.color.service_cl_F9F9F9).build();
            holder.getView(R.id.ll_container).setBackground(gradientDrawable2);

            holder.setText(R.id.tv_album_title, AbStringUtils.nullOrString(albumAttachment.getTitle()));
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_album_logo))
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setStroke(R.color.service_cl_eeeeee, 1)
                    .setUrl(albumAttachment.getImg(), null).builder();

            // These two colours form a left-to-right gradient behind the button, running from the
            // first resource at the left edge to the second at the right, with corners rounded by
            // 12.
            int[] CENTER_BTN_COLORS = new int[2];
            CENTER_BTN_COLORS[0] = mContext.getResources().getColor(R.color.service_cl_aaFF3B50);
            CENTER_BTN_COLORS[1] = mContext.getResources().getColor(R.color.service_cl_ff5542);
            GradientDrawable btnDraw = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, CENTER_BTN_COLORS).setCornerRadii(12).build();
            holder.getView(R.id.tv_forward).setBackground(btnDraw);
            holder.setText(R.id.tv_forward, "进入相册");

            // The store name is shown only when it is non-empty, so an empty string hides the
            // label just as null does.
            if (!AbStringUtils.isNullOrEmpty(albumAttachment.getStoreName())) {
                holder.setText(R.id.tv_store_name, albumAttachment.getStoreName());
                holder.setVisible(R.id.tv_store_name, true);
            } else {
                holder.setVisible(R.id.tv_store_name, false);
            }

            // The expo flag alone decides whether the expo tag is visible.
            if(albumAttachment.isExpo()){
                holder.setVisible(R.id.tv_expo, true);
            } else {
                holder.setVisible(R.id.tv_expo, false);
            }

            if (!AbStringUtils.isNullOrEmpty(albumAttachment.getStoreName())) {
                holder.setText(R.id.tv_store_name, albumAttachment.getStoreName());
                holder.setVisible(R.id.tv_store_name, true);
            } else {
                holder.setVisible(R.id.tv_store_name, false);
            }

            if(albumAttachment.isExpo()){
                holder.setVisible(R.id.tv_expo, true);
            } else {
                holder.setVisible(R.id.tv_expo, false);
            }

            // The listener sits on the whole root, so a tap anywhere on the card navigates.
            AbViewUtils.setOnclickLis(holder.getView(R.id.rl_root), new View.OnClickListener() {  
                @Override
                public void onClick(View view) {
                    if (mType == 0) {
                        if (!AbStringUtils.isNullOrEmpty(albumAttachment.getTargetId())) {
                            String link = "ciw://album/detail?album_id=" + albumAttachment.getTargetId() + "&uid=" + albumAttachment.getUid();
                            CiwHelper.startActivity(link);

                            //埋点
                            if (!albumAttachment.getUid().equals("IM_1d1")) {
                                // The event is built only when uid is not "IM_1d1". chatFrom comes
                                // from the message's remote extension map and is null when the map
                                // or the key is missing; the other values come from the attachment
                                // and from the link just opened.
                                HashMap<String,String> paramMap = new HashMap<>();
                                paramMap.put("blockName","IM消息区");
                                paramMap.put("itemName",albumAttachment.getTitle());
                                paramMap.put("albumId",albumAttachment.getTargetId());
                                paramMap.put("link",link);
                                paramMap.put("chatFrom",message.getRemoteExtension() != null && message.getRemoteExtension().get("chatFrom") != null ? message.getRemoteExtension().get("chatFrom").toString() : null);
                                AnalysisUtils.getInstance().postBuryingPoint("IM",paramMap);
                            }
                        }
                    } else {
                        // Other modes join the album base URL from UserInfoPreference, the
                        // targetId and a uid query. This branch runs even when targetId is empty,
                        // and it posts no analytics event.
                        CiwHelper.startActivity(null,
                                UserInfoPreference.getInstance().getUrlConf().getAlbum() + albumAttachment.getTargetId() + "?uid=" + albumAttachment.getUid(),
                                AbStringUtils.nullOrString(albumAttachment.getTitle()));
                    }
                    // This runs after either branch, so auto-tracking records every tap.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}

/*
 * Renders an incoming custom message with attachment type 22 as a column card and opens the
 * column's web page when it is tapped. bindHolder sets the title, styles the outer and inner
 * backgrounds, loads the cover through Fresco, and gives the button a gradient and a fixed label.
 * isForViewType is the only check on the attachment type. The tap never reads mType: it always
 * builds the link from the zhuanlan base URL in the user's URL config, then posts an analytics
 * event unless uid is "IM_1d1".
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
import com.solletia.componentservice.base.im.attachment.ColumnAttachment;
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

/**
 * 描述：专栏
 */
public class ColumnReceiveItemViewDelegate extends BaseMessageAdapter {


    public ColumnReceiveItemViewDelegate(Context context, MessageListAdapter messageListAdapter, int type) {
        super(context, messageListAdapter, type);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_topic_message_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        // The attachment is final so the click listener can capture it. The cast relies on
        // isForViewType having matched type 22.
        final ColumnAttachment columnAttachment = (ColumnAttachment) message.getAttachment();
        holder.setText(R.id.tv_store_title, columnAttachment.getTitle());

        // Here rl_store gets the fully rounded grey fill and ll_container gets the white fill, the
        // reverse of the ids used by the album card.
        GradientDrawable gradientDrawable2 = new AbDrawableUtil(mContext).setCornerRadii(8).setBackgroundColor(R.color.service_cl_F9F9F9).build();
        holder.getView(R.id.rl_store).setBackground(gradientDrawable2);

        // The radii are corner pairs in GradientDrawable order, so the top-left corner stays
        // square and the other three are rounded by 8.
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[] {0, 0, 8, 8, 8, 8, 8, 8})
                .setBackgroundColor(R.color.cl_ffffff)
                .build();

        holder.getView(R.id.ll_container).setBackground(gradientDrawable);

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo))
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setUrl(columnAttachment.getImg(), null).builder();

        // This two-colour gradient runs left to right with corners rounded by 12 and becomes the
        // forward button's background.
        int[] CENTER_BTN_COLORS = new int[2];
        CENTER_BTN_COLORS[0] = mContext.getResources().getColor(R.color.service_cl_aaFF3B50);
        CENTER_BTN_COLORS[1] = mContext.getResources().getColor(R.color.service_cl_ff5542);
        GradientDrawable btnDraw = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, CENTER_BTN_COLORS).setCornerRadii(12).build();
        holder.getView(R.id.tv_forward).setBackground(btnDraw);
        holder.setText(R.id.tv_forward, "查看专栏");
        // The listener sits on ll_container, so a tap anywhere inside the white area opens the
        // column.
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), new View.OnClickListener() {  
            @Override
            public void onClick(View view) {
                // For example, base URL B, targetId "9" and uid "u7" give B9?uid=u7. The same
                // string is opened and logged as link, so the analytics entry records exactly the
                // page that was opened.
                String link = UserInfoPreference.getInstance().getUrlConf().getZhuanlan() + columnAttachment.getTargetId() + "?uid=" + columnAttachment.getUid();
                CiwHelper.startActivity(null,
                        link,
                        AbStringUtils.nullOrString(columnAttachment.getTitle()));

                //埋点
                if (!columnAttachment.getUid().equals("IM_1d1")) {
                    // These keys match the album event except that the id goes under columnId.
                    // chatFrom is null when the remote extension or its key is missing.
                    HashMap<String,String> paramMap = new HashMap<>();
                    paramMap.put("blockName","IM消息区");
                    paramMap.put("itemName",columnAttachment.getTitle());
                    paramMap.put("columnId",columnAttachment.getTargetId());
                    paramMap.put("link",link);
                    paramMap.put("chatFrom",message.getRemoteExtension() != null && message.getRemoteExtension().get("chatFrom") != null ? message.getRemoteExtension().get("chatFrom").toString() : null);
                    AnalysisUtils.getInstance().postBuryingPoint("IM", paramMap);
                }
                // This is recorded for every tap, including taps where the analytics event was
                // skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // The attachment null test runs before the cast, so a custom message without an attachment
        // is rejected.
        return item.getDirect() == MsgDirectionEnum.In &&
                item.getMsgType() == MsgTypeEnum.custom && item.getAttachment() != null &&
                ((CustomAttachment) item.getAttachment()).getType() == 22;
    }
}

/*
 * Renders outgoing custom messages whose attachment type is 23 as a note card with title, cover
 * image and a gradient "查看笔记" (view note) button. The base class supplies the context and mType;
 * getContentResId gives the card layout and bindHolder fills it. A tap on the card picks a route
 * by mType. Type 0 opens an in-app note detail. Any other type tries an installed external app,
 * then an H5 page, then a note URL built from the user's URL config. The in-app and built-URL
 * routes also post an "IM" analytics event.
 */
package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.im.PackageUtils;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.NoteAttachment;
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
import java.util.Map;

public class NoteSendItemViewDelegate extends BaseMessageAdapter {

    public NoteSendItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_topic_message_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage data, int position) {
        // isForViewType guarantees custom type 23, and this cast relies on such attachments being
        // NoteAttachment.
        NoteAttachment noteAttachment = (NoteAttachment) data.getAttachment();
        holder.setText(R.id.tv_store_title, noteAttachment.getTitle());

        GradientDrawable rl_store = new AbDrawableUtil(mContext).setCornerRadii(8.0F).setBackgroundColor(R.color.service_cl_F9F9F9).build();
        holder.getView(R.id.rl_store).setBackground(rl_store);

        // The first radius pair is 0, so one corner of the container stays square.
        GradientDrawable ll_container = new AbDrawableUtil(mContext).setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 8, 8})
                .setBackgroundColor(R.color.cl_ffffff).build();
        holder.getView(R.id.ll_container).setBackground(ll_container);

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo))
                .setCornerRadii(8).setPlaceHolder(R.color.service_cl_eeeeee).setStroke(R.color.service_cl_eeeeee, 1).setUrl(noteAttachment.getImg(), null).builder();

        int[] colors = new int[]{mContext.getResources().getColor(R.color.service_cl_aaFF3B50), mContext.getResources().getColor(R.color.service_cl_ff5542)};
        // Left-to-right gradient between the two colors above, with 12 corner radius.
        GradientDrawable tv_forward = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors).setCornerRadii(12.0F).build();
        holder.getView(R.id.tv_forward).setBackground(tv_forward);
        holder.setText(R.id.tv_forward, "查看笔记");
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击统计的字段
                String link = "";
                if (mType == 0) {
                    if(!AbStringUtils.isNullOrEmpty(noteAttachment.getTargetId())){
                        link = noteAttachment.getNoteType() == 1 ? "ciw://note/video/detail" : "ciw://note/photo/detail";
                        link += "?id=" + noteAttachment.getTargetId() + "&uid=" + noteAttachment.getUid();
                        CiwHelper.startActivity(link);
                    }
                } else {
                    //先判断是否安装app
                    if(PackageUtils.checkAppInstalled(mContext, "com.mitano.hunbohui")
                            && !TextUtils.isEmpty(noteAttachment.getAppLink())){
                        Uri uri = Uri.parse(noteAttachment.getAppLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    //走H5
                    if(!TextUtils.isEmpty(noteAttachment.getHttpLink())){
                        WebViewConfig.builder().setWebUrl(noteAttachment.getHttpLink())
                                .setWebTitle(AbStringUtils.nullOrString(noteAttachment.getTitle()))
                                .start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Last fallback: note base URL + "v-" for type 1 or "g-" otherwise + targetId
                    // + "/". For example, type 2 with id 42 gives base + "g-42/".
                    String tag = noteAttachment.getNoteType() == 1 ? "v-" : "g-";
                    link = UserInfoPreference.getInstance().getUrlConf().getNote() + tag + noteAttachment.getTargetId() + "/";
                    CiwHelper.startActivity(null, link, AbStringUtils.nullOrString(noteAttachment.getTitle()));
                }

                // Only the mType 0 route and the built-URL fallback reach this point. Notes whose
                // uid is "IM_1d1" post no event.
                if (!noteAttachment.getUid().equals("IM_1d1")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("blockName", "IM消息区");
                    map.put("itemName", noteAttachment.getTitle());
                    map.put("noteId", noteAttachment.getTargetId());
                    map.put("link", link);
                    // chatFrom is null when the remote extension is absent or has no "chatFrom"
                    // key; otherwise it is the value's string form.
                    map.put("chatFrom", data.getRemoteExtension() == null ?
                            null : data.getRemoteExtension().get("chatFrom") != null
                            ? data.getRemoteExtension().get("chatFrom").toString() : null);
                    AnalysisUtils.getInstance().postBuryingPoint("IM", map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // Matches outgoing custom messages with a non-null attachment of type 23; the cast assumes
        // custom attachments are CustomAttachment.
        return item.getDirect() == MsgDirectionEnum.Out
                && (item.getMsgType() == MsgTypeEnum.custom
                && item.getAttachment() != null
                && ((CustomAttachment) item.getAttachment()).getType() == 23);
    }
}

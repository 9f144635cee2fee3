package com.solletia.im.ui.adapter.receive;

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

/**
 * 笔记接收
 */
public class NoteReceiveItemViewDelegate extends BaseMessageAdapter {

    /**
     * Passes the context, owning list adapter and mode straight to BaseMessageAdapter; the
     * inherited mType read in the click handler comes from there.
     */
    public NoteReceiveItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
    }

    @Override
    protected int getContentResId() {
        // bindHolder looks up rl_store, ll_container, sdv_store_logo, tv_store_title and
        // tv_forward, so this layout must define all of them.
        return R.layout.im_adapter_topic_message_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        // The cast relies on isForViewType having matched type 23, the attachment type this
        // delegate treats as a NoteAttachment.
        NoteAttachment noteAttachment = (NoteAttachment) message.getAttachment();
        holder.setText(R.id.tv_store_title, noteAttachment.getTitle());
        // Inner block: all four corners rounded by 8 on a light grey fill.
        GradientDrawable shape1 = new AbDrawableUtil(mContext).setCornerRadii(8.0F)
                .setBackgroundColor(R.color.service_cl_F9F9F9).build();
        holder.getView(R.id.rl_store).setBackground(shape1);
        // In GradientDrawable's x/y pair order (top-left, top-right, bottom-right, bottom-left),
        // this array leaves only the top-left corner square.
        GradientDrawable shape3 = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 8, 8}).setBackgroundColor(R.color.cl_ffffff)
                .build();
        holder.getView(R.id.ll_container).setBackground(shape3);
        //加载Logo图
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo))
                .setCornerRadii(8).setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setUrl(noteAttachment.getImg(), null)
                .builder();
        int[] colors = new int[]{mContext.getResources().getColor(R.color.service_cl_aaFF3B50), mContext
                .getResources().getColor(R.color.service_cl_ff5542)};
        // Button background: a left-to-right gradient between the two colours above, with corner
        // radius 12.
        GradientDrawable shape2 = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setCornerRadii(12.0F).build();
        holder.getView(R.id.tv_forward).setBackground(shape2);
        holder.setText(R.id.tv_forward, "查看笔记");
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays empty when no branch assigns it, and that empty value is what gets
                // reported to analytics.
                String link = "";
                if (mType == 0) {
                    // Without a target id nothing is opened in this mode, but the analytics step
                    // below still runs with an empty link.
                    if (!AbStringUtils.isNullOrEmpty(noteAttachment.getTargetId())) {
                        String url = "";
                        //笔记类型，1为视频笔记
                        if (noteAttachment.getNoteType() == 1) {
                            url = "ciw://note/video/detail";
                        } else {
                            url = "ciw://note/photo/detail";
                        }
                        link = url + "?id=" + noteAttachment.getTargetId() + "&uid=" + noteAttachment.getUid();
                        CiwHelper.startActivity(link);
                    }
                } else {
                    // The external-app path runs only when that package is installed and the
                    // attachment carries an appLink.
                    if (PackageUtils.checkAppInstalled(mContext, "com.mitano.hunbohui")) {
                        if (!TextUtils.isEmpty(noteAttachment.getAppLink())) {
                            Uri uri = Uri.parse(noteAttachment.getAppLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.setPackage("com.mitano.hunbohui");
                            // resolveActivity returns null when nothing in that package handles
                            // the URI. That avoids an ActivityNotFoundException and lets the code
                            // fall through to the web link.
                            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                                mContext.startActivity(intent);
                                // The early return skips the tracking call at the end of onClick,
                                // so it is made here. The analytics record below is also skipped
                                // on this path.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                        }
                    }
                    // Second choice: open httpLink in the in-app web view, with the title passed
                    // through AbStringUtils.nullOrString.
                    if (!TextUtils.isEmpty(noteAttachment.getHttpLink())) {
                        WebViewConfig.builder().setWebUrl(noteAttachment.getHttpLink())
                                .setWebTitle(AbStringUtils.nullOrString(noteAttachment.getTitle()))
                                .start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    //笔记类型 1为视频笔记
                    String perfix = noteAttachment.getNoteType() == 1 ? "v-" : "g-";
                    link = UserInfoPreference.getInstance().getUrlConf().getNote() + perfix + noteAttachment.getTargetId
                            () + "/";

                    CiwHelper.startActivity(null, link, AbStringUtils.nullOrString(noteAttachment.getTitle()));
                }
                // The analytics record is skipped only for the uid literal "IM_1d1". getUid() must
                // not be null here, because equals is called on it.
                if (!noteAttachment.getUid().equals("IM_1d1")) {
                    HashMap<String, String> userInfo = new HashMap<String, String>();
                    userInfo.put("blockName", "IM消息区");
                    userInfo.put("itemName", noteAttachment.getTitle());
                    userInfo.put("noteId", noteAttachment.getTargetId());
                    userInfo.put("link", link);
                    // Reads chatFrom from the message's remote extension map when the map and the
                    // entry exist; otherwise null is stored under that key.
                    userInfo.put("chatFrom",
                            message.getRemoteExtension() != null && message.getRemoteExtension().get("chatFrom") != null ? message.getRemoteExtension()
                                    .get("chatFrom").toString() : null);
                    // Posted under the key "IM" with the map built above.
                    AnalysisUtils.getInstance().postBuryingPoint("IM", userInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // The attachment null check comes before the cast, so short-circuiting rejects messages
        // without an attachment instead of casting null.
        return message.getDirect() == MsgDirectionEnum.In
                && message.getMsgType() == MsgTypeEnum.custom
                && message.getAttachment() != null
                && ((CustomAttachment) message.getAttachment()).getType() == 23;
    }
}

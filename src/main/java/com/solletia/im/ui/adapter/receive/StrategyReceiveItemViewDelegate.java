/*
 * Renders an incoming chat message whose custom attachment has type code 5 as a strategy card, and
 * wires up its taps. convert first sets the optional time header, long-press forwarding, and the
 * sender name and avatar using the shared MessageListAdapter. It then fills the card from the
 * StrategyAttachment. Tapping the card picks a destination by mType, which is set at construction:
 * 0 uses an in-app deep link, and any other value tries an external app link, then a web link,
 * then a configured URL. Paths that do not return early post an analytics event unless the
 * attachment uid is "IM_1d1".
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.im.PackageUtils;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.StrategyAttachment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @description 攻略
 */
public class StrategyReceiveItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private MessageListAdapter mAdapter;
    private Context mContext;
    private String mTeamId;
    /**
     * Set from the caller's from argument. A value of 0 sends card taps to the in-app deep link;
     * any other value sends them through the app-link, web-link, configured-URL chain.
     */
    private int mType;

    public StrategyReceiveItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int from) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = adapter;
        this.mType = from;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_receive_store;
    }

    @Override
    public boolean isForViewType(IMMessage iMMessage, int position) {
        // Matches incoming custom messages with attachment type code 5. The null check runs before
        // the cast, but a non-null attachment that is not a CustomAttachment would throw at the
        // cast.
        return iMMessage.getDirect() == MsgDirectionEnum.In && iMMessage.getMsgType() == MsgTypeEnum.custom && iMMessage.getAttachment() != null && ((CustomAttachment) iMMessage.getAttachment()).getType() == 5;
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage iMMessage, int position) {

        // The adapter decides for each message whether a time header shows. When shown, the header
        // gets a rounded background and a 24-hour year/month/day hour:minute pattern.
        if (mAdapter.needShowTime(iMMessage)) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable drawable = new AbDrawableUtil(mContext).setCornerRadii(10.0F).setBackgroundColor(R.color.im_cl_e0e3e6).build();
            holder.getView(R.id.tv_time).setBackground(drawable);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(iMMessage.getTime(), "yyyy/MM/dd HH:mm"));

        } else {
            holder.setVisible(R.id.tv_time, false);
        }


        //长按
        holder.getView(R.id.ll_container).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener the press is not consumed, so the container's click listener
                // may still fire when the finger lifts.
                if (mAdapter.mEventListener == null) {
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });

        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name), (ImageView) holder.getView(R.id.iv_member), (ImageView) holder.getView(R.id.iv_invited), iMMessage);

        String url = mAdapter.getAvatar(iMMessage.getFromAccount());
        // The avatar URL comes from the adapter by sender account and is drawn round, with a grey
        // stroke and placeholder.
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar)).setUrl(url, null).setRoundImage(true).setStroke(R.color.service_cl_eeeeee, 1).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar), v -> {
            // Goes to the store page only when the adapter exists, getGt() is nonzero and a store
            // id is set. Otherwise the tap does nothing beyond tracking.
            if (mAdapter == null || mAdapter.getGt() == 0 || AbStringUtils.isNullOrEmpty(mAdapter.getStoreId())) {

            } else {
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity").withString("store_id", mAdapter.getStoreId()).navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_name), v -> {
            // Name taps reuse the avatar handler, so both follow the same store-page rule.
            holder.getView(R.id.sdv_avatar).performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Assumes type-5 attachments are StrategyAttachment instances; any other class would throw
        // ClassCastException here.
        StrategyAttachment strategyAttachment = (StrategyAttachment) iMMessage.getAttachment();

        holder.setText(R.id.tv_store_title, strategyAttachment.getTitle());

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo)).setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8}).setPlaceHolder(R.color.service_cl_eeeeee).setStroke(R.color.service_cl_eeeeee, 1).setUrl(strategyAttachment.getImg(), null).builder();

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

        //查看攻略
        int[] colors = new int[]{
                mContext.getResources().getColor(R.color.service_cl_aaFF3B50),
                mContext.getResources().getColor(R.color.service_cl_ff5542)
        };
        GradientDrawable tvDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setCornerRadii(12.0F)
                .build();
        holder.getView(R.id.tv_forward).setBackground(tvDrawable);


        holder.setText(R.id.tv_forward, "查看攻略");
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts empty and is filled only on paths that fall through to the analytics
                // block, which records whatever value it holds.
                String link="";
                // With mType 0 and an empty targetId nothing opens, yet the event below still
                // posts with an empty link.
                if (mType==0) {
                    if (!AbStringUtils.isNullOrEmpty(strategyAttachment.getTargetId())){
                        link="ciw://zone/gonglve/get-detail?community_id=" + strategyAttachment.getTargetId()  + "&uid=" +strategyAttachment.getUid();
                        CiwHelper.startActivity(link);
                    }
                }else {
                    // Order of preference: first the external app via its app link, when that
                    // package is installed and the link is set; then the http link in a web view;
                    // then the configured strategy URL. The first two return early and skip the
                    // analytics event.
                    if (PackageUtils.checkAppInstalled(mContext, "com.mitano.hunbohui") && !TextUtils.isEmpty(strategyAttachment.getAppLink())){
                        Uri uri = Uri.parse(strategyAttachment.getAppLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Limiting the intent to that package keeps other apps from handling the
                        // link.
                        intent.setPackage("com.mitano.hunbohui");
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }else if (!TextUtils.isEmpty(strategyAttachment.getHttpLink())){
                        WebViewConfig.builder().setWebUrl(strategyAttachment.getHttpLink()).setWebTitle(AbStringUtils.nullOrString(strategyAttachment.getTitle())).start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }else{
                        // The fallback link is the configured prefix + targetId + "?uid=" + uid,
                        // read at click time.
                        link =UserInfoPreference.getInstance().getUrlConf().getGonglve() + strategyAttachment.getTargetId() + "?uid=" + strategyAttachment.getUid();
                        CiwHelper.startActivity(null, link, AbStringUtils.nullOrString(strategyAttachment.getTitle()));
                    }
                }

                // getUid() must be non-null here, since equals is called on it; only the exact uid
                // "IM_1d1" skips the event.
                if (!strategyAttachment.getUid().equals("IM_1d1")) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("blockName", "IM消息区");
                    hashMap.put("itemName", strategyAttachment.getTitle());
                    hashMap.put("gongLveId", strategyAttachment.getTargetId());
                    hashMap.put("link", link);
                    // chatFrom is null when there is no remote extension or no such key; otherwise
                    // it is the value's toString.
                    hashMap.put("chatFrom",iMMessage.getRemoteExtension()==null||iMMessage.getRemoteExtension().get("chatFrom")==null?null:iMMessage.getRemoteExtension().get("chatFrom").toString());
                    AnalysisUtils.getInstance().postBuryingPoint("IM", hashMap);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });


    }
}

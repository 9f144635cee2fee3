/*
 * Binds an outgoing strategy card from a StrategyAttachment: the time header, sender name and
 * avatar, a title with a cover image, and a gradient button. The list picks this delegate through
 * isForViewType and then calls convert with a recycled holder. All listeners, texts and
 * backgrounds are set again there, so a reused row shows this message's data. The shared
 * MessageListAdapter supplies the time-header decision, nickname rendering, avatars, master info
 * and the long-press listener. mType decides how a card tap is routed: with 0 it uses a ciw scheme
 * link; otherwise it tries an installed-app deep link, then an HTTP web view, then a configured
 * base URL.
 */
package com.solletia.im.ui.adapter.send;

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
import com.solletia.componentservice.base.route.JHRoute;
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

public class StrategySendItemViewDelegate implements ItemViewDelegate<IMMessage> {
    private Context mContext;
    private MessageListAdapter mAdapter;
    private String mTeamId;
    /**
     * Read only in the card click handler: 0 selects the ciw scheme route, and any other value
     * selects the app, web and config-URL fallbacks.
     */
    private int mType;

    public StrategySendItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        mAdapter = adapter;
        mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_send_strategy;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // custom attachment type 5: strategy
        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.custom
                && item.getAttachment() != null && ((CustomAttachment) item.getAttachment())
                .getType() == 5;
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage item, int position) {
        // needShowTime decides for each message whether the header appears. The false branch must
        // hide it explicitly, because the holder may come from a row that showed it.
        if (mAdapter.needShowTime(item)) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable drawableBg = new AbDrawableUtil(mContext)
                    .setCornerRadii(10)
                    .setBackgroundColor(R.color.im_cl_e0e3e6)
                    .build();
            holder.getView(R.id.tv_time).setBackground(drawableBg);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(item.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }
        // The listener is set on every bind so the captured position is current. With no event
        // listener it returns false, so the press is not consumed.
        holder.getView(R.id.ll_container).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mAdapter.mEventListener == null) {
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });
        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name), (ImageView) holder.getView(R.id.iv_member),
                (ImageView) holder.getView(R.id.iv_invited), item);
        // The avatar is looked up by the sender's account, unlike the text delegate, which asks
        // the adapter without an account.
        String userAvatar = mAdapter.getAvatar(item.getFromAccount());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(userAvatar, null)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // Avatar taps navigate only when getMasterId is positive. Master types 1, 2 and 3 each
        // open a different route, and any other type does nothing. Routes 1 and 3 pass the id as a
        // string via withString, while route 2 passes the raw value to JHRoute.
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getMasterId() > 0) {
                    if (mAdapter.getMasterType() == 1) {
                        ARouter.getInstance().build("/hbh_mall/master/MasterActivity")
                                .withString("store_master_id", "" + mAdapter.getMasterId())
                                .withString("store_master_type", "1").navigation();
                    } else if (mAdapter.getMasterType() == 2) {
                        JHRoute.start("/hbh_mall/hbh_album/WeddingAlbumDetail",
                                "storeMasterId", mAdapter.getMasterId());
                    } else if (mAdapter.getMasterType() == 3) {
                        ARouter.getInstance().build("/hbh_mall/detail/cameramanDetail")
                                .withString("photographerId", "" + mAdapter.getMasterId()).navigation();
                    }
                }
                // Click tracking runs whether or not a route was opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Like the cast elsewhere, this assumes isForViewType matched custom type 5.
        StrategyAttachment strategyAttachment = (StrategyAttachment) item.getAttachment();
        holder.setText(R.id.tv_store_title, strategyAttachment.getTitle());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo))
                .setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8})
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setUrl(strategyAttachment.getImg(), null).builder();

        GradientDrawable rectSlop = new AbDrawableUtil(mContext)
                .setCornerRadii(8)
                .setBackgroundColor(R.color.service_cl_F9F9F9)
                .build();
        holder.getView(R.id.rl_store).setBackground(rectSlop);

        GradientDrawable storeBg = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{0, 0,
                        8, 8,
                        8, 8,
                        8, 8})
                .setBackgroundColor(R.color.cl_ffffff)
                .build();
        holder.getView(R.id.ll_container).setBackground(storeBg);

        // The two colours form a left-to-right gradient for the button background.
        int[] colors = new int[2];
        colors[0] = mContext.getResources().getColor(R.color.service_cl_aaFF3B50);
        colors[1] = mContext.getResources().getColor(R.color.service_cl_ff5542);
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setCornerRadii(12)
                .build();
        holder.getView(R.id.tv_forward).setBackground(gradientDrawable);
        holder.setText(R.id.tv_forward, "查看攻略");
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stays null on the app-link and web paths, which return early. On the ciw
                // path it is an empty string unless a target id exists, and in that case nothing
                // is opened but analytics still records the empty link.
                String gongLveUrl = null;
                if(mType == 0){
                    gongLveUrl = "";
                    if (!AbStringUtils.isNullOrEmpty(strategyAttachment.getTargetId())) {
                        gongLveUrl = "ciw://zone/gonglve/get-detail?community_id=" + strategyAttachment.getTargetId()
                                + "&uid=" + strategyAttachment.getUid();
                        CiwHelper.startActivity(gongLveUrl);
                    }
                }else{
                    // The preferred route opens the app link with ACTION_VIEW when that package is
                    // installed and the link is non-empty. This path and the web path return
                    // early, so they skip the analytics post below.
                    if (PackageUtils.checkAppInstalled(mContext, "com.mitano.hunbohui") && !TextUtils.isEmpty(strategyAttachment.getAppLink())) {
                        Uri uri = Uri.parse(strategyAttachment.getAppLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                        // Tracking is done here because the return skips the shared tracking call
                        // at the end.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        // The second choice is a web view titled with the card title, where a null
                        // title is passed through nullOrString.
                        if (!TextUtils.isEmpty(strategyAttachment.getHttpLink())) {
                            WebViewConfig.builder()
                                    .setWebUrl(strategyAttachment.getHttpLink())
                                    .setWebTitle(AbStringUtils.nullOrString(strategyAttachment.getTitle()))
                                    .start();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        } else {
                            // The last resort appends the target id and uid to the configured
                            // prefix. For example, prefix P with target 42 and uid 7 gives
                            // P42?uid=7.
                            gongLveUrl = UserInfoPreference.getInstance().getUrlConf().getGonglve() + strategyAttachment.getTargetId() + "?uid=" + strategyAttachment.getUid();
                            CiwHelper.startActivity(null, gongLveUrl, AbStringUtils.nullOrString(strategyAttachment.getTitle()));
                        }
                    }
                }

                // Analytics is posted only for the ciw and config-URL paths, and only when the uid
                // differs from this literal. chatFrom comes from the remote extension map and is
                // null when the map or the key is missing.
                if (!strategyAttachment.getUid().equals("IM_1d1")) {
                    HashMap<String, String> confMap = new HashMap<>();
                    confMap.put("blockName", "IM消息区");
                    confMap.put("itemName", strategyAttachment.getTitle());
                    confMap.put("gongLveId", strategyAttachment.getTargetId());
                    confMap.put("link", gongLveUrl);
                    confMap.put("chatFrom", item.getRemoteExtension()!=null&&item.getRemoteExtension().get("chatFrom")!=null
                            ? item.getRemoteExtension().get("chatFrom").toString() : null);
                    AnalysisUtils.getInstance().postBuryingPoint("IM", confMap);
                }


                // This is the closing tracking call for the paths that did not return early.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

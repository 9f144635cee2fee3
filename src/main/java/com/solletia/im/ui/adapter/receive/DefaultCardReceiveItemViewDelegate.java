/*
 * Renders an incoming custom IM message whose attachment type counts as a default card as one chat
 * row, showing an optional timestamp, the sender's name and avatar, and a card with a title, an
 * image and a gradient action button. The delegate keeps the shared MessageListAdapter from its
 * constructor and calls back into it for time grouping, nickname badges, avatars, the store id and
 * the long-press listener. isForViewType picks the row, getItemViewLayoutId supplies its layout,
 * and convert binds one message each time a row is shown. The type int fixed at construction
 * decides whether a tap on the card opens the attachment's app link or its web link.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.DefaultCardAttachment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.util.MessageTypeUtils;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DefaultCardReceiveItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private Context mContext;
    private String mTeamId;
    private MessageListAdapter mAdapter;
    /**
     * 0 sends card taps to CiwHelper.startActivity with the app link; any other value opens the
     * HTTP link in a web view.
     */
    private int mType;

    public DefaultCardReceiveItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        mContext = context;
        mTeamId = teamId;
        mAdapter = adapter;
        mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_receive_store;
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // All four checks must pass. The attachment null check comes before the cast, and &&
        // short-circuits, so a custom message with no attachment returns false instead of
        // throwing.
        return message.getDirect() == MsgDirectionEnum.In
                && message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null
                && MessageTypeUtils.isDefaultCardType(((CustomAttachment) message.getAttachment()).getType());
    }

    @Override
    public void convert(ViewRecycleHolder holder, final IMMessage message, final int position) {
        // The adapter decides per message whether the stamp is shown, formatted to year, month,
        // day, hour and minute. The else branch hides it so a recycled holder does not keep the
        // previous row's stamp.
        if (mAdapter.needShowTime(message)) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable background = new AbDrawableUtil(mContext)
                    .setCornerRadii(10f)
                    .setBackgroundColor(R.color.im_cl_e0e3e6)
                    .build();
            holder.getView(R.id.tv_time).setBackground(background);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }

        holder.getView(R.id.ll_container).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false when no listener is set leaves the long press unconsumed.
                // Otherwise the position captured at bind time is passed on and the event is
                // consumed.
                if (mAdapter.mEventListener == null) {
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });
        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name)
                , (ImageView) holder.getView(R.id.iv_member)
                , (ImageView) holder.getView(R.id.iv_invited)
                , message);

        // The avatar URL is looked up by sender account and drawn round with a one-unit stroke,
        // using the same colour as the placeholder.
        String url = mAdapter.getAvatar(message.getFromAccount());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(url, null)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar), v -> {
            // Navigation to the store page needs a non-null adapter, a non-zero getGt() and a
            // non-empty store id. The tracking call still runs when these are not met.
            if (mAdapter != null && mAdapter.getGt() != 0 && !AbStringUtils.isNullOrEmpty(mAdapter.getStoreId())) {
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity").withString("store_id", mAdapter.getStoreId())
                        .navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_name), v -> {
            // A tap on the name row forwards to the avatar through performClick, so both use the
            // same store rule and both record a click.
            holder.getView(R.id.sdv_avatar).performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //内容
        final DefaultCardAttachment attachment = (DefaultCardAttachment) message.getAttachment();
        // The attachment is cast straight to DefaultCardAttachment, which relies on the
        // default-card type check in isForViewType.
        holder.setText(R.id.tv_store_title, attachment.getTitle());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo))
                .setCornerRadii(new float[]{8f, 8f, 0, 0, 0, 0, 8f, 8f})
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setUrl(attachment.getImg(), null).builder();
        GradientDrawable storeBackground = new AbDrawableUtil(mContext)
                .setCornerRadii(8f)
                .setBackgroundColor(R.color.service_cl_F9F9F9)
                .build();
        holder.getView(R.id.rl_store).setBackground(storeBackground);

        // In the usual eight-value order of x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, this leaves the top-left corner square and rounds the other three by 8.
        GradientDrawable containerBackground = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{0, 0, 8f, 8f, 8f, 8f, 8f, 8f})
                .setBackgroundColor(R.color.cl_ffffff)
                .build();
        holder.getView(R.id.ll_container).setBackground(containerBackground);

        // The two resource colours run left to right across the action button, which has a corner
        // radius of 12.
        int[] strColor = new int[]{mContext.getResources().getColor(R.color.service_cl_aaFF3B50),
                mContext.getResources().getColor(R.color.service_cl_ff5542)};
        GradientDrawable forwardBackground = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, strColor)
                .setCornerRadii(12f)
                .build();
        holder.getView(R.id.tv_forward).setBackground(forwardBackground);
        holder.setText(R.id.tv_forward, attachment.getButtonText());

        // A tap on the card opens getAppLink() through CiwHelper when mType is 0, and otherwise
        // opens getHttpLink() in a web view. The click is tracked after either branch.
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), v -> {
            if (mType == 0) {
                CiwHelper.startActivity(attachment.getAppLink());
            } else {
                WebViewConfig.builder()
                        .setWebUrl(attachment.getHttpLink())
                        .start();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}

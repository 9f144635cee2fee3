/*
 * Renders outgoing "default card" chat messages, whose custom attachment types MessageTypeUtils
 * decides. convert reads a DefaultCardAttachment and fills the title, image, optional price,
 * optional store name and button label, then draws the card backgrounds in code. Time visibility,
 * nickname with member and invited icons, avatar and long press are delegated to the shared
 * MessageListAdapter. A tap follows the attachment's app link when the constructor type is 0, or
 * opens its HTTP link in a web view otherwise.
 */
package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class DefaultCardSendItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private Context mContext;
    private MessageListAdapter mAdapter;
    /**
     * 0 selects the app-link route on tap; any other value opens the HTTP link in a web view.
     */
    private int mType;
    private String mTeamId;
    public DefaultCardSendItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = adapter;
        this.mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_send_strategy;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // Which attachment type numbers count as a default card is decided by
        // MessageTypeUtils.isDefaultCardType.
        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.custom
                && item.getAttachment() != null && MessageTypeUtils.isDefaultCardType(((CustomAttachment) item.getAttachment()).getType());
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage item, int position) {
        // Both branches set visibility because recycled holders keep the previous row's state.
        if(mAdapter.needShowTime(item)){
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(10.0F)
                    .setBackgroundColor(R.color.im_cl_e0e3e6).build();
            holder.getView(R.id.tv_time).setBackground(drawable);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(item.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }
        // The listener re-registers on each bind so the captured position matches this row.
        // Returning false when no listener is set leaves the long press unconsumed.
        holder.getView(R.id.ll_container).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mAdapter.mEventListener == null){
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });
        // This overload also fills the member and invited icons beside the name.
        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name), (ImageView) holder.getView(R.id.iv_member), (ImageView) holder.getView(R.id.iv_invited), item);
        String avatar = mAdapter.getAvatar(item.getFromAccount());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(avatar, null)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // The cast depends on isForViewType having accepted only types that MessageTypeUtils
        // treats as default cards.
        DefaultCardAttachment cardAttachment = (DefaultCardAttachment) item.getAttachment();
        holder.setText(R.id.tv_store_title, cardAttachment.getTitle());
        // Eight values give each corner its own radius. The image corners are set to pair with the
        // per-corner shape drawn on ll_container below.
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo))
                .setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8})
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setUrl(cardAttachment.getImg(), null)
                .builder();
        GradientDrawable drawable1 = new AbDrawableUtil(mContext)
                .setCornerRadii(8.0F)
                .setBackgroundColor(R.color.service_cl_F9F9F9).build();
        holder.getView(R.id.rl_store).setBackground(drawable1);
        // The container uses per-corner radii too, so its top-left corner is treated differently
        // from the other three.
        GradientDrawable drawable2 = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{0,0,8,8,8,8,8,8})
                .setBackgroundColor(R.color.service_cl_ffffff).build();
        holder.getView(R.id.ll_container).setBackground(drawable2);
        int[] colors = {mContext.getResources().getColor(R.color.service_cl_aaFF3B50),
                mContext.getResources().getColor(R.color.service_cl_ff5542)};
        GradientDrawable drawable3 = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setCornerRadii(12.0F)
                .build();
        holder.getView(R.id.tv_forward).setBackground(drawable3);
        // The button label comes from the attachment, unlike the fixed labels used by the album
        // and product cards.
        holder.setText(R.id.tv_forward, cardAttachment.getButtonText());
        // A null or empty price hides the price view, so recycled rows don't show a stale price.
        if(!AbStringUtils.isNullOrEmpty(cardAttachment.getPrice())){
            holder.setVisible(R.id.tv_price, true);
            holder.setText(R.id.tv_price, cardAttachment.getPrice());
        } else {
            holder.setVisible(R.id.tv_price, false);
        }
        if(!AbStringUtils.isNullOrEmpty(cardAttachment.getStoreName())){
            holder.setText(R.id.tv_store_name, cardAttachment.getStoreName());
            holder.setVisible(R.id.tv_store_name, true);
        } else {
            holder.setVisible(R.id.tv_store_name, false);
        }
        // Neither branch checks the link for null or empty before navigating, and the analytics
        // call runs after either branch.
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), view -> {
            if(mType == 0){
                CiwHelper.startActivity(cardAttachment.getAppLink());
            } else {
                WebViewConfig.builder()
                        .setWebUrl(cardAttachment.getHttpLink()).start();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}

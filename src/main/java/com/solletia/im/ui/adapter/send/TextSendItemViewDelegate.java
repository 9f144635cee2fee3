/*
 * Binds an outgoing text row with a time header, a read-receipt label, an avatar, an
 * emoji-rendered bubble and send-status indicators. isForViewType chooses the rows. With mType 1,
 * any text message whose sender account contains "s_" matches; otherwise only outgoing text
 * matches. convert fills a recycled holder and sets both states of each toggled view, so a reused
 * row does not keep the previous message's state.
 */
package com.solletia.im.ui.adapter.send;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.util.EmojiManager;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TextSendItemViewDelegate implements ItemViewDelegate<IMMessage> {
    private MessageListAdapter mAdapter;
    private Context mContext;
    private ObjectAnimator mObjectAnimator;
    private int mType;

    public TextSendItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        mContext = context;
        mAdapter = adapter;
        mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_send_text;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        if (mType == 1) {
            // Direction is not checked in this mode, so incoming messages from such accounts are
            // drawn on the sending side too.
            return item.getFromAccount().contains("s_") && item.getMsgType() == MsgTypeEnum.text;
        } else {
            return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.text;
        }
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage item, int position) {
        // The listener is re-registered each bind so the captured position matches this row. With
        // no event listener it returns false, leaving the press unconsumed.
        holder.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mAdapter.mEventListener == null) {
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });

        TextView txtReceipt = (TextView) holder.getView(R.id.tv_receipt_status);
        // The label reads as read when no acknowledgement is requested, or when the team ack count
        // is above 0. Only an ack-requested message with a count of 0 shows the unread text in the
        // accent colour.
        if (item.needMsgAck()) {
            if (item.getTeamMsgAckCount() > 0) {
                txtReceipt.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
                txtReceipt.setText(R.string.im_has_read);
            } else {
                txtReceipt.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
                txtReceipt.setText(R.string.im_no_read);
            }
        } else {
            txtReceipt.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
            txtReceipt.setText(R.string.im_has_read);
        }

        // The header must be hidden explicitly when not needed, since the holder may come from a
        // row that showed it.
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

        // The avatar comes from the adapter with no account argument, unlike the strategy
        // delegate's lookup by sender account.
        String userAvatar = mAdapter.getUserAvatar();
        FrescoLoaderUtils.getInstance().getFrescoBuilder(
                (SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(userAvatar, null)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.drawable.im_ic_user_avatar_default)
                .builder();

        // A new drawable is built per bind for the red bubble, with the same shape as the
        // plain-text item.
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(new float[]{8, 8,
                        0, 0,
                        8, 8,
                        8, 8})
                .build();
        holder.getView(R.id.tv_content).setBackground(gradientDrawable);

        ((TextView) holder.getView(R.id.tv_content)).setText(
                EmojiManager.getEmotionContent(mContext, (TextView) holder.getView(R.id.tv_content), item.getContent()));
        ((TextView) holder.getView(R.id.tv_content)).setMaxWidth(AbDisplayUtil.getDisplayWidth(130));

        // A failed message shows the left area with the fail icon, and a sending message shows it
        // with the progress indicator. Any other status hides the whole area, so its children are
        // left as they were.
        if (item.getStatus() == MsgStatusEnum.fail) {
            holder.setVisible(R.id.rl_left, true);
            holder.setVisible(R.id.message_item_progress, false);
            holder.setVisible(R.id.iv_fail, true);
        } else if (item.getStatus() == MsgStatusEnum.sending) {
            holder.setVisible(R.id.rl_left, true);
            holder.setVisible(R.id.message_item_progress, true);
            holder.setVisible(R.id.iv_fail, false);
        } else {
            holder.setVisible(R.id.rl_left, false);
        }
    }
}

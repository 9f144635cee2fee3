/*
 * Binds incoming plain-text messages into the content view supplied through BaseMessageAdapter.
 * bindHolder styles a white bubble and turns the text into a span string with emoji via
 * EmojiManager. It also caps the bubble width, routes tapped links to CiwHelper and forwards long
 * presses to the list adapter's event listener.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.BaseMessageAdapter;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.helper.LinkMovementMethodEx;
import com.solletia.im.ui.util.EmojiManager;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * @desc 接收文本
 */
public class TextMessageReceiveAdapter extends BaseMessageAdapter {
    /**
     * Kept apart from the base class so the long-press handler can reach mEventListener on the
     * list adapter.
     */
    private MessageListAdapter mAdapter;

    public TextMessageReceiveAdapter(Context context, MessageListAdapter adapter, int from) {
        super(context, adapter, from);
        this.mAdapter = adapter;
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_message_text_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage iMMessage, int position) {
        TextView content = (TextView) holder.getView(R.id.tv_content);
        content.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(new float[]{0,0,8,8,8,8,8, 8}).build());

        String text = iMMessage.getContent();
        SpannableString spannable = EmojiManager.getEmotionContent(mContext, content, text);
        // A maximum width makes long messages wrap within the bubble rather than widen it.
        content.setMaxWidth(AbDisplayUtil.getDisplayWidth(130));
        content.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
        content.setText(spannable);
        // Every tapped link is passed to CiwHelper.startActivity, and returning true reports the
        // tap as handled to LinkMovementMethodEx.
        content.setMovementMethod(new LinkMovementMethodEx(new LinkMovementMethodEx.LinkClickListener() {
            @Override
            public boolean onLinkClick(String link, CharSequence sequence) {
                CiwHelper.startActivity(link);
                return true;
            }
        }));
        //长按
        holder.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener the press is left unconsumed by returning false, so it is not
                // treated as a handled long press.
                if (mAdapter.mEventListener == null) {
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });
    }

    @Override
    public boolean isForViewType(IMMessage iMMessage, int position) {
        // Matches every incoming text message; unlike the custom-type delegates, no attachment is
        // inspected.
        return iMMessage.getDirect() == MsgDirectionEnum.In && iMMessage.getMsgType() == MsgTypeEnum.text;
    }
}

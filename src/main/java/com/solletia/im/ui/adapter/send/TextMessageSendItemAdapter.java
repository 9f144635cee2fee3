/*
 * Renders an outgoing plain-text message as a red bubble with white text and links, inside the
 * layout provided by BaseMessageAdapter. EmojiManager converts the message text. Link taps go to
 * CiwHelper with the tapped widget, and long presses go to the shared adapter's event listener
 * with the row position.
 */
package com.solletia.im.ui.adapter.send;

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

public class TextMessageSendItemAdapter extends BaseMessageAdapter {
    /**
     * The long-press handler reads mEventListener from this adapter at press time.
     */
    private MessageListAdapter mAdapter;

    public TextMessageSendItemAdapter(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
        mAdapter = adapter;
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_message_text_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage item, int position) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // The background is rebuilt on every bind; its zero corner pair sits in the second
        // position, where the rich-text bubble has it first.
        tvContent.setBackground(new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(new float[]{8, 8,
                        0, 0,
                        8, 8,
                        8, 8})
                .build());
        // The raw message text is used here, with no attachment involved. EmojiManager turns it
        // into a SpannableString carrying emoji.
        String content = item.getContent();
        SpannableString spannable = EmojiManager.getEmotionContent(mContext, tvContent, content);
        tvContent.setMaxWidth(AbDisplayUtil.getDisplayWidth(130));
        tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        // The link colour matches the body text, unlike the rich-text bubble, which gives links a
        // separate colour.
        tvContent.setLinkTextColor(mContext.getResources().getColor(R.color.white));
        tvContent.setText(spannable);
        // There is no address lookup here, unlike the rich-text delegate, so every link tap opens
        // from the widget.
        tvContent.setMovementMethod(new LinkMovementMethodEx((widget, span) -> {
            CiwHelper.startActivity(widget);
            return true;
        }));

        // The listener is set again on each bind so the captured position is current. It returns
        // false when no listener is registered.
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mAdapter.mEventListener == null) {
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);

                return true;
            }
        });
        holder.setVisible(R.id.fl_content_container, true);
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // This rule has no extra condition, so it accepts the same messages as
        // TextSendItemViewDelegate when that delegate's mType is not 1.
        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.text;
    }
}

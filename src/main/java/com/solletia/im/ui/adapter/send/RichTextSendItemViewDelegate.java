/*
 * Renders an outgoing rich-text custom message as an HTML-derived bubble inside the layout
 * supplied by BaseMessageAdapter, which calls getContentResId and bindHolder. isForViewType picks
 * the message. bindHolder then styles the TextView and turns the attachment's HTML into spans
 * through Html.fromHtml and EmojiManager. Link taps go to CiwHelper, and long presses go to the
 * shared MessageListAdapter's event listener.
 */
package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.RichTextAttachment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.BaseMessageAdapter;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.helper.LinkMovementMethodEx;
import com.solletia.im.ui.util.EmojiManager;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class RichTextSendItemViewDelegate extends BaseMessageAdapter {
    /**
     * The long-press handler reads this at press time, so a listener set on the adapter after
     * binding is still picked up.
     */
    private MessageListAdapter mAdapter;

    public RichTextSendItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
        mAdapter = adapter;
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_message_rich_text_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage item, int position) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // A new drawable is built on every bind, which gives the white bubble its shape; it is not
        // cached on the holder.
        tvContent.setBackground(new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{0, 0,
                        8, 8,
                        8, 8,
                        8, 8})
                .build());

        // The cast relies on isForViewType having matched custom type 25; any other attachment
        // class here would throw ClassCastException.
        RichTextAttachment attachment = (RichTextAttachment) item.getAttachment();
        // The content falls back to an empty string when the attachment or its content is null or
        // empty, so Html.fromHtml never gets null and the bubble is just blank.
        String content = "";
        if (attachment != null && !AbStringUtils.isNullOrEmpty(attachment.getContent())) {
            content = attachment.getContent();
        }
        // HTML tags become spans here, including link spans for anchors, before EmojiManager adds
        // emoji to the same Spanned.
        Spanned spanned = Html.fromHtml(content);
        SpannableStringBuilder spannable = EmojiManager.getEmotionContentBuilder(mContext, tvContent, spanned);
        tvContent.setMaxWidth(AbDisplayUtil.getDisplayWidth(130));
        tvContent.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
        // Links get their own colour, distinct from the body text, unlike the plain-text bubble.
        tvContent.setLinkTextColor(mContext.getResources().getColor(R.color.service_cl_2440B3));
        tvContent.setText(spannable);

        // The copy is needed because content is reassigned above and can't be captured by the
        // lambda. It holds the raw HTML, which getALink searches, not the rendered spans.
        String finalContent = content;
        tvContent.setMovementMethod(new LinkMovementMethodEx((widget, span) -> {
            // With mType 0, the tapped span's address is looked up in the raw HTML, and an empty
            // result falls back to opening from the widget. Any other mType always opens from the
            // widget.
            if (mType == 0) {
                String aLink = EmojiManager.getALink(finalContent, widget, span);
                if (AbStringUtils.isNullOrEmpty(aLink)) {
                    CiwHelper.startActivity(widget);
                } else {
                    CiwHelper.startActivity(aLink);
                }
            } else {
                CiwHelper.startActivity(widget);
            }
            return true;
        }));

        // The listener is re-registered on every bind so the captured position matches the row now
        // shown. Returning false when no listener is set leaves the long press unconsumed.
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
        holder.setVisible(R.id.fl_content_container, true);
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // custom attachment type 25: rich text
        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.custom
                && item.getAttachment() != null && ((CustomAttachment) item.getAttachment()).getType() == 25;
    }
}

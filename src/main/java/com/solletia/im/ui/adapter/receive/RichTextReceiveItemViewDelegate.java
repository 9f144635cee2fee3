/*
 * Renders an incoming custom message with attachment type 25 as HTML text in a rounded bubble. The
 * content is parsed with Html.fromHtml, then passed through EmojiManager to add emoji spans, and
 * shown in tv_content with a width cap. Link taps go through LinkMovementMethodEx and are routed
 * by the inherited mType. Long presses go to the owning MessageListAdapter's event listener
 * together with the bound position.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

public class RichTextReceiveItemViewDelegate extends BaseMessageAdapter {

    /**
     * Kept to reach the adapter's mEventListener on long press.
     */
    private MessageListAdapter mAdapter;

    public RichTextReceiveItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
        this.mAdapter = adapter;
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_message_rich_text_item;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // Only the top-left corner stays square; the other three are rounded by 8.
        GradientDrawable shape = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii
                (new float[]{0, 0, 8, 8, 8, 8, 8, 8}).build();
        tvContent.setBackground(shape);
        RichTextAttachment titleAttachment = (RichTextAttachment) message.getAttachment();
        String content = "";
        // A null attachment or empty content leaves an empty string, so Html.fromHtml always
        // receives a non-null value.
        if (titleAttachment != null && !AbStringUtils.isNullOrEmpty(titleAttachment.getContent())) {
            content = titleAttachment.getContent();
        }
        Spanned spanned = Html.fromHtml(content);
        SpannableStringBuilder spannableStringBuilder = EmojiManager.getEmotionContentBuilder(mContext, tvContent,
                spanned);
        // The width cap makes long text wrap inside the bubble.
        tvContent.setMaxWidth(AbDisplayUtil.getDisplayWidth(130));
        tvContent.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
        // Links use the same colour as the body text.
        tvContent.setLinkTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
        tvContent.setText(spannableStringBuilder);
        // content is reassigned above, so the lambda cannot capture it; this copy is effectively
        // final and can be captured.
        String html = content;
        tvContent.setMovementMethod(new LinkMovementMethodEx((link, text) -> {
            // In mode 0, the tapped link and text are matched back against the raw HTML through
            // EmojiManager.getALink. A non-empty result is opened in place of the span's URL;
            // otherwise the span URL is used. Other modes open the span URL directly.
            if (mType == 0) {
                String alink = EmojiManager.getALink(html, link, text);
                if (AbStringUtils.isNullOrEmpty(alink)) {
                    CiwHelper.startActivity(link);
                } else {
                    CiwHelper.startActivity(alink);
                }
            } else {
                CiwHelper.startActivity(link);
            }
            return true;
        }));
        holder.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener set, returning false leaves the long press unconsumed.
                // Otherwise the listener gets the view and the position captured at bind time.
                if (mAdapter.mEventListener == null) {
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // Accepts only inbound custom messages with a non-null attachment of type 25; the null
        // check runs before the cast.
        return message.getDirect() == MsgDirectionEnum.In && message.getMsgType() == MsgTypeEnum.custom
                && message.getAttachment() != null
                && ((CustomAttachment) message.getAttachment()).getType() == 25;
    }
}

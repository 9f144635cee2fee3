/*
 * Binds chat room messages into one styled TextView per row, and the attachment type picks the
 * layout. Pinned messages get an icon, white text, a three-line cap and clickable links. Barrage
 * messages get a color and optional icon chosen by their numeric type. Every other message is
 * shown as a colored name followed by its content. All branches go through getSpannableString,
 * which prefixes an optional icon placeholder and colors the name span. For pinned messages it
 * also runs checkLinks, which attaches spans that report the tapped URL to the listener set via
 * setOnClickLinkListener.
 */
package com.solletia.live.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.attachment.DanmuAttachment;
import com.solletia.componentservice.attachment.HistoryAttachment;
import com.solletia.componentservice.attachment.TopMsgAttachment;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.live.R;
import com.solletia.live.widget.CenterAlignImageSpan;
import com.solletia.live.widget.TopMsgTouchListener;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BarrageAdapter extends CommonRecyclerViewAdapter<ChatRoomMessage> {


    /**
     * Colors are cycled by row position, since convert indexes this array with position modulo its
     * length. With one entry every name gets the same color.
     */
    private int[] mTextColors = {R.color.service_cl_F77CFF};

    /**
     * May be null; link taps are then ignored.
     */
    private OnClickLinkListener mOnClickLinkListener;

    public BarrageAdapter(Context context) {
        super(context, R.layout.live_item_message);
    }

    private int userMsgIndex = 0;

    @Override
    protected void convert(ViewRecycleHolder holder, ChatRoomMessage data, int position) {
        // Rows are recycled, so the line cap and touch listener are reset before each bind.
        // Without this, a row that once showed a pinned message would keep its three-line limit
        // and touch listener.
        TextView tvMsg = (TextView) holder.getView(R.id.tv_msg);
        tvMsg.setMaxLines(Integer.MAX_VALUE);
        tvMsg.setOnTouchListener(null);
        if (data.getAttachment() instanceof TopMsgAttachment) {
            TopMsgAttachment attachment = (TopMsgAttachment) data.getAttachment();
            tvMsg.setText(getSpannableString(attachment.getMsg(), "",
                    ContextCompat.getColor(mContext, R.color.white),
                    mContext.getResources().getDrawable(R.drawable.live_ic_topmsg), true));
            // Pinned text is capped at three lines and gets TopMsgTouchListener. The true passed
            // above routes the text through checkLinks.
            tvMsg.setMaxLines(3);
            tvMsg.setOnTouchListener(new TopMsgTouchListener());
            Log.e("ChatRoom_Tag", "TopMsgAttachment:" + attachment.getType());
        } else if (data.getAttachment() instanceof DanmuAttachment) {
            //弹幕消息
            DanmuAttachment attachment = (DanmuAttachment) data.getAttachment();
            // Type 14 shows the VIP icon in the live_F09AFD color, 13 uses that color with no
            // icon, and 98 uses live_FFCA28. Any other type takes the white overload with no icon.
            // Content is empty in every case, so the whole message is treated as the name part and
            // colored.
            if (attachment.getType() == 14) {
                tvMsg.setText(getSpannableString(attachment.getMsg(), "",
                        ContextCompat.getColor(mContext, R.color.live_F09AFD),
                        mContext.getResources().getDrawable(R.drawable.live_ic_vip), false));
            } else if (attachment.getType() == 13) {
                tvMsg.setText(getSpannableString(attachment.getMsg(), "",
                        ContextCompat.getColor(mContext, R.color.live_F09AFD), null, false));
            } else if (attachment.getType() == 98) {
                tvMsg.setText(getSpannableString(attachment.getMsg(), "",
                        ContextCompat.getColor(mContext, R.color.live_FFCA28), null, false));
            } else {
                tvMsg.setText(getSpannableString(attachment.getMsg(), "", null, false));
            }
            Log.e("ChatRoom_Tag", "DanmuAttachment:" + attachment.getType());
        } else {
            //用户评论消息
            String name;
            String content;
            // History messages carry name and content in their attachment, while live messages
            // derive both from the message itself.
            if (data.getAttachment() instanceof HistoryAttachment) {
                HistoryAttachment historyAttachment = (HistoryAttachment) data.getAttachment();
                name = historyAttachment.getName();
                content = historyAttachment.getContent();
            } else {
                String nick;
                // Nickname precedence is the remote extension's nickname, then the chat room
                // extension's sender nick, then getFromNick. Outgoing messages then override this
                // with the current user's name.
                if (data.getRemoteExtension() != null && !TextUtils.isEmpty((String) data.getRemoteExtension().get("nickname"))) {
                    nick = (String) data.getRemoteExtension().get("nickname");
                } else if (data.getChatRoomMessageExtension() != null && !TextUtils.isEmpty(data.getChatRoomMessageExtension().getSenderNick())) {
                    nick = data.getChatRoomMessageExtension().getSenderNick();
                } else {
                    nick = data.getFromNick();
                }
                if (data.getDirect() == MsgDirectionEnum.Out) {
                    nick = UserInfoPreference.getInstance().getCurrentUserInfo().getUname();
                }
                name = nick;
                content = data.getContent();
            }
            //用户身份：2为客服
            Map<String, Object> en = data.getRemoteExtension();
            Drawable customerServiceBg = null;
            // Only a live_role of 2 picks the live_ic_helper drawable as the leading icon; any
            // other or missing value leaves the row without an icon.
            if (en != null && en.get("live_role") != null) {
                try {
                    if (2 == (int) en.get("live_role")) {
                        customerServiceBg = mContext.getResources().getDrawable(R.drawable.live_ic_helper);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            int index = position % mTextColors.length;
            // Names over six characters that contain one of these markers are cut to first three,
            // "...", last three, so a 10-character name becomes 9 characters.
            if (name.length() > 6) {
                if (name.contains("索票会员") || name.contains("手机用户") || name.contains("索票注册会员") || name.contains("婚芭莎会员") || name.startsWith
                        ("会员")) {
                    name = name.substring(0, 3) + "..." + name.substring(name.length() - 3);
                }
            }
            //追加主动回复内容
            String replyName = en != null ? (String) en.get("reply_at") : null;
            if (replyName != null) {
                name += replyName;
            }

            tvMsg.setText(getSpannableString(name, content, ContextCompat.getColor(mContext, mTextColors[index]), customerServiceBg, false));

        }

    }


    /**
     * Overload that colors the name white.
     */
    private SpannableString getSpannableString(String nickName, String
            content, Drawable customerServiceBg, boolean isChecked) {
        return getSpannableString(nickName, content,
                ContextCompat.getColor(mContext, R.color.white),
                customerServiceBg, isChecked);
    }

    /**
     * @param isTopMsg      是否是置顶消息（置顶消息的超链接需要额外处理，这里会进入checkLinks，由于textView设了这里就会导致不能滚动）
     */
    private SpannableString getSpannableString(String nickName, String content,
                                               int nickNameColor, Drawable drawable,
                                               boolean isTopMsg) {
        // Builds "[icon] " + name + separator + content. For name "Amy" and content "hi" with a
        // drawable, the text is "[icon] Amy： hi": the image covers 0-6, and the color runs from 6
        // to 1+6+5=12. That range includes the space after the placeholder and the whole "： "
        // separator.
        int imgLength = 0;
        String imgLabel = "[icon] ";
        int labelLength = 6;//图片占位符"[icon]"的长度（不含空格）
        // The "： " separator is added only when both parts are non-empty. Otherwise null parts
        // become empty strings, so the concatenation never contains "null".
        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(content)) {
            nickName = nickName + "： ";
        } else {
            if (nickName == null) {
                nickName = "";
            }
            if (content == null) {
                content = "";
            }
        }
        int tvLength = nickName.length();//名称长度
        String msg = nickName + content;
        if (drawable != null) {
            imgLength = 1;
            msg = imgLabel + msg;
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
        } else {
            // With no drawable the image span collapses to the empty range 0..0, and the name
            // color starts at index 0.
            labelLength = 0;
        }
        SpannableString styledText = new SpannableString(msg);
        styledText.setSpan(new CenterAlignImageSpan(drawable, 1), 0, labelLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(nickNameColor), labelLength, imgLength + labelLength + tvLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (isTopMsg) {
            return checkLinks(styledText);
        } else {
            return styledText;
        }
    }

    /**
     * 识别超链接
     */
    private SpannableString checkLinks(SpannableString styledText) {
        // Matches an http or https URL on either listed host, with an optional subdomain, up to
        // and including trailing whitespace or the end of the text. Each match gets its own span.
        Pattern pattern = Pattern.compile("(http|https):\\/\\/\\w*\\.?(wedding-site.example|photo-site.example)\\S*(\\s+|$)");
        Matcher matcher = pattern.matcher(styledText);

        while (matcher.find()) {
            // Captured per match, so each span reports its own URL text, including any trailing
            // whitespace the pattern consumed.
            final String group = matcher.group();
            styledText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnClickLinkListener != null) {
                        mOnClickLinkListener.onClickLink(group);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#FF0091EA"));
                }


            }, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return styledText;
    }


    /**
     * The field is read at click time, so a listener set after binding still receives taps.
     */
    public void setOnClickLinkListener(OnClickLinkListener onClickLinkListener) {
        mOnClickLinkListener = onClickLinkListener;
    }


    public interface OnClickLinkListener {
        void onClickLink(String link);
    }

}

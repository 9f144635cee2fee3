/*
 * Renders chat room messages as styled text in a list: a bind step picks the text, colour and icon
 * for each message by its attachment kind, and a builder assembles a SpannableString with an
 * optional leading icon and a coloured first part. Top messages also get clickable link spans,
 * whose clicks are sent to a listener set from outside. Bound views are recycled, so each bind
 * first restores the line limit and touch listener that an earlier top message may have changed.
 */
package com.solletia.live.room.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.im.attachment.DanmuAttachment
import com.solletia.componentservice.base.im.attachment.HistoryAttachment
import com.solletia.componentservice.base.im.attachment.TopMsgAttachment
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.live.R
import com.solletia.live.widget.CenterAlignImageSpan
import com.solletia.live.widget.TopMsgTouchListener
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.regex.Pattern
import timber.log.Timber

class BarrageAdapter(context: Context) : CommonRecyclerViewAdapter<ChatRoomMessage>(context, R.layout.live_item_message) {
    /**
     * Name colours are chosen by position modulo this array's size; with one entry every position
     * maps to index 0.
     */
    private val mTextColors = intArrayOf(
        R.color.service_cl_F77CFF,
    )
    /**
     * Stays null until a listener is set; link clicks then only record the tracking event.
     */
    private var mOnClickLinkListener: OnClickLinkListener? = null

    override fun convert(holder: ViewRecycleHolder, message: ChatRoomMessage?, position: Int) {
        val msgTv = holder.getView<TextView>(R.id.tv_msg)
        val attachment = message?.attachment
        // The layout's maxLines is stored in the view's tag on the first bind, so a recycled view
        // can drop the 3-line limit that top messages set.
        val defaultMaxLines = msgTv.getTag(R.id.tv_msg) as Int? ?: msgTv.maxLines.also { msgTv.setTag(R.id.tv_msg, it) }
        msgTv.maxLines = defaultMaxLines
        // Clears the touch listener that a top message may have left on this recycled view.
        msgTv.setOnTouchListener(null)
        if (attachment is TopMsgAttachment) {//置顶消息
            // Top messages are the only path that asks for link spans.
            msgTv.text = getSpannableString(attachment.msg, "",
                ContextCompat.getColor(mContext, R.color.white), ResourcesCompat.getDrawable(mContext.resources, R.drawable.live_ic_topmsg, null), true)
            msgTv.maxLines = 3
            msgTv.setOnTouchListener(TopMsgTouchListener())
            Timber.tag("ChatRoom_Tag").e("TopMsgAttachment:%s", attachment.type)
        } else if (attachment is DanmuAttachment) {
            // Each type value selects a colour and an optional icon; other values fall back to
            // white text with no icon.
            when (attachment.type) {
                98 -> {
                    msgTv.text = getSpannableString(attachment.msg, "",
                        ContextCompat.getColor(mContext, R.color.live_FFCA28), null)
                }
                13 -> {
                    msgTv.text = getSpannableString(attachment.msg, "",
                        ContextCompat.getColor(mContext, R.color.live_F09AFD), null)
                }
                14 -> {
                    msgTv.text = getSpannableString(attachment.msg, "",
                        ContextCompat.getColor(mContext, R.color.live_F09AFD),
                        ResourcesCompat.getDrawable(mContext.resources, R.drawable.live_ic_user_vip, null))
                }
                else -> {
                    msgTv.text = getSpannableString(attachment.msg, "")
                }
            }
            Timber.e("DanmuAttachment:%s", attachment.type)
        } else if (null != message) {//普通消息
            val name: String?
            val msg: String
            if (message.attachment is HistoryAttachment) {//历史聊天记录
                val historyAttachment = message.attachment as HistoryAttachment
                name = historyAttachment.name
                msg = historyAttachment.content
            } else {
                // The nickname comes from the remote extension's "nickname" if it is non-empty,
                // otherwise from the sender nick in the chat room extension, otherwise from
                // fromNick.
                val nickName = if (null != message.remoteExtension && !TextUtils.isEmpty(message.remoteExtension["nickname"] as String?)) message.remoteExtension["nickname"] as String?
                    else if (null != message.chatRoomMessageExtension && !TextUtils.isEmpty(message.chatRoomMessageExtension.senderNick))
                    message.chatRoomMessageExtension.senderNick else message.fromNick
                // 自己发出的消息显示当前用户名
                name = if (message.direct == MsgDirectionEnum.Out) UserInfoPreference.getInstance().currentUserInfo.uname else nickName
                msg = message.content
            }
            val liveRole = message.remoteExtension
            var nickDrawable: Drawable? = null
            // A "live_role" value of 2 adds the helper icon before the name.
            if (null != liveRole && null != liveRole["live_role"]) {
                try {
                    val role = liveRole["live_role"] as Int
                    if (2 == role) {
                        nickDrawable = ResourcesCompat.getDrawable(mContext.resources, R.drawable.live_ic_helper, null)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            val index = position % mTextColors.size

            // Names of 10 or more characters keep the first and last three, e.g. "abcdefghij"
            // becomes "abc...hij"; a 9-character name stays whole.
            val nick = if (name != null && name.length >= 10) name.substring(0, 3) + "..." + name.substring(name.length - 3) else name
            // A "reply_at" value is joined to the name, so it falls inside the coloured part.
            val replyAt = message.remoteExtension?.get("reply_at") as String?
            if (null != replyAt) {
                msgTv.text = getSpannableString(nick + replyAt, msg,
                    ContextCompat.getColor(mContext, mTextColors[index]), nickDrawable, false)
            } else {
                msgTv.text = getSpannableString(nick, msg,
                    ContextCompat.getColor(mContext, mTextColors[index]), nickDrawable, false)
            }
        }
    }

    /**
     * Builds "[icon] first： second"; the icon and separator appear only when their inputs are
     * present, and only the first part takes msg1Color.
     */
    private fun getSpannableString(msgOne: String?, msgTwo: String?,
                                   msg1Color: Int = ContextCompat.getColor(mContext, R.color.white), drawable1: Drawable? = null, needCheckLink: Boolean = false): SpannableString {
        var msgOne = msgOne
        var msgTwo = msgTwo
        // The separator is added only when both parts are non-empty; otherwise null parts become
        // empty strings.
        if (!TextUtils.isEmpty(msgOne) && !TextUtils.isEmpty(msgTwo)) {
            msgOne += "： "
            msgTwo = msgTwo!!
        } else {
            // With an empty first part its length is 0, so no text is coloured and the second part
            // keeps the view's own colour.
            msgOne = if (null == msgOne) "" else msgOne
            msgTwo = if (null == msgTwo) "" else msgTwo
        }
        val msgOneLength = msgOne.length
        val msg = msgOne + msgTwo
        var drawableWidth = 0
        var iconLength = 0
        var msgNew = msg
        // The 6 characters of "[icon]" are covered by the image span; drawableWidth counts the
        // space after them so the colour range starts there.
        if (null != drawable1) {
            // 图标占位 "[icon]"，其后的空格计入颜色区间
            iconLength = 6
            msgNew = "[icon] $msg"
            drawableWidth = 1
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
        }
        // For "Amy" and "hi" with an icon, the text is "[icon] Amy： hi": the image covers 0 to 6
        // and the colour covers 6 to 12, which is the space, the name and "： ". Without an icon
        // the colour covers 0 to 5.
        val mSpan = SpannableString(msgNew)
        // 设置图标
        mSpan.setSpan(CenterAlignImageSpan(drawable1, ImageSpan.ALIGN_BASELINE),
            0, iconLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置Span的颜色
        mSpan.setSpan(ForegroundColorSpan(msg1Color), iconLength, iconLength + drawableWidth + msgOneLength,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return if (needCheckLink) {
            checkLinks(mSpan)
        } else mSpan
    }


    private fun checkLinks(spannableString: SpannableString): SpannableString {
        // Any whitespace after a matched URL is part of the match, so it becomes part of the
        // clicked text.
        val matcher = Pattern.compile("(http|https)://\\w*\\.?(marry.example|market.example)\\S*(\\s+|$)").matcher(spannableString)
        while (matcher.find()) {
            // The matched text is captured for each span, so every link reports its own URL.
            val group = matcher.group()
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (null != mOnClickLinkListener) {
                        mOnClickLinkListener!!.onClickLink(group)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                // Link text is drawn without an underline and in a fixed colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#FF0091EA")
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

    /**
     * 设置链接点击监听
     *
     * @param onClickLinkListener
     */
    fun setOnClickLinkListener(onClickLinkListener: OnClickLinkListener) {
        // Replaces any listener set before.
        mOnClickLinkListener = onClickLinkListener
    }

    /**
     * Receives the full matched link text when a link span is tapped.
     */
    fun interface OnClickLinkListener {
        fun onClickLink(link: String)
    }

}

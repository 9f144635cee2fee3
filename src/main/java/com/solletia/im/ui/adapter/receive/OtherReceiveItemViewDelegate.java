/*
 * Fallback for incoming messages that no dedicated receive delegate renders. It matches any
 * inbound message that is not a tip, video, audio, image or text message. For custom messages, it
 * matches only those whose attachment is missing or has a type code outside the handled list. The
 * layout is a fixed placeholder and convert binds nothing, so every matched message looks the
 * same.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.util.Log;

import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 不确定的类型
 */
public class OtherReceiveItemViewDelegate implements ItemViewDelegate<IMMessage> {
    private Context mContext;
    private String mTeamId;
    private MessageListAdapter mAdapter;
    private int mType;

    public OtherReceiveItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        mContext = context;
        mTeamId = teamId;
        mAdapter = adapter;
        mType = type;
        Log.e(">>>>", "OtherReceiveItemViewDelegate");
    }

    @Override
    public int getItemViewLayoutId() {
        // Placeholder layout for unmatched messages; convert leaves it as inflated.
        return R.layout.im_adapter_no_define_type_view;
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // Only inbound messages qualify; outgoing ones are left to the other delegates.
        return getOther(message) && message.getDirect() == MsgDirectionEnum.In;
    }

    private boolean getOther(IMMessage message) {
        // A custom message passes only when getCustomMessage reports that its type has no
        // dedicated view. Example: a custom message with type 23 fails because 23 is listed, while
        // one with type 24 passes. Every other message type passes unless it is tip, video, audio,
        // image or text.
        return message.getMsgType() != MsgTypeEnum.tip
                && (!(message.getMsgType() == MsgTypeEnum.custom)
                || getCustomMessage(message))
                && message.getMsgType() != MsgTypeEnum.video
                && message.getMsgType() != MsgTypeEnum.audio
                && message.getMsgType() != MsgTypeEnum.image
                && message.getMsgType() != MsgTypeEnum.text;
    }

    // 自定义消息中没有专门展示方式的类型
    private boolean getCustomMessage(IMMessage message) {
        // A missing attachment counts as unhandled, and the null test short-circuits before any
        // cast. This list must stay in step with the type codes that dedicated delegates accept,
        // such as 4, 23 and 25 here. A new delegate whose code is not added would also be matched
        // by this fallback.
        return message.getAttachment() == null ||
                (((CustomAttachment) message.getAttachment()).getType() != 2
                        && ((CustomAttachment) message.getAttachment()).getType() != 1
                        && ((CustomAttachment) message.getAttachment()).getType() != 3
                        && ((CustomAttachment) message.getAttachment()).getType() != 6
                        && ((CustomAttachment) message.getAttachment()).getType() != 7
                        && ((CustomAttachment) message.getAttachment()).getType() != 25
                        && ((CustomAttachment) message.getAttachment()).getType() != 26
                        && ((CustomAttachment) message.getAttachment()).getType() != 27
                        && ((CustomAttachment) message.getAttachment()).getType() != 28
                        && ((CustomAttachment) message.getAttachment()).getType() != 29
                        && ((CustomAttachment) message.getAttachment()).getType() != 5
                        && ((CustomAttachment) message.getAttachment()).getType() != 30
                        && ((CustomAttachment) message.getAttachment()).getType() != 4
                        && ((CustomAttachment) message.getAttachment()).getType() != 22
                        && ((CustomAttachment) message.getAttachment()).getType() != 23);
    }

    /**
     * Nothing to bind; the inflated placeholder is the whole display.
     */
    @Override
    public void convert(ViewRecycleHolder holder, IMMessage message, int position) {

    }
}

/*
 * Catch-all row for outgoing messages whose kind has no dedicated handler here. It rejects tip,
 * video, audio, image and text messages, and custom messages whose attachment type is in a fixed
 * list of handled codes. A custom message with a null attachment is accepted. convert binds
 * nothing, so each matched row shows the fixed layout unchanged. The stored context, team id,
 * adapter and type are not read by the shown code.
 */
package com.solletia.im.ui.adapter.send;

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

public class OtherSendItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private Context mContext;
    private String mTeamId;
    private MessageListAdapter mAdapter;
    private int mType;

    public OtherSendItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = adapter;
        this.mType = type;
        Log.e(">>>>","OtherReceiveItemViewDelegate");
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_adapter_no_define_type_view;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // An outgoing message qualifies only when getOther accepts it.
        return getOther(item) && item.getDirect() == MsgDirectionEnum.Out;
    }

    /**
     * A message passes when its type is not one of the five excluded types, and, for custom
     * messages, when getCustomMessage also accepts it. For example, custom type 23 is rejected,
     * while custom type 24 or a non-custom type outside the five (such as location) is accepted.
     */
    private boolean getOther(IMMessage item) {
        return item.getMsgType() != MsgTypeEnum.tip
                && (item.getMsgType() != MsgTypeEnum.custom || getCustomMessage(item))
                && item.getMsgType() != MsgTypeEnum.video
                && item.getMsgType() != MsgTypeEnum.audio
                && item.getMsgType() != MsgTypeEnum.image
                && item.getMsgType() != MsgTypeEnum.text;
    }

    /**
     * Returns true for a null attachment. Otherwise it casts to CustomAttachment and returns true
     * only when the type code is none of the sixteen listed codes, -1 included.
     */
    private boolean getCustomMessage(IMMessage item) {
        return (item.getAttachment() == null
                || (((CustomAttachment) item.getAttachment()).getType() != 2
                && ((CustomAttachment) item.getAttachment()).getType() != 1
                && ((CustomAttachment) item.getAttachment()).getType() != 3
                && ((CustomAttachment) item.getAttachment()).getType() != 6
                && ((CustomAttachment) item.getAttachment()).getType() != 7
                && ((CustomAttachment) item.getAttachment()).getType() != 25
                && ((CustomAttachment) item.getAttachment()).getType() != 26
                && ((CustomAttachment) item.getAttachment()).getType() != 27
                && ((CustomAttachment) item.getAttachment()).getType() != 28
                && ((CustomAttachment) item.getAttachment()).getType() != 29
                && ((CustomAttachment) item.getAttachment()).getType() != 5
                && ((CustomAttachment) item.getAttachment()).getType() != 30
                && ((CustomAttachment) item.getAttachment()).getType() != -1
                && ((CustomAttachment) item.getAttachment()).getType() != 4
                && ((CustomAttachment) item.getAttachment()).getType() != 22
                &&((CustomAttachment) item.getAttachment()).getType() != 23));
    }

    /**
     * Empty on purpose of the layout: nothing per-message is bound, so recycled rows need no
     * reset.
     */
    @Override
    public void convert(ViewRecycleHolder holder, IMMessage data, int position) {

    }

}

/*
 * Supplies the row for an outgoing custom message whose attachment type is -1, using the fixed
 * comeback-tip layout. The checks run left to right, so the attachment is cast to CustomAttachment
 * only after direction, custom type and non-null all pass. convert binds nothing, so the row shows
 * only what the layout itself holds.
 */
package com.solletia.im.ui.adapter.send

import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.im.attachment.CustomAttachment
import com.solletia.im.R
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * @Description:用户回归提示
 */
class ComeBackTipItemViewDelegate : ItemViewDelegate<IMMessage> {
    override fun getItemViewLayoutId() = R.layout.im_item_send_comeback_tip

    // attachment type -1 marks the user's come-back tip
    override fun isForViewType(item: IMMessage, position: Int) =
        item.direct == MsgDirectionEnum.Out
                && item.msgType == MsgTypeEnum.custom
                && item.attachment != null
                && (item.attachment as CustomAttachment).type == -1


    override fun convert(holder: ViewRecycleHolder, t: IMMessage?, position: Int) {


    }

}

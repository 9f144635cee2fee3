/*
 * Renders every tip message as a single text row that shows the message content on a rounded
 * background of one fixed color, rebuilt on each bind.
 */
package com.solletia.im.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.im.R;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class WithdrawMessageAdapter implements ItemViewDelegate<IMMessage> {

    private MessageListAdapter mAdapter;
    private Context mContext;

    public WithdrawMessageAdapter(Context context, MessageListAdapter adapter) {
        this.mContext = context;
        this.mAdapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_adapter_withdraw_message_item;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        return item.getMsgType()== MsgTypeEnum.tip;
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage message, int position) {
        holder.setText(R.id.tv_content, message.getContent());
        GradientDrawable top = new AbDrawableUtil(mContext)
                .setCornerRadii(10).setBackgroundColor(R.color.im_cl_E0E2E6).build();
        holder.getView(R.id.tv_content).setBackground(top);
    }

}

/*
 * Renders an outgoing custom message of attachment type 30 the same way as the receive delegate,
 * but in a red bubble with white text. The list lookup and creation come from that class's
 * questionList, and a tap on a question sends it through its shared sendQuestion.
 */
package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.SelfHelpQuestionAnswerAttachment;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.BaseMessageAdapter;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.adapter.QuestionAdapter;
import com.solletia.im.ui.adapter.receive.SelfHelpQuestionAnswerReceiveItemViewDelegate;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * 自己发出的自助问答（自定义消息类型 30）：红色气泡，白色的标题和问题，点击问题同样发出该问题
 */
public class SelfHelpQuestionAnswerSendItemViewDelegate extends BaseMessageAdapter {

    public SelfHelpQuestionAnswerSendItemViewDelegate(Context context, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_message_text_item;
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // Direction Out is the only check that differs from the receive delegate, so the two
        // delegates never match the same message.
        return message.getDirect() == MsgDirectionEnum.Out && message.getMsgType() == MsgTypeEnum.custom
                && message.getAttachment() instanceof CustomAttachment
                && ((CustomAttachment) message.getAttachment()).getType() == 30;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        SelfHelpQuestionAnswerAttachment attachment = (SelfHelpQuestionAnswerAttachment) message.getAttachment();
        TextView tvContent = holder.getView(R.id.tv_content);
        LinearLayout bubble = (LinearLayout) tvContent.getParent();
        // The second radius pair is 0 here, whereas the receive bubble zeroes the first pair.
        bubble.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(new float[]{8, 8, 0, 0, 8, 8, 8, 8}).build());
        tvContent.setMaxWidth(AbDisplayUtil.getDisplayWidth(130));
        tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        tvContent.setText(AbStringUtils.nullOrString(attachment.getTitle()));

        // There is no team-id override here, so a tap replies to the session this message belongs
        // to.
        final String sessionId = message.getSessionId();
        RecyclerView rvQuestions = SelfHelpQuestionAnswerReceiveItemViewDelegate.questionList(bubble);
        // Passes 1 where the receive side passes 0; the layout and the click handling are the
        // same.
        QuestionAdapter questionAdapter = new QuestionAdapter(mContext, 1, R.layout.im_adapter_self_help_question_list,
                questionVo -> {
                    SelfHelpQuestionAnswerReceiveItemViewDelegate.sendQuestion(mContext, sessionId, questionVo);
                    return kotlin.Unit.INSTANCE;
                });
        rvQuestions.setAdapter(questionAdapter);
        // The questions are copied, and a null list becomes empty so that the line below sets the
        // view to GONE.
        questionAdapter.setData(attachment.getQaQus() == null
                ? new ArrayList<>() : new ArrayList<>(attachment.getQaQus()));
        rvQuestions.setVisibility(questionAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}

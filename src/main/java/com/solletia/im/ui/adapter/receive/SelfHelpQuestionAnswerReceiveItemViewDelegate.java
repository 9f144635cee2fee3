/*
 * Renders an incoming custom message whose CustomAttachment type is 30 as a white bubble, with the
 * title text above a clickable list of questions. isForViewType selects the message. bindHolder
 * restyles the reused text-item layout and fills the list. questionList adds the RecyclerView to
 * the bubble the first time it is needed. A tap on a question calls sendQuestion, which builds a
 * team text message, sends it, and passes it to the chat screen; the send-side delegate reuses
 * both static helpers.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.solletia.im.ui.activity.ChatRoomActivity;
import com.solletia.im.ui.helper.MessageHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收到的自助问答（自定义消息类型 30）：标题下列出常见问题，点击问题即把问题作为文本消息发出
 */
public class SelfHelpQuestionAnswerReceiveItemViewDelegate extends BaseMessageAdapter {

    /**
     * Team id given at construction; when it is null or empty, the message's own session id
     * becomes the reply target.
     */
    private final String mTeamId;

    public SelfHelpQuestionAnswerReceiveItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        super(context, adapter, type);
        mTeamId = teamId;
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_adapter_message_text_item;
    }

    @Override
    public boolean isForViewType(IMMessage message, int position) {
        // The instanceof test runs before the cast, so custom messages with another or a missing
        // attachment fall through to other delegates; direction In keeps this apart from the
        // send-side delegate.
        return message.getDirect() == MsgDirectionEnum.In && message.getMsgType() == MsgTypeEnum.custom
                && message.getAttachment() instanceof CustomAttachment
                && ((CustomAttachment) message.getAttachment()).getType() == 30;
    }

    @Override
    protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
        // Precondition: a type-30 attachment is a SelfHelpQuestionAnswerAttachment, otherwise this
        // cast throws ClassCastException.
        SelfHelpQuestionAnswerAttachment attachment = (SelfHelpQuestionAnswerAttachment) message.getAttachment();
        TextView tvContent = holder.getView(R.id.tv_content);
        LinearLayout bubble = (LinearLayout) tvContent.getParent();
        bubble.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 8, 8}).build());
        tvContent.setMaxWidth(AbDisplayUtil.getDisplayWidth(130));
        tvContent.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
        tvContent.setText(AbStringUtils.nullOrString(attachment.getTitle()));

        // A tap replies to the team id from the constructor when one was given, otherwise to the
        // session the message came from.
        final String sessionId = AbStringUtils.isNullOrEmpty(mTeamId) ? message.getSessionId() : mTeamId;
        // Row views are recycled, so the list is looked up by id and created only when this bubble
        // does not have one yet.
        RecyclerView rvQuestions = questionList(bubble);
        // A new adapter is built on each bind so the click callback captures this message's
        // sessionId; the 0 passed here is the only adapter argument that differs from the send
        // side, which passes 1.
        QuestionAdapter questionAdapter = new QuestionAdapter(mContext, 0, R.layout.im_adapter_self_help_question_list,
                questionVo -> {
                    sendQuestion(mContext, sessionId, questionVo);
                    return kotlin.Unit.INSTANCE;
                });
        rvQuestions.setAdapter(questionAdapter);
        // The questions are copied into a new ArrayList, and a null list becomes empty.
        questionAdapter.setData(attachment.getQaQus() == null
                ? new ArrayList<>() : new ArrayList<>(attachment.getQaQus()));
        // Setting GONE for an empty list also hides a list that a recycled row had left visible.
        rvQuestions.setVisibility(questionAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 问题列表放在标题下面，气泡里只加一次
     */
    public static RecyclerView questionList(LinearLayout bubble) {
        RecyclerView rvQuestions = bubble.findViewById(R.id.rv_question);
        if (rvQuestions == null) {
            rvQuestions = new RecyclerView(bubble.getContext());
            rvQuestions.setId(R.id.rv_question);
            rvQuestions.setLayoutManager(new LinearLayoutManager(bubble.getContext()));
            rvQuestions.setNestedScrollingEnabled(false);
            bubble.addView(rvQuestions, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return rvQuestions;
    }

    /**
     * 把点击的问题作为文本消息发到会话里（扩展字段 contentType 17、contentTarget 为问题 id，
     * 与进入聊天时的自助问题相同），并加到聊天列表
     */
    public static void sendQuestion(Context context, String sessionId, SelfHelpQuestionAnswerAttachment.QuestionVo questionVo) {
        // Nothing is sent when there is no target session or the question has no text; questionVo
        // itself must not be null.
        if (AbStringUtils.isNullOrEmpty(sessionId) || AbStringUtils.isNullOrEmpty(questionVo.getDesc())) {
            return;
        }
        IMMessage im = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, questionVo.getDesc());
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", 17);
        map.put("contentTarget", String.valueOf(questionVo.getId()));
        im.setRemoteExtension(map);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        config.enablePushNick = true;
        im.setConfig(config);
        im.setMsgAck();
        MessageHelper.getInstance().sendMessage(im, 0);
        // Only a ChatRoomActivity context receives the message through onMsgSend; from any other
        // context the message is still sent, but no screen is told about it here.
        if (context instanceof ChatRoomActivity) {
            ((ChatRoomActivity) context).onMsgSend(im);
        }
    }
}

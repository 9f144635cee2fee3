/*
 * Binds one line of a comment's inline reply preview as a single coloured text. The line holds the
 * author name, an optional 回复 connector with the target name, a full-width colon and the reply
 * content. Tapping the line reports the reply's id and author to the content click listener, which
 * CommentAdapter sets each time it creates this adapter.
 */
package com.solletia.bbs.topic.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.topic.vo.ReplyItemVo;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @description: 回复列表的适配器
 */
public class ReplyAdapter extends CommonRecyclerViewAdapter<ReplyItemVo> {

    public ReplyAdapter(Context context) {
        super(context, R.layout.bbs_item_reply_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final ReplyItemVo replyItemVo, int position) {
        TextView mContent = holder.getView(R.id.text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Start offset of the next segment, so each colour span covers only the text just
        // appended.
        int currentLength = 0;
        // Without an author name nothing is appended, and the line is shown empty.
        if (replyItemVo.getUser() != null && !TextUtils.isEmpty(replyItemVo.getUser().getUname())) {
            String replyName = replyItemVo.getUser().getUname();
            builder.append(replyName);
            SpanUtils.addColorSpan(builder, 0, builder.length(), R.color.service_cl_666666);
            currentLength += replyName.length();
            if (null != replyItemVo.getTo_user() && !TextUtils.isEmpty(replyItemVo. getTo_user().getUname())) {
                builder.append(" 回复 ");
                SpanUtils.addColorSpan(builder, currentLength, builder.length(), R.color.service_cl_333333);
                // The connector " 回复 " is four characters long. For Ann replying to Bo, the spans
                // cover 0-3 for the name, 3-7 for the connector, 7-9 for the target and 9-10 for
                // the colon, and the content starts at 10.
                currentLength += 4;
                String toReplyName = replyItemVo.getTo_user().getUname();
                builder.append(toReplyName);
                SpanUtils.addColorSpan(builder, currentLength, builder.length(), R.color.service_cl_666666);
                currentLength += toReplyName.length();
            }
            builder.append("：");
            SpanUtils.addColorSpan(builder, currentLength, builder.length(), R.color.service_cl_666666);
            currentLength += 1;
            if (replyItemVo.getInfo() != null && !TextUtils.isEmpty(replyItemVo.getInfo().getContent())) {
                builder.append(replyItemVo.getInfo().getContent());
                SpanUtils.addColorSpan(builder, currentLength, builder.length(), R.color.service_cl_333333);
            }
        }
        mContent.setText(builder);
        mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported only when both the info and the user exist.
                if (replyItemVo.getInfo() != null && replyItemVo.getUser() != null) {
                    onContentClickListenner.onClick(replyItemVo.getInfo().getReply_id(), replyItemVo.getUser().getUname());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Set by CommentAdapter right after it creates this adapter during a comment row bind.
     */
    private OnContentClickListenner onContentClickListenner;

    public void setOnContentClickListenner(OnContentClickListenner onContentClickListenner) {
        this.onContentClickListenner = onContentClickListenner;
    }

    public interface OnContentClickListenner {
        void onClick(String replyId, String replyName);
    }

}

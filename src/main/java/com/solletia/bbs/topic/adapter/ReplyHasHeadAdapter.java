/*
 * Binds one reply in the avatar style used under a comment. The row shows the avatar with a
 * tap-through to a store or user page, the name, an optional 回复 target prefix before the content,
 * a relative time, and a button that deletes or replies. Button taps go to the bottom-button
 * listener, which CommentAdapter sets on every bind and turns into its own callbacks by adding the
 * comment's id and row position.
 */
package com.solletia.bbs.topic.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.topic.vo.ReplyItemVo;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;

/**
 * @description: 页面详情界面评论回复适配器 ，带有 头像的。
 */
public class ReplyHasHeadAdapter extends CommonRecyclerViewAdapter<ReplyItemVo> {

    public ReplyHasHeadAdapter(Context context) {
        super(context, R.layout.bbs_item_reply_has_head);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final ReplyItemVo replyItemVo, final int position) {
        AvatarView mAvatarView = holder.getView(R.id.user_image);//头像
        TextView mUserNameTxt = holder.getView(R.id.user_name);//用户名
        TextView mContentTv = holder.getView(R.id.reply_content);//回复内容
        TextView mCommentTimeTv = holder.getView(R.id.reply_time);//时间
        TextView mReplyBtn = holder.getView(R.id.reply_btn);//删除或者回复按钮
        View mSpotView = holder.getView(R.id.time_spot);
        if (replyItemVo != null) {
            if (replyItemVo.getUser() != null) {
                //点击头像跳转逻辑
                if (!TextUtils.isEmpty(replyItemVo.getUser().getStore_id())) {
                    mAvatarView.setOnClickListener((View v) -> {
                        JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", replyItemVo.getUser().getStore_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else if (replyItemVo.getUser().getUid() != null) {
                    mAvatarView.setOnClickListener((View v) -> {
                        JHRoute.start("/bbs/BbsMineActivity", "user_id", replyItemVo.getUser().getUid());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    mAvatarView.setOnClickListener(null);
                }
                // A null image URL leaves the avatar image unchanged, but the vest mark is still
                // updated from official_flag.
                if (replyItemVo.getUser().getImg_url() != null) {
                    mAvatarView.setAvatarUrl(replyItemVo.getUser().getImg_url());
                }
                mAvatarView.isVest(replyItemVo.getUser().getOfficial_flag() == 1);
                if (!TextUtils.isEmpty(replyItemVo.getUser().getUname())) {
                    mUserNameTxt.setText(replyItemVo.getUser().getUname());
                } else {
                    mUserNameTxt.setText("");
                }
            }

            if (replyItemVo.getInfo() != null) {
                if (!TextUtils.isEmpty(replyItemVo.getInfo().getContent())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // When the target user has a name, a prefix such as 回复 Bo： is placed before
                    // the content.
                    if (replyItemVo.getTo_user() != null && !TextUtils.isEmpty(replyItemVo.getTo_user().getUname())) {
                        builder.append("回复 ");
                        builder.append(replyItemVo.getTo_user().getUname() + "：");
                        int nameEnd = builder.length();
                        // Indices 0 to 2 cover the two characters 回复. The colour then runs from
                        // the space at index 2 up to and including the colon; for Bo, nameEnd is
                        // 6.
                        SpanUtils.addStyleSpan(builder, 0, 2, Typeface.NORMAL);
                        SpanUtils.addColorSpan(builder, 2, nameEnd, R.color.service_cl_333333);
                        SpanUtils.addStyleSpan(builder, nameEnd, builder.length(), Typeface.BOLD);
                    }
                    builder.append(replyItemVo.getInfo().getContent());
                    mContentTv.setText(builder);
                } else {
                    mContentTv.setText("");
                }
                // create_time is in seconds, and 0 hides both the time and its dot.
                if (replyItemVo.getInfo().getCreate_time() != 0) {
                    mCommentTimeTv.setVisibility(View.VISIBLE);
                    mSpotView.setVisibility(View.VISIBLE);
                    try {
                        // The seconds are widened into long milliseconds and formatted as
                        // yyyy-MM-dd HH:mm:ss, and that string is then read back into the relative
                        // text. This chain can throw ParseException.
                        mCommentTimeTv.setText(AbDateTimeUtils.getSpecialTime(AbDateTimeUtils.getStringByFormat(replyItemVo.getInfo().getCreate_time() * 1000L,
                                "yyyy-MM-dd HH:mm:ss")));
                    } catch (ParseException e) {
                        // If parsing fails, the time and the dot are hidden rather than showing
                        // stale text.
                        e.printStackTrace();
                        mCommentTimeTv.setVisibility(View.GONE);
                        mSpotView.setVisibility(View.GONE);
                    }
                } else {
                    mCommentTimeTv.setVisibility(View.GONE);
                    mSpotView.setVisibility(View.GONE);
                }
                //删除或回复
                if (replyItemVo.getInfo().getIs_delete() != null) {
                    //可以删除
                    if (replyItemVo.getInfo().getIs_delete().equals("1")) {
                        // An is_delete of "1" makes this a delete button. Any other non-null value
                        // makes it a reply button.
                        mReplyBtn.setText("删除");
                        mReplyBtn.setOnClickListener((View v) -> {
                            // The position passed here is this adapter's own row. CommentAdapter
                            // drops it and reports the comment's row instead.
                            mOnBottomBtnClickListener.onDelete(replyItemVo.getInfo().getReply_id(), position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {//回复
                        mReplyBtn.setText("回复");
                        mReplyBtn.setOnClickListener((View v) -> {
                            // A missing author sends an empty name.
                            mOnBottomBtnClickListener.onReply(replyItemVo.getInfo().getReply_id(), replyItemVo.getUser() != null ? replyItemVo.getUser().getUname() : "");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                } else {
                    // A null is_delete blanks the button text and removes its click handler.
                    mReplyBtn.setText("");
                    mReplyBtn.setOnClickListener(null);
                }
            }
        }

    }

    /**
     * Set by CommentAdapter right after it creates this adapter. The delete and reply buttons call
     * it directly.
     */
    private OnBottomBtnClickListener mOnBottomBtnClickListener;

    public void setOnBottomBtnClickListener(OnBottomBtnClickListener listener) {
        this.mOnBottomBtnClickListener = listener;
    }

    public interface OnBottomBtnClickListener {

        void onDelete(String replyId, int position);

        void onReply(String replyId, String replyName);

    }

}

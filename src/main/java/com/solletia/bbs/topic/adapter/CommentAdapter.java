/*
 * Binds one comment row of a discussion list: the author's avatar, name and level badge, the
 * comment text, images and relative time, the recommended and topped flags, a reply preview, and
 * one button that either replies or deletes. Each bind creates a new image adapter and a new
 * nested reply adapter, and stores them in fields that later steps of the same bind read. The
 * hasHeadImg flag chooses the nested adapter: ReplyHasHeadAdapter for the avatar style, or the
 * inline ReplyAdapter. Taps inside the nested list are passed on to this adapter's own listeners,
 * with the comment's reply_id and the row position added. Tapping the row itself opens
 * CommentDetailsActivity.
 */
package com.solletia.bbs.topic.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.bbs.R;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.topic.comment.details.CommentDetailsActivity;
import com.solletia.bbs.topic.vo.CommentDetailsVo;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.UserInfo;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.WrapContentGridView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

/**
 * @description: 评论列表适配器
 */
public class CommentAdapter extends CommonRecyclerViewAdapter<CommentItemVo> {
    /**
     * Holds the nested reply adapter created by the latest bind that takes the inline branch; each
     * such bind overwrites it.
     */
    private ReplyAdapter replyAdapter;
    private final Context mContext;
    /**
     * Set once in the constructor. It fixes the nested adapter type and the extra row padding for
     * every row.
     */
    private boolean isHasHeadImg;
    private ReplyHasHeadAdapter replyHasHeadAdapter;
    /**
     * Passed on unchanged as the from_type extra when a row opens the comment detail screen.
     */
    private ReplyType mReplyType;
    /**
     * When false, the level badge stays hidden for every author.
     */
    private boolean mIsShowUserLevel;

    /**
     * Shows the level badge by default.
     */
    public CommentAdapter(Context context, boolean hasHeadImg, ReplyType replyType) {
        this(context, hasHeadImg, true, replyType);
    }

    /**
     * Every row inflates bbs_item_comment_list. The context is cast to BaseActivity when a row is
     * tapped, so it has to be one.
     */
    public CommentAdapter(Context context, boolean hasHeadImg, boolean isShowUserLevel, ReplyType replyType) {
        super(context, R.layout.bbs_item_comment_list);
        this.isHasHeadImg = hasHeadImg;
        this.mReplyType = replyType;
        this.mIsShowUserLevel = isShowUserLevel;
        this.mContext = context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final CommentItemVo itemVo, final int commentPosition) {
        AvatarView mAvatarView = holder.getView(R.id.user_image);
        TextView mUserNameTxt = holder.getView(R.id.user_name);
        TextView mContentTv = holder.getView(R.id.comment_content);
        TextView mCommentTimeTv = holder.getView(R.id.comment_time);
        TextView mReplyBtn = holder.getView(R.id.reply_btn);
        LinearLayout mMoreReplyBtn = holder.getView(R.id.more_reply_btn);
        TextView mReplyNum = holder.getView(R.id.reply_num);
        LinearLayout mReplyLayout = holder.getView(R.id.reply_layout);
        ImageView mLevelIcon = holder.getView(R.id.user_level_icon);
        ImageView mToppedIcon = holder.getView(R.id.toped_icon);
        ImageView mCommentIcon = holder.getView(R.id.recommend_icon);
        View mSpotView = holder.getView(R.id.time_spot);
        View itemView = holder.getConvertView();
        // The reply count text takes the current skin's main colour on every bind, so a skin
        // change shows on the next rebind.
        mReplyNum.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        if (isHasHeadImg) {
            // The last row gets a larger bottom padding. With 5 comments, position 4 gets 30dp and
            // positions 0 to 3 get 10dp; the other three sides are always 20dp.
            int bottomPadding = commentPosition == getDatas().size() - 1 ? 30 : 10;
            holder.getConvertView().setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(bottomPadding));
        }
        //评论图片
        WrapContentGridView mImageGridView = holder.getView(R.id.comment_pics);
        // A fresh adapter for each bind is kept in the imageAdapter field, and the images step
        // further down fills it. That step depends on this assignment coming first in the same
        // bind.
        imageAdapter = new BbsImageAdapter(mContext);
        mImageGridView.setAdapter(imageAdapter);
        //评论回复
        RecyclerView mReplyList = holder.getView(R.id.reply_list);
        // The reply list is later handed to the adapter created here, so the branch that fills the
        // list below must match this one.
        if (isHasHeadImg) {
            replyHasHeadAdapter = new ReplyHasHeadAdapter(mContext);
            new RecyclerBuild(mReplyList).setLinerLayout(true)
                    .setLinearLayouNoScroll().bindAdapter(replyHasHeadAdapter, true);
            // The nested adapter's own position argument is dropped. The comment's reply_id and
            // this row's position are sent instead, so the host can find the comment to update.
            replyHasHeadAdapter.setOnBottomBtnClickListener(new ReplyHasHeadAdapter.OnBottomBtnClickListener() {
                @Override
                public void onDelete(String replyId, int position) {
                    if (null != mReplyBottomBtnClikListener) {
                        mReplyBottomBtnClikListener.onDelete(itemVo.getInfo().getReply_id(), replyId, commentPosition);
                    }
                }

                @Override
                public void onReply(String replyId, String userName) {
                    if (null != mReplyBottomBtnClikListener) {
                        mReplyBottomBtnClikListener.onReply(itemVo.getInfo().getReply_id(), replyId, userName, commentPosition);
                    }
                }
            });
        } else {
            replyAdapter = new ReplyAdapter(mContext);
            new RecyclerBuild(mReplyList).setLinerLayout(true)
                    .setLinearLayouNoScroll().bindAdapter(replyAdapter, true);
            // In the inline style, a tap on a reply's text goes to onReplyItemClickListener rather
            // than to the bottom-button listener.
            replyAdapter.setOnContentClickListenner(new ReplyAdapter.OnContentClickListenner() {
                @Override
                public void onClick(String replyId, String userName) {
                    if (null != onReplyItemClickListener) {
                        onReplyItemClickListener.onReplyItemClick(itemVo.getInfo().getReply_id(), replyId, userName, commentPosition);
                    }
                }
            });
        }

        //用户信息
        if (itemVo.getUser() != null) {
            UserInfo userInfo = itemVo.getUser();
            if (!TextUtils.isEmpty(userInfo.getStore_id())) {
                // store_id takes priority over uid. With neither set, the avatar click listener is
                // cleared in this bind.
                mAvatarView.setOnClickListener((View v) -> {
                    JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", userInfo.getStore_id());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (userInfo.getUid() != null) {
                mAvatarView.setOnClickListener((View v) -> {
                    JHRoute.start("/bbs/BbsMineActivity", "user_id", userInfo.getUid());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                mAvatarView.setOnClickListener(null);
            }
            mUserNameTxt.setText(userInfo.getUname());
            String mAvatarUrl = itemVo.getUser().getImg_url();
            mAvatarView.setAvatarUrl(mAvatarUrl);
            // An official_flag of 1 marks the avatar and also keeps the level badge hidden in the
            // check below.
            mAvatarView.isVest(itemVo.getUser().getOfficial_flag() == 1);
            // The badge shows only for the four known levels: new, old, vip and gold. Any other
            // non-null value hides it.
            if (userInfo.getUlevel() != null && mIsShowUserLevel && itemVo.getUser().getOfficial_flag() != 1) {
                mLevelIcon.setVisibility(View.VISIBLE);
                if ("new".equals(userInfo.getUlevel())) {
                    mLevelIcon.setImageResource(R.drawable.bbs_user_level_new_icon);
                } else if ("old".equals(userInfo.getUlevel())) {
                    mLevelIcon.setImageResource(R.drawable.bbs_user_level_old_icon);
                } else if ("vip".equals(userInfo.getUlevel())) {
                    mLevelIcon.setImageResource(R.drawable.bbs_user_level_vip_icon);
                } else if ("gold".equals(userInfo.getUlevel())) {
                    mLevelIcon.setImageResource(R.drawable.bbs_user_level_gold_icon);
                } else {
                    mLevelIcon.setVisibility(View.GONE);
                }
            } else {
                mLevelIcon.setVisibility(View.GONE);
            }
        } else {
            // Rows are recycled, so every user view is reset here instead of keeping the previous
            // comment's author.
            mAvatarView.setOnClickListener(null);
            mUserNameTxt.setText("");
            mAvatarView.setAvatarUrl("");
            mAvatarView.isVest(false);
            mLevelIcon.setVisibility(View.GONE);
        }

        if (itemVo.getComment() != null) {
            // The reply block appears only when the preview list has at least one entry. A null
            // comment or an empty list hides it.
            if (itemVo.getComment().getLists() != null && itemVo.getComment().getLists().size() > 0) {
                mReplyLayout.setVisibility(View.VISIBLE);
                if (isHasHeadImg) {
                    // The more-replies row is indented 46dp to line up under the avatar style, and
                    // 10dp otherwise.
                    mMoreReplyBtn.setPadding(AbDisplayUtil.dip2px(46), 0, 0, 0);
                    replyHasHeadAdapter.replaceAll(itemVo.getComment().getLists());
                } else {
                    mMoreReplyBtn.setPadding(AbDisplayUtil.dip2px(10), 0, 0, 0);
                    replyAdapter.replaceAll(itemVo.getComment().getLists());
                }
                // The count and the more button appear only past two replies. A total of 5 reads
                // 共5条回复, while a total of 2 hides the button.
                if (itemVo.getComment().getTotal() > 2) {
                    mReplyNum.setText("共" + itemVo.getComment().getTotal() + "条回复");
                    mMoreReplyBtn.setVisibility(View.VISIBLE);
                } else {
                    mMoreReplyBtn.setVisibility(View.GONE);
                }
            } else {
                mReplyLayout.setVisibility(View.GONE);
            }
        } else {
            mReplyLayout.setVisibility(View.GONE);
        }
        //评论内容
        if (itemVo.getInfo() != null) {
            CommentDetailsVo.CommentContentInfo contentInfo = itemVo.getInfo();
            // The recommended and topped flags are strings, and only the exact value "1" shows
            // each icon.
            if ("1".equals(contentInfo.getIs_recommended())) {
                mCommentIcon.setVisibility(View.VISIBLE);
            } else {
                mCommentIcon.setVisibility(View.GONE);
            }
            if ("1".equals(contentInfo.getIs_toped())) {
                mToppedIcon.setVisibility(View.VISIBLE);
            } else {
                mToppedIcon.setVisibility(View.GONE);
            }
            // Null or empty content hides the text view.
            if (!TextUtils.isEmpty(contentInfo.getContent())) {
                mContentTv.setVisibility(View.VISIBLE);
                mContentTv.setText(contentInfo.getContent());
            } else {
                mContentTv.setVisibility(View.GONE);
            }
            if (contentInfo.getImages() != null && contentInfo.getImages().size() > 0) {
                mImageGridView.setVisibility(View.VISIBLE);
                imageAdapter.replaAll(contentInfo.getImages());
            } else {
                mImageGridView.setVisibility(View.GONE);
            }
            // create_time is in seconds, and 0 hides both the time and its separator dot. The
            // 1000L multiplier turns seconds into milliseconds in long arithmetic, so 1 becomes
            // 1000 ms.
            if (contentInfo.getCreate_time() != 0) {
                mCommentTimeTv.setVisibility(View.VISIBLE);
                mSpotView.setVisibility(View.VISIBLE);
                Date d = new Date(contentInfo.getCreate_time() * 1000L);
                mCommentTimeTv.setText(AbDateTimeUtils.getSpecialTime(d));
            } else {
                mCommentTimeTv.setVisibility(View.GONE);
                mSpotView.setVisibility(View.GONE);
            }
            // An is_delete of "1" turns the button into a delete that first asks for confirmation
            // in a dialog. Any other value, null included, makes it a reply button.
            if (contentInfo.getIs_delete() != null && "1".equals(contentInfo.getIs_delete())) {
                mReplyBtn.setText("删除");
                mReplyBtn.setOnClickListener((View v) -> {
                    CommonDialog commonDialog = new CommonDialog(mContext);
                    commonDialog.setContent("删除此评论后，该评论所有的回复也将被删除。");
                    commonDialog.setNegativeButtonText("取消");
                    commonDialog.setNegativeButtonListener((DialogInterface dialog, int which) -> {
                        commonDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });
                    commonDialog.setPositiveButtonText("删除");
                    // Only the positive button calls onDelete, passing the comment's reply_id and
                    // the row position.
                    commonDialog.setPositiveButtonListener((DialogInterface dialog, int which) -> {
                        if (null != mCommentBottomBtnClikListener) {
                            mCommentBottomBtnClikListener.onDelete(contentInfo.getReply_id(), commentPosition);
                            commonDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });
                    commonDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                mReplyBtn.setText("回复");
                mReplyBtn.setOnClickListener((View v) -> {
                    if (null != mCommentBottomBtnClikListener) {
                        // A missing author sends an empty name instead of reading a name from a
                        // null user.
                        mCommentBottomBtnClikListener.onReply(contentInfo.getReply_id(), itemVo.getUser() != null ? itemVo.getUser().getUname() : "", commentPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // Without a reply_id the row is not clickable. Otherwise the detail screen gets
            // comment_id and from_type and is started for result with request code 0, so the host
            // activity can react in onActivityResult.
            if (contentInfo.getReply_id() != null) {
                itemView.setOnClickListener((View v) -> {
                    Intent intent = new Intent(mContext, CommentDetailsActivity.class);
                    intent.putExtra("comment_id", contentInfo.getReply_id());
                    intent.putExtra("from_type", mReplyType);
                    ((BaseActivity) mContext).startActivityForResult(intent, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Written by each bind and read later in that same bind. It always refers to the adapter of
     * the most recently bound row.
     */
    private BbsImageAdapter imageAdapter;

    /**
     * Receives delete and reply taps on replies in the avatar style. When it is null, those taps
     * are ignored.
     */
    private OnReplyBottomBtnClikListener mReplyBottomBtnClikListener;

    public void setOnReplyBottomBtnClikListener(OnReplyBottomBtnClikListener listener) {
        this.mReplyBottomBtnClikListener = listener;
    }

    /**
     * Receives the comment's own delete and reply taps. When it is null, those taps are ignored.
     */
    private OnCommentBottomBtnClikListener mCommentBottomBtnClikListener;

    public void setOnCommentBottomBtnClikListener(OnCommentBottomBtnClikListener listener) {
        this.mCommentBottomBtnClikListener = listener;
    }

    /**
     * commentId is the comment's reply_id, and replyId is the reply's own reply_id.
     */
    public interface OnReplyBottomBtnClikListener {

        void onDelete(String commentId, String replyId, int commentPosition);

        void onReply(String commentId, String replyId, String replyName, int commentPosition);

    }

    /**
     * In onReply, replyId carries the comment's own reply_id and replyName carries its author's
     * name.
     */
    public interface OnCommentBottomBtnClikListener {

        void onDelete(String commentId, int commentPosition);

        void onReply(String replyId, String replyName, int commentPosition);

    }

    /**
     * Used only in the inline style, for taps on a reply's text.
     */
    private OnReplyItemClickListener onReplyItemClickListener;

    public void setOnReplyItemClickListener(OnReplyItemClickListener onReplyItemClickListener) {
        this.onReplyItemClickListener = onReplyItemClickListener;
    }

    public interface OnReplyItemClickListener {

        void onReplyItemClick(String commentId, String replyId, String replyName, int commentPosition);

    }

}

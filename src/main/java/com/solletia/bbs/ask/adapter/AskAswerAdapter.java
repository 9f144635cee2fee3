/*
 * Binds CommentItemVo answers into list rows: author avatar, name and level, recommended and
 * pinned marks, time, content folded to three lines with an expand button, images, and support and
 * reply counts. Tapping a row opens AnswerDetailsActivity with the reply id, the isSubject flag
 * and the row position. Tapping the support icon reports to the registered OnSupportClickListener,
 * playing a pulse first when support is being added. The expanded state is written back to the
 * item's info through setAllShow, so it survives rebinding. Most visibility and listener settings
 * have an else branch that resets recycled rows.
 */
package com.solletia.bbs.ask.adapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.ask.answer.AnswerDetailsActivity;
import com.solletia.bbs.topic.adapter.BbsImageAdapter;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.animation.JHAnimation;
import com.solletia.component.animation.Techniques;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.WrapContentGridView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

public class AskAswerAdapter extends CommonRecyclerViewAdapter<CommentItemVo> {

    /**
     * Read only in the pre-draw check: content longer than this is cut and the expand button
     * shown.
     */
    private final int MAX_LINE_COUNT = 3;// 最大显示行数

    /**
     * Sent as the "is_subject" extra; the click lambda reads the field at tap time, so a later
     * setIsSubject also affects rows already bound.
     */
    private boolean isSubject = false;

    public AskAswerAdapter (Context context) {
        super(context, R.layout.bbs_item_ask_aswer_list);
    }

    public void setIsSubject (boolean isSubject) {
        this.isSubject = isSubject;
    }


    @Override
    protected void convert (ViewRecycleHolder holder, CommentItemVo commentItemVo, int position) {
        //用户信息
        AvatarView userImage = (AvatarView) holder.getView(R.id.user_image);
        TextView userName = (TextView) holder.getView(R.id.user_name);
        ImageView levelIcon = (ImageView) holder.getView(R.id.user_level_icon);
        ImageView topedIcon = (ImageView) holder.getView(R.id.toped_icon);
        ImageView recommendIcon = (ImageView) holder.getView(R.id.recommend_icon);

        TextView tvContent = (TextView) holder.getView(R.id.comment_content);
        TextView tvAllContentBtn = (TextView) holder.getView(R.id.all_content_btn);
        tvAllContentBtn.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        WrapContentGridView commentPics = (WrapContentGridView) holder.getView(R.id.comment_pics);
        TextView supportCount = (TextView) holder.getView(R.id.support_count);
        TextView commentCount = (TextView) holder.getView(R.id.comment_count);
        ImageView supportIcon = (ImageView) holder.getView(R.id.support_icon);
        //时间
        TextView timeView = (TextView) holder.getView(R.id.tv_time);
        // Each bind gives the grid a new image adapter instead of reusing the previous one.
        BbsImageAdapter bbsImageAdapter = new BbsImageAdapter(mContext);
        commentPics.setAdapter(bbsImageAdapter);
        // All binding, info included, is skipped when the item or its user is null.
        if (commentItemVo != null && commentItemVo.getUser() != null) {
            // A store id takes priority over a uid: store owners open the store page, other users
            // open their profile.
            if (!TextUtils.isEmpty(commentItemVo.getUser().getStore_id())) {
                //跳转商家
                userImage.setOnClickListener(v -> {
                    JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", commentItemVo.getUser().getStore_id());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (commentItemVo.getUser().getUid() != null) {
                //跳转个人主页
                userImage.setOnClickListener(v -> {
                    JHRoute.start("/bbs/BbsMineActivity", "user_id", commentItemVo.getUser().getUid());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // Clears a listener left over from a recycled row.
                userImage.setOnClickListener(null);
            }
            userImage.setAvatarUrl(commentItemVo.getUser().getImg_url());
            // official_flag 1 marks the avatar as vest.
            userImage.isVest(commentItemVo.getUser().getOfficial_flag() == 1 ? true : false);
            userName.setText(commentItemVo.getUser().getUname());
            // Shown by default, then hidden unless the level is non-empty and the user is not
            // official; the switch maps four level strings to icons.
            levelIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(commentItemVo.getUser().getUlevel()) && commentItemVo.getUser().getOfficial_flag() != 1) {
                switch (commentItemVo.getUser().getUlevel()) {
                    case "new":
                        levelIcon.setImageResource(R.drawable.bbs_user_level_new_icon);
                        break;
                    case "old":
                        levelIcon.setImageResource(R.drawable.bbs_user_level_old_icon);
                        break;
                    case "vip":
                        levelIcon.setImageResource(R.drawable.bbs_user_level_vip_icon);
                        break;
                    case "gold":
                        levelIcon.setImageResource(R.drawable.bbs_user_level_gold_icon);
                        break;
                }

            } else {
                levelIcon.setVisibility(View.GONE);
            }

            // Without info, the counts and the support handler are not bound either.
            if (commentItemVo.getInfo() != null) {
                //评论是否被推荐
                if ("1".equals(commentItemVo.getInfo().getIs_recommended())) {
                    recommendIcon.setVisibility(View.VISIBLE);
                    recommendIcon.setImageResource(R.drawable.bbs_recommend_icon);
                } else {
                    recommendIcon.setVisibility(View.GONE);
                }

                //评论是否置顶
                if ("1".equals(commentItemVo.getInfo().getIs_toped())) {
                    topedIcon.setVisibility(View.VISIBLE);
                    topedIcon.setImageResource(R.drawable.bbs_moderator_icon);
                } else {
                    topedIcon.setVisibility(View.GONE);
                }

                //时间
                if (commentItemVo.getInfo().getCreate_time() != 0) {
                    timeView.setVisibility(View.VISIBLE);
                    // create_time is in seconds and Date expects milliseconds, so 90 becomes
                    // 90000.
                    timeView.setText(AbDateTimeUtils.getSpecialTime(new Date(commentItemVo.getInfo().getCreate_time() * 1000)));
                } else {
                    timeView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(commentItemVo.getInfo().getContent())) {
                    tvContent.setVisibility(View.VISIBLE);
                    // Hidden until the pre-draw check below knows the real line count.
                    tvAllContentBtn.setVisibility(View.GONE);
                    ViewTreeObserver vto = tvContent.getViewTreeObserver();
                    // getLineCount is only valid after layout, so the fold decision waits for the
                    // next pre-draw.
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw () {
                            // Removed first so the check runs once per bind and not on every
                            // frame.
                            tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Already expanded items keep the unlimited max lines set below, and
                            // their button stays hidden.
                            if (!commentItemVo.getInfo().isAllShow()) {
                                if (tvContent.getLineCount() > MAX_LINE_COUNT) {
                                    tvContent.setMaxLines(MAX_LINE_COUNT);//超出的部分被截取掉
                                    tvAllContentBtn.setVisibility(View.VISIBLE);
                                } else {
                                    tvAllContentBtn.setVisibility(View.GONE);
                                }
                            }
                            // Returning true lets the frame draw as usual.
                            return true;
                        }
                    });
                    tvAllContentBtn.setOnClickListener(view -> {
                        // Expands this row and records it on the item, so later binds skip the
                        // fold.
                        tvContent.setMaxLines(Integer.MAX_VALUE);
                        tvAllContentBtn.setVisibility(View.GONE);
                        commentItemVo.getInfo().setAllShow(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    // Reset before setting text so the pre-draw measures the full content and a
                    // recycled row's three-line cap does not carry over.
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    tvContent.setText(commentItemVo.getInfo().getContent());
                } else {
                    tvContent.setVisibility(View.GONE);
                }

                if (commentItemVo.getInfo().getImages() != null && commentItemVo.getInfo().getImages().size() > 0) {
                    commentPics.setVisibility(View.VISIBLE);
                    // replaAll fills the grid's new adapter with this item's images.
                    bbsImageAdapter.replaAll(commentItemVo.getInfo().getImages());
                } else {
                    commentPics.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(commentItemVo.getInfo().getReply_id())) {
                    // position is captured at bind time and sent as the "position" extra.
                    holder.getConvertView().setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, AnswerDetailsActivity.class);
                        intent.putExtra("comment_id", commentItemVo.getInfo().getReply_id());
                        intent.putExtra("is_subject", isSubject);
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    holder.getConvertView().setOnClickListener(null);
                }

                if (commentItemVo.getOperation() != null) {
                    // A count of zero is shown as empty text rather than "0"; the reply count
                    // below follows the same rule.
                    if (commentItemVo.getOperation().getSupport_num() != 0) {
                        supportCount.setText(String.valueOf(commentItemVo.getOperation().getSupport_num()));
                    } else {
                        supportCount.setText("");
                    }
                    //是否点过赞
                    if (commentItemVo.getOperation().getSupport_status() != null && "1".equals(commentItemVo.getOperation().getSupport_status())) {
                        supportIcon.setSelected(true);
                    } else {
                        supportIcon.setSelected(false);
                    }
                    if (commentItemVo.getOperation().getReply_num() != 0) {
                        commentCount.setText(String.valueOf(commentItemVo.getOperation().getReply_num()));
                    } else {
                        commentCount.setText("");
                    }
                }

                // With no listener registered, a tap is only tracked.
                AbViewUtils.setOnclickLis(supportIcon, view -> {
                    if (onSupportClickListener != null) {
                        // Removing support reports false at once, without animation.
                        if (supportIcon.isSelected()) {
                            onSupportClickListener.onSupportClick(view, commentItemVo.getInfo().getReply_id(), false,position);
                        } else {
                            // Adding support plays a 500 ms pulse. The icon is disabled while it
                            // plays, so repeated taps cannot stack animations, and true is
                            // reported only when it ends.
                            JHAnimation.with(Techniques.Pulse)
                                    .duration(500)
                                    .onStart(new JHAnimation.AnimatorCallback() {
                                        @Override
                                        public void call (Animator animator) {
                                            supportIcon.setEnabled(false);
                                        }
                                    })
                                    .onEnd(new JHAnimation.AnimatorCallback() {
                                        @Override
                                        public void call (Animator animator) {
                                            supportIcon.setEnabled(true);
                                            // The listener field is read again at animation end,
                                            // when the callback fires.
                                            onSupportClickListener.onSupportClick(view, commentItemVo.getInfo().getReply_id(), true,position);

                                        }
                                    })
                                    .playOn(supportIcon);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

            }

        }
    }

    /**
     * Null until set; while null, support taps do nothing but tracking.
     */
    OnSupportClickListener onSupportClickListener;

    public void setOnSupportClickListener (OnSupportClickListener onSupportClickListener) {
        this.onSupportClickListener = onSupportClickListener;
    }

    public interface OnSupportClickListener {
        /**
         * isSupport is true to add support and false to remove it; postion is the adapter position
         * at bind time.
         */
        void onSupportClick (View view, String id, boolean isSupport ,int postion);
    }

    /**
     * Item ids equal adapter positions, so an item's id changes when items before it are inserted
     * or removed.
     */
    @Override
    public long getItemId (int position) {
        return position;
    }

}

/*
 * Shows one comment with its author, images and source topic plus its list of replies, and lets
 * the user reply to it, reply to a reply, or delete it or a reply. onCreate reads the comment id
 * and reply type from the intent. initViews wires the adapters and the presenter, and initData
 * asks the presenter for the details, which come back through bindDataOnLayout. Every network
 * action here goes through CommentDetailsPresenter, which picks its endpoints by mReplyType and
 * calls back onDeleteSuccess, deleteMySelfComment, onAddReplySuccess or onCommonCall. A successful
 * reply reloads the whole page instead of patching the list, and deleting the main comment closes
 * the activity.
 */
package com.solletia.bbs.topic.comment.details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.AddReplyDialog;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.topic.adapter.BbsImageAdapter;
import com.solletia.bbs.topic.adapter.ReplyHasHeadAdapter;
import com.solletia.bbs.topic.vo.CommentDetailsData;
import com.solletia.bbs.topic.vo.ReplyListVo;
import com.solletia.bbs.utils.KeyboardUtils;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.widgets.WrapContentGridView;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

public class CommentDetailsActivity extends JHBaseTitleActivity implements CommentDetailsView {
    @BindView(R2.id.user_image)
    AvatarView mUserImage;
    @BindView(R2.id.user_name)
    TextView mUserName;
    @BindView(R2.id.comment_content)
    TextView mCommentContent;
    @BindView(R2.id.comment_pics)
    WrapContentGridView mCommentPics;
    @BindView(R2.id.comment_time)
    TextView mCommentTime;
    @BindView(R2.id.reply_btn)
    TextView mReplyBtn;
    @BindView(R2.id.reply_list)
    RecyclerView mReplyList;
    @BindView(R2.id.reply_layout)
    RelativeLayout mReplyLayout;
    @BindView(R2.id.comment_type)
    ImageView commentType;
    @BindView(R2.id.from_topic_name)
    TextView fromTopicName;
    @BindView(R2.id.from_topic_layout)
    LinearLayout fromTopicLayout;
    @BindView(R2.id.time_spot)
    View timeSpot;
    @BindView(R2.id.user_level_icon)
    ImageView userLevelIcon;
    @BindView(R2.id.toped_icon)
    ImageView topedIcon;
    @BindView(R2.id.recommend_icon)
    ImageView recommendIcon;
    @BindView(R2.id.root_view)
    ScrollView rootView;
    @BindView(R2.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R2.id.from_type)
    ImageView ivFromType;

    /**
     * Id of the comment on screen. It is sent as reply_id when loading, and as reply_topid when
     * replying to the comment or its replies or deleting a reply.
     */
    private String mCommentId;
    private CommentDetailsPresenter mPresenter;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private BbsImageAdapter mImageAdapter;
    private ReplyHasHeadAdapter mReplyAdapter;
    /**
     * Raw reply_type extra. Only the value "1" matters: it forces GONGLUE in onCreate.
     */
    private String mCiwReplyType;
    /**
     * Latest reply dialog. Each showEditDialog call replaces it, and the layout listener dismisses
     * it once the soft keyboard is no longer showing.
     */
    private AddReplyDialog editDialog;
    /**
     * Author name of the main comment, used in the hint when replying to the comment itself. It
     * stays null until a bind supplies a name.
     */
    private String userName;
    /**
     * Chooses which endpoint set the presenter calls. It is null when from_type is absent, which
     * the presenter handles like any other non-GONGLUE value.
     */
    private ReplyType mReplyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras and businessJson are set before super.onCreate, so any base-class creation
        // step that reads them already sees these values.
        mCommentId = getIntent().getStringExtra("comment_id");
        mCiwReplyType = getIntent().getStringExtra("reply_type");
        if (mCiwReplyType != null && mCiwReplyType.equals("1")) {
            mReplyType = ReplyType.GONGLUE;
        } else {
            // Otherwise the type comes from the serializable from_type extra, and a missing extra
            // leaves it null.
            mReplyType = (ReplyType) getIntent().getSerializableExtra("from_type");
        }
        // The report payload carries only the comment id, as reply id, serialized to JSON into the
        // inherited businessJson field.
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setReplyId(mCommentId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_comment_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("全部回复");
        // The empty-view helper sits on the scroll view. onCommonCall and initData later use it
        // for the error view with retry.
        mAbEmptyViewHelper = new AbEmptyViewHelper(rootView, this);
        mImageAdapter = new BbsImageAdapter(this);
        mCommentPics.setAdapter(mImageAdapter);
        mReplyAdapter = new ReplyHasHeadAdapter(this);
        // The builder call gives the reply list a linear layout without scrolling of its own, so
        // the enclosing ScrollView does the scrolling.
        new RecyclerBuild(mReplyList).setLinearLayouNoScroll().bindAdapter(mReplyAdapter, false);
        // The presenter must exist before addListener and initData, since both of them call into
        // it.
        mPresenter = new CommentDetailsPresenter(this);
        addListener();
    }

    private void addListener() {
        mReplyAdapter.setOnBottomBtnClickListener(new ReplyHasHeadAdapter.OnBottomBtnClickListener() {
            @Override
            public void onDelete(String commentId, int position) {
                if (checkLogin()) {
                    mPresenter.deteleQuest(mCommentId, commentId, false, position, false, mReplyType);
                }
            }

            @Override
            public void onReply(String id, String name) {
                if (checkLogin()) {
                    showEditDialog(mCommentId, id, name);
                }
            }
        });
        // Runs on every layout pass of the scroll view. Whenever the keyboard is hidden, the reply
        // dialog is dismissed. Because editDialog stays non-null after dismissal, dismiss is
        // called again on later passes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (editDialog != null && !KeyboardUtils.isSoftShowing(CommentDetailsActivity.this)) {
                    editDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {
        // First load. The network-error view below repeats the same request with the same id and
        // type.
        mPresenter.questCommentDetailsData(mCommentId, mReplyType);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questCommentDetailsData(mCommentId, mReplyType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void bindDataOnLayout(CommentDetailsData mData) {
        // The content container is shown even when mData is null. In that case nothing else
        // changes.
        parentLayout.setVisibility(View.VISIBLE);
        if (mData != null) {
            // The topic row is hidden first and shown again only when zone_topic exists.
            fromTopicLayout.setVisibility(View.GONE);
            if (mData.getZone_topic() != null) {
                fromTopicLayout.setVisibility(View.VISIBLE);
                commentType.setVisibility(View.GONE);
                //0：普通；1:精华；2：原创
                if (mData.getZone_topic().getType_setting() != null) {
                    commentType.setVisibility(View.VISIBLE);
                    if ("1".equals(mData.getZone_topic().getType_setting())) {
                        commentType.setImageResource(R.drawable.bbs_topic_choice_icon);
                    } else if ("2".equals(mData.getZone_topic().getType_setting())) {
                        commentType.setImageResource(R.drawable.bbs_topic_original_icon);
                    } else {
                        commentType.setVisibility(View.GONE);
                    }
                }
                ivFromType.setVisibility(View.GONE);
                // The source-type marker shows only when the topic type is "7".
                if (mData.getZone_topic().getType() != null && "7".equals(mData.getZone_topic().getType())) {
                    ivFromType.setVisibility(View.VISIBLE);
                }
                if (mData.getZone_topic().getTitle() != null) {
                    fromTopicName.setText(mData.getZone_topic().getTitle());
                }
                // The topic row becomes clickable only with a non-empty community_url, which
                // CiwHelper opens.
                if(!TextUtils.isEmpty(mData.getZone_topic().getCommunity_url())){
                    fromTopicLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CiwHelper.startActivity(mData.getZone_topic().getCommunity_url());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
            if (mData.getReply_detail() != null) {
                if (mData.getReply_detail().getUser() != null) {
                    // Sets the avatar click target. A non-empty store_id opens the store detail
                    // route. Otherwise a non-null uid opens /bbs/BbsMineActivity with that uid.
                    // With neither, this bind sets no listener.
                    if(!TextUtils.isEmpty(mData.getReply_detail().getUser().getStore_id())){
                        mUserImage.setOnClickListener(v-> {
                            JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id",
                                    mData.getReply_detail().getUser().getStore_id());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }else {
                        if (mData.getReply_detail().getUser().getUid() != null) {
                            mUserImage.setOnClickListener(v -> {
                                JHRoute.start("/bbs/BbsMineActivity", "user_id",
                                        mData.getReply_detail().getUser().getUid());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    }
                    if (!TextUtils.isEmpty(mData.getReply_detail().getUser().getImg_url())) {
                        mUserImage.setAvatarUrl(mData.getReply_detail().getUser().getImg_url());
                    }
                    // An official_flag of 1 marks the avatar through isVest and also suppresses
                    // the level icon below.
                    mUserImage.isVest(mData.getReply_detail().getUser().getOfficial_flag() == 1);
                    if (mData.getReply_detail().getUser().getUname() != null) {
                        // Kept for the hint of the reply-to-comment dialog.
                        userName = mData.getReply_detail().getUser().getUname();
                        mUserName.setText(mData.getReply_detail().getUser().getUname());
                    }
                    // The level icon shows only for the four ulevel strings new, old, vip and
                    // gold. Any other value, a null level, or an official user hides it.
                    if (mData.getReply_detail().getUser().getUlevel() != null && mData.getReply_detail().getUser().getOfficial_flag() != 1) {
                        userLevelIcon.setVisibility(View.VISIBLE);
                        if ("new".equals(mData.getReply_detail().getUser().getUlevel())) {
                            userLevelIcon.setImageResource(R.drawable.bbs_user_level_new_icon);
                        } else if ("old".equals(mData.getReply_detail().getUser().getUlevel())) {
                            userLevelIcon.setImageResource(R.drawable.bbs_user_level_old_icon);
                        } else if ("vip".equals(mData.getReply_detail().getUser().getUlevel())) {
                            userLevelIcon.setImageResource(R.drawable.bbs_user_level_vip_icon);
                        } else if ("gold".equals(mData.getReply_detail().getUser().getUlevel())) {
                            userLevelIcon.setImageResource(R.drawable.bbs_user_level_gold_icon);
                        } else {
                            userLevelIcon.setVisibility(View.GONE);
                        }
                    } else {
                        userLevelIcon.setVisibility(View.GONE);
                    }
                }
                if (mData.getReply_detail().getInfo() != null) {
                    mCommentContent.setText(mData.getReply_detail().getInfo().getContent());
                    // The image grid shows only for a non-empty list. A null or empty list hides
                    // it.
                    if (mData.getReply_detail().getInfo().getImages() != null && mData.getReply_detail().getInfo().getImages().size() > 0) {
                        mCommentPics.setVisibility(View.VISIBLE);
                        mImageAdapter.replaAll(mData.getReply_detail().getInfo().getImages());
                    } else {
                        mCommentPics.setVisibility(View.GONE);
                    }
                    // create_time is multiplied by 1000, so it is read as seconds: 1,000 becomes
                    // 1,000,000 ms for the Date. A value of 0 leaves the time and its separator
                    // dot untouched.
                    if (mData.getReply_detail().getInfo().getCreate_time() != 0) {
                        mCommentTime.setVisibility(View.VISIBLE);
                        timeSpot.setVisibility(View.VISIBLE);
                        mCommentTime.setText(AbDateTimeUtils.getSpecialTime(new Date(mData.getReply_detail().getInfo().getCreate_time() * 1000)));
                    }
                    // The recommended and pinned icons each show only for the exact string "1".
                    // Anything else, null included, hides them.
                    if("1".equals(mData.getReply_detail().getInfo().getIs_recommended())){
                        recommendIcon.setVisibility(View.VISIBLE);
                    }else {
                        recommendIcon.setVisibility(View.GONE);
                    }
                    if("1".equals(mData.getReply_detail().getInfo().getIs_toped())){
                        topedIcon.setVisibility(View.VISIBLE);
                    }else {
                        topedIcon.setVisibility(View.GONE);
                    }
                    // An is_delete of "1" makes the action button delete this comment after a
                    // confirmation. Any other value makes it a reply to the comment itself.
                    if (mData.getReply_detail().getInfo().getIs_delete() != null && ("1").equals(mData.getReply_detail().getInfo().getIs_delete())) {
                        mReplyBtn.setText("删除");
                        mReplyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialog commonDialog = new CommonDialog(CommentDetailsActivity.this);
                                commonDialog.setContent("删除此评论后，该评论所有的回复也将被删除。");
                                commonDialog.setNegativeButtonText("取消");
                                commonDialog.setNegativeButtonListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        commonDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                                commonDialog.setPositiveButtonText("删除");
                                commonDialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (checkLogin()) {
                                            // Deleting the main comment passes its id as both
                                            // reply_id and reply_topid with isMyself true. Success
                                            // therefore goes to deleteMySelfComment, which closes
                                            // the screen.
                                            mPresenter.deteleQuest(mCommentId, mCommentId, true, 0, true, mReplyType);
                                        }
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                                commonDialog.show();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });


                    } else {
                        mReplyBtn.setText("回复");
                        mReplyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Replies to the comment itself. Both ids are mCommentId, and the
                                // hint uses the stored author name.
                                showEditDialog(mCommentId, mCommentId, userName);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
            }
            // The reply section and the title count follow the list size: 3 replies give the
            // suffix (3). An empty or missing list hides the section and leaves the title as it
            // was.
            if (mData.getComment_lists() != null && mData.getComment_lists().getLists() != null && mData.getComment_lists().getLists().size() > 0) {
                mReplyLayout.setVisibility(View.VISIBLE);
                mReplyAdapter.replaceAll(mData.getComment_lists().getLists());
                mTitleBar.setTitle("全部回复" + "(" + mData.getComment_lists().getLists().size() + ")");
            } else {
                mReplyLayout.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onDeleteSuccess(boolean isDelComment, int position) {
        if (isDelComment) {
            showToast("删除评论成功");
            finish();
        } else {
            mReplyAdapter.remove(position);
        }
        if(mReplyAdapter.getDatas().size()>0){
            mReplyLayout.setVisibility(View.VISIBLE);
        }else {
            mReplyLayout.setVisibility(View.GONE);
        }
        mTitleBar.setTitle("全部回复" + "(" + mReplyAdapter.getDatas().size() + ")");
    }

    @Override
    public void onAddReplySuccess(ReplyListVo vo) {
        mPresenter.questCommentDetailsData(mCommentId, mReplyType);
    }

    @Override
    public void onCommonCall(Throwable t) {
        mAbEmptyViewHelper.endRefreshNotList(t, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questCommentDetailsData(mCommentId, mReplyType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void deleteMySelfComment() {
        Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
        // Result code 1 is set before finishing, so a caller that started this screen for a result
        // receives 1.
        setResult(1);
        finish();
    }

    /**
     * Builds a fresh dialog on each call and replaces editDialog. In the presenter's request,
     * commentId becomes reply_topid and replyTopId becomes reply_id. Success triggers
     * onAddReplySuccess.
     */
    private void showEditDialog(String commentId, String replyTopId, String name) {
        editDialog = new AddReplyDialog(this);
        final EditText editText = editDialog.findViewById(R.id.edit_view);
        editText.setHint("回复@" + name);
        editDialog.setOnSendListenner(new AddReplyDialog.OnSendListenner() {
            @Override
            public void onSend(View v, String replyContent) {
                mPresenter.addReplyQuest(commentId, replyTopId, replyContent, mReplyType);
            }
        });
        editDialog.show();
    }

}

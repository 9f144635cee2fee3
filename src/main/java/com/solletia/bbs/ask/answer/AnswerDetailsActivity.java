/*
 * Shows one answer, or a topic discussion when started with is_subject, with its header, a paged
 * list of replies and bottom buttons for support, collect and reply. A presenter loads the data
 * and calls back through the AnswerDetailsView methods: layoutAnswerData fills the header,
 * notifyReplyList fills or extends the reply list, and the success callbacks update local state.
 * Support, reply and delete results are also posted on EventBus, tagged with the position passed
 * in the intent, so a list screen can refresh its item. Replies go through an AddReplyDialog that
 * closes whenever the soft keyboard is hidden.
 */
package com.solletia.bbs.ask.answer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.AddReplyDialog;
import com.solletia.bbs.R;
import com.solletia.bbs.ask.vo.OperationEventVo;
import com.solletia.bbs.topic.adapter.BbsImageAdapter;
import com.solletia.bbs.topic.vo.CommentDetailsData;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.ReplyListVo;
import com.solletia.bbs.utils.KeyboardUtils;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.animation.JHAnimation;
import com.solletia.component.animation.Techniques;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.WrapContentGridView;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AnswerDetailsActivity extends JHBaseTitleActivity implements AnswerDetailsView, IPullRefreshLister {

    private View mHeadView, mAdView;
    @BindView(4532)
    ConstraintLayout rootView;
    private BbsImageAdapter mAnserPicsAdapter;
    private AnswerReplyAdapter replyAdapter;
    private WrapContentGridView mAskPics;
    private TextView mAskTitle, mUserName, mCreatTime, mReplyCount, tvSubjectTitle;
    private TextView answerContent;
    private AvatarView mUserImage;
    @BindView(4572)
    SimpleDraweeView mSdvAdImage;
    @BindView(4471)
    RecyclerView recyclerView;
    @BindView(4697)
    RelativeLayout supportLayout;
    @BindView(4696)
    ImageView supportIcon;
    @BindView(4698)
    TextView supportNum;
    @BindView(3941)
    LinearLayout collectLayout;
    @BindView(3940)
    ImageView collectIcon;
    private LinearLayout llAsk, ll_subject, noReplyLayout;
    @BindView(4484)
    LinearLayout replyLayout;
    private ImageView uLevelIcon;
    @BindView(4406)
    LinearLayout operationLayout;
    @BindView(4494)
    JHPullLayout mRfLayout;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private View mViewAdHolder;

    private AnswerDetailsPresenter mPresenter;

    /**
     * Shown reply total; reset from the server on each list load and adjusted locally after a
     * delete.
     */
    private int replyCount;
    private String commentId;
    private String userName;
    /**
     * Current reply dialog; replaced on every showEditDialog call and watched by the layout
     * listener in addListener.
     */
    private AddReplyDialog editDialog;

    private boolean isSubject; //是否是专题的回答
    /**
     * Local support total; changed by one on each support toggle so the label updates without a
     * reload.
     */
    private int supportCount;
    /**
     * Position of this answer in the list that opened the screen; defaults to 0 and only travels
     * in the posted events.
     */
    private int answerPosition;

    @Override
    public void getIntentData(Intent intent) {
        isSubject = intent.getBooleanExtra("is_subject", false);
        answerPosition = intent.getIntExtra("position", 0);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activit_answer_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // commentId and businessJson are assigned before super.onCreate, so they already hold
        // their values during the base class's setup.
        commentId = getIntent().getStringExtra("comment_id");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setReplyId(commentId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // For topic discussions the title bar's right text is hidden, while the share image stays
        // set.
        mTitleBar.setRightFirstImage(R.drawable.service_icon_share);
        if (isSubject) {
            mTitleBar.getRightFirstTextView().setVisibility(View.GONE);
        }
        mAbEmptyViewHelper = new AbEmptyViewHelper(rootView, this);
        // The header is inflated without a parent and kept hidden until layoutAnswerData shows it,
        // so no empty header appears while loading.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.bbs_head_answer_details, null);
        mHeadView.setVisibility(View.GONE);
        ll_subject = mHeadView.findViewById(R.id.ll_subject);
        tvSubjectTitle = mHeadView.findViewById(R.id.tv_subject_title);
        llAsk = mHeadView.findViewById(R.id.ll_ask);
        mAskPics = mHeadView.findViewById(R.id.ask_pics);
        mAskTitle = mHeadView.findViewById(R.id.ask_title);
        mUserName = mHeadView.findViewById(R.id.user_name);
        mUserImage = mHeadView.findViewById(R.id.user_image);
        mCreatTime = mHeadView.findViewById(R.id.creat_time);
        mReplyCount = mHeadView.findViewById(R.id.comment_count);
        answerContent = mHeadView.findViewById(R.id.answer_content);
        noReplyLayout = mHeadView.findViewById(R.id.no_answer_layout);
        uLevelIcon = mHeadView.findViewById(R.id.user_level_icon);
        mAdView = LayoutInflater.from(mContext).inflate(R.layout.bbs_view_strategy_ad, null);
        mViewAdHolder = mAdView.findViewById(R.id.view_ad_holder);
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mAnserPicsAdapter = new BbsImageAdapter(AnswerDetailsActivity.this);
        mAskPics.setAdapter(mAnserPicsAdapter);
        replyAdapter = new AnswerReplyAdapter(this);
        // The answer header sits above the replies and the ad view below them, all in a single
        // RecyclerView.
        new RecyclerBuild(recyclerView).bindAdapter(replyAdapter, true)
                .addHeadView(mHeadView)
                .addFootView(mAdView)
                .setLinerLayout(true);
        // Created here so the layout listener has a dialog to close even before any reply is
        // started.
        editDialog = new AddReplyDialog(this);
        mPresenter = new AnswerDetailsPresenter(this);
        // Only one of the two header blocks is visible: the topic title for a discussion, the
        // question title for an answer.
        if (isSubject) {
            ll_subject.setVisibility(View.VISIBLE);
            llAsk.setVisibility(View.GONE);
            mTitleBar.setTitle("讨论详情");
        } else {
            ll_subject.setVisibility(View.GONE);
            llAsk.setVisibility(View.VISIBLE);
            mTitleBar.setTitle("回答");
        }
        addListener();
    }

    private void addListener() {
        replyAdapter.setOnBottomBtnClickListener(new AnswerReplyAdapter.OnBottomBtnClickListener() {
            @Override
            public void onDelete(String replyId, int pos) {
                if (checkLogin()) {
                    // The reply's position is passed along so onDeleteSuccess can remove that row.
                    mPresenter.deteleQuest(commentId, replyId, pos);
                }
            }

            @Override
            public void onReply(String replyId, String replyName) {
                if (checkLogin()) {
                    showEditDialog(commentId, replyId, replyName);
                }
            }
        });

        // Replying to the answer itself uses commentId as both the comment and the reply id. Until
        // layoutAnswerData has set userName it is still null, and the hint then shows the text
        // "null".
        replyLayout.setOnClickListener(view -> {
            if (checkLogin()) {
                showEditDialog(commentId, commentId, userName);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The icon's selected state picks the request: a selected icon sends 0 to undo, otherwise
        // the pulse plays and 1 is sent. The icon itself changes only in onSupportSuccess.
        AbViewUtils.setOnclickLis(supportLayout, view -> {
            if (checkLogin()) {
                if (supportIcon.isSelected()) {
                    mPresenter.supportAnswerQuest(commentId, 0);
                } else {
                    JHAnimation.with(Techniques.Pulse).duration(500).playOn(supportIcon);
                    mPresenter.supportAnswerQuest(commentId, 1);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Works like support, but also passes isSubject so the presenter knows which kind of item
        // is collected.
        collectLayout.setOnClickListener(view -> {
            if (checkLogin()) {
                if (collectIcon.isSelected()) {
                    mPresenter.collectAnswerQuest(commentId, 0, isSubject);
                } else {
                    JHAnimation.with(Techniques.Pulse).duration(500).playOn(collectIcon);
                    mPresenter.collectAnswerQuest(commentId, 1, isSubject);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Runs on every layout pass of the root view; when the soft keyboard is not showing, the
        // current reply dialog is dismissed, so hiding the keyboard also closes it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (editDialog != null) {
                if (!KeyboardUtils.isSoftShowing(this)) {
                    editDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Loads page 1; the network-error view retries the same first-page request.
        mPresenter.questAnswerDetailsData(commentId, 1, mPullRefreshHelper);
        mAbEmptyViewHelper.setNetWorkErrorView(view -> {
            mPresenter.questAnswerDetailsData(commentId, 1, mPullRefreshHelper);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void layoutAnswerData(CommentDetailsData commentDetailsData) {
        // The bottom bar and header appear only once data has arrived.
        operationLayout.setVisibility(View.VISIBLE);
        mHeadView.setVisibility(View.VISIBLE);
        //专题标题
        if (commentDetailsData.getZone_topic() != null) {
            if (!TextUtils.isEmpty(commentDetailsData.getZone_topic().getTitle())) {
                // The same topic title fills both the discussion title and the question title,
                // each with its own leading icon; isSubject decides which one is visible.
                tvSubjectTitle.setText(SpanUtils.addImageOnStar(this, commentDetailsData.getZone_topic().getTitle(), R.drawable.bbs_subject_icon, AbDisplayUtil.dip2px(10f)));
                mAskTitle.setText(SpanUtils.addImageOnStar(this, commentDetailsData.getZone_topic().getTitle(), R.drawable.bbs_wen_icon, AbDisplayUtil.dip2px(5f)));
            }
            //提问详情页面跳转
            if (!TextUtils.isEmpty(commentDetailsData.getZone_topic().getCommunity_id())) {
                llAsk.setOnClickListener(view -> {
                    JHRoute.start("/ask/AskDetailsActivity", "community_id", commentDetailsData.getZone_topic().getCommunity_id());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                ll_subject.setOnClickListener(view -> {
                    JHRoute.start("/subject/SubjectDetailActivity", "community_id", commentDetailsData.getZone_topic().getCommunity_id());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }
        if (commentDetailsData.getReply_detail() != null) {
            //用户信息处理
            if (commentDetailsData.getReply_detail().getUser() != null) {
                mUserImage.setAvatarUrl(commentDetailsData.getReply_detail().getUser().getImg_url());
                mUserImage.isVest(commentDetailsData.getReply_detail().getUser().getOfficial_flag() == 1);
                userName = commentDetailsData.getReply_detail().getUser().getUname();
                mUserName.setText(commentDetailsData.getReply_detail().getUser().getUname());
                // A non-empty store_id wins: the avatar then opens the store page, and the user
                // page is used only when there is no store_id but a uid.
                if (!TextUtils.isEmpty(commentDetailsData.getReply_detail().getUser().getStore_id())) {
                    mUserImage.setOnClickListener(view -> {
                        JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", commentDetailsData.getReply_detail().getUser().getStore_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (commentDetailsData.getReply_detail().getUser().getUid() != null) {
                    mUserImage.setOnClickListener(view -> {
                        JHRoute.start("/bbs/BbsMineActivity", "user_id", commentDetailsData.getReply_detail().getUser().getUid());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
                //显示用户身份图标
                if (commentDetailsData.getReply_detail().getUser().getUlevel() != null && commentDetailsData.getReply_detail().getUser().getOfficial_flag() != 1) {
                    uLevelIcon.setVisibility(View.VISIBLE);
                    if ("new".equals(commentDetailsData.getReply_detail().getUser().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_new_icon);
                    } else if ("old".equals(commentDetailsData.getReply_detail().getUser().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_old_icon);
                    } else if ("vip".equals(commentDetailsData.getReply_detail().getUser().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_vip_icon);
                    } else if ("gold".equals(commentDetailsData.getReply_detail().getUser().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_gold_icon);
                    } else {
                        uLevelIcon.setVisibility(View.GONE);
                    }
                } else {
                    uLevelIcon.setVisibility(View.GONE);
                }
            }
            //回答内容处理
            if (commentDetailsData.getReply_detail().getInfo() != null) {
                // Empty content leaves answerContent at its layout visibility; LinkMovementMethod
                // is needed for the spans from checkLinks to take taps.
                if (!TextUtils.isEmpty(commentDetailsData.getReply_detail().getInfo().getContent())) {
                    answerContent.setVisibility(View.VISIBLE);
                    answerContent.setMovementMethod(LinkMovementMethod.getInstance());
                    answerContent.setText(checkLinks(commentDetailsData.getReply_detail().getInfo().getContent()));
                }
                if (commentDetailsData.getReply_detail().getInfo().getCreate_time() != 0) {
                    mCreatTime.setVisibility(View.VISIBLE);
                    // create_time is in seconds and Date expects milliseconds, so 60 becomes
                    // 60000.
                    mCreatTime.setText(AbDateTimeUtils.getSpecialTime(new Date(commentDetailsData.getReply_detail().getInfo().getCreate_time() * 1000)));
                } else {
                    mCreatTime.setVisibility(View.GONE);
                }
                //回答图片处理
                if (commentDetailsData.getReply_detail().getInfo().getImages() != null && commentDetailsData.getReply_detail().getInfo().getImages().size() > 0) {
                    mAskPics.setVisibility(View.VISIBLE);
                    mAnserPicsAdapter.replaAll(commentDetailsData.getReply_detail().getInfo().getImages());
                } else {
                    mAskPics.setVisibility(View.GONE);
                }
            }
            //点赞、收藏状态处理
            if (commentDetailsData.getReply_detail().getOperation() != null) {
                // A support_num of 0 leaves supportCount and the label as they were, so a screen
                // that first loads with 0 keeps its layout text.
                if (commentDetailsData.getReply_detail().getOperation().getSupport_num() != 0) {
                    supportCount = commentDetailsData.getReply_detail().getOperation().getSupport_num();
                    supportNum.setText(String.valueOf(supportCount));
                }
                if ("1".equals(commentDetailsData.getReply_detail().getOperation().getSupport_status())) {//已点赞
                    supportIcon.setSelected(true);
                } else {
                    supportIcon.setSelected(false);
                }
                if ("1".equals(commentDetailsData.getReply_detail().getOperation().getCollect_status())) {//已收藏
                    collectIcon.setSelected(true);
                } else {
                    collectIcon.setSelected(false);
                }
            }
            //titleBar分享
            if (commentDetailsData.getReply_detail().getShare() != null) {
                // The share handler reads getInfo() and getZone_topic() when clicked, and leaves
                // out the matching tracking values when either is missing.
                mTitleBar.setRightFirstOnClick(view -> {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("link", commentDetailsData.getReply_detail().getShare().getLink());
                    if (commentDetailsData.getReply_detail().getInfo() != null) {
                        param.put("replyId", commentDetailsData.getReply_detail().getInfo().getReply_id());
                    }
                    if (commentDetailsData.getZone_topic() != null) {
                        param.put("communityId", commentDetailsData.getZone_topic().getCommunity_id());
                    }
                    AnalysisUtils.getInstance().setBuryingPoint(view, "share_button", param);
                    JHRoute.startShare("/socialization/ShareActivity",
                            commentDetailsData.getReply_detail().getShare().getTitle(),
                            commentDetailsData.getReply_detail().getShare().getDesc(),
                            commentDetailsData.getReply_detail().getShare().getLink(),
                            commentDetailsData.getReply_detail().getShare().getImg_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }

    }

    /**
     * 识别内容中的站内链接，设置为可点击
     */
    private SpannableStringBuilder checkLinks(String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // Matches http or https links whose host ends in one of the two listed domains, with an
        // optional port and path. The trailing whitespace is part of the match, so a link followed
        // by a space is matched, spanned and opened together with that space.
        String regex = "(http|https):\\/\\/[^\\s\\/?#@:]+\\.(forum\\.example|partner\\.example)(:\\d+)?([\\/?#]\\S*)?(\\s+|$)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        // Each match gets its own span, and the lambda captures its own url, so several links in
        // one answer open separately.
        while (matcher.find()) {
            final String url = matcher.group();
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    CiwHelper.startActivity(url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#2F89FC"));
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }
        return ssb;
    }

    @Override
    public void notifyReplyList(ReplyListVo replyListVo, boolean isUpload) {
        // Each list response hides the no-reply view; onNoReply shows it again when there is
        // nothing to list.
        noReplyLayout.setVisibility(View.GONE);
        replyCount = replyListVo.getTotal();
        mReplyCount.setText("回复(" + replyCount + ")");
        // isUpload true replaces the list, as for page 1 or a refresh; false appends a further
        // page.
        if (isUpload) {
            replyAdapter.replaceAll(replyListVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, replyListVo.getLists(), mRfLayout);
        } else {
            replyAdapter.addAll(replyListVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, replyListVo.getLists(), mRfLayout);
        }
    }

    @Override
    public void onCollectSuccess(boolean isSelect) {
        collectIcon.setSelected(isSelect);
    }

    @Override
    public void onSupportSuccess(boolean isSelect) {
        supportIcon.setSelected(isSelect);
        if (isSelect) {
            supportCount++;
        } else {
            supportCount--;
        }
        supportNum.setText(String.valueOf(supportCount));
        eventDetails(1, answerPosition, isSelect, supportCount);
    }

    @Override
    public void onNoReply() {
        noReplyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReplySuccess(CommentItemVo commentItemVo) {
        // The event carries replyCount + 1, counting the new reply; reloading page 1 then replaces
        // the list and resets replyCount from the server total.
        eventDetails(2, answerPosition, false, replyCount + 1);
        mPresenter.questAnswerDetailsData(commentId, 1, mPullRefreshHelper);
    }

    @Override
    public void onDeleteSuccess(int pos) {
        replyAdapter.remove(pos);
        replyCount--;
        mReplyCount.setText("回复（" + replyCount + "）");
        // The no-reply view returns once the last remaining reply has been removed.
        if (replyAdapter.getDatas().size() == 0) {
            noReplyLayout.setVisibility(View.VISIBLE);
        } else {
            noReplyLayout.setVisibility(View.GONE);
        }
        eventDetails(2, answerPosition, false, replyCount);
    }

    /**
     * 点赞、回复通知列表
     */
    private void eventDetails(int type, int position, boolean isSelect, int count) {
        BaseResponse response = new BaseResponse();
        response.setWhat(type);
        OperationEventVo vo = new OperationEventVo();
        vo.setCount(count);
        if (type == 1) {
            vo.setIsSelect(isSelect ? "1" : "0");
        }
        vo.setPosition(position);
        response.setData(vo);
        EventBus.getDefault().post(response);
    }

    @Override
    public void onQuestErr(Throwable ex) {

    }

    @Override
    public void onCommonCall(Throwable ex) {
        // Shows the error or empty state with a retry that reloads page 1.
        mAbEmptyViewHelper.endRefreshNotList(ex, view -> {
            mPresenter.questAnswerDetailsData(commentId, 1, mPullRefreshHelper);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onLoadMore() {
        // The page number comes from the refresh helper, which tracks the paging state.
        mPresenter.questAnswerDetailsData(commentId,
                mPullRefreshHelper.getLoadMorePageNum(), mPullRefreshHelper);
    }

    @Override
    public void onRefresh() {
        // A refresh asks for the helper's first page, and its result goes back through
        // notifyReplyList.
        mPresenter.questAnswerDetailsData(commentId,
                mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
    }

    private void showEditDialog(String commentId, String replyId, String replyName) {
        // A new dialog each time drops the earlier hint and send listener; storing it in
        // editDialog lets the keyboard listener close this one.
        editDialog = new AddReplyDialog(this);
        EditText editText = editDialog.findViewById(R.id.edit_view);
        editText.setHint("回复@" + replyName);
        // Sending passes the typed text to the presenter, and on success onReplySuccess reloads
        // the replies.
        editDialog.setOnSendListenner((v, msg) -> mPresenter.addReplyQuest(commentId, replyId, msg));
        editDialog.show();
    }

}

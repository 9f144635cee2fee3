/*
 * Shows one community subject: a header holding a half-screen-wide banner with a bullet-comment
 * layer, the title, an HTML body in a web fragment, an optional vote block and recommended
 * subjects, followed by a paged reply list in mRvDetail. The activity is the view for
 * SubjectDetailPresenter. initViews builds the presenter, adapters and header before initData asks
 * for the detail, and the presenter's callbacks push results back into the adapters.
 * PullRefreshHelper supplies the page number and size that every load-more request uses. Like taps
 * wait in mPendingSupports until the presenter reports success.
 */
package com.solletia.bbs.subject.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.adapter.AskAswerAdapter;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.subject.adapter.RecSubjectsAdapter;
import com.solletia.bbs.subject.adapter.VoteSelctedResultAdapter;
import com.solletia.bbs.subject.adapter.VoteSelectedAdapter;
import com.solletia.bbs.subject.helper.BulletScreenHelper;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsData;
import com.solletia.bbs.topic.vo.TopicDetailsVo;
import com.solletia.bbs.topic.vo.VoteVo;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>通用话题详情</p>
 */
public class SubjectDetailActivity extends JHBaseTitleActivity implements SubjectDetailView, IPullRefreshLister {
    @BindView(R2.id.rv_subject_detail)
    RecyclerView mRvDetail;
    @BindView(R2.id.rf_layout)
    JHPullLayout mPullLayout;
    @BindView(R2.id.ll_edit)
    LinearLayout mLLEdit;

    private View headView;
    private RelativeLayout rlBanner;
    private SimpleDraweeView ivBanner;
    private RelativeLayout rlBullet;
    private TextView tvTitle;
    private FrameLayout flContent;
    private LinearLayout llVote;
    private TextView tvVoteTitle;
    private TextView tvVoteState;
    private TextView tvVoteNum;
    private TextView tvVoteSelectState;
    private RecyclerView rvVote;
    private TextView tvVoteCommit;
    private LinearLayout llRecSub;
    private TextView tvRecSubTitle;
    private TextView tvRecSubAll;
    private RecyclerView rvRecSubs;
    private TextView tvReplyNum;
    private PullRefreshHelper mPullRefreshHelper;
    private AskAswerAdapter mAskAswerAdapter;
    private VoteSelectedAdapter voteSelectedAdapter;
    private VoteSelctedResultAdapter voteSelctedResultAdapter;
    private RecSubjectsAdapter recSubjectsAdapter;
    private BulletScreenHelper bulletScreenHelper;
    private RecyclerBuild rvVoteBuild;
    private RecyclerBuild recBuild;
    private Fragment webFragment;
    private WebViewService webviewService;
    /**
     * Set by initVoteView from the latest vote and sent with the commit click, so it always refers
     * to the vote block currently shown.
     */
    private String mVoteId;
    private String mTitleString;
    private String mCommunityId;
    /**
     * Copied from the detail info on each refreshData; only the value 1 starts the bullet
     * comments.
     */
    private int mOpenBullet;

    private SubjectDetailPresenter mPresenter;
    /**
     * Compared against rlBanner.isShown() on every scroll event, so the bullet helper is only
     * paused or restarted when visibility actually changes, not on every frame.
     */
    private boolean isRlBannerShown = true; //第一次加载的时候是显示状态的
    /**
     * Runs the delayed bullet start on the main thread; onDestroy drops its pending callbacks.
     */
    private final Handler mBulletHandler = new Handler();
    /**
     * Keyed by the adapter position at tap time, holding the tapped item itself so
     * onSupportSuccess can find it again even if the list has shifted. A second tap at the same
     * position overwrites the earlier entry.
     */
    private final Map<Integer, CommentItemVo> mPendingSupports = new HashMap<>();


    @Override
    public int layoutId() {
        return R.layout.bbs_subject_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The community id is read and serialized into businessJson before super.onCreate, so the
        // value is already in place while the base class's onCreate runs.
        mCommunityId = getIntent().getStringExtra("community_id");
        ReportDataVo vo = new ReportDataVo();
        vo.setCommunityId(mCommunityId);
        businessJson = AbJsonParseUtils.getJsonString(vo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.bbs_subject_detail_title);
        mTitleBar.setRightFirstImage(R.drawable.service_icon_message);
        mPullLayout.setHoldFootView(true);

        mPullRefreshHelper = new PullRefreshHelper(20, 2, this);
        mPullRefreshHelper.initRefreshView(mPullLayout);
        // The presenter casts this activity to both JHBaseActivity and SubjectDetailView, so it
        // must be created from here.
        mPresenter = new SubjectDetailPresenterIml(this);

        mAskAswerAdapter = new AskAswerAdapter(this);
        mAskAswerAdapter.setIsSubject(true);
        // Must run before the RecyclerBuild chain, because addHeadView needs headView to exist.
        // addListenner must also come after bulletScreenHelper is created, because it registers a
        // callback on that helper.
        initHeadView();
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRvDetail);
        recyclerBuild.setLinerLayout(true)
                .setItemSpaceWithMargin(false, false, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(15), -1, -1, false)
                .bindAdapter(mAskAswerAdapter, true)
                .addHeadView(headView);

        bulletScreenHelper = new BulletScreenHelper(this);
        addListenner();
    }

    private void initHeadView() {
        headView = View.inflate(mContext, R.layout.bbs_subject_detail_headview, null);
        headView.setId(R.id.bbs_ll_head);  //设置一个id给mRvDetail
        rlBanner = headView.findViewById(R.id.rl_banner);
        ivBanner = headView.findViewById(R.id.iv_banner);
        rlBullet = headView.findViewById(R.id.rl_bullet);

        // Needs rlBanner and ivBanner to be found first, since it resizes their layout params.
        setBanner();
        tvTitle = headView.findViewById(R.id.tv_title);
        flContent = headView.findViewById(R.id.bbs_fl_content);
        flContent.setId(R.id.bbs_head_fragment);  //设置一个id给wenview

        llVote = headView.findViewById(R.id.ll_vote);
        tvVoteTitle = headView.findViewById(R.id.tv_vote_title);
        tvVoteState = headView.findViewById(R.id.tv_vote_state);
        tvVoteNum = headView.findViewById(R.id.tv_vote_num);
        tvVoteSelectState = headView.findViewById(R.id.tv_vote_selected_state);
        rvVote = headView.findViewById(R.id.rv_vote);
        tvVoteCommit = headView.findViewById(R.id.tv_vote_commit);

        llRecSub = headView.findViewById(R.id.ll_rec_sub);
        tvRecSubTitle = headView.findViewById(R.id.tv_rec_sub_title);
        tvRecSubAll = headView.findViewById(R.id.tv_rec_sub_all);

        rvRecSubs = headView.findViewById(R.id.rv_rec_subs);
        recSubjectsAdapter = new RecSubjectsAdapter(this);
        recBuild = new RecyclerBuild(rvRecSubs);
        recBuild.setLinerLayout(false)
                .setItemSpace(AbDisplayUtil.dip2px(10))
                .bindAdapter(recSubjectsAdapter, false);
        tvReplyNum = headView.findViewById(R.id.tv_reply_num);
    }

    private void setBanner() {
        int screenWidth = AbDisplayUtil.getScreenWidth();
        // The banner height is half the screen width. For example, a 1080 px wide screen gives a
        // 540 px tall banner; integer division rounds odd widths down.
        int banWidth = screenWidth / 2;
        rlBanner.getLayoutParams().height = banWidth;
        rlBanner.getLayoutParams().width = screenWidth;
        ivBanner.getLayoutParams().height = banWidth;
        ivBanner.getLayoutParams().width = screenWidth;
    }

    private void setContentFragment() {
        // Returns early once a fragment is attached, so later refreshes reuse the same fragment.
        // It also returns early when no WebViewService is registered; webviewService then stays
        // null and the HTML body is never loaded.
        if (webviewService != null || ComponentManager.getInstance().getService(WebViewService.class.getSimpleName()) == null) {
            return;
        }
        webviewService = (WebViewService) ComponentManager.getInstance().getService(WebViewService.class.getSimpleName());
        webFragment = webviewService.getCommonFragment();
        // The container bbs_head_fragment lives in headView, inside the RecyclerView header, not
        // in the activity's content view. It can only be resolved through the findViewById
        // override below.
        getSupportFragmentManager().beginTransaction().replace(R.id.bbs_head_fragment, webFragment).commit();

    }

    /**
     * Redirects lookups of the fragment container id to headView, because that container is not
     * part of the activity's own layout. Every other id goes through the normal lookup.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        if (id == R.id.bbs_head_fragment && headView != null) {
            return headView.findViewById(id);
        }
        return super.findViewById(id);
    }

    @Override
    public void initData() {
        // The first load passes true to show the request dialog; pull-to-refresh in onRefresh
        // passes false.
        mPresenter.doLoadDetail(mCommunityId, true);
    }

    private void addListenner() {
        mRvDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // isShown() turns false once the banner scrolls out of view, so the bullets pause
                // while off screen and resume when the banner returns.
                super.onScrolled(recyclerView, dx, dy);
                //如果rlBanner状态发生变化
                if (isRlBannerShown != rlBanner.isShown()) {
                    //设置显示状态
                    isRlBannerShown = rlBanner.isShown();
                    //如果显示，那么弹幕恢复
                    if (isRlBannerShown) {
                        bulletScreenHelper.restart();
                    } else {
                        //如果不显示，那么弹幕暂停
                        bulletScreenHelper.pause();
                    }

                }
            }
        });

        // The commit button stays visible only in the open, not-yet-voted state. That is the state
        // in which initVoteView has created voteSelectedAdapter and made the button clickable
        // after a selection.
        tvVoteCommit.setOnClickListener(v -> {
            if (isLogin()) {
                List<String> itemIds = voteSelectedAdapter.getSelectedIds();
                mPresenter.doPostVote(mVoteId, itemIds);
            } else {
                showToast("未登录");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The bullet helper can ask for more replies. The next page is requested only while
        // mPullLayout reports load-more enabled, using the same request as a pull-up.
        bulletScreenHelper.setILoadMoreInterface(new BulletScreenHelper.ILoadMoreInterface() {
            @Override
            public void loadMore() {
                if (mPullLayout.isLoadMoreEnable()) {
                    bloadMore();
                }
            }
        });

        mLLEdit.setOnClickListener(v -> {
            // Opens the answer editor as a SUBJECT reply. The community id goes in as topic_id and
            // the current title as problem; mTitleString is null until refreshData has loaded the
            // info.
            ARouter.getInstance().build("/bbs/AddAnswerActivity")
                    .withSerializable("from_type", ReplyType.SUBJECT)
                    .withString("topic_id", mCommunityId)
                    .withString("problem", mTitleString).navigation(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mTitleBar.setRightFirstOnClick(v -> {
            JHRoute.start("/messageInfo/messageCenterActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvRecSubAll.setOnClickListener(v -> {
            JHRoute.start("/subject/SubjectListActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mAskAswerAdapter.setOnSupportClickListener((view, replyId, isSupport, answerPosition) -> {
            // When checkLogin fails, nothing is stored and no request is sent.
            if (checkLogin()) {
                // The item is saved before the request, so a response arriving after the list has
                // changed still updates the right reply. isSupport maps to type 1 and unsupport to
                // type 0, and the presenter echoes that choice back.
                mPendingSupports.put(answerPosition, mAskAswerAdapter.getDatas().get(answerPosition));
                //type :0取消，1点赞
                if (isSupport) {
                    mPresenter.supportAnswerQuest(replyId, 1, answerPosition);
                } else {
                    mPresenter.supportAnswerQuest(replyId, 0, answerPosition);
                }
            }

        });
    }

    @Override
    public void refreshComplete(Throwable throwable) {
        // Called from the presenter after a detail load, whether it succeeded or not; the
        // throwable is not used here.
        mPullLayout.refreshComplete();
    }

    @Override
    public void refreshData(TopicDetailsData topicDetailsData) {
        // Handles both the first load and pull-to-refresh. A null zone_topic leaves the header as
        // it was, and null topic_replys still notifies the refresh helper, with a null list.
        mRvDetail.setVisibility(View.VISIBLE);
        TopicDetailsVo zoneTopic = topicDetailsData.getZone_topic();
        if (zoneTopic != null) {
            if (zoneTopic.getInfo() != null) {
                // Only the first face image is used, cropped with RULE_750. With no images the
                // banner keeps whatever it showed before.
                if (AbPreconditions.checkNotEmptyList(zoneTopic.getInfo().getFace_imgs())) {
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(ivBanner)
                            .setUrl(zoneTopic.getInfo().getFace_imgs().get(0), ImgCropRuleEnum.RULE_750)
                            .setPlaceHolder(R.color.service_cl_e9e9e9).builder();
                }
                mOpenBullet = zoneTopic.getInfo().getOpen_bullet();
                mTitleString = zoneTopic.getInfo().getTitle();
                tvTitle.setText(mTitleString);

                // On later refreshes this returns early, and the existing fragment simply reloads
                // the new HTML.
                setContentFragment();
                if (webviewService != null) {
                    webviewService.loadHtml(webFragment, zoneTopic.getInfo().getContent());
                }
            }
            initVoteView(zoneTopic.getVote());

            if (AbPreconditions.checkNotEmptyList(zoneTopic.getRec_subjects())) {
                llRecSub.setVisibility(View.VISIBLE);
                recSubjectsAdapter.replaceAll(zoneTopic.getRec_subjects());
            } else {
                llRecSub.setVisibility(View.GONE);
            }
            if (zoneTopic.getOperation() != null) {
                // Any value other than "1", or a missing operation block, hides the reply box.
                if ("1".equals(zoneTopic.getOperation().getShow_operate())) {  //是否显示回复的框
                    mLLEdit.setVisibility(View.VISIBLE);
                } else {
                    mLLEdit.setVisibility(View.GONE);
                }

            } else {
                mLLEdit.setVisibility(View.GONE);
            }
        }

        TopicCommentListVo topicReplys = topicDetailsData.getTopic_replys();
        if (topicReplys != null) {
            // The header count comes from the server's total, not from the size of the loaded
            // list.
            tvReplyNum.setText(String.format(getResources().getString(R.string.bbs_subject_detail_reply_num), topicReplys.getTotal()));

            if (AbPreconditions.checkNotEmptyList(topicReplys.getLists())) {
                // An empty reply list leaves the adapter's previous items in place; only a
                // non-empty list replaces them.
                mAskAswerAdapter.replaceAll(topicReplys.getLists());
                if (mOpenBullet == 1) { //是否开启弹幕
                    // Bullets start 500 ms later. The helper is cleared first so a refresh does
                    // not stack a second feed on the first, and onDestroy cancels this post if it
                    // has not run yet.
                    mBulletHandler.postDelayed(() -> {
                        bulletScreenHelper.clear();
                        bulletScreenHelper.setGroupAndData(rlBullet, topicReplys.getLists());
                    }, 500);
                }
            }
            // true marks this as a first-page result; loadMoreData passes false for later pages.
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, topicReplys.getLists(), mPullLayout);
        } else {
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, null, mPullLayout);
        }
    }

    /**
     * Called from refreshData and setVoteResult, and rebuilds the adapter and RecyclerBuild on
     * each call. Status "1" with is_voted 0 gives a selectable list with a disabled commit button.
     * Status "1" with any other is_voted keeps the open label but shows results and hides commit.
     * Any other status shows results. A null vote hides the whole block.
     */
    private void initVoteView(VoteVo vote) {
        if (vote == null) {
            llVote.setVisibility(View.GONE);
            return;
        }
        llVote.setVisibility(View.VISIBLE);

        mVoteId = vote.getVote_id();

        tvVoteTitle.setText(vote.getVote_title());
        tvVoteNum.setText(String.format(getResources().getString(R.string.bbs_subject_detail_vote_num), vote.getVote_num()));
        if ("1".equals(vote.getVote_status())) {  //投票开始
            tvVoteState.setText("投票中");
            tvVoteSelectState.setVisibility(View.VISIBLE);
            tvVoteCommit.setVisibility(View.VISIBLE);
        } else {
            tvVoteState.setText("投票结果");
            tvVoteSelectState.setVisibility(View.GONE);
            tvVoteCommit.setVisibility(View.GONE);
        }
        // vote_type 1 means single choice and every other value multiple choice; the same type is
        // passed to the selection adapter below.
        if (1 == vote.getVote_type()) {  //单选
            tvVoteSelectState.setText("单选");
        } else {
            tvVoteSelectState.setText("多选");
        }

        if ("1".equals(vote.getVote_status()) && vote.getIs_voted() == 0) {
            //投票开始且未投票
            voteSelectedAdapter = new VoteSelectedAdapter(mContext);
            voteSelectedAdapter.setVoteType(vote.getVote_type());
            voteSelectedAdapter.setIs_voted(vote.getIs_voted());
            // Enables commit as soon as at least one item is selected.
            voteSelectedAdapter.setOnIvSelectedListener(v -> {
                if (voteSelectedAdapter.getSelectedIds().size() > 0) { //有item被选中
                    tvVoteCommit.setBackgroundResource(R.drawable.bbs_bg_subject_vote_state);
                    tvVoteCommit.setClickable(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The commit button starts grey and unclickable until the selection listener above
            // enables it.
            tvVoteCommit.setBackgroundResource(R.drawable.bbs_bg_subject_vote_commit_default_bg);
            tvVoteCommit.setText("提交");
            tvVoteCommit.setClickable(false);

            rvVoteBuild = new RecyclerBuild(rvVote);
            rvVoteBuild.setLinerLayout(true)
                    .bindAdapter(voteSelectedAdapter, false)
                    .setLinearLayouNoScroll()
                    .setItemSpace(AbDisplayUtil.dip2px(10));

            voteSelectedAdapter.replaceAll(vote.getVoted_item());
        } else {
            //展示投票结果
            voteSelctedResultAdapter = new VoteSelctedResultAdapter(mContext);
            // The adapter receives the total vote count along with the items.
            voteSelctedResultAdapter.setNum(vote.getVote_num());
            rvVoteBuild = new RecyclerBuild(rvVote);
            rvVoteBuild.setLinerLayout(true)
                    .bindAdapter(voteSelctedResultAdapter, false)
                    .setLinearLayouNoScroll()
                    .setItemSpace(AbDisplayUtil.dip2px(10));

            voteSelctedResultAdapter.replaceAll(vote.getVoted_item());

            tvVoteCommit.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadMoreData(List<CommentItemVo> list) {
        // Appends the next page from the presenter's getReplys. The false flag tells the refresh
        // helper this is a later page rather than a replacement.
        mAskAswerAdapter.addAll(list);
        mPullRefreshHelper.listViewNotifyDataSetChanged(false, list, mPullLayout);
    }

    @Override
    public void setVoteResult(VoteVo voteResult) {
        // The response of a vote submission is rendered through the same path as the initial vote,
        // choosing its branch from the returned status and is_voted.
        initVoteView(voteResult);
    }

    /**
     * position is the index captured when the like was tapped; the item stored for it is looked up
     * again in the current list. For example, support_num 5 with b true becomes 6 with status "1"; with
     * b false it becomes 4 with status "0".
     */
    @Override
    public void onSupportSuccess(boolean b, int position) {
        //替换集合中的数据
        CommentItemVo commentItemVo = mPendingSupports.remove(position);
        // If onReceive has inserted a reply at index 0 between the tap and the response, the
        // stored item is now at position + 1. A result of -1 means the item is not found and
        // nothing is updated.
        position = mAskAswerAdapter.getDatas().indexOf(commentItemVo);
        if (position < 0) {
            return;
        }
        int num = commentItemVo.getOperation().getSupport_num();
        String type;
        if (b) { //点赞
            num++;
            type = "1";
        } else {  //取消点赞
            num--;
            type = "0";
        }
        commentItemVo.getOperation().setSupport_num(num);
        commentItemVo.getOperation().setSupport_status(type);
        mAskAswerAdapter.getDatas().set(position, commentItemVo);
        mAskAswerAdapter.notifyItemChanged(position);
    }

    @Override
    public void onLoadMore() {
        bloadMore();
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads the whole detail, header included, without the request dialog.
        mPresenter.doLoadDetail(mCommunityId, false);
    }

    private void bloadMore() {
        // Both the pull-up and the bullet helper's callback use this request, with paging taken
        // from mPullRefreshHelper.
        mPresenter.doLoadMoreReply(mCommunityId, mPullRefreshHelper.getCurrentPageNum(),
                mPullRefreshHelper.getPageSize());
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Any event whose data is a CommentItemVo is shown as the first reply. Because this shifts
        // every index, onSupportSuccess looks its item up again.
        if (baseResponse.getData() instanceof CommentItemVo) {
            CommentItemVo commentItemVo = (CommentItemVo) baseResponse.getData();
            mAskAswerAdapter.add(0, commentItemVo);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending bullet starts are removed so they cannot run after the views are gone, and the
        // helper is cleared before the base class tears down.
        mBulletHandler.removeCallbacksAndMessages(null);
        bulletScreenHelper.clear();
        super.onDestroy();
    }
}

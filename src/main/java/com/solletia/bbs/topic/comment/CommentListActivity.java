/*
 * Shows all comments on one post or guide in a pull-to-refresh list. It lets a logged-in user add
 * comments, reply to comments and replies, and delete them. Clicks and refresh events go to
 * CommentListPresenter, which calls the server and reports back through the CommentListView
 * callbacks that update CommentAdapter. mFromType comes from the launching intent and picks guide
 * or normal endpoints on every request. topicId identifies which list is shown. A new top-level
 * comment is written on a separate screen and returned through onActivityResult, where it is
 * inserted at the top of the list.
 */
package com.solletia.bbs.topic.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solletia.bbs.AddReplyDialog;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.topic.adapter.CommentAdapter;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.utils.KeyboardUtils;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommentListActivity extends JHBaseTitleActivity implements CommentListView, IPullRefreshLister {

    @BindView(R2.id.comment_list)
    RecyclerView mCommentList;
    @BindView(R2.id.comment_btn)
    LinearLayout mCommentBtn;
    @BindView(R2.id.root_view)
    RelativeLayout rootView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.rl_empty_overlay)
    LinearLayout noDataLayout;
    @BindView(R2.id.iv_empty_error)
    ImageView noDataImage;
    @BindView(R2.id.tv_empty_error)
    TextView noDataText;

    private CommentAdapter mAdapter;
    private PullRefreshHelper mPullRefreshHelper;//刷新加载更多帮助类
    private CommentListPresenter mPresenter;//p层

    /**
     * Request code for opening the add-comment screen; onActivityResult only accepts a result that
     * carries this code together with COMMENT_RESTULT_CODE.
     */
    private final int COMMENT_LIST_COMMENT_REQUST_CODE = 1001;
    private final int COMMENT_RESTULT_CODE = 1002;
    private String topicId;//帖子/攻略id
    private AbEmptyViewHelper mAbEmptyViewHelper; //无数据页面
    private AddReplyDialog editDialog;
    /**
     * Chooses guide or normal API endpoints in every presenter call and is also passed to the
     * adapter and the add-comment screen; it stays null if neither intent extra supplies it, and
     * the presenter then uses the normal endpoints because null is not GONGLUE.
     */
    private ReplyType mFromType;
    private String mCiwReplyType;

    @Override
    public void getIntentData(Intent intent) {
        mCiwReplyType = intent.getStringExtra("reply_type");
        // A reply_type of "1" forces the guide type; any other value, or no value at all, falls
        // back to the serializable from_type extra.
        if (null != mCiwReplyType && mCiwReplyType.equals("1")) {
            mFromType = ReplyType.GONGLUE;
        } else {
            mFromType = (ReplyType) intent.getSerializableExtra("from_type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // topicId and the business JSON built from it are assigned before super.onCreate, so both
        // are already set when the base class's creation steps run.
        topicId = getIntent().getStringExtra("community_id");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setCommunityId(topicId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_comment_list;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads the first page, so changes made on other screens show
        // up; initData also reattaches the retry handler on the error view.
        initData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("全部评论");
        // The presenter reads the page size and the initial and next page numbers from this
        // helper, and after each load the helper is told whether the list was refreshed or
        // extended.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        noDataImage.setImageResource(R.drawable.bbs_topic_no_data_icon);
        noDataText.setText("暂无评论");

        //初始化comment
        mAdapter = new CommentAdapter(CommentListActivity.this, true,false, mFromType);
        new RecyclerBuild(mCommentList).setLinerLayout(true).bindAdapter(mAdapter, true);

        mPresenter = new CommentListPresenter(this);
        addListener();
    }

    private void addListener() {

        mCommentBtn.setOnClickListener(new View.OnClickListener() {//点击底部进行评论
            @Override
            public void onClick(View v) {
                // When checkLogin returns false no request is made, but the click is still tracked
                // below.
                if (checkLogin()) {
                    // The add-comment screen is opened for a result so that onActivityResult can
                    // insert the new comment without reloading the list.
                    ARouter.getInstance().build("/bbs/AddAnswerActivity")
                            .withSerializable("from_type", mFromType)
                            .withString("topic_id", topicId)
                            .navigation(CommentListActivity.this, COMMENT_LIST_COMMENT_REQUST_CODE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //删除/回复评论
        mAdapter.setOnCommentBottomBtnClikListener(new CommentAdapter.OnCommentBottomBtnClikListener() {
            @Override
            public void onDelete(String replyTopId, int commentPosition) {
                if (checkLogin()) {
                    // For a top-level comment the same id is sent as both id arguments, and true
                    // tells onDeleteSuccess to remove the row rather than replace it.
                    mPresenter.deteleQuest(replyTopId, replyTopId, commentPosition, true, mFromType);
                }
            }

            @Override
            public void onReply(String replyTopId, String replyId, int commentPosition) {
                if (checkLogin()) {
                    // The comment id fills both id arguments, and the third argument becomes the
                    // @-name shown in the input hint.
                    showEditDialog(replyTopId, replyTopId, replyId, commentPosition);
                }
            }
        });
        //回复的评论’删除/回复
        mAdapter.setOnReplyBottomBtnClikListener(new CommentAdapter.OnReplyBottomBtnClikListener() {
            @Override
            public void onDelete(String replyTopId, String replyId, int commentPosition) {
                if (checkLogin()) {
                    // false makes onDeleteSuccess replace the comment at commentPosition with the
                    // comment the server returns, instead of removing the row.
                    mPresenter.deteleQuest(replyTopId, replyId, commentPosition, false, mFromType);
                }
            }

            @Override
            public void onReply(String replyTopId, String replyId, String replyUserName, int commentPosition) {
                if (checkLogin()) {
                    showEditDialog(replyTopId, replyId, replyUserName, commentPosition);
                }
            }
        });


        //软键盘收起时关闭回复框
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // Runs on every layout pass of the root view; once the soft keyboard is no longer showing,
        // the current reply dialog is dismissed with it.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (editDialog != null && !KeyboardUtils.isSoftShowing(CommentListActivity.this)) {
                    editDialog.dismiss();
                }
            }
        });


    }

    @Override
    public void initData() {
        // Loads the first page; the retry handler set on the network error view repeats this same
        // request.
        mPresenter.questCommentListData(topicId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, mFromType);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questCommentListData(topicId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, mFromType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void EventBus(BaseResponse baseResponse) {
        // Any event that carries data triggers a reload of the first page; events with null data
        // are ignored.
        if (null != baseResponse && null != baseResponse.getData()) {
            mPresenter.questCommentListData(topicId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, mFromType);
        }
    }

    @Override
    public void notifyCommentListView(TopicCommentListVo data, boolean isRefresh) {
        // A first-page result replaces the adapter contents and later pages are appended; in both
        // cases the new items are also handed to the refresh helper.
        if (isRefresh) {
            mAdapter.replaceAll(data.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, data.getLists(), mRfLayout);
        } else {
            mAdapter.addAll(data.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, data.getLists(), mRfLayout);
        }
    }

    @Override
    public void onAddReplySuccess(CommentItemVo data, int commentPosition) {
        // The comment returned by the server replaces the whole row at commentPosition.
        mAdapter.set(commentPosition, data);
    }

    @Override
    public void onDeleteSuccess(CommentItemVo data, int commentPosition, boolean isDeleteComment) {
        if (isDeleteComment) {
            mAdapter.remove(commentPosition);
        } else {
            mAdapter.set(commentPosition, data);
        }
    }

    @Override
    public void onCommonCall(Throwable throwable) {
        // Reached through the presenter's commonCall hook on list requests; the empty overlay
        // shows only while the adapter holds no comments.
        if (!isEmpty(mAdapter.getDatas())) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQuestError(Throwable throwable) {

    }

    @Override
    public void onLoadMore() {
        // Requests the next page number computed by the helper; because it differs from the
        // initial page, notifyCommentListView appends the result.
        mPresenter.questCommentListData(topicId, mPullRefreshHelper.getLoadMorePageNum(), mPullRefreshHelper, mFromType);
    }

    @Override
    public void onRefresh() {
        mPresenter.questCommentListData(topicId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, mFromType);

    }

    // 展示添加回复的dialog
    private void showEditDialog(String commentid, String replyTopId, String replyName, int commentPosition) {
        // A new dialog is built for each reply and stored in editDialog, so the layout listener
        // dismisses the one currently shown.
        editDialog = new AddReplyDialog(this);
        ((EditText) editDialog.findViewById(R.id.edit_view)).setHint("回复@" + replyName);
        editDialog.setOnSendListenner(new AddReplyDialog.OnSendListenner() {
            @Override
            public void onSend(View view, String content) {
                // commentid and replyTopId are forwarded in this order; the presenter sends the
                // first as reply_topid and the second as reply_id.
                mPresenter.addReplyQuest(commentid, replyTopId, content, commentPosition, mFromType);
            }
        });

        editDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the add-comment screen with result code 1002 and non-null data is
        // handled; any other result is ignored.
        if (requestCode == COMMENT_LIST_COMMENT_REQUST_CODE && resultCode == COMMENT_RESTULT_CODE && data != null) {
            String response = data.getStringExtra("comment_data");
            CommentItemVo commentItemVo = null;
            Gson gson = new Gson();
            try {
                // The new comment arrives as JSON in comment_data and is inserted at the top; a
                // null parse result, as Gson gives for a null string, adds nothing.
                commentItemVo = gson.fromJson(response, CommentItemVo.class); // json数据解析
                if (commentItemVo != null) {
                    mAdapter.add(0, commentItemVo);
                }
            } catch (Exception e) {
                // If parsing throws, the list falls back to reloading the first page from the
                // server.
                if (mPresenter != null) {
                    mPresenter.questCommentListData(topicId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper, mFromType);
                }
            }
        }
    }
}

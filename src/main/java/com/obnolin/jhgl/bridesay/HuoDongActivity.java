/*
 * Drives an event screen whose three tabs share one pull-to-refresh list: a post feed, a ranking
 * of users and a rules page. The sort_type field holds the chosen tab, and doRequest reads it to
 * start one of three ObSimpleTask requests whose result handlers fill the header image, the rule
 * fields, the submit button and the matching adapter. mPage holds the next page index: zero means
 * the next result replaces the list, and each non-final page advances it. Likes, comments, replies
 * and deletions run as separate tasks. Their targets are stored in shared fields when a dialog or
 * popup opens and read later by the send click or the task result, and some successes are posted
 * on EventBus, whose events onEventMainThread applies to the feed adapter.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ajra.multiactiontextview.InputObject;
import com.ajra.multiactiontextview.MultiActionTextviewClickListener;
import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.result.AddPostResult;
import com.obnolin.jhgl.result.SubjectRankResult;
import com.obnolin.jhgl.result.SubjectResult;
import com.obnolin.jhgl.result.SubjectRuleResult;
import com.obnolin.jhgl.result.SupportResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommentDialog;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动
 * 
 */

public class HuoDongActivity extends BaseActivity {
    /**
     * Unread-count badge on the title bar, filled from the user info in onResume.
     */
    private TextView tv_num_shuo;
    private ImageView iv_back, rl_img;
    private TextView title_center_tv;
    private PullToRefreshListView mListView;
    private View mHeadView;
    /**
     * mCommentDialog writes a top-level comment on the post in mShuoId; mReplyDialog answers an
     * existing comment in mPostId. Keeping two dialogs keeps their hints and typed text apart.
     */
    private CommentDialog mCommentDialog, mReplyDialog;
    private ShuoAdapter mAdapter;
    private RuleAdapter ruleAdapter;
    /**
     * Each task reference is kept so that a new request of the same kind can stop the one still
     * running.
     */
    private SubjectRuleTask mRuleTask;
    private SubjectRankTask mRankTask;
    private RankAdapter rankAdapter;
    private SubjectTask mSubjectTask;
    private SupportTask mSupportTask;
    private AddPostTask mAddPostTask;
    private DeletePostTask mDelPostTask;
    private String subject_id, subject_title;
    private String rule_name;
    private String rule_url;
    private String daren_url;
    private TextView submit_btn;
    /**
     * Page index sent as _pn. Pull-down and tab switches reset it to 0, and only a result that
     * leaves more items on the server increments it. When it is 0 the next result replaces the
     * adapter data instead of appending.
     */
    private int mPage;
    private MyMultiActionClickListener mMultiActionClickListener;
    private DeletePopWindow deletePopWindow;
    /**
     * mShuoId, mPostId and mPosition are written when a dialog or popup opens and read later by
     * the send click or the delete task result, so they must still hold those values when that
     * code runs.
     */
    private String mShuoId;
    private String mPostId;
    private int mPosition;
    /**
     * Tabs inside the list header; the sky_ tabs below are a floating copy shown once the header
     * scrolls away, and both sets are recolored together.
     */
    private TextView tv_selected_list, tv_hot_list, tv_latest_list;
    private LinearLayout mCateListLayout;
    private LinearLayout cate_sky_layout;
    private TextView sky_selected_tab, sky_hot_tab, sky_latest_tab;
    /**
     * Set when a name link inside a text is clicked; while true, setReplyToAnotherReply opens no
     * reply dialog. onResume sets it back to false.
     */
    private boolean mClickInner = false;
    /**
     * One of "subject", "rank" or "rule"; doRequest and the tab handlers compare against these
     * exact strings.
     */
    private String sort_type = "subject";// 默认type, rank热帖，rule规则
    private SimpleDraweeView subject_bg;
    /**
     * Image list for the rules page, rebuilt by initPhotoView and handed to ImageBrowseActivity
     * when a rule image is tapped.
     */
    private ArrayList<AvatarVo> mAvatarVos;
    private LinearLayout li_top;

    @Override
    protected void getIntentData() {
        // Both extras are null when the starting intent lacks them; subject_id is sent with every
        // list request.
        subject_id = getIntent().getStringExtra("subject_id");
        subject_title = getIntent().getStringExtra("title");

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.huodong_bridesay_layout);

        /** ****自定义的title********* */
        iv_back = (ImageView) findViewById(R.id.iv_back);
        title_center_tv = (TextView) findViewById(R.id.title_center_tv);
        rl_img = (ImageView) findViewById(R.id.rl_img);
        tv_num_shuo = (TextView) findViewById(R.id.tv_num_shuo);

        // The header is inflated without a parent and added as a list header, so it scrolls with
        // the list and takes up the first row(s) of the refreshable ListView.
        mHeadView = View.inflate(mBaseActivity, R.layout.huodong_bridesay_head_layout, null);
        subject_bg = (SimpleDraweeView) mHeadView.findViewById(R.id.subject_img);
        // Width over height: a view 1080 px wide gets about 1080 / 2.56 ≈ 422 px of height.
        subject_bg.setAspectRatio(2.56f);
        mCateListLayout = (LinearLayout) mHeadView.findViewById(R.id.cate_list_layout);
        tv_selected_list = (TextView) mHeadView.findViewById(R.id.tv_selected_list);
        tv_hot_list = (TextView) mHeadView.findViewById(R.id.tv_hot_list);
        tv_latest_list = (TextView) mHeadView.findViewById(R.id.tv_latest_list);

        mListView = (PullToRefreshListView) findViewById(R.id.pl_shuo);
        // The header is added before setAdapter, which older ListView versions require for headers
        // to show.
        mListView.getRefreshableView().addHeaderView(mHeadView);

        cate_sky_layout = (LinearLayout) findViewById(R.id.cate_sky_layout);

        sky_selected_tab = (TextView) findViewById(R.id.sky_selected_list);
        sky_hot_tab = (TextView) findViewById(R.id.sky_hot_list);
        sky_latest_tab = (TextView) findViewById(R.id.sky_latest_list);


        submit_btn = (TextView) findViewById(R.id.submit_btn);
        mMultiActionClickListener = new MyMultiActionClickListener();
        mAdapter = new ShuoAdapter(mBaseActivity, mMultiActionClickListener);
        rankAdapter = new RankAdapter();
        ruleAdapter = new RuleAdapter();
        // The screen opens on the default post feed, matching sort_type's initial value.
        mListView.setAdapter(mAdapter);

        // These popups and dialogs are built once here and reused for every item in the list.
        mCommentDialog = new CommentDialog(mBaseActivity);
        mReplyDialog = new CommentDialog(mBaseActivity);
        deletePopWindow = new DeletePopWindow(mBaseActivity);
        mAvatarVos = new ArrayList<>();
    }

    @Override
    protected void addListeners() {

        /** ****自定义的title********* */
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后退按钮
                onBackPressed();
            }
        });
        // Opens the info list only for a logged-in user.
        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mBaseActivity.isLogin()) {
                    Intent intent = new Intent(mBaseActivity, BrideSayInfoListActivity.class);

                    startActivity(intent);
                }

            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // Cache is keyed by user id and city id as a string. A null list counts as
                    // empty; five or more cached entries block publishing and show
                    // showLocalMessage instead of opening PublishActivity.
                    List<Selected> cachelist = mMyApplication.brideSayCache.getList(mMyApplication.mUserInfoVo.getUid(), mMyApplication.mUserInfoVo.getCityId() + "");
                    if (cachelist != null && cachelist.size() >= 5) {
                        showLocalMessage();
                    } else {

                        Intent intent = new Intent(mBaseActivity, PublishActivity.class);
                        intent.putExtra("subject_id", subject_id);
                        intent.putExtra("subject_title", subject_title);
                        startActivity(intent);
                    }
                }

            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets the page so the result replaces the list. Pull-up keeps mPage,
                // which the last result already advanced, so the next page is fetched and
                // appended. Both pass false because the pull indicator already shows progress.
                mPage = 0;
                doRequest(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                doRequest(false);
            }
        });

        tv_selected_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the tab actually changes. Page reset, tab colors, divider,
                // adapter swap, then a request with the loading dialog, in that order, so the
                // fetched page 0 lands in the adapter just attached.
                if (!sort_type.equals("subject")) {
                    sort_type = "subject";
                    mPage = 0;
                    initTabTextColor();
                    // setDivider recomputes the divider height from the drawable, so the 1 px
                    // height is set after it.
                    mListView.getRefreshableView().setDivider(getResources().getDrawable(R.color.common_line));
                    mListView.getRefreshableView().setDividerHeight(1);
                    tv_selected_list.setTextColor(Color.RED);
                    sky_selected_tab.setTextColor(Color.RED);
                    mListView.setAdapter(mAdapter);
                    doRequest(true);
                }
            }
        });
        tv_hot_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sort_type.equals("rank")) {
                    sort_type = "rank";
                    mPage = 0;
                    initTabTextColor();
                    mListView.getRefreshableView().setDivider(getResources().getDrawable(R.color.common_line));
                    mListView.getRefreshableView().setDividerHeight(1);
                    tv_hot_list.setTextColor(Color.RED);
                    sky_hot_tab.setTextColor(Color.RED);
                    mListView.setAdapter(rankAdapter);
                    doRequest(true);

                }
            }
        });
        tv_latest_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sort_type.equals("rule")) {
                    sort_type = "rule";
                    mPage = 0;
                    initTabTextColor();
                    // The rules page has no divider; switching back to the other tabs restores the
                    // drawable and its 1 px height.
                    mListView.getRefreshableView().setDivider(null);

                    tv_latest_list.setTextColor(Color.RED);
                    sky_latest_tab.setTextColor(Color.RED);
                    mListView.setAdapter(ruleAdapter);
                    doRequest(true);
                }
            }
        });
        // Each floating tab forwards to its header twin with performClick, so both bars share one
        // code path and one state change.
        sky_selected_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_selected_list.performClick();
            }
        });
        sky_hot_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_hot_list.performClick();
            }
        });
        sky_latest_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_latest_list.performClick();
            }
        });

        mListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // firstVisibleItem counts the list's header rows too; from row index 2 onward the
                // floating tab bar is shown. INVISIBLE rather than GONE keeps its layout space
                // reserved.
                if (firstVisibleItem >= 2) {

                    cate_sky_layout.setVisibility(View.VISIBLE);
                } else
                    cate_sky_layout.setVisibility(View.INVISIBLE);
            }
        });

        // Routes item actions from the feed adapter to the activity, which owns the dialogs,
        // popups and tasks.
        mAdapter.setSupportAndReplyCallBack(new ShuoAdapter.SupportAndReplyCallBack() {
            @Override
            public void setSuport(int position, String shuo_id) {
                HuoDongActivity.this.setSupport(position, shuo_id);
            }

            @Override
            public void setReply(int position, String shuo_id) {
                HuoDongActivity.this.setAddReply(position, shuo_id);
            }

            @Override
            public void setDeleteReply(View view, int position, Post item) {
                System.out.println("fragmeng -- position -- " + position);
                HuoDongActivity.this.setDeleteReplyWindowPop(view, position, item);
            }

            @Override
            public void setReplyToAnother(int position, String post_id, String post_name) {
                HuoDongActivity.this.setReplyToAnotherReply(position, post_id, post_name);
                System.out.println("fragmeng -- position -- " + position);
            }

            @Override
            public void setCopyContent(View view, String content) {
                // A null delete listener makes the popup offer copy only.
                deletePopWindow.showPopup(view, null, new HuoDongActivity.CopyListener(content));
            }

            @Override
            public void setIsExpend() {
            }
        });
        // Sends a top-level comment: shuo_id from mShuoId and a null post_id make AddPostTask use
        // the add-post endpoint. The old task is stopped first, so only the newest send is
        // running.
        mCommentDialog.setOnSendClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentDialog.dismiss();
                if (mAddPostTask != null) {
                    mAddPostTask.stop();
                }

                mAddPostTask = new AddPostTask(mBaseActivity, 1, mShuoId, null,
                        mCommentDialog.getSendContent());
                mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
        // Sends a reply: a null shuo_id and mPostId make AddPostTask use the add-comment endpoint
        // instead.
        mReplyDialog.setOnSendClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReplyDialog.dismiss();
                if (mAddPostTask != null) {
                    mAddPostTask.stop();
                }

                mAddPostTask = new AddPostTask(mBaseActivity, 1, null, mPostId,
                        mReplyDialog.getSendContent());
                mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

    }

    /**
     * Does nothing unless the user is logged in. A running like request is stopped first, so at
     * most one is in flight; a successful result is broadcast over EventBus rather than applied at
     * position directly.
     */
    private void setSupport(int position, String shuo_id) {
        if (mBaseActivity.isLogin()) {
            if (mSupportTask != null) {
                mSupportTask.stop();
            }

            mSupportTask = new SupportTask(mBaseActivity, 1, shuo_id, position);
            mSupportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    // 点击后的回复框弹出
    private void setAddReply(int position, String shuo_id) {
        if (mBaseActivity.isLogin()) {
            mShuoId = shuo_id;
            mPosition = position;

            mCommentDialog.setHint("说点什么吧...");
            mCommentDialog.setEmpty();
            mCommentDialog.show();
        }
    }

    // 点击后的回复框弹出
    private void setReplyToAnotherReply(int position, String post_id, String post_name) {
        // Skipped while mClickInner is true, so a click on a name link opens that user's page and
        // not a reply box as well.
        if (!mClickInner && mBaseActivity.isLogin()) {
            mPosition = position;
            mPostId = post_id;

            mReplyDialog.setHint("回复" + post_name + ":");
            mReplyDialog.setEmpty();
            mReplyDialog.show();
        }
    }

    // 点击自己删除显示
    private void setDeleteReplyWindowPop(View view, int postion, Post post) {
        // The delete option appears only when the logged-in user's id equals the comment's
        // user_id; everyone else gets copy only. mPosition is set only in the owner branch,
        // because only DeletePostTask reads it.
        if (mBaseActivity.isLoginForResult()) {
            if ((mBaseActivity.mMyApplication.mUserInfoVo.getUid()).equals(post.getUser_id())) {
                mPosition = postion;
                deletePopWindow.showPopup(view, new DeleteListener(post), new HuoDongActivity.CopyListener(
                        post.getContent()));
            } else {
                deletePopWindow.showPopup(view, null, new HuoDongActivity.CopyListener(post.getContent()));
            }

        } else {
            deletePopWindow.showPopup(view, null, new HuoDongActivity.CopyListener(post.getContent()));
        }
    }

    // 初始化标签的颜色
    private void initTabTextColor() {
        tv_selected_list.setTextColor(Color.BLACK);
        tv_hot_list.setTextColor(Color.BLACK);
        tv_latest_list.setTextColor(Color.BLACK);

        sky_selected_tab.setTextColor(Color.BLACK);
        sky_hot_tab.setTextColor(Color.BLACK);
        sky_latest_tab.setTextColor(Color.BLACK);
    }

    /**
     * 文本多点击监听
     *
     *
     */
    class MyMultiActionClickListener implements MultiActionTextviewClickListener {

        @Override
        public void onTextClick(InputObject inputObject) {
            String tag = inputObject.getTag();
            if (!TextUtils.isEmpty(tag)) {
                mClickInner = true;
                // 跳转到个人中心
                Intent intent = new Intent(mBaseActivity, BrideSayHomeActivity.class);
                intent.putExtra("mUserId", tag);
                startActivity(intent);
            }

        }
    }

    /**
     * The submit button starts gray and not clickable until a result's is_active value enables it.
     * EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void initViews() {

        /** ****自定义的title********* */
        title_center_tv.setText(subject_title);
        submit_btn.setClickable(false);
        submit_btn.setBackgroundColor(Color.GRAY);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example from a user page opened through a name link,
        // allows reply dialogs again.
        mClickInner = false;

        /** ****自定义的title********* */
        if (mMyApplication.mUserInfoVo.getShuo_num() > 0) {
            tv_num_shuo.setVisibility(View.VISIBLE);
            if (mMyApplication.mUserInfoVo.getShuo_num() <= 99) {
                tv_num_shuo.setText(mMyApplication.mUserInfoVo.getShuo_num() + "");
            } else {
                tv_num_shuo.setText("99+");
            }
        } else {
            tv_num_shuo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 接收说说变更事件
     *
     * @param selected
     */
    public void onEventMainThread(Selected selected) {
        if (selected != null) {
            if (TextUtils.equals(selected.getMyType(), "notify")) {
                if (selected.getShuo_id() != null) {
                    mAdapter.resetItem(selected.getShuo_id(), selected);
                }
            } else if (TextUtils.equals(selected.getMyType(), "relogin")) {

                // Page reset first, so the refresh that follows replaces the list rather than
                // appending.
                mPage = 0;
                mListView.setRefreshing();

            } else if (TextUtils.equals(selected.getMyType(), "publish")) {

                // 切换到默认列表
                if (!sort_type.equals("subject")) {
                    sort_type = "subject";
                    mPage = 0;
                    initTabTextColor();
                    mListView.getRefreshableView().setDivider(getResources().getDrawable(R.color.common_line));
                    mListView.getRefreshableView().setDividerHeight(1);
                    tv_selected_list.setTextColor(Color.RED);
                    sky_selected_tab.setTextColor(Color.RED);
                    mListView.setAdapter(mAdapter);
                    mListView.setRefreshing();
                }
            } else if (TextUtils.equals(selected.getMyType(), "delete")) {
                if (selected.getShuo_id() != null) {
                    mAdapter.removeItem(selected.getShuo_id());

                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription made in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void requestOnCreate() {
        // First load shows the blocking loading dialog; later pulls pass false.
        doRequest(true);
    }

    /**
     * All three list tasks are stopped whatever tab is active, so a late response from the
     * previous tab cannot overwrite the new one. Without a network connection an error is shown
     * and the pull indicator is closed 100 ms later rather than inside the refresh callback.
     */
    private void doRequest(boolean isShow) {
        if (mBaseActivity.isNetworkAvailable()) {
            if (mSubjectTask != null) {
                mSubjectTask.stop();
            }
            if (mRankTask != null) {
                mRankTask.stop();
            }
            if (mRuleTask != null) {
                mRuleTask.stop();
            }
            if (sort_type.equals("subject")) {
                mSubjectTask = new SubjectTask(mBaseActivity, 2, isShow);
                mSubjectTask.execute();
            } else if (sort_type.equals("rank")) {
                mRankTask = new SubjectRankTask(mBaseActivity, 2, isShow);
                mRankTask.execute();
            } else if (sort_type.equals("rule")) {
                mRuleTask = new SubjectRuleTask(mBaseActivity, 2, isShow);
                mRuleTask.execute();
            }
        } else {
            mBaseActivity.showNetErr();
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.onRefreshComplete();
                }
            }, 100);
        }
    }


    /**
     * Pagination: with total 45 and 20 per page, page 0 gives 20 items (20 ≠ 45, so mPage becomes
     * 1 and both pull directions are on), page 1 appends to 40 (mPage 2), and page 2 reaches 45
     * equal to total, so only pull-down stays enabled. A total of 0 also allows pull-down only. A
     * null item list leaves mode and page unchanged.
     */
    private void initSubjectData(SubjectResult result) {

        if (result.getData() != null) {
            daren_url = result.getData().getDaren_url();
            if (result.getData().getShuo_rule() != null) {
                rule_name = result.getData().getShuo_rule().getRule_name();
                rule_url = result.getData().getShuo_rule().getRule_url();
            }
            if (result.getData().getSubject_img() != null) {
                subject_bg.setImageURI(Uri.parse(result.getData().getSubject_img()));
            }
            setSubmit_btn(result.getData().getIs_active());
            if (result.getData().getData() != null) {
                // mPage == 0 tells the adapter to replace its contents instead of appending.
                mAdapter.setData(result.getData().getData(), mPage == 0);
                if (result.getData().getTotal() == 0) {
                    mListView.setMode(PullToRefreshListView.Mode.PULL_FROM_START);
                } else if (result.getData().getTotal() == mAdapter.getCount()) {
                    mListView.setMode(PullToRefreshListView.Mode.PULL_FROM_START);
                } else {
                    mPage++;
                    mListView.setMode(PullToRefreshListView.Mode.BOTH);
                }
            }
        }
    }

    /**
     * Mirrors initSubjectData for the ranking. At page 0 the rank adapter is attached again
     * because a RankNullAdapter may have replaced it on an earlier empty result.
     */
    private void initRankResult(SubjectRankResult result) {
        if (result.getData() != null) {
            daren_url = result.getData().getDaren_url();
            if (result.getData().getShuo_rule() != null) {
                rule_name = result.getData().getShuo_rule().getRule_name();
                rule_url = result.getData().getShuo_rule().getRule_url();
            }
            if (result.getData().getSubject_img() != null) {
                subject_bg.setImageURI(Uri.parse(result.getData().getSubject_img()));
            }

            setSubmit_btn(result.getData().getIs_active());
            if (result.getData().getData() != null && result.getData().getTotal() != 0) {

                if (mPage == 0) {
                    mListView.setAdapter(rankAdapter);
                }
                rankAdapter.setData(result.getData().getData(), mPage == 0);
                if (result.getData().getTotal() == 0) {
                    mListView.setMode(PullToRefreshListView.Mode.PULL_FROM_START);
                } else if (result.getData().getTotal() == rankAdapter.getCount()) {
                    mListView.setMode(PullToRefreshListView.Mode.PULL_FROM_START);
                } else {
                    mPage++;
                    mListView.setMode(PullToRefreshListView.Mode.BOTH);
                }
            } else {
                if (result.getData().getSelect_type().equals("2")) {
                    mListView.setAdapter(new RankNullAdapter("暂时没有评选，评选结果将在活动结束后1~3个工作日内公布"));
                }
            }
        }
    }

    /**
     * Rule content arrives in one response with no paging. Images are indexed before the adapter
     * receives the items, so each image row can open the browser at its own index.
     */
    private void initRuleResult(SubjectRuleResult result) {
        if (result.getData() != null) {
            daren_url = result.getData().getDaren_url();
            if (result.getData().getShuo_rule() != null) {
                rule_name = result.getData().getShuo_rule().getRule_name();
                rule_url = result.getData().getShuo_rule().getRule_url();
            }
            if (result.getData().getSubject_img() != null) {
                subject_bg.setImageURI(Uri.parse(result.getData().getSubject_img()));
            }
            if (result.getData().getSubject_desc() != null && result.getData().getNew_subject_desc() != null) {
                initPhotoView(result.getData().getNew_subject_desc());

                ruleAdapter.setData(result.getData().getNew_subject_desc());
            }

            setSubmit_btn(result.getData().getIs_active());
        }

    }

    /**
     * 初始化图片view
     *
     * @param data
     */
    private void initPhotoView(List<SubjectRuleResult.SubjectRuleResultData.New_Subject_desc> data) {
        mAvatarVos.clear();
        for (SubjectRuleResult.SubjectRuleResultData.New_Subject_desc item : data) {
            if (item.getType().equals("2")) {
                AvatarVo avatar = new AvatarVo();
                if (item.getOrigin() != null) {
                    avatar.setOrigin(item.getOrigin().getUrl());
                }
                item.setImg_positon(mAvatarVos.size());
                mAvatarVos.add(avatar);
            }
        }
    }

    /**
     * Maps is_active to the button: "soon" and "over" give a gray, non-clickable button with a
     * matching label, and "now" gives a red, clickable one. A null value hides the button; any
     * other string leaves it visible with its previous state.
     */
    private void setSubmit_btn(String is_active) {
        if (is_active != null) {
            submit_btn.setVisibility(View.VISIBLE);
            if (is_active.equals("soon")) {
                submit_btn.setText("活动未开始");
                submit_btn.setBackgroundColor(Color.GRAY);
                submit_btn.setClickable(false);
            } else if (is_active.equals("now")) {
                submit_btn.setText("我要报名");
                submit_btn.setBackgroundColor(getResources().getColor(R.color.red_normal));
                submit_btn.setClickable(true);
            } else if (is_active.equals("over")) {
                submit_btn.setText("活动已结束");
                submit_btn.setBackgroundColor(Color.GRAY);
                submit_btn.setClickable(false);
            }
        } else {
            submit_btn.setVisibility(View.GONE);
        }
    }


    /**
     * 规则适配器
     */
    private class RuleAdapter extends BaseAdapter {
        private List<SubjectRuleResult.SubjectRuleResultData.New_Subject_desc> list = new ArrayList<>();
        private int mPosition = 0;

        public RuleAdapter() {
            super();
        }

        public void setData(List<SubjectRuleResult.SubjectRuleResultData.New_Subject_desc> data) {
            list = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = View.inflate(mBaseActivity, R.layout.subject_rule_item, null);
                holder = new ViewHolder();
                holder.content_tv = (TextView) view.findViewById(R.id.content_tv);
                holder.img_view = (SimpleDraweeView) view.findViewById(R.id.content_img);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            final SubjectRuleResult.SubjectRuleResultData.New_Subject_desc item = list.get(position);
            // Type "1" rows show HTML-formatted text and type "2" rows show an image; the unused
            // view is hidden, so a recycled row never shows both.
            if (item.getType().equals("1")) {
                holder.content_tv.setVisibility(View.VISIBLE);
                holder.img_view.setVisibility(View.GONE);
                holder.content_tv.setText(Html.fromHtml(item.getContent()));
            } else if (item.getType().equals("2")) {
                holder.img_view.setVisibility(View.VISIBLE);
                holder.content_tv.setVisibility(View.GONE);
                // 宽高有效时按比例显示
                if (item.getMiddle().getHeight() != 0 && item.getMiddle().getWidth() != 0) {
                    float aspectRatio = (float) (item.getMiddle().getWidth() * 1.0 / item.getMiddle().getHeight());
                    holder.img_view.setAspectRatio(aspectRatio);
                }
                holder.img_view.setImageURI(Uri.parse(item.getMiddle().getUrl()));
                holder.img_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mBaseActivity, ImageBrowseActivity.class);

                        // Image index set by initPhotoView, so the browser opens on this picture
                        // within the full mAvatarVos list.
                        intent.putExtra("EXTRA_IMAGE_PAGE", item.getImg_positon());
                        intent.putExtra("EXTRA_AVATAR_LIST", mAvatarVos);
                        startActivity(intent);
                    }
                });
            }

            return view;
        }

        class ViewHolder {
            TextView content_tv;
            SimpleDraweeView img_view;
        }
    }


    /**
     * 热帖列表适配器
     */
    private class RankAdapter extends BaseAdapter {
        private List<SubjectRankResult.SubjectRankResultData.User> list = new ArrayList<>();

        public RankAdapter() {
            super();
        }

        public void setData(List<SubjectRankResult.SubjectRankResultData.User> data, boolean isclear) {
            if (isclear) {
                list = data;
            } else {
                list.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();

                view = View.inflate(mBaseActivity, R.layout.rank_list_item, null);
                holder.head_iv = (SimpleDraweeView) view.findViewById(R.id.iv_head);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_num = (TextView) view.findViewById(R.id.tv_num);

                holder.support_num = (TextView) view.findViewById(R.id.tv_like_num);
                holder.post_num = (TextView) view.findViewById(R.id.tv_comment_num);

                view.setTag(holder);
            } else {

                holder = (ViewHolder) view.getTag();
            }
            final SubjectRankResult.SubjectRankResultData.User item = list.get(position);
            holder.head_iv.setImageURI(Uri.parse(item.getUser_img()));
            holder.tv_name.setText(item.getUser_name());
            // Shows the user's post count as "共N篇>>".
            holder.tv_num.setText(("共" + item.getShuos() + "篇" + ">>"));
            holder.support_num.setText(item.getSupports());
            holder.post_num.setText(item.getPosts());

            // Tapping anywhere on the row opens that user's home page with their user id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startActivity(new Intent(mBaseActivity, BrideSayHomeActivity.class)
                            .putExtra("mUserId", item.getUser_id()));
                }
            });
            return view;
        }

        class ViewHolder {
            SimpleDraweeView head_iv;
            TextView tv_name;
            TextView tv_num;

            TextView support_num;
            TextView post_num;
        }
    }

    /**
     * 热评的空数据
     */
    private class RankNullAdapter extends BaseAdapter {
        private List<String> list = new ArrayList<>();

        public RankNullAdapter(String content) {
            super();
            list.clear();
            list.add(content);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            TextView textView = new TextView(mBaseActivity);
            textView.setPadding(10, 10, 10, 10);
            textView.setText(list.get(position));
            textView.setTextColor(getResources().getColor(R.color.text_back));
            textView.setTextSize(16);
            return textView;
        }
    }

    /**
     * 活动规则请求接口
     */
    private class SubjectRuleTask extends ObSimpleTask<SubjectRuleResult> {
        private boolean isShow;

        public SubjectRuleTask(Context context, int method, boolean show) {
            super(context, method);
            isShow = show;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (isShow) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        mLoadingDialog.dismiss();
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected SubjectRuleResult doInBackground(Void... params) {
            // Only subject_id is sent; the rules request has no page parameters, so mPage plays no
            // part here.
            HashMap<String, Object> params2 = new HashMap<String, Object>();
            params2.put("subject_id", subject_id);
            // The parameters are combined with the HTTP method and endpoint constant by
            // RequestUtil before the accessor sends them to the matching URL.
            HashMap<String, Object> requestParams = RequestUtil.getAppUsign("GET",
                    Settings.USER_SHUO_SUBJECT_RULE, params2
                    , mBaseActivity);
            return mAccessor.execute(Settings.USER_SHUO_SUBJECT_RULE_URL, requestParams, SubjectRuleResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Ends the pull indicator and dismisses the dialog whether or not this task showed it.
            mListView.onRefreshComplete();
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(SubjectRuleResult result) {
            initRuleResult(result);

        }

        /**
         * Left empty; doRequest checks the network before any list task is created.
         */
        @Override
        protected void networkUnavailable() {

        }
    }

    /**
     * 热评请求接口
     */
    private class SubjectRankTask extends ObSimpleTask<SubjectRankResult> {
        private boolean isShow;

        public SubjectRankTask(Context context, int method, boolean show) {
            super(context, method);
            isShow = show;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (isShow) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        mLoadingDialog.dismiss();
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected SubjectRankResult doInBackground(Void... params) {
            HashMap<String, Object> params2 = new HashMap<String, Object>();
            params2.put("subject_id", subject_id);
            // mPage is read on the background thread when the request is built, so it reflects the
            // field at that moment; 20 per page matches the pagination handling in the result
            // methods.
            params2.put("_pn", mPage);
            params2.put("_sz", "20");
            HashMap<String, Object> requestParams = RequestUtil.getAppUsign("GET",
                    Settings.USER_SHUO_SUBJECT_RANK, params2
                    , mBaseActivity);
            return mAccessor.execute(Settings.USER_SHUO_SUBJECT_RANK_URL, requestParams, SubjectRankResult.class);
        }

        @Override
        protected void onPostFirst() {
            mListView.onRefreshComplete();
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(SubjectRankResult result) {
            initRankResult(result);

        }

        @Override
        protected void networkUnavailable() {

        }
    }


    /**
     * 复制内容Listener
     */
    class CopyListener implements View.OnClickListener {
        private String mContent;

        public CopyListener(String content) {
            mContent = content;
        }

        @Override
        public void onClick(View v) {
            deletePopWindow.dissMiss();

            ClipboardManager cmb = (ClipboardManager) mBaseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(mContent); // 掉用此方法即可直接赋值粘贴
            showToast("复制成功");

        }
    }


    /**
     * 删除回复Listener
     */
    class DeleteListener implements View.OnClickListener {
        private Post result;

        public DeleteListener(Post post) {
            result = post;
        }

        @Override
        public void onClick(View v) {
            deletePopWindow.dissMiss();
            if (mDelPostTask != null) {
                mDelPostTask.stop();
            }

            mDelPostTask = new DeletePostTask(mBaseActivity, 1, result.getPost_id());
            mDelPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }


    /**
     * 活动请求接口
     */
    private class SubjectTask extends ObSimpleTask<SubjectResult> {
        private boolean isShow;

        public SubjectTask(Context context, int method, boolean show) {
            super(context, method);
            isShow = show;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (isShow) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        mLoadingDialog.dismiss();
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected SubjectResult doInBackground(Void... params) {
            HashMap<String, Object> params2 = new HashMap<String, Object>();
            params2.put("subject_id", subject_id);
            params2.put("_pn", mPage);
            params2.put("_sz", "20");
            HashMap<String, Object> requestParams = RequestUtil.getAppUsign("GET",
                    Settings.USER_SHUO_SUBJECT, params2
                    , mBaseActivity);
            return mAccessor.execute(Settings.USER_SHUO_SUBJECT_URL, requestParams, SubjectResult.class);
        }

        @Override
        protected void onPostFirst() {
            mListView.onRefreshComplete();
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(SubjectResult result) {
            initSubjectData(result);

        }

        @Override
        protected void networkUnavailable() {

        }
    }

    /**
     * 点赞Task
     *
     */
    private class SupportTask extends ObSimpleTask<SupportResult> {
        private String shuo_id;
        private int position;

        public SupportTask(Context context, int method, String shuo_id, int position) {
            super(context, method);
            this.shuo_id = shuo_id;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
                mBaseActivity.mLoadingDialog.setCancelable(false);
                mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected SupportResult doInBackground(Void... params) {
            HashMap<String, Object> paramsJson = new HashMap<String, Object>();

            paramsJson.put("shuo_id", shuo_id);
            HashMap<String, Object> requestParams = RequestUtil.getAppUsign("POST",
                    Settings.USER_SHUO_SUPPORT, paramsJson, mBaseActivity);

            return mAccessor.execute(Settings.USER_SHUO_SUPPORT_URL, requestParams, SupportResult.class);
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();

        }

        @Override
        protected void resultCodeOk(SupportResult result) {
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                // On status "ok" the returned item is broadcast over EventBus for subscribers to
                // apply; the toast shows the server message in either case.
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        EventBus.getDefault().post(result.getData().getShuo());
                    }

                }
            }
        }

        @Override
        protected void networkUnavailable() {
        }
    }

    /**
     * 添加回复Task
     *
     */
    private class AddPostTask extends ObSimpleTask<AddPostResult> {
        private String shuo_id;
        private String post_id;
        private String content;

        /**
         * Exactly one of shuo_id and post_id must be non-empty. Only shuo_id selects the add-post
         * endpoint, only post_id the add-comment endpoint, and both or neither return null without
         * a request.
         */
        public AddPostTask(Context context, int method, String shuo_id, String post_id, String content) {
            super(context, method);
            this.post_id = post_id;
            this.shuo_id = shuo_id;
            this.content = content;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
                mBaseActivity.mLoadingDialog.setCancelable(false);
                mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected AddPostResult doInBackground(Void... params) {
            HashMap<String, Object> paramsJson = new HashMap<String, Object>();
            HashMap<String, Object> requestParams = null;

            if (TextUtils.isEmpty(shuo_id) && !TextUtils.isEmpty(post_id)) {
                paramsJson.put("post_id", post_id);
                paramsJson.put("content", content);
                requestParams = RequestUtil.getAppUsign("POST", Settings.USER_ADD_COMMENT, paramsJson,
                        mBaseActivity);
                return mAccessor.execute(Settings.USER_ADD_COMMENT_URL, requestParams, AddPostResult.class);
            } else if (!TextUtils.isEmpty(shuo_id) && TextUtils.isEmpty(post_id)) {
                paramsJson.put("shuo_id", shuo_id);
                paramsJson.put("content", content);

                requestParams = RequestUtil.getAppUsign("POST", Settings.USER_ADD_POST, paramsJson,
                        mBaseActivity);
                return mAccessor.execute(Settings.USER_ADD_POST_URL, requestParams, AddPostResult.class);
            }

            return null;
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
            // Both dialogs are cleared once a send finishes, so neither shows the old text when
            // opened again.
            mCommentDialog.setEmpty();
            mReplyDialog.setEmpty();
        }

        @Override
        protected void resultCodeOk(AddPostResult result) {
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        EventBus.getDefault().post(result.getData().getShuo());
                    }

                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

    /**
     * 删除回复Task
     *
     */
    private class DeletePostTask extends ObSimpleTask<AddPostResult> {
        private String post_id;

        public DeletePostTask(Context context, int method, String post_id) {
            super(context, method);
            this.post_id = post_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
                mBaseActivity.mLoadingDialog.setCancelable(false);
                mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected AddPostResult doInBackground(Void... params) {
            HashMap<String, Object> paramsJson = new HashMap<String, Object>();
            HashMap<String, Object> requestParams = null;

            // An empty post id sends no request and returns null.
            if (!TextUtils.isEmpty(post_id)) {
                paramsJson.put("post_id", post_id);
                requestParams = RequestUtil.getAppUsign("POST", Settings.USER_DELETE_COMMENT, paramsJson,
                        mBaseActivity);
                return mAccessor.execute(Settings.USER_DELETE_COMMENT_URL, requestParams, AddPostResult.class);
            }

            return null;
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(AddPostResult result) {
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        mAdapter.resetItem(mPosition, result.getData().getShuo());
                    }

                }
            }
        }

        @Override
        protected void networkUnavailable() {
        }
    }


    /**
     * Reuses LoginDialog as a one-button notice: the cancel button is hidden, and the confirm
     * button is relabeled and only dismisses the dialog.
     */
    private void showLocalMessage() {

        final LoginDialog loginDialog = new LoginDialog(mBaseActivity, R.style.dim_dialog,
                "提示",
                "尚有5条说说未同步，请稍后再发布");

        loginDialog.setWindowParams();

        TextView tv = ((TextView) loginDialog.findViewById(R.id.btn_sure));
        tv.setText("知道了");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginDialog.dismiss();
            }
        });
        loginDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        loginDialog.show();
    }
}

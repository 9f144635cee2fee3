/*
 * Shows the posts filed under one tag: a header list of essence posts sits above a paged,
 * pull-to-refresh list of all posts, and one GET request fills both. Support, comment,
 * reply-to-comment, delete and copy actions from either list go through the same activity methods.
 * Most of them record the source list in modify_from and, for comments and deletes, the row in
 * mPosition, before a dialog or background task runs. Task results are shown as toasts and their
 * returned post is posted on EventBus. onEventMainThread applies incoming Selected events to both
 * adapters, and mPage carries the paging state between requests.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ajra.multiactiontextview.InputObject;
import com.ajra.multiactiontextview.MultiActionTextviewClickListener;
import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.view.UnscrollableListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AddPostResult;
import com.obnolin.jhgl.result.HomeShuoResult;
import com.obnolin.jhgl.result.SupportResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommentDialog;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * Both adapters share one click listener, one pair of dialogs and one popup. Which adapter a
 * comment result is written back to is decided by modify_from when the result arrives, not when
 * the action began.
 */
public class LikeActivity extends BaseActivity {
    private RelativeLayout like_shuo_title;
    private LinearLayout li_top;
    private ImageView iv_back;
    private TextView title_center;
    private ImageView rl_img;
    private TextView tv_num_shuo;
    private PullToRefreshListView mListView;
    private ShuoAdapter essense_adapter;
    private UnscrollableListView mSelectedListView;
    private ShuoAdapter mAdapter;
    private ShuoTagTask mShuoTask;
    /**
     * Zero-based page index sent as _pn. A pull-down sets it back to 0, and only initAllData
     * advances it, when the server total shows more rows remain.
     */
    private int mPage = 0;
    private String mTagId;
    /**
     * Set when a span tap opens a user page and cleared in onResume; while it is set,
     * setReplyToAnotherReply opens no dialog.
     */
    private boolean mClickInner = false;
    private View mHeadView;
    private String mPostId;
    /**
     * Row index in the adapter that modify_from names. It is set by the comment, reply and
     * owner-delete paths and read by the layout listener and by AddPostTask when its result
     * arrives.
     */
    private int mPosition;
    private AddPostTask mAddPostTask;
    private String mShuoId;
    private CommentDialog mCommentDialog;
    private CommentDialog mReplyDialog;
    private DeletePostTask mDelPostTask;
    private DeletePopWindow deletePopWindow;
    private String title;
    /**
     * 0 means the essence list in the header and 1 means the main list; every adapter callback
     * except copy overwrites it.
     */
    private int modify_from = 0;//修改数据的位置来源

    @Override
    protected void getIntentData() {
        // Either extra may be null if the caller omits it; title is used by findViews, so this has
        // to run before it.
        mTagId = getIntent().getStringExtra("tag_id");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.like_layout);
        like_shuo_title = (RelativeLayout) findViewById(R.id.like_shuo_title);
        li_top = (LinearLayout) findViewById(R.id.li_top);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        title_center = (TextView) findViewById(R.id.title_center_tv);
        title_center.setText(title);
        rl_img = (ImageView) findViewById(R.id.rl_img);
        tv_num_shuo = (TextView) findViewById(R.id.tv_num_shuo);
        // The inflated header holds the essence list and the all-selected link, and it is added as
        // a header row before setAdapter is called on the list, which ListView requires on older
        // Android versions.
        mHeadView = View.inflate(mBaseActivity, R.layout.bride_say_like_head, null);
        all_selected_tv = (TextView) mHeadView.findViewById(R.id.all_selected_tv);
        mSelectedListView = (UnscrollableListView) mHeadView.findViewById(R.id.selected_say_list);
        // One listener instance serves both adapters, so a span tap behaves the same in either
        // list.
        mMultiActionClickListener = new MyMultiActionClickListener();
        essense_adapter = new ShuoAdapter(mBaseActivity, mMultiActionClickListener);
        mSelectedListView.setAdapter(essense_adapter);
        mListView = (PullToRefreshListView) findViewById(R.id.pl_shuo);
        mListView.getRefreshableView().addHeaderView(mHeadView);
        mListView.getRefreshableView().setDividerHeight(1);
        mListView.getRefreshableView().setHeaderDividersEnabled(false);
        mAdapter = new ShuoAdapter(mBaseActivity, mMultiActionClickListener);
        mListView.getRefreshableView().setAdapter(mAdapter);
        // Two separate dialogs are used: one comments on a post and the other replies to a
        // comment, and their send buttons start different AddPostTask variants.
        mCommentDialog = new CommentDialog(mBaseActivity);
        mReplyDialog = new CommentDialog(mBaseActivity);
        deletePopWindow = new DeletePopWindow(mBaseActivity);
    }
    
    private TextView all_selected_tv;
    private MyMultiActionClickListener mMultiActionClickListener;

    @Override
    protected void addListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the user is not logged in, the tap does nothing here.
                if (mBaseActivity.isLogin()) {
                    startActivity(new Intent(mBaseActivity,
                            BrideSayInfoListActivity.class));
                }
            }
        });
        all_selected_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full essence list for the same tag; shuo_type "essense" is passed with
                // that exact spelling.
                Intent intent = new Intent(mBaseActivity, BrideLableActivity.class);
                intent.putExtra("tag_id", mTagId);
                intent.putExtra("shuo_type", "essense");
                startActivity(intent);
            }
        });
        // While a comment or reply dialog is showing, every layout pass of the top bar scrolls the
        // outer list so that the row being answered sits at the top.
        li_top.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mCommentDialog.isShowing() || mReplyDialog.isShowing()) {
                    // For the main list the adapter position is shifted by 2 to skip the header
                    // rows ahead of it, one of which is mHeadView. The essence list lies inside
                    // mHeadView, so the outer list is scrolled to bring its row to the top.
                    if (modify_from == 1) {
                        ((ListView)mListView.getRefreshableView())
                                .setSelectionFromTop(mPosition + 2, 0);
                    } else {
                        // mPosition is an adapter index, so subtracting the first visible index
                        // gives the child view. If that row is not laid out, getChildAt returns
                        // null and nothing scrolls.
                        View row = mSelectedListView.getChildAt(mPosition - mSelectedListView.getFirstVisiblePosition());
                        if (row != null) {
                            int top = row.getTop();
                            // Adds the top of mSelectedListView and of each ancestor below
                            // mHeadView, giving the row's offset inside the header. For example, a
                            // row top of 120 inside a list whose top is 300 gives 420.
                            for (View v = mSelectedListView; v != mHeadView; v = (View) v.getParent()) {
                                top += v.getTop();
                            }
                            ((ListView)mListView.getRefreshableView())
                                    .setSelectionFromTop(1, -top);
                        }
                    }
                }
            }
        });
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts again from page 0, while a pull-up sends the mPage left by
                // the last successful load.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                doRequest();
            }
        });
        essense_adapter.setSupportAndReplyCallBack(new ShuoAdapter.SupportAndReplyCallBack() {
            @Override
            public void setSuport(int position, String shuo_id) {
                // Every callback from the essence adapter marks the header list as the source
                // before delegating.
                modify_from = 0;
                setSupport(position, shuo_id);
            }

            @Override
            public void setReply(int position, String shuo_id) {
                modify_from = 0;
                setAddReply(position, shuo_id);
            }

            @Override
            public void setDeleteReply(View view, int position, Post item) {
                modify_from = 0;
                setDeleteReplyWindowPop(view, position, item);
            }

            @Override
            public void setReplyToAnother(int position, String post_id, String post_name) {
                modify_from = 0;
                setReplyToAnotherReply(position, post_id, post_name);
            }

            @Override
            public void setCopyContent(View view, String content) {
                // Copy needs no row or source list, so modify_from is left as it was.
                deletePopWindow.showPopup(view, null, new CopyListener(content));
            }

            @Override
            public void setIsExpend() {

            }


        });
        mAdapter.setSupportAndReplyCallBack(new ShuoAdapter.SupportAndReplyCallBack() {
            @Override
            public void setSuport(int position, String shuo_id) {
                // Every callback from the main adapter marks the main list as the source before
                // delegating.
                modify_from = 1;
                setSupport(position, shuo_id);
            }

            @Override
            public void setReply(int position, String shuo_id) {
                modify_from = 1;
                setAddReply(position, shuo_id);
            }

            @Override
            public void setDeleteReply(View view, int position, Post item) {
                modify_from = 1;
                System.out.println("fragmeng -- position -- " + position);
                setDeleteReplyWindowPop(view, position, item);
            }

            @Override
            public void setReplyToAnother(int position, String post_id, String post_name) {
                modify_from = 1;
                setReplyToAnotherReply(position, post_id, post_name);
                System.out.println("fragmeng -- position -- " + position);
            }

            public void setCopyContent(View view, String content) {
                deletePopWindow.showPopup(view, null, new CopyListener(content));
            }

            @Override
            public void setIsExpend() {

            }

        });
        mCommentDialog.setOnSendClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes and any earlier add task is stopped before a new one starts.
                // Passing shuo_id with a null post_id selects the comment-on-post endpoint in
                // AddPostTask.
                mCommentDialog.dismiss();
                if (mAddPostTask != null) {
                    mAddPostTask.stop();
                }
                mAddPostTask = new AddPostTask(mBaseActivity, 1, mShuoId, null, mCommentDialog.getSendContent());
                mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
        mReplyDialog.setOnSendClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReplyDialog.dismiss();
                if (mAddPostTask != null) {
                    mAddPostTask.stop();
                }
                // Passing a null shuo_id with post_id selects the reply-to-comment endpoint;
                // mPostId was stored when this dialog was opened.
                mAddPostTask = new AddPostTask(mBaseActivity, 1, null, mPostId, mReplyDialog.getSendContent());
                mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }

    private SupportTask mSupportTask;

    /**
     * Does nothing when the user is logged out. Any running support task is stopped, and the
     * result only reaches the lists through the EventBus post in SupportTask.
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

    private void setAddReply(int position, String shuo_id) {
        if (mBaseActivity.isLogin()) {
            // The shuo id and row are kept in fields because the send button handler and
            // AddPostTask read them later.
            mShuoId = shuo_id;
            mPosition = position;
            mCommentDialog.setHint("说点什么吧...");
            mCommentDialog.setEmpty();
            mCommentDialog.show();
        }
    }

    private void setReplyToAnotherReply(int position, String post_id, String post_name) {
        // Blocked while mClickInner is set, so a span tap that has just opened a user page does
        // not also open the reply dialog.
        if (!mClickInner && mBaseActivity.isLogin()) {
            mPosition = position;
            mPostId = post_id;
            // The hint names the author being answered, for example "回复" followed by that name and
            // a colon.
            mReplyDialog.setHint("回复" + post_name + ":");
            mReplyDialog.setEmpty();
            mReplyDialog.show();
        }
    }

    private void setDeleteReplyWindowPop(View view, int postion, Post post) {
        if (mBaseActivity.isLogin()) {
            // Only the author of the comment is offered delete as well as copy, and mPosition is
            // recorded only in that case. Other users and logged-out users get copy alone.
            if (mBaseActivity.mMyApplication.mUserInfoVo.getUid().equals(post.getUser_id())) {
                mPosition = postion;
                deletePopWindow.showPopup(view, new DeleteListener(post), new CopyListener(post.getContent()));
            } else {
                deletePopWindow.showPopup(view, null, new CopyListener(post.getContent()));
            }
        } else {
            deletePopWindow.showPopup(view, null, new CopyListener(post.getContent()));
        }
    }


    /**
     * Tapping a tagged span opens that user's page, with the tag passed as "mUserId". An empty tag
     * opens nothing and leaves mClickInner clear.
     */
    class MyMultiActionClickListener implements MultiActionTextviewClickListener {
        @Override
        public void onTextClick(InputObject inputObject) {
            String tag = inputObject.getTag();
            if (!TextUtils.isEmpty(tag)) {
                mClickInner = true;
                Intent intent = new Intent(mBaseActivity, BrideSayHomeActivity.class);
                intent.putExtra("mUserId", tag);
                startActivity(intent);
            }
        }
    }

    /**
     * Holds the comment captured when the popup was shown, so the delete acts on that comment even
     * if mPosition changes afterwards.
     */
    class DeleteListener implements View.OnClickListener {
        private Post post;

        public DeleteListener(Post item) {
            post = item;
        }

        @Override
        public void onClick(View view) {
            deletePopWindow.dissMiss();
            // Any earlier delete still running is stopped, so only the latest delete reports a
            // result.
            if (mDelPostTask != null) {
                mDelPostTask.stop();
            }
            mDelPostTask = new DeletePostTask(mBaseActivity, 1, post.getPost_id());
            mDelPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Copies text through the android.text.ClipboardManager API and confirms with a toast.
     */
    class CopyListener implements View.OnClickListener {

        private String mContent;

        public CopyListener(String content) {
            mContent = content;
        }

        @Override
        public void onClick(View view) {
            deletePopWindow.dissMiss();
            ClipboardManager cmb = (ClipboardManager) mBaseActivity.getSystemService(mBaseActivity.CLIPBOARD_SERVICE);
            cmb.setText(mContent);
            showToast("复制成功");
        }
    }

    @Override
    protected void initViews() {
        // Registration here pairs with the unregister in onDestroy. Between the two, Selected
        // events reach onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Dispatches on getMyType. "notify" and "delete" act on both adapters by shuo id and are
     * skipped when the id is null. "relogin" and "publish" start a refresh, and any other type is
     * ignored.
     */
    public void onEventMainThread(Selected selected) {
        if (selected != null) {
            if (TextUtils.equals(selected.getMyType(), "notify")) {
                if (selected.getShuo_id() != null) {
                    essense_adapter.resetItem(selected.getShuo_id(), selected);
                    mAdapter.resetItem(selected.getShuo_id(), selected);
                }
            } else if (TextUtils.equals(selected.getMyType(), "relogin")) {
                // After a new login, paging starts again from the first page before the refresh
                // begins.
                mPage = 0;
                mListView.setRefreshing();
            } else if (TextUtils.equals(selected.getMyType(), "publish")) {
                mListView.setRefreshing();
            } else if (TextUtils.equals(selected.getMyType(), "delete")) {
                if (selected.getShuo_id() != null) {
                    essense_adapter.removeItem(selected.getShuo_id());
                    mAdapter.removeItem(selected.getShuo_id());
                }
            }
        }
    }

    @Override
    protected void requestOnCreate() {
        doRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example from a user page opened by a span tap, re-enables
        // the reply dialog.
        mClickInner = false;

        // The badge shows the count for 1 to 99, "99+" for 150, and is hidden for 0 or less.
        // INVISIBLE keeps its layout space.
        if (mMyApplication.mUserInfoVo.getShuo_num() > 0) {
            tv_num_shuo.setVisibility(View.VISIBLE);
            if (mMyApplication.mUserInfoVo.getShuo_num() <= 99) {
                tv_num_shuo.setText("" + mMyApplication.mUserInfoVo.getShuo_num());
            } else {
                tv_num_shuo.setText("99+");
            }
        } else {
            tv_num_shuo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call starts a new ShuoTagTask that reads mPage and mTagId when it runs in the
     * background.
     */
    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mListView.setVisibility(View.VISIBLE);
            mShuoTask = new ShuoTagTask(mBaseActivity, 2);
            mShuoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mBaseActivity.showNetErr();
            // Without a network no request is made, but the pull indicator is still stopped,
            // posted 100 ms later rather than called at once.
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.onRefreshComplete();
                }
            }, 100);
        }
    }

    /**
     * Fills the essence list on every load, then the main list with a first-page flag. The pull
     * mode is chosen from the server total compared with the adapter count.
     */
    private void initAllData(HomeShuoResult result) {
        if (result.getData() != null) {
            //全部精选
            if (result.getData().getEssense_data() != null) {
                essense_adapter.setData(result.getData().getEssense_data(), true);
            }
            if (result.getData().getData() != null) {
                // mPage == 0 is passed as the adapter's flag, so only a first-page load is marked
                // as such.
                mAdapter.setData(result.getData().getData(), mPage == 0);
                System.out.println("total ---------------- " + result.getData().getTotal());
                // A total of 0 allows only pull-down, since there is nothing to page through.
                if (result.getData().getTotal() == 0) {//没有
                    mListView.setVisibility(View.VISIBLE);
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else if (result.getData().getTotal() == mAdapter.getCount()) {//获取的数量等于最后一个数据，就直接设置为下拉刷新
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {//否则就显示上下都可以拉
                    // mPage is raised only here, so the next pull-up requests the following page.
                    mPage++;
                    mListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            } else {
                // A response without a main list still leaves the list visible and allows only
                // pull-down.
                mListView.setVisibility(View.VISIBLE);
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }
    }


    private class ShuoTagTask extends ObSimpleTask<HomeShuoResult> {
        public ShuoTagTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected HomeShuoResult doInBackground(Void... params) {
            // The page index and a fixed page size of 20 are sent with the tag id.
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("tag_id", mTagId);
            hashMap.put("_pn", mPage);
            hashMap.put("_sz", "20");
            // The parameters are signed for a GET to the tag endpoint before the request is
            // executed.
            HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.USER_SHUO_NEW_TAG_SHUO, hashMap, mBaseActivity);
            return mAccessor.execute(Settings.USER_SHUO_NEW_TAG_SHUO_URL, map, HomeShuoResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Stops the pull-to-refresh indicator whether or not the load succeeded.
            mListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(HomeShuoResult result) {
            initAllData(result);
        }

        @Override
        protected void networkUnavailable() {

        }
    }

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
            // The shared loading dialog is shown only if it is not already up. Its cancel listener
            // stops this task.
            if (mBaseActivity.mLoadingDialog != null) {
                if (!mBaseActivity.mLoadingDialog.isShowing()) {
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
        }

        @Override
        protected SupportResult doInBackground(Void... params) {
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("shuo_id", shuo_id);
            // The only request parameter is the post's shuo_id, sent as a signed POST.
            HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_SHUO_SUPPORT, hashMap, mBaseActivity);
            return mAccessor.execute(Settings.USER_SHUO_SUPPORT_URL, map, SupportResult.class);
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(SupportResult result) {
            // The server message is always toasted. Only an "ok" status that includes the post is
            // broadcast to the lists.
            if (result.getData() != null) {
                LikeActivity.this.showToast(result.getData().getMsg());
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

    private class AddPostTask extends ObSimpleTask<AddPostResult> {
        private String post_id;
        private String shuo_id;
        private String content;

        public AddPostTask(Context context, int method, String shuo_id, String post_id, String content) {
            super(context, method);
            this.post_id = post_id;
            this.shuo_id = shuo_id;
            this.content = content;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mBaseActivity.mLoadingDialog != null) {
                if (!mBaseActivity.mLoadingDialog.isShowing()) {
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
        }

        @Override
        protected AddPostResult doInBackground(Void... params) {
            AddPostResult result = null;
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            // Exactly one of the two ids must be non-empty. A post_id alone adds a reply to a
            // comment, and a shuo_id alone adds a comment to a post.
            if (TextUtils.isEmpty(shuo_id) && !TextUtils.isEmpty(post_id)) {
                hashMap.put("post_id", post_id);
                hashMap.put("content", content);
                HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_COMMENT, hashMap, mBaseActivity);
                result = mAccessor.execute(Settings.USER_ADD_COMMENT_URL, map, AddPostResult.class);
            } else if (!TextUtils.isEmpty(shuo_id) && TextUtils.isEmpty(post_id)) {
                hashMap.put("shuo_id", shuo_id);
                hashMap.put("content", content);
                HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_POST, hashMap, mBaseActivity);
                result = mAccessor.execute(Settings.USER_ADD_POST_URL, map, AddPostResult.class);
            }
            // If both ids or neither are set, no request is sent and null is returned.
            return result;
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
            // Both dialogs are cleared whichever one sent, so the next dialog opens empty.
            mCommentDialog.setEmpty();
            mReplyDialog.setEmpty();
        }

        @Override
        protected void resultCodeOk(AddPostResult result) {
            if (result.getData() != null) {
                LikeActivity.this.showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        // modify_from and mPosition are read now, when the result arrives, to pick
                        // the adapter and row that receive the updated post.
                        if (modify_from == 0) {
                            essense_adapter.resetItem(mPosition, result.getData().getShuo());
                        } else {
                            mAdapter.resetItem(mPosition, result.getData().getShuo());
                        }
                        // After the local row is updated, the same post is also broadcast on
                        // EventBus.
                        EventBus.getDefault().post(result.getData().getShuo());
                    }
                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

    private class DeletePostTask extends ObSimpleTask<AddPostResult> {
        private String post_id;

        public DeletePostTask(Context context, int method, String post_id) {
            super(context, method);
            this.post_id = post_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mBaseActivity.mLoadingDialog != null) {
                if (!mBaseActivity.mLoadingDialog.isShowing()) {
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
        }

        @Override
        protected AddPostResult doInBackground(Void... params) {
            AddPostResult result = null;
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            // An empty post_id sends no request and returns null.
            if (!TextUtils.isEmpty(post_id)) {
                hashMap.put("post_id", post_id);
                HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_DELETE_COMMENT, hashMap, mBaseActivity);
                result = mAccessor.execute(Settings.USER_DELETE_COMMENT_URL, map, AddPostResult.class);
            }
            return result;
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(AddPostResult result) {
            if (result.getData() != null) {
                LikeActivity.this.showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        // No row is changed here; the lists learn of the deletion only through the
                        // event posted for the returned post.
                        EventBus.getDefault().post(result.getData().getShuo());
                    }
                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

}

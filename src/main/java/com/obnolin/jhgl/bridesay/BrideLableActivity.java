/*
 * Shows a paged, pull-to-refresh list of shuo items filtered by the shuo_type, cate_id and tag_id
 * extras, and lets a logged-in user support an item, comment on it, reply to a post, delete their
 * own post or copy text. Row actions arrive from ShuoAdapter through a callback and either start a
 * background task directly or open one of two CommentDialogs whose send buttons start AddPostTask.
 * The item being answered is remembered in the shared fields mPosition, mShuoId and mPostId, and
 * the task results use them to redraw that row. findViews must run before addListeners and
 * initViews, because those use the views, adapter, dialogs and popup it creates. EventBus events
 * of type Selected from other screens reset, remove or reload rows.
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
import android.widget.TextView;

import com.ajra.multiactiontextview.InputObject;
import com.ajra.multiactiontextview.MultiActionTextviewClickListener;
import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AddPostResult;
import com.obnolin.jhgl.result.LableShuoResult;
import com.obnolin.jhgl.result.SupportResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommentDialog;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class BrideLableActivity extends BaseActivity  {

    /**
     * Sent as shuo_type with every list request; onNewIntent can replace it.
     */
    private String type;
    private TextView title_center_tv;
    private LinearLayout li_top;
    private ImageView iv_back;
    private DeletePopWindow deletePopWindow;
    private ImageView rl_img;
    private TextView tv_num_shuo;
    private PullToRefreshListView mListView;
    private ShuoAdapter mAdapter;

    /**
     * Added to the list request only when non-null; onNewIntent does not change it, and neither
     * does it change tag_id.
     */
    private String cate_id;

    private String tag_id;
    /**
     * A null title falls back to a fixed text in initViews, but onNewIntent shows whatever it
     * receives.
     */
    private String title;

    private MyMultiActionClickListener mMultiActionClickListener;
    /**
     * mCommentDialog writes a top-level comment on an item, identified by mShuoId; mReplyDialog
     * answers an existing post, identified by mPostId.
     */
    private CommentDialog mCommentDialog;
    private CommentDialog mReplyDialog;

    /**
     * Set when a tap on a user name opens a profile, and cleared in onResume. While it is set,
     * setReplyToAnotherReply does nothing, so the same tap cannot also open the reply dialog.
     */
    private boolean mClickInner = false;

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra("shuo_type");
        title=getIntent().getStringExtra("title");
        tag_id=getIntent().getStringExtra("tag_id");
        cate_id=getIntent().getStringExtra("cate_id");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.bride_lable_layout);
        li_top = (LinearLayout) findViewById(R.id.li_body);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        title_center_tv = (TextView) findViewById(R.id.title_center_tv);

        rl_img = (ImageView) findViewById(R.id.rl_img);
        tv_num_shuo = (TextView) findViewById(R.id.tv_num_shuo);

        mListView=(PullToRefreshListView) findViewById(R.id.pl_shuo);
        mMultiActionClickListener = new MyMultiActionClickListener();
        mAdapter = new ShuoAdapter(mBaseActivity,mMultiActionClickListener);
        mListView.setAdapter(mAdapter);
        mCommentDialog = new CommentDialog(mBaseActivity);
        mReplyDialog = new CommentDialog(mBaseActivity);
        deletePopWindow = new DeletePopWindow(mBaseActivity);
    }

    @Override
    protected void addListeners() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list of the user's own items opens only when isLogin() returns true;
                // otherwise the tap starts nothing here.
                if(mBaseActivity.isLogin())
                {
                    startActivity(new Intent(mBaseActivity,BrideSayInfoListActivity.class));
                }
            }
        });
        // Runs on every layout pass of li_top. While either dialog is open, it keeps the row being
        // answered (mPosition) scrolled to the top of the list, so the item stays visible above
        // the dialog.
        li_top.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mCommentDialog.isShowing() || mReplyDialog.isShowing()) {
                    // 注意，这里特殊处理要加上 HeaderView 的数量
                    ((ListView) mListView.getRefreshableView()).setSelectionFromTop(mPosition + 1, 0);
                }
            }
        });
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets mPage to 0 so the next result is handled as a first page.
                // Pull-up keeps mPage, which initAllData advanced after the previous page, so the
                // following page is requested.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                doRequest();
            }
        });
        // Routes row actions from the adapter to the activity; setIsExpend has an empty body, so
        // expand events cause nothing here.
        mAdapter.setSupportAndReplyCallBack(new ShuoAdapter.SupportAndReplyCallBack() {
            @Override
            public void setSuport(int position, String shuo_id) {
                setSupport(position, shuo_id);
            }

            @Override
            public void setReply(int position, String shuo_id) {
                setAddReply(position, shuo_id);
            }

            @Override
            public void setIsExpend() {

            }

            @Override
            public void setDeleteReply(View v, int position, Post result) {
                System.out.println("fragmeng -- position -- " + position);
                setDeleteReplyWindowPop(v, position, result);

            }

            @Override
            public void setReplyToAnother(int position, String post_id, String post_name) {
                setReplyToAnotherReply(position, post_id, post_name);
                System.out.println("fragmeng -- position -- " + position);
            }

            @Override
            public void setCopyContent(View v, String content) {
                // Passing null as the delete listener gives a copy-only popup.
                deletePopWindow.showPopup(v, null, new CopyListener(content));
            }
        });
        mCommentDialog.setOnSendClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any pending add-post task first. Both dialogs share mAddPostTask, so
                // sending from one stops an unfinished send from the other. A null post_id makes
                // AddPostTask take the comment-on-item branch.
                mCommentDialog.dismiss();
                if (mAddPostTask != null) {
                    mAddPostTask.stop();
                }
                mAddPostTask = new AddPostTask(mBaseActivity, 1, mShuoId, null,mCommentDialog.getSendContent());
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
                // A null shuo_id with mPostId set makes AddPostTask take the reply-to-post branch.
                mAddPostTask = new AddPostTask(mBaseActivity, 1, null, mPostId, mReplyDialog.getSendContent());
                mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

    }
    /**
     * Only runs when logged in, and stops the previous SupportTask before starting a new one. The
     * row position is stored in the task instead of mPosition, so the result updates the row that
     * was tapped even if mPosition changes in the meantime.
     */
    private void setSupport(int position, String shuo_id)
    {
        if(mBaseActivity.isLogin()) {
            if (mSupportTask != null) {
                mSupportTask.stop();
            }
            mSupportTask = new SupportTask(mBaseActivity, 1, shuo_id, position);
            mSupportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
    /**
     * Stores the item id and row for the send handler and for AddPostTask's result, then clears
     * any old text before showing the dialog.
     */
    private void setAddReply(int position, String shuo_id)
    {
        if(mBaseActivity.isLogin()) {
            mShuoId = shuo_id;
            mPosition=position;
            mCommentDialog.setHint("说点什么吧...");
            mCommentDialog.setEmpty();
            mCommentDialog.show();
        }
    }
    /**
     * Skipped when mClickInner is set, meaning the same tap already opened a user's profile.
     */
    private void setReplyToAnotherReply(int position, String post_id, String post_name)
    {
        if (!mClickInner) {
            if (mBaseActivity.isLogin()) {
                mPosition=position;
                mPostId = post_id;
                mReplyDialog.setHint("回复" + post_name + ":");
                mReplyDialog.setEmpty();
                mReplyDialog.show();
            }
        }
    }
    /**
     * The delete action is offered only when the logged-in uid equals the post's user_id; everyone
     * else gets copy only. mPosition is set only in the owner branch, because only
     * DeletePostTask's result reads it from here.
     */
    private void setDeleteReplyWindowPop(View v, int postion, Post result)
    {
        if(mBaseActivity.isLoginForResult())
        {
            if(mBaseActivity.mMyApplication.mUserInfoVo.getUid().equals(result.getUser_id()))
            {
                mPosition=postion;
                deletePopWindow.showPopup(v, new DeleteListener(result), new CopyListener(result.getContent()));

            }else
            {
                deletePopWindow.showPopup(v, null, new CopyListener(result.getContent()));

            }
        }else
        {
            deletePopWindow.showPopup(v, null, new CopyListener(result.getContent()));
        }
    }
    @Override
    protected void initViews() {
        // Registering here is paired with unregistering in onDestroy.
        title_center_tv.setText(title == null ? "精选说说" : title);
        EventBus.getDefault().register(this);

    }
    /**
     * EventBus delivers Selected events on the main thread. "notify" redraws the row whose shuo id
     * matches, "relogin" resets to page 0 and starts a refresh, "publish" starts a refresh without
     * touching mPage, and "delete" removes the matching row; null events and other types are
     * ignored.
     */
    public void onEventMainThread(Selected selected) {
        if (selected != null) {
            if (TextUtils.equals(selected.getMyType(), "notify")) {
                if (selected.getShuo_id() != null) {
                    mAdapter.resetItem(selected.getShuo_id(),selected);
                }
            }else if(TextUtils.equals(selected.getMyType(),"relogin"))
            {
                mPage = 0;
                mListView.setRefreshing();
            }else if(TextUtils.equals(selected.getMyType(),"publish"))
            {
                mListView.setRefreshing();
            }else if(TextUtils.equals(selected.getMyType(),"delete"))
            {
                if (selected.getShuo_id() != null) {
                    mAdapter.removeItem(selected.getShuo_id());
                }
            }

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void requestOnCreate() {
        doRequest();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mClickInner = false;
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        title=intent.getStringExtra("title");
        type=intent.getStringExtra("shuo_type");
        title_center_tv.setText(title);
        mListView.setRefreshing();
    }
    private ShuoLableTask mShuoTask;
    private  int mPage = 0;

    /**
     * With a network, it starts a list request for the current mPage. Without one, it shows the
     * error and closes the refresh indicator 100 ms later, so a pull does not stay spinning.
     */
    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mListView.setVisibility(View.VISIBLE);
            mShuoTask = new ShuoLableTask(mBaseActivity,2);
            mShuoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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
     * setData gets mPage == 0 so it can tell a first page from a following one. mPage only
     * advances while rows remain. Example with a total of 45: after the first page the adapter
     * holds 20, 20 ≠ 45, so mPage becomes 1 and pull-up is enabled; after the second it holds 40
     * and mPage becomes 2; at 45 the counts match, only pull-down stays, and mPage stays 2. A
     * total of 0 or a null list also leaves pull-down only. A null getData() changes nothing.
     */
    private void initAllData(LableShuoResult result) {
        if (result.getData() != null) {
            if(result.getData().getData()!=null) {
                mAdapter.setData(result.getData().getData(), mPage == 0);
                System.out.println("total ---------------- " + result.getData().getTotal());
                if (result.getData().getTotal() == 0) {
                    mListView.setVisibility(View.VISIBLE);
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    if (result.getData().getTotal() == mAdapter.getCount()) {
                        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                    } else {
                        mPage++;
                        mListView.setMode(PullToRefreshBase.Mode.BOTH);

                    }
                }
            }else
            {
                mListView.setVisibility(View.VISIBLE);
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }
    }
    /**
     * onPostFirst closes the refresh indicator, and resultCodeOk passes the parsed page to
     * initAllData.
     */
    private class ShuoLableTask extends ObSimpleTask<LableShuoResult> {
        public ShuoLableTask(Context context, int method) {
            super(context,method);
        }

        @Override
        protected LableShuoResult doInBackground(Void... params) {
            // _pn is read from mPage when the request is built, and the page size is fixed at 20,
            // matching the step size assumed when initAllData compares the count with the total.
            HashMap<String, Object> params_map = new HashMap<String, Object>();
            params_map.put("_pn", mPage);
            params_map.put("_sz", "20");
            params_map.put("shuo_type", type);
            if (cate_id != null) {
                params_map.put("cate_id", cate_id);
            }
            if (tag_id != null) {
                params_map.put("tag_id", tag_id);
            }
            // Each request is signed with RequestUtil.getAppUsign using the HTTP method and
            // endpoint key, then sent to the matching URL and parsed into the result class; the
            // other tasks follow the same pattern.
            HashMap<String, Object> request_params = RequestUtil.getAppUsign("GET", Settings.USER_SHUO_SHUOS, params_map, mBaseActivity);
            return mAccessor.execute(Settings.USER_SHUO_SHUOS_URL, request_params, LableShuoResult.class);
        }

        @Override
        protected void onPostFirst() {
            mListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(LableShuoResult result) {
            initAllData(result);
        }

        @Override
        protected void networkUnavailable() {

        }

    }
    private SupportTask mSupportTask;

    /**
     * Carries its own item id and row position, so overlapping supports cannot mix up which row
     * they redraw.
     */
    private class SupportTask extends ObSimpleTask<SupportResult> {
        private String shuo_id;
        private int position;

        public SupportTask(Context context, int method, String shuo_id, int position) {
            super(context,method);
            this.shuo_id = shuo_id;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the shared loading dialog only if it exists and is not already showing. With
            // setCancelable(false) the back key cannot cancel it; the cancel listener stops this
            // task only if the dialog is cancelled in code.
            if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
                mBaseActivity.mLoadingDialog.setCancelable(false);
                mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        SupportTask.this.stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected SupportResult doInBackground(Void... params) {
            HashMap<String, Object> params_map = new HashMap<String, Object>();
            params_map.put("shuo_id", shuo_id);
            HashMap<String, Object> request_params = RequestUtil.getAppUsign("POST", Settings.USER_SHUO_SUPPORT, params_map, mBaseActivity);
            return mAccessor.execute(Settings.USER_SHUO_SUPPORT_URL, request_params, SupportResult.class);
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(SupportResult result) {
            // The server message is shown for any status, but the row is replaced only when status
            // is "ok" and an updated item is returned.
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        mAdapter.resetItem(position, result.getData().getShuo());
                    }
                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

    private  AddPostTask mAddPostTask;

    /**
     * Used for both new comments and replies; the two dialogs choose which by passing exactly one
     * of shuo_id or post_id.
     */
    private class AddPostTask extends ObSimpleTask<AddPostResult> {
        private String shuo_id;
        private String post_id;
        private String content;

        public AddPostTask(Context context, int method, String shuo_id, String post_id, String content) {
            super(context,method);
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
                        AddPostTask.this.stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected AddPostResult doInBackground(Void... params) {
            HashMap<String, Object> params_map = new HashMap<String, Object>();
            AddPostResult result = null;
            HashMap<String, Object> request_params;
            // Reply to a post when only post_id is set, comment on a shuo when only shuo_id is set
            if (TextUtils.isEmpty(shuo_id) && !TextUtils.isEmpty(post_id)) {
                params_map.put("post_id", post_id);
                params_map.put("content", content);
                request_params = RequestUtil.getAppUsign("POST", Settings.USER_ADD_COMMENT, params_map, mBaseActivity);
                result = mAccessor.execute(Settings.USER_ADD_COMMENT_URL, request_params, AddPostResult.class);
            } else if (!TextUtils.isEmpty(shuo_id) && TextUtils.isEmpty(post_id)) {
                params_map.put("shuo_id", shuo_id);
                params_map.put("content", content);
                request_params = RequestUtil.getAppUsign("POST", Settings.USER_ADD_POST, params_map, mBaseActivity);
                result = mAccessor.execute(Settings.USER_ADD_POST_URL, request_params, AddPostResult.class);
            }


            // When both ids or neither are set, no request is sent and null is returned.
            return result;
        }

        @Override
        protected void onPostFirst() {
            // Clears the text of both dialogs, because either one may have started this task.
            mBaseActivity.mLoadingDialog.dismiss();
            mCommentDialog.setEmpty();
            mReplyDialog.setEmpty();
        }

        @Override
        protected void resultCodeOk(AddPostResult result) {
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        // Uses mPosition as it is when the result arrives; it was set when the
                        // dialog opened.
                        mAdapter.resetItem(mPosition, result.getData().getShuo());
                    }
                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }
    private DeletePostTask mDelPostTask;
    /**
     * Row of the item being commented on, replied to or having a post deleted. It is shared by
     * both dialogs, the delete flow and the layout listener.
     */
    private int mPosition;
    private String mShuoId;
    private String mPostId;

    /**
     * Reuses AddPostResult because the delete response also carries a status, a message and the
     * updated item.
     */
    private class DeletePostTask extends ObSimpleTask<AddPostResult> {

        private String post_id;

        public DeletePostTask(Context context, int method, String post_id) {
            super(context,method);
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
                        DeletePostTask.this.stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected AddPostResult doInBackground(Void... params) {
            HashMap<String, Object> params_map = new HashMap<String, Object>();
            AddPostResult result = null;
            HashMap<String, Object> request_params;
            // An empty post_id sends nothing and returns null.
            if (!TextUtils.isEmpty(post_id)) {
                params_map.put("post_id", post_id);
                request_params = RequestUtil.getAppUsign("POST", Settings.USER_DELETE_COMMENT, params_map, mBaseActivity);
                result = mAccessor.execute(Settings.USER_DELETE_COMMENT_URL, request_params, AddPostResult.class);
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
                showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    if (result.getData().getShuo() != null) {
                        // The updated item returned by the server redraws the row at mPosition,
                        // which setDeleteReplyWindowPop set when the owner's popup opened.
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
     * Given to the adapter for clickable spans in row text; a span's tag holds the user id passed
     * to BrideSayHomeActivity as mUserId.
     */
    class MyMultiActionClickListener implements MultiActionTextviewClickListener
    {
        @Override
        public void onTextClick(InputObject inputObject)
        {
            String tag = inputObject.getTag();
            if (!TextUtils.isEmpty(tag)) {
                // An empty tag means the clicked span has no user, so nothing is opened and the
                // flag stays clear. It is set before starting the profile screen, so the reply
                // callback for the same tap sees it and does nothing.
                mClickInner = true;
                Intent intent = new Intent(mBaseActivity, BrideSayHomeActivity.class);
                intent.putExtra("mUserId", tag);
                startActivity(intent);
            }
        }
    }
    /**
     * Holds the text captured when the popup was built; a click closes the popup, puts the text on
     * the clipboard and shows a confirmation toast.
     */
    class CopyListener implements View.OnClickListener
    {
        private String mContent;
        public CopyListener(String content)
        {
            mContent = content;
        }
        @Override
        public void onClick(View v) {
            deletePopWindow.dissMiss();
            ClipboardManager cmb = (ClipboardManager) mBaseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(mContent);
            showToast("复制成功");
        }
    }
    /**
     * Built only for the poster's own posts. A click closes the popup, stops any earlier delete
     * task and deletes this Post by its post id.
     */
    class DeleteListener implements View.OnClickListener
    {
        private Post result;
        public DeleteListener(Post result)
        {
            this.result = result;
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
}

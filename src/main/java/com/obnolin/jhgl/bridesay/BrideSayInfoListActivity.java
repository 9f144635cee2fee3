/*
 * Shows a paged message list from the server: pull-down reloads from page 0 and pull-up appends
 * the next page of 20 rows. Three task types share activity state. GetMessageListTask fills
 * MessageAdapter and records max_message_id and total. ClearMessageTask sends that max_message_id
 * and empties the list on success. AddPostTask posts a reply to the row chosen in the list. Each
 * task field holds at most one task, and starting a new one stops the previous one first.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BrideSayMessageParam;
import com.obnolin.jhgl.param.ClearParam;
import com.obnolin.jhgl.result.AddPostResult;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.BrideSayMessageResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.ClearMessageDialog;
import com.obnolin.jhgl.views.CommentDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class BrideSayInfoListActivity extends BaseActivity {

    private ImageView iv_back;
    private TextView tv_right;
    private PullToRefreshListView pull_list;
    private ListView mListView;
    /**
     * Set by each successful list load and sent by ClearMessageTask; it stays null until a load
     * has succeeded.
     */
    private String max_message_id;
    /**
     * Server-reported message count, compared with the adapter's row count to decide whether
     * pull-up paging stays enabled.
     */
    private int total =0;

    /**
     * Post id of the row last tapped for a reply; the send button reads it when it builds
     * AddPostTask.
     */
    private String mPostId;


    private GetMessageListTask mGetMessageListTask;
    /**
     * Zero-based page number for the next request; pull-down resets it and each successful load
     * increments it.
     */
    private int mPage =0;
    private MessageAdapter messageAdapter;
    private CommentDialog mReplyDialog;
    private ClearMessageDialog dialog;
    private AddPostTask mAddPostTask;
    private ClearMessageTask mClearMessageTask;


    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.bride_say_info_list_layout);
        initTitleBar();
        initListView();
        // addListeners dereferences mReplyDialog and dialog, so both have to exist before it runs.
        mReplyDialog = new CommentDialog(mBaseActivity);
        dialog = new ClearMessageDialog(this);
        dialog.setWindowParams();
    }

    private void initTitleBar() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_right = (TextView) findViewById(R.id.tv_right);
    }

    private void initListView() {
        pull_list = (PullToRefreshListView) findViewById(R.id.pull_list);
        // The list starts with pull-down only; pull-up is enabled after a load shows that more
        // messages remain on the server.
        pull_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView = pull_list.getRefreshableView();
        messageAdapter = new MessageAdapter(this);
        mListView.setAdapter(messageAdapter);

        mListView.setDivider(new ColorDrawable(Color.GRAY));
        mListView.setDividerHeight(1);
    }

    @Override
    protected void addListeners() {
        mReplyDialog.setOnSendClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReplyDialog.dismiss();
                // A reply still in flight is stopped before the new one starts.
                if (mAddPostTask != null) {
                    mAddPostTask.stop();
                }
                // shuo_id is null and mPostId is set, so AddPostTask takes its comment branch for
                // the tapped post.
                mAddPostTask = new AddPostTask(mBaseActivity
                        , 1, null, mPostId, mReplyDialog.getSendContent());
                // THREAD_POOL_EXECUTOR lets the reply run in parallel instead of queuing behind
                // other AsyncTasks on the default serial executor.
                mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog opens only when rows are shown; an empty list gets a toast
                // instead.
                if (messageAdapter.getCount()>0) {
                    dialog.show();
                }else{
                    showToast("没有可清空的消息");
                }
            }
        });
        //设置listview刷新监听器
        pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //顶部刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //重置page
                mPage = 0;
                // Resetting mPage before the request makes the result replace the list instead of
                // appending to it.
                doRequest();
            }
            //底部刷新
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mPage is left as is, so this requests the page after the last one loaded.
                doRequest();
            }
        });

        //清除消息点击事件
        dialog.setBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClearMessageTask != null) {
                    mClearMessageTask.stop();
                }
                // This task uses plain execute, the default serial executor, unlike the reply
                // task.
                mClearMessageTask = new ClearMessageTask();
                mClearMessageTask.execute();
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //界面刷新后开始执行刷新
        pull_list.setRefreshing();
    }

    /**
     * 执行请求
     */
    private void doRequest() {
        // Stopping cancels the running load and drops its accessor before the field is replaced.
        if (mGetMessageListTask != null) {
            mGetMessageListTask.stop();
        }
        mGetMessageListTask = new GetMessageListTask();
        mGetMessageListTask.execute();
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    class ViewHolder{
            public SimpleDraweeView iv_head;
            public TextView user_name;
            public TextView tv_content;
            public ImageView zan_img;
            public TextView tv_time;
            public SimpleDraweeView face_img;
            public TextView face_content;
    }

    private class AddPostTask extends ObSimpleTask<AddPostResult> {

        private String shuo_id;
        private String post_id;
        private String content;

        public AddPostTask(Context context, int method,String shuo_id,String post_id
                ,String content) {
            super(context, method);
            this.post_id = post_id;
            this.shuo_id = shuo_id;
            this.content = content;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is made non-cancelable, so the cancel listener that stops the task is
            // reached only if cancelability is turned back on.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected void onPostFirst() {
            // Besides hiding the loading dialog, the reply text is cleared so the next reply
            // starts empty.
            mLoadingDialog.dismiss();
            mReplyDialog.setEmpty();
        }

        @Override
        protected void networkUnavailable() {

        }

        @Override
        protected void resultCodeOk(AddPostResult result) {
            // The server's message is toasted first; an "ok" status adds a second success toast.
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    showToast("回复成功");
                }
            }
        }

        @Override
        protected AddPostResult doInBackground(Void... params) {
            HashMap<String, Object> param = new HashMap<String, Object>();
            AddPostResult result =  null;
            // Exactly one of shuo_id and post_id must be non-empty. post_id alone posts a comment
            // to that post, shuo_id alone posts to that shuo, and any other combination sends
            // nothing and returns null.
            if (TextUtils.isEmpty(shuo_id) && !TextUtils.isEmpty(post_id)) {
                param.put("post_id", post_id);
                param.put("content",content);
                // The parameters are signed with the HTTP method and API name before the request
                // is made.
                HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_COMMENT, param, mBaseActivity);
                result = mAccessor.execute(Settings.USER_ADD_COMMENT_URL, map, AddPostResult.class);
            }else if (!TextUtils.isEmpty(shuo_id) && TextUtils.isEmpty(post_id)) {
                param.put("shuo_id", shuo_id);
                param.put("content", content);
                HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_POST, param, mBaseActivity);
                result = mAccessor.execute(Settings.USER_ADD_POST_URL, map, AddPostResult.class);
            }
            return result;
        }
    }

    private class GetMessageListTask extends AsyncTask<Void, Void, BrideSayMessageResult>{
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected BrideSayMessageResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BrideSayMessageParam param = new BrideSayMessageParam(mBaseActivity);
            param.set_pn(mPage + "");
            param.set_size("20");
            // Signs the paged parameters in place so the GET request carries the signature.
            RequestUtil.setAppUsign("GET", Settings.BRIDE_SAY_MESSAGE_LIST, param);
            return accessor.execute(Settings.BRIDE_SAY_MESSAGE_LIST_URL, param, BrideSayMessageResult.class);
        }

        @Override
        protected void onPostExecute(BrideSayMessageResult result) {
            super.onPostExecute(result);
            // stop releases the accessor and clears mGetMessageListTask, so the next doRequest has
            // nothing left to stop; cancel on a finished task has no effect.
            stop();
            pull_list.onRefreshComplete();
            new ResultHandler<BrideSayMessageResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<BrideSayMessageResult>() {
                @Override
                public void networkUnavailable() {

                }

                @Override
                public void resultCodeOk(BrideSayMessageResult result) {
                    //设置用户推送消息数为0
                    mMyApplication.mUserInfoVo.setShuo_num(0);
                    max_message_id = result.getData().getMax_message_id();
                    total = result.getData().getTotal();
                    // mPage is still the page just fetched, so page 0 replaces the rows and later
                    // pages append.
                    messageAdapter.setData(result.getData().getData(), mPage == 0);
                    // If each page returns 20 rows and total is 45, pages 0 and 1 leave 40 rows
                    // and pull-up stays on; page 2 brings 45 and the list falls back to pull-down
                    // only.
                    if (total > messageAdapter.getCount()) {
                        pull_list.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        pull_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    // The page advances only on success, so a failed pull-up asks for the same
                    // page again.
                    mPage++;
                }
            });

        }

        /**
         * 停止请求
         */
        private void stop(){
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetMessageListTask != null) {
                mGetMessageListTask.cancel(true);
                mGetMessageListTask = null;
            }
        }
    }

    private class ClearMessageTask extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity,1);
        @Override
        protected BaseResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            ClearParam param = new ClearParam(mBaseActivity);
            param.setMax_message_id(max_message_id);
            RequestUtil.setAppUsign("POST", Settings.CLEAR_BRIDE_SAY_MESSAGE_LIST, param);
            return accessor.execute(Settings.CLEAR_BRIDE_SAY_MESSAGE_LIST_URL, param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult result) {
            super.onPostExecute(result);
            // stop also clears mClearMessageTask, so the next confirm has nothing left to stop.
            stop();
            if (result == null) {
                showToast("错误");
            } else if (result.getErr().equals("hapn.ok")) {
                messageAdapter.clearData();
            }
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mClearMessageTask != null) {
                mClearMessageTask.cancel(true);
                mClearMessageTask = null;
            }
        }

    }

    private class MessageAdapter extends BaseAdapter{

        private ArrayList<BrideSayMessageResult.MessageVo> list ;
        private Context mContext;

        public MessageAdapter(Context context) {
            mContext = context;
            list = new ArrayList<BrideSayMessageResult.MessageVo>();

        }

        public void setData(ArrayList<BrideSayMessageResult.MessageVo> data, boolean is_clear) {
            // A true flag drops the existing rows before the new page is added.
            if (is_clear) {
                list.clear();
            }
            list.addAll(data);
            notifyDataSetChanged();
        }

        public void clearData() {
            list.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup)
        {
            final BrideSayMessageResult.MessageVo item;
            ViewHolder holder;
            if (view == null) {
                view = View.inflate(mContext, R.layout.bride_say_message_item, null);
                holder = new ViewHolder();
                holder.iv_head = (SimpleDraweeView) view.findViewById(R.id.iv_head);
                holder.user_name = (TextView) view.findViewById(R.id.user_name);
                holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
                holder.zan_img = (ImageView) view.findViewById(R.id.zan_img);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.face_img = (SimpleDraweeView) view.findViewById(R.id.face_img);
                holder.face_content = (TextView) view.findViewById(R.id.face_content);
                view.setTag(holder);
            }else{
                holder = (ViewHolder) view.getTag();
            }

            // Every field below is reset on each bind, because a recycled row still shows the
            // previous item.
            item = list.get(position);
            holder.iv_head.setImageURI(Uri.parse(item.getSend_user_img()));
            holder.user_name.setText(item.getSend_uid_uname());
            // Type "1" shows the post text, and any other type shows the zan image instead; the
            // row click below relies on this visibility.
            if (item.getMessage_type().equals("1")) {
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.zan_img.setVisibility(View.GONE);
                holder.tv_content.setText(item.getPost_content());
            }else{
                holder.tv_content.setVisibility(View.GONE);
                holder.zan_img.setVisibility(View.VISIBLE);
            }

            // An empty create_time clears the text, so a recycled row does not keep another item's
            // time.
            if (!TextUtils.isEmpty(item.getCreate_time())) {
                String time = DateUtilLj.getTimeString(mBaseActivity, item.getCreate_time());
                setText(holder.tv_time, time);
            }else{
                holder.tv_time.setText("");
            }

            // A non-empty shuo image is loaded through Fresco; otherwise the shuo text is shown,
            // and either one opens the detail screen.
            if (item.getShuo_img() != null && item.getShuo_img().length() > 0 ) {
                holder.face_img.setVisibility(View.VISIBLE);
                holder.face_content.setVisibility(View.GONE);
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(item.getShuo_img()))
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build();
                holder.face_img.setController(controller);
                holder.face_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mBaseActivity, BrideSayDetailActivity.class)
                                .putExtra("mShuoId", item.getShuo_id()));
                    }
                });
            }else{
                holder.face_content.setVisibility(View.VISIBLE);
                holder.face_img.setVisibility(View.GONE);
                holder.face_content.setText(item.getShuo_content());
                holder.face_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mBaseActivity, BrideSayDetailActivity.class)
                                .putExtra("mShuoId", item.getShuo_id()));
                    }
                });
            }
            // Listeners are set again on each bind, so they capture this row's item and not the
            // item the recycled view last showed.
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mBaseActivity, BrideSayHomeActivity.class)
                            .putExtra("mUserId", item.getSend_uid()));
                }
            });

            final ViewHolder finalHolder = holder;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing unless the user is logged in.
                    if (mBaseActivity.isLogin()) {
                        // tv_content is hidden only for messages that are not type "1", so those
                        // open the shuo detail and type "1" messages open a reply to the sender.
                        if (finalHolder.tv_content.getVisibility() == View.GONE) {
                            startActivity(new Intent(mBaseActivity, BrideSayDetailActivity.class)
                                    .putExtra("mShuoId", item.getShuo_id()));
                        }else{
                            // mPostId is read later by the dialog's send handler, so it must be
                            // set before the dialog shows.
                            mPostId = item.getPost_id();
                            mReplyDialog.setHint("回复"+item.getSend_uid_uname()+":");
                            mReplyDialog.setEmpty();
                            mReplyDialog.show();
                        }
                    }
                }
            });

            return view;
        }
    }

}

/*
 * Shows the user's collected entries from /user/my/collect/shuo_lists as a paged pull-to-refresh
 * list and lets several be removed at once. A pull-down or first load goes through doRequest,
 * which starts CollectRaidersTask at page 0. A pull-up starts it at the page after the last one
 * loaded, and resultCodeOk merges each page into mList and decides whether pull-up stays enabled.
 * Title-bar callbacks from MyCollectListActivity switch the type flag and, for the delete action,
 * gather the selected items' user ids into Raiders for DelCollectRaidersTask, which on success
 * clears that state and reloads. The tasks, listeners and adapter all share the fragment's fields.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.bridesay.BrideSayHomeActivity;
import com.obnolin.jhgl.cate.product.photo.GonglueDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.MyCollectListActivity.OnTitleListener5;
import com.obnolin.jhgl.result.GonglueJxResult.GonglueJxInfo.JxListInfo;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.result.ShuoResult;
import com.obnolin.jhgl.result.ShuoResult.ShuoItem;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectShuoFragment extends BaseFragment {

    /** 上下文 **/
    private MyCollectListActivity mBaseActivity;

    private View mView;
    /** 下拉加载容器 **/
    private PullToRefreshListView mPullToRefreshListView;
    /** 网络错误布局 **/
    private RelativeLayout mNetErrRl;
    /** 页码 0开始 **/
    private int mPage = 0;
    /**
     * Last page index whose result was merged; only resultCodeOk advances it, so a failed pull-up
     * asks for the same page again next time.
     */
    private int mLoadedPage = 0;
    /**
     * Backing list for the adapter; it is cleared only when page 0 arrives, so pages 1 and later
     * append to it.
     */
    private List<ShuoItem> mList=new ArrayList<ShuoResult.ShuoItem>();
    /**
     * Stays true until the first successful list response; while it is true, an offline refresh
     * also shows the network error layout.
     */
    private boolean mIsFirst = true;
    /**
     * Only one list request is kept: any earlier one is stopped before a new one is started.
     */
    private CollectRaidersTask mCollectRaidersTask;
    /**
     * Selected user ids, each prefixed by a comma, e.g. ",5,9"; DelCollectRaidersTask strips the
     * first character, so it is only started when this is non-empty.
     */
    private String Raiders="";
   /**
    * Set to 0 or 1 by the title-bar callbacks and reset to 0 after a successful delete.
    */
   private int type = 0;
    /**
     * Keeps the host cast to MyCollectListActivity; attaching to any other activity throws
     * ClassCastException here.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mBaseActivity = (MyCollectListActivity) activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mView = inflater.inflate(R.layout.my_gift_fragment_layout, null);
        this.mPullToRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.lv_vp_content);
        mNetErrRl = (RelativeLayout) mView.findViewById(R.id.rl_include);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enters the refreshing state on every resume, not only on first display.
        mPullToRefreshListView.setRefreshing();
    }

    @Override
    protected void addListeners() {
        mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
        mPullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from page 0 through doRequest, which also checks
                // connectivity first.
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (mCollectRaidersTask != null) {
                    mCollectRaidersTask.stop();
                }
                // Asks for the page after the last one successfully merged; unlike doRequest, no
                // connectivity check is made on this path.
                mPage = mLoadedPage + 1;
                mCollectRaidersTask = new CollectRaidersTask(mBaseActivity, 2);
                mCollectRaidersTask.execute();
            }
        });

//滑到最后一条数据后自动往下翻页
        mBaseActivity.onListSlidingToBottom(mPullToRefreshListView);
        mPullToRefreshListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parent's adapter is used so that position lines up with any header views the
                // list adds; a header row added without data yields null and is ignored below.
                ShuoItem shuoItem = (ShuoItem)parent.getAdapter().getItem(position);
                if (shuoItem == null) {
                    return;
                }
                Intent intent = new Intent(mBaseActivity, BrideSayHomeActivity.class);
                intent.putExtra("mUserId", shuoItem.getUser_id());
                mBaseActivity.startActivity(intent);
            }

        });
        mBaseActivity.setOnTitleListener5(new OnTitleListener5() {
            @Override
            public void onPageScoller5(String title, int item) {
                // A "管理" (manage) title sets type to 0, and any other title sets it to 1.
                if (title.equals("管理")){
                    type = 0;
                }else {
                    type = 1;
                }
                mCollectRaiderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTitleClick5(String title, int item) {
                if (item==3){
                    Log.e("title3", title);
                    //只有3这个位置上的  删除键才响应
                    if ("删除".equals(title)) {
                        // The "删除" label enters selection mode (type 1); pressing again while the
                        // label reads "管理" acts on whatever is selected.
                        type = 1;
                        mCollectRaiderAdapter.notifyDataSetChanged();
                    } else if ("管理".equals(title)) {
                        // Rebuilt from scratch on each press: with items of user ids 5 and 9
                        // selected, it becomes ",5,9".
                        Raiders = "";
                        for (ShuoItem sl : mList) {
                            if (sl.isSelected()) {
                                Raiders = Raiders + "," + sl.getUser_id();
                            }
                        }
                        //判断是否有被选人的问题
                        if (!Raiders.equals("")) {
                            // Deletion runs only when something is selected; otherwise selection
                            // mode is simply left.
                            new DelCollectRaidersTask(mBaseActivity, 1).execute();
                        } else {
                            type = 0;
                            mCollectRaiderAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
    /**
     * Full reload: when online, it hides the error layout, cancels any running list request and
     * fetches page 0; when offline, it reports the error through the activity instead.
     */
    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            if (mCollectRaidersTask != null) {
                mCollectRaidersTask.stop();
            }
            mPage = 0;
            mCollectRaidersTask = new CollectRaidersTask(mBaseActivity, 2);
            mCollectRaidersTask.execute();

        } else {
            mBaseActivity.showNetErr();

            if (mIsFirst) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // The refresh indicator is ended 100 ms later through a new Handler on the current
            // thread's looper rather than right away.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 100);
        }
    }

    @Override
    protected void initViews() {
        // The adapter is created here rather than at its declaration; the title callbacks and both
        // tasks call notifyDataSetChanged on it, so they rely on initViews having run first.
        mCollectRaiderAdapter=new CollectRaiderAdapter();
        mPullToRefreshListView.setAdapter(mCollectRaiderAdapter);
    }

    @Override
    protected void requestonViewCreated() {
        // Unlike doRequest, when offline this shows the error layout whatever the value of
        // mIsFirst.
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mPullToRefreshListView.setRefreshing();

        } else {
            mBaseActivity.showNetErr();

            mNetErrRl.setVisibility(View.VISIBLE);
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Loads one page of collected entries for the current mPage; its callbacks write straight to
     * the fragment's fields.
     */
    private class CollectRaidersTask extends ObSimpleTask<ShuoResult> {

        public CollectRaidersTask(Context ctx, int method) {
            super(ctx, method);
        }

        @Override
        protected ShuoResult doInBackground(Void... params) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // The page number is the 0-based mPage, and the page size is fixed at 20.
            map.put("_pn", mPage + "");
            map.put("_sz", "20");
            // The parameters go to RequestUtil.getAppUsign together with the method and path, and
            // the map it returns is what is sent; the same path string is appended to BASE_URL.
            HashMap<String, Object> appUsign = RequestUtil.getAppUsign("GET",
                    "/user/my/collect/shuo_lists", map, mBaseActivity);
            return (ShuoResult) mAccessor.execute(Settings.BASE_URL
                    + "/user/my/collect/shuo_lists", appUsign, ShuoResult.class);
        }

        @Override
        protected void onPostFirst() {
            mPullToRefreshListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(ShuoResult result) {
            mIsFirst = false;
            // A response without data or without a list is dropped, so mList and mLoadedPage stay
            // as they were.
            if (result.getData() == null || result.getData().getList() == null) {
                return;
            }
            // Page 0 replaces the list, and later pages append to it.
            if (mPage == 0) {
                mList.clear();
            }
            mLoadedPage = mPage;
            // Tells the activity whether this page came back empty, passing the error layout for
            // it to toggle.
            mBaseActivity.setNetErr(result.getData().getList() == null
                    || result.getData().getList().size()
                    == 0, mNetErrRl);
            mList.addAll(result.getData().getList());
            mCollectRaiderAdapter.notifyDataSetChanged();
            // Pull-up stays enabled only while the list holds a different count than the server
            // total: with a total of 45, pages 0 and 1 give 40 items and mode BOTH, and page 2
            // brings 45 and leaves pull-down only.
            if (mList.size() == result.getData().getTotal()) {
                mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
            } else {
                mPullToRefreshListView.setMode(Mode.BOTH);
            }

        }

        @Override
        protected void networkUnavailable() {
        }


    }

    /**
     * Binds rows straight from mList; getItem returns the ShuoItem itself, which the item-click
     * handler casts to.
     */
    class CollectRaiderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public ShuoItem getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convert, ViewGroup parent) {
            final ViewHolder holder;
            // Only new rows are inflated and their child views cached in a ViewHolder; recycled
            // rows reuse the holder stored in the tag.
            if (convert == null) {
                holder = new ViewHolder();
                convert = mBaseActivity.getLayoutInflater().inflate(R.layout.item_shuo_select, null);
                holder.head_img=(CircleImageView)convert.findViewById(R.id.head_img);
                holder.shuo_ll=(RelativeLayout)convert.findViewById(R.id.shuo_ll);
                holder.shuo_name=(TextView)convert.findViewById(R.id.shuo_name);
                holder.shuo_num=(TextView)convert.findViewById(R.id.shuo_num);
                holder.shuo_time=(TextView)convert.findViewById(R.id.shuo_time);
                convert.setTag(holder);
            } else {
                holder = (ViewHolder) convert.getTag();
            }

            final ShuoItem data = getItem(position);
            holder.shuo_name.setText(data.getUser_name());
            // For example, a count of 12 is shown as "共12篇>>".
            holder.shuo_num.setText("共"+ data.getShuo_num() + "篇>>");
            holder.shuo_time.setText( data.getUpdate_shuo_time()+ "更新");
            // A null bitmap from the loader falls back to the default head image, which is set as
            // the background.
            mBaseActivity.mImageLoader.loadImage(
                    data.getUser_img(),
                    holder.head_img, new ImageLoader.OnLoadListener() {
                        @Override
                        public void onLoad(final Bitmap bitmap,
                                           final View targetView) {
                            if (bitmap != null) {
                                ((ImageView) targetView)
                                        .setImageBitmap(bitmap);
                            } else {
                                ((ImageView) targetView)
                                        .setBackgroundResource(R.drawable.head_default);
                            }
                        }
                    });
            // The listener is replaced on every bind so that a recycled row opens the user of the
            // item it now shows, using the same intent as the list item click.
            holder.shuo_ll.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Intent intent = new Intent(mBaseActivity, BrideSayHomeActivity.class);
                    intent.putExtra("mUserId", data.getUser_id());
                    mBaseActivity.startActivity(intent);
                }
            });
            return convert;
        }


        private class ViewHolder {
            CircleImageView head_img;
            RelativeLayout shuo_ll;
            TextView shuo_name;
            TextView shuo_num;
            TextView shuo_time;
        }
    }
    /**
     * Shared by the listeners and both tasks; it stays null until initViews runs.
     */
    private CollectRaiderAdapter mCollectRaiderAdapter;
    /**
     * Sends a batch cancel for the user ids held in Raiders.
     */
    private class DelCollectRaidersTask extends ObSimpleTask<OrderResult> {

        public DelCollectRaidersTask(Context ctx, int method) {
            super(ctx, method);
        }

        @Override
        protected OrderResult doInBackground(Void... params) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // Fixed item_type value sent with every cancel.
            map.put("item_type", 7 + "");
            // Drops the leading comma, then sends each id as an indexed field: ",5,9" gives
            // item_ids[0]=5 and item_ids[1]=9.
            String[] ids = Raiders.substring(1).split(",");
            for (int i = 0; i < ids.length; i++) {
                map.put("item_ids[" + i + "]", ids[i]);
            }
            HashMap<String, Object> appUsign = RequestUtil.getAppUsign("POST",
                    "/user/my/collect/_batch_cancel", map, mBaseActivity);
            return (OrderResult) mAccessor.execute(Settings.BASE_URL
                    + "/user/my/collect/_batch_cancel", appUsign, OrderResult.class);
        }

        @Override
        protected void onPostFirst() {
            mPullToRefreshListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(OrderResult result) {
            mIsFirst = false;
            if (result.getData() == null) {
                return;
            }
            // When the status is "ok", it leaves selection mode, clears the selection, reloads the
            // list and puts the title's right text back to "管理".
            if (result.getData().getStatus().equals("ok")) {
                type = 0;
                Raiders = "";
                showToast("删除成功");
                mPullToRefreshListView.setRefreshing();
                // Fetches the host again from getActivity(), shadowing the field of the same name.
                MyCollectListActivity mBaseActivity=((MyCollectListActivity)getActivity());
                mBaseActivity.mCommonTitlebar.getRightTextView().setText("管理");
            }
        }

        @Override
        protected void networkUnavailable() {
        }


    }
}

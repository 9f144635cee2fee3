/*
 * Shows the user's collected topics in a pull-to-refresh list, loaded 20 per page from the collect
 * list endpoint and opened in GonglueDetailActivity on tap. Title-bar callbacks from the host
 * MyCollectListActivity switch the rows between a browse mode and a select mode through the shared
 * type field. Leaving select mode gathers the selected rows into Raiders and sends them to a
 * batch-cancel request, which reloads the list on success. The two task classes and the adapter
 * all share mList, mPage, mLoadedPage, type and Raiders with the fragment. onAttach must run
 * first, because every other method reaches the host through mBaseActivity.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.cate.product.photo.GonglueDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.MyCollectListActivity.OnTitleListener4;
import com.obnolin.jhgl.result.GonglueJxResult;
import com.obnolin.jhgl.result.GonglueJxResult.GonglueJxInfo.JxListInfo;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectRaidersFragment extends BaseFragment {

    /**
     * Set in onAttach by casting the host, so attaching this fragment to any other activity type
     * throws ClassCastException.
     */
    private MyCollectListActivity           mBaseActivity;
    private View                            mView;
    private PullToRefreshListView           mPullToRefreshListView;
    private CollectRaiderAdapter            mCollectRaiderAdapter;
    /**
     * The list request in flight; each new request stops the previous task before replacing this
     * field.
     */
    private CollectRaidersTask              mCollectRaidersTask;
    /**
     * 0 is browse mode, showing the tip icon on each row; any other value is select mode, showing
     * the tip1 toggle. It is set by the title callbacks and reset to 0 after a successful delete.
     */
    private int                             type      = 0;
    /**
     * Zero-based page index sent as _pn. Pull-down resets it to 0 and pull-up sets it to the page
     * after the last one loaded.
     */
    private int                             mPage     = 0;
    /**
     * Index of the last page that loaded successfully.
     */
    private int                             mLoadedPage = 0;
    /**
     * Backs the adapter; only a page-0 result clears it, and later pages are appended in the order
     * they arrive.
     */
    private List<JxListInfo>                mList     = new ArrayList<JxListInfo>();
    /**
     * Stays true until the first successful list response; while true, a missing network in
     * doRequest also shows the error layout.
     */
    private boolean                         mIsFirst  = true;
    private RelativeLayout                  mNetErrRl;
    /**
     * Ids of selected topics, each prefixed by a comma, so ids 7 and 9 give ",7,9". It is rebuilt
     * from the selected items each time they are sent, and reset to "" after a status "ok" delete.
     */
    private String                          Raiders   = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mBaseActivity = (MyCollectListActivity) activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.my_gift_fragment_layout, null);
        mPullToRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.lv_vp_content);
        mNetErrRl = (RelativeLayout) mView.findViewById(R.id.rl_include);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPullToRefreshListView.setRefreshing();
    }

    @Override
    protected void addListeners() {

        // Pull-up starts disabled; resultCodeOk enables it only while fewer items than the server
        // total are loaded.
        mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
        mPullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (mCollectRaidersTask != null) {
                    mCollectRaidersTask.stop();
                }
                // Based on the last page that succeeded rather than on mPage, so a failed pull-up
                // retries the same page: with pages 0 and 1 loaded, mLoadedPage is 1 and both this
                // pull-up and any retry after a failure ask for page 2.
                mPage = mLoadedPage + 1;
                mCollectRaidersTask = new CollectRaidersTask(mBaseActivity, 2);
                mCollectRaidersTask.execute();
            }
        });
        mBaseActivity.onListSlidingToBottom(mPullToRefreshListView);
        mPullToRefreshListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the item from the adapter the ListView actually holds, not from
                // mCollectRaiderAdapter, so position is resolved against that adapter.
                JxListInfo jxListInfo = (JxListInfo) parent.getAdapter().getItem(position);
                if (jxListInfo != null) {
                    Intent in = new Intent(mBaseActivity, GonglueDetailActivity.class);
                    in.putExtra("TOPIC_ID", jxListInfo.getTopic_id());
                    mBaseActivity.startActivity(in);
                }
            }

        });
        
        mBaseActivity.setOnTitleListener4(new OnTitleListener4() {
            
            @Override
            public void onTitleClick4(String title, int item) {
                // Only item 3 concerns this fragment: "删除" enters select mode, and "管理" sends the
                // selected rows for deletion or, when none are selected, just returns to browse
                // mode.
                if (item == 3) {
                    Log.e("title3", title);
                    if ("删除".equals(title)) {
                        type = 1;
                        mCollectRaiderAdapter.notifyDataSetChanged();
                    } else if ("管理".equals(title)) {
                        
                        Raiders = "";
                        for(JxListInfo sl : mList) {
                            if (sl.isSelected()) {
                                Raiders += "," + sl.getTopic_id();
                            }
                        }
                        
                        // An empty string means no row is selected, so no request is sent.
                        if (!Raiders.equals("")) {
                        DelCollectRaidersTask mDelCollectRaidersTask = new DelCollectRaidersTask(mBaseActivity, 1);
                            mDelCollectRaidersTask.execute();
                        } else {
                            type = 0;
                            mCollectRaiderAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            
            @Override
            public void onPageScoller4(String title, int item) {
                // Puts the rows into the mode matching the title: "管理" means browse mode, any
                // other title means select mode.
                if (title.equals("管理")) {
                    type = 0;
                } else {
                    type = 1;
                }
                mCollectRaiderAdapter.notifyDataSetChanged();
            }
        });
    }
    
    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            if (mCollectRaidersTask != null) {
                mCollectRaidersTask.stop();
            }
            // Only the page index is reset here; mList is cleared when the page-0 result arrives,
            // so the old rows stay visible until then.
            mPage = 0;
            mCollectRaidersTask = new CollectRaidersTask(mBaseActivity, 2);
            mCollectRaidersTask.execute();
        } else {
            mBaseActivity.showNetErr();
            // The full error layout appears only before the first successful load; afterwards the
            // loaded rows stay and only showNetErr is shown.
            if (mIsFirst) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // No task runs on this path, so nothing else would end the pull that triggered the
            // call; it is closed 100 ms later on the calling thread's looper.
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
        mCollectRaiderAdapter = new CollectRaiderAdapter();
        mPullToRefreshListView.setAdapter(mCollectRaiderAdapter);
    }

    @Override
    protected void requestonViewCreated() {
        // Unlike doRequest, this always shows the error layout when the network is missing,
        // whatever mIsFirst holds.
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
     * @ClassName: CollectRaidersTask
     * @Description:收藏列表
     */
    private class CollectRaidersTask extends ObSimpleTask<GonglueJxResult> {

        public CollectRaidersTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected GonglueJxResult doInBackground(Void... params) {
            // Query: the user's latlng, the zero-based page as a string and a fixed page size of
            // 20; getAppUsign is given the same method and path as the URL used below.
            HashMap<String, Object> paraMap = new HashMap<String, Object>();
            paraMap.put("latlng", mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
            paraMap.put("_pn", mPage + "");
            paraMap.put("_sz", "20");
            HashMap<String, Object> paraMap1 = RequestUtil.getAppUsign("GET", "/user/my/collect/school_lists", paraMap,
                    mBaseActivity);
            return mAccessor.execute(Settings.BASE_URL + "/user/my/collect/school_lists", paraMap1,
                    GonglueJxResult.class);
        }

        @Override
        protected void onPostFirst() {
            mPullToRefreshListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(GonglueJxResult result) {
            mIsFirst = false;

            // A response without data or a list changes nothing, including mLoadedPage, so the
            // next pull-up asks for the same page again.
            if (result.getData() != null && result.getData().getList() != null) {
                if (mPage == 0) {
                    mList.clear();
                }
                // True when this page has no items; setNetErr gets it together with the error
                // layout.
                boolean isEmpty = result.getData().getList() == null || result.getData().getList().size() == 0;
                mBaseActivity.setNetErr(isEmpty, mNetErrRl);
                mList.addAll(result.getData().getList());
                mLoadedPage = mPage;
                mCollectRaiderAdapter.notifyDataSetChanged();
                // Exact equality with the total decides whether more pages remain: with a total of
                // 45, 40 loaded rows give BOTH and allow pull-up, and after the third page 45 rows
                // give PULL_FROM_START.
                if (mList.size() == result.getData().getTotal()) {
                    mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
                } else {
                    mPullToRefreshListView.setMode(Mode.BOTH);
                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

    /**
     * @ClassName: DelCollectRaidersTask
     * @Description: 删除收藏
     */
    private class DelCollectRaidersTask extends ObSimpleTask<OrderResult> {

        public DelCollectRaidersTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected OrderResult doInBackground(Void... params) {
            HashMap<String, Object> paraMap = new HashMap<String, Object>();
            paraMap.put("item_type", "5");
            // Each comma-separated id in Raiders becomes an indexed field item_ids[i], in the
            // same order.
            String[] ids = Raiders.substring(1).split(",");
            // substring(1) drops the leading comma, so ",7,9" gives the ids {"7","9"}, sent as
            // item_ids[0]=7 and item_ids[1]=9; the task is only started when Raiders is non-empty.
            for (int i = 0; i < ids.length; i++) {
                paraMap.put("item_ids[" + i + "]", ids[i]);
            }
            // Signed as a POST with the same path as the URL below.
            HashMap<String, Object> paraMap1 = RequestUtil.getAppUsign("POST", "/user/my/collect/_batch_cancel",
                    paraMap, mBaseActivity);
            return mAccessor.execute(Settings.BASE_URL + "/user/my/collect/_batch_cancel", paraMap1, OrderResult.class);
        }   

        @Override
        protected void onPostFirst() {
            mPullToRefreshListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(OrderResult result) {
            mIsFirst = false;

            // Only status "ok" leaves select mode, clears Raiders, reloads the list and sets the
            // title back to "管理"; any other result keeps the mode and the selections.
            if (result.getData() != null && result.getData().getStatus().equals("ok")) {
                type = 0;
                Raiders = "";
                showToast("删除成功");
                mPullToRefreshListView.setRefreshing();
                ((MyCollectListActivity) getActivity()).mCommonTitlebar.getRightTextView().setText("管理");
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

    /**
     * Reads mList and type directly, so a change to either one only shows after
     * notifyDataSetChanged.
     */
    class CollectRaiderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public JxListInfo getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes when rows shift.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 1.确定好视图
            // 2.填充数据
            ViewHolder holder;
            // A new row inflates its views once and stores them in a ViewHolder tag; a recycled
            // row reuses that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.item_gonelue_select, null);
                holder.title = (TextView) convertView.findViewById(R.id.item_gonglue_select_title);
                holder.time = (TextView) convertView.findViewById(R.id.item_gonglue_select_time);
                holder.icon = (ImageView) convertView.findViewById(R.id.item_gonglue_select_icon);
                holder.tip = (ImageView) convertView.findViewById(R.id.tip);
                holder.tip1 = (ImageView) convertView.findViewById(R.id.tip1);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.top_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final JxListInfo data = getItem(position);
            holder.title.setSingleLine(true);
            holder.title.setText(data.getTopic_title());
            holder.time.setText("最近更新 ：" + data.getCreate_time());
            // Every bind sets both icons, because a recycled row may still show the other mode.
            if (type == 0) {
                holder.tip.setVisibility(View.VISIBLE);
                holder.tip1.setVisibility(View.GONE);
            } else {
                holder.tip.setVisibility(View.GONE);
                holder.tip1.setVisibility(View.VISIBLE);
            }
            mBaseActivity.loadImage(data.getImg_url(), holder.icon, 100, 100);
            // The selected state comes from the item on every bind, so a recycled row does not
            // keep another item's selection.
            holder.tip1.setSelected(data.isSelected());
            final ViewHolder finalHolder = holder;
            // A new listener is set on each bind so that it captures the current item rather than
            // one the row showed before.
            holder.tip1.setOnClickListener(new OnSingleClickListener() {
                
                @Override
                public void doOnClick(View v) {
                    // The view and the item's flag change together; the "管理" handler reads the
                    // item flag to build Raiders.
                    if(finalHolder.tip1.isSelected()){
                        finalHolder.tip1.setSelected(false);
                        data.setSelected(false);
                    } else {
                        finalHolder.tip1.setSelected(true);
                        data.setSelected(true);
                    }
                    notifyDataSetChanged();
                    
                }
            });
            // A tap on the top layout opens the same detail screen as a list item click, with the
            // same TOPIC_ID extra.
            holder.layout.setOnClickListener(new OnSingleClickListener() {
                
                @Override
                public void doOnClick(View v) {
                    Intent in = new Intent(mBaseActivity, GonglueDetailActivity.class);
                    in.putExtra("TOPIC_ID", data.getTopic_id());
                    mBaseActivity.startActivity(in);
                }
            });

            return convertView;
        }

        /**
         * ViewHolder,加速获取视图，减少内存开支
         * 
         */
        private class ViewHolder {
            TextView  title;
            TextView  time;
            ImageView icon;
            /**
             * tip is shown in browse mode and tip1, the selection toggle, in select mode.
             */
            ImageView tip;
            ImageView tip1;
            LinearLayout layout;
        }
    }

}

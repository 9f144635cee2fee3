/*
 * Shows, in a pull-to-refresh list, the stores the GETSUBS endpoint returns for the intent's store
 * id, and opens SellerDetailActivity for a tapped row. Pulling down stops and cancels any running
 * HotelOtherTask before starting a new one. The task's result refills mList, which
 * HotelListAdapter renders row by row, and the refresh indicator is ended when the task completes.
 * Offline, both initViews and a pull show the error view and empty the list instead of requesting.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetSubsParam;
import com.obnolin.jhgl.result.AllStoreResult.StoreResult.StoreList;
import com.obnolin.jhgl.result.HotelListResult;
import com.obnolin.jhgl.utils.CacheImageLoader;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

public class HotelOtherActivity extends BaseActivity {
    private CommonTitlebar mTitleBar;//head
    private PullToRefreshListView mListView;
    private HotelListAdapter mAdapter;
    private HotelOtherTask mHotelOtherTask;
    private CacheImageLoader mImageLoader;
    private List<StoreList> mList;
    private RelativeLayout mNetError;
    /**
     * Category id, -1 if absent; it is only passed on to SellerDetailActivity.
     */
    private int mCateId;//类别id
    private int mStoreId;//商家id
    private String mLatLng;
    @Override
    protected void getIntentData() {
        mLatLng = mMyApplication.mUserInfoVo.getLatlng();
        mCateId = getIntent().getIntExtra("cate_id",-1);
        String storeid = getIntent().getStringExtra("store_id");
        // A missing or non-numeric store_id is swallowed, leaving mStoreId at 0, and requests then
        // go out with that id.
        try {
            mStoreId = Integer.parseInt(storeid);
        } catch (Exception e) {
        }
    }
    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.hotel_other_layout);
        mImageLoader = new CacheImageLoader(this);
        mTitleBar = (CommonTitlebar)findViewById(R.id.hotel_other_titlebar);
        mListView = (PullToRefreshListView) findViewById(R.id.h_o_listview);
        mListView.setMode(Mode.PULL_FROM_START);
        mNetError = (RelativeLayout) findViewById(R.id.h_o_net_error);
    }
    @Override
    protected void addListeners() {
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (isNetworkAvailable()) {
                    mNetError.setVisibility(View.INVISIBLE);
                    // Puts the list in the refreshing state before the task starts; onPostExecute
                    // ends it with onRefreshComplete.
                    mListView.setRefreshing();
                    // Stopping the old task releases its accessor and cancels it, so a result from
                    // an earlier pull is not delivered over the new one.
                    if (mHotelOtherTask != null) {
                        mHotelOtherTask.stop();
                    }
                    mHotelOtherTask = new HotelOtherTask();
                    mHotelOtherTask.execute();

                } else {
                    // Offline, the refresh indicator is ended 100 ms later through a handler
                    // rather than inside this callback, and the list is emptied behind the error
                    // view.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    }, 100);
                    mNetError.setVisibility(View.VISIBLE);
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    @Override
    protected void initViews() {
        mAdapter = new HotelListAdapter();
        // mList must exist before the adapter's first getCount call, since the adapter reads it
        // directly.
        mList = new ArrayList<StoreList>();
        mListView.setAdapter(mAdapter);
        // initViews starts no task itself; it only shows the refreshing state, and tasks are
        // started in onPullDownToRefresh.
        if (isNetworkAvailable()) {
            mNetError.setVisibility(View.INVISIBLE);
            mListView.setRefreshing();
        } else {
            mNetError.setVisibility(View.VISIBLE);
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestOnCreate() {
    }
    
    private class HotelOtherTask extends AsyncTask<Void, Void, HotelListResult> {
        /**
         * Each task owns one accessor; stop() stops it and nulls the field, so it serves a single
         * request.
         */
        JSONAccessor accessor = new JSONAccessor(HotelOtherActivity.this, 2);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected HotelListResult doInBackground(Void... params) {
            GetSubsParam param = new GetSubsParam(HotelOtherActivity.this);
            param.setStore_id(mStoreId);
            // Applied to the param before the request is sent, with the same method and endpoint
            // key as the GETSUBS_URL request below.
            RequestUtil.setAppUsign("GET", Settings.GETSUBS, param);
            return accessor.execute(Settings.GETSUBS_URL, param,
                    HotelListResult.class);
        }
        
        @Override
        protected void onPostExecute(HotelListResult result) {
            super.onPostExecute(result);
            // stop() releases the accessor and clears mHotelOtherTask; both fields end up null, so
            // repeated calls do nothing further.
            stop();
            new ResultHandler<HotelListResult>(HotelOtherActivity.this, result,
                    new ResultHandler.ResultCodeListener<HotelListResult>() {
                        @Override
                        public void resultCodeOk(HotelListResult result) {
                            stop();
                            List<StoreList> list = result.getData().getList();
                            // A null or empty list leaves the rows from the previous load in
                            // place.
                            if(list!=null && list.size()>0){
                                mList.clear();
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void networkUnavailable() {
                        }

                    });
            // Sits outside the success callback, so the refresh indicator ends whatever the result
            // code was.
            mListView.onRefreshComplete();
        }
        
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mHotelOtherTask != null) {
                mHotelOtherTask.cancel(true);
                mHotelOtherTask = null;
            }
        }
    }
    private class HotelListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public StoreList getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A row view is inflated, and its children cached in a ViewHolder
            // tag, only the first time; later calls reuse the cached holder.
            if(convertView == null){
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.store_list_item, parent, false);
                holder.img = (ImageView)convertView.findViewById(R.id.s_l_img);
                holder.name = (TextView)convertView.findViewById(R.id.s_l_name);
                holder.recash = (TextView)convertView.findViewById(R.id.s_l_recash);
                holder.show = (TextView)convertView.findViewById(R.id.s_l_show);
                holder.price = (TextView)convertView.findViewById(R.id.s_l_price);
                holder.num = (TextView)convertView.findViewById(R.id.s_l_num);
                holder.distance = (TextView)convertView.findViewById(R.id.s_l_distance);
                holder.rl = (RelativeLayout)convertView.findViewById(R.id.s_l_rl);
                holder.ll_pricetext = (LinearLayout)convertView.findViewById(R.id.ll_pricetext);
                holder.ll_tabletext = (LinearLayout)convertView.findViewById(R.id.ll_tabletext);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            final StoreList item = mList.get(position);
            // The default image is set first so a recycled row does not keep the previous store's
            // logo.
            holder.img.setImageResource(R.drawable.image_defult);
            loadImage(item.getLogo(),holder.img,80,80,2);
            holder.name.setText(item.getStore_name());
            // Each badge is set in both branches because rows are recycled; null verify flags hide
            // both badges.
            if(item.getVerify() != null){
                if(item.getVerify().isVerify_cash()){
                    holder.recash.setVisibility(View.VISIBLE);
                }else{
                    holder.recash.setVisibility(View.GONE);
                }
                if(item.getVerify().isVerify_brand()){
                    holder.show.setVisibility(View.VISIBLE);
                }else{
                    holder.show.setVisibility(View.GONE);
                }
            }else{
                holder.recash.setVisibility(View.GONE);
                holder.show.setVisibility(View.GONE);
            }
            
            // For an empty price or table count, the block is hidden and its text cleared.
            if (!item.getMenu_price().equals("")) {
                holder.ll_pricetext.setVisibility(View.VISIBLE);
                holder.price.setText(item.getMenu_price());
            } else {
                holder.ll_pricetext.setVisibility(View.GONE);
                holder.price.setText("");
            }
            if (!(item.getTable_num()).equals("")) {
                holder.ll_tabletext.setVisibility(View.VISIBLE);
                holder.num.setText(item.getTable_num());
            } else {
                holder.ll_tabletext.setVisibility(View.GONE);
                holder.num.setText("");
            }
            if (!item.getDistance().equals("")) {
                // The distance gets the 公里 suffix, e.g. "3.2" becomes "3.2公里". An empty value
                // clears the text.
                holder.distance.setText(item.getDistance()+"公里");
            } else {
                holder.distance.setText("");
            }
            // The listener is replaced on every bind and captures this row's item, so a tap opens
            // the store the row currently shows, passing its store id and the category id.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HotelOtherActivity.this,SellerDetailActivity.class);
                    intent.putExtra("store_id",item.getStore_id());
                    intent.putExtra("cate_id",mCateId);
                    startActivity(intent);
                }
            });
            
            return convertView;
        }
        
        /**
         * Caches a row's child views so findViewById runs only when the row is inflated.
         */
        class ViewHolder{
            ImageView img;
            TextView name,recash,show,price,num,distance;
            RelativeLayout rl;
            LinearLayout ll_pricetext,ll_tabletext;
        }
        
    }
}

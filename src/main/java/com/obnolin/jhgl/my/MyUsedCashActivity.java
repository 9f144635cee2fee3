/*
 * Lists the user's used and expired cash coupons in pages of 20, with pull-to-refresh. A pull down
 * resets mPage to 0 and a pull up keeps it. Both go through doRequest, which shows the
 * network-error layout when offline and otherwise starts a GetMyCashHTask. The task requests page
 * mPage with status "abnormal". initData then replaces or extends mCashVos, advances mPage, and
 * allows pull-up only after a full page. The adapter reads mCashVos directly, so it has to be
 * notified after every change to that list.
 */
package com.obnolin.jhgl.my;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetMyCashParam;
import com.obnolin.jhgl.result.GetCashListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CashVo;

import java.util.ArrayList;
import java.util.List;

public class MyUsedCashActivity extends BaseActivity {

    private PullToRefreshListView mUsedCashLv;
    private MyUsedCashAdapter mMyUsedCashAdapter;
    private List<CashVo> mCashVos = new ArrayList<>();
    private GetMyCashHTask mGetMyCashHTask;
    /**
     * Zero-based page index sent as _pn. It names the next page to fetch and advances only when a
     * page arrives with a list.
     */
    private int mPage = 0;
    private RelativeLayout mNetErrRl;
    private CommonTitlebar mCommonTitlebar;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_used_cash_layout);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mUsedCashLv = (PullToRefreshListView) findViewById(R.id.lv_used_cash);
        // The list starts with pull-down only; initData enables pull-up after it receives a full
        // page.
        mUsedCashLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUsedCashLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                doRequest();
            }
        });
    }

    @Override
    protected void initViews() {

        mMyUsedCashAdapter = new MyUsedCashAdapter();
        mUsedCashLv.setAdapter(mMyUsedCashAdapter);
    }

    @Override
    protected void requestOnCreate() {
        mUsedCashLv.setRefreshing();
    }

    private void findViews() {
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mUsedCashLv = (PullToRefreshListView) findViewById(R.id.lv_used_cash);
        mUsedCashLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mUsedCashLv.setVisibility(View.VISIBLE);
            // Any request still in flight is stopped first, so a pull-down during a pull-up does
            // not leave two pages landing out of order.
            if (mGetMyCashHTask != null) {
                mGetMyCashHTask.stop();
            }
            mGetMyCashHTask = new GetMyCashHTask();
            mGetMyCashHTask.execute();
        } else {
            mNetErrRl.setVisibility(View.VISIBLE);
            mUsedCashLv.setVisibility(View.INVISIBLE);
        }
    }

    private void initData(GetCashListResult result) {
        if (result.getData() != null && result.getData().getList() != null) {
            // Page size is 20, so a shorter list marks the last page. For example, 45 coupons
            // arrive as 20, 20 and 5: pull-up stays enabled after the first two pages and is
            // turned off after the 5. When the total is an exact multiple of 20, the extra request
            // returns fewer than 20 and turns pull-up off.
            if (result.getData().getList().size() != 20) {
                mUsedCashLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mUsedCashLv.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // An mPage of 0 means a refresh, so the old rows are dropped before the first page is
            // added; later pages append.
            if (mPage == 0) {
                mCashVos.clear();
            }
            mCashVos.addAll(result.getData().getList());
            mPage++;
            mMyUsedCashAdapter.notifyDataSetChanged();
        } else {
            // With no list in the data, only pull-down remains and the list stays visible with
            // whatever rows it already had.
            mUsedCashLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mNetErrRl.setVisibility(View.INVISIBLE);
            mUsedCashLv.setVisibility(View.VISIBLE);
        }
    }

    class MyUsedCashAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCashVos.size();
        }

        @Override
        public Object getItem(int position) {
            return mCashVos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(MyUsedCashActivity.this, R.layout.my_used_cash_item_layout, null);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                // Sizes the logo as a square scaled from a 640-pixel-wide design. On a 1080-pixel
                // screen, 1080*120/640 gives 202, because integer division drops the .5.
                viewHolder.image.getLayoutParams().width = Settings.DISPLAY_WIDTH * 120 / 640;
                viewHolder.image.getLayoutParams().height = viewHolder.image.getLayoutParams().width;
                viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.number = (TextView) convertView.findViewById(R.id.tv_number);
                viewHolder.limit = (TextView) convertView.findViewById(R.id.tv_limit);
                viewHolder.money = (TextView) convertView.findViewById(R.id.tv_money);
                viewHolder.used = (TextView) convertView.findViewById(R.id.tv_used);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CashVo cashVo = mCashVos.get(position);
            if (cashVo != null) {
                if (cashVo.getStore() != null) {
                    if (cashVo.getStore().getLogo() != null) {
                        // The default image is set before the asynchronous load, so a recycled row
                        // does not keep the previous row's logo while the new one loads. A null
                        // bitmap leaves the default in place.
                        viewHolder.image.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
                        mImageLoader.loadImage(cashVo.getStore().getLogo(), viewHolder.image,
                                Settings.DISPLAY_WIDTH * 120 / 640, Settings.DISPLAY_WIDTH * 120 / 640, new ImageLoader.OnLoadListener() {
                                    @Override
                                    public void onLoad(Bitmap bitmap, View view) {
                                        if (bitmap != null) {
                                            ((ImageView) view).setImageBitmap(bitmap);
                                            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                                        }
                                    }
                                });
                    } else {
                        // A store without a logo shows plain white and nothing is loaded.
                        viewHolder.image.setImageDrawable(new ColorDrawable(Color.WHITE));
                    }
                } else {
                    viewHolder.image.setImageDrawable(new ColorDrawable(Color.WHITE));
                }
                viewHolder.name.setText(cashVo.getTitle() == null ? "" : cashVo.getTitle());
                viewHolder.money.setText(cashVo.getPrice() == null ? "" : cashVo.getPrice());
                // The label is added only when the value exists, so null fields show empty text.
                viewHolder.number.setText(cashVo.getCoupon_code() == null ? "" : "现金券号：" +cashVo.getCoupon_code());
                viewHolder.limit.setText(cashVo.getValid_start_date() == null ? "" : "有效期："+cashVo.getValid_start_date());
                // Status 1 marks the coupon as used and status 2 as expired, each with its own
                // badge background.
                switch (cashVo.getStatus()){
                    case 1:
                        viewHolder.used.setText("已使用");
                        viewHolder.used.setBackgroundResource(R.drawable.shape_used_back);
                        break;
                    case 2:
                        viewHolder.used.setText("已过期");
                        viewHolder.used.setBackgroundResource(R.drawable.shape_out_time_back);
                        break;
                }
            }
            return convertView;
        }

        class ViewHolder {
            private ImageView image;
            private TextView name;
            private TextView limit;
            private TextView number;
            private TextView money;
            private TextView used;
        }
    }

    // 获取我的现金券的网络请求
    private class GetMyCashHTask extends AsyncTask<Void, Void, GetCashListResult> {
        /**
         * HTTP accessor owned by this task. stop() nulls it, and doInBackground takes a null
         * accessor to mean the task was already stopped.
         */
        JSONAccessor accessor = new JSONAccessor(MyUsedCashActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected GetCashListResult doInBackground(Void... params) {
            // The field is read once into a local, so the null check and the later calls use the
            // same reference even if stop() clears the field meanwhile. A stopped task returns
            // null.
            JSONAccessor accessor = this.accessor;
            if (accessor == null) {
                return null;
            }
            accessor.enableJsonLog(true);
            GetMyCashParam param = new GetMyCashParam(MyUsedCashActivity.this);
            param.set_pn(mPage);
            param.set_sz(20);
            // The status filter is the fixed string "abnormal". The page number follows mPage, and
            // the size of 20 matches the full-page check in initData.
            param.setStatus("abnormal");
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_COUPON_LISTS, param);
            return accessor.execute(Settings.MALL_MY_COUPON_LISTS_URL, param, GetCashListResult.class);
        }

        @Override
        protected void onPostExecute(GetCashListResult result) {
            super.onPostExecute(result);
            // The refresh indicator closes before the result is examined, so it stops on success
            // and failure alike.
            mUsedCashLv.onRefreshComplete();
            // stop() also clears mGetMyCashHTask, so a later doRequest does not try to stop this
            // finished task.
            stop();
            new ResultHandler<>(MyUsedCashActivity.this, result, new ResultHandler.ResultCodeListener<GetCashListResult>() {
                @Override
                public void resultCodeOk(GetCashListResult result) {
                    initData(result);
                }

                @Override
                public void networkUnavailable() {
                    // If the network is gone when the response arrives, the error layout replaces
                    // the list.
                    mNetErrRl.setVisibility(View.VISIBLE);
                    mUsedCashLv.setVisibility(View.INVISIBLE);
                }
            });
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetMyCashHTask != null) {
                mGetMyCashHTask.cancel(true);
                mGetMyCashHTask = null;
            }
        }
    }
}

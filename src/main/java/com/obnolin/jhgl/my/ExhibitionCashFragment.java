/*
 * Shows the user's exchanged coupons in a paged pull-to-refresh list, with a header that holds a
 * code image. A pull gesture calls doRequest, and onResume puts the list into its refreshing
 * state. doRequest replaces any running ApplyedCashTask with a new one, which fetches page mPage
 * of 20 items; on success the task appends to mApplyedCashs, advances mPage and picks the pull
 * mode from the reported total. ItemAdapter renders mApplyedCashs, and ImageLoaderTask downloads
 * the code image into the header. A pull-down must reset mPage to 0 so that the next response
 * replaces the list instead of extending it.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.data.DownloadParameter;
import com.cyterel.lib.communication.http.DownloadAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.ApplyedCashResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExhibitionCashFragment extends BaseFragment{
    private View mHeadView;
    private PullToRefreshListView mPullToRefreshListView;
    private ImageView mCodeIv;
    private ApplyedCashTask mApplyedCashTask;
    private ItemAdapter mItemAdapter;
    private RelativeLayout mNetErrRl;
    /**
     * Becomes true once any list response arrives. While it is false, offline states show the
     * full-screen network error layout; once true, the list already loaded stays visible instead.
     */
    private boolean mHasGetData;
    /**
     * Zero-based page index sent as _pn. Pull-down resets it to 0 and each list response
     * increments it, so it always names the next page to fetch.
     */
    private int mPage;
    private List<ApplyedCashResult.ApplyedCashData.ApplyedCash> mApplyedCashs = new ArrayList<ApplyedCashResult.ApplyedCashData.ApplyedCash>();
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exhibition_cash_fragment,
                null);
        mPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_vp_content);
        mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
        // The header holds the code image that ImageLoaderTask fills. Because it is added as a
        // list header, it shifts the row positions that the click listener receives.
        mHeadView = mBaseActivity.getLayoutInflater().inflate(R.layout.second_code_item, null);
        mCodeIv = (ImageView)mHeadView.findViewById(R.id.iv_code);
        mHeadView.setVisibility(View.VISIBLE);
        mPullToRefreshListView.getRefreshableView().addHeaderView(mHeadView);
        return view;
    }

    @Override
    protected void addListeners() {
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("position",position+"");
                // The offset of 2 assumes two rows come before the coupons, the code header being
                // one of them. Position 2 maps to mApplyedCashs index 0, and positions before the
                // coupons or past the end are ignored.
                int index = position - 2;
                if (index < 0 || index >= mApplyedCashs.size()) {
                    return;
                }
                ApplyedCashResult.ApplyedCashData.ApplyedCash applyedCash = mApplyedCashs.get(index);
                Log.e("applyedCash",applyedCash.getCoupon_code());
                if (applyedCash != null) {
                    Intent intent = new Intent(mBaseActivity, MyCashDetailActivity.class);
                    intent.putExtra("EXTRA_COUPON_CODE", applyedCash.getCoupon_code());
                    startActivity(intent);
                }
            }
        });
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting from page 0 makes resultCodeOk clear the list before it adds the
                // fresh first page.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps mPage, which already points at the page after the last one
                // received.
                doRequest();
            }
        });
        // Until a response arrives, tapping the header opens the code screen without a code extra;
        // resultCodeOk replaces this listener.
        mHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseActivity.goToActivity(MySecondCodeActivity.class);
            }
        });
    }

    @Override
    protected void initViews() {
        mItemAdapter = new ItemAdapter();
        mPullToRefreshListView.setAdapter(mItemAdapter);
    }

    @Override
    protected void requestonViewCreated() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Offline, the error layout is shown only if no data has been loaded yet, so an earlier
        // list stays on screen.
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setRefreshing();
        } else {
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            // Stopping any running task before starting another keeps the fragment to one list
            // request at a time. This matters because each response advances mPage.
            if (mApplyedCashTask != null) {
                mApplyedCashTask.stop();
            }
            mApplyedCashTask = new ApplyedCashTask(mBaseActivity, 2);
            mApplyedCashTask.execute();
        } else {
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // Offline, no task runs to end the refresh in onPostFirst, so the refresh indicator is
            // closed here after a 100 ms delay.
            mPullToRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 100);
        }
    }

    /**
     * Starts true and turns false when a list response leaves mApplyedCashs empty; has_data()
     * exposes it publicly.
     */
    private  boolean has_data  = true;
    public boolean has_data() {
        return has_data;
    }

    class ApplyedCashTask extends ObSimpleTask<ApplyedCashResult> {

        public ApplyedCashTask(Context context, int type) {
            super(context, type);
        }
        @Override
        protected ApplyedCashResult doInBackground(Void... voids) {
            HashMap<String, Object> parameter = new HashMap<String, Object>();
            // Requests only coupons with status exchange, 20 per page, at page mPage, with the
            // user's stored location. RequestUtil signs these parameters before the call.
            parameter.put("status", "exchange");
            parameter.put("latlng", mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
            parameter.put("_pn", mPage + "");
            parameter.put("_sz", "20");
            HashMap<String, Object> appSign = RequestUtil.getAppUsign("GET", Settings.MALL_MY_COUPON_LISTS, parameter, mBaseActivity);
            return mAccessor.execute(Settings.MALL_MY_COUPON_LISTS_URL, appSign, ApplyedCashResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Ends the pull indicator once the task returns.
            mPullToRefreshListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(final ApplyedCashResult result) {
            if (result.getData() != null) {
                // The image is always stored under the name code, so every load reuses the same
                // file path.
                if (!TextUtils.isEmpty(result.getData().getQrcode())) {
                    new ImageLoaderTask(result.getData().getQrcode() , "code").execute();
                }
                // Replaces the initial header listener so that the code screen receives the
                // returned code as the mCode extra.
                mHeadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mBaseActivity,MySecondCodeActivity.class);
                        intent.putExtra("mCode",result.getData().getQrcode());
                        mBaseActivity.startActivity(intent);
                    }
                });
            }
            if (result.getData() != null && result.getData().getList() != null) {
                // Page 0 replaces the list and later pages append to it.
                if (mPage == 0) {
                    mApplyedCashs.clear();
                }
                mApplyedCashs.addAll(result.getData().getList());
                mHasGetData = true;
                mPage ++;
                mItemAdapter.notifyDataSetChanged();
                mHeadView.setVisibility(View.VISIBLE);
                // An empty result hides the header and allows only pull-down. Reaching the
                // reported total also turns pull-up off, and otherwise BOTH lets pull-up fetch the
                // next page. For example, with a total of 45, sizes 20 and 40 keep BOTH, and 45
                // switches to PULL_FROM_START.
                if (mApplyedCashs.size() == 0){
                    has_data = false;
                    mHeadView.setVisibility(View.GONE);
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else if (result.getData().getTotal() == mApplyedCashs.size()) {
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            } else {
                // Without a list in the response, paging stops and mPage stays unchanged.
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }

        @Override
        protected void networkUnavailable() {
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Reads mApplyedCashs directly, so changes to it appear only after notifyDataSetChanged.
     */
    class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mApplyedCashs.size();
        }

        @Override
        public Object getItem(int position) {
            return mApplyedCashs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.applyed_cash_item, null);
            }

            ImageView imageView = ViewHold.get(convertView, R.id.iv_logo);

            TextView name = ViewHold.get(convertView, R.id.tv_name);
            TextView used = ViewHold.get(convertView, R.id.tv_used);

            TextView money = ViewHold.get(convertView, R.id.tv_money);
            TextView change = ViewHold.get(convertView, R.id.tv_change);
            TextView word = ViewHold.get(convertView, R.id.tv_word);
            Button btn = ViewHold.get(convertView, R.id.btn);

            ApplyedCashResult.ApplyedCashData.ApplyedCash applyedCash = mApplyedCashs.get(position);
            if (applyedCash != null) {
                if (applyedCash.getStore() != null) {
                    mBaseActivity.loadImage(applyedCash.getStore().getLogo(),imageView, DensityUtils.dp2px(mBaseActivity,60),DensityUtils.dp2px(mBaseActivity, 60));
                } else {
                    // Clearing the image keeps a recycled row from showing an earlier store's
                    // logo.
                    imageView.setImageDrawable(null);
                }
                setText(name, applyedCash.getTitle());
                // Status 1 shows "unused" in green; 2 ("used"), 3 ("expired") and 4 ("invalid")
                // show in red.
                if (applyedCash.getStatus() == 1) {
                    used.setText("未使用");
                    used.setTextColor(Color.parseColor("#30bd4e"));
                } else if (applyedCash.getStatus() == 2) {
                    used.setText("已使用");
                    used.setTextColor(Color.parseColor("#e02020"));
                } else if (applyedCash.getStatus() == 3) {
                    used.setText("已过期");
                    used.setTextColor(Color.parseColor("#e02020"));
                } else if (applyedCash.getStatus() == 4) {
                    used.setText("无效");
                    used.setTextColor(Color.parseColor("#e02020"));
                }
                setText(money, applyedCash.getPrice());
                // Label meaning "coupon number:", placed ahead of the code.
                change.setText("券号：");
                setText(word, applyedCash.getCoupon_code());
            }
            return convertView;
        }
    }

    /**
     * Downloads one image through a temp path under Settings.TEMP_PATH to a file under
     * Settings.PIC_PATH, then shows it in the header's code view.
     */
    private class ImageLoaderTask extends AsyncTask<Void,Void,String>{
        private String mImageUrl ;
        private String mImageName ;
        public ImageLoaderTask(String imageUrl , String imageName){
            this.mImageUrl = imageUrl;
            this.mImageName = imageName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            String file = null;
            if (mImageUrl != null && mImageUrl.length() > 0){
                DownloadParameter downloadParameter = new DownloadParameter();
                downloadParameter.setSaveFilePath(Settings.PIC_PATH + File.separator +mImageName );
                downloadParameter.setTempFilePath(Settings.TEMP_PATH + File.separator + mImageName);
                DownloadAccessor downloadAccessor = new DownloadAccessor(mBaseActivity);
                Boolean result = downloadAccessor.execute(mImageUrl, downloadParameter);
                // Only a non-null true result yields the saved path. A failed or null result
                // returns null, and onPostExecute then leaves the image unchanged.
                if (result != null && result){
                    file = downloadParameter.getSaveFilePath();
                }
            }
            return file;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null){
                // Decodes the saved file scaled to 100 by 100; if the bitmap is null, the previous
                // image stays.
                Bitmap bitmap = BitmapUtils.getBitmapFromFile(new File(s), 100 , 100);
                if (bitmap != null){
                    mCodeIv.setImageBitmap(bitmap);
                }
            }
        }
    }

}

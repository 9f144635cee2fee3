/*
 * Shows the user's requested coupons in a pull-to-refresh list, fetched 20 at a time, with a
 * header row that displays a downloaded QR code image. A pull-down or resume reloads from page 0,
 * while a pull-up fetches the next page. ApplyedCashTask appends each response to mApplyedCashs,
 * advances mPage and decides whether pull-up stays enabled. Rows with status 1 get a button that
 * starts CancelCashHTask with mode 0; a non-"ok" reply opens a dialog whose confirm button resends
 * the cancel with mode 1. The host can register ApplyCallBack to hear once that the list came back
 * empty.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.data.DownloadParameter;
import com.cyterel.lib.communication.http.DownloadAccessor;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.ApplyedCashResult;
import com.obnolin.jhgl.result.ApplyedCashResult.ApplyedCashData.ApplyedCash;
import com.obnolin.jhgl.result.CancelCashResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ResultHandler.ResultCodeListener;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.LoginDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyedCashFragment extends BaseFragment {
    private PullToRefreshListView mPullToRefreshListView;
    private ItemAdapter mItemAdapter;
    private View mHeadView;
    private RelativeLayout mNetErrRl;
    /**
     * Becomes true after the first response that carries a list; while it is false, an offline
     * state also shows the full network-error layout instead of leaving loaded rows on screen.
     */
    private boolean mHasGetData;
    private ApplyedCashTask mApplyedCashTask;
    /**
     * Backing data for ItemAdapter, which reads it directly; it is cleared only when a page-0
     * response arrives and is appended to otherwise.
     */
    private List<ApplyedCash> mApplyedCashs= new ArrayList<ApplyedCashResult.ApplyedCashData.ApplyedCash>();
    /**
     * Zero-based page index sent as _pn; a pull-down resets it to 0 and each response with a list
     * increments it, so after two loads the next pull-up asks for page 2.
     */
    private int mPage;
    /**
     * Latest cancel request; the task's stop() nulls it once a reply has been handled.
     */
    private CancelCashHTask mCancelCashHTask;
    private ImageView mCodeIv;
    /**
     * Starts true and is only ever set to false, when a response leaves the list empty; nothing
     * here sets it back.
     */
    private boolean has_data=true;
    /**
     * Counts empty-list responses so that the callback fires only for the first one.
     */
    private int count=0;
    /**
     * 定义接口回调
     */
    public interface ApplyCallBack {
        /**
         * Receives has_data, which is always false when called, at most once per fragment
         * instance.
         */
        public void setCallBackData(boolean has_data);
    }

    private ApplyedCashFragment.ApplyCallBack mApplyCallBack;

    public void setApplyCallBack(ApplyedCashFragment.ApplyCallBack callBack) {
        mApplyCallBack = callBack;
    }

    public boolean has_data() {
        return has_data;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.applyed_cash_fragment, null);
        mPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_vp_content);
        mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
        mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
        // Header row for the QR code image; it occupies a list position ahead of the coupons,
        // which the click handler's offset accounts for.
        mHeadView = mBaseActivity.getLayoutInflater().inflate(R.layout.second_code_item, null);
        mCodeIv = (ImageView) mHeadView.findViewById(R.id.iv_code);
        mHeadView.setVisibility(View.VISIBLE);
        mPullToRefreshListView.getRefreshableView().addHeaderView(mHeadView);
        return view;
    }

    @Override
    protected void addListeners() {
        mPullToRefreshListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("position", position+"");
                // The first two positions are not coupons (the header rows), so position 2 maps to
                // mApplyedCashs.get(0); the bounds check ignores taps on those rows and any
                // position past the data.
                int index = position - 2;
                if (index < 0 || index >= mApplyedCashs.size()) {
                    return;
                }
                ApplyedCash applyedCash = mApplyedCashs.get(index);
                if (applyedCash!=null) {
                    Intent intent = new Intent(mBaseActivity,MyCashDetailActivity.class);
                    // The detail screen is identified only by the coupon code.
                    intent.putExtra("EXTRA_COUPON_CODE", applyedCash.getCoupon_code());
                    startActivity(intent);
                }
            }

        });

        mPullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 0 makes the response handler clear the old rows before adding page
                // 0.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Keeps the current mPage, which already points at the next unread page.
                doRequest();
            }
        });
    }

    @Override
    protected void requestonViewCreated() {
    }

    @Override
    protected void initViews() {
        // The adapter has no copy of the data, so every change to mApplyedCashs must be followed
        // by notifyDataSetChanged.
        mItemAdapter = new ItemAdapter();
        mPullToRefreshListView.setAdapter(mItemAdapter);

    }

    class ItemAdapter extends BaseAdapter{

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
            // Ids are not used; the click handler works from the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView=mBaseActivity.getLayoutInflater().inflate(R.layout.applyed_cash_item, null);
            }
            ImageView imageView=(ImageView) ViewHold.get(convertView, R.id.iv_logo);
            TextView name = (TextView) ViewHold.get(convertView, R.id.tv_name);
            TextView used = (TextView) ViewHold.get(convertView, R.id.tv_used);
            TextView money = (TextView) ViewHold.get(convertView, R.id.tv_money);
            TextView change = (TextView) ViewHold.get(convertView, R.id.tv_change);
            TextView word = (TextView) ViewHold.get(convertView, R.id.tv_word);
            Button button = (Button) ViewHold.get(convertView, R.id.btn);
            final ApplyedCash applyedCash = mApplyedCashs.get(position);
            if (applyedCash!=null) {
                // A row without a store clears the image so a recycled view does not keep another
                // coupon's logo.
                if (applyedCash.getStore()!=null) {
                    mBaseActivity.loadImage(applyedCash.getStore().getLogo(), imageView, DensityUtils.dp2px(mBaseActivity, 60), DensityUtils.dp2px(mBaseActivity, 60));
                } else {
                    imageView.setImageDrawable(null);
                }
                setText(name, applyedCash.getTitle());
                // Hidden first because views are recycled; only status 1 (unused) shows the
                // button, while 2, 3 and 4 show used, expired and invalid in red. Any other status
                // leaves the status text and colour as they were.
                button.setVisibility(View.GONE);
                if (applyedCash.getStatus()==1) {
                    used.setText("未使用");
                    used.setTextColor(Color.parseColor("#30bd4e"));
                    button.setVisibility(View.VISIBLE);
                } else if (applyedCash.getStatus()==2){
                    used.setText("已使用");
                    used.setTextColor(Color.parseColor("#e02020"));
                } else if (applyedCash.getStatus()==3){
                    used.setText("已过期");
                    used.setTextColor(Color.parseColor("#e02020"));
                } else if (applyedCash.getStatus()==4){
                    used.setText("无效");
                    used.setTextColor(Color.parseColor("#e02020"));
                }
                setText(money, applyedCash.getPrice());
                change.setText("卡密：");
                setText(word, applyedCash.getCoupon_code());
                // The listener is set on every row but can only be tapped where status 1 made the
                // button visible; mode 0 is always the first cancel attempt.
                button.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mCancelCashHTask = new CancelCashHTask(0, applyedCash.getCoupon_code());
                        mCancelCashHTask.execute();
                    }
                });
            }
            return convertView;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts the list into its refreshing state; the same call is used after a
        // successful cancel to reload the list.
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setRefreshing();
        } else {
            mBaseActivity.showNetErr();
            // Offline with rows already shown, only the error message appears and the rows stay
            // visible.
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            // Asks any earlier list task to stop before a new one starts, so only one page request
            // is in flight from here.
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
            // No request runs offline, so the refresh is ended after 100 ms to take the list out
            // of its refreshing state.
            mPullToRefreshListView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 100);
        }
    }

    class ApplyedCashTask extends ObSimpleTask<ApplyedCashResult>{

        public ApplyedCashTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected ApplyedCashResult doInBackground(Void... params) {
            // Query: status "apply", the user's latlng, page number and page size 20. It is signed
            // for a GET on the coupon-list endpoint and parsed into ApplyedCashResult.
            HashMap<String, Object> queryMap = new HashMap<String, Object>();
            queryMap.put("status", "apply");
            queryMap.put("latlng", mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
            queryMap.put("_pn", mPage+"");
            queryMap.put("_sz", "20");
            HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.MALL_MY_COUPON_LISTS, queryMap,mBaseActivity);
            return mAccessor.execute(Settings.MALL_MY_COUPON_LISTS_URL, map, ApplyedCashResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Ends the refresh state before the result is handled.
            mPullToRefreshListView.onRefreshComplete();
        }
        @Override
        protected void resultCodeOk(final ApplyedCashResult result) {
            // Each response with a non-empty qrcode downloads it again into the file named "code",
            // replacing the header image when the download succeeds.
            if (result.getData()!=null) {
                if (!TextUtils.isEmpty(result.getData().getQrcode())) {
                    new ImageLoaderTask(result.getData().getQrcode(), "code").execute();
                }
                mHeadView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    	Intent intent = new Intent(mBaseActivity, MySecondCodeActivity.class);
						// Reads the qrcode from the response captured when the listener was set;
						// each later response replaces the listener.
						intent.putExtra("mCode", result.getData().getQrcode());
						mBaseActivity.startActivity(intent);
                    }
                });
            }
            // A response without data or list skips paging and disables pull-up in the else
            // branch.
            if (result.getData()!=null&&result.getData().getList()!=null) {
                if (mPage==0) {
                    mApplyedCashs.clear();
                }
                // mPage advances even when the page is empty, so the next pull-up asks for the
                // following page.
                mApplyedCashs.addAll(result.getData().getList());
                mHasGetData = true;
                mPage++;
                mItemAdapter.notifyDataSetChanged();
                mHeadView.setVisibility(View.VISIBLE);
                // An empty list after adding can only mean page 0 came back empty, since later
                // pages never clear it; the header is hidden and only pull-down stays enabled.
                if(mApplyedCashs.size()==0){
                	 has_data=false; // 设置数据为空
                     count=count+1;
                     if(mApplyCallBack != null && count==1){
                         mApplyCallBack.setCallBackData(has_data);
                     }
                    mHeadView.setVisibility(View.GONE);
                    mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
                }else if(result.getData().getTotal() == mApplyedCashs.size()){
                    mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
                }else{
                    mPullToRefreshListView.setMode(Mode.BOTH);
                }
            } else {
                mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
            }
        }

        @Override
        protected void networkUnavailable() {
            // With no data shown yet, a failed connection reveals the full-screen error layout.
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * Downloads one image into PIC_PATH under the given name, staging it in TEMP_PATH, and shows
     * it in the header's mCodeIv.
     */
    private class ImageLoaderTask extends AsyncTask<Void, Void, String> {
        private String mImageUrl;
        private String mImageName;

        public ImageLoaderTask(String imageUrl, String imageName) {
            this.mImageUrl = imageUrl;
            this.mImageName = imageName;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {
            String localPath = null;
            if (mImageUrl != null && mImageUrl.length() > 0) {
                DownloadParameter rule = new DownloadParameter();
                rule.setSaveFilePath(Settings.PIC_PATH + File.separator + mImageName);
                rule.setTempFilePath(Settings.TEMP_PATH + File.separator + mImageName);
                DownloadAccessor accessor = new DownloadAccessor(mBaseActivity);
                // Only a non-null TRUE from the accessor counts as success; any other result
                // returns a null path.
                Boolean flag = accessor.execute(mImageUrl, rule);
                if (flag != null && flag) {
                    localPath = rule.getSaveFilePath();
                }
            }
            return localPath;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null path or an undecodable file leaves the previous header image unchanged.
            if (result != null) {
                Bitmap bmp = BitmapUtils.getBitmapFromFile(new File(result), 100, 100);
                if(bmp != null) {
                    mCodeIv.setImageBitmap(bmp);
                }
            }
        }
    }

    /**
     * Cancels one coupon by code. mode 0 is the first request; mode 1 is sent only after the user
     * confirms the dialog shown for a non-"ok" reply.
     */
    private class CancelCashHTask extends AsyncTask<Void, Void, CancelCashResult> {
        public int mode = 0;
        private String couponCodeStr;
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

        public CancelCashHTask(int mode,String couponCodeStr) {
            this.mode = mode;
            this.couponCodeStr = couponCodeStr;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected CancelCashResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("coupon_code", couponCodeStr);
            map.put("mode", mode+"");
            // The coupon code and mode are signed for a POST on the cancel endpoint, and the
            // signed map is what gets sent.
            HashMap<String, Object> queryMap = RequestUtil.getAppUsign("POST", Settings.MALL_MY_COUPON_CANCEL, map, mBaseActivity);
            return accessor.execute(Settings.MALL_MY_COUPON_CANCEL_URL, queryMap, CancelCashResult.class);
        }

        @Override
        protected void onPostExecute(CancelCashResult result) {
            super.onPostExecute(result);
            // Releases the accessor and clears mCancelCashHTask before handling the reply, so a
            // follow-up mode-1 task starts from a cleared field.
            stop();
            new ResultHandler<CancelCashResult>(mBaseActivity, result, new ResultCodeListener<CancelCashResult>() {
                @Override
                public void resultCodeOk(CancelCashResult result) {
                    if (result.getData()!=null) {
                        // On "ok", the server message (trimmed) or the default text "您已取消该现金券的申领！"
                        // is shown, and the list reloads so the row's new status appears.
                        if ("ok".equals(result.getData().getStatus())) {
                            showToast(result.getData().getMsg()==null?"您已取消该现金券的申领！":result.getData().getMsg().trim());
                            mPullToRefreshListView.setRefreshing();
                        } else {
                            // A null message becomes an empty dialog body; the dialog title is
                            // "取消申领".
                            String msgString = result.getData().getMsg()==null?"":result.getData().getMsg();
                            final LoginDialog loginJiazhangDialog = new LoginDialog(mBaseActivity, R.style.dim_dialog, "取消申领", msgString);
                            loginJiazhangDialog.setWindowParams();
                            loginJiazhangDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    loginJiazhangDialog.dismiss();
                                    // Resends the same coupon with mode 1; if that reply is not
                                    // "ok" either, the dialog appears again.
                                    mCancelCashHTask = new CancelCashHTask(1,couponCodeStr);
                                    mCancelCashHTask.execute();
                                }
                            });
                            loginJiazhangDialog.show();
                        }

                    }

                }

                // A network failure on cancel is not reported here.
                @Override
                public void networkUnavailable() {
                }

            });

        }

        /**
         * The accessor is nulled after stopping, so the null checks make a second call do nothing.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCancelCashHTask != null) {
                mCancelCashHTask.cancel(true);
                mCancelCashHTask = null;
            }
        }
    }
}

/*
 * Lists a product's attribute groups in a pull-to-refresh list, fetched from the mall
 * product-attributes endpoint for the product_id extra. findViews reads the extras and views, and
 * addListeners wires the order button, back button, adapter and refresh callbacks, then puts the
 * list into its refreshing state. A pull-down runs doRequest, which starts MoreParamTask in pull
 * mode; the task's onPostExecute replaces mList, notifies ParamsAdapter and ends the refresh.
 * mList, mIsFirst and mMoreParamTask are shared by the activity, the adapter and the task, and
 * only doInBackground runs off the main thread, reading productid.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cashcoupons.CheckTask;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.ProductDetailParam;
import com.obnolin.jhgl.result.CheckMoreParamResult;
import com.obnolin.jhgl.result.ProductDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

/*
** 全部参数页面
 */
public class AllParamsActivity extends BaseActivity {

    private CommonTitlebar mTitleBar;
    private PullToRefreshListView mListView;
    private TextView mOrderTv;
    private RelativeLayout mNetErrRl;
    private MoreParamTask mMoreParamTask;
    /**
     * True until the first response arrives; while true, an offline doRequest also swaps the page
     * for the full network error layout.
     */
    private boolean mIsFirst = true;
    /**
     * storeid is only passed on to the booking screens; productid is the only value put into the
     * attributes request.
     */
    private String productid, storeid;
    private List<CheckMoreParamResult.Attrs> mList;
    private ParamsAdapter mParamsAdapter;
    /**
     * Picks the booking path, "hbh" or "store"; any other value, including null, makes the order
     * button do nothing.
     */
    private String type;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.all_params_layout);
        storeid = getIntent().getStringExtra("INTENT_STORE_ID");
        productid = getIntent().getStringExtra("product_id");
        type = getIntent().getStringExtra("type");
        // mList starts empty, so the adapter shows no rows until the first successful response.
        mList = new ArrayList<CheckMoreParamResult.Attrs>();
        mTitleBar = (CommonTitlebar) findViewById(R.id.photo_list_titlebar);
        mListView = (PullToRefreshListView) findViewById(R.id.list_listview);
        mNetErrRl = (RelativeLayout) findViewById(R.id.l_net_error);
        mOrderTv = (TextView) findViewById(R.id.t_d_bottom_order);
    }

    @Override
    protected void addListeners() {

        mOrderTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing happens unless isLogin returns true; "hbh" opens the booking screen at
                // once, while "store" first runs CheckTask for the store and opens the seller
                // booking screen only from its OK callback.
                if (isLogin()) {
                    if("hbh".equals(type)){
                        Intent intent = new Intent(AllParamsActivity.this,
                                BookToHunbohuiActivity.class);
                        intent.putExtra("INTENT_STORE_ID", storeid);

                        startActivity(intent);
                    }else if("store".equals(type)){
                        new CheckTask(mBaseActivity, storeid,
                                new CheckTask.ShowCallBack() {
                                    @Override
                                    public void setCallBackOK() {
                                        Intent intent = new Intent(AllParamsActivity.this,
                                                BookToSellerActivity.class);
                                        intent.putExtra("INTENT_STORE_ID", storeid);

                                        startActivity(intent);
                                    }
                                }).execute();
                    }
                }
            }
        });

        mTitleBar.setLeftTextOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

        // The adapter reads mList directly, so every change to the list must be followed by
        // notifyDataSetChanged on the main thread, as MoreParamTask does.
        mParamsAdapter = new ParamsAdapter();
        mListView.setAdapter(mParamsAdapter);

        // Only pull-from-start is set here; the pull-down callback refetches everything through
        // doRequest.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        doRequest();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Stamps the header with the current date and time, abbreviated, then
                        // starts a non-pull task, which appends to mList instead of clearing it.
                        String label = DateUtils.formatDateTime(
                                AllParamsActivity.this,
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        refreshView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);
                        mMoreParamTask = new MoreParamTask(false);
                        mMoreParamTask.execute();
                    }
                });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The toast appears when scrolling stops with the last row visible; with the mode
                // fixed at PULL_FROM_START above, the mode check passes every time the end is
                // reached.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (mListView.getMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
                            showToast("无更多数据！");
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Puts the list into its refreshing state so the header shows as loading when the screen
        // opens.
        mListView.setRefreshing();
    }

    @Override
    protected void initViews() {
    }

    /**
     * Starts a full reload. Online, it hides the error layout, shows the list and runs
     * MoreParamTask with isPull true so old rows are cleared. Offline, no task runs and so nothing
     * else would end the refresh; the posted onRefreshComplete does that 100 ms later, so the
     * header does not stay spinning.
     */
    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mMoreParamTask = new MoreParamTask(true);
            mMoreParamTask.execute();
        } else {
            showNetErr();
            // Only before the first response is the page swapped for the error layout; later
            // offline pulls just show the network message and keep the current rows.
            if (mIsFirst) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.onRefreshComplete();
                }
            }, 100);
        }
    }

    /**
     * Unlike doRequest, the online branch only calls setRefreshing and starts no task itself, and
     * the offline branch always shows the error layout and ends the refresh at once.
     */
    @Override
    protected void requestOnCreate() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mListView.setRefreshing();
        } else {
            showNetErr();
            mNetErrRl.setVisibility(View.VISIBLE);
            mListView.onRefreshComplete();
        }
    }

    /**
     * Binds one row per attribute group in mList; each row holds the group title and a nested
     * layout that setParams rebuilds on every bind.
     */
    private class ParamsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CheckMoreParamResult.Attrs getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView,
                            final ViewGroup parent) {
            viewHolder holder = null;
            // Recycled rows keep their holder in the tag, so the three lookups run only when a row
            // is first inflated.
            if (convertView == null) {
                holder = new viewHolder();
                convertView = getLayoutInflater().inflate(
                        R.layout.all_params_item, parent, false);
                holder.name = (TextView) convertView
                        .findViewById(R.id.leixiang_name);
                holder.value = (LinearLayout) convertView
                        .findViewById(R.id.detail_param_layout);
                holder.view = convertView.findViewById(R.id.view);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }

            CheckMoreParamResult.Attrs dt = getItem(position);
            // Reset first because a recycled row may have been the last row before; the separator
            // view is then shown only for the final position.
            holder.view.setVisibility(View.GONE);

            // A null title writes an empty string so a recycled row does not keep the previous
            // group's title.
            if (dt.getTitle() != null) {
                holder.name.setText(dt.getTitle());
            } else {
                holder.name.setText("");
            }
            setParams(dt.getData(), holder.value);

            if (position == mList.size() - 1) {
                holder.view.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        public class viewHolder {
            TextView name;
            LinearLayout value;
            View view;
        }

        /**
         * Clears ll and, for each entry in dtlist, adds an inflated name/value row followed by a
         * divider, so n entries give 2n children. dtlist must not be null; an empty list leaves ll
         * empty.
         */
        public void setParams(List<ProductDetailResult.DATA.Data> dtlist, LinearLayout ll) {
            ll.removeAllViews();
            for (int i = 0; i < dtlist.size(); i++) {
                View view = getLayoutInflater().inflate(
                        R.layout.all_params_txt, ll, false);
                TextView name = (TextView) view.findViewById(R.id.name);
                LinearLayout valuelayout = (LinearLayout) view.findViewById(R.id.value_layout);
                name.setText(dtlist.get(i).getName());

                // Two passes: the first turns escaped entities into markup text, and the second
                // parses that markup and drops the tags. For example, "&lt;b&gt;x&lt;/b&gt;"
                // becomes "<b>x</b>", which becomes "x".
                final String str = Html.fromHtml(
                        Html.fromHtml(dtlist.get(i).getValue()).toString())
                        .toString();

                // Splits the decoded value on newlines, including those fromHtml makes for <br>;
                // "a\nb" gives two lines, a value with no newline gives one, and split drops
                // trailing empty pieces.
                String[] s = str.split("\\n");
                for (int j = 0; j < s.length; j++) {
                    // Each line gets its own TextView, 14dp and grey, so its alignment can be
                    // chosen apart from the other lines.
                    final TextView text = new TextView(AllParamsActivity.this);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                    text.setTextColor(Color.parseColor("#ababab"));
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    text.setLayoutParams(params);
                    text.setText(s[j]);
                    // Measures the line's drawn bounds with the TextView's own paint after the
                    // text size is set, so width is in pixels at 14dp and can be compared with the
                    // view's measured width at draw time.
                    Rect bounds = new Rect();
                    TextPaint textPaint = text.getPaint();
                    textPaint.getTextBounds(s[j], 0, s[j].length(), bounds);
                    final int width = bounds.width();
                    // Right-align lines that fit, left-align those that wrap
                    final ViewTreeObserver.OnPreDrawListener preDraw = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if(width < text.getMeasuredWidth()){
                                text.setGravity(Gravity.RIGHT);
                            }else{
                                text.setGravity(Gravity.LEFT);
                            }
                            // Returning true lets the draw go ahead. The listener stays while
                            // the text is attached, so the gravity is rechecked before every draw.
                            return true;
                        }
                    };
                    // The pre-draw listener is added on attach and removed on detach, so it is
                    // registered with the window's tree only while the line is shown; when
                    // setParams clears a layout, the old lines detach and unhook.
                    text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            v.getViewTreeObserver().addOnPreDrawListener(preDraw);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            v.getViewTreeObserver().removeOnPreDrawListener(preDraw);
                        }
                    });
                    valuelayout.addView(text);
                }
                // The divider is 1 pixel high through its minimum height; one follows every row,
                // so the last group also ends with one.
                View line = new View(AllParamsActivity.this);
                line.setBackgroundColor(Color.parseColor("#d1d1d1"));
                line.setMinimumHeight(1);
                ll.addView(view);
                ll.addView(line);
            }
        }
    }

    /**
     * Fetches the attribute groups off the main thread and merges them into mList on it; isPull
     * true replaces the list, false appends to it.
     */
    private class MoreParamTask extends
            AsyncTask<ProductDetailParam, Void, CheckMoreParamResult> {
        /**
         * One accessor per task; stop calls its stop and drops it once the response is handled.
         */
        JSONAccessor accessor = new JSONAccessor(AllParamsActivity.this,
                2);

        private boolean isPull;

        public MoreParamTask(boolean ispull) {
            isPull = ispull;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CheckMoreParamResult doInBackground(
                ProductDetailParam... params) {
            // The varargs are ignored; the request is built here from productid alone, signed for
            // a GET on MALL_PRODUCT_ATTRS, then sent to the matching URL and parsed into
            // CheckMoreParamResult.
            accessor.enableJsonLog(true);
            ProductDetailParam param = new ProductDetailParam(
                    AllParamsActivity.this);
            param.setProduct_id(productid);

            RequestUtil.setAppUsign(
                    "GET",
                    Settings.MALL_PRODUCT_ATTRS,
                    param);
            CheckMoreParamResult result = accessor.execute(
                    Settings.MALL_PRODUCT_ATTRS_URL,
                    param,
                    CheckMoreParamResult.class);

            return result;
        }

        @Override
        protected void onPostExecute(CheckMoreParamResult result) {
            super.onPostExecute(result);
            // Cleared on any response, so later offline refreshes keep the rows instead of showing
            // the full error layout.
            mIsFirst = false;

            // Stops the accessor and cancels and clears mMoreParamTask before the result is
            // handled.
            stop();
            new ResultHandler<CheckMoreParamResult>(
                    AllParamsActivity.this,
                    result, new ResultHandler.ResultCodeListener<CheckMoreParamResult>() {
                @Override
                public void resultCodeOk(CheckMoreParamResult result) {
                    // Rows change only when data is non-null: a pull clears them first, setNetErr
                    // gets whether the new list is empty, then the groups are appended and the
                    // adapter told.
                    if (result.getData() != null) {
                        if (isPull) {
                            mList.clear();
                        }
                        setNetErr(
                                result.getData() == null
                                        || result.getData().size() == 0,
                                mNetErrRl);
                        mList.addAll(result.getData());
                        mParamsAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void networkUnavailable() {

                }
            });

            // Runs after the handler whatever the outcome, so the header stops after every
            // finished request.
            mListView.onRefreshComplete();
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mMoreParamTask != null) {
                mMoreParamTask.cancel(true);
                mMoreParamTask = null;
            }
        }
    }

}

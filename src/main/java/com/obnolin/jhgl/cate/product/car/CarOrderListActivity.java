/*
 * Shows the signed-in user's car rental orders as a paged pull-to-refresh list and lets the user
 * pay, cancel or edit wedding details for each order. OrderListTask fetches one page at a time
 * using mCurrentPage and EACH_PAGE_NUM. A pull-down resets the page to 0 so the list is replaced,
 * and a pull-up appends the next page. After each load the widget is switched to BOTH while more
 * items remain, or back to pull-from-start once the server total is reached. A cancel click stores
 * the order id in mCancleOrderId before starting CancleCarOrderTask, which reloads the list when
 * the server answers ok. Both tasks are stopped in onDestroy, and a RESULT_OK from a started
 * activity reloads the list from the top.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CancleCarOrderParam;
import com.obnolin.jhgl.param.CarOrderListParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.result.CarOrderListResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.HotelOrderDialog;
import com.obnolin.jhgl.vo.CarOrderListVo;
import com.obnolin.jhgl.vo.CarTypeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队租赁-订单列表界面
 *
 * @typename CarOrderListActivity
 */
public class CarOrderListActivity extends TitleActivity {

    /**
     * Included empty-state layout. It is hidden after a successful load and passed to setErrPicTxt
     * to show the no-data or no-network picture and text.
     */
    private RelativeLayout mInCludeRl;
    private PullToRefreshListView mListView;
    private Adapter mAdapter;
    /**
     * Backing list for Adapter. Each loaded page is appended to it, and it is cleared when page 0
     * arrives or the network is unavailable.
     */
    private List<CarOrderListVo> mDatas;
    /**
     * The list request in flight, if any. OrderListTask.stop() sets it back to null.
     */
    private OrderListTask mOrderListTask;
    private CancleCarOrderTask mCancleCarOrderTask;
    /**
     * Zero-based page index sent as _pn. It is incremented after every successful load and reset
     * to 0 by a pull-down.
     */
    private int mCurrentPage;
    /**
     * Page size sent as _sz. It is set to 10 in findViews and also used to work out whether more
     * pages remain.
     */
    private int EACH_PAGE_NUM;
    /**
     * Total order count reported by the server, or 0 when the response has no data. Only the
     * has-more-pages check reads it.
     */
    private int mTotalNum;
    /**
     * Order id handed from a row's cancel click to CancleCarOrderTask, which reads it in
     * doInBackground. It must therefore be assigned before execute.
     */
    private int mCancleOrderId;

    @Override
    protected void getIntentData() {

    }

    /**
     * Sets up the layout and the initial paging state, and attaches the adapter to the ListView
     * inside the pull-to-refresh widget rather than to the widget itself.
     */
    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.only_pull_to_refresh_listview_layout);
        showBackbtn(R.string.car_orders);
        mInCludeRl = (RelativeLayout) findViewById(R.id.only_pull_to_refresh_include_rl);
        mListView = (PullToRefreshListView) findViewById(R.id.only_pull_to_refresh_listview);

        mCancleOrderId = 0;

        // Starting at page 0 makes the first successful result clear mDatas before appending.
        mCurrentPage = 0;
        EACH_PAGE_NUM = 10;
        mDatas = new ArrayList<CarOrderListVo>();
        mAdapter = new Adapter();
        mListView.getRefreshableView().setAdapter(mAdapter);
    }

    @Override
    protected void addListeners() {
        // OnRefreshListener2 gives separate callbacks for pulling from the top and from the
        // bottom.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 0 makes resultCodeOk clear the old rows, so a pull-down
                // replaces the list instead of appending to it.
                mCurrentPage = 0;
                doOrderListRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Keeps mCurrentPage as the last successful load advanced it, so the next page is
                // appended. Pull-up is offered only while the mode is BOTH.
                doOrderListRequest();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        // Narrows the widget to pull-from-start before refreshing, so pull-up loading is offered
        // only after a load shows that more items remain.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        // Each stop() stops its JSONAccessor and cancels its task, so a pending request is cut off
        // when the screen is destroyed.
        if (mOrderListTask != null) {
            mOrderListTask.stop();
        }
        if (mCancleCarOrderTask != null) {
            mCancleCarOrderTask.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode is not checked, so any child activity that returns RESULT_OK, such as
        // the wedding info screen started with 1008, makes the list reload from the top.
        if (resultCode == RESULT_OK) {
            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mListView.setRefreshing();
        }
    }

    /**
     * 订单列表请求
     *
     */
    private void doOrderListRequest() {
        // A new task object is created for every request because an AsyncTask instance can be
        // executed only once. The empty param array is unused, since the parameters are built in
        // doInBackground.
        mOrderListTask = new OrderListTask();
        mOrderListTask.execute(new CarOrderListParam[]{});
    }

    private class OrderListTask extends AsyncTask<CarOrderListParam, Void, CarOrderListResult> {

        JSONAccessor accessor;
        /**
         * Flag that the result callbacks set to 1 when the widget should fall back to
         * pull-from-start once the refresh has completed.
         */
        int mode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CarOrderListResult doInBackground(CarOrderListParam... params) {

            accessor = new JSONAccessor(CarOrderListActivity.this, 2);
            accessor.enableJsonLog(true);

            // Reads the paging fields at request time. For example, after two successful loads
            // this sends _pn=2 and _sz=10.
            CarOrderListParam param = new CarOrderListParam(CarOrderListActivity.this);
            param.set_pn(mCurrentPage);
            param.set_sz(EACH_PAGE_NUM);

            // Signs the parameters for the given method and endpoint. The "GET" here pairs with
            // the list endpoint, just as the cancel task signs with "POST".
            RequestUtil.setAppUsign("GET", Settings.CAR_ORDER_LIST, param);

            return accessor.execute(Settings.CAR_ORDER_LIST_URL, param, CarOrderListResult.class);

        }

        @Override
        protected void onPostExecute(CarOrderListResult result) {
            super.onPostExecute(result);
            // Releases the accessor and clears mOrderListTask before the result is handled, so a
            // pull started from here on creates a new task.
            stop();

            // ResultHandler calls resultCodeOk or networkUnavailable depending on the result, and
            // any other outcome is left to it.
            new ResultHandler<CarOrderListResult>(CarOrderListActivity.this, result, new ResultHandler.ResultCodeListener<CarOrderListResult>() {

                @Override
                public void resultCodeOk(CarOrderListResult result) {
                    mInCludeRl.setVisibility(View.GONE);
                    // Page 0 marks a refresh, so the old rows are dropped before the new page is
                    // appended.
                    if (mCurrentPage == 0) {
                        mDatas.clear();
                    }
                    if (result.getData() != null) {
                        mDatas.addAll(result.getData().getLists());
                        mTotalNum = result.getData().getTotal();
                    } else {
                        mTotalNum = 0;
                    }

                    mAdapter.notifyDataSetChanged();

                    // A load that leaves the list empty shows the empty state with
                    // setErrPicTxt(true), while the no-network path below passes false.
                    if (mDatas == null || mDatas.size() == 0) {
                        setErrPicTxt(true, mInCludeRl);
                    }
                    // Advances the page only on success, so a failed pull-up retries the same
                    // page.
                    mCurrentPage++;

                    // Example with a total of 25 and a page size of 10: after load 1, 1*10<25
                    // gives BOTH; after load 2, 20<25 gives BOTH; after load 3, 30>=25 sets mode 1
                    // and pull-up is removed. An empty list also sets mode 1.
                    if (mCurrentPage * EACH_PAGE_NUM >= mTotalNum || mDatas == null || mDatas.size() == 0) {
                        mode = 1;
                    } else {
                        mListView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }

                @Override
                public void networkUnavailable() {
                    // With no network the list is emptied rather than kept, and pull-up is removed
                    // through mode 1.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    mode = 1;
                    setErrPicTxt(false, mInCludeRl);
                }
            });

            // The refresh indicator is ended whatever the outcome, and only after that is the mode
            // narrowed.
            mListView.onRefreshComplete();
            if (mode == 1) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            mode = -1;
        }

        /**
         * Stops this task's HTTP accessor and cancels and clears the activity's current list-task
         * reference. It is called both after a result arrives and from onDestroy.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mOrderListTask != null) {
                mOrderListTask.cancel(true);
                mOrderListTask = null;
            }
        }

    }

    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reports 0 rows when the backing list is null or empty.
            return mDatas != null && mDatas.size() > 0 ? mDatas.size() : 0;
        }

        @Override
        public CarOrderListVo getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, because the orders carry no stable id used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // ViewHolder pattern: the views are looked up once per inflated row and cached in the
            // tag. Because recycled rows keep their old state, every branch below must overwrite
            // every view it uses.
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.car_order_list_item, parent, false);
                holder.orderId = (TextView) convertView.findViewById(R.id.car_order_list_item_order_id);
                // These typefaces are set only at inflation. The status branches below replace the
                // orderStatus typeface on every bind.
                holder.orderId.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
                holder.turnoverTv = (TextView) convertView.findViewById(R.id.car_order_list_item_turnover_time_tv);
                holder.orderStatus = (TextView) convertView.findViewById(R.id.car_order_list_item_order_status);
                holder.orderStatus.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
                holder.weddingDate = (TextView) convertView.findViewById(R.id.car_order_list_item_wedding_date);
                holder.mobile = (TextView) convertView.findViewById(R.id.car_order_list_item_mobile);
                holder.otherInfoLl = (LinearLayout) convertView.findViewById(R.id.car_order_list_item_other_info_ll);
                holder.carsLl = (LinearLayout) convertView.findViewById(R.id.car_order_list_item_cars_ll);
                holder.carsDownLine = convertView.findViewById(R.id.car_order_list_item_cars_down_line);
                holder.calLeaseMoneyTv = (TextView) convertView.findViewById(R.id.car_order_list_item_calculate_lease_money_tv);
                holder.calOrderMoneyTv = (TextView) convertView.findViewById(R.id.car_order_list_item_calculate_order_money_tv);
                holder.calFlowerMoneyTv = (TextView) convertView.findViewById(R.id.car_order_list_item_calculate_flower_tv);
                holder.calCarMoneyTv = (TextView) convertView.findViewById(R.id.car_order_list_item_calculate_car_tv);
                holder.calCouponMoneyTv = (TextView) convertView.findViewById(R.id.car_order_list_item_calculate_coupon_tv);
                holder.payOrderMoneyBtn = (TextView) convertView.findViewById(R.id.car_order_list_item_pay_order_money_btn);
                holder.cancleBtn = (TextView) convertView.findViewById(R.id.car_order_list_item_cancle_order_btn);
                holder.weddingInfoBtn = (TextView) convertView.findViewById(R.id.car_order_list_item_wedding_info_btn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final CarOrderListVo item = mDatas.get(position);
            if (item != null) {
                holder.orderId.setText(item.getOrder_id() + "");

                if (!CommonUtils.isEmpty(item.getAdd_time())) {
                    // changeDateForm2 receives the "none" string as its fallback text. Empty
                    // add_time skips the call entirely.
                    holder.turnoverTv.setText(CommonUtils.changeDateForm2(item.getAdd_time(), CarOrderListActivity.this.getString(R.string.none)));
                } else {
                    holder.turnoverTv.setText(R.string.none);
                }

                // The pay status is checked before the numeric status, so a "succ" order shows as
                // paid even when status is 1. Otherwise status 1 shows the pay button, 0 shows
                // waiting for confirmation, and any other value shows no status.
                if (!CommonUtils.isEmpty(item.getPay_status()) && item.getPay_status().equals("succ")) {
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.text_back));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    holder.orderStatus.setText(R.string.has_pay_order_money);
                    holder.payOrderMoneyBtn.setVisibility(View.GONE);
                } else if (item.getStatus() == 1) {
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.red_normal));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    holder.orderStatus.setText(R.string.confirm_pass);
                    holder.payOrderMoneyBtn.setVisibility(View.VISIBLE);
                    // A new listener is set on each bind, so a recycled button always opens
                    // payment for the order currently shown. The order id is passed as the string
                    // extra "order_id".
                    holder.payOrderMoneyBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CarOrderListActivity.this, CarPayOrderActivity.class);
                            intent.putExtra("order_id", item.getOrder_id() + "");
                            startActivity(intent);
                        }
                    });
                } else if (item.getStatus() == 0) {
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.car_order_list_yellow));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    holder.orderStatus.setText(R.string.wait_confirm);
                    holder.payOrderMoneyBtn.setVisibility(View.GONE);
                } else {
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.car_order_list_yellow));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    holder.orderStatus.setText(R.string.status_none);
                    holder.payOrderMoneyBtn.setVisibility(View.GONE);
                }

                if (!CommonUtils.isEmpty(item.getWedding_date())) {
                    holder.weddingDate.setText(item.getWedding_date());
                } else {
                    holder.weddingDate.setText(R.string.none);
                }

                if (!CommonUtils.isEmpty(item.getPhone())) {
                    holder.mobile.setText(item.getPhone());
                } else {
                    holder.mobile.setText(R.string.none);
                }

                // The notes container is cleared and rebuilt on every bind so that a recycled row
                // keeps no old notes. Empty entries are skipped, so a list holding only empty
                // strings leaves the container visible but empty.
                if (item.getUser_note() != null && item.getUser_note().size() > 0) {
                    holder.otherInfoLl.removeAllViews();
                    holder.otherInfoLl.setVisibility(View.VISIBLE);
                    //动态添加备注信息
                    for (int i = 0; i < item.getUser_note().size(); i++) {
                        if (!CommonUtils.isEmpty(item.getUser_note().get(i))) {
                            TextView tv = new TextView(CarOrderListActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // setMargins takes pixels, so the 24 is a 24 px top gap.
                            // setTextSize(12) without a unit is 12 sp.
                            params.setMargins(0, 24, 0, 0);
                            tv.setText(item.getUser_note().get(i));
                            tv.setTextColor(getResources().getColor(R.color.hotel_distance));
                            tv.setTextSize(12);
                            tv.setLayoutParams(params);
                            holder.otherInfoLl.addView(tv);
                        }
                    }
                } else {
                    holder.otherInfoLl.setVisibility(View.GONE);
                }

                // The car rows are rebuilt the same way and null entries are skipped. The order's
                // pay status is passed on so that driver details appear only for paid orders.
                if (item.getCar_lists() != null && item.getCar_lists().size() > 0) {
                    holder.carsLl.removeAllViews();
                    holder.carsLl.setVisibility(View.VISIBLE);
                    holder.carsDownLine.setVisibility(View.VISIBLE);

                    for (int j = 0; j < item.getCar_lists().size(); j++) {
                        if (item.getCar_lists().get(j) != null) {
                            initCars(holder.carsLl, item.getCar_lists().get(j), item.getPay_status());
                        }
                    }
                } else {
                    holder.carsLl.setVisibility(View.GONE);
                    holder.carsDownLine.setVisibility(View.GONE);
                }

                // Each amount falls back to "¥0" when its value is missing, so the price area
                // never keeps a previous row's figures.
                if (!CommonUtils.isEmpty(item.getTotal_mall_price())) {
                    holder.calLeaseMoneyTv.setText("¥" + item.getTotal_mall_price());
                } else {
                    holder.calLeaseMoneyTv.setText("¥0");
                }

                if (!CommonUtils.isEmpty(item.getTotal_book_price())) {
                    holder.calOrderMoneyTv.setText("¥" + item.getTotal_book_price());
                } else {
                    holder.calOrderMoneyTv.setText("¥0");
                }

                if (!CommonUtils.isEmpty(item.getFlower_money())) {
                    holder.calFlowerMoneyTv.setText("¥" + item.getFlower_money());
                } else {
                    holder.calFlowerMoneyTv.setText("¥0");
                }

                // Only null is checked for this amount. The other amounts also treat an empty
                // value as missing.
                if (item.getOrigin_book_price() != null) {
                    holder.calCarMoneyTv.setText("¥" + item.getOrigin_book_price());
                } else {
                    holder.calCarMoneyTv.setText("¥0");
                }

                if (!CommonUtils.isEmpty(item.getConpon_money())) {
                    holder.calCouponMoneyTv.setText("¥" + item.getConpon_money());
                } else {
                    holder.calCouponMoneyTv.setText("¥0");
                }
            } else {
                // A null item resets every view to placeholders so that nothing from a recycled
                // row leaks through. The cancel and wedding-info handlers below check for null
                // themselves.
                holder.orderId.setText(R.string.none);
                holder.turnoverTv.setText(R.string.none);
                holder.orderStatus.setTextColor(getResources().getColor(R.color.car_order_list_yellow));
                holder.orderStatus.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                holder.orderStatus.setText(R.string.status_none);
                holder.weddingDate.setText(R.string.none);
                holder.mobile.setText(R.string.none);
                holder.otherInfoLl.setVisibility(View.GONE);
                holder.carsLl.setVisibility(View.GONE);
                holder.carsDownLine.setVisibility(View.GONE);
                holder.payOrderMoneyBtn.setVisibility(View.GONE);
                holder.calLeaseMoneyTv.setText("¥0");
                holder.calOrderMoneyTv.setText("¥0");
                holder.calFlowerMoneyTv.setText("¥0");
                holder.calCarMoneyTv.setText("¥0");
                holder.calCouponMoneyTv.setText("¥0");
            }

            // Paid orders and orders with status 1 send the cancel request at once, without a
            // confirmation dialog. Any other order asks for confirmation first, and the server may
            // still reject the request with the error codes handled in CancleCarOrderTask.
            holder.cancleBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (item != null && ((item.getPay_status() != null && item.getPay_status().equals("succ")) || item.getStatus() == 1)) {
                        mCancleOrderId = item.getOrder_id();
                        mCancleCarOrderTask = new CancleCarOrderTask();
                        mCancleCarOrderTask.execute(new CancleCarOrderParam[]{});
                    } else {
                        // The dialog's confirm and cancel buttons are wired below, and each one
                        // dismisses it only if it is still showing.
                        final HotelOrderDialog dialog = new HotelOrderDialog(CarOrderListActivity.this, R.style.dim_dialog, getString(R.string.sure_cancle_car_order), 2);
                        dialog.setWindowParams();
                        dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                // A null item closes the dialog without sending any request.
                                if (item == null) {
                                    return;
                                }
                                // The id is stored before execute because the background step
                                // reads the field, not a parameter.
                                mCancleOrderId = item.getOrder_id();
                                mCancleCarOrderTask = new CancleCarOrderTask();
                                mCancleCarOrderTask.execute(new CancleCarOrderParam[]{});
                            }
                        });
                        dialog.getCancleBtn().setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();
                    }

                }
            });

            holder.weddingInfoBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // An allow_modify_status of 1 blocks editing with a toast. Any other value
                    // opens the wedding info screen for result 1008, and a RESULT_OK from it
                    // reloads the list through onActivityResult.
                    if (item != null && item.getAllow_modify_status() == 1) {
                        showToast(getString(R.string.order_passtime_or_not_allow));
                    } else if (item != null) {
                        Intent intent = new Intent(CarOrderListActivity.this, CarWeddingInfoActivity.class);
                        intent.putExtra("order_id", item.getOrder_id() + "");
                        startActivityForResult(intent, 1008);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            public TextView orderId;
            public TextView turnoverTv;
            public TextView orderStatus;
            public TextView weddingDate;
            public TextView mobile;
            public LinearLayout otherInfoLl;
            public LinearLayout carsLl;
            public View carsDownLine;
            public TextView calLeaseMoneyTv;
            public TextView calOrderMoneyTv;
            public TextView calFlowerMoneyTv;
            public TextView calCarMoneyTv;
            public TextView calCouponMoneyTv;
            public TextView payOrderMoneyBtn;
            public TextView cancleBtn;
            public TextView weddingInfoBtn;
        }

    }

    /**
     * 显示车辆信息
     *
     * @param carsLl
     * @param carTypeVo
     * @param pay_status
     */
    private void initCars(LinearLayout carsLl, CarTypeVo carTypeVo, String pay_status) {

        // The view is inflated against carsLl so that the container's layout params apply, but it
        // is not attached. It is added explicitly at the end.
        View carItem = getLayoutInflater().inflate(R.layout.car_order_list_item_car, carsLl, false);

        //车信息TextView
        TextView carInfoTv = (TextView) carItem.findViewById(R.id.car_order_list_item_car_info);
        // All three text views use the same monospace italic style.
        carInfoTv.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
        //人员姓名TextView
        TextView peopleNameTv = (TextView) carItem.findViewById(R.id.car_order_list_item_car_people_name);
        peopleNameTv.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
        //人员电话TextView
        TextView peopleMobileTv = (TextView) carItem.findViewById(R.id.car_order_list_item_car_people_mobile);
        peopleMobileTv.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);

        //显示车辆信息
        SpannableString carNameSs = new SpannableString(CommonUtils.isEmpty(carTypeVo.getSerie_name()) ? getString(R.string.car_name_none) : carTypeVo.getSerie_name());
        // The whole name is colored. When the series name is empty, the car_name_none placeholder
        // is shown in its place.
        carNameSs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)), 0, carNameSs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append builds the line piece by piece on this new view, with the name first and the
        // optional color after it.
        carInfoTv.append(carNameSs);

        if (!CommonUtils.isEmpty(carTypeVo.getColor())) {
            // The color is added only when present, separated by three spaces and given its own
            // color span. For example, a name X and a color Y display as "X   Y" in two colors.
            carInfoTv.append("   ");
            SpannableString carColorSs = new SpannableString(carTypeVo.getColor());
            carColorSs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.car_order_list_car_color)), 0, carColorSs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            carInfoTv.append(carColorSs);
        }

        // The driver row is shown only when the pay status is "succ". Missing driver names and
        // phone numbers get their own placeholder strings.
        if (pay_status != null && pay_status.equals("succ")) {
            carItem.findViewById(R.id.car_order_list_item_car_people_ll).setVisibility(View.VISIBLE);

            //显示人员信息
            if (!CommonUtils.isEmpty(carTypeVo.getCar_driver())) {
                peopleNameTv.setText(carTypeVo.getCar_driver());
            } else {
                peopleNameTv.setText(R.string.car_driver_name_none);
            }

            if (!CommonUtils.isEmpty(carTypeVo.getCar_driver_phone())) {
                peopleMobileTv.setText(carTypeVo.getCar_driver_phone());
            } else {
                peopleMobileTv.setText(R.string.car_driver_phone_none);
            }
        } else {
            carItem.findViewById(R.id.car_order_list_item_car_people_ll).setVisibility(View.GONE);
        }
        // Each call appends one car, so cars appear in the order of car_lists.
        carsLl.addView(carItem);
    }

    /**
     * Sends a cancel request for mCancleOrderId while showing the shared loading dialog. Two known
     * server error codes get their own single-button dialog, and every other result, null
     * included, goes through ResultHandler, which reloads the list on status "ok".
     */
    private class CancleCarOrderTask extends AsyncTask<CancleCarOrderParam, Void, AskRresult> {

        JSONAccessor accessor;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // If the loading dialog exists and is hidden it is simply shown. Otherwise a cancel
            // listener is installed first so that cancelling the dialog stops this request, and
            // then the dialog is shown.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            } else {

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
        protected AskRresult doInBackground(CancleCarOrderParam... params) {

            accessor = new JSONAccessor(CarOrderListActivity.this, 1);
            accessor.enableJsonLog(true);

            CancleCarOrderParam param = new CancleCarOrderParam(CarOrderListActivity.this);
            param.setOrder_id(mCancleOrderId);

            // The signature is made with "POST" and the cancel endpoint, matching the request sent
            // below.
            RequestUtil.setAppUsign("POST", Settings.CAR_CANCLE_ORDER, param);
            // Logs the signed parameters as JSON under the tag "param".
            Log.i("param", param.tojson());

            return accessor.execute(Settings.CAR_CANCLE_ORDER_URL, param, AskRresult.class);
        }

        @Override
        protected void onPostExecute(AskRresult result) {
            super.onPostExecute(result);

            // The loading dialog is dismissed and the task released before any result handling, so
            // these two steps happen even for a null result.
            mLoadingDialog.dismiss();
            stop();

            // Only these two error codes bypass ResultHandler. The tip text is chosen by which
            // code matched and shown in a dialog whose confirm button just closes it.
            if (result != null && result.getErr() != null && (result.getErr().equals("car.u_orderAdminHasConfirm") || result.getErr().equals("car.u_orderInvild"))) {
                String tip = "";
                if (result.getErr().equals("car.u_orderAdminHasConfirm")) {
                    tip = "您的订单已被确认了,请联系工作人员修改";
                } else {
                    tip = "订单信息不正确";
                }
                final HotelOrderDialog dialog = new HotelOrderDialog(CarOrderListActivity.this, R.style.dim_dialog, tip, 1);
                dialog.setWindowParams();
                dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            } else {
                new ResultHandler<AskRresult>(CarOrderListActivity.this, result, new ResultHandler.ResultCodeListener<AskRresult>() {

                    @Override
                    public void resultCodeOk(AskRresult result) {
                        // A data-less success shows the generic failure toast. Otherwise any
                        // server message is toasted, and a status of "ok" reloads the list from
                        // page 0 through the pull-down refresh.
                        if (result.getData() != null) {
                            if (result.getData().getMsg() != null) {
                                showToast(result.getData().getMsg());
                            }
                            if (result.getData().getStatus() != null && result.getData().getStatus().equals("ok")) {
                                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                mListView.setRefreshing();
                            }
                        } else {
                            showToast(getString(R.string.operate_failure_toast));
                        }
                    }

                    @Override
                    public void networkUnavailable() {

                    }
                });
            }

        }

        /**
         * Same release pattern as the list task: it stops the accessor and cancels and clears
         * mCancleCarOrderTask. The loading dialog's cancel listener also calls it.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCancleCarOrderTask != null) {
                mCancleCarOrderTask.cancel(true);
                mCancleCarOrderTask = null;
            }
        }

    }

    /**
     * Type 1 gives the main text color and type 2 gives the car color span color. Any other type
     * returns null, so callers must pass 1 or 2.
     */
    private ForegroundColorSpan newcolorspan(int type) {
        ForegroundColorSpan colorspan = null;
        if (type == 1) {
            colorspan = new ForegroundColorSpan(getResources().getColor(R.color.text_back));
        } else if (type == 2) {
            colorspan = new ForegroundColorSpan(getResources().getColor(R.color.car_order_list_car_color));
        }
        return colorspan;
    }

}

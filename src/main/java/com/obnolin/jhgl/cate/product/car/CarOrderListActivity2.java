/*
 * Shows one car order, fetched by the id passed in the starting intent, as a row in a
 * pull-to-refresh list, and lets the user pay, cancel or open its wedding details. requestOnCreate
 * starts CarInfoTask. Its result is appended to mDatas and drawn by Adapter, which builds each car
 * line through initCars and newcolorspan. A cancel click stores the order id in mCancleOrderId and
 * runs CancleCarOrderTask. When the server reports status "ok", mDatas is cleared and
 * requestOnCreate loads the order again. mDatas, mCancleOrderId and the two task fields are shared
 * between the UI thread callbacks and the tasks.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CancleCarOrderParam;
import com.obnolin.jhgl.param.MyOrderParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.result.CarOrderDetailResult;
import com.obnolin.jhgl.result.OrderListResult2;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.HotelOrderDialog;
import com.obnolin.jhgl.vo.CarTypeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:婚车订单列表
 *         订单 状态值：0=待确认,1=确认通过,succ=已付款
 */
public class CarOrderListActivity2 extends TitleActivity {
    private RelativeLayout mInCludeRl;
    private PullToRefreshListView mListView;
    /**
     * Written by the cancel click handler just before a CancleCarOrderTask starts. Its
     * doInBackground reads it, so this field is the only way the order id reaches the request.
     */
    private int mCancleOrderId; //取消订单的ID

    /**
     * Rows shown by the adapter. Entries are appended by CarInfoTask and cleared before a reload
     * after a successful cancel.
     */
    private List<OrderListResult2.OrderData> mDatas = new ArrayList<OrderListResult2.OrderData>();

    private Adapter mAdapter;
    private int mCurrentPage;
    private int EACH_PAGE_NUM;
    private int mTotalNum;

    /**
     * Holds the running cancel request so onDestroy and stop() can cancel it. stop() sets it back
     * to null once the request ends or is aborted.
     */
    private CancleCarOrderTask mCancleCarOrderTask;  //取消订单
    /**
     * The latest load task. requestOnCreate cancels it before starting a new one.
     */
    private CarInfoTask carInfoTask;
    /**
     * Read from the intent extra. getStringExtra gives null when the extra is absent. It is the
     * only input CarInfoTask sends.
     */
    private String order_id;

    @Override
    protected void onDestroy() {

        // Only the cancel request is stopped here. Its stop() aborts the HTTP accessor and cancels
        // the AsyncTask.
        if (mCancleCarOrderTask != null) mCancleCarOrderTask.stop();

        super.onDestroy();
    }

    @Override
    protected void getIntentData() {
        order_id=getIntent().getStringExtra("EXTRA_ORDER_ID");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.only_pull_to_refresh_listview_layout);
        showBackbtn(R.string.car_orders);

        mInCludeRl = (RelativeLayout) findViewById(R.id.only_pull_to_refresh_include_rl);
        mListView = (PullToRefreshListView) findViewById(R.id.only_pull_to_refresh_listview);

        mCancleOrderId = 0;

        mCurrentPage = 0;
        EACH_PAGE_NUM = 10;

        mAdapter = new Adapter();
        // The adapter renders mDatas, which starts empty, so the list stays blank until
        // CarInfoTask succeeds.
        mListView.getRefreshableView().setAdapter(mAdapter);
    }

    @Override
    protected void addListeners() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void requestOnCreate() {
        // With cancel(true), AsyncTask calls onCancelled instead of onPostExecute on the old task.
        // A stale result therefore cannot be appended after a reload.
        if(carInfoTask !=null){
            carInfoTask.cancel(true);
        }
        carInfoTask=new CarInfoTask();
        // The empty array is ignored. doInBackground builds its own MyOrderParam from order_id.
        carInfoTask.execute(new MyOrderParam[0]);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Draws one row per entry in mDatas. Rows are recycled, so every visibility and listener a
     * branch touches must be set again on each bind.
     */
    private class Adapter extends BaseAdapter{

        @Override
        public int getCount() {

            // Gives 0 for an empty list and the list size otherwise.
            return mDatas!=null&&mDatas.size()>0?mDatas.size():0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates the row once and caches the view lookups in the tag. The italic monospace
            // typeface is set only here because it persists when the row is reused.
            if(convertView==null){
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.car_order_list_item, parent, false);
                holder.orderId = (TextView) convertView.findViewById(R.id.car_order_list_item_order_id);
                holder.orderId.setTypeface(Typeface.MONOSPACE,2);
                holder.turnoverTv=(TextView) convertView.findViewById(R.id.car_order_list_item_turnover_time_tv);
                holder.orderStatus = (TextView) convertView.findViewById(R.id.car_order_list_item_order_status);
                holder.orderStatus.setTypeface(Typeface.MONOSPACE,2);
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
                holder.payOrderMoneyBtn=(TextView) convertView.findViewById(R.id.car_order_list_item_pay_order_money_btn);
                holder.cancleBtn = (TextView) convertView.findViewById(R.id.car_order_list_item_cancle_order_btn);
                holder.weddingInfoBtn = (TextView) convertView.findViewById(R.id.car_order_list_item_wedding_info_btn);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // CarInfoTask adds getData() without a null check, so a null entry can reach this
            // point and take the default-fill branch below.
            final OrderListResult2.OrderData item = mDatas.get(position);

            if(item!=null){
                holder.orderId.setText(""+item.getOrder_id());
                if(!CommonUtils.isEmpty(item.getAdd_time())){ //转时间
                   holder.turnoverTv.setText(CommonUtils.changeDateForm2(item.getAdd_time(),getString(R.string.none)));
                }else{
                    holder.turnoverTv.setText(R.string.none);
                }
                // The "succ" pay status is tested first, so a paid order shows as paid whatever
                // its status. For example, status "1" with pay_status "succ" shows the paid label
                // and hides the pay button.
                if(!CommonUtils.isEmpty(item.getPay_status())&&item.getPay_status().equals("succ")){
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.text_back));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(2));
                    holder.orderStatus.setText(R.string.has_pay_order_money);
                    holder.payOrderMoneyBtn.setVisibility(View.GONE); //已付款

                }else if(item.getStatus().equals("1")){    //可支付
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.red_normal));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(2));
                    holder.orderStatus.setText(R.string.confirm_pass);
                    holder.payOrderMoneyBtn.setVisibility(View.VISIBLE);

                    // The listener is rebound on every bind so it carries this row's order id, not
                    // the id of a recycled row.
                    holder.payOrderMoneyBtn.setOnClickListener(new View.OnClickListener() { //付款
                        @Override
                        public void onClick(View v) {
                            final Intent intent = new Intent(CarOrderListActivity2.this, CarPayOrderActivity.class);
                            intent.putExtra("order_id", item.getOrder_id());
                            startActivity(intent);
                        }
                    });
                }else if(item.getStatus().equals("0")){  //待确认
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.car_order_list_yellow));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(2));
                    holder.orderStatus.setText(R.string.wait_confirm);
                    holder.payOrderMoneyBtn.setVisibility(View.GONE);
                }else{
                    holder.orderStatus.setTextColor(getResources().getColor(R.color.car_order_list_yellow));
                    holder.orderStatus.setTypeface(Typeface.defaultFromStyle(2));
                    holder.orderStatus.setText(R.string.status_none);
                    holder.payOrderMoneyBtn.setVisibility(View.GONE);
                }
                if(!CommonUtils.isEmpty(item.getWedding_date())){
                    holder.weddingDate.setText(item.getWedding_date());
                }else{
                    holder.weddingDate.setText(R.string.none);
                }
                if(!CommonUtils.isEmpty(item.getPhone())){
                    holder.mobile.setText(item.getPhone());//获取联系电话
                }else{
                    holder.mobile.setText(R.string.none);
                }

                // initCars only appends, so the old car views of a recycled row are removed first.
                // Null cars are skipped. The pay status is passed down so driver details appear
                // only on paid orders.
                if (item.getCar_lists() != null && item.getCar_lists().size() > 0) {   //车辆列表
                    holder.carsLl.removeAllViews();
                    holder.carsLl.setVisibility(View.VISIBLE);
                    holder.carsDownLine.setVisibility(View.VISIBLE);
                    for (int j = 0; j < item.getCar_lists().size(); j++) {
                        if (item.getCar_lists().get(j) != null) {
                            initCars(holder.carsLl, item.getCar_lists().get(j),item.getPay_status());
                        }
                    }
                } else {
                    holder.carsLl.setVisibility(View.GONE);
                    holder.carsDownLine.setVisibility(View.GONE);
                }

                // Each amount gets a "¥" prefix and falls back to "¥0" when missing. For example,
                // a total_mall_price of "1200" shows as "¥1200".
                if(!CommonUtils.isEmpty(item.getTotal_mall_price())){
                    holder.calLeaseMoneyTv.setText("¥"+item.getTotal_mall_price());
                }else{
                    holder.calLeaseMoneyTv.setText("¥0");
                }
                if(!CommonUtils.isEmpty(item.getTotal_book_price())){
                    holder.calOrderMoneyTv.setText("¥"+item.getTotal_book_price());
                }else{
                    holder.calOrderMoneyTv.setText("¥0");
                }
                if(!CommonUtils.isEmpty(item.getFlower_money())){
                    holder.calFlowerMoneyTv.setText("¥"+item.getFlower_money());
                }else{
                    holder.calFlowerMoneyTv.setText("¥0");
                }
                // This amount is checked only for null, while the others go through
                // CommonUtils.isEmpty.
                if(item.getOrigin_book_price()!=null){
                    holder.calCarMoneyTv.setText("¥"+item.getOrigin_book_price());
                }else{
                    holder.calCarMoneyTv.setText("¥0");
                }
                if(!CommonUtils.isEmpty(item.getConpon_money())){
                    holder.calCouponMoneyTv.setText("¥"+item.getConpon_money());
                }else{
                    holder.calCouponMoneyTv.setText("¥0");
                }

            }else{ //进行默认数据填充
                // Default fill for a null entry. otherInfoLl is touched only in this branch.
                holder.orderId.setText(R.string.none);
                holder.turnoverTv.setText(R.string.none);
                holder.orderStatus.setTextColor(getResources().getColor(R.color.car_order_list_yellow));
                holder.orderStatus.setTypeface(Typeface.defaultFromStyle(2));
                holder.orderStatus.setText(R.string.status_none);
                holder.weddingDate.setText(R.string.none);
                holder.mobile.setText(R.string.none);

                holder.otherInfoLl.setVisibility(View.GONE);
                holder.carsLl.setVisibility(View.GONE);
                holder.carsDownLine.setVisibility(View.GONE);
                holder.payOrderMoneyBtn.setVisibility(View.GONE);

                holder.calLeaseMoneyTv.setText("¥0");  //租赁金额
                holder.calOrderMoneyTv.setText("¥0");
                holder.calFlowerMoneyTv.setText("¥0");
                holder.calCarMoneyTv.setText("¥0");
                holder.calCouponMoneyTv.setText("¥0");
            }

            // A null item does nothing. A paid order ("succ") or one with status "1" is sent to
            // the server at once. Any other status, such as "0", first asks for confirmation in a
            // dialog. The server may still refuse, and CancleCarOrderTask handles that.
            holder.cancleBtn.setOnClickListener(new View.OnClickListener() {   //取消订单
                @Override
                public void onClick(View arg0) {
                    if(item!=null&&((item.getPay_status()!=null&&item.getPay_status().equals("succ"))||item.getStatus().equals("1"))){
                        // The field must be set before execute because doInBackground reads it on
                        // the worker thread. A second click before the first request ends replaces
                        // both the field and the task reference.
                        mCancleOrderId = Integer.valueOf(item.getOrder_id());
                        mCancleCarOrderTask = new CancleCarOrderTask();
                        mCancleCarOrderTask.execute(new CancleCarOrderParam[0]);
                    }else if(item!=null){
                        final HotelOrderDialog dialog = new HotelOrderDialog(CarOrderListActivity2.this, R.style.dim_dialog, getString(R.string.sure_cancle_car_order),2);
                        dialog.setWindowParams();     //show出一个弹出框
                        // Confirm closes the dialog and then starts the same request as the direct
                        // path above.
                        dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(dialog.isShowing()){
                                    dialog.dismiss();
                                }

                                mCancleOrderId = Integer.valueOf(item.getOrder_id());
                                mCancleCarOrderTask = new CancleCarOrderTask();
                                mCancleCarOrderTask.execute(new CancleCarOrderParam[0]);
                            }
                        });
                        dialog.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        });

                        dialog.show();
                    }

                }
            });

            // An allow_modify_status of "1" blocks the wedding-info screen and only shows a toast.
            // Otherwise the screen opens with request code 1008. onActivityResult only calls
            // super, so coming back does not reload the order.
            holder.weddingInfoBtn.setOnClickListener(new View.OnClickListener() { //订单详情
                @Override
                public void onClick(View view) {
                    if(item!=null&&item.getAllow_modify_status().equals("1")){
                        showToast(getString(R.string.order_passtime_or_not_allow));
                    }else if(item!=null){
                        final Intent intent = new Intent(CarOrderListActivity2.this, CarWeddingInfoActivity.class);
                        intent.putExtra("order_id",item.getOrder_id());
                        Log.e("order_id", "order_id"+item.getOrder_id());
                        startActivityForResult(intent, 1008);

                    }
                }
            });

            return convertView;
        }

        class  ViewHolder {
            public TextView orderId;

            public TextView turnoverTv;

            public TextView orderStatus;

            public TextView weddingDate;

            public TextView mobile;

            public LinearLayout otherInfoLl;

            public LinearLayout carsLl;
            public View  carsDownLine;

            public TextView cancleBtn;

            public TextView weddingInfoBtn;
            public TextView calLeaseMoneyTv;
            public TextView calOrderMoneyTv;
            public TextView calFlowerMoneyTv;
            public TextView payOrderMoneyBtn;
            public TextView calCarMoneyTv;
            public TextView calCouponMoneyTv;
        }
    }


    /***
     * 汽车详情
     * @param layout
     * @param data
     * @param pay_status
     */

    private void initCars(LinearLayout layout,CarTypeVo data,String pay_status){
       // Inflates one car line and appends it to the given layout. Each call adds a view, which is
       // why the caller clears the layout before looping.
       View carView = getLayoutInflater().inflate(R.layout.car_order_list_item_car, layout, false);
       TextView tv = (TextView)carView.findViewById(R.id.car_order_list_item_car_info);//汽车型号名称
        tv.setTypeface(Typeface.MONOSPACE,2);

        TextView tv1 = (TextView)carView.findViewById(R.id.car_order_list_item_car_people_name);//司机姓名
        tv1.setTypeface(Typeface.MONOSPACE,2);


        TextView tv2 = (TextView)carView.findViewById(R.id.car_order_list_item_car_people_mobile);//司机电话
        tv2.setTypeface(Typeface.MONOSPACE,2);

        // An empty series name falls back to the car_name_none string. The whole text gets the
        // type-1 body colour.
        SpannableString carType = new SpannableString(CommonUtils.isEmpty(data.getSerie_name())?getString(R.string.car_name_none):data.getSerie_name());

        carType.setSpan(newcolorspan(1), 0, carType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(carType);

        if(!CommonUtils.isEmpty(data.getColor())){   //汽车的颜色
            // The colour name is placed after three spaces and tinted with the type-2 colour. A
            // car with no colour shows only its name.
            tv.append("   ");

            SpannableString carColor = new SpannableString(data.getColor());
            carColor.setSpan(newcolorspan(2), 0, carColor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.append(carColor);
        }
        // The driver name and phone block is shown only once the order is paid. Each field falls
        // back to its own placeholder string. For any other pay status the whole block is hidden.
        if(pay_status!=null&&pay_status.equals("succ")){
            carView.findViewById(R.id.car_order_list_item_car_people_ll).setVisibility(View.VISIBLE);//显示车司机的电话与名称
            if(!CommonUtils.isEmpty(data.getCar_driver())){
                tv1.setText(data.getCar_driver());
            }else{
                tv1.setText(R.string.car_driver_name_none); //空数据
            }
            if(!CommonUtils.isEmpty(data.getCar_driver_phone())){
                tv2.setText(data.getCar_driver_phone());
            }else{
                tv2.setText(R.string.car_driver_phone_none);
            }
        }else{
            carView.findViewById(R.id.car_order_list_item_car_people_ll).setVisibility(View.GONE);//司机的电话
        }

        layout.addView(carView);
    }

     /*
    * 着色 type 1正文文字 2汽车颜色
    * */
    private ForegroundColorSpan newcolorspan(int type){

        // Type 1 uses the text_back colour and type 2 the car colour. Any other type returns null,
        // and this class passes only 1 or 2.
        ForegroundColorSpan span = null;
        if (type == 1){
            span = new ForegroundColorSpan(getResources().getColor(R.color.text_back));
        }else if(type == 2){
            span = new ForegroundColorSpan(getResources().getColor(R.color.car_order_list_car_color));
        }
        return span;
    }


    /**
     * Fetches the detail of order_id on a worker thread. onPostExecute appends to mDatas rather
     * than replacing it, so a reload must clear the list first, as a successful cancel does.
     */
    class CarInfoTask extends AsyncTask<MyOrderParam, Void, CarOrderDetailResult> {



        @Override
        protected CarOrderDetailResult doInBackground(MyOrderParam... rgParams) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
            MyOrderParam mParam = new MyOrderParam(mBaseActivity);
            mParam.setOrderId(order_id);
            // Called after setOrderId, so the parameter object already carries the id when it is
            // signed for a GET to the car-detail key.
            RequestUtil.setAppUsign("GET", Settings.CAR_DETAIL, mParam);//汽車訂單詳情
            return accessor.execute(Settings.CAR_DETAIL_URL, mParam, CarOrderDetailResult.class);
        }

        @Override
        protected void onPostExecute(CarOrderDetailResult carOrderDetailResult) {
            super.onPostExecute(carOrderDetailResult);

            // A null result means no response and shows a network-error toast. An err of "hapn.ok"
            // appends the order. Any other err is dropped silently and the list stays as it was.
            if(carOrderDetailResult==null){
                showToast("网络错误");
            }else if("hapn.ok".equals(carOrderDetailResult.getErr())){
                mDatas.add(carOrderDetailResult.getData());
                mAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Sends a cancel request for mCancleOrderId behind the loading dialog. It then shows a dialog
     * for two known refusals, or passes the result to ResultHandler.
     */
    private class CancleCarOrderTask extends AsyncTask<CancleCarOrderParam, Void, AskRresult> {

        JSONAccessor accessor;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // 显示进度条
            if (mLoadingDialog != null&&!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }else{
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
            // Kept in a field so that stop(), called from a dialog cancel or from onDestroy, can
            // abort the request while it is in flight.
            accessor = new JSONAccessor(CarOrderListActivity2.this, 1);
            accessor.enableJsonLog(true);
            final CancleCarOrderParam param = new CancleCarOrderParam(CarOrderListActivity2.this);
            param.setOrder_id(mCancleOrderId); //需要取消的订单ID

            RequestUtil.setAppUsign("POST", Settings.CAR_CANCLE_ORDER,param);
            // Logs the signed parameters as JSON before sending.
            Log.i("param", param.tojson());
            return accessor.execute(Settings.CAR_CANCLE_ORDER_URL, param,AskRresult.class);
        }

        @Override
        protected void onPostExecute(AskRresult result) {
            super.onPostExecute(result);

            mLoadingDialog.dismiss();

            // stop() runs after the request ends and clears the accessor and mCancleCarOrderTask,
            // so a later onDestroy has nothing left to cancel.
            stop();

            // Two refusal codes get a one-button dialog. One says the order was already confirmed
            // and staff must be contacted. The other says the order information is incorrect.
            // Every other result goes to ResultHandler.
            if(result!=null&&result.getErr()!=null&&(result.getErr().equals("car.u_orderAdminHasConfirm")||result.getErr().equals("car.u_orderInvild"))){
                String msg;
                if(result.getErr().equals("car.u_orderAdminHasConfirm")){
                    msg = "您的订单已被确认了,请联系工作人员修改";
                }else{
                    msg = "订单信息不正确";
                }
                final HotelOrderDialog dialog = new HotelOrderDialog(CarOrderListActivity2.this, R.style.dim_dialog, msg,1);
                dialog.setWindowParams();
                dialog.getConfirmBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }else{

                // ResultHandler decides which listener method runs. networkUnavailable has no
                // action here.
                new ResultHandler<AskRresult>(CarOrderListActivity2.this, result, new ResultHandler.ResultCodeListener<AskRresult>() {

                    @Override
                    public void networkUnavailable() {
                    }

                    @Override
                    public void resultCodeOk(AskRresult result) {
                        // Null data shows the generic failure toast. A server message is shown
                        // whenever one is present.
                        if(result.getData()!=null){
                            if(result.getData().getMsg()!=null){
                                showToast(result.getData().getMsg());
                            }
                            // A status of "ok" reloads the order detail. Any other
                            // status only shows the server message, if there is one.
                            if (result.getData().getStatus()!=null&&result.getData().getStatus().equals("ok")) {
                                // The refresh mode is reset and the rows are cleared before
                                // reloading, because CarInfoTask appends and would otherwise show
                                // the cancelled order twice.
                                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                mDatas.clear();
                                requestOnCreate();
                            }
                        }else{
                            showToast(getString(R.string.operate_failure_toast));
                        }

                    }
                });

            }

        }

        /**
         * Nulls each field after stopping it, so repeated calls do nothing more. cancel(true) may
         * interrupt the worker thread if the request is still running.
         */
        private void stop(){
            if(accessor != null){
                accessor.stop();
                accessor = null;
            }

            if (mCancleCarOrderTask != null) {
                mCancleCarOrderTask.cancel(true);
                mCancleCarOrderTask = null;
            }
        }
    }

}

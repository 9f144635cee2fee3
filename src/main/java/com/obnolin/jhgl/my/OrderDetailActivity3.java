/*
 * Shows the detail of one order fetched from the server and lets the user pay for it or delete it.
 * `OrderDetail` loads the order in the background. `initData` then picks one of two layouts from
 * the order status and fills it through `setShow`, `common` and `addProduct`. For an order
 * awaiting payment, a countdown reloads the order when it ends. The pay button starts an `AliPay`
 * or `WXPay` task, whose signed parameters go to the payment helpers. For cancelled orders, the
 * delete button confirms through a dialog and then runs `DeleteOrder`.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.view.UnscrollableListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.MyOrderParam;
import com.obnolin.jhgl.pay.PayAli;
import com.obnolin.jhgl.pay.PayWX;
import com.obnolin.jhgl.pay.Pay_mode;
import com.obnolin.jhgl.pay.PaywayAdapter;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.OrderSuccessWXPayResult;
import com.obnolin.jhgl.result.PayDetailResult2;
import com.obnolin.jhgl.result.WaitPayResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailActivity3 extends BaseActivity {
    private CommonTitlebar titlebar;
    private RelativeLayout order_detail_error_layout;
    /**
     * Order key read from the launching intent's "order_id" extra. It is sent with every request
     * in this class and passed to both payment helpers.
     */
    private String order_id;
    //成功或退款成功布局
    private LinearLayout pay_success_back_bill_layout;
    private TextView pay_success_back_bill_layout_stutes;
    private LinearLayout pay_back_bill_layout;
    private TextView pay_back_bill_layout_money;
    private TextView pay_back_bill_layout_time;
    private TextView pay_success_layout_store_name;
    private LinearLayout pay_success_layout_product_list;
    private TextView pay_success_layout_actual_pay;
    private TextView pay_success_layout_contacts_name;
    private TextView pay_success_layout_contacts_phone;
    private TextView pay_success_layout_order_number;
    private TextView pay_success_layout_order_finish;
    private TextView pay_success_layout_pay_way;
    private TextView pay_success_layout_pay_time;
    private TextView pay_success_layout_remark;
    private TextView pay_success_layout_service_phone;
    //待支付/超时/取消订单布局
    private RelativeLayout pay_wait_overtime_cancel_layout;
    private RelativeLayout wait_pay;
    private TextView pay_wait_time;
    private TextView pay_wait_money;
    private TextView delete_order;
    private TextView wait_cancel_overtime_status;
    private TextView wait_cancel_overtime_hint;
    private TextView wait_cancel_overtime_contact_name;
    private TextView wait_cancel_overtime_phone;
    private TextView wait_cancel_overtime_remark;
    private TextView wait_cancel_overtime_store_name;
    private LinearLayout wait_cancel_overtime_product;
    private LinearLayout wait_cancel_overtime_pay_way;
    private UnscrollableListView wait_cancel_overtime_pay_way_list;
    private TextView wait_cancel_overtime_order_num;
    private TextView wait_cancel_overtime_finish_time;
    /**
     * Latest order-detail task, kept so a new load can cancel one still running.
     */
    private OrderDetail orderDetail;
    /**
     * Last order payload from a successful load; null until then. The phone and product click
     * listeners and `common` read it when they run, so they always see the newest load.
     */
    private PayDetailResult2.DataEntity.InfoEntity info;
    /**
     * Set only to "wechat", just before a wechat payment request is started; `onResume` reads it.
     */
    private String pay_mode;
    /**
     * Payment helpers are created on first use, reused for later payments and stopped in
     * `onDestroy`.
     */
    PayWX payWX;

    PayAli ali;

    /**
     * Starts empty and is replaced by the order's pay modes when a waiting order loads. The string
     * keys of the selection map are positions in this list.
     */
    private List<Pay_mode> pay_modesList = new ArrayList<Pay_mode>();
    private PaywayAdapter paywayAdapter;
    /**
     * Reset on every pay tap, and set when any entry in the selection map is true.
     */
    private boolean checkedflsg = false;

    private DeleteOrder deleteOrder;

    /**
     * Set only when a waiting order's remaining time parses; `onDestroy` cancels it.
     */
    private CountDownTimer waitPayTimer;

    @Override
    protected void getIntentData() {
        order_id = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The content view must be set before any `findViewById` below can find the views.
        setContentView(R.layout.order_detail_activity3_layout);
        titlebar = (CommonTitlebar)findViewById(R.id.order_detail_titlebar);
        order_detail_error_layout = (RelativeLayout)findViewById(R.id.order_detail_error_layout);
        //成功和退款成功页面控件
        pay_success_back_bill_layout = (LinearLayout)findViewById(R.id.order_detail_pay_success_back_bill_layout);
        // Runs after its container is found, because every lookup inside it searches within that
        // container.
        successOrBackBillFindView();
        //待支付、超时、取消页面控件
        pay_wait_overtime_cancel_layout = (RelativeLayout)findViewById(R.id.order_detail_pay_wait_overtime_cancel_layout);
        // Same rule: the container must be assigned before its children are looked up.
        waitOvertimeCancelFindView();
    }

    /**
     * Looks up the controls of the shared waiting/cancelled layout. The pay button, countdown
     * text, delete button and pay-mode list all live in this container.
     */
    private void waitOvertimeCancelFindView() {
        wait_pay = (RelativeLayout)pay_wait_overtime_cancel_layout.findViewById(R.id.wait_pay);
        pay_wait_time = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.pay_wait_time);
        pay_wait_money = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.pay_wait_money);
        delete_order = (TextView)pay_wait_overtime_cancel_layout.findViewById(R.id.delete_order);
        wait_cancel_overtime_status = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_status);
        wait_cancel_overtime_hint = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_hint);
        wait_cancel_overtime_contact_name = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_contact_name);
        wait_cancel_overtime_phone = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_phone);
        wait_cancel_overtime_remark = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_remark);
        wait_cancel_overtime_store_name = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id._wait_cancel_overtime_store_name);
        wait_cancel_overtime_product = (LinearLayout) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_product);
        wait_cancel_overtime_pay_way = (LinearLayout)pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_pay_way);
        //支付列表
        wait_cancel_overtime_pay_way_list = (UnscrollableListView)pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_pay_way_list);
        wait_cancel_overtime_order_num = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_order_num);
        wait_cancel_overtime_finish_time = (TextView) pay_wait_overtime_cancel_layout.findViewById(R.id.wait_cancel_overtime_finish_time);
    }

    /**
     * Looks up the controls of the paid/refunded layout, all found inside
     * `pay_success_back_bill_layout`.
     */
    private void successOrBackBillFindView() {
        pay_success_back_bill_layout_stutes = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_back_bill_layout_stutes);
        pay_back_bill_layout = (LinearLayout)pay_success_back_bill_layout.findViewById(R.id.pay_back_bill_layout);
        pay_back_bill_layout_money = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_back_bill_layout_money);
        pay_back_bill_layout_time = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_back_bill_layout_time);
        pay_success_layout_store_name = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_store_name);
        pay_success_layout_product_list = (LinearLayout)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_product_list);
        pay_success_layout_actual_pay = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_actual_pay);
        pay_success_layout_contacts_name = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_contacts_name);
        pay_success_layout_contacts_phone = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_contacts_phone);
        pay_success_layout_order_number = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_order_number);
        pay_success_layout_order_finish = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_order_finish);
        pay_success_layout_pay_way = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_pay_way);
        pay_success_layout_pay_time = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_pay_time);
        pay_success_layout_remark = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_remark);
        pay_success_layout_service_phone = (TextView)pay_success_back_bill_layout.findViewById(R.id.pay_success_layout_service_phone);
        //加下划线
        pay_success_layout_service_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        pay_success_layout_service_phone.setTextColor(Color.BLUE); //设置颜色
    }

    @Override
    protected void addListeners() {
        // Back in the title bar simply closes the page.
        titlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pay_success_layout_service_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `ACTION_CALL` dials straight away rather than opening the dialer, and it needs
                // the call-phone permission. It reads `info` at tap time, so it relies on a paid
                // order having loaded.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+info.getService_tel()));
                startActivity(intent);
            }
        });
        //待支付点击事件
        pay_wait_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before any request so a second tap cannot start another
                // payment. onResume also uses the disabled state to tell that a wechat payment was
                // launched. It is enabled again only when no mode is chosen, the request gets no
                // result or the server returns an error code.
                pay_wait_time.setClickable(false);

                // Reads the static selection map that `PaywayAdapter` exposes. Its keys are
                // positions in `pay_modesList`, such as "0" or "1". If several entries are true,
                // the last one met wins, and `HashMap` iteration order is not list order.
                HashMap<String, Boolean> states = PaywayAdapter.states;
                Pay_mode pay = null;
                checkedflsg = false;
                for (String key : states.keySet()) {
                    if (states.get(key)){
                        checkedflsg = true;
                        // A key of "1" selects `pay_modesList.get(1)`.
                        pay = pay_modesList.get(Integer.parseInt(key));
                    }
                }
                if (checkedflsg){
                    String pay_id = pay.getPay_id() + "";
                    // Only the pay codes "alipay" and "wechat" start a request.
                    if (pay.getPay_code().equals("alipay")){
                        AliPay aliPay = new AliPay(pay_id, order_id);
                        aliPay.execute();
                    }else if(pay.getPay_code().equals("wechat")){
                        // Recorded before the task starts, so a later `onResume` knows a wechat
                        // payment is under way.
                        pay_mode = "wechat";
                        WXPay wxPay = new WXPay(pay_id, order_id);
                        wxPay.execute();
                    }

                }else{
                    showToast("请选择付款方式");
                    pay_wait_time.setClickable(true);
                }
            }
        });

        //删除订单点击事件
        delete_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting always goes through the confirmation dialog first.
                dialog();
            }
        });
    }

    /**
     * Builds a confirmation dialog that cannot be dismissed by back or outside taps, so only its
     * two buttons close it.
     */
    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity3.this);
        builder.setTitle("您确定要删除订单吗？");
        builder.setMessage("确定后订单将被删除。");
        builder.setCancelable(false);
        // The positive slot carries the "取消" label and only closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        // The negative slot carries the "确定" label and is the one that deletes.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteOrder();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        
    }

    private void deleteOrder() {
        // Cancels an earlier delete task still running, so only the newest one's result shows a
        // toast or closes the page.
        if (deleteOrder != null) {
            deleteOrder.cancel(true);
        }
        deleteOrder = new DeleteOrder(order_id);
        deleteOrder.execute();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        // Loads the order as soon as the page is created.
        doRequest();
    }

    /**
     * Called when the page is created and again when the payment countdown ends. Without a network
     * connection it sends nothing and shows the error layout.
     */
    void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            // Cancels a load still in progress so two results cannot fill the layouts out of
            // order.
            if (orderDetail != null) {
                orderDetail.cancel(true);
            }
            orderDetail = new OrderDetail();
            orderDetail.execute();
        } else {
            mBaseActivity.showNetErr();
            // This is the only place in the class that touches the error layout, so a later
            // successful load does not hide it.
            order_detail_error_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the page only when the error code is "hapn.ok", data is present and info is non-null.
     * Otherwise, `info` and the layouts keep their previous state.
     */
    private void initData(PayDetailResult2 result) {
        if (result.getErr().equals("hapn.ok") && result.getData() != null){
            info = result.getData().getInfo();
            if (info != null) {
                // Handles four statuses: "pay_all_finish" uses the paid layout; "pay_wait",
                // "user_cancel" and "sys_cancel" share the other layout. Any other status shows
                // neither.
                if ("pay_all_finish".equals(info.getOrder_status())) {
                    //支付成功订单
                    pay_success_back_bill_layout.setVisibility(View.VISIBLE);
                    setShow(pay_success_back_bill_layout_stutes, info.getOrder_desc());
                    // The refund block inside the shared paid/refund layout is hidden for a
                    // plainly paid order.
                    pay_back_bill_layout.setVisibility(View.GONE);
                    setShow(pay_success_layout_store_name, info.getStore_name());
                    setShow(pay_success_layout_actual_pay, info.getPrepaid_price());
                    setShow(pay_success_layout_contacts_name, info.getName());
                    setShow(pay_success_layout_contacts_phone, info.getPhone());
                    setShow(pay_success_layout_order_number, info.getOrder_id());
                    setShow(pay_success_layout_order_finish, info.getCreate_time());
                    setShow(pay_success_layout_pay_way, info.getPay_name());
                    setShow(pay_success_layout_pay_time, info.getPay_success_time());
                    // The label is prefixed before `setShow`, so this text is never empty and the
                    // view always stays visible.
                    setShow(pay_success_layout_remark, "留言备注：" + info.getRemark());
                    setShow(pay_success_layout_service_phone, "联系客服:" + info.getService_tel());
                    // Passes the status so product rows also show the paid amount.
                    addProduct(pay_success_layout_product_list, info.getOrder_status());
                }else if ("pay_wait".equals(info.getOrder_status())) {
                    //待支付订单
                    pay_wait_overtime_cancel_layout.setVisibility(View.VISIBLE);
                    wait_pay.setVisibility(View.VISIBLE);
                    // A waiting order shows the pay bar and hides delete.
                    delete_order.setVisibility(View.GONE);
                    //倒计时
                    try {
                        // The remaining time arrives as a string of seconds. If it is null or
                        // empty, no timer starts, and the hint and button keep whatever text they
                        // already have.
                        if (info.getRemain() != null && !"".equals(info.getRemain())) {
                            Long dif = Long.parseLong(info.getRemain());
                            // Converts seconds to a millisecond total and ticks every second. For
                            // example, a remaining time of "90" gives 90000 ms and about 90
                            // updates.
                            CountDownTimer t = new CountDownTimer(dif * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // The hint and the pay button both show the time left,
                                    // formatted by `CommonUtils.showTime6`.
                                    setShow(wait_cancel_overtime_hint, "请在" + CommonUtils.showTime6(millisUntilFinished) + "内完成支付，超时后订单自动关闭");
                                    setShow(pay_wait_time, "付款：" + CommonUtils.showTime6(millisUntilFinished));
                                }
                                @Override
                                public void onFinish() {
                                    // When time runs out, the order is reloaded so the page shows
                                    // the status the server now reports.
                                    doRequest();
                                }
                            };
                            t.start();
                            // Keeps the newest timer so `onDestroy` can cancel it. Reloads only
                            // happen when a previous timer has already finished.
                            waitPayTimer = t;
                        }
                    } catch (NumberFormatException e) {
                        // A non-numeric remaining time only skips the countdown; the rest of the
                        // layout is still filled.
                        e.printStackTrace();
                    }
                    pay_wait_time.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    setShow(pay_wait_money, "应付金额：" + info.getShould_price());
                    //公共
                    common();
                    //商品
                    addProduct(wait_cancel_overtime_product, info.getOrder_status());
                    //支付列表
                    pay_modesList = info.getPay_modes();
                    // Marks the mode whose `pay_id` equals the order's `pay_id` as preselected.
                    // For example, modes with ids 3 and 5 and an order `pay_id` of "5" give
                    // {"0":false, "1":true}.
                    HashMap<String, Boolean> states = new HashMap<String, Boolean>();
                    for (int i = 0; i < pay_modesList.size(); i++) {
                        int index = pay_modesList.get(i).getPay_id();
                        if (index == Integer.parseInt(info.getPay_id())) {
                            states.put(String.valueOf(i), true);
                        }else {
                            states.put(String.valueOf(i), false);
                        }
                    }
                    // The adapter is rebuilt on every load, so the list reflects the newest pay
                    // modes.
                    paywayAdapter = new PaywayAdapter(mBaseActivity, pay_modesList, states);
                    wait_cancel_overtime_pay_way_list.setAdapter(paywayAdapter);
                    paywayAdapter.notifyDataSetChanged();
                } else if ("user_cancel".equals(info.getOrder_status())) {
                    //用户取消订单
                    pay_wait_overtime_cancel_layout.setVisibility(View.VISIBLE);
                    // A user-cancelled order hides the pay bar and shows delete instead.
                    wait_pay.setVisibility(View.GONE);
                    delete_order.setVisibility(View.VISIBLE);
                    delete_order.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    common();     //公共
                    // Cancelled orders cannot be paid, so the pay-mode section is hidden.
                    wait_cancel_overtime_pay_way.setVisibility(View.GONE);      //支付方式布局隐藏
                    addProduct(wait_cancel_overtime_product, info.getOrder_status());     //商品
                    // Sets the hint directly, overriding any countdown text left from an earlier
                    // waiting load.
                    wait_cancel_overtime_hint.setText("用户手动取消");
                }else if ("sys_cancel".equals(info.getOrder_status())) {
                    //超时取消订单
                    pay_wait_overtime_cancel_layout.setVisibility(View.VISIBLE);
                    // A timed-out order is laid out the same way as a user-cancelled one; only the
                    // hint text differs.
                    wait_pay.setVisibility(View.GONE);
                    delete_order.setVisibility(View.VISIBLE);
                    delete_order.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    common();     //公共
                    wait_cancel_overtime_pay_way.setVisibility(View.GONE);    //支付方式布局隐藏
                    addProduct(wait_cancel_overtime_product, info.getOrder_status());     //商品
                    // Explains why the order closed, which also covers a countdown that ended and
                    // triggered a reload.
                    wait_cancel_overtime_hint.setText("超时自动取消");
                }
            }
        }
    }
    //待支付、超时、取消页面公共参数
    void common() {
        // Each value goes through `setShow`, so any field that is null or empty hides its view
        // rather than showing blank text.
        setShow(wait_cancel_overtime_status, info.getOrder_desc());
        setShow(wait_cancel_overtime_contact_name, info.getName());
        setShow(wait_cancel_overtime_phone, info.getPhone());
        setShow(wait_cancel_overtime_remark, "留言备注：" + info.getRemark());
        setShow(wait_cancel_overtime_store_name, info.getStore_name());
        setShow(wait_cancel_overtime_order_num, info.getOrder_id());
        setShow(wait_cancel_overtime_finish_time, info.getCreate_time());
    }

    /**
     * Builds one row per product into the given container. The status only decides whether the
     * paid amount is shown in each row.
     */
    void addProduct(LinearLayout linearLayout, String status) {
        // With no products, the container is left exactly as it was.
        if (info.getProducts() != null && info.getProducts().size() > 0) {
            // Clears old rows first, so a reload replaces rows rather than appending duplicates.
            linearLayout.removeAllViews();
            for (int n=0;n<info.getProducts().size();n++) {
                View item = View.inflate(mBaseActivity, R.layout.order_detail_product_item, null);
                ImageView imageView = (ImageView)item.findViewById(R.id.order_detail_product_item_image);
                TextView name = (TextView)item.findViewById(R.id.order_detail_product_item_name);
                TextView money = (TextView)item.findViewById(R.id.order_detail_product_item_money);
                TextView number = (TextView)item.findViewById(R.id.order_detail_product_item_number);
                TextView hasMoney = (TextView)item.findViewById(R.id.order_detail_product_item_has_money);
                // Only a null image URL hides the picture; any other value, even an empty one, is
                // passed to `loadImage`.
                if (info.getProducts().get(n).getProduct_img() == null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    loadImage(info.getProducts().get(n).getProduct_img(), imageView, 640, 380, 2);
                }
                setShow(name, info.getProducts().get(n).getProduct_name());
                setShow(money, info.getProducts().get(n).getReal_price());
                setShow(number, "x" + info.getProducts().get(n).getProduct_number());
                // Hidden by default; `setShow` makes it visible again only for a paid order with a
                // non-empty total.
                hasMoney.setVisibility(View.GONE);
                if ("pay_all_finish".equals(status)) {
                    setShow(hasMoney, "已付款：" + info.getAll_paid_price());
                }
                // A final copy of the index for the listener. The product is looked up in `info`
                // at tap time, not captured now.
                final int finalN = n;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBaseActivity.gotoInerPage(null, info.getProducts().get(finalN).getActive_link());
                    }
                });
                linearLayout.addView(item);
            }
        }
    }

    /**
     * Hides the view for null or empty text, and otherwise shows it with that text. Each caller
     * relies on this to drop empty fields from the layout.
     */
    void setShow(TextView textView, String value) {
        if (value == null || "".equals(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }


    /**
     * Requests Alipay parameters for the chosen mode and order, then hands them to `PayAli`.
     * Failures re-enable the pay button.
     */
    class AliPay extends AsyncTask<MyOrderParam, Void, WaitPayResult> {
        private String pay_id;
        private String order_id;
        public AliPay(String pay_id, String order_id){
            this.pay_id = pay_id;
            this.order_id = order_id;
        }

        @Override
        protected WaitPayResult doInBackground(MyOrderParam... myOrderParams) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
            MyOrderParam payParam = new MyOrderParam(mBaseActivity);
            payParam.setPay_id(pay_id);
            payParam.setOrderId(order_id);
            // The request is signed over the filled-in parameters, so the ids must be set before
            // this call and the signature before sending.
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_GET_PAY, payParam);
            return accessor.execute(Settings.MALL_MY_ORDER_GET_PAY_URL, payParam,WaitPayResult.class);
        }

        @Override
        protected void onPostExecute(WaitPayResult waitPayResult) {
            super.onPostExecute(waitPayResult);
            // A null result means the request produced nothing; the button is re-enabled for
            // another try.
            if (waitPayResult == null) {
                showToast("网络出错");
                pay_wait_time.setClickable(true);
            } else {
                if ("hapn.ok".equals(waitPayResult.getErr())){
                    if (waitPayResult.getData().getPay_params() != null) {
                        // The parameter string goes to the lazily created Alipay helper together
                        // with this order's key.
                        getAliPay(waitPayResult.getData().getPay_params(), mBaseActivity);
                    }
                } else {
                    // The generic toast is always shown first on an error code; a more specific
                    // toast follows only for the six known codes.
                    showToast("网络出错");
                    pay_wait_time.setClickable(true);
                    if ("pay.u_order_args_error".equals(waitPayResult.getErr())) {
                        showToast("订单数据错误");
                    } else if ("pay.u_trade_amount_error".equals(waitPayResult.getErr())) {
                        showToast("订单交易金额错误");
                    } else if ("pay.u_pay_params_error".equals(waitPayResult.getErr())) {
                        showToast("支付参数错误");
                    } else if ("pay.u_payment_error".equals(waitPayResult.getErr())) {
                        showToast("支付方式错误");
                    } else if ("pay.u_client_type_error".equals(waitPayResult.getErr())) {
                        showToast("客户端类型错误");
                    } else if ("pay.u_trade_type_error".equals(waitPayResult.getErr())) {
                        showToast("交易类型错误");
                    }
                }
            }
        }
    }
    /**
     * Requests payment parameters from the same endpoint as `AliPay` but parses them as the wechat
     * result type, then launches the wechat payment.
     */
    class WXPay extends AsyncTask<MyOrderParam, Void, OrderSuccessWXPayResult> {
        private String order_id_wx;
        private String pay_id_wx;

        public WXPay(String pay_id, String order_id) {
            this.pay_id_wx = pay_id;
            this.order_id_wx = order_id;
        }

        @Override
        protected OrderSuccessWXPayResult doInBackground(MyOrderParam... params) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
            MyOrderParam payWXParam = new MyOrderParam(mBaseActivity);
            payWXParam.setPay_id(pay_id_wx);
            payWXParam.setOrderId(order_id_wx);
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_GET_PAY, payWXParam);
            // The endpoint and signing are the same as for Alipay; only the pay id chosen and the
            // result class differ.
            return accessor.execute(Settings.MALL_MY_ORDER_GET_PAY_URL, payWXParam, OrderSuccessWXPayResult.class);
        }

        @Override
        protected void onPostExecute(OrderSuccessWXPayResult orderSuccessWXPayResult) {
            super.onPostExecute(orderSuccessWXPayResult);

            if (orderSuccessWXPayResult == null) {
                showToast("网络出错");
                pay_wait_time.setClickable(true);
            } else {
                if ("hapn.ok".equals(orderSuccessWXPayResult.getErr())) {
                    if (orderSuccessWXPayResult.getData().getPay_params() != null) {
                        // These structured parameters are turned into a wechat `PayReq` before
                        // launching.
                        getWXPay(orderSuccessWXPayResult.getData().getPay_params(), mBaseActivity);
                    }
                } else {
                    showToast("网络出错");
                    // The button is re-enabled before the specific toast, which also stops
                    // `onResume` from closing the page.
                    pay_wait_time.setClickable(true);
                    if ("pay.u_order_args_error".equals(orderSuccessWXPayResult.getErr())) {
                        showToast("订单数据错误");
                    } else if ("pay.u_trade_amount_error".equals(orderSuccessWXPayResult.getErr())) {
                        showToast("订单交易金额错误");
                    } else if ("pay.u_pay_params_error".equals(orderSuccessWXPayResult.getErr())) {
                        showToast("支付参数错误");
                    } else if ("pay.u_payment_error".equals(orderSuccessWXPayResult.getErr())) {
                        showToast("支付方式错误");
                    } else if ("pay.u_client_type_error".equals(orderSuccessWXPayResult.getErr())) {
                        showToast("客户端类型错误");
                    } else if ("pay.u_trade_type_error".equals(orderSuccessWXPayResult.getErr())) {
                        showToast("交易类型错误");
                    }
                }
            }
        }
    }
    /**
     * Asks the server to delete this order with a signed POST request. On success, it closes the
     * page.
     */
    class DeleteOrder extends AsyncTask<MyOrderParam, Void, BaseResult> {

        private String deleteOrderId;

        public DeleteOrder(String deleteOrderId) {
            this.deleteOrderId = deleteOrderId;
        }

        @Override
        protected BaseResult doInBackground(MyOrderParam... params) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
            MyOrderParam deleteParam = new MyOrderParam(mBaseActivity);
            deleteParam.setOrderId(deleteOrderId);
            // This request is signed as a POST, unlike the GET requests used for detail and
            // payment.
            RequestUtil.setAppUsign("POST", Settings.MALL_MY_ORDER_DELETE, deleteParam);
            return accessor.execute(Settings.MALL_MY_ORDER_DELETE_URL, deleteParam, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult deleteOrderResult) {
            super.onPostExecute(deleteOrderResult);
            if (deleteOrderResult == null) {
                showToast("请检查网络");
            } else {
                if ("hapn.ok".equals(deleteOrderResult.getErr())) {
                    showToast("删除成功");
                    // The order no longer exists, so the page closes instead of reloading.
                    finish();
                } else {
                    showToast("请检查网络连接");
                }
            }
        }
    }
    // 支付宝支付
    private void getAliPay(String pay_params, BaseActivity mBaseActivity) {
        // The Alipay helper is created once and reused for repeated payment attempts on this page.
        if (ali == null) {
            ali = new PayAli();
        }
        ali.getalipay(pay_params, mBaseActivity, order_id);
    }

    //微信支付
    private void getWXPay(OrderSuccessWXPayResult.WaitDataEntity.Pay_params pay_params, BaseActivity mBaseActivity) {
        // Copies each server field into the wechat request. The timestamp is the only field
        // converted, from a number to a string.
        PayReq req = new PayReq();
        req.appId = pay_params.getAppid();
        req.partnerId = pay_params.getPartnerid();
        req.prepayId = pay_params.getPrepayid();
        req.packageValue = pay_params.getPackage();
        req.nonceStr = pay_params.getNoncestr();
        req.timeStamp = String.valueOf(pay_params.getTimestamp());
        req.sign = pay_params.getSign();
        if (payWX == null) {
            payWX = new PayWX();
        }
        // Hands the request and this order's key to the lazily created wechat helper.
        payWX.getwxpay(req, mBaseActivity, order_id);
    }

    //释放支付资源
    @Override
    protected void onDestroy() {
        // Releases what this page started so nothing acts on it after it is gone.
        super.onDestroy();
        if (waitPayTimer != null) {
            // Stops the countdown so its `onFinish` cannot start a reload on a destroyed page.
            waitPayTimer.cancel();
        }
        if (payWX != null) {
            payWX.stop();
        }
        if (ali != null) {
            ali.stop();
        }
    }

    //微信支付发起后回到页面时关闭页面
    @Override
    protected void onResume() {
        // Closes the page when it comes back after a wechat payment was requested. The disabled
        // pay button marks a request that did not fail, since every failure path re-enables it. On
        // first creation, `pay_mode` is still null, so nothing happens.
        super.onResume();
        if (pay_mode != null) {
            if (pay_mode.equals("wechat")) {
                if (!pay_wait_time.isClickable()) {    //当前不可点击
                    finish();//关闭当前activity
                }
            }
        }
    }


    /**
     * Loads the order detail behind a loading dialog and passes any non-null result to `initData`.
     */
    class OrderDetail extends AsyncTask<Void, Void, PayDetailResult2>{
        JSONAccessor accessor;
        public OrderDetail() {
            // The accessor is built in the constructor, which runs on the thread that creates the
            // task.
            accessor = new JSONAccessor(mBaseActivity, 2);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The cancel listener is attached and the loading dialog shown only when the dialog
            // exists and is not already showing.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog only closes it; the request keeps running and its
                        // result is still applied.
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                        }
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected PayDetailResult2 doInBackground(Void... params) {
            MyOrderParam param = new MyOrderParam(mBaseActivity);
            param.setOrderId(order_id);
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_DETAIL_PAY, param);
            // Signs the GET request for the detail endpoint before sending it with the order key.
            return accessor.execute(Settings.MALL_MY_ORDER_DETAIL_PAY_URL, param, PayDetailResult2.class);
        }

        @Override
        protected void onPostExecute(PayDetailResult2 payDetailResult2) {
            super.onPostExecute(payDetailResult2);
            // The loading dialog closes before the result is checked, whether the request
            // succeeded or not.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.cancel();
            }
            if (payDetailResult2 == null) {
                // A null result leaves all layouts unchanged and only shows a toast.
                showToast("网络错误");
            } else {
                initData(payDetailResult2);
            }
        }
    }
}

/*
 * Shows one order's details fetched from the server and, depending on its status, fills either a
 * paid-order layout or a wait-to-pay/cancelled layout from which the user can pay for or delete
 * the order. The order id from the intent drives every request: OrderDetailSuccess loads the
 * detail, initData renders it and keeps the response in data, and the pay button reads the
 * selected payment mode to start PayTask or WXPayTask, which fetch payment parameters and hand
 * them to PayAli or PayWX. While an order awaits payment, a CountDownTimer shows the time left and
 * reloads the detail when it runs out. Deleting goes through a confirmation dialog and DeleteTask,
 * which closes the screen on success. findViews must run before addListeners, since the listeners
 * are attached to views it looks up.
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
import android.util.Log;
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

/**
 * Each network call runs in an inner AsyncTask whose onPostExecute updates views on the main
 * thread, so the tasks read and write this activity's fields directly.
 */
public class OrderDetailSuccessActivity extends BaseActivity {


    /**
     * Id of the order on screen; it is sent with the detail request and both payment requests, and
     * passed on to the payment helpers.
     */
    private String order_id;
    /**
     * The detail load in flight, kept so doRequest can cancel it before starting another one.
     */
    private OrderDetailSuccess orderDetailSuccess;
    private RelativeLayout errView;
    private CommonTitlebar mCommonTitlebar;
    private LinearLayout mProductInfo;
    private TextView mOrderDetailStatus;
    private TextView mBusinessName;
    private TextView mUserName;
    private TextView mUserPhone;
    private TextView mOrderNum;
    private TextView mOrderData;
    private TextView mPayWay;
    private TextView mPayData;
    private TextView mNote;
    private TextView mServiceTelephone;
    private RelativeLayout orderDetailSuccessLayout;
    private RelativeLayout orderDetailPayLayout;
    private PaywayAdapter paywayAdapter;
    private UnscrollableListView mSelectPayWay;
    private TextView mStatusPay;
    private TextView hintPay;
    private TextView namePay;
    private TextView phoneNumberPay;
    private TextView leaveWordPay;
    private TextView orderNumPay;
    private TextView orderDataPay;
    private TextView payMoney;
    private LinearLayout payLinear;
    private LinearLayout waitPayWay;
    private LinearLayout needMoney;
    private TextView payDataText;
    /**
     * Payload of the last detail response that got past the err check; the service-phone and
     * delete click handlers read it later.
     */
    private PayDetailResult2.DataEntity data;
    /**
     * Payment modes of the current order, indexed by list position. The pay click handler turns a
     * checked position key into an entry here. It starts empty and is replaced when a pending
     * order lists modes.
     */
    private List<Pay_mode> pay_modesList = new ArrayList<Pay_mode>();
    private LinearLayout productInfoPay;
    private LinearLayout delete_ll;
    private TextView pay;
    private TextView order_store_name;
    private TextView shiFu;
    private RelativeLayout pay_success;
    private View blank_space3;
    /**
     * Set by the pay click handler when any payment mode is marked checked, and reset at the start
     * of each click.
     */
    private boolean checkedflsg = false;
    /**
     * Delete request in flight, cancelled before a new one starts.
     */
    private DeleteTask deleteOrderTask;
    private RelativeLayout wait_to_pay_rlayout;
    /**
     * Counts down the time left to pay; created in initData, and cancelled before it is replaced
     * and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void getIntentData() {
        // order_id is assigned only here, so the same order is reloaded for the whole life of the
        // activity.
        order_id = getIntent().getStringExtra("order_id");
        Log.e("order_id", order_id);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // This layout holds both the paid and the pending containers; initData makes one of them
        // VISIBLE according to the order status.
        setContentView(R.layout.order_detail_pay);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.order_detail_titlebar);
        errView = (RelativeLayout) findViewById(R.id.rl_include_order_detail);
        // initPay resolves the paid-order views and initWait the pending/cancelled views; each
        // searches only inside its own container.
        initPay();
        initWait();
    }

    private void initPay() {
        orderDetailSuccessLayout = (RelativeLayout) findViewById(R.id.order_detail_success_layout);
        mOrderDetailStatus = (TextView) orderDetailSuccessLayout.findViewById(R.id.order_detail_status);
        mBusinessName = (TextView) orderDetailSuccessLayout.findViewById(R.id.Business_name);
        pay = (TextView) orderDetailSuccessLayout.findViewById(R.id.pay);
        pay_success = (RelativeLayout) orderDetailSuccessLayout.findViewById(R.id.pay_success);
        mUserName = (TextView) orderDetailSuccessLayout.findViewById(R.id.user_name);
        mUserPhone = (TextView) orderDetailSuccessLayout.findViewById(R.id.user_phone);
        mOrderNum = (TextView) orderDetailSuccessLayout.findViewById(R.id.order_num);
        mOrderData = (TextView) orderDetailSuccessLayout.findViewById(R.id.order_data);
        mPayWay = (TextView) orderDetailSuccessLayout.findViewById(R.id.pay_way);
        mPayData = (TextView) orderDetailSuccessLayout.findViewById(R.id.pay_data);
        mNote = (TextView) orderDetailSuccessLayout.findViewById(R.id.note);
        mServiceTelephone = (TextView) orderDetailSuccessLayout.findViewById(R.id.service_telephone);
        // The underline and blue colour make the service number look like a link; its click
        // handler in addListeners dials it.
        mServiceTelephone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mServiceTelephone.setTextColor(Color.BLUE);
        mProductInfo = (LinearLayout) orderDetailSuccessLayout.findViewById(R.id.product_info);
    }

    private void initWait() {
        orderDetailPayLayout = (RelativeLayout) findViewById(R.id.order_detail_pay_layout);
        mStatusPay = (TextView) orderDetailPayLayout.findViewById(R.id.order_detail_status_pay);
        hintPay = (TextView) orderDetailPayLayout.findViewById(R.id.hint);
        namePay = (TextView) orderDetailPayLayout.findViewById(R.id.name_pay);
        phoneNumberPay = (TextView) orderDetailPayLayout.findViewById(R.id.phone_number_pay);
        leaveWordPay = (TextView) orderDetailPayLayout.findViewById(R.id.leave_word);
        orderNumPay = (TextView) orderDetailPayLayout.findViewById(R.id.order_num_pay);
        orderDataPay = (TextView) orderDetailPayLayout.findViewById(R.id.order_data_pay);
        payMoney = (TextView) orderDetailPayLayout.findViewById(R.id.pay_money);
        //填充商品信息的layout
        productInfoPay = (LinearLayout) orderDetailPayLayout.findViewById(R.id.order_detail_productinfo_fa);
        order_store_name = (TextView) orderDetailPayLayout.findViewById(R.id.order_store_name);
        waitPayWay = (LinearLayout) orderDetailPayLayout.findViewById(R.id.pay_way_pay);
        shiFu = (TextView) orderDetailPayLayout.findViewById(R.id.shi_fu);
        needMoney = (LinearLayout) orderDetailPayLayout.findViewById(R.id.need_money);
        mSelectPayWay = (UnscrollableListView) orderDetailPayLayout.findViewById(R.id.pay_way_list);
        payLinear = (LinearLayout) orderDetailPayLayout.findViewById(R.id.pay_ll);
        payDataText = (TextView) orderDetailPayLayout.findViewById(R.id.pay_data_text);
        delete_ll = (LinearLayout) orderDetailPayLayout.findViewById(R.id.delete_ll);
        blank_space3 = orderDetailPayLayout.findViewById(R.id.blank_space3);
        wait_to_pay_rlayout = (RelativeLayout) orderDetailPayLayout.findViewById(R.id.wait_to_pay_rlayout);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void addListeners() {
        // Finds which payment mode is checked in the static PaywayAdapter.states map, whose keys
        // are list positions as strings, then starts the matching payment request. Example: states
        // {"0": false, "1": true} selects pay_modesList.get(1); if that mode's pay id is 2, a
        // WXPayTask runs.
        payLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Boolean> paychecked = PaywayAdapter.states;
                Log.e("KLR", paychecked.toString());
                Pay_mode p = null;
                checkedflsg = false;
                // If more than one entry is true, the last match the loop visits wins, because p
                // is overwritten on each match.
                for (String key : paychecked.keySet()) {
                    if (paychecked.get(key)) {
                        checkedflsg = true;
                        p = pay_modesList.get(Integer.parseInt(key));
                        Log.e("p", p.toString());

                    }
                }
                // Pay id 1 goes to PayTask and 2 to WXPayTask; any other id starts nothing and
                // shows no message.
                if (checkedflsg) {
                    Log.e("pay_id", p.getPay_id() + "");
                    String pay_id = p.getPay_id() + "";
                    if (p.getPay_id() == 1) {
                        PayTask payTask = new PayTask(pay_id, order_id);
                        payTask.execute();
                    }
                    if (p.getPay_id() == 2) {
                        WXPayTask wxPayTask = new WXPayTask(pay_id, order_id);
                        wxPayTask.execute();
                    }
                } else {
                    // Reached when no entry is true or the map is empty; no request is sent.
                    showToast("请选择付款方式");
                }
            }
        });
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mServiceTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly, which the platform allows only with the
                // CALL_PHONE permission. The number comes from the last loaded detail in data.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getInfo().getService_tel()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestOnCreate() {
        // The detail is loaded as the screen is created; doRequest runs again when the payment
        // countdown ends.
        doRequest();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from calling doRequest after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void doRequest() {
        // Without a network, the error view is shown and no request is made.
        if (mBaseActivity.isNetworkAvailable()) {
            // A cancelled AsyncTask reports to onCancelled instead of onPostExecute, so only the
            // newest load reaches initData.
            if (orderDetailSuccess != null) {
                orderDetailSuccess.cancel(true);
            }
            orderDetailSuccess = new OrderDetailSuccess();
            orderDetailSuccess.execute();
        } else {
            mBaseActivity.showNetErr();
            errView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the response in order: null result, err other than "hapn.ok", null data, null info.
     * Each failure shows a toast and leaves the views as they were. A valid info is rendered by
     * order_status: "pay_all_finish" fills the paid layout, "pay_wait", "sys_cancel" and
     * "user_cancel" fill the pending layout, and any other status only shows a toast.
     */
    private void initData(PayDetailResult2 result) {
        if (result == null) {
            showToast("网络错误");
            //数据错误
        } else if (!result.getErr().equals("hapn.ok")) {
            showToast("数据错误");
        } else {
            //数据没有错误
            data = result.getData();
            if (data == null) {
                showToast("没有数据");
                //数据没有info
            } else if (data.getInfo() == null) {
                showToast("没有info");
            } else if (data.getInfo() != null) {
                //数据有info
                if ("pay_all_finish".equals(data.getInfo().getOrder_status())) {
                    //支付成功
                    orderDetailSuccessLayout.setVisibility(View.VISIBLE);
                    // Each optional field follows the same rule: shown with its text when
                    // non-null, hidden with GONE when null.
                    if (data.getInfo().getOrder_desc() != null) {
                        mOrderDetailStatus.setVisibility(View.VISIBLE);
                        mOrderDetailStatus.setText(data.getInfo().getOrder_desc());
                    } else {
                        mOrderDetailStatus.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getStore_name() != null) {
                        mBusinessName.setVisibility(View.VISIBLE);
                        mBusinessName.setText(data.getInfo().getStore_name());
                    } else {
                        mBusinessName.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getName() != null) {
                        mUserName.setVisibility(View.VISIBLE);
                        mUserName.setText(data.getInfo().getName());
                    } else {
                        mUserName.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getPhone() != null) {
                        mUserPhone.setVisibility(View.VISIBLE);
                        mUserPhone.setText(data.getInfo().getPhone());
                    } else {
                        mUserPhone.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getOrder_id() != null) {
                        mOrderNum.setVisibility(View.VISIBLE);
                        mOrderNum.setText(data.getInfo().getOrder_id());
                    } else {
                        mOrderNum.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getCreate_time() != null) {
                        mOrderData.setVisibility(View.VISIBLE);
                        mOrderData.setText(data.getInfo().getCreate_time());
                    } else {
                        mOrderData.setVisibility(View.GONE);
                    }
                    // pay_id arrives as a string: "1" shows 支付宝, "2" shows 微信, and any other value
                    // or null hides the row.
                    if (data.getInfo().getPay_id() != null) {
                        if ("1".equals(data.getInfo().getPay_id())) {
                            mPayWay.setText("支付宝");
                        } else if ("2".equals(data.getInfo().getPay_id())) {
                            mPayWay.setText("微信");
                        } else {
                            mPayWay.setVisibility(View.GONE);
                        }
                    } else {
                        mPayWay.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getPay_success_time() != null) {
                        mPayData.setVisibility(View.VISIBLE);
                        mPayData.setText(data.getInfo().getPay_success_time());
                    } else {
                        mPayData.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getRemark() != null) {
                        mNote.setVisibility(View.VISIBLE);
                        mNote.setText(data.getInfo().getRemark());
                    } else {
                        mNote.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getService_tel() != null) {
                        mServiceTelephone.setVisibility(View.VISIBLE);
                        mServiceTelephone.setText(data.getInfo().getService_tel());
                    } else {
                        mServiceTelephone.setVisibility(View.GONE);
                    }
                    mServiceTelephone.setText(data.getInfo().getService_tel());
                    // One product_item row is inflated per product and appended to mProductInfo,
                    // showing image, name and quantity; the quantity gets an x prefix, so 3
                    // becomes x3.
                    if (data.getInfo().getProducts() != null) {
                        for (int n = 0; n < data.getInfo().getProducts().size(); n++) {
                            View view = View.inflate(mBaseActivity, R.layout.product_item, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.order_detail_image);
                            TextView name = (TextView) view.findViewById(R.id.order_detail_name);
                            TextView number = (TextView) view.findViewById(R.id.order_detail_num);
                            TextView productPrice = (TextView) view.findViewById(R.id.product_price);
                            TextView hasPay = (TextView) view.findViewById(R.id.has_pay);
                            TextView needPay = (TextView) view.findViewById(R.id.need_pay);
                            if (data.getInfo().getProducts().get(n).getProduct_img_id() != null) {
                                imageView.setVisibility(View.VISIBLE);
                                loadImage(data.getInfo().getProducts().get(n).getProduct_img_id(), imageView, 640, 380, 2);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                            if (data.getInfo().getProducts().get(n).getProduct_name() != null) {
                                name.setVisibility(View.VISIBLE);
                                name.setText(data.getInfo().getProducts().get(n).getProduct_name());
                            } else {
                                name.setVisibility(View.GONE);
                            }
                            if (data.getInfo().getProducts().get(n).getProduct_number() != null) {
                                number.setVisibility(View.VISIBLE);
                                number.setText("x" + data.getInfo().getProducts().get(n).getProduct_number());
                            } else {
                                number.setVisibility(View.GONE);
                            }
                            mProductInfo.addView(view);
                        }
                    }
                } else if ("pay_wait".equals(data.getInfo().getOrder_status()) || "sys_cancel".equals(data.getInfo().getOrder_status()) || "user_cancel".equals(data.getInfo().getOrder_status())) {
                    //待支付或已取消界面
                    orderDetailPayLayout.setVisibility(View.VISIBLE);
                    // Defaults for a cancelled or expired order: delete is visible and every
                    // payment control is hidden. The pay_wait block below reverses these only when
                    // time remains.
                    delete_ll.setVisibility(View.VISIBLE);
                    blank_space3.setVisibility(View.GONE);
                    payLinear.setVisibility(View.GONE);
                    waitPayWay.setVisibility(View.GONE);
                    shiFu.setVisibility(View.GONE);
                    wait_to_pay_rlayout.setVisibility(View.GONE);
                    if (data.getInfo().getOrder_desc() != null) {
                        mStatusPay.setVisibility(View.VISIBLE);
                        mStatusPay.setText(data.getInfo().getOrder_desc());
                    } else {
                        mStatusPay.setVisibility(View.GONE);
                    }
                    // user_cancel sets the hint to 用户取消; any other status that reaches this branch
                    // hides the hint.
                    if ("user_cancel".equals(data.getInfo().getOrder_status())) {
                        hintPay.setText("用户取消");
                    } else if ("activity_order_init".equals(data.getInfo().getOrder_status())) {
                        hintPay.setText("超时自动取消");
                    } else {
                        hintPay.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getStore_name() != null) {
                        order_store_name.setVisibility(View.VISIBLE);
                        order_store_name.setText(data.getInfo().getStore_name());
                    } else {
                        order_store_name.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getName() != null) {
                        namePay.setVisibility(View.VISIBLE);
                        namePay.setText(data.getInfo().getName());
                    } else {
                        namePay.setVisibility(View.GONE);
                    }
                    if (data.getInfo().getPhone() != null) {
                        phoneNumberPay.setVisibility(View.VISIBLE);
                        phoneNumberPay.setText(data.getInfo().getPhone());
                    } else {
                        phoneNumberPay.setVisibility(View.GONE);
                    }
                    Log.e("remark", String.valueOf(data.getInfo().getRemark()));
                    if (data.getInfo().getRemark() != null) {
                        leaveWordPay.setVisibility(View.VISIBLE);
                        leaveWordPay.setText("留言备注：" + data.getInfo().getRemark());
                    } else {
                        leaveWordPay.setVisibility(View.GONE);
                    }
                    // setXianShi applies the same show-if-non-null rule in one call.
                    setXianShi(orderNumPay, data.getInfo().getOrder_id());
                    if (data.getInfo().getCreate_time() != null) {
                        orderDataPay.setVisibility(View.VISIBLE);
                        orderDataPay.setText(data.getInfo().getCreate_time());
                    } else {
                        orderDataPay.setVisibility(View.GONE);
                    }
                    // Payment is offered only when the status is pay_wait and remain is neither
                    // "0" nor empty. Example: pay_wait with remain "0" is shown like a cancelled
                    // order, with delete and no pay button.
                    if ("pay_wait".equals(data.getInfo().getOrder_status()) && (!"0".equals(data.getInfo().getRemain())) && (!"".equals(data.getInfo().getRemain()))) {
                        payLinear.setVisibility(View.VISIBLE);
                        setXianShi(payMoney, data.getInfo().getShould_price());
                        wait_to_pay_rlayout.setVisibility(View.VISIBLE);
                        hintPay.setVisibility(View.VISIBLE);
                        try {
                            // remain is treated as seconds: "900" gives a 900000 ms timer that
                            // ticks every 1000 ms, rewriting both the pay time text and the hint
                            // on each tick.
                            Long dif = Long.parseLong(data.getInfo().getRemain());
                            // Any earlier timer is cancelled, so a reload never leaves two
                            // countdowns writing to the same views.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = new CountDownTimer(dif * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    payDataText.setText("付款：" + CommonUtils.showTime6(millisUntilFinished));
                                    hintPay.setText("请在" + CommonUtils.showTime6(millisUntilFinished) + "内完成支付，超时后订单自动关闭");
                                }

                                @Override
                                public void onFinish() {
                                    // When time runs out, the detail is reloaded and re-rendered
                                    // from whatever status the server then returns.
                                    doRequest();
                                }
                            };
                            countDownTimer.start();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        needMoney.setVisibility(View.VISIBLE);
                        blank_space3.setVisibility(View.VISIBLE);
                        delete_ll.setVisibility(View.GONE);
                        Log.e("modes", String.valueOf(data.getInfo().getPay_modes()));
                        // Each load builds a new adapter over the received modes with a fresh
                        // empty map. If the response lists no modes, the section stays hidden and
                        // pay_modesList keeps its previous contents.
                        if (data.getInfo().getPay_modes() != null) {
                            waitPayWay.setVisibility(View.VISIBLE);
                            pay_modesList = data.getInfo().getPay_modes();
                            paywayAdapter = new PaywayAdapter(mBaseActivity, pay_modesList, new HashMap<String, Boolean>());
                            mSelectPayWay.setAdapter(paywayAdapter);
                            paywayAdapter.notifyDataSetChanged();
                        }
                    }
                    // Attached on every pending render; it reads the order id from data at click
                    // time, so it always uses the latest loaded response.
                    delete_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String orderId = data.getInfo().getOrder_id();
                            dialog(orderId);
                        }
                    });
                    // Cleared first because this branch runs again after the countdown reloads,
                    // and the rows would otherwise pile up.
                    productInfoPay.removeAllViews();
                    if (data.getInfo().getProducts() != null) {
                        for (int n = 0; n < data.getInfo().getProducts().size(); n++) {
                            View view = View.inflate(mBaseActivity, R.layout.product_item, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.order_detail_image);
                            TextView name = (TextView) view.findViewById(R.id.order_detail_name);
                            TextView number = (TextView) view.findViewById(R.id.order_detail_num);
                            TextView productPrice = (TextView) view.findViewById(R.id.product_price);
                            TextView hasPay = (TextView) view.findViewById(R.id.has_pay);
                            TextView needPay = (TextView) view.findViewById(R.id.need_pay);
                            // INVISIBLE keeps the space of the paid and unpaid amount views,
                            // unlike GONE.
                            hasPay.setVisibility(View.INVISIBLE);
                            needPay.setVisibility(View.INVISIBLE);
                            if (data.getInfo().getProducts().get(n).getProduct_img_id() != null) {
                                imageView.setVisibility(View.VISIBLE);
                                loadImage(data.getInfo().getProducts().get(n).getProduct_img_id(), imageView, 640, 380, 2);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                            setXianShi(name, data.getInfo().getProducts().get(n).getProduct_name());
                            // The quantity is shown with an x prefix, so 2 becomes x2.
                            setXianShi(number, "x" + data.getInfo().getProducts().get(n).getProduct_number());
                            productInfoPay.addView(view);
                        }
                    }
                } else {
                    //其他订单状态
                    showToast("超出订单范围");
                }
            }
        }
    }

    /**
     * Shows s in textView when it is non-null and hides the view with GONE otherwise; an empty
     * string still counts as present.
     */
    private void setXianShi(TextView textView, String s) {
        if (s != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(s);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation before deleting orderId. setCancelable(false) means back or an outside
     * touch cannot close the dialog, so one of its two buttons must be chosen: 取消 only dismisses
     * it, and 确认 starts deleteOrder.
     */
    private void dialog(final String orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("您确定要删除订单吗？");
        builder.setMessage("确定后订单将被删除。");
        builder.setCancelable(false);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                deleteOrder(orderId);
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteOrder(String deleteOrderId) {
        // Only one delete request runs at a time; a new one cancels the previous one.
        if (deleteOrderTask != null) {
            deleteOrderTask.cancel(true);
        }
        deleteOrderTask = new DeleteTask(deleteOrderId);
        deleteOrderTask.execute();
    }

    /**
     * Posts a delete request for one order and closes the screen when the server answers
     * "hapn.ok".
     */
    class DeleteTask extends AsyncTask<MyOrderParam, Void, BaseResult> {
        private String deleteOrderId;

        public DeleteTask(String deleteOrderId) {
            this.deleteOrderId = deleteOrderId;
        }

        @Override
        protected BaseResult doInBackground(MyOrderParam... myOrderParams) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
            MyOrderParam deleteParam = new MyOrderParam(mBaseActivity);
            deleteParam.setOrderId(deleteOrderId);
            // The request is signed for POST and the delete endpoint before it is sent; the detail
            // and payment requests are signed the same way with GET.
            RequestUtil.setAppUsign("POST", Settings.MALL_MY_ORDER_DELETE, deleteParam);
            return accessor.execute(Settings.MALL_MY_ORDER_DELETE_URL, deleteParam, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult baseResult) {
            super.onPostExecute(baseResult);
            // Any other outcome, whether a null result or an error code from the server, shows the
            // same network-check toast and keeps the screen open.
            if (baseResult != null && "hapn.ok".equals(baseResult.getErr())) {
                showToast("删除成功");
                finish();
            } else {
                showToast("请检查网络连接");
            }
        }
    }

    /**
     * Copies the server's payment parameters field by field into the SDK's PayReq and hands it to
     * PayWX with the activity's order id. timeStamp is a string field, so the timestamp goes
     * through String.valueOf.
     */
    private void huoQuWx(OrderSuccessWXPayResult.WaitDataEntity.Pay_params pay_params, BaseActivity mBaseActivity) {
        PayReq req = new PayReq();
        req.appId = pay_params.getAppid();
        req.partnerId = pay_params.getPartnerid();
        req.prepayId = pay_params.getPrepayid();
        req.packageValue = pay_params.getPackage();
        req.nonceStr = pay_params.getNoncestr();
        req.timeStamp = String.valueOf(pay_params.getTimestamp());
        req.sign = pay_params.getSign();
        PayWX payWX = new PayWX();
        payWX.getwxpay(req, mBaseActivity,order_id);
    }

    /**
     * Passes the parameter string from the server unchanged to PayAli, together with the
     * activity's order id.
     */
    private void huoQu(String params, BaseActivity mBaseActivity) {
        PayAli ali = new PayAli();
        ali.getalipay(params, mBaseActivity,order_id);
    }

    /**
     * Requests payment parameters for pay id 1 and, on a "hapn.ok" reply that carries parameters,
     * starts the payment through huoQu.
     */
    class PayTask extends AsyncTask<MyOrderParam, Void, WaitPayResult> {
        private String pay_id;
        /**
         * Shadows the activity's order_id; both hold the same value because the pay click handler
         * passes the activity field in.
         */
        private String order_id;

        public PayTask(String pay_id, String order_id) {
            this.pay_id = pay_id;
            this.order_id = order_id;
        }

        @Override
        protected WaitPayResult doInBackground(MyOrderParam... myOrderParams) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
            MyOrderParam payParam = new MyOrderParam(mBaseActivity);
            payParam.setPay_id(pay_id);
            payParam.setOrderId(order_id);
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_GET_PAY, payParam);
            // WXPayTask calls this same endpoint; only the result class used to parse the reply
            // differs.
            return accessor.execute(Settings.MALL_MY_ORDER_GET_PAY_URL, payParam, WaitPayResult.class);
        }

        @Override
        protected void onPostExecute(WaitPayResult waitPayResult) {
            super.onPostExecute(waitPayResult);
            // A null or error result shows a toast and no payment starts.
            if (waitPayResult == null) {
                showToast("网络出错");
            } else {
                if (!"hapn.ok".equals(waitPayResult.getErr())) {
                    showToast("请求失败");
                } else {
                    if (waitPayResult.getData().getPay_params() != null) {
                        huoQu(waitPayResult.getData().getPay_params(), mBaseActivity);
                    } else {
                        showToast("参数为空");
                    }
                }

            }
        }
    }

    /**
     * Sends the same request as PayTask, but the reply is parsed into structured parameters from
     * which huoQuWx builds a PayReq.
     */
    class WXPayTask extends AsyncTask<MyOrderParam, Void, OrderSuccessWXPayResult> {
        private String pay_id_wx;
        private String order_id_wx;

        public WXPayTask(String pay_id, String order_id) {
            this.pay_id_wx = pay_id;
            this.order_id_wx = order_id;
        }

        @Override
        protected OrderSuccessWXPayResult doInBackground(MyOrderParam... myOrderParams) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
            MyOrderParam payWXParam = new MyOrderParam(mBaseActivity);
            payWXParam.setPay_id(pay_id_wx);
            payWXParam.setOrderId(order_id_wx);
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_GET_PAY, payWXParam);
            return accessor.execute(Settings.MALL_MY_ORDER_GET_PAY_URL, payWXParam, OrderSuccessWXPayResult.class);
        }

        @Override
        protected void onPostExecute(OrderSuccessWXPayResult orderSuccessWXPayResult) {
            super.onPostExecute(orderSuccessWXPayResult);
            if (orderSuccessWXPayResult == null) {
                showToast("网络出错");
            } else {
                if (!"hapn.ok".equals(orderSuccessWXPayResult.getErr())) {
                    showToast("请求失败");
                } else {
                    // An ok reply without parameters shows 参数为空 instead of starting a payment.
                    if (orderSuccessWXPayResult.getData().getPay_params() != null) {
                        huoQuWx(orderSuccessWXPayResult.getData().getPay_params(), mBaseActivity);
                    } else {
                        showToast("参数为空");
                    }
                }

            }
        }
    }

    /**
     * Loads the detail for order_id in the background and renders it through initData on the main
     * thread.
     */
    class OrderDetailSuccess extends AsyncTask<Void, Void, PayDetailResult2> {
        /**
         * The accessor is created when the task is constructed, before execute, not on the
         * background thread.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected PayDetailResult2 doInBackground(Void... params) {
            MyOrderParam param = new MyOrderParam(mBaseActivity);
            param.setOrderId(order_id);
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_DETAIL_PAY, param);
            return accessor.execute(Settings.MALL_MY_ORDER_DETAIL_PAY_URL, param, PayDetailResult2.class);
        }

        @Override
        protected void onPostExecute(PayDetailResult2 result) {
            super.onPostExecute(result);
            // Every result, including null, goes to initData, which reports the failures itself.
            initData(result);
        }
    }
}

/*
 * Shows an order's cashback screen, either as a form for choosing and submitting a cashback method
 * or as a read-only view of the method already chosen. The return type read in getIntentData
 * decides which of three panels findViews makes visible and which loading task requestOnCreate
 * starts. Three selectable TextViews act as an exclusive choice of Alipay, bank card or cash. The
 * confirm button checks the fields for the chosen option and starts ComfirmTask, which passes them
 * through RequestUtil.getAppUsign with "POST" before sending. The loading tasks fill the visible
 * panel from the server reply.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.ComfirmResult;
import com.obnolin.jhgl.result.ReturnMoneyResult;
import com.obnolin.jhgl.result.ReturnMoneyResult2;
import com.obnolin.jhgl.utils.IDcardUtils;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LoginDialog;

import java.util.HashMap;

/**
 * 查看返现
 */
public class ReturnMoneyActivity extends BaseActivity {

    private CommonTitlebar mCommonTitlebar;
    private TextView mWorkTv, mAddressTv, mPhoneTv;
    private EditText mAccountEt, mNameEt, et_pass;
    private TextView mZhiFuBaoTv, mCashTv;
    private Button mComfirmBtn;
    private String reserveId;
    /**
     * Order id from the intent; ComfirmTask and ReturnMoneyTask2 send it as order_id.
     */
    private String orderId;

    /**
     * Return type string from the intent: "0" shows the choice form, "1" the Alipay details, "3"
     * the bank card details, and any other value the on-site cash panel. It must be non-null,
     * because findViews and requestOnCreate call equals on it.
     */
    private String return_type;
    private LinearLayout return_money_zero;
    private LinearLayout return_money_one;
    private LinearLayout return_money_two;
    private TextView tv_message;
    /**
     * Read-only fields in panel one; ReturnMoneyTask2 fills them with the Alipay or bank card name
     * and account.
     */
    private TextView et_name2;
    private TextView et_account2;
    /**
     * Panel two fields, filled with the pickup address, phone and remark for on-site cash.
     */
    private TextView et_name3;
    private TextView et_account3;
    private TextView et_time3;

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        reserveId = intent.getStringExtra("EXTRA_RESERVE_ID");
        orderId = intent.getStringExtra("EXTRA_ORDER_ID");
        return_type = intent.getStringExtra("EXTRA_RETURN_TYPE");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.return_money_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mCommonTitlebar.withoutPic();

        mZhiFuBaoTv = (TextView) findViewById(R.id.tv_zhifubao);

        return_money_zero = (LinearLayout) findViewById(R.id.return_money_zero);
        return_money_one = (LinearLayout) findViewById(R.id.return_money_one);
        return_money_two = (LinearLayout) findViewById(R.id.return_money_two);

        tv_message = (TextView) findViewById(R.id.tv_message);
        et_name2 = (TextView) findViewById(R.id.et_name2);
        et_account2 = (TextView) findViewById(R.id.et_account2);

        et_name3 = (TextView) findViewById(R.id.et_name3);
        et_account3 = (TextView) findViewById(R.id.et_account3);
        et_time3 = (TextView) findViewById(R.id.et_time3);

        // Only type "0" keeps the Alipay option visible; every other type hides it and shows a
        // read-only panel with a status message. Example: "3" shows panel one with the bank card
        // message, while "2" falls to the last branch and shows panel two.
        if (return_type.equals("0")) {
            return_money_zero.setVisibility(View.VISIBLE);
        } else {
            mZhiFuBaoTv.setVisibility(View.GONE);
            if (return_type.equals("1")) {
                return_money_one.setVisibility(View.VISIBLE);
                tv_message.setText("您已申请通过支付宝账号返现,5-10个工作日到账,请耐心等待:");
            } else if (return_type.equals("3")) {
                return_money_one.setVisibility(View.VISIBLE);
                tv_message.setText("您已申请通过银行卡返现,5-10个工作日到账,请耐心等待:");
            } else {
                return_money_two.setVisibility(View.VISIBLE);
                tv_message.setText("您已申请到现场领取返现现金,联系方式如下:");
            }
        }

        mCashTv = (TextView) findViewById(R.id.tv_cash);
        mNameEt = (EditText) findViewById(R.id.et_name);
        mAccountEt = (EditText) findViewById(R.id.et_account);
        mAddressTv = (TextView) findViewById(R.id.tv_address);
        mPhoneTv = (TextView) findViewById(R.id.tv_phone);
        mWorkTv = (TextView) findViewById(R.id.tv_work);
        mComfirmBtn = (Button) findViewById(R.id.btn_cmfirm);
        et_pass = (EditText) findViewById(R.id.et_pass);
        // These three fields are declared at the end of the class but must be bound here, because
        // addListeners dereferences tv_bankcard.
        tv_bankcard = (TextView) findViewById(R.id.tv_bankcard);
        et_card_id = (EditText) findViewById(R.id.et_card_id);
        et_card_name = (EditText) findViewById(R.id.et_card_name);
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The three option views work as one radio group: each click selects its own view and
        // clears the other two, so exactly one stays selected after any click.
        mZhiFuBaoTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mZhiFuBaoTv.setSelected(true);
                mCashTv.setSelected(false);
                tv_bankcard.setSelected(false);

            }

        });

        tv_bankcard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_bankcard.setSelected(true);
                mZhiFuBaoTv.setSelected(false);
                mCashTv.setSelected(false);
            }
        });

        mCashTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCashTv.setSelected(true);
                mZhiFuBaoTv.setSelected(false);
                tv_bankcard.setSelected(false);
                // The Alipay name and account are cleared because ComfirmTask sends any non-empty
                // Alipay fields whatever method is chosen.
                if (mCashTv.isSelected()) {
                    mNameEt.setText("");
                    mAccountEt.setText("");
                }
            }
        });

        mComfirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the selected option's checks apply, and each failure shows a toast and
                // returns without sending anything.
                if (!mZhiFuBaoTv.isSelected()
                        && !mCashTv.isSelected()
                        && !tv_bankcard.isSelected()) {
                    showToast("请选择返现类型！");
                    return;
                } else {

                    if (mZhiFuBaoTv.isSelected()) {
                        if ("".equals(mNameEt.getText().toString().trim())
                                || "".equals(mAccountEt.getText().toString()
                                        .trim())) {
                            showToast("请填写完整信息！");
                            return;
                        }

                    }
                    if (tv_bankcard.isSelected()) {
                        if ("".equals(et_card_id.getText().toString().trim())
                                || "".equals(et_card_name.getText().toString()
                                        .trim())) {
                            showToast("请填写完整信息！");
                            return;
                        }

                        // The trimmed card number must be exactly 19 digits, so a 16-digit number
                        // or one with inner spaces is rejected.
                        if (!et_card_id.getText().toString().trim()
                                .matches("^\\d{19}$")) {
                            showToast("必须使用19位数字的银行借记卡！");
                            return;
                        }
                    }
                    if (mCashTv.isSelected()) {
                        if ("".equals(et_pass.getText().toString().trim())) {
                            showToast("请填写身份证！");
                            return;

                        } else {

                            // IDCardValidate returns an empty string when the number is valid
                            if (!IDcardUtils
                                    .IDCardValidate(
                                            et_pass.getText().toString().trim())
                                    .equals("")) {
                                // IDCardValidate is called a second time to get the message to
                                // show.
                                showToast(IDcardUtils.IDCardValidate(et_pass
                                        .getText().toString().trim()));
                                return;
                            }

                        }

                    }

                    // The form values are read again inside doInBackground, not captured here.
                    new ComfirmTask(mBaseActivity, 1)
                            .execute();

                }

            }
        });
    }

    @Override
    protected void initViews() {
        // Alipay starts selected, so the choice begins with exactly one option set; for types
        // other than "0" the option is hidden but stays selected.
        mZhiFuBaoTv.setSelected(true);
    }

    @Override
    protected void requestOnCreate() {
        // Type "0" loads the pickup details for the choice form; every other type loads the
        // submitted cashback info with ReturnMoneyTask2.
        if (return_type.equals("0")) {
            new ReturnMoneyTask(mBaseActivity, 2).execute();
        } else {
            // 返现为银行卡
            if (return_type.equals("3")) {

                new ReturnMoneyTask2(mBaseActivity, 2).execute();

            } else {
                new ReturnMoneyTask2(mBaseActivity, 2).execute();

            }

        }

    }

    /**
     * Submits the chosen cashback method and its details for orderId and, on an "ok" status, shows
     * a confirmation dialog that leads to MyOrderActivity3.
     */
    private class ComfirmTask extends ObSimpleTask<ComfirmResult> {

        public ComfirmTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared loading dialog is shown only when it exists and is not already up.
            // Cancelling it stops this task, and onPostFirst dismisses it.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                stop();
                            }
                        });
                mLoadingDialog.show();
            }
        }

        @Override
        protected ComfirmResult doInBackground(Void... params) {

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("order_id", orderId);

            // back_type follows the selected option, checked in the order Alipay, bank, cash;
            // id_card is added only for cash.
            if (mZhiFuBaoTv.isSelected()) {
                map.put("back_type", "alipay");
            } else if (tv_bankcard.isSelected()) {
                map.put("back_type", "bank");
            } else if (mCashTv.isSelected()) {

                map.put("back_type", "cash");
                if (!"".equals(et_pass.getText().toString().trim())) {
                    map.put("id_card", et_pass.getText().toString().trim());
                }
            }

            // Optional fields are added only when non-empty and regardless of back_type, so a bank
            // request also carries any Alipay text left in the form.
            if (!"".equals(mAccountEt.getText().toString().trim())) {
                map.put("alipay_id", mAccountEt.getText().toString().trim());
            }
            if (!"".equals(mNameEt.getText().toString().trim())) {
                map.put("alipay_name", mNameEt.getText().toString().trim());
            }
            if (!"".equals(et_card_id.getText().toString().trim())) {
                map.put("bank_card_id", et_card_id.getText().toString().trim());
            }
            if (!"".equals(et_card_name.getText().toString().trim())) {
                map.put("bank_card_name", et_card_name.getText().toString()
                        .trim());
            }

            // The map is passed to getAppUsign with "POST" and the back-info key, and the map it
            // returns is what gets sent.
            HashMap<String, Object> signParams = RequestUtil.getAppUsign(
                    "POST", Settings.GET_MY_ORDER_BACK_INFO, map, mBaseActivity);

            return mAccessor.execute(Settings.GET_MY_ORDER_BACK_INFO_URL,
                    signParams, ComfirmResult.class);
        }

        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(final ComfirmResult result) {
            // The server message is toasted whatever the status; only status "ok" opens the
            // dialog.
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                if ("ok".equals(result.getData().getStatus())) {
                    LoginDialog loginDialog = new LoginDialog(
                            ReturnMoneyActivity.this,
                            R.style.dim_dialog,
                            "提交成功,等待审核",
                            "(1-5个工作日内审核完成)");
                    loginDialog.setWindowParams();
                    // The dialog is used as a one-button notice: its sure button is relabelled and
                    // cancel is hidden. Tapping the button opens MyOrderActivity3 and finishes
                    // this screen.
                    Button bt = (Button) loginDialog
                            .findViewById(R.id.btn_sure);
                    bt.setText("好的，我知道了");
                    bt.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mBaseActivity,
                                    MyOrderActivity3.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    loginDialog.findViewById(R.id.btn_cancel).setVisibility(
                            View.GONE);

                    loginDialog.show();

                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }

    }

    /**
     * Loads the cashback details already submitted for orderId and fills panel one or two
     * according to return_type.
     */
    private class ReturnMoneyTask2 extends
            ObSimpleTask<ReturnMoneyResult2> {

        public ReturnMoneyTask2(Context context, int method) {
            super(context, method);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                stop();
                            }
                        });
                mLoadingDialog.show();
            }
        }

        @Override
        protected ReturnMoneyResult2 doInBackground(Void... params) {

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("order_id", orderId);

            RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_BANK_INFO, map,
                    mBaseActivity);

            return mAccessor.execute(Settings.GET_MY_ORDER_BANK_INFO_URL,
                    map, ReturnMoneyResult2.class);
        }

        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(ReturnMoneyResult2 result) {
            if (result.getData() != null) {

                // Type "1" shows the Alipay name and id, and "3" shows the bank card name and id
                // and relabels the account caption. Any other type shows the pickup address, phone
                // and remark.
                if (return_type.equals("1")) {
                    et_name2.setText(result.getData().getInfo()
                            .getAlipay_name());
                    et_account2
                            .setText(result.getData().getInfo().getAlipay_id());
                } else if (return_type.equals("3")) {
                    et_name2.setText(result.getData().getInfo()
                            .getBank_card_name());
                    et_account2
                            .setText(result.getData().getInfo().getBank_card_id());
                    TextView zfborbank = (TextView) findViewById(R.id.zfborbank);
                    zfborbank.setText("银行卡账号：");

                } else {
                    et_name3.setText(result.getData().getInfo().getAddress()
                            .getAddress());
                    et_account3.setText(result.getData().getInfo().getAddress()
                            .getTel());
                    et_time3.setText(result.getData().getInfo().getAddress()
                            .getRemark());
                }

            }
        }

        @Override
        protected void networkUnavailable() {

        }

    }

    /**
     * Loads the pickup address, phone and remark shown in the type "0" form.
     */
    private class ReturnMoneyTask extends
            ObSimpleTask<ReturnMoneyResult> {

        public ReturnMoneyTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                stop();
                            }
                        });
                mLoadingDialog.show();
            }
        }

        @Override
        protected ReturnMoneyResult doInBackground(Void... params) {
            // getAppUsign gets null instead of a map, so the request carries no order id.
            HashMap<String, Object> signParams = RequestUtil
                    .getAppUsign("GET", Settings.GET_MY_ORDER_ADDRESS, null,
                            mBaseActivity);

            return mAccessor.execute(Settings.GET_MY_ORDER_ADDRESS_URL,
                    signParams, ReturnMoneyResult.class);
        }

        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(ReturnMoneyResult result) {
            // Both data and info are checked, so an empty reply leaves the three fields unchanged.
            if (result.getData() != null && result.getData().getInfo() != null) {
                ReturnMoneyResult.ReturnMoneyInfo.ReturnMoney info = result.getData().getInfo();
                setText(mAddressTv, info.getAddress());
                setText(mPhoneTv, info.getTel());
                setText(mWorkTv, info.getRemark());
            }
        }

        @Override
        protected void networkUnavailable() {

        }

    }

    /**
     * Bank card option and its inputs, bound in findViews and read by the listeners and
     * ComfirmTask.
     */
    private TextView tv_bankcard;
    private EditText et_card_id;
    private EditText et_card_name;
}

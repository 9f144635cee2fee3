/*
 * Shows a payment-success screen built from values stored earlier in the private "pay_info"
 * preferences, and lets the user jump to the order list. BaseActivity's hooks drive it:
 * getIntentData reads the order id and price, findViews inflates the layout and looks up the
 * views, addListeners wires the button, and initViews fills the labels. The preference read must
 * happen before initViews, or the labels show only their prefixes.
 */
package com.obnolin.jhgl.pay;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.my.MyOrderActivity3;

public class PayResultActivity extends BaseActivity {
	private LinearLayout	pay_result_successes;//支付成功
	private Button			pay_result_check;//查看订单
	private TextView 		pay_result_price;//商品价格
	private TextView 		pay_result_orderid;//订单号
	private String			order_id;//订单号
	private String			total_fee;//订单价格
	
	@Override
	protected void getIntentData() {
		// Reads "pay_order_id" and "pay_price", which another screen must have saved; a missing
		// key yields the empty default, so only "¥" or the order-number prefix is shown.
		SharedPreferences	mPreferences	= getSharedPreferences("pay_info", Context.MODE_PRIVATE);
		order_id = mPreferences.getString("pay_order_id", "");
		total_fee = mPreferences.getString("pay_price", "");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.pay_result);
		pay_result_successes = (LinearLayout) findViewById(R.id.pay_result_successes);
		pay_result_price = (TextView) findViewById(R.id.pay_result_price);
		pay_result_orderid = (TextView) findViewById(R.id.pay_result_orderid);
		pay_result_check = (Button) findViewById(R.id.pay_result_check);
	}

	@Override
	protected void requestOnCreate() {

	}

	@Override
	protected void addListeners() {
		pay_result_check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the order list and closes this screen, so Back does not return to the
				// payment result.
				goToActivity(MyOrderActivity3.class);
				finish();
			}
		});
	}

	@Override
	protected void initViews() {
		pay_result_price.setText("¥" + total_fee);
		pay_result_orderid.setText("订单号：" + order_id);
		// Forces the success panel visible after both labels are filled; nothing in this class
		// hides it again.
		pay_result_successes.setVisibility(View.VISIBLE);
	}

	

}

/*
 * Shows how a cashback will be paid out, using up to five strings passed in the launching intent.
 * initViews picks an on-site pickup heading when an address, or both a phone and a time, are
 * present. It picks a transfer heading instead when a payee name or account is present, then adds
 * one label-value row for each non-empty value. initViews needs getIntentData and findViews to
 * have run first. Tapping the title bar closes the screen, and tapping the phone value opens the
 * dialer.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

public class ReturnCashActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private TextView mDescTv;
	private LinearLayout mAddLayout;
	private String mAddress;
	private String mTel;
	private String mTime;
	private String mName;
	private String mAcount;

	@Override
	protected void getIntentData() {
		// Any extra that is not supplied stays null.
		mAddress = getIntent().getStringExtra("return_cash_address");
		mTel = getIntent().getStringExtra("return_cash_tel");
		mTime = getIntent().getStringExtra("return_cash_time");
		mName = getIntent().getStringExtra("return_cash_name");
		mAcount = getIntent().getStringExtra("return_cash_acount");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.return_cash_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.r_c_titlebar);
		mDescTv = (TextView) findViewById(R.id.r_c_desc);
		mAddLayout = (LinearLayout) findViewById(R.id.r_c_addlayout);
	}

	@Override
	protected void addListeners() {
		mTitleBar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initViews() {
		// The heading checks only for null, so an empty string still counts. For example, an empty
		// address selects the pickup heading but adds no address row. If neither branch matches,
		// the text is left unchanged.
		if (mAddress != null || (mTel != null && mTime != null)) {
			mDescTv.setText("您已申请到现场领取返现现金，联系方式如下:");
		} else if (mName != null || mAcount != null) {
			mDescTv.setText("您已申请通过支付宝返现，5个工作日到账，请耐心等待:");
		}

		// Clears earlier rows so that running this again does not duplicate them.
		mAddLayout.removeAllViews();
		if (mAddress != null && mAddress.length() > 0) {
			// Inflated against the container so its layout params apply, but not attached until
			// addView.
			View view = getLayoutInflater().inflate(R.layout.r_c_item,
					mAddLayout, false);
			TextView text = (TextView) view.findViewById(R.id.r_c_i_text);
			TextView value = (TextView) view.findViewById(R.id.r_c_i_value);
			text.setText("地址: ");
			value.setText(mAddress);
			mAddLayout.addView(view);
		}

		if (mTel != null && mTel.length() > 0) {
			View view = getLayoutInflater().inflate(R.layout.r_c_item,
					mAddLayout, false);
			TextView text = (TextView) view.findViewById(R.id.r_c_i_text);
			TextView value = (TextView) view.findViewById(R.id.r_c_i_value);
			text.setText("电话: ");
			value.setText(mTel);
			// Builds a tel: URI from the raw string and opens the dialer with it, leaving the user
			// to place the call.
			value.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Uri number = Uri.parse("tel:" + mTel);
					Intent dialIntent = new Intent(Intent.ACTION_DIAL, number);
					startActivity(dialIntent);
				}
			});
			mAddLayout.addView(view);
		}

		if (mTime != null && mTime.length() > 0) {
			View view = getLayoutInflater().inflate(R.layout.r_c_item,
					mAddLayout, false);
			TextView text = (TextView) view.findViewById(R.id.r_c_i_text);
			TextView value = (TextView) view.findViewById(R.id.r_c_i_value);
			text.setText("时间: ");
			value.setText(mTime);
			mAddLayout.addView(view);
		}

		if (mName != null && mName.length() > 0) {
			View view = getLayoutInflater().inflate(R.layout.r_c_item,
					mAddLayout, false);
			TextView text = (TextView) view.findViewById(R.id.r_c_i_text);
			TextView value = (TextView) view.findViewById(R.id.r_c_i_value);
			text.setText("收款人姓名: ");
			value.setText(mName);
			mAddLayout.addView(view);
		}

		if (mAcount != null && mAcount.length() > 0) {
			View view = getLayoutInflater().inflate(R.layout.r_c_item,
					mAddLayout, false);
			TextView text = (TextView) view.findViewById(R.id.r_c_i_text);
			TextView value = (TextView) view.findViewById(R.id.r_c_i_value);
			text.setText("支付宝账号: ");
			value.setText(mAcount);
			mAddLayout.addView(view);
		}
	}

	@Override
	protected void requestOnCreate() {

	}
}

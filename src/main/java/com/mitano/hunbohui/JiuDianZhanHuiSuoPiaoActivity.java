/*
 * Shows a cash-voucher screen filled from the price, titleInfo and desc intent extras, and keeps
 * the badajie extra for a return action. findViews needs getIntentData to have run first, and
 * addListeners needs the title bar that findViews finds. Besides the title-bar back action, which
 * closes the screen, two public handlers open the voucher list or pass badajie to gotoInerPage.
 */
package com.mitano.hunbohui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.my.MyCashListActivity2;
import com.obnolin.jhgl.views.CommonTitlebar;

public class JiuDianZhanHuiSuoPiaoActivity extends BaseActivity{

	private String price;
	private String desc;
	private String titleInfo;
	private CommonTitlebar book_to_seller_titlebar;
	// 领取到的现金券的金额
	private TextView apply_success_price;
	private TextView tv_titleInfo;
	private TextView tv_desc;
	private String badajie;
	
	@Override
	protected void initViews() {
	}

	@Override
	protected void getIntentData() {
		price = getIntent().getStringExtra("price");
		badajie = getIntent().getStringExtra("badajie");
		titleInfo = getIntent().getStringExtra("titleInfo");
		desc = getIntent().getStringExtra("desc");
	}

	@Override
	protected void requestOnCreate() {
		
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.jiudian_yisuopiao);
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
		apply_success_price = (TextView) findViewById(R.id.apply_success_price);
		tv_titleInfo.setText(titleInfo);
		tv_desc.setText(desc);
		apply_success_price.setText(price+"元现金券");
		book_to_seller_titlebar = (CommonTitlebar) super.findViewById(R.id.book_to_seller_titlebar);
		book_to_seller_titlebar.getCenterTextView().setText("预约到婚博会");
	}
	
	/**
	 * 我的现金券
	 * @param v
	 */
	public void myCash(View v)
	{
		// The method is public and takes a View, which is the signature Android requires for a
		// handler named by a layout's onClick attribute.
		startActivity(new Intent(this, MyCashListActivity2.class));
	}
	
	/**
	 * 返回
	 * @param v
	 */
	public void backCash(View v)
	{
		// Passes a null title with the badajie extra.
		mBaseActivity.gotoInerPage(null, badajie);
	}

	@Override
	protected void addListeners() {
		book_to_seller_titlebar.setLeftTextOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

	}
}

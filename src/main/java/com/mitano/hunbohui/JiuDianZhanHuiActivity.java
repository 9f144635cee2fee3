/*
 * Shows a cash-voucher result screen filled from four string extras of the launching intent. Its
 * title-bar back action closes the screen, and its button hands the "suopiao" extra to the base
 * activity's gotoInerPage. The code needs getIntentData to run before findViews, which writes the
 * stored extras into the text views. It also needs findViews to run before addListeners, which
 * attaches handlers to the title bar and button that findViews looks up.
 */
package com.mitano.hunbohui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

public class JiuDianZhanHuiActivity extends BaseActivity{

	private String price;
	private String textInfo_title;
	private String textInfo_desc;
	private Button apply_success_bt;
	private CommonTitlebar book_to_seller_titlebar;
	// 领取到的现金券的金额
	private TextView apply_success_price;
	// 领取到的现金券的有效期
	private TextView apply_success_date;
	// 领取到的现金券的适用店铺
	private TextView apply_success_store;
	private TextView tv_titleInfo;
	private TextView tv_desc;
	private String suopiao;
	
	@Override
	protected void initViews() {
	}

	@Override
	protected void getIntentData() {
		price = getIntent().getStringExtra("price");
		suopiao = getIntent().getStringExtra("suopiao");
		textInfo_title=getIntent().getStringExtra("titleInfo");
		textInfo_desc = getIntent().getStringExtra("desc");
	}

	@Override
	protected void requestOnCreate() {
		
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call here, or the lookups return null.
		setContentView(R.layout.jiudian_zhanhui_nosuopiao);
		this.book_to_seller_titlebar = (CommonTitlebar) super.findViewById(R.id.book_to_seller_titlebar);
		tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		apply_success_price = (TextView) findViewById(R.id.apply_success_price);
		apply_success_date = (TextView) findViewById(R.id.apply_success_date);
		apply_success_store = (TextView) findViewById(R.id.apply_success_store);
		tv_titleInfo.setText(textInfo_title);
		tv_desc.setText(textInfo_desc);
		// A price extra of "200" shows as 200元现金券, and a missing one shows as null元现金券.
		apply_success_price.setText(price+"元现金券");
		book_to_seller_titlebar.getCenterTextView().setText("预约到婚博会");
		apply_success_bt = (Button) super.findViewById(R.id.apply_success_bt);
	}

	@Override
	protected void addListeners() {
		book_to_seller_titlebar.setLeftTextOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		apply_success_bt.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				mBaseActivity.gotoInerPage("索票", suopiao);
			}
		});
	}
}

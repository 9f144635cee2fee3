/*
 * Shows a claimed cash voucher, taking the title and description from intent extras. The amount,
 * validity, store and ticket URL come from public static fields that must be set before launch.
 * findViews fills every text and finds the button and title bar that addListeners then wires: the
 * title bar closes the screen, and the button passes 索票 and ticket_url to gotoInerPage.
 */
package com.mitano.hunbohui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

/**
 * 不索票的
 *
 */
public class LingQu_NoSuoPiaoActivity extends BaseActivity
{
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
	private String textInfo_title;
	private String textInfo_desc;
	/**
	 * Unassigned statics print as null, for example 有效期:null.
	 */
	public static String xinJinQuan_jin_e;
	public static String you_xiao_qi;
	public static String shi_yong_dian_pu;
	public static String ticket_url;
	@Override
	protected void initViews() {
	}

	@Override
	protected void getIntentData() {
		textInfo_title = getIntent().getStringExtra("textInfo_title");
		textInfo_desc = getIntent().getStringExtra("textInfo_desc");
	}

	@Override
	protected void requestOnCreate() {
		
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_ling_qu__no_suo_piao);
		tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		apply_success_price = (TextView) findViewById(R.id.apply_success_price);
		apply_success_date = (TextView) findViewById(R.id.apply_success_date);
		apply_success_store = (TextView) findViewById(R.id.apply_success_store);
		apply_success_price.setText(xinJinQuan_jin_e+"元现金券");
		apply_success_date.setText("有效期:" + you_xiao_qi);
		tv_titleInfo.setText(textInfo_title);
		// A null or empty description gets the default wording, and both branches indent it with
		// two tabs.
		if (textInfo_desc != null && !textInfo_desc.equals("")) {
			tv_desc.setText("\t\t"+textInfo_desc);
		} else {
		    tv_desc.setText("\t\t先谈单再出示现金券，可直接抵扣订单合同金额");
		}
		
		apply_success_store.setText("使用店铺:"+shi_yong_dian_pu);
		
		apply_success_bt = (Button) super.findViewById(R.id.apply_success_bt);
		// Both lookups must stay in findViews, since addListeners calls methods on them without a
		// null check.
		book_to_seller_titlebar = (CommonTitlebar) super.findViewById(R.id.book_to_seller_titlebar);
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
				// ticket_url is read at click time, so a later assignment to the static field
				// changes where this button goes.
				mBaseActivity.gotoInerPage("索票",ticket_url);
			}
		});
	}
}

/*
 * Shows the voucher won from a draw, combining intent extras with public static fields that other
 * code must fill before launch. getIntentData parses the for_expo and xjqordp flags, and findViews
 * sets the texts and relabels the return button from both flags. addListeners then picks the
 * return button's target from for_expo alone. The 我的现金券 button always opens the voucher list.
 */
package com.mitano.hunbohui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.my.MyCashListActivity2;
import com.obnolin.jhgl.views.CommonTitlebar;

/**
 * 优惠券抽中的跳转页面
 * 
 */
public class LingQuXianJInQuanActivity extends BaseActivity
{
	private Button apply_success_bt, apply_success_return_bt;
	private CommonTitlebar book_to_seller_titlebar;
	private int xjqordp;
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

	private int for_expo;
	private String textdesc;

	/**
	 * These are read only in findViews, and if still unset by then they print as null, for example
	 * null元现金券.
	 */
	public static String xinJinQuan_jin_e;
	public static String you_xiao_qi;
	public static String shi_yong_dian_pu;
	public static String baDaJie_url;

	@Override
	protected void initViews() {
	}

	@Override
	protected void getIntentData() {
		// Integer.parseInt throws NumberFormatException when either extra is missing or not a
		// decimal integer, so callers must send both as numeric strings.
		for_expo = Integer.parseInt(getIntent().getStringExtra("for_expo"));
		xjqordp = Integer.parseInt(getIntent().getStringExtra("xjqordp"));
		textInfo_title = getIntent().getStringExtra("textInfo_title");
		textInfo_desc = getIntent().getStringExtra("textInfo_desc");
	}

	@Override
	protected void requestOnCreate() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_ling_qu_xian_jin_quan);
		tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		book_to_seller_titlebar = (CommonTitlebar) super
				.findViewById(R.id.book_to_seller_titlebar);
		apply_success_price = (TextView) findViewById(R.id.apply_success_price);
		apply_success_date = (TextView) findViewById(R.id.apply_success_date);
		apply_success_store = (TextView) findViewById(R.id.apply_success_store);
		apply_success_bt = (Button) super.findViewById(R.id.apply_success_bt);
		apply_success_return_bt = (Button) super
				.findViewById(R.id.apply_success_return_bt);
		apply_success_price.setText(xinJinQuan_jin_e + "元现金券");
		apply_success_date.setText("有效期：" + you_xiao_qi);
		apply_success_store.setText("适用店铺：" + shi_yong_dian_pu);
		tv_titleInfo.setText(textInfo_title);
		// An empty or absent description falls back to the default wording, and either way two tab
		// characters indent it.
		if (textInfo_desc != null && !textInfo_desc.equals("")) {
			tv_desc.setText("\t\t" + textInfo_desc);
		} else {
			tv_desc.setText("\t\t先谈单再出示现金券，可直接抵扣订单合同金额");
		}

		apply_success_bt.setText("我的现金券");
		// For any xjqordp other than 1 the return button keeps its layout label, and the centre
		// title is set only when both flags are 1.
		if (xjqordp == 1) {
			if (for_expo == 1) {
				book_to_seller_titlebar.getCenterTextView().setText("预约到婚博会");
				apply_success_return_bt.setText("商家更多特惠");
			} else {
				apply_success_return_bt.setText("返回现金券首页");
			}
		}
	}

	@Override
	protected void addListeners() {
		book_to_seller_titlebar.setLeftTextOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		apply_success_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LingQuXianJInQuanActivity.this,
						MyCashListActivity2.class));
			}
		});

		// Unlike the labels, the target ignores xjqordp, so xjqordp 0 with for_expo 1 keeps the
		// layout label yet opens baDaJie_url.
		if (for_expo == 1) {
			apply_success_return_bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mBaseActivity.gotoInerPage(null, baDaJie_url);
				}
			});
		} else {
			apply_success_return_bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens MenuActivity with an int extra item of 2.
					startActivity(new Intent(mBaseActivity, MenuActivity.class)
							.putExtra("item", 2));
				}
			});
		}

	}
}

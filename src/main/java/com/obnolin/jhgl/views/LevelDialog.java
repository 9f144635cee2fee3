/*
 * Builds three pop-ups on top of CommonDialog. The caller picks one by calling its setWindowParams
 * method before the dialog is used. setWindowParams2 fills a sign-in result layout from the three
 * static fields, so callers must assign those fields first. setWindowParams3 shows a cash-coupon
 * prompt: its second button closes the dialog and, depending on an error code, opens one of two
 * booking screens, one of them only after a CheckTask callback. setWindowParams4 reuses the same
 * two-button layout to open a help page through the hosting BaseActivity.
 */
package com.obnolin.jhgl.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cashcoupons.CheckTask;
import com.obnolin.jhgl.cate.product.photo.BookToHunbohuiActivity;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;

public class LevelDialog extends CommonDialog {
	/**
	 * These fields are static, so every LevelDialog shares the last values written.
	 * setWindowParams2 reads all three, and jiangPinName must not be null there because equals is
	 * called on it.
	 */
	public static String lianXu;
	public static String addFenShu;	
	public static String jiangPinName;
	
	 /**
	  * Each constructor casts the context to BaseActivity, so passing any other Context throws
	  * ClassCastException.
	  */
	 private BaseActivity mBaseActivity;
	public LevelDialog(Context context) {
		super(context);
		 mBaseActivity = (BaseActivity) context;
	}
	public LevelDialog(Context context, int theme){
		super(context, theme);
		 mBaseActivity = (BaseActivity) context;
	}
	public LevelDialog(Context context, boolean cancelable,DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		 mBaseActivity = (BaseActivity) context;
	}
	
	public void setWindowParams2() {
		// must execute me firstly
		super.setWindowParams(R.layout.qian_dao_dialog, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, true);
		LinearLayout ll_is_jiangpin=(LinearLayout)findViewById(R.id.ll_is_jiangpin);
		
		TextView lianxuqiandao=(TextView)findViewById(R.id.tv_lianxu_num);
		TextView jiafenshu=(TextView)findViewById(R.id.tv_jiafenshu);
		TextView jiangpin_name=(TextView)findViewById(R.id.tv_jiangpin_name);
		
		// The texts are built by plain string concatenation. With lianXu "3" and addFenShu "5",
		// the first text carries 3 inside the fixed wording and the second starts with "+5". A
		// null field appears as the word "null".
		lianxuqiandao.setText("连续第"+lianXu+"天签到");
		jiafenshu.setText("+"+addFenShu+"积分");
		// An empty prize name hides the whole prize row. The name text below is still set, but it
		// stays out of view.
		if(jiangPinName.equals("")){
			ll_is_jiangpin.setVisibility(View.GONE);
		}
		jiangpin_name.setText("幸运奖品"+jiangPinName);
		Button button = (Button) findViewById(R.id.btn);
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
	}
	
	/**
	 * type 1 and type 2 select between two fixed info messages; any other value keeps the layout's
	 * own text. err decides what the second button does: only the two codes checked below open a
	 * screen, and any other value just closes the dialog. mStoreId is passed on as a string, so 42
	 * becomes "42".
	 */
	public void setWindowParams3(final Activity cls,String err,final int mStoreId,int type,final String name,final String price, final String qq_desc, final String coupon_id, final String method,final String isZhanHui) {
		// must execute me firstly
		super.setWindowParams(R.layout.level_dialog_layout2,LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, true);

		TextView view = (TextView)findViewById(R.id.tv_title);
		TextView textView = (TextView)findViewById(R.id.tv_info);
		if(type == 1){
			textView.setText("您还没有预约该商家，现金券需先预约方可申领");
		}else if(type == 2){
			textView.setText("您还没有预约该商家，现金券需先预约方可兑换");
		}

		Button consultBtn = (Button) findViewById(R.id.btn);
		Button bookBtn = (Button) findViewById(R.id.btn2);
		
		consultBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		bookBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// The expo code opens BookToHunbohuiActivity at once, carrying the coupon and
				// store extras without any prior check.
				if( err.equals("cash_coupon.u_for_expo")){
					Intent mInfoIntent = new Intent(cls, BookToHunbohuiActivity.class);
					mInfoIntent.putExtra("store_name", name);
					mInfoIntent.putExtra("isZhanHui", isZhanHui);
					mInfoIntent.putExtra("price", price);
					mInfoIntent.putExtra("qq_desc", qq_desc);
					mInfoIntent.putExtra("type", "coupon");
					mInfoIntent.putExtra("coupon_id", coupon_id );
					mInfoIntent.putExtra("INTENT_STORE_ID", mStoreId + "");
					mInfoIntent.putExtra("method", method );
					cls.startActivity(mInfoIntent);
				}else if(err.equals("cash_coupon.u_for_normal")){
					// The normal code defers navigation. BookToSellerActivity starts only if
					// CheckTask calls setCallBackOK for this store id, and by then the dialog has
					// already been dismissed.
					new CheckTask(cls, mStoreId + "",new CheckTask.ShowCallBack() {
						@Override
						public void setCallBackOK() {
							Intent mInfoIntent = new Intent(cls, BookToSellerActivity.class);
							mInfoIntent.putExtra("INTENT_STORE_ID", mStoreId + "");
							mInfoIntent.putExtra("store_name", name);
							mInfoIntent.putExtra("price", price);
							mInfoIntent.putExtra("isZhanHui", isZhanHui);
							mInfoIntent.putExtra("type", "coupon");
							mInfoIntent.putExtra("method", method);
							mInfoIntent.putExtra("coupon_id", coupon_id);
							cls.startActivity(mInfoIntent);
						}
					}).execute();
				}
			}
		});
		
	}
	
	public void setWindowParams4(final BaseActivity cls) {
		// must execute me firstly
		super.setWindowParams(R.layout.level_dialog_layout2, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, true);

		// requestBtn and bookBtn are both looked up by R.id.btn2. The relabelled button is
		// therefore the same one whose click opens the help page.
		TextView textView = (TextView)findViewById(R.id.tv_info);
		Button requestBtn = (Button) findViewById(R.id.btn2);
		
		textView.setText("积分不够，不能兑换");
		requestBtn.setText("如何赚积分");
		
		Button consultBtn = (Button) findViewById(R.id.btn);
		Button bookBtn = (Button) findViewById(R.id.btn2);
		consultBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		bookBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog, then asks the hosting BaseActivity to open the help page
				// under the given title.
				dismiss();
				cls.gotoInerPage("如何赚积分", "http://bj.shop.example/m/score/getscore/?head_hd=1");
			}
		});
		
	}

}

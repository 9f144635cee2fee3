/*
 * Shows one coupon's detail screen and lets the user claim it or exchange points for it. Each
 * onResume calls doRequest, which runs GetCashDetailTask; its result goes through ResultHandler to
 * initData, which fills the store, price, time and text views and sets the apply button's click
 * handler. That handler runs ApplyTask when the coupon can be applied for, or checks the user's
 * scores and runs ExchangeTask. Both tasks post the same coupon id to the same add endpoint and
 * differ only in how they handle the reply. If the server asks for a bound phone, BandActivity
 * returns with result code 99, and onActivityResult runs the task again (request code 11 for
 * apply, 22 for exchange). Scrolling past the buy bar adds a floating copy of it to the
 * WindowManager, built from fields that initData fills; onPause removes it.
 */
package com.obnolin.jhgl.cashcoupons;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitano.hunbohui.ChangLiang;
import com.mitano.hunbohui.LingQuXianJInQuanActivity;
import com.mitano.hunbohui.LingQu_NoSuoPiaoActivity;
import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.SellerLocationActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.my.BandActivity;
import com.obnolin.jhgl.param.ApplyParam;
import com.obnolin.jhgl.param.GetCashDetailParam;
import com.obnolin.jhgl.result.ApplyResult;
import com.obnolin.jhgl.result.GetCashDetailResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LevelDialog;
import com.obnolin.jhgl.views.MyDialog;
import com.obnolin.jhgl.views.MyToast;
import com.obnolin.jhgl.views.ScoreDialog;
import com.obnolin.jhgl.vo.StoreVo;

/**
 * 现金券-详情
 */
public class CashDetailActivity extends BaseActivity implements MyScrollView.OnScrollListener {

	private LinearLayout mLevelLi;
	private LinearLayout mPhoneLi;
	private TextView mPhoneTv;
	private CommonTitlebar mCommonTitlebar;
	/**
	 * Coupon id read once in getIntentData. The detail, apply and exchange requests all send it.
	 */
	private int mCouponId;
	/**
	 * Holds the running detail task. The task's stop() clears this field, so it is null between
	 * loads.
	 */
	private GetCashDetailTask mGetCashDetailTask;
	private ApplyTask mApplyTask;
	private MyScrollView mSv;
	private RelativeLayout mNetErrRl;
	private TextView mExTimeTv;
	private ImageView mImageIv;
	private TextView mNameTv,mLimitTv,mInfoTv,mNoticeTv,mPositionTv;
	/** 是否可以申领 */
	private boolean can_apply = false;
	private LinearLayout cash_detail_nologin;
	private LinearLayout cash_detail_login;
	private LinearLayout cash_all;
	private TextView score1;
	private TextView score2;
	private TextView score3;
	private TextView score4;
	/**
	 * One of the two price bars, picked again on every onResume by sign-in and phone-bind state.
	 * Both the page click handler and the floating bar's performClick go through this view.
	 */
	private LinearLayout mApplyBtn;
	private TextView cash_detail_Level;
	private TextView duihuan_nologin;
	private TextView duihuan_login;
	private Intent intent;
	private TextView tv_jifentishi;
	private String coupon_id;
	private String price;
	private String qq_desc;
	private LinearLayout mBuyLayout;
	private ExchangeTask mExchangeTask;
	/**
	 * Per-phone claim limit from the server. The u_exchange_limit toast prints it twice.
	 */
	private String exchange_limit;
	private ImageView iv_titleimage;
	private ImageView iv_image1;
	/**
	 * Index layout: 0 new, 1 vip, 2 gold, 3 the signed-in user's own level, 4 old. The floating
	 * bar rebuilds its price texts from these, not from the TextViews.
	 */
	private String[] scorearr = { "0", "0", "0", "0", "0" };
	/**
	 * The same string as isZhanHui, e.g. "1" for the expo case. It is passed as the for_expo extra
	 * and parsed back to int in ExchangeTask.
	 */
	private String for_expo;
	/**
	 * This field and the two below are measured in onWindowFocusChanged and read by onScroll and
	 * by the first showSuspend call.
	 */
	private int buyLayoutHeight;
	private int buyLayoutTop;
	private int myScrollViewTop;
	private TextView tv_needfen;
	private String isZhanHui;
	private int storeId;
	private String store_name;
	private TextView mBottomBtn;
	private ApplyResult resultThree;
	/**
	 * Exchange score as text. The value "0" skips the confirm dialog before outPop or before the
	 * next screen starts; any other value shows "需要消耗N分".
	 */
	private String need_price;
	private long mExScore;
	private String textInfo_title;
	private String textInfo_desc;
	/**
	 * The field is static, so one floating view is shared by all instances of this activity. Null
	 * means nothing is attached to the WindowManager.
	 */
	private static View suspendView;//显示在窗体上最顶级的View
	/**
	 * Built once on the first showSuspend call and then reused, so the width, height and y taken
	 * from that first measurement stay fixed.
	 */
	private static WindowManager.LayoutParams suspendLayoutParams;
	
	private WindowManager mWindowManager;// 将小Window的View添加到WindowManager即可
	private int screenWidth;
	private TextView score5;
	/**
	 * Set to true when the server sends a non-empty old-member price. Nothing in this class sets
	 * it back to false.
	 */
	private boolean old_level = false;
	private Intent intent1;
	private TextView tv_new_old;
	/**
	 * Level label copied into the floating login bar. With an old price present but an unknown
	 * level it reads "新会员".
	 */
	private String user_level;
	/**
	 * Button label ("领取" or "兑换") copied into the floating bar so it matches the page.
	 */
	private String duihuanorlingqu;
	private String huiYuanDengJi;
	private LinearLayout old_layout;
	/**
	 * Always "1" here. It is sent as the xjqordp extra to both claim result screens.
	 */
	private String xjqordp = "1";
	
	@Override
	protected void getIntentData() {
		// A missing extra gives coupon id 0, which is sent to the server as is. Most callers put the id as a String.
		mCouponId = ParseUtil.parseInteger(String.valueOf(getIntent().getExtras() == null ? null : getIntent().getExtras().get("EXTRA_COUPON_ID")), 0);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.cash_detail_layout);
		mLevelLi = (LinearLayout) findViewById(R.id.li_level);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mSv = (MyScrollView) findViewById(R.id.sv_net_ok);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mExTimeTv = (TextView) findViewById(R.id.tv_extime);
		mImageIv = (ImageView) findViewById(R.id.iv_image);
		// The logo box height is 120/640 of the display width, and the width keeps a 460:280
		// ratio. For DISPLAY_WIDTH 720 the height is 135 and the width is 135*460/280 = 221 after
		// integer division.
		mImageIv.getLayoutParams().height=Settings.DISPLAY_WIDTH*120/640;
		mImageIv.getLayoutParams().width=mImageIv.getLayoutParams().height*460/280;
		mNameTv = (TextView) findViewById(R.id.tv_name);
		mLimitTv = (TextView) findViewById(R.id.tv_limit);
		mInfoTv = (TextView) findViewById(R.id.tv_info);
		mNoticeTv = (TextView) findViewById(R.id.tv_notice);
		mPositionTv = (TextView) findViewById(R.id.tv_position);
		mPhoneLi = (LinearLayout) findViewById(R.id.li_phone);
		mPhoneTv = (TextView) findViewById(R.id.tv_phone);
		tv_needfen = (TextView) findViewById(R.id.tv_needfen);
		
		// A user counts as signed in only with an access token and a bound phone. Anyone else gets
		// the no-login bar, which lists the three member prices.
		if(mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token()!=null&&mBaseActivity.mMyApplication.mUserInfoVo.isBind_status()==true) {
			mApplyBtn = (LinearLayout) findViewById(R.id.cash_detail_login);
		}else {
			mApplyBtn = (LinearLayout) findViewById(R.id.cash_detail_nologin);
		}
		mBottomBtn = (TextView) findViewById(R.id.btn_bottom);
		score1 = (TextView) findViewById(R.id.cash_detail_score1);
		score2 = (TextView) findViewById(R.id.cash_detail_score2);
		score3 = (TextView) findViewById(R.id.cash_detail_score3);
		score4 = (TextView) findViewById(R.id.cash_detail_score4);
		duihuan_nologin = (TextView) findViewById(R.id.duihuan_nologin);
		duihuan_login = (TextView) findViewById(R.id.duihuan_login);
		iv_titleimage = (ImageView) findViewById(R.id.iv_titleimage);
		iv_image1 = (ImageView) findViewById(R.id.iv_image1);
		
		cash_all = (LinearLayout) findViewById(R.id.cash_all);
		cash_detail_nologin = (LinearLayout) findViewById(R.id.cash_detail_nologin);
		cash_detail_login = (LinearLayout) findViewById(R.id.cash_detail_login);
		cash_detail_Level = (TextView) findViewById(R.id.cash_detail_Level);
		mBuyLayout = (LinearLayout) findViewById(R.id.cash_layout_yuding);
		
		// The floating bar is driven by this listener through onScroll.
		mSv.setOnScrollListener(this);
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Used as the floating window's width so the copied bar spans the screen.
        screenWidth = mWindowManager.getDefaultDisplay().getWidth();
        old_layout = (LinearLayout) findViewById(R.id.old_layout);
        score5 = (TextView) findViewById(R.id.cash_detail_score5);
        tv_new_old = (TextView) findViewById(R.id.tv_new_old);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
    @Override
    protected void requestOnCreate() {
    }

	@Override
	protected void initViews() {

	}

	/**
	 * The apply bar is picked again and the details are reloaded on every resume, so a login or
	 * phone binding done on another screen changes the bar and prices when the user returns.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token()!=null&&mBaseActivity.mMyApplication.mUserInfoVo.isBind_status()==true) {
			mApplyBtn = (LinearLayout) findViewById(R.id.cash_detail_login);
		}else {
			mApplyBtn = (LinearLayout) findViewById(R.id.cash_detail_nologin);
		}
		doRequest();
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        if(suspendView != null) {
        	removeSuspend();
        }
    }

	/**
	 * Without a network the error layout replaces the scroll view and no request is sent. Nothing
	 * here retries, so the next attempt comes from the next onResume.
	 */
	private void doRequest() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mSv.setVisibility(View.VISIBLE);
			mGetCashDetailTask = new GetCashDetailTask();
			mGetCashDetailTask.execute();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
			mSv.setVisibility(View.INVISIBLE);
		}
	}
	private SpannableString msp = null;
	/**
	 * Fills the screen from one detail response. Each block writes its fields only when the
	 * matching part of the data is present, so a field missing from a later response leaves the
	 * earlier value on screen. The button click handler set at the end captures this result, so
	 * each call replaces the previous handler.
	 */
	private void initData(final GetCashDetailResult result) {
		if(result.getData()!=null) {
			// isZhanHui and for_expo hold the same text. For example, getFor_expo 1 gives "1" for
			// both.
			isZhanHui = result.getData().getFor_expo() + "";
			qq_desc = result.getData().getQq_desc();
			for_expo = result.getData().getFor_expo() + "";
			if(result.getData().getFor_expo() == 1) {
				if(result.getData().getSpecial_note() != null && !result.getData().getSpecial_note().equals("")) {
					
					// Bold tags are stripped before the spans are built, so the indexes below
					// count characters of the plain text.
					String msg = result.getData().getSpecial_note().replaceAll("<b>", "").replaceAll("</b>", "");
					msp = new SpannableString(msg);
					// The red span runs from index 2 to the last "在". Without a "在" after index 2
					// no span is set.
					int redEnd = msg.lastIndexOf("在");
					// For "ab12在x", lastIndexOf gives 4, and characters 2 and 3 ("12") turn red. A
					// "在" at index 2 or lower, or none at all, gives no span.
					if (redEnd > 2) {
						msp.setSpan(new ForegroundColorSpan(Color.RED), 2, redEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}else {
				duihuan_nologin.setText("兑换");
				duihuan_login.setText("兑换");
				iv_titleimage.setImageResource(R.drawable.cash_title_image_mendian);
			}
			
			
			// Kept only when sent, so outPop and the toasts use the last non-null values.
			if(result.getData().getCoupon_id() != null) {
				coupon_id = result.getData().getCoupon_id();
			}
			if(result.getData().getExchange_limit() != null) {
				exchange_limit = result.getData().getExchange_limit();
			}
			// Name, logo, address, phone and the extra image are set only when a store is present.
			// Without one, those views keep what they had.
			if(result.getData().getStore()!=null){
				final StoreVo storeVo = result.getData().getStore();
				storeId = storeVo.getStore_id();
				store_name = storeVo.getStore_name();
				mNameTv.setText(storeVo.getStore_name() == null ? "" :storeVo.getStore_name().trim());
				mNameTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(CashDetailActivity.this, SellerDetailActivity.class);
						intent.putExtra("store_id", "" + storeVo.getStore_id());
						startActivity(intent);
					}
				});
				

				// The high-resolution logo keeps the wide box sized in findViews. The plain logo
				// shrinks the box to a square, e.g. 120x120 for DISPLAY_WIDTH 640. With neither
				// logo the box is filled white.
				if(result.getData().getStore().getH_logo() != null && !result.getData().getStore().getH_logo().equals("")) {
					mImageLoader.loadImage(result.getData().getStore().getH_logo(), mImageIv, Settings.DISPLAY_WIDTH*120/640,Settings.DISPLAY_WIDTH*120/640,new ImageLoader.OnLoadListener() {
						@Override
						public void onLoad(Bitmap bitmap, View view) {
							if(bitmap != null){
								((ImageView) view).setImageBitmap(bitmap);
								((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
							}
						}
					});
				}else if(result.getData().getStore().getLogo() != null && !result.getData().getStore().getLogo().equals("")){
					mImageIv.getLayoutParams().height=Settings.DISPLAY_WIDTH*120/640;
					mImageIv.getLayoutParams().width=Settings.DISPLAY_WIDTH*120/640;
					mImageLoader.loadImage(result.getData().getStore().getLogo(), mImageIv, Settings.DISPLAY_WIDTH*120/640,Settings.DISPLAY_WIDTH*120/640,new ImageLoader.OnLoadListener() {
						@Override
						public void onLoad(Bitmap bitmap, View view) {
							if(bitmap != null){
								((ImageView) view).setImageBitmap(bitmap);
								((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
							}
						}
					});
				}else {
					mImageIv.setImageDrawable(new ColorDrawable(0xffffffff));
				}
				mImageIv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(CashDetailActivity.this, SellerDetailActivity.class);
						intent.putExtra("store_id", "" + storeVo.getStore_id());
						startActivity(intent);
					}
				});
				
				
				// Requested at DISPLAY_WIDTH*120/640 by DISPLAY_WIDTH*280/460. For 640 that is 120
				// by 389 after integer division.
				if(result.getData().getImg_id() != null && !result.getData().getImg_id().equals("")) {
					mImageLoader.loadImage(result.getData().getImg_id(), iv_image1, Settings.DISPLAY_WIDTH*120/640,Settings.DISPLAY_WIDTH*280/460,new ImageLoader.OnLoadListener() {
						@Override
						public void onLoad(Bitmap bitmap, View view) {
							if(bitmap != null){
								((ImageView) view).setImageBitmap(bitmap);
								((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
							}
						}
					});
				}
				// Cleared first because the address and distance are appended, and every reload
				// would otherwise add them again.
				mPositionTv.setText("");
				// The address is drawn at 13dp and the distance line at 10dp, converted to pixels
				// for AbsoluteSizeSpan.
				int sizeAdddress=DensityUtils.dp2px(this, 13);
				int sizeDistance=DensityUtils.dp2px(this, 10);
				SpannableString address=new SpannableString(storeVo.getAddress() == null ? "" :storeVo.getAddress());
				address.setSpan(new AbsoluteSizeSpan(sizeAdddress), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				address.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mPositionTv.append(address);
				// The distance line starts with a newline and is added only when the server sends
				// a non-empty distance.
				if(!(result.getData().getDistance() == null || "".equals(result.getData().getDistance()))){
					SpannableString distance=new SpannableString("\n距离:" + result.getData().getDistance());
					distance.setSpan(new AbsoluteSizeSpan(sizeDistance), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					distance.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hotel_distance)), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					mPositionTv.append(distance);
				}
				
				

				// String.trim never returns null, so this map listener is set every time the store
				// block runs. It sends the store's raw address and the user's city.
				if (mPositionTv.getText().toString().trim() != null) {
					mPositionTv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mBaseActivity,
									SellerLocationActivity.class);
							intent.putExtra("address", storeVo.getAddress());
							intent.putExtra("intent_city",
									mBaseActivity.mMyApplication.mUserInfoVo
											.getCity());
							startActivity(intent);
						}
					});
				}
				
				// The phone row is hidden when the store has no phone number.
				if (!TextUtils.isEmpty(storeVo.getTel())) {
					mPhoneLi.setVisibility(View.VISIBLE);
					mPhoneTv.setText(storeVo.getTel().trim());
					mPhoneTv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							if (!"".equals(mPhoneTv.getText().toString()
									.trim())) {
								final MyDialog loginDialog = new MyDialog(
										CashDetailActivity.this, R.style.dialog,
										"拨打电话", "请是否需要拨打电话？");
								loginDialog.setWindowParams();
								loginDialog.setBtnListener(new MyDialog.BtnListener() {

									@Override
									public void sure() {
										// ACTION_CALL starts the call at once instead of opening
										// the dialer, and Android grants it only with the
										// CALL_PHONE permission.
										Intent intentPhone = new Intent(
												Intent.ACTION_CALL, Uri
														.parse("tel:"
																+ mPhoneTv
																		.getText()
																		.toString()));
										startActivity(intentPhone);
										loginDialog.dismiss();
									}

									@Override
									public void cancel() {

									}
								});
								loginDialog.show();
							}
						}
					});
				} else {
					mPhoneLi.setVisibility(View.GONE);
				}
			}
			if(result.getData().getValid_date()!=null){
				mLimitTv.setText(result.getData().getValid_date());
			}
			
			
			// Apply path. The labels become "领取" before duihuanorlingqu is read below, so the
			// floating bar shows the same word.
			if (result.getData().isCan_apply()) {
				mApplyBtn.setVisibility(View.VISIBLE);
				duihuan_login.setText("领取");
				duihuan_nologin.setText("领取");
				
				can_apply = true;
				// Set before the level_prices check, so the confirm dialogs have a score even when
				// no prices are sent.
				need_price = result.getData().getExchange_score()+"";
				//等级价格
				if(result.getData().getLevel_prices() != null){
					mLevelLi.removeAllViews();
					// The member prices are shown when at least one of new, vip or gold is
					// present.
					if(result.getData().getLevel_prices().get_new()!=null||result.getData().getLevel_prices().getVip()!=null||result.getData().getLevel_prices().getGold()!=null){
						score1.setText("¥"+result.getData().getLevel_prices().get_new()+"元");
						score2.setText("¥"+result.getData().getLevel_prices().getVip()+"元");
						score3.setText("¥"+result.getData().getLevel_prices().getGold()+"元");
						
						// Only one of the three prices is checked for null. The prices are kept as
						// text, so the floating bar shows them as the server sent them.
						scorearr[0] = result.getData().getLevel_prices().get_new();
						scorearr[1] = result.getData().getLevel_prices().getVip();
						scorearr[2] = result.getData().getLevel_prices().getGold();
						
						duihuanorlingqu = duihuan_nologin.getText().toString();
						if(result.getData().getLevel_prices().getOld()!=null&&!result.getData().getLevel_prices().getOld().equals("")){
							old_level=true;
							old_layout.setVisibility(View.VISIBLE);
							score5.setText("¥"+result.getData().getLevel_prices().getOld()+"元");
							scorearr[4] = result.getData().getLevel_prices().getOld();
							tv_new_old.setText("新会员");
							user_level="新会员";
						}
					}
					// With a token but no bound phone, the three-price bar is shown in place of
					// the personal one.
					if(mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token()!=null&&mBaseActivity.mMyApplication.mUserInfoVo.isBind_status()==false) {
						cash_detail_nologin.setVisibility(View.VISIBLE);
						cash_detail_login.setVisibility(View.GONE);
					}
					// Each known u_level shows the personal bar and sets score4, scorearr[3] and
					// user_level. With no old price, new and old members share one price, so the
					// label reads 新/老. A level outside new, old, vip and gold leaves both bars as
					// they were.
					if("new".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						score4.setText("¥"+result.getData().getLevel_prices().get_new()+"元");
						scorearr[3] = result.getData().getLevel_prices().get_new();
						if(old_level){
							cash_detail_Level.setText("新会员(您的会员等级)");
							user_level="新会员(您的会员等级)";
						}else{
							cash_detail_Level.setText("新/老会员(您的会员等级)");
							user_level="新/老会员(您的会员等级)";
						}
					}
					if("old".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						if(old_level){
							score4.setText("¥"+result.getData().getLevel_prices().getOld()+"元");
							scorearr[3] = result.getData().getLevel_prices().getOld();
							cash_detail_Level.setText("老会员(您的会员等级)");
							user_level="老会员(您的会员等级)";
						}else{
							score4.setText("¥"+result.getData().getLevel_prices().get_new()+"元");
							scorearr[3] = result.getData().getLevel_prices().get_new();
							cash_detail_Level.setText("新/老会员(您的会员等级)");
							user_level="新/老会员(您的会员等级)";
						}
					}
					if("vip".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						score4.setText("¥"+result.getData().getLevel_prices().getVip()+"元");
						scorearr[3] = result.getData().getLevel_prices().getVip();
						cash_detail_Level.setText("VIP会员(您的会员等级)");
						user_level="VIP会员(您的会员等级)";
					}
					if("gold".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						score4.setText("¥"+result.getData().getLevel_prices().getGold()+"元");
						scorearr[3] = result.getData().getLevel_prices().getGold();
						cash_detail_Level.setText("金卡会员(您的会员等级)");
						user_level="金卡会员(您的会员等级)";
					}
					// Fed from score4's text after the level blocks. "¥25元" becomes "¥25" for the
					// static fields and "25" for price. With no matching level, score4 keeps
					// whatever text it had before.
					LingQu_NoSuoPiaoActivity.xinJinQuan_jin_e=score4.getText().toString().replace("元", "");
					LingQuXianJInQuanActivity.xinJinQuan_jin_e=score4.getText().toString().replace("元", "");
					price = score4.getText().toString().replace("元", "").replace("¥", "");
					duihuanorlingqu = duihuan_login.getText().toString();
				
					if(result.getData().getStart_time()!=null && result.getData().getEnd_time()!=null){
						// Start and end times arrive in seconds and are multiplied by 1000 for
						// milliseconds, e.g. "100" becomes 100000.
						String startDate=DateUtilLj.millisecondsToString(9, ParseUtil.parseLong(result.getData().getStart_time())*1000);
						String endDate=DateUtilLj.millisecondsToString(9, ParseUtil.parseLong(result.getData().getEnd_time())*1000);
						
						if(startDate!=null&&endDate!=null){
							mExTimeTv.setText(startDate+"至"+endDate);
						}
					}else{
						// The time row is hidden unless both ends are present.
						mExTimeTv.setVisibility(View.GONE);
					}
					
					// The exchange score is shown with the 分 suffix, e.g. 30 becomes "30分".
					tv_needfen.setText(result.getData().getExchange_score()+"分");
					
					
					need_price = result.getData().getExchange_score()+"";
				}
			} else {

				// Exchange path. Prices are shown only when a new-member price is present; vip and
				// gold are not checked.
				if(result.getData().getLevel_prices()!=null&&result.getData().getLevel_prices().get_new()!=null){
					
					//等级价格
					score1.setText("¥"+result.getData().getLevel_prices().get_new()+"元");
					score2.setText("¥"+result.getData().getLevel_prices().getVip()+"元");
					score3.setText("¥"+result.getData().getLevel_prices().getGold()+"元");
					
					scorearr[0] = result.getData().getLevel_prices().get_new();
					scorearr[1] = result.getData().getLevel_prices().getVip();
					scorearr[2] = result.getData().getLevel_prices().getGold();
					duihuanorlingqu = duihuan_nologin.getText().toString();
					
					if(result.getData().getLevel_prices().getOld()!=null&&!result.getData().getLevel_prices().getOld().equals("")){
					old_level=true;
					old_layout.setVisibility(View.VISIBLE);
					score5.setText("¥"+result.getData().getLevel_prices().getOld()+"元");
					scorearr[4] = result.getData().getLevel_prices().getOld();
					tv_new_old.setText("新会员");
					user_level="新会员";
					}
					
					if(mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token()!=null&&mBaseActivity.mMyApplication.mUserInfoVo.isBind_status()==false) {
						cash_detail_login.setVisibility(View.GONE);
						cash_detail_nologin.setVisibility(View.VISIBLE);
					}
					
					if("new".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						
						score4.setText("¥"+result.getData().getLevel_prices().get_new()+"元");
						scorearr[3] = result.getData().getLevel_prices().get_new();
						if(old_level){
							cash_detail_Level.setText("新会员(您的会员等级)");
							user_level="新会员(您的会员等级)";
						}else{
							cash_detail_Level.setText("新/老会员(您的会员等级)");
							user_level="新/老会员(您的会员等级)";
						}
						
					}
					if("old".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						// On this path scorearr[3] is written only when an old price exists.
						// Otherwise it keeps its earlier value while score4 shows the new-member
						// price.
						if(result.getData().getLevel_prices().getOld()!=null&&!result.getData().getLevel_prices().getOld().equals("")){
							scorearr[3] = result.getData().getLevel_prices().getOld();
							}
						if(old_level){
							score4.setText("¥"+result.getData().getLevel_prices().getOld()+"元");
							cash_detail_Level.setText("老会员(您的会员等级)");
							user_level="老会员(您的会员等级)";
						}else{
							score4.setText("¥"+result.getData().getLevel_prices().get_new()+"元");
							cash_detail_Level.setText("新/老会员(您的会员等级)");
							user_level="新/老会员(您的会员等级)";
						}
						
					}
					if("vip".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						
						score4.setText("¥"+result.getData().getLevel_prices().getVip()+"元");
						scorearr[3] = result.getData().getLevel_prices().getVip();
						cash_detail_Level.setText("VIP会员(您的会员等级)");
						user_level="VIP会员(您的会员等级)";
					}
					if("gold".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())) {
						cash_detail_login.setVisibility(View.VISIBLE);
						cash_detail_nologin.setVisibility(View.GONE);
						
						score4.setText("¥"+result.getData().getLevel_prices().getGold()+"元");
						scorearr[3] = result.getData().getLevel_prices().getGold();
						cash_detail_Level.setText("金卡会员(您的会员等级)");
						user_level="金卡会员(您的会员等级)";
					}
					
					LingQu_NoSuoPiaoActivity.xinJinQuan_jin_e=score4.getText().toString().replace("元", "");
					LingQuXianJInQuanActivity.xinJinQuan_jin_e=score4.getText().toString().replace("元", "");
					price = score4.getText().toString().replace("元", "").replace("¥", "");
					duihuanorlingqu = duihuan_login.getText().toString();
					
				}
				
				// This runs after duihuanorlingqu was read at the end of the price block, so that
				// field is set to "兑换" here as well.
				duihuan_login.setText("兑换");
				duihuan_nologin.setText("兑换");
				duihuanorlingqu = "兑换";
				can_apply = false;
				mApplyBtn.setVisibility(View.VISIBLE);
				// A zero score leaves tv_needfen as it was.
				if(result.getData().getExchange_score()!=Long.parseLong("0")){
					tv_needfen.setText(result.getData().getExchange_score()+"分");
				}
				
				// The time row is filled only when the server allows an exchange. Otherwise
				// mExTimeTv keeps its current text and visibility.
				if(result.getData().isCan_exchange()){
					if(result.getData().getStart_time()!=null && result.getData().getEnd_time()!=null){
						String startDate=DateUtilLj.millisecondsToString(9, ParseUtil.parseLong(result.getData().getStart_time())*1000);
						String endDate=DateUtilLj.millisecondsToString(9, ParseUtil.parseLong(result.getData().getEnd_time())*1000);
						
						if(startDate!=null&&endDate!=null){
							mExTimeTv.setText(startDate+"至"+endDate);
						}
					}else{
						mExTimeTv.setVisibility(View.GONE);
					}
				}
			}
			// The server sends line breaks as "<br />", and they are turned into CRLF for the
			// TextView.
			mInfoTv.setText(result.getData().getSummary() == null ? "" :result.getData().getSummary().trim().replaceAll("<br />", "\r\n"));
			mNoticeTv.setText(result.getData().getUse_notice() == null ? "" :result.getData().getUse_notice().trim().replaceAll("<br />", "\r\n"));
			mApplyBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Apply: a user with no token goes to LoginActivity with item 2, and the task
					// runs only if this response still allows applying. When can_exchange is false
					// on the exchange path, a click does nothing.
					if(can_apply){
						if(mBaseActivity.mMyApplication.mUserInfoVo
								.getAccess_token() == null){
							Intent intent = new Intent(mBaseActivity,
									LoginActivity.class);
							intent.putExtra("item", 2);
							startActivity(intent);
						}else{
							if (result.getData().isCan_apply()) {
								mApplyTask = new ApplyTask();
								mApplyTask.execute();
							}
					}
					}else if(!can_apply){
						
						if(result.getData().isCan_exchange()){
							// The server time and the start time are both parsed with
							// Integer.valueOf, so each must be a decimal int string. Any other
							// value throws NumberFormatException.
							if(Integer.valueOf(result.get_time())<Integer.valueOf(result.getData().getStart_time())){
								showToast("暂时还未开始申领或兑换！");
								return;
							}else{
								// Checked in order: my_score too low opens the level dialog, then
								// my_score_p too low asks to spend 霸王餐 points. For example,
								// my_score 100, my_score_p 20 and exchange_score 50 give the
								// second case. A score of 0 in the last case sends the request
								// without confirming.
								if(result.getData().getMy_score() < result.getData().getExchange_score()){
									LevelDialog level = new LevelDialog(mBaseActivity, R.style.dialog);
									level.setWindowParams4(CashDetailActivity.this);
									level.show();
								}else if(result.getData().getMy_score_p() < result.getData().getExchange_score()){
									final ScoreDialog scoreDialog = new ScoreDialog(mBaseActivity, R.style.dim_dialog);
									if(result.getData().getFor_expo() == 1) {
										scoreDialog.setWindowParams1("此次领取需要消耗霸王餐积分，是否继续？");
									}else {
										scoreDialog.setWindowParams1("此次兑换需要消耗霸王餐积分，是否继续？");
									}
									scoreDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
	
												@Override
												public void onClick(View v) {
													scoreDialog.dismiss();
													
													mExchangeTask = new ExchangeTask();
													mExchangeTask.execute();
												}
											});
									scoreDialog.show();
								} else {
									final ScoreDialog scoreDialog = new ScoreDialog(mBaseActivity, R.style.dim_dialog);
									if(result.getData().getExchange_score() == 0){
										mExchangeTask = new ExchangeTask();
										mExchangeTask.execute();
									}else {
										if(result.getData().getFor_expo() == 1) {
											scoreDialog.setWindowParams1("此次领取消耗普通积分   " +result.getData().getExchange_score());
										}else {
											scoreDialog.setWindowParams1("此次兑换消耗普通积分   " +result.getData().getExchange_score());
										}
										scoreDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
			
													@Override
													public void onClick(View v) {
														scoreDialog.dismiss();
														
														mExchangeTask = new ExchangeTask();
														mExchangeTask.execute();
													}
												});
										scoreDialog.show();
									}
								}
							}
						}
					}
				}
			});
			
			// For example, branch_num "3" gives "3家店铺适用"; a null count leaves the button empty.
			mBottomBtn.setText(result.getData().getBranch_num() == null ? "" : result.getData().getBranch_num() + "家店铺适用");
		
		}
		// Shown even when the response has no data, so the page is revealed with whatever the
		// layout or an earlier load holds.
		cash_all.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The qq_desc passed on is the field, not a parameter. The price and coupon_id parameters hide
	 * the fields of the same names.
	 */
	private void outPop(String err, int mStoreId, int type, String name, String price, String coupon_id, String method, String isZhanHui){
		LevelDialog level = new LevelDialog(mBaseActivity, R.style.dialog);
		level.setWindowParams3(this, err,mStoreId, type, name, price, qq_desc, coupon_id, method, isZhanHui);
		level.show();
	}
	
	private class GetCashDetailTask extends
	AsyncTask<Void, Void, GetCashDetailResult> {

		/**
		 * Created with the task, and stop() sets it to null, so each task object can run only one
		 * request.
		 */
		JSONAccessor accessor = new JSONAccessor(CashDetailActivity.this,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A dialog that is already showing is left alone. Cancelling it calls stop(), which
			// stops the accessor and cancels this task.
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
		protected GetCashDetailResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);

			final GetCashDetailParam param = new GetCashDetailParam(
					CashDetailActivity.this);
			param.setCoupon_id(mCouponId);
			param.setLatlng(mMyApplication.mUserInfoVo.getLatlng());
			RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_DETAIL, param);
			return accessor.execute(Settings.MALL_COUPON_DETAIL_URL, param,
					GetCashDetailResult.class);
		}

		@Override
		protected void onPostExecute(final GetCashDetailResult result) {
			super.onPostExecute(result);
			// Only a non-null result with data goes through the listener. Otherwise the
			// loading dialog is dismissed and ResultHandler shows the error.
			if (result != null&&result.getData()!=null) {
				
				// The claim screens read these static fields, so they are set before ResultHandler
				// checks the result code.
				LingQuXianJInQuanActivity.shi_yong_dian_pu = result.getData().getStore() == null ? "" : result.getData().getStore().getStore_name();
				LingQuXianJInQuanActivity.you_xiao_qi = result.getData().getValid_date();
				LingQu_NoSuoPiaoActivity.shi_yong_dian_pu = result.getData().getStore() == null ? "" : result.getData().getStore().getStore_name();
				LingQu_NoSuoPiaoActivity.you_xiao_qi = result.getData().getValid_date();
				mLoadingDialog.dismiss();
				// After onPostExecute, cancel(true) has no effect on the finished task. The call
				// mainly clears the accessor and mGetCashDetailTask.
				stop();
				new ResultHandler<GetCashDetailResult>(CashDetailActivity.this,
						result,
						new ResultHandler.ResultCodeListener<GetCashDetailResult>() {

					@Override
					public void networkUnavailable() {
						mNetErrRl.setVisibility(View.VISIBLE);
						mSv.setVisibility(View.INVISIBLE);
					}

					@Override
					public void resultCodeOk(GetCashDetailResult result) {
						initData(result);
					}
				});
			} else {
				mLoadingDialog.dismiss();
				stop();
				// With a null listener, ResultHandler only reports the failure, and the page stays
				// hidden.
				new ResultHandler<GetCashDetailResult>(CashDetailActivity.this, result, null);
			}
		}

		/**
		 * Shared by the dialog's cancel listener and by completion. Clearing mGetCashDetailTask
		 * lets the next doRequest start a fresh task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetCashDetailTask != null) {
				mGetCashDetailTask.cancel(true);
				mGetCashDetailTask = null;
			}
		}
	}

	private class ApplyTask extends
	AsyncTask<Void, Void, ApplyResult> {

		JSONAccessor accessor = new JSONAccessor(CashDetailActivity.this,
				1);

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
		protected ApplyResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);

			ApplyParam param = new ApplyParam(
					CashDetailActivity.this);
			param.setCoupon_id(mCouponId);
			RequestUtil.setAppUsign("POST", Settings.MALL_COUPON_ADD, param);
			return accessor.execute(Settings.MALL_COUPON_ADD_URL, param,
					ApplyResult.class);
		}

		@Override
		protected void onPostExecute(final ApplyResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			// A null result means no reply was parsed. Only a toast is shown.
			if (result == null) {
				showToast("网络错误");
				return;
			}
			// This is an if, not an else-if. After the bind dialog opens, the chain below still
			// runs for the same error and reaches ResultHandler. Binding returns on request code
			// 11, which runs the apply again.
			if(result.getErr().equals("user.u_phone_not_bind") || result.getErr().equals("user_u_phone_not_bind")) {//如果没有绑定手机
				final ScoreDialog scoreDialog = new ScoreDialog(mBaseActivity, R.style.dim_dialog);
				scoreDialog.setWindowParams1("请先绑定手机 ");
				scoreDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								scoreDialog.dismiss();
								
								startActivityForResult(new Intent(CashDetailActivity.this,
									BandActivity.class), 11);
							}
						});
				scoreDialog.show();
			}
			// Not enough 霸王餐 points: the same level dialog the page button shows.
			if(result.getErr().equals("cash_coupon.u_integral_lack")){//霸王餐积分不够
				LevelDialog level = new LevelDialog(mBaseActivity, R.style.dialog);
				level.setWindowParams4(CashDetailActivity.this);
				level.show();
			}else {
				if(result.getErr().equals("cash_coupon.u_for_normal") || result.getErr().equals("cash_coupon.u_for_expo") ){
					// These errors hand off to outPop as type 1 "apply". A non-zero score is
					// confirmed first in the quding_duihuan_dialog layout.
					if(need_price.equals("0")) {
						outPop(result.getErr(), storeId, 1, store_name, price, coupon_id, "apply", isZhanHui);
					}else {
						//加载视图方式二
						LayoutInflater inflaterDl = LayoutInflater.from(CashDetailActivity.this);
						LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.quding_duihuan_dialog, null);
						final Dialog dialog = new AlertDialog.Builder(CashDetailActivity.this).create();
						dialog.show();
						dialog.getWindow().setContentView(layout);
						
						tv_jifentishi = (TextView) layout.findViewById(R.id.tv_jifentishi);
						tv_jifentishi.setText("需要消耗"+need_price+"分");
						
						final Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
				        final Button btnEnter = (Button) layout.findViewById(R.id.btn_enter);
				        
				        btnCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
				        btnEnter.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								outPop(result.getErr(), storeId, 1, store_name, price, coupon_id, "apply", isZhanHui);
								dialog.dismiss();
							}
						});
					}
					
				}else if(result.getErr().equals("cash_coupon.u_exchange_limit")){
					MyToast.makeText(CashDetailActivity.this, "一个手机号仅限申领/兑换"+exchange_limit+"张，您已经兑换"+exchange_limit+"张了，有积分也不可任性哈", Toast.LENGTH_SHORT).show();
				}else {
	
					// Any other error, and a success, are decided by ResultHandler. Only
					// resultCodeOk does anything here.
					new ResultHandler<ApplyResult>(CashDetailActivity.this, result, new ResultHandler.ResultCodeListener<ApplyResult>(){
						@Override
						public void networkUnavailable() {
							
						}
						@Override
						public void resultCodeOk(ApplyResult result) {
							if(result.getData()!=null){
								// Stored before the status check, so a success without a status or
								// msg still updates ChangLiang.isSuoPiao.
								ChangLiang.isSuoPiao = result.getData().getTicket_url();
								if(result.getData().getStatus()!=null&&result.getData().getMsg()!=null){

									// Goes on only while the page label reads "领取", which initData
									// sets only on the apply path.
									if(!duihuan_login.getText().toString().trim() .equals("兑换") && duihuan_login.getText().toString().trim() .equals("领取")) {

										// A non-empty ticket URL opens LingQu_NoSuoPiaoActivity
										// through its static ticket_url. Otherwise
										// LingQuXianJInQuanActivity opens with the jie URL.
										if(result.getData().getTicket_url()!=null && !result.getData().getTicket_url().equals("")){

												resultThree = result;
												intent = new Intent(CashDetailActivity.this, LingQu_NoSuoPiaoActivity.class);
												intent.putExtra("for_expo", for_expo);
												intent.putExtra("xjqordp", xjqordp);
												intent.putExtra("textInfo_title", result.getData().getText_info().getTitle());
												intent.putExtra("textInfo_desc", result.getData().getText_info().getDesc());
												LingQu_NoSuoPiaoActivity.ticket_url = result.getData().getTicket_url();
												
												if(need_price.equals("0")) {
													startActivity(intent);
													finish();													
												}else {
													//加载视图方式二
													LayoutInflater inflaterDl = LayoutInflater.from(CashDetailActivity.this);
													LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.quding_duihuan_dialog, null);
													final Dialog dialog = new AlertDialog.Builder(CashDetailActivity.this).create();
													dialog.show();
													dialog.getWindow().setContentView(layout);
													
													tv_jifentishi = (TextView) layout.findViewById(R.id.tv_jifentishi);
													tv_jifentishi.setText("需要消耗"+need_price+"分");
													
													final Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
											        final Button btnEnter = (Button) layout.findViewById(R.id.btn_enter);
											        
											        btnCancel.setOnClickListener(new View.OnClickListener() {
														@Override
														public void onClick(View v) {
															dialog.dismiss();
														}
													});
											        btnEnter.setOnClickListener(new View.OnClickListener() {
														@Override
														public void onClick(View v) {
															// This screen finishes right after starting the next
															// one, so Back from there does not return here.
															startActivity(intent);
															finish();
															dialog.dismiss();
														}
													});
												}
											
										} else {
											
											LingQuXianJInQuanActivity.baDaJie_url = result.getData().getJie_url();
											Log.i("ZZZ", "badajie"+result.getData().getJie_url());
											
											intent1 = new Intent(CashDetailActivity.this, LingQuXianJInQuanActivity.class);
											intent1.putExtra("for_expo", for_expo);
											intent1.putExtra("xjqordp", xjqordp);
						                	intent1.putExtra("textInfo_title", result.getData().getText_info().getTitle());
						                	intent1.putExtra("textInfo_desc", result.getData().getText_info().getDesc());
											
											if(need_price.equals("0")) {
												startActivity(intent1);
												finish();													
											}else {
												//加载视图方式二
												LayoutInflater inflaterDl = LayoutInflater.from(CashDetailActivity.this);
												LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.quding_duihuan_dialog, null);
												final Dialog dialog = new AlertDialog.Builder(CashDetailActivity.this).create();
												dialog.show();
												dialog.getWindow().setContentView(layout);
												
												tv_jifentishi = (TextView) layout.findViewById(R.id.tv_jifentishi);
												tv_jifentishi.setText("需要消耗"+need_price+"分");
												
												final Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
										        final Button btnEnter = (Button) layout.findViewById(R.id.btn_enter);
										        
										        btnCancel.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														dialog.dismiss();
													}
												});
										        btnEnter.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														startActivity(intent1);
														finish();
														dialog.dismiss();
													}
												});
											}
											
										}
										
										
				                    }
								}
							}
						}
						
					});
				}
			}

			
		}
		
		/**
		 * Shows the same confirm layout as the apply path, but both buttons only close it and the
		 * prompt keeps the layout's own text.
		 */
		public void ShowCancelDialog(){
			//加载视图方式二
			
			LayoutInflater inflaterDl = LayoutInflater.from(CashDetailActivity.this);
			LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.quding_duihuan_dialog, null);
			final Dialog dialog = new AlertDialog.Builder(CashDetailActivity.this).create();
			dialog.show();
			dialog.getWindow().setContentView(layout);
			
			tv_jifentishi = (TextView) layout.findViewById(R.id.tv_jifentishi);
			
			final Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
	        final Button btnEnter = (Button) layout.findViewById(R.id.btn_enter);
	        
	        btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
	        btnEnter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			// Clears mApplyTask so onActivityResult and the page button see no running apply.
			if (mApplyTask != null) {
				mApplyTask.cancel(true);
				mApplyTask = null;
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(requestCode == 11 && resultCode==99) {//申领
			if (mApplyTask != null) {
				mApplyTask.cancel(true);
				mApplyTask = null;
			}
			mApplyTask = new ApplyTask();
			mApplyTask.execute();
		}
		
		if(requestCode == 22 && resultCode==99) {//兑换
			if (mExchangeTask != null) {
				mExchangeTask.cancel(true);
				mExchangeTask = null;
			}
			mExchangeTask = new ExchangeTask();
			mExchangeTask.execute();
		}
		
	}
	
	/**
	 * Sends the same request as ApplyTask (same param, endpoint and POST signing). Only the reply
	 * handling differs: outPop gets type 2 "exchange" with no confirm, and success leads to
	 * LingQuXianJInQuanActivity.
	 */
	private class ExchangeTask extends
	AsyncTask<Void, Void, ApplyResult> {

		JSONAccessor accessor = new JSONAccessor(CashDetailActivity.this,
				1);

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
		protected ApplyResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);

			ApplyParam param = new ApplyParam(
					CashDetailActivity.this);
			param.setCoupon_id(mCouponId);
			RequestUtil.setAppUsign("POST", Settings.MALL_COUPON_ADD, param);
			return accessor.execute(Settings.MALL_COUPON_ADD_URL, param,
					ApplyResult.class);
		}

		@Override
		protected void onPostExecute(final ApplyResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			// A null result shows nothing beyond closing the loading dialog.
			if (result != null) {
				// As in ApplyTask, this is an if, not an else-if, so the error also goes on to
				// ResultHandler. Binding returns on request code 22.
				if(result.getErr().equals("user.u_phone_not_bind") || result.getErr().equals("user_u_phone_not_bind")) {//如果没有绑定手机
					final ScoreDialog scoreDialog = new ScoreDialog(mBaseActivity, R.style.dim_dialog);
					scoreDialog.setWindowParams1("请先绑定手机 ");
					scoreDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									scoreDialog.dismiss();
									
									startActivityForResult(new Intent(CashDetailActivity.this,
										BandActivity.class), 22);
								}
							});
					scoreDialog.show();
				}
				
				if(result.getErr().equals("cash_coupon.u_for_normal") || result.getErr().equals("cash_coupon.u_for_expo") ){
					outPop(result.getErr(), storeId, 2, store_name, price, coupon_id, "exchange", isZhanHui);
				}else if(result.getErr().equals("cash_coupon.u_exchange_limit")){
					MyToast.makeText(CashDetailActivity.this, "一个手机号仅限申领/兑换"+exchange_limit+"张，您已经兑换"+exchange_limit+"张了，有积分也不可任性哈", Toast.LENGTH_SHORT).show();
				}else {
					
					
					new ResultHandler<ApplyResult>(CashDetailActivity.this, result, new ResultHandler.ResultCodeListener<ApplyResult>(){
							@Override
							public void networkUnavailable() {
								
							}
							@Override
							public void resultCodeOk(ApplyResult result) {
								if(result.getData()!=null){
									Log.i("ZYM", "我是兑换");
									if(result.getData().getStatus()!=null){
										// Only status "ok" moves on. Any other status shows the
										// server's msg as a toast.
										if(result.getData().getStatus().equals("ok")){
											ChangLiang.isSuoPiao = result.getData().getTicket_url();
											ChangLiang.str_badajie = result.getData().getJie_url();
											Log.i("ZYM", "1this->" + ChangLiang.isSuoPiao);
											Log.i("ZYM", "2this->" + ChangLiang.str_badajie);
											// Integer.parseInt needs for_expo to be set by
											// initData. A null value throws NumberFormatException.
											if(Integer.parseInt(for_expo) == 1) {
												// The expo case needs a non-empty ticket URL. Below,
												// any non-null URL is enough, empty included.
												if(result.getData().getTicket_url()!=null && !result.getData().getTicket_url().equals("")) {
													LingQuXianJInQuanActivity.baDaJie_url = result.getData().getJie_url();
													
													Intent intent = new Intent(CashDetailActivity.this, LingQuXianJInQuanActivity.class);
													intent.putExtra("for_expo", for_expo);
													intent.putExtra("xjqordp", xjqordp);
										        	intent.putExtra("textInfo_title", result.getData().getText_info().getTitle());
										        	intent.putExtra("textInfo_desc", result.getData().getText_info().getDesc());
													startActivity(intent);
													finish();
												}
												
											}else {
												if(result.getData().getTicket_url() != null) {
													LingQuXianJInQuanActivity.baDaJie_url = result.getData().getJie_url();
													
													Intent intent = new Intent(CashDetailActivity.this, LingQuXianJInQuanActivity.class);
													intent.putExtra("for_expo", for_expo);
													intent.putExtra("xjqordp", xjqordp);
										        	intent.putExtra("textInfo_title", result.getData().getText_info().getTitle());
										        	intent.putExtra("textInfo_desc", result.getData().getText_info().getDesc());
													startActivity(intent);
													finish();
												}
											}
										}else{
											showToast(result.getData().getMsg());
										}
										
									}
								}
							}
						
					
					});
				}
				
			}
		}
		

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			// Clears mExchangeTask so onActivityResult does not cancel a finished task.
			if (mExchangeTask != null) {
				mExchangeTask.cancel(true);
				mExchangeTask = null;
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus) {
			buyLayoutHeight = mBuyLayout.getHeight();
			buyLayoutTop = mBuyLayout.getTop();
			myScrollViewTop = mSv.getTop();
		}
	}
	
	
	
	/**
	 * With buyLayoutTop 400, height 120 and 10dp = 30px, scrollY 430 shows the bar and 429 removes
	 * it, since 429 <= 520. If the bar were shorter than 10dp, scroll positions between its bottom
	 * and the threshold would do neither.
	 */
	@Override
	public void onScroll(int scrollY) {
		
		Log.i("YSC", scrollY + "----" + buyLayoutTop + DensityUtils.dp2px(mBaseActivity, 10));
		
		if(scrollY >= buyLayoutTop + DensityUtils.dp2px(mBaseActivity, 10)) {
			if(suspendView == null) {
				showSuspend();
			}
		}else if(scrollY <= (buyLayoutTop + buyLayoutHeight)) {
			if(suspendView != null) {
				removeSuspend();
			}
		}
	}
	
	/**
	 * Builds the floating bar from a separate layout, using the stored prices, label and level
	 * text rather than reading the page views. It picks the login or no-login bar to match which
	 * one is visible on the page.
	 */
	private void showSuspend() {
		if (suspendView == null) {
			suspendView = LayoutInflater.from(this).inflate(R.layout.cash_detail_layout_yuding, null);
			
			LinearLayout cash_detail_login1 = (LinearLayout) suspendView.findViewById(R.id.cash_detail_login);
			LinearLayout cash_detail_nologin1 = (LinearLayout) suspendView.findViewById(R.id.cash_detail_nologin);
			LinearLayout mApplyBtn1;
			
			if(cash_detail_nologin.getVisibility() == View.VISIBLE) {
				cash_detail_login1.setVisibility(View.GONE);
				cash_detail_nologin1.setVisibility(View.VISIBLE);
				
				TextView score1 = (TextView) cash_detail_nologin1.findViewById(R.id.cash_detail_score1);
				TextView score2 = (TextView) cash_detail_nologin1.findViewById(R.id.cash_detail_score2);
				TextView score3 = (TextView) cash_detail_nologin1.findViewById(R.id.cash_detail_score3);
				score1.setText("¥"+scorearr[0]+"元");
				score2.setText("¥"+scorearr[1]+"元");
				score3.setText("¥"+scorearr[2]+"元");
				// View.findViewById checks the view's own id first, so this returns
				// cash_detail_nologin1 itself and the whole bar takes the click.
				mApplyBtn1 = (LinearLayout) cash_detail_nologin1.findViewById(R.id.cash_detail_nologin);
				TextView duihuan_nologin = (TextView) cash_detail_nologin1.findViewById(R.id.duihuan_nologin);
				duihuan_nologin.setText(duihuanorlingqu);
				if(old_level){
					LinearLayout old_layout = (LinearLayout) suspendView.findViewById(R.id.old_layout);
					old_layout.setVisibility(View.VISIBLE);
					TextView tv_new_old =  (TextView) cash_detail_nologin1.findViewById(R.id.tv_new_old);
					tv_new_old.setText("新会员");
					TextView score5 = (TextView) cash_detail_nologin1.findViewById(R.id.cash_detail_score5);
					score5.setText("¥"+scorearr[4]+"元");
				}
			}else {
				cash_detail_login1.setVisibility(View.VISIBLE);
				cash_detail_nologin1.setVisibility(View.GONE);
				mApplyBtn1 = (LinearLayout) cash_detail_login1.findViewById(R.id.cash_detail_login);
				TextView score4 = (TextView) cash_detail_login1.findViewById(R.id.cash_detail_score4);
				score4.setText("¥"+scorearr[3]+"元");
				
				TextView duihuan_login = (TextView) cash_detail_login1.findViewById(R.id.duihuan_login);
				duihuan_login.setText(duihuanorlingqu);
				
				TextView user_level1 = (TextView) cash_detail_login1.findViewById(R.id.cash_detail_Level);
				user_level1.setText(user_level);
				
			}
			
			// 悬浮按钮转交给页面中的申领/兑换按钮处理
			mApplyBtn1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mApplyBtn.performClick();
				}
			});
			
			if (suspendLayoutParams == null) {
				suspendLayoutParams = new WindowManager.LayoutParams();
				
				// A TYPE_APPLICATION window sits above this activity and needs no overlay permission.
				// NOT_FOCUSABLE leaves key input with the activity, and NOT_TOUCH_MODAL passes
				// touches outside the bar to the windows behind it.
				suspendLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
				suspendLayoutParams.format = PixelFormat.RGBA_8888;
				suspendLayoutParams.flags =
						 WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
	              | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

				// 顶部显示
				suspendLayoutParams.gravity = Gravity.TOP;
				suspendLayoutParams.width = screenWidth;
				suspendLayoutParams.height = buyLayoutHeight;
				suspendLayoutParams.x = 0;
				// The bar sits 34dp below the scroll view's top edge. For example, top 0 at
				// density 2 gives y = 68px.
				suspendLayoutParams.y = myScrollViewTop + DensityUtils.dp2px(mBaseActivity, 34);
				
			}
			
		}
		
		// This runs outside the null check, so it must be reached only while suspendView is not
		// attached yet; adding the same view to the WindowManager twice throws
		// IllegalStateException. onScroll calls showSuspend only when suspendView is null.
		// The window token is filled in from this activity when the view is added.
		suspendLayoutParams.token = null;
		mWindowManager.addView(suspendView, suspendLayoutParams);
		
	}
	
	/**
	 * Setting the field to null lets the next onScroll past the threshold add a new floating bar.
	 */
	private void removeSuspend() {
		if (suspendView != null) {
			mWindowManager.removeView(suspendView);
			suspendView = null;
		}
	}
	
	
}

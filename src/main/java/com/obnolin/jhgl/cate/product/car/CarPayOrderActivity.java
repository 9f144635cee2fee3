/*
 * Shows one car order before payment: its package, the selected car types, the coupon, the price
 * totals and a contract link, plus a deposit-information panel below them. Two background requests
 * fill the screen. DetailTask fetches the order by the id read from the intent and renders it
 * through initAllViews. PayDownInfoTask fetches the deposit details and renders them through
 * initPayDownViews. Both tasks share one loading dialog. Each task clears its own field when it
 * stops, and PayDownInfoTask reads mDetailTask to decide whether the dialog may be dismissed. The
 * deposit panel is shown only while the contract-read toggle is selected and the deposit checkbox
 * is checked.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.CancleCarOrderParam;
import com.obnolin.jhgl.result.CarPayDownInfo;
import com.obnolin.jhgl.result.CarPayDownInfoResult;
import com.obnolin.jhgl.result.CarPayOrder;
import com.obnolin.jhgl.result.CarPayOrderResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.CarSetMenuCarVo;
import com.obnolin.jhgl.vo.CarSetMenuDetail;
import com.obnolin.jhgl.vo.CarTypeVo;

public class CarPayOrderActivity extends TitleActivity {
	/**
	 * Starts as an empty CarPayOrder and is replaced by the response data, which may be null;
	 * initAllViews handles that null case with zero prices and hidden sections.
	 */
	private CarPayOrder mDatas;
	/**
	 * Non-null only while a detail request is running. DetailTask.stop() resets it to null, and
	 * PayDownInfoTask treats null as "detail finished".
	 */
	private DetailTask mDetailTask;
	private int mOrderId; // 订单号
	/**
	 * Holds "" until the detail response supplies a contract URL. The contract button passes
	 * whatever value it holds at click time.
	 */
	private String mContractUrl;

	private LinearLayout mSetMenuWholeLl;
	private LinearLayout mSetMenuAddLl;

	private LinearLayout mCarTypeWholeLl;
	private LinearLayout mCarTypeAddLl;

	private LinearLayout mCouponWholeLl;
	private TextView mCouponMoneyTv;

	private TextView mCalLeaseMoneyTv; // 租赁价格总计
	private TextView mCalOrderMoneyTv; // 订金金额
	private TextView mCalFlowerMoneyTv; // 鲜花礼金金额
	private TextView mCalCarMoneyTv; // 汽车价格总计金额
	private TextView mCalCouponMoneyTv; // 优惠券金额

	private TextView mHasReadClickTv;
	private TextView mContractBtn; // 签署合同
	private CheckBox mPayDownCbox; // 是否支付汽车订金

	/** 下方信息栏 */
	private LinearLayout mPayDownInfoLl;
	private TextView mPayDownTitle; // 订金说明标题
	private TextView mPayDownTime; // 订金处理时间
	private TextView mPayDownShopState; // 订金处理凭证
	private TextView mPayDownPhone; // 订金处理门店联系电话
	/**
	 * Like mDetailTask, it is reset to null by the task's own stop(), so onDestroy only cancels a
	 * request that is still running.
	 */
	private PayDownInfoTask mPayDownInfoTask;
	private CarPayDownInfo mPayDownDatas;

	private ScrollView mScrollView;

	@Override
	protected void onDestroy() {
		if (mDetailTask != null) {
			mDetailTask.stop();
		}
		if (mPayDownInfoTask != null) {
			mPayDownInfoTask.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		try {
			mOrderId = Integer.valueOf(intent.getStringExtra("order_id"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_pay_order_layout);
		showBackbtn(R.string.car_order);

		mScrollView = (ScrollView) findViewById(R.id.car_pay_order_pack_whole_scrollview);
		mSetMenuWholeLl = (LinearLayout) findViewById(R.id.car_pay_order_pack_whole_ll);
		mSetMenuAddLl = (LinearLayout) findViewById(R.id.car_pay_order_pack_add_ll);

		mCarTypeWholeLl = (LinearLayout) findViewById(R.id.car_pay_order_type_whole_ll);
		mCarTypeAddLl = (LinearLayout) findViewById(R.id.car_pay_order_type_add_ll);

		mCouponWholeLl = (LinearLayout) findViewById(R.id.car_pay_order_cash_coupon_whole_ll);
		mCouponMoneyTv = (TextView) findViewById(R.id.car_pay_order_cash_coupon_tv);

		mCalLeaseMoneyTv = (TextView) findViewById(R.id.car_pay_order_calculate_lease_money_tv);
		mCalOrderMoneyTv = (TextView) findViewById(R.id.car_pay_order_calculate_order_money_tv);
		mCalFlowerMoneyTv = (TextView) findViewById(R.id.car_pay_order_calculate_flower_tv);
		mCalCarMoneyTv = (TextView) findViewById(R.id.car_pay_order_calculate_car_tv);
		mCalCouponMoneyTv = (TextView) findViewById(R.id.car_pay_order_calculate_coupon_tv);

		mHasReadClickTv = (TextView) findViewById(R.id.car_pay_order_has_read_contact_click_tv);
		mContractBtn = (TextView) findViewById(R.id.car_pay_order_contract_btn);
		mPayDownCbox = (CheckBox) findViewById(R.id.car_pay_order_pay_down_cbox);

		mPayDownInfoLl = (LinearLayout) findViewById(R.id.car_pay_order_pay_down_whole_ll);
		mPayDownTitle = (TextView) findViewById(R.id.car_pay_order_pay_down_title_tv);
		mPayDownTime = (TextView) findViewById(R.id.car_pay_order_pay_down_time_tv);
		mPayDownShopState = (TextView) findViewById(R.id.car_pay_order_pay_down_shop_state_tv);
		mPayDownPhone = (TextView) findViewById(R.id.car_pay_order_pay_down_contact_phone_tv);

		// Seeding an empty object and an empty URL means the contract button works before the
		// detail response arrives; it simply passes "".
		mDatas = new CarPayOrder();
		mContractUrl = "";
	}

	@Override
	protected void addListeners() {
		mHasReadClickTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The toggle state lives in the view's selected flag, not in a field. Every other
				// check reads it from here.
				if (mHasReadClickTv.isSelected()) {
					mHasReadClickTv.setSelected(false);
				} else {
					mHasReadClickTv.setSelected(true);
				}
				if (mHasReadClickTv.isSelected() && mPayDownCbox.isChecked()) {
					mPayDownInfoLl.setVisibility(View.VISIBLE);
					// The scroll is delayed 200 ms so the panel that was just made visible has
					// been laid out. fullScroll can then reach its bottom edge instead of the old
					// content height.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
						}
					}, 200);
				} else {
					// Unchecking here keeps the checkbox from staying checked while the contract
					// is marked unread. Otherwise a later tap on the toggle would show the panel
					// without a fresh checkbox tap.
					mPayDownInfoLl.setVisibility(View.GONE);
					mPayDownCbox.setChecked(false);
				}
			}
		});
		mContractBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoInerPage(mContractBtn.getText().toString(), mContractUrl);
			}
		});
		mPayDownCbox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// By the time onClick runs, the CheckBox has already flipped its own checked
				// state, so isChecked() reports the new value.
				if (mHasReadClickTv.isSelected()) {
					if (mPayDownCbox.isChecked()) {
						mPayDownInfoLl.setVisibility(View.VISIBLE);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
							}
						}, 200);
					} else {
						mPayDownInfoLl.setVisibility(View.GONE);
					}
				} else {
					// Reverts the flip the tap just made, so the deposit cannot be chosen until
					// the contract is marked as read.
					mPayDownCbox.setChecked(false);
					showToast(getString(R.string.please_read_contract));
				}
			}
		});
	}
	private void doPayDownInfoRequest() {
		mPayDownInfoTask = new PayDownInfoTask();
		mPayDownInfoTask.execute();
	}
	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {
		doDetailRequest();
		doPayDownInfoRequest();
	}

	/**
	 * 准备详细信息;
	 */
	private void doDetailRequest() {
		mDetailTask = new DetailTask();
		mDetailTask.execute();
	}
	/**
	 * A null mPayDownDatas, whether the request failed or the response had no data, fills every
	 * field with the "none" string and hides the title. This matches what networkUnavailable does
	 * in PayDownInfoTask.
	 */
	private void initPayDownViews() {
		if (mPayDownDatas != null) {// 取到了数据
			// 订金说明标题
			if (!CommonUtils.isEmpty(mPayDownDatas.getName())) {
				mPayDownTitle.setVisibility(View.VISIBLE);
				mPayDownTitle.setText(mPayDownDatas.getName());
			} else {
				mPayDownTitle.setVisibility(View.GONE);
			}
			
			// 订金处理时间+ 提示
			SpannableString workTime = new SpannableString(
					CommonUtils.isEmpty(mPayDownDatas.getWork_time()) ? getString(R.string.none) : mPayDownDatas.getWork_time());
			workTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)), 0, workTime.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// append keeps any text the view already has and adds the colored work time after it.
			// The optional tip is then appended in a second color, giving one line with two
			// colored parts.
			mPayDownTime.append(workTime);

			// 提示
			if (!CommonUtils.isEmpty(mPayDownDatas.getTip())) {
				SpannableString tip = new SpannableString(mPayDownDatas.getTip());
				tip.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brown_normal)), 0, tip.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				mPayDownTime.append(tip);
			}

			// 订金处理凭证
			if (!CommonUtils.isEmpty(mPayDownDatas.getAddress())) {
				mPayDownShopState.setText(mPayDownDatas.getAddress());
			} else {
				mPayDownShopState.setText(R.string.none);
			}

			// 订金处理门店联系电话
			if (!CommonUtils.isEmpty(mPayDownDatas.getTelphone())) {
				mPayDownPhone.setText(mPayDownDatas.getTelphone());
			} else {
				mPayDownPhone.setText(R.string.none);
			}
		} else { // 没有取到数据
			mPayDownTitle.setVisibility(View.GONE);
			mPayDownTime.setText(R.string.none);
			mPayDownShopState.setText(R.string.none);
			mPayDownPhone.setText(R.string.none);
		}
	}

	/**
	 * Rebuilds the order sections from mDatas. Each container is emptied before it is refilled, so
	 * calling this again replaces rows instead of duplicating them. Missing amounts render as
	 * "¥0"; for example, total_mall_price 3000 shows as "¥3000".
	 */
	protected void initAllViews() {
		if (mDatas != null) { // 取到了数据
			// 套餐界面
			if (mDatas.getCar_pack() != null && mDatas.getCar_pack().size() > 0) {
				mSetMenuWholeLl.setVisibility(View.VISIBLE);
				mSetMenuAddLl.removeAllViews();
				// Only the first entry of car_pack is rendered, even when the list holds more.
				initSetMenus(mSetMenuAddLl, mDatas.getCar_pack().get(0));
			} else {
				mSetMenuWholeLl.setVisibility(View.GONE);
			}

			// 车辆界面
			if (mDatas.getCar_type() != null && mDatas.getCar_type().size() > 0) {
				mCarTypeWholeLl.setVisibility(View.VISIBLE);
				mCarTypeAddLl.removeAllViews();
				for (int i = 0; i < mDatas.getCar_type().size(); i++) {
					initCarTypeCar(mCarTypeAddLl, mDatas.getCar_type().get(i));
				}
			} else {
				mCarTypeWholeLl.setVisibility(View.GONE);
			}

			// 优惠券
			if (mDatas.getCoupon() != null) {
				mCouponWholeLl.setVisibility(View.VISIBLE);
				if (mDatas.getConpon_money() != null) {
					mCouponMoneyTv.setText(String.valueOf(mDatas.getConpon_money()));
				} else {
					mCouponMoneyTv.setText("0");
				}
			} else {
				mCouponWholeLl.setVisibility(View.GONE);
			}

			// 租赁价格总计
			if (mDatas.getTotal_mall_price() != null) {
				mCalLeaseMoneyTv.setText("\u00a5" + mDatas.getTotal_mall_price());
			} else {
				mCalLeaseMoneyTv.setText("\u00a5" + 0);
			}

			// 订金金额
			if (mDatas.getTotal_book_price() != null) {
				mCalOrderMoneyTv.setText("\u00a5" + mDatas.getTotal_book_price());
			} else {
				mCalOrderMoneyTv.setText("\u00a5" + 0);
			}

			// 鲜花礼金金额
			if (mDatas.getFlower_money() != null) {
				mCalFlowerMoneyTv.setText("\u00a5" + mDatas.getFlower_money());
			} else {
				mCalFlowerMoneyTv.setText("\u00a5" + 0);
			}

			// 汽车价格总计金额
			if (mDatas.getOrigin_book_price() != null) {
				mCalCarMoneyTv.setText("\u00a5" + mDatas.getOrigin_book_price());
			} else {
				mCalCarMoneyTv.setText("\u00a5" + 0);
			}
			// 优惠券金额
			if (mDatas.getConpon_money() != null) {
				mCalCouponMoneyTv.setText("\u00a5" + mDatas.getConpon_money());
			} else {
				mCalCouponMoneyTv.setText("\u00a5" + 0);
			}

			// 签署合同
			if (mDatas.getCar_serive() != null) {
				if (!CommonUtils.isEmpty(mDatas.getCar_serive().getTitle())) {
					mContractBtn.setText(mDatas.getCar_serive().getTitle());
				} else {
					mContractBtn.setText("");
				}
				if (!CommonUtils.isEmpty(mDatas.getCar_serive().getUrl())) {
					mContractUrl = mDatas.getCar_serive().getUrl();
				} else {
					mContractUrl = "";
				}
			} else {
				mContractBtn.setText("");
				mContractUrl = "";
			}
		} else {
			mSetMenuWholeLl.setVisibility(View.GONE);
			mCarTypeWholeLl.setVisibility(View.GONE);
			mCouponWholeLl.setVisibility(View.GONE);
			mCalLeaseMoneyTv.setText("\u00a5" + 0);
			mCalOrderMoneyTv.setText("\u00a5" + 0);
			mCalFlowerMoneyTv.setText("\u00a5" + 0);
			mCalCarMoneyTv.setText("\u00a5" + 0);
			mCalCouponMoneyTv.setText("\u00a5" + 0);
			mContractBtn.setText("");
			mContractUrl = "";
		}
	}

	/**
	 * 车型界面title+单车
	 * 
	 * @param container
	 */
	private void initCarTypeCar(LinearLayout container, final CarTypeVo carTypeVo) {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.car_has_select_car_type_car_car_type_item, container, false);
		ImageView pic = (ImageView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_img);// 图片
		TextView name = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_name);
		TextView color = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_color);
		TextView orderPrice = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_order_money_tv);
		TextView leasePrice = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_lease_money_tv);

		LinearLayout infoLl = (LinearLayout) view.findViewById(R.id.car_has_select_car_type_car_info_ll);
		// The info area is forced to the full display width before the row is added. This width
		// comes from Settings rather than from the container.
		infoLl.getLayoutParams().width = Settings.DISPLAY_WIDTH;

		view.findViewById(R.id.car_has_select_car_type_car_car_type_item_prices_ll).setVisibility(View.VISIBLE);

		if (carTypeVo != null) { // 有数据
			// The placeholder is set first. The async loader replaces it only when a bitmap
			// actually arrives, so a failed load leaves the default image.
			pic.setImageResource(R.drawable.image_defult);
			if (!CommonUtils.isEmpty(carTypeVo.getFace_img())) {
				mImageLoader.loadImage(carTypeVo.getFace_img(), pic, new ImageLoader.OnLoadListener() {
					@Override
					public void onLoad(Bitmap bitmap, View targetView) {
						if (bitmap != null) {
							((ImageView) targetView).setImageBitmap(bitmap);
						}
					}
				});
			}
			String tempString;
			if (!CommonUtils.isEmpty(carTypeVo.getCar_type_name())) {
				tempString = carTypeVo.getCar_type_name();
			} else {
				tempString = getString(R.string.car_state_name_none);
			}
			if (!CommonUtils.isEmpty(carTypeVo.getBrand_type_name())) {
				// The name joins the type and the brand; for example, type "SUV" and brand "X"
				// give "[SUV]X". Each part falls back to its own "none" string.
				name.setText("[" + tempString + "]" + carTypeVo.getBrand_type_name());
			} else {
				name.setText("[" + tempString + "]" + getString(R.string.car_name_none));
			}

			if (!CommonUtils.isEmpty(carTypeVo.getColor())) {
				color.setText(carTypeVo.getColor());
			} else {
				color.setText(R.string.color_none);
			}

			if (!CommonUtils.isEmpty(carTypeVo.getBook_price())) {
				orderPrice.setText("\u00a5" + carTypeVo.getBook_price());
			} else {
				orderPrice.setText("\u00a5" + 0);
			}

			if (!CommonUtils.isEmpty(carTypeVo.getMall_price())) {
				leasePrice.setText("\u00a5" + carTypeVo.getMall_price());
			} else {
				leasePrice.setText("\u00a5" + 0);
			}
		} else {// 数据为空
			pic.setImageResource(R.drawable.image_defult);
			String tempString = getString(R.string.car_state_name_none);
			name.setText("[" + tempString + "]" + getString(R.string.car_name_none));
			color.setText(R.string.color_none);
			orderPrice.setText("\u00a5" + 0);
			leasePrice.setText("\u00a5" + 0);
		}

		// Series ids are passed under the key "car_info_id" here and in initSetMenus, though the
		// two taps open different activities.
		infoLl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CarPayOrderActivity.this, CarTypeDetailActivity.class);
				if (carTypeVo != null) {
					intent.putExtra("car_info_id", carTypeVo.getSerie_id()); // 车系ID
				}
				startActivity(intent);
			}
		});

		container.addView(view);
	}

	/**
	 * 套餐描述 套餐title+单车
	 * 
	 * @param container
	 */
	private void initSetMenus(LinearLayout container, final CarSetMenuDetail carSetMenuDetail) {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.car_pay_order_pack_item, container, false);
		LinearLayout addLl = (LinearLayout) view.findViewById(R.id.car_pay_order_pack_item_add_ll);

		TextView orderPrice = (TextView) view.findViewById(R.id.car_pay_order_pack_item_order_money_tv);
		TextView leasePrice = (TextView) view.findViewById(R.id.car_pay_order_pack_item_lease_money_tv);

		LinearLayout infoLl = (LinearLayout) view.findViewById(R.id.car_pay_order_item_info_ll);
		infoLl.getLayoutParams().width = Settings.DISPLAY_WIDTH;

		if (carSetMenuDetail != null) {
			if (carSetMenuDetail.getCar_pack() != null && carSetMenuDetail.getCar_pack().size() > 0) {
				for (int i = 0; i < carSetMenuDetail.getCar_pack().size(); i++) {
					// This filter means initSetMenuCarType's null and empty branches are not
					// reached from this caller.
					if (carSetMenuDetail.getCar_pack().get(i) != null
							&& carSetMenuDetail.getCar_pack().get(i).getData() != null
							&& carSetMenuDetail.getCar_pack().get(i).getData().size() > 0) {
						initSetMenuCarType(addLl, carSetMenuDetail.getCar_pack().get(i));
					}
				}
			}
			if (!CommonUtils.isEmpty(carSetMenuDetail.getBook_price())) {
				orderPrice.setText("\u00a5" + carSetMenuDetail.getBook_price());
			} else {
				orderPrice.setText("\u00a5" + 0);
			}

			if (!CommonUtils.isEmpty(carSetMenuDetail.getMall_price())) {
				leasePrice.setText("\u00a5" + carSetMenuDetail.getMall_price());
			} else {
				leasePrice.setText("\u00a5" + 0);
			}

		} else {
			orderPrice.setText("\u00a5" + 0);
			leasePrice.setText("\u00a5" + 0);
		}

		infoLl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CarPayOrderActivity.this, CarSetMenuDetailActivity.class);
				if (carSetMenuDetail != null) {
					intent.putExtra("car_info_id", carSetMenuDetail.getSerie_id()); // 车系ID
				}
				startActivity(intent);
			}
		});
		container.addView(view);
	}

	/**
	 * 套餐内容 tiTle+ 单车
	 * 
	 * @param container
	 * @param carSetMenuCarVo
	 */
	private void initSetMenuCarType(LinearLayout container, CarSetMenuCarVo carSetMenuCarVo) {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.car_set_menu_detail_cars_item, container, false);

		TextView car_type = (TextView) view.findViewById(R.id.car_set_menu_detail_cars_item_car_type);
		LinearLayout carsLl = (LinearLayout) view.findViewById(R.id.car_set_menu_detail_cars_item_add_ll);

		if (carSetMenuCarVo != null) {// 有数据
			if (!CommonUtils.isEmpty(carSetMenuCarVo.getName())) {
				car_type.setText(carSetMenuCarVo.getName());
			} else {
				car_type.setText(R.string.car_state_name_none);
			}

			// The freshly inflated list is cleared before cars are added into it.
			carsLl.removeAllViews();

			if (carSetMenuCarVo.getData() != null && carSetMenuCarVo.getData().size() > 0) {
				for (int j = 0; j < carSetMenuCarVo.getData().size(); j++) {
					if (carSetMenuCarVo.getData().get(j) != null) {
						initSetMenuCar(carsLl, carSetMenuCarVo.getData().get(j), carSetMenuCarVo.getData().size(), j);
					}
				}
			}

		} else { // 无数据
			car_type.setText(R.string.car_state_name_none);
			carsLl.removeAllViews();
		}

		container.addView(view);
	}

	/**
	 * 套餐中具体的 单车
	 * 
	 * @param container
	 */
	private void initSetMenuCar(LinearLayout container, CarTypeVo carTypeVo, int cateSize, int position) {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.car_set_menu_detail_car_item, container, false);

		ImageView pic = (ImageView) view.findViewById(R.id.car_set_menu_detail_item1_img);// 图片
		// The same 90dp value, converted to pixels, is passed as both width and height to
		// loadImage.
		int picWighHei = DensityUtils.dp2px(this, 90);

		TextView name = (TextView) view.findViewById(R.id.car_set_menu_detail_item1_name);
		TextView color = (TextView) view.findViewById(R.id.car_set_menu_detail_item1_color);
		View lastLine = view.findViewById(R.id.car_set_menu_detail_item1_line);

		if (carTypeVo != null) { // 有数据
			loadImage(carTypeVo.getFace_img(), pic, picWighHei, picWighHei);
			if (!CommonUtils.isEmpty(carTypeVo.getBrand_type_name())) {
				name.setText(carTypeVo.getBrand_type_name());
			} else {
				name.setText(R.string.car_name_none);
			}

			if (!CommonUtils.isEmpty(carTypeVo.getColor())) {
				color.setText(carTypeVo.getColor());
			} else {
				color.setText(R.string.none);
			}

			// With cateSize 3, positions 0 and 1 keep the separator and position 2 hides it.
			// INVISIBLE keeps the line's space, so every row keeps the same height.
			if (position == cateSize - 1) {
				lastLine.setVisibility(View.INVISIBLE);
			} else {
				lastLine.setVisibility(View.VISIBLE);
			}
		} else { // 数据为空
			loadImage(null, pic, picWighHei, picWighHei);
			color.setText(R.string.none);
			name.setText(R.string.car_name_none);
		}

		container.addView(view);
	}

	/**
	 * 查询汽车支付下方订金信息
	 */
	private class PayDownInfoTask extends AsyncTask<BaseParam, Void, com.obnolin.jhgl.result.CarPayDownInfoResult> {

		/**
		 * Created in doInBackground and released in stop(); null before the request starts and
		 * after it ends.
		 */
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected com.obnolin.jhgl.result.CarPayDownInfoResult doInBackground(BaseParam... params) {
			// The execute arguments are ignored. A fresh parameter object is built here without an
			// order id, so this query does not depend on mOrderId.
			accessor = new JSONAccessor(CarPayOrderActivity.this, 2);
			accessor.enableJsonLog(true);
			BaseParam param = new CancleCarOrderParam(CarPayOrderActivity.this);
			// The parameter is signed with the method and endpoint before it is sent. The log then
			// shows the signed request.
			RequestUtil.setAppUsign("GET", Settings.CAR_PAY_DOWN_INFO, param);
			Log.i("param", param.tojson());
			return accessor.execute(Settings.CAR_PAY_DOWN_INFO_URL, param, com.obnolin.jhgl.result.CarPayDownInfoResult.class);
		}

		@Override
		protected void onPostExecute(com.obnolin.jhgl.result.CarPayDownInfoResult result) {
			super.onPostExecute(result);
			// The loading dialog is shared with DetailTask. This task never shows it and only
			// dismisses it once the detail request has finished.
			if (mDetailTask == null) {
				mLoadingDialog.dismiss();
			}
			// Clears both the accessor and mPayDownInfoTask before the result is handled, so
			// onDestroy will not try to cancel a task that has already finished.
			stop();
			new ResultHandler<com.obnolin.jhgl.result.CarPayDownInfoResult>(CarPayOrderActivity.this, result, new ResultHandler.ResultCodeListener<com.obnolin.jhgl.result.CarPayDownInfoResult>() {

				@Override
				public void resultCodeOk(com.obnolin.jhgl.result.CarPayDownInfoResult result) {
					// getData() may be null. initPayDownViews then takes its fallback branch and
					// fills every field with "none".
					mPayDownDatas = result.getData();
					initPayDownViews();
				}

				@Override
				public void networkUnavailable() {
					// Puts the same placeholders as initPayDownViews' null branch, so the panel
					// never shows stale or empty labels after a network failure.
					mPayDownTitle.setVisibility(View.GONE);
					mPayDownTime.setText(R.string.none);
					mPayDownShopState.setText(R.string.none);
					mPayDownPhone.setText(R.string.none);
				}
			});
		}

		/**
		 * Besides freeing the accessor, this cancels the task held in the activity field and nulls
		 * it. Called from onPostExecute, it cancels a task that has already finished, and its
		 * visible effect is clearing the field.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mPayDownInfoTask != null) {
				mPayDownInfoTask.cancel(true);
				mPayDownInfoTask = null;
			}
		}
	}

	/**
	 * 查询汽车订单详细信息
	 */
	private class DetailTask extends AsyncTask<CancleCarOrderParam, Void, CarPayOrderResult> {

		/**
		 * Same lifecycle as PayDownInfoTask's accessor: set in doInBackground, released by stop().
		 */
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The cancel listener is registered whenever a dialog exists, so cancelling the dialog
			// stops this request through stop().
			if (mLoadingDialog != null) {
				// Cancelling the dialog calls stop(), which cancels the running task. Its
				// onPostExecute is then skipped and mDetailTask becomes null, so a later
				// PayDownInfoTask result may still dismiss the dialog.
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				if (!mLoadingDialog.isShowing()) {
					mLoadingDialog.show();
				}
			}
		}

		@Override
		protected CarPayOrderResult doInBackground(CancleCarOrderParam... params) {
			accessor = new JSONAccessor(CarPayOrderActivity.this, 2);
			accessor.enableJsonLog(true);
			// mOrderId is read from the background thread. It is set once in getIntentData before
			// the requests start.
			CancleCarOrderParam param = new CancleCarOrderParam(CarPayOrderActivity.this);
			param.setOrder_id(mOrderId);
			RequestUtil.setAppUsign("GET", Settings.CAR_ORDER_DETAIL, param);
			Log.i("param", param.tojson());
			return accessor.execute(Settings.CAR_ORDER_DETAIL_URL, param, CarPayOrderResult.class);
		}

		@Override
		protected void onPostExecute(CarPayOrderResult result) {
			super.onPostExecute(result);
			// The dialog is dismissed before stop() clears mDetailTask. From this point a
			// finishing PayDownInfoTask also sees null and dismisses it.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<CarPayOrderResult>(CarPayOrderActivity.this, result, new ResultHandler.ResultCodeListener<CarPayOrderResult>() {
				@Override
				public void resultCodeOk(CarPayOrderResult result) {
					// The response data replaces the empty placeholder, even when it is null.
					// initAllViews then shows its zero-price fallback layout.
					mDatas = result.getData();
					initAllViews();
				}

				// On network failure the views keep the layout defaults from findViews, and
				// mContractUrl stays "".
				@Override
				public void networkUnavailable() {
				}
			});
		}

		/**
		 * Called from onPostExecute and from the dialog's cancel listener. Resetting mDetailTask
		 * to null is what PayDownInfoTask checks before dismissing the shared dialog.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mDetailTask != null) {
				mDetailTask.cancel(true);
				mDetailTask = null;
			}
		}
	}
}

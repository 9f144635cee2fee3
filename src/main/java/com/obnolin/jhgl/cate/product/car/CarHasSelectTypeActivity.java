/*
 * Shows the user's wedding-car cart and turns it into an order. ShopCarTask fetches the cart into
 * mDayDatas, and initAllViews renders it: the first package, each single car type, each coupon and
 * a grid of flower price options. The chosen coupon and flower are kept as ids in mSelectCouponId
 * and mSelectFlowerId. calTotalOrderRMB recomputes both totals from mDayDatas and those two ids
 * whenever a choice changes. Changing the wedding date, deleting a row, or returning RESULT_OK
 * from the delete screen refetches the cart. CommitTask sends the cart ids, date, phone and chosen
 * ids, and on an "ok" status opens the order list and closes this screen.
 */
package com.obnolin.jhgl.cate.product.car;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.google.gson.Gson;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CarShopCarParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.result.CarShopCarResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CarDateDialog;
import com.obnolin.jhgl.vo.CarCouponVo;
import com.obnolin.jhgl.vo.CarLittleVo;
import com.obnolin.jhgl.vo.CarSetMenuDetail;
import com.obnolin.jhgl.vo.CarShopCar;
import com.obnolin.jhgl.vo.CarTypeVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 已选车型
 */
public class CarHasSelectTypeActivity extends TitleActivity {
	private LinearLayout mWeddingDateLl;
	private TextView mYearTv;
	private TextView mMonthTv;
	private TextView mDayTv;
	private EditText mMobileEt;
	private TextView mMobileChangeTv;
	private LinearLayout mSetMenuWholeLl;
	private LinearLayout mSetMenuAddLl;
	private LinearLayout mCarTypeWholeLl;
	private LinearLayout mCarTypeAddLl;
	private LinearLayout mCouponAddLl;
	private RadioButton mTitleDelete;
	private TextView mCalLeaseMoneyTv;
	private TextView mCalOrderMoneyTv;
	private TextView mCalFlowerMoneyTv;
	private TextView mCalCarMoneyTv;
	private TextView mCalCouponMoneyTv;
	private TextView mSeeFlowerBtn;
	private LinearLayout mFlowerPricesLl;
	private TextView mTotalOrderRMBTv;
	private TextView mTotalLeaseRMBTv;
	private TextView mSureOrderTv;
	private TextView mBackBtn;
	/**
	 * Latest cart returned by ShopCarTask, replaced on each successful fetch. It is read by
	 * rendering, by the totals, by the delete screen and by the commit parameters.
	 */
	private CarShopCar mDayDatas;
	/**
	 * Wedding date as year, month and day joined by dashes. It stays empty until the first render
	 * or a confirmed dialog choice sets it, so the very first fetch sends an empty date.
	 */
	private String mWeddDate;
	/**
	 * Swipeable rows added by initCarTypeCar and initSetMenus, so a swipe on one row can scroll
	 * every other row back. Cleared at each render.
	 */
	private List<HorizontalScrollView> mHoriScrollView;
	/**
	 * Next tag for a swipeable row. It is reset to 0 at each render, so tags run "0", "1", "2"…
	 * and are unique within one render.
	 */
	private int mHoriScroAddPosition;
	private String mSeeFlowerUrl;
	private String mSeeFlowerTitle;
	/**
	 * Checkboxes of the coupon rows currently shown. setCouponStatus walks them to keep at most
	 * the tapped one checked.
	 */
	private List<CheckBox> mCouponsCbox;
	/**
	 * Id of the chosen coupon, or empty for none. initAllViews clears it when a refetched cart no
	 * longer contains that id.
	 */
	private String mSelectCouponId;
	/**
	 * Id of the chosen flower price option, or empty for none. It is cleared the same way as the
	 * coupon id when the refetched cart lacks it.
	 */
	private String mSelectFlowerId;
	/**
	 * True until the first render, so the server's date and phone fill the fields once and later
	 * refetches keep what the user entered.
	 */
	private boolean mFirstIn;
	private ShopCarTask mShopCarTask;
	/**
	 * Request keys. Cart ids are sent as cart_ids[<id>] = <id>, one entry per id.
	 */
	private String CART_IDS = "cart_ids";
	private String WEEDING_DATE = "wedding_date";
	private String PHONE = "phone";
	private String COUPON_ID = "coupon_id";
	private String FLOWER_ID = "flower_id";
	private CarDateDialog mDateDialog;
	private DeleteTask mDeleteTask;
	/**
	 * Cart id of the row whose delete button was tapped. DeleteTask reads it on its background
	 * thread.
	 */
	private String mDeleteId;
	private CommitTask mCommitTask;

	@Override
	protected void onDestroy() {
		// Each task's own stop method nulls its field once it finishes, so only tasks still
		// running are stopped here.
		if (mShopCarTask != null) {
			mShopCarTask.stop();
		}
		if (mCommitTask != null) {
			mCommitTask.stop();
		}
		if (mDeleteTask != null) {
			mDeleteTask.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_has_select_car_type_layout);
		// mTitleDelete receives the click listener in addListeners that opens the bulk delete
		// screen.
		mTitleDelete = judgeBackHasRightRdioBtn(R.string.has_select_car_type,
				getString(R.string.delete));
		mBackBtn = getBackBtn();

		mWeddingDateLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_time_ll);
		mYearTv = (TextView) findViewById(R.id.car_has_select_car_type_year_tv);
		mMonthTv = (TextView) findViewById(R.id.car_has_select_car_type_month_tv);
		mDayTv = (TextView) findViewById(R.id.car_has_select_car_type_day_tv);
		mMobileEt = (EditText) findViewById(R.id.car_has_select_car_type_mobile_et);
		mMobileChangeTv = (TextView) findViewById(R.id.car_has_select_car_type_change_phone_btn);
		// The phone starts read-only. The change-phone button or a failed phone check in
		// checkInput makes it editable.
		unEditable(mMobileEt);
		mSetMenuWholeLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_pack_whole_ll);
		mSetMenuAddLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_pack_add_ll);
		mCarTypeWholeLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_type_whole_ll);
		mCarTypeAddLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_type_add_ll);
		mCouponAddLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_coupon_addll);
		mCalLeaseMoneyTv = (TextView) findViewById(R.id.car_has_select_car_type_calculate_lease_money_tv);
		mCalOrderMoneyTv = (TextView) findViewById(R.id.car_has_select_car_type_calculate_order_money_tv);
		mCalFlowerMoneyTv = (TextView) findViewById(R.id.car_has_select_car_type_calculate_flower_tv);
		mCalCarMoneyTv = (TextView) findViewById(R.id.car_has_select_car_type_calculate_car_tv);
		mCalCouponMoneyTv = (TextView) findViewById(R.id.car_has_select_car_type_calculate_coupon_tv);
		mSeeFlowerBtn = (TextView) findViewById(R.id.car_has_select_car_type_see_car_flower_tv);
		mFlowerPricesLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_car_folower_price_ll);
		mTotalOrderRMBTv = (TextView) findViewById(R.id.car_has_select_car_type_totle_order_money_tv);
		mTotalLeaseRMBTv = (TextView) findViewById(R.id.car_has_select_car_type_totle_lease_money_tv);
		mSureOrderTv = (TextView) findViewById(R.id.car_has_select_car_type_sure_order_tv);

		// These start as empty strings rather than null because later code calls equals on them,
		// e.g. initCommitParams compares the selected ids with "".
		mWeddDate = "";
		mSeeFlowerUrl = "";
		mSeeFlowerTitle = "";
		mSelectCouponId = "";
		mSelectFlowerId = "";
		mDeleteId = "";
		mHoriScroAddPosition = 0;
		mFirstIn = true;
		mDayDatas = new CarShopCar();
		mHoriScrollView = new ArrayList<HorizontalScrollView>();
		mCouponsCbox = new ArrayList<CheckBox>();
		// The dialog is built once and reused. Its confirm button gets its listener in
		// addListeners.
		mDateDialog = new CarDateDialog(this);
		mDateDialog.initView();
		mDateDialog.getConfirmButton().setText("选好了");
	}

	@Override
	protected void addListeners() {
		mWeddingDateLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDateDialog();
			}
		});
		mDateDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String year = mDateDialog.getCurrentYear();
				String month = mDateDialog.getCurrentMonth();
				String day = mDateDialog.getCurrentDay();
				// Rejects any date before tomorrow, closes without work on an unchanged date, and
				// otherwise stores the date, shows it and refetches. The check compares strings,
				// so it follows date order only when mill2String produces the same dash-separated
				// layout and padding as the dialog values.
				String weddDate = year + "-" + month + "-" + day;
				// 24 * 3600 * 1000 = 86,400,000 ms, one day, which still fits in int before being
				// added to the long clock value.
				long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000;
				String nowtime = CommonUtils.mill2String(tomorrow);
				if (weddDate.compareTo(nowtime) < 0) {
					showToast("亲，您不能选择今天或以前的日期");
				} else if (mWeddDate.equals(weddDate)) {
					mDateDialog.dismiss();
				} else {
					mWeddDate = weddDate;
					mYearTv.setText("" + year);
					mMonthTv.setText("" + month);
					mDayTv.setText("" + day);
					mDateDialog.dismiss();
					// A new date refetches the cart because ShopCarTask sends mWeddDate with the
					// request.
					doShopCarRequest();
				}
			}
		});
		ButtonListener listener = new ButtonListener();
		mMobileChangeTv.setOnClickListener(listener);
		mSureOrderTv.setOnClickListener(listener);
		mSeeFlowerBtn.setOnClickListener(listener);
		mTitleDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The delete screen opens only if the cart has at least one package or car type.
				// The whole cart is passed as Gson JSON under request code 1007.
				if (mDayDatas != null) {
					if ((mDayDatas.getCar_pack() != null && mDayDatas.getCar_pack().size() != 0)
							|| (mDayDatas.getCar_type() != null && mDayDatas.getCar_type().size() != 0)) {
						Intent intent = new Intent(CarHasSelectTypeActivity.this,
								CarHasSelectTypeDeleteActivity.class);
						intent.putExtra("cart_info_string", new Gson().toJson(mDayDatas));
						startActivityForResult(intent, 1007);
					} else {
						showToast(getString(R.string.no_can_delete_car));
					}
				} else {
					showToast(getString(R.string.no_can_delete_car));
				}
			}
		});
		mBackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK reloads the cart, whatever the request code.
		if (resultCode == Activity.RESULT_OK) {
			doShopCarRequest();
		}
	}

	/**
	 * @Description: View不可编辑
	 * @param editText
	 */
	private void unEditable(EditText editText) {
		// Turns off click, focus and long-click, so the field shows the number without raising a
		// keyboard.
		editText.setClickable(false);
		editText.setFocusable(false);
		editText.setFocusableInTouchMode(false);
		editText.setLongClickable(false);
	}

	/**
	 * @Description: View可编辑
	 * @param mobileEt
	 */
	private void Editable(EditText mobileEt) {
		mobileEt.setClickable(true);
		mobileEt.setFocusable(true);
		mobileEt.setFocusableInTouchMode(true);
		// Focus is requested before the cursor is moved to the end and the soft keyboard is forced
		// open, so typing appends to the current number.
		mobileEt.requestFocus();
		mobileEt.setLongClickable(true);
		mobileEt.setSelection(mobileEt.getText().toString().length());
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mobileEt, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * @Description: 检测是否可以下单
	 * @return
	 */
	private boolean checkInput() {
		// An order needs a non-empty cart, a wedding date and a phone that passes isMobileNum.
		// Each failure shows its own toast, and a phone failure also reopens the field for
		// editing. Returns true only when all checks pass.
		boolean isCanOrder = false;
		if ((mDayDatas.getCar_pack() != null && mDayDatas.getCar_pack().size() != 0)
				|| (mDayDatas.getCar_type() != null && mDayDatas.getCar_type().size() != 0)) {
			if (CommonUtils.isEmpty(mWeddDate)) {
				showToast(getString(R.string.wedd_date_cont_null));
				mWeddingDateLl.requestFocus();
			} else {
				if (mMobileEt.getText().toString().equals("")) {
					showToast(getString(R.string.mobile_cont_null));
					Editable(mMobileEt);
					mMobileEt.setBackgroundResource(R.drawable.order_input);
				} else {
					if (!CommonUtils.isMobileNum(mMobileEt.getText().toString())) {
						showToast(getString(R.string.mobile_wrong));
						Editable(mMobileEt);
						mMobileEt.setBackgroundResource(R.drawable.order_input);
					} else {
						isCanOrder = true;
					}
				}
			}
		} else {
			showToast(getString(R.string.car_cart_null));
		}
		return isCanOrder;
	}

	/**
	 * @Description: 显示婚期选择对话框
	 */
	private void showDateDialog() {
		// Taps while the dialog is already showing are ignored.
		if (!mDateDialog.isShowing()) {
			mDateDialog.show();
			// The dialog opens at the current wedding date, or at the value from
			// getAfterOneYear(1) when none is set yet.
			String oneYearDate = CommonUtils.getAfterOneYear(1);
			if (mWeddDate != null && !mWeddDate.equals("")) {
				mDateDialog.updateDays(mWeddDate);
			} else {
				mDateDialog.updateDays(oneYearDate);
			}
		}
	}

	/**
	 * @Description: 根据购物车数据刷新界面
	 */
	protected void initAllViews() {
		// Date and phone are copied from the server only on the first render. Later refetches keep
		// the user's edits.
		if (mFirstIn) {
			mFirstIn = false;
			if (mDayDatas != null) {
				if (!CommonUtils.isEmpty(mDayDatas.getUser_wedding_date())) {
					mWeddDate = mDayDatas.getUser_wedding_date();
				} else {
					mWeddDate = CommonUtils.getAfterMonth(3, 1);
				}
				// Year, month and day come from parts 0, 1 and 2 of the dash-split date. A value
				// with fewer than three parts throws ArrayIndexOutOfBoundsException.
				mYearTv.setText((mWeddDate.split("-"))[0]);
				mMonthTv.setText((mWeddDate.split("-"))[1]);
				mDayTv.setText((mWeddDate.split("-"))[2]);
				if (!CommonUtils.isEmpty(mDayDatas.getUser_phone())) {
					mMobileEt.setText(mDayDatas.getUser_phone());
				} else {
					mMobileEt.setText("");
				}
			} else {
				mWeddDate = CommonUtils.getAfterMonth(3, 1);
				mYearTv.setText((mWeddDate.split("-"))[0]);
				mMonthTv.setText((mWeddDate.split("-"))[1]);
				mDayTv.setText((mWeddDate.split("-"))[2]);
				mMobileEt.setText("");
			}
		}
		// The swipe registry is emptied before any rows are rebuilt, so tags restart at "0" for
		// this render.
		mHoriScrollView.clear();
		mHoriScroAddPosition = 0;
		if (mDayDatas != null) {
			if (mDayDatas.getCar_pack() != null && mDayDatas.getCar_pack().size() > 0) {
				mSetMenuWholeLl.setVisibility(View.VISIBLE);
				mSetMenuAddLl.removeAllViews();
				// Only the first package of the list is rendered, matching initCommitParams, which
				// sends only the first package's cart id.
				initSetMenus(mSetMenuAddLl, mDayDatas.getCar_pack().get(0));
			} else {
				mSetMenuWholeLl.setVisibility(View.GONE);
			}
			if (mDayDatas.getCar_type() != null && mDayDatas.getCar_type().size() > 0) {
				mCarTypeWholeLl.setVisibility(View.VISIBLE);
				mCarTypeAddLl.removeAllViews();
				for (int i = 0; i < mDayDatas.getCar_type().size(); i++) {
					initCarTypeCar(mCarTypeAddLl, mDayDatas.getCar_type().get(i));
				}
			} else {
				mCarTypeWholeLl.setVisibility(View.GONE);
			}
			// Coupon rows are rebuilt from scratch, and initCoupon re-checks the one whose id
			// equals mSelectCouponId.
			mCouponAddLl.removeAllViews();
			mCouponsCbox.clear();
			if (mDayDatas.getCoupon() != null && mDayDatas.getCoupon().size() > 0) {
				for (int i = 0; i < mDayDatas.getCoupon().size(); i++) {
					if (mDayDatas.getCoupon().get(i) != null) {
						initCoupon(mCouponAddLl, mDayDatas.getCoupon().get(i));
					}
				}
			}
			// A stale selected id matches nothing in the new lists, so the totals already ignore
			// it. The loops below only clear such ids and reset their labels.
			calTotalOrderRMB();
			// Shows the selected flower's price. For example, a selected option priced 80 shows
			// ¥80, and an id missing from the list resets the selection and shows ¥0.
			if (mDayDatas.getCar_flower() != null && mDayDatas.getCar_flower().size() > 0) {
				boolean hasFlower = false;
				for (int i = 0; i < mDayDatas.getCar_flower().size(); i++) {
					if (mDayDatas.getCar_flower().get(i) != null
							&& mDayDatas.getCar_flower().get(i).getId() != null
							&& mDayDatas.getCar_flower().get(i).getId().equals(mSelectFlowerId)) {
						hasFlower = true;
						if (mDayDatas.getCar_flower().get(i).getPrice() != null) {
							mCalFlowerMoneyTv.setText("¥"
									+ mDayDatas.getCar_flower().get(i).getPrice());
						} else {
							mCalFlowerMoneyTv.setText("¥0");
						}
						break;
					}
				}
				if (!hasFlower) {
					mSelectFlowerId = "";
					mCalFlowerMoneyTv.setText("¥0");
				}
			} else {
				mSelectFlowerId = "";
				mCalFlowerMoneyTv.setText("¥0");
			}

			// The car money line shows the cart's total booking price, before any coupon or flower
			// is applied.
			if (mDayDatas.getTotal_book_price() != null) {
				mCalCarMoneyTv.setText("¥" + mDayDatas.getTotal_book_price());
			} else {
				mCalCarMoneyTv.setText("¥0");
			}
			if (mDayDatas.getCoupon() != null && mDayDatas.getCoupon().size() > 0) {
				boolean hasCoupon = false;
				for (int i = 0; i < mDayDatas.getCoupon().size(); i++) {
					if (mDayDatas.getCoupon().get(i) != null
							&& mDayDatas.getCoupon().get(i).getCoupon_id() != null
							&& mDayDatas.getCoupon().get(i).getCoupon_id().equals(mSelectCouponId)) {
						hasCoupon = true;
						if (mDayDatas.getCoupon().get(i).getCoupon_value() != null) {
							mCalCouponMoneyTv.setText("¥"
									+ mDayDatas.getCoupon().get(i).getCoupon_value());
						} else {
							mCalCouponMoneyTv.setText("¥0");
						}
						break;
					}
				}
				if (!hasCoupon) {
					mSelectCouponId = "";
					mCalCouponMoneyTv.setText("¥0");
				}
			} else {
				mSelectCouponId = "";
				mCalCouponMoneyTv.setText("¥0");
			}
			// The flower grid is rebuilt after mSelectFlowerId has been checked, so only a
			// still-valid id is preselected.
			addAttrItemLayout(mDayDatas.getCar_flower(), mFlowerPricesLl);
			if (mDayDatas.getFlower() != null) {
				if (!CommonUtils.isEmpty(mDayDatas.getFlower().getTitle())) {
					mSeeFlowerTitle = mDayDatas.getFlower().getTitle();
				} else {
					mSeeFlowerTitle = "";
				}
				if (!CommonUtils.isEmpty(mDayDatas.getFlower().getUrl())) {
					mSeeFlowerUrl = mDayDatas.getFlower().getUrl();
				} else {
					mSeeFlowerUrl = "";
				}
			} else {
				mSeeFlowerUrl = "";
				mSeeFlowerTitle = "";
			}
			// The confirm button shows the cart's total car count in parentheses.
			mSureOrderTv.setText(getString(R.string.sure_order) + "(" + mDayDatas.getTotal_car_num()
					+ ")");
		} else {
			// With no cart, every section is hidden or zeroed and both selections are cleared.
			mSetMenuWholeLl.setVisibility(View.GONE);
			mCarTypeWholeLl.setVisibility(View.GONE);
			mCouponAddLl.removeAllViews();
			mCouponsCbox.clear();
			calTotalOrderRMB();
			mSelectFlowerId = "";
			mCalFlowerMoneyTv.setText("¥0");
			mCalCarMoneyTv.setText("¥0");
			mSelectCouponId = "";
			mCalCouponMoneyTv.setText("¥0");
			mSeeFlowerUrl = "";
			mSeeFlowerTitle = "";
			mFlowerPricesLl.removeAllViews();
			mSureOrderTv.setText(getString(R.string.sure_order) + "(0" + getString(R.string.ldil)
					+ ")");
		}
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void requestOnCreate() {
		// The first fetch runs with an empty date and whatever the phone field holds.
		doShopCarRequest();
	}

	/**
	 * @Description: 添加一张优惠券
	 */
	private void initCoupon(LinearLayout container, final CarCouponVo carCouponVo) {
		View view = getLayoutInflater().inflate(R.layout.car_has_select_car_type_coupon_item,
				container, false);
		final TextView couponMoneyTv = (TextView) view
				.findViewById(R.id.car_has_select_car_type_coupon_tv);
		final CheckBox useCouponCbox = (CheckBox) view
				.findViewById(R.id.car_has_select_car_type_use_cash_coupon_cbox);
		// The box is registered before its listener exists, so setCouponStatus can uncheck it when
		// another coupon is chosen.
		mCouponsCbox.add(useCouponCbox);
		BigDecimal couponValue;
		if (carCouponVo != null) {
			if (carCouponVo.getCoupon_id() != null) {
				// The tag holds the coupon id, compared as a string by setCouponStatus to decide
				// which box stays checked.
				useCouponCbox.setTag(carCouponVo.getCoupon_id());
				if (carCouponVo.getCoupon_id().equals(mSelectCouponId)) {
					useCouponCbox.setChecked(true);
					useCouponCbox.setText(R.string.has_select_coupon);
					useCouponCbox.setTextColor(getResources().getColor(R.color.common_white));
				} else {
					useCouponCbox.setChecked(false);
				}
			} else {
				useCouponCbox.setTag("");
				useCouponCbox.setChecked(false);
			}
			if (carCouponVo.getCoupon_value() != null) {
				couponValue = carCouponVo.getCoupon_value();
			} else {
				couponValue = new BigDecimal(0);
			}
		} else {
			couponValue = new BigDecimal(0);
			useCouponCbox.setChecked(false);
			useCouponCbox.setTag("");
		}
		couponMoneyTv.setText(String.valueOf(couponValue));
		// The value is copied into a final local so the click listener can pass it to
		// setCouponStatus.
		final BigDecimal decimal = couponValue;
		useCouponCbox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A CheckBox toggles itself before onClick runs, so isChecked is the new state.
				// Unchecking clears the selection and zeroes the coupon label, and checking
				// selects this coupon and unchecks the others.
				if (!useCouponCbox.isChecked()) {
					useCouponCbox.setChecked(false);
					useCouponCbox.setText(R.string.use_cash_coupon);
					useCouponCbox.setTextColor(getResources().getColor(R.color.selector_white_dark_grey));
					mSelectCouponId = "";
					mCalCouponMoneyTv.setText("¥0");
				} else {
					setCouponStatus(String.valueOf(useCouponCbox.getTag()), decimal);
				}
				// Totals are recomputed in both cases so the coupon is subtracted or restored.
				calTotalOrderRMB();
			}
		});
		container.addView(view);
	}

	/**
	 * @Description: 选中指定优惠券，取消其余优惠券
	 */
	private void setCouponStatus(Object tag, BigDecimal couponValue) {
		// Tags are matched by their string form, so boxes whose tag is "" all count as matching
		// one another.
		mSelectCouponId = String.valueOf(tag);
		if (mCouponsCbox != null && mCouponsCbox.size() > 0) {
			for (int j = 0; j < mCouponsCbox.size(); j++) {
				if (mCouponsCbox.get(j) != null) {
					if ((mCouponsCbox.get(j).getTag() + "").equals(tag + "")) {
						mCouponsCbox.get(j).setChecked(true);
						mCouponsCbox.get(j).setText(R.string.has_select_coupon);
						mCouponsCbox.get(j).setTextColor(getResources().getColor(R.color.common_white));
					} else {
						mCouponsCbox.get(j).setChecked(false);
						mCouponsCbox.get(j).setText(R.string.use_cash_coupon);
						mCouponsCbox.get(j).setTextColor(getResources().getColor(R.color.selector_white_dark_grey));
					}
				}
			}
		}
		// The coupon label shows the value passed in, not a value looked up from the cart.
		mCalCouponMoneyTv.setText("¥" + couponValue);
	}

	private void doShopCarRequest() {
		// The field holds only the most recently started fetch, and that is the one onDestroy
		// stops.
		mShopCarTask = new ShopCarTask();
		mShopCarTask.execute();
	}

	private void doDeleteRequest() {
		mDeleteTask = new DeleteTask();
		mDeleteTask.execute();
	}

	private void doCommitRequest() {
		mCommitTask = new CommitTask();
		mCommitTask.execute();
	}

	/**
	 * @Description: 添加一辆单选车型
	 */
	private void initCarTypeCar(LinearLayout container, final CarTypeVo carTypeVo) {
		View view = getLayoutInflater().inflate(
				R.layout.car_has_select_car_type_car_car_type_item, container, false);
		final ImageView pic = (ImageView) view
				.findViewById(R.id.car_has_select_car_type_car_car_type_item_img);
		TextView name = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_name);
		TextView color = (TextView) view
				.findViewById(R.id.car_has_select_car_type_car_car_type_item_color);
		TextView orderPrice = (TextView) view
				.findViewById(R.id.car_has_select_car_type_car_car_type_item_order_money_tv);
		TextView leasePrice = (TextView) view
				.findViewById(R.id.car_has_select_car_type_car_car_type_item_lease_money_tv);
		final HorizontalScrollView scrollView = (HorizontalScrollView) view
				.findViewById(R.id.car_has_select_car_type_car_scrollview);
		view.findViewById(R.id.car_has_select_car_type_car_car_type_item_prices_ll).setVisibility(
				View.VISIBLE);
		LinearLayout infoLl = (LinearLayout) view
				.findViewById(R.id.car_has_select_car_type_car_info_ll);
		// The info area is sized to the display width, filling the visible width of the row inside
		// its horizontal scroll view.
		infoLl.getLayoutParams().width = Settings.DISPLAY_WIDTH;
		final Button delete = (Button) view
				.findViewById(R.id.car_has_select_car_type_car_down_delet_btn);
		delete.setVisibility(View.VISIBLE);
		if (carTypeVo != null) {
			// The placeholder stays until the loader calls back with a non-null bitmap.
			pic.setImageResource(R.drawable.image_defult);
			if (!CommonUtils.isEmpty(carTypeVo.getFace_img())) {
				mImageLoader.loadImage(carTypeVo.getFace_img(),
						pic,
						new ImageLoader.OnLoadListener() {

							@Override
							public void onLoad(Bitmap bitmap, View targetView) {
								if (bitmap != null) {
									((ImageView) targetView).setImageBitmap(bitmap);
								}
							}
						});
			}
			final String tempString;
			if (!CommonUtils.isEmpty(carTypeVo.getCar_type_name())) {
				tempString = carTypeVo.getCar_type_name();
			} else {
				tempString = getString(R.string.car_state_name_none);
			}
			// The title is "[type]series" with fallback strings for missing parts. For example,
			// type "A" and series "B" give "[A]B".
			if (!CommonUtils.isEmpty(carTypeVo.getSerie_name())) {
				name.setText("[" + tempString + "]" + carTypeVo.getSerie_name());
			} else {
				name.setText("[" + tempString + "]" + getString(R.string.car_name_none));
			}
			if (!CommonUtils.isEmpty(carTypeVo.getColor())) {
				color.setText(carTypeVo.getColor());
			} else {
				color.setText(R.string.color_none);
			}
			if (!CommonUtils.isEmpty(carTypeVo.getBook_price())) {
				orderPrice.setText("¥" + carTypeVo.getBook_price());
			} else {
				orderPrice.setText("¥0");
			}
			if (!CommonUtils.isEmpty(carTypeVo.getMall_price())) {
				leasePrice.setText("¥" + carTypeVo.getMall_price());
			} else {
				leasePrice.setText("¥0");
			}
		} else {
			pic.setImageResource(R.drawable.image_defult);
			final String tempString = getString(R.string.car_state_name_none);
			name.setText("[" + tempString + "]" + getString(R.string.car_name_none));
			color.setText(R.string.color_none);
			orderPrice.setText("¥0");
			leasePrice.setText("¥0");
		}

		infoLl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CarHasSelectTypeActivity.this, CarTypeDetailActivity.class);
				if (carTypeVo != null) {
					// The car's serie_id is passed as car_info_id. A null entry opens the detail
					// screen without an id.
					intent.putExtra("car_info_id", carTypeVo.getSerie_id());
				}
				startActivity(intent);
			}
		});
		delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (carTypeVo != null) {
					// mDeleteId must be set before the task starts because DeleteTask reads it in
					// doInBackground. A null entry sends an empty id.
					mDeleteId = carTypeVo.getCart_id();
				} else {
					mDeleteId = "";
				}
				doDeleteRequest();
			}
		});
		mHoriScrollView.add(scrollView);
		// The counter value becomes this row's tag, which the touch listener uses to tell this row
		// from the others.
		scrollView.setTag(mHoriScroAddPosition + "");
		mHoriScroAddPosition++;
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			// 滑动某一项时，其余项滚回最左边
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// On each move event, every other registered row is scrolled fully left. Returning
				// false lets the scroll view still handle the gesture itself.
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (mHoriScrollView != null && mHoriScrollView.size() > 0) {
						for (int j = 0; j < mHoriScrollView.size(); j++) {
							if (mHoriScrollView.get(j) != null) {
								if (!((HorizontalScrollView) v).getTag().equals(
										((HorizontalScrollView) mHoriScrollView.get(j)).getTag())) {
									((HorizontalScrollView) mHoriScrollView.get(j)).fullScroll(View.FOCUS_LEFT);
								}
							}
						}
					}
				}
				return false;
			}
		});
		container.addView(view);
	}

	/**
	 * @Description: 添加套餐
	 */
	private void initSetMenus(LinearLayout container, final CarSetMenuDetail carSetMenuDetail) {
		View view = getLayoutInflater().inflate(R.layout.car_pay_order_pack_item, container, false);
		LinearLayout addLl = (LinearLayout) view.findViewById(R.id.car_pay_order_pack_item_add_ll);
		TextView orderPrice = (TextView) view
				.findViewById(R.id.car_pay_order_pack_item_order_money_tv);
		TextView leasePrice = (TextView) view
				.findViewById(R.id.car_pay_order_pack_item_lease_money_tv);
		final HorizontalScrollView scrollView = (HorizontalScrollView) view
				.findViewById(R.id.car_pay_order_pack_item_scrollview);
		LinearLayout infoLl = (LinearLayout) view
				.findViewById(R.id.car_pay_order_item_info_ll);
		infoLl.getLayoutParams().width = Settings.DISPLAY_WIDTH;
		final Button delete = (Button) view.findViewById(R.id.car_pay_order_item_down_delet_btn);
		delete.setVisibility(View.VISIBLE);
		if (carSetMenuDetail != null) {
			if (carSetMenuDetail.getPack_params() != null
					&& carSetMenuDetail.getPack_params().size() > 0) {
				for (int i = 0; i < carSetMenuDetail.getPack_params().size(); i++) {
					// Only the last car gets isLastLine true, so only its divider runs edge to
					// edge.
					if (i == carSetMenuDetail.getPack_params().size() - 1) {
						initSetMenuCar(addLl, carSetMenuDetail.getPack_params().get(i), true);
					} else {
						initSetMenuCar(addLl, carSetMenuDetail.getPack_params().get(i), false);
					}
				}
			}
			if (!CommonUtils.isEmpty(carSetMenuDetail.getPack_book_price())) {
				orderPrice.setText("¥" + carSetMenuDetail.getPack_book_price());
			} else {
				orderPrice.setText("¥0");
			}
			if (!CommonUtils.isEmpty(carSetMenuDetail.getPack_mall_price())) {
				leasePrice.setText("¥" + carSetMenuDetail.getPack_mall_price());
			} else {
				leasePrice.setText("¥0");
			}
		} else {
			orderPrice.setText("¥0");
			leasePrice.setText("¥0");
		}
		infoLl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CarHasSelectTypeActivity.this,
						CarSetMenuDetailActivity.class);
				if (carSetMenuDetail != null) {
					// The package's pack_serie_id is passed as car_info_id to the package detail
					// screen.
					intent.putExtra("car_info_id", carSetMenuDetail.getPack_serie_id());
				}
				startActivity(intent);
			}
		});
		delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (carSetMenuDetail != null) {
					mDeleteId = carSetMenuDetail.getCart_id();
				} else {
					mDeleteId = "";
				}
				doDeleteRequest();
			}
		});
		// Package rows join the same swipe registry and tag counter as car type rows, so a swipe
		// on either kind resets all the others.
		mHoriScrollView.add(scrollView);
		scrollView.setTag(mHoriScroAddPosition + "");
		mHoriScroAddPosition++;
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			// 滑动某一项时，其余项滚回最左边
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (mHoriScrollView != null && mHoriScrollView.size() > 0) {
						for (int j = 0; j < mHoriScrollView.size(); j++) {
							if (mHoriScrollView.get(j) != null) {
								if (!((HorizontalScrollView) v).getTag().equals(
										((HorizontalScrollView) mHoriScrollView.get(j)).getTag())) {
									((HorizontalScrollView) mHoriScrollView.get(j)).fullScroll(View.FOCUS_LEFT);
								}
							}
						}
					}
				}
				return false;
			}
		});
		container.addView(view);
	}

	/**
	 * @Description: 添加套餐中的一辆车
	 */
	private void initSetMenuCar(LinearLayout container, final CarTypeVo carTypeVo, boolean isLastLine) {
		View view = getLayoutInflater().inflate(
				R.layout.car_has_select_car_type_car_set_menu_item, container, false);
		ImageView pic = (ImageView) view
				.findViewById(R.id.car_has_select_car_type_car_set_menu_item_img);
		// 90 dp is converted to pixels and used as both the width and the height for loading the
		// car image.
		final int picWighHei = DensityUtils.dp2px(this, 90);
		TextView name = (TextView) view
				.findViewById(R.id.car_has_select_car_type_car_set_menu_item_name);
		TextView color = (TextView) view
				.findViewById(R.id.car_has_select_car_type_car_set_menu_item_color);
		View line = view.findViewById(R.id.car_has_select_car_type_car_set_menu_item_line);
		int lineMarg = DensityUtils.dp2px(this, 8);
		// The divider is 1 px high. Rows other than the last get 8 dp side margins.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
		if (!isLastLine) {
			params.setMargins(lineMarg, 0, lineMarg, 0);
		} else {
			params.setMargins(0, 0, 0, 0);
		}
		line.setLayoutParams(params);
		if (carTypeVo != null) {
			// A null image URL is passed on unchanged to loadImage for entries without a picture.
			loadImage(carTypeVo.getFace_img(), pic, picWighHei, picWighHei);
			if (!CommonUtils.isEmpty(carTypeVo.getColor())) {
				color.setText(carTypeVo.getColor());
			} else {
				color.setText(R.string.none);
			}
			if (!CommonUtils.isEmpty(carTypeVo.getSerie_name())) {
				name.setText(carTypeVo.getSerie_name());
			} else {
				name.setText(R.string.car_name_none);
			}
		} else {
			loadImage(null, pic, picWighHei, picWighHei);
			color.setText(R.string.none);
			name.setText(R.string.car_name_none);
		}
		container.addView(view);
	}

	/**
	 * 动态生成属性值
	 * @param flowPrices
	 * @param layout
	 */
	private void addAttrItemLayout(List<CarLittleVo> flowPrices, LinearLayout layout) {
		// textList collects the filled cells of every row. All cell listeners share it, so
		// choosing one option deselects the options in other rows too.
		List<TextView> textList = new ArrayList<TextView>();
		layout.removeAllViews();
		int size = 0;
		Iterator<CarLittleVo> it = null;
		if (flowPrices != null) {
			size = flowPrices.size();
			it = flowPrices.iterator();
		}
		// One row holds up to three options, so rows = ceil(size / 3). For example, 7 options give
		// 3 rows, the last with one filled cell and two INVISIBLE cells that keep their space for
		// alignment. A null list gives size 0 and no rows, so the null iterator is never used.
		for (int i = 0; i < Math.ceil(size / 3.0); i++) {
			View view = getLayoutInflater().inflate(R.layout.select_attrs_child, layout, false);
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);

			if (it.hasNext()) {
				CarLittleVo entry1 = it.next();
				if (entry1 != null) {
					if (!CommonUtils.isEmpty(entry1.getId())) {
						tv1.setTag(entry1.getId());
					} else {
						tv1.setTag("");
					}
					if (entry1.getPrice() != null) {
						// The cell text is the price followed by its unit, or by the yuan string
						// when the unit is empty, e.g. price 80 with no unit shows 80 and the yuan
						// string.
						if (entry1.getUnit() != null && !entry1.getUnit().equals("")) {
							tv1.setText(entry1.getPrice() + entry1.getUnit());
						} else {
							tv1.setText(entry1.getPrice() + getString(R.string.yuan));
						}
					} else {
						tv1.setText("0" + getString(R.string.yuan));
					}
					// An option whose id equals mSelectFlowerId starts selected, restoring the
					// choice after a refetch.
					if ((entry1.getId() + "").equals(mSelectFlowerId)) {
						tv1.setSelected(true);
					}
				} else {
					tv1.setTag("");
					tv1.setText("0" + getString(R.string.yuan));
				}
				textList.add(tv1);
				if (it.hasNext()) {
					CarLittleVo entry2 = it.next();
					if (entry2 != null) {
						if (!CommonUtils.isEmpty(entry2.getId())) {
							tv2.setTag(entry2.getId());
						} else {
							tv2.setTag("");
						}
						if (entry2.getPrice() != null) {
							if (entry2.getUnit() != null && !entry2.getUnit().equals("")) {
								tv2.setText(entry2.getPrice() + entry2.getUnit());
							} else {
								tv2.setText(entry2.getPrice() + getString(R.string.yuan));
							}
						} else {
							tv2.setText("0" + getString(R.string.yuan));
						}
						if ((entry2.getId() + "").equals(mSelectFlowerId)) {
							tv2.setSelected(true);
						}
					} else {
						tv2.setTag("");
						tv2.setText("0" + getString(R.string.yuan));
					}
					textList.add(tv2);
					if (it.hasNext()) {
						CarLittleVo entry3 = it.next();
						if (entry3 != null) {
							if (!CommonUtils.isEmpty(entry3.getId())) {
								tv3.setTag(entry3.getId());
							} else {
								tv3.setTag("");
							}
							if (entry3.getPrice() != null) {
								if (entry3.getUnit() != null && !entry3.getUnit().equals("")) {
									tv3.setText(entry3.getPrice() + entry3.getUnit());
								} else {
									tv3.setText(entry3.getPrice() + getString(R.string.yuan));
								}
							} else {
								tv3.setText("0" + getString(R.string.yuan));
							}
							if ((entry3.getId() + "").equals(mSelectFlowerId)) {
								tv3.setSelected(true);
							}
						} else {
							tv3.setTag("");
							tv3.setText("0" + getString(R.string.yuan));
						}
						textList.add(tv3);
					} else {
						// INVISIBLE rather than GONE keeps the empty cell's width, so cells line
						// up across rows.
						tv3.setVisibility(View.INVISIBLE);
					}
				} else {
					tv2.setVisibility(View.INVISIBLE);
					tv3.setVisibility(View.INVISIBLE);
				}
			} else {
				tv1.setVisibility(View.INVISIBLE);
				tv2.setVisibility(View.INVISIBLE);
				tv3.setVisibility(View.INVISIBLE);
			}
			tv1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The price of the matching flower entry, without its unit, is what appears
					// as the flower money.
					String selectFlowerRMB = getFlowerPrice(tv1.getTag());
					setStatus(textList, tv1.getTag(), selectFlowerRMB);
					// Totals are recomputed after the selection changes so the chosen flower price
					// is added to both sums.
					calTotalOrderRMB();
				}
			});
			tv2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String selectFlowerRMB = getFlowerPrice(tv2.getTag());
					setStatus(textList, tv2.getTag(), selectFlowerRMB);
					calTotalOrderRMB();
				}
			});
			tv3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String selectFlowerRMB = getFlowerPrice(tv3.getTag());
					setStatus(textList, tv3.getTag(), selectFlowerRMB);
					calTotalOrderRMB();
				}
			});
			layout.addView(view);
		}
	}

	/**
	 * Finds the option whose id equals the tag as a string and returns its price without the unit.
	 * Returns "0" when nothing matches or the price is null.
	 */
	private String getFlowerPrice(Object tag) {
		if (mDayDatas != null && mDayDatas.getCar_flower() != null) {
			for (CarLittleVo flower : mDayDatas.getCar_flower()) {
				if (flower != null && flower.getId() != null && flower.getId().equals(tag + "")) {
					return flower.getPrice() != null ? String.valueOf(flower.getPrice()) : "0";
				}
			}
		}
		return "0";
	}

	/**
	 * @param textList
	 * @param tag
	 * @Description: 选中指定车花价格，取消其余选项
	 */
	private void setStatus(List<TextView> textList, Object tag, String selectFlowerRMB) {
		// Stores the chosen id, then selects every cell whose tag equals it and deselects the
		// rest.
		mSelectFlowerId = String.valueOf(tag);
		for (int i = 0; i < textList.size(); i++) {
			if (textList.get(i) != null) {
				if ((textList.get(i).getTag() + "").equals(tag + "")) {
					textList.get(i).setSelected(true);
				} else {
					textList.get(i).setSelected(false);
				}
			}
		}
		// The flower label shows the price string from getFlowerPrice, without the unit.
		mCalFlowerMoneyTv.setText("¥" + selectFlowerRMB);
	}

	/**
	 * @Description: 计算订金和租金合计（扣除优惠券，加上车花）
	 */
	private void calTotalOrderRMB() {
		// Both sums start from the cart totals, subtract the first coupon matching mSelectCouponId
		// and add the first flower matching mSelectFlowerId. For example, mall 1000, book 300,
		// coupon 50 and flower 80 give lease ¥1030 and deposit ¥330.
		BigDecimal contractPrice;
		BigDecimal orderPrace;
		if (mDayDatas != null) {
			if (mDayDatas.getTotal_mall_price() != null) {
				contractPrice = mDayDatas.getTotal_mall_price();
			} else {
				contractPrice = new BigDecimal(0);
			}
			if (mDayDatas.getTotal_book_price() != null) {
				orderPrace = mDayDatas.getTotal_book_price();
			} else {
				orderPrace = new BigDecimal(0);
			}
			if (mDayDatas.getCoupon() != null && mDayDatas.getCoupon().size() > 0) {
				for (int i = 0; i < mDayDatas.getCoupon().size(); i++) {
					if (mDayDatas.getCoupon().get(i) != null
							&& mDayDatas.getCoupon().get(i).getCoupon_id() != null
							&& mDayDatas.getCoupon().get(i).getCoupon_id().equals(mSelectCouponId)) {
						if (mDayDatas.getCoupon().get(i).getCoupon_value() != null) {
							contractPrice = (contractPrice.subtract(mDayDatas.getCoupon().get(i).getCoupon_value()));
							orderPrace = (orderPrace.subtract(mDayDatas.getCoupon().get(i).getCoupon_value()));
						}
						break;
					}
				}
			}
			if (mDayDatas.getCar_flower() != null && mDayDatas.getCar_flower().size() > 0) {
				for (int i = 0; i < mDayDatas.getCar_flower().size(); i++) {
					if (mDayDatas.getCar_flower().get(i) != null
							&& mDayDatas.getCar_flower().get(i).getId() != null
							&& mDayDatas.getCar_flower().get(i).getId().equals(mSelectFlowerId)) {
						if (mDayDatas.getCar_flower().get(i).getPrice() != null) {
							contractPrice = (contractPrice.add(mDayDatas.getCar_flower().get(i).getPrice()));
							orderPrace = (orderPrace.add(mDayDatas.getCar_flower().get(i).getPrice()));
						}
						break;
					}
				}
			}
		} else {
			contractPrice = new BigDecimal(0);
			orderPrace = new BigDecimal(0);
		}
		// Each sum is written twice: to the breakdown line and to the bottom total.
		mCalLeaseMoneyTv.setText("¥" + contractPrice);
		mCalOrderMoneyTv.setText("¥" + orderPrace);
		mTotalOrderRMBTv.setText("¥" + orderPrace);
		mTotalLeaseRMBTv.setText("¥" + contractPrice);
	}

	private void initCommitParams(HashMap<String, Object> mapParams) {
		if (mDayDatas != null) {
			if (mDayDatas.getCar_pack() != null && mDayDatas.getCar_pack().size() > 0
					&& mDayDatas.getCar_pack().get(0) != null) {
				// Only the first package's cart id is sent, matching that only it is rendered.
				mapParams.put(
						CART_IDS + "[" + mDayDatas.getCar_pack().get(0).getCart_id() + "]",
						mDayDatas.getCar_pack().get(0).getCart_id());
			}
			if (mDayDatas.getCar_type() != null && mDayDatas.getCar_type().size() > 0) {
				// Each car type's cart id becomes its own cart_ids[<id>] key, so a repeated id
				// collapses into one map entry.
				for (int i = 0; i < mDayDatas.getCar_type().size(); i++) {
					if (mDayDatas.getCar_type().get(i) != null) {
						mapParams.put(
								CART_IDS + "[" + mDayDatas.getCar_type().get(i).getCart_id() + "]",
								mDayDatas.getCar_type().get(i).getCart_id());
					}
				}
			}
			// Coupon and flower ids are sent only when chosen, while date and phone are sent even
			// if the cart is null.
			if (!mSelectCouponId.equals("")) {
				mapParams.put(COUPON_ID, mSelectCouponId);
			}
		}
		mapParams.put(WEEDING_DATE, mWeddDate);
		mapParams.put(PHONE, mMobileEt.getText().toString());
		if (!mSelectFlowerId.equals("")) {
			mapParams.put(FLOWER_ID, mSelectFlowerId);
		}
	}

	/**
	 * 修改手机号、查看车花、确认下单按钮的点击处理
	 */
	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.car_has_select_car_type_change_phone_btn:
				// Unlocks the phone field and switches its background to the input style so the
				// user can type a new number.
				Editable(mMobileEt);
				mMobileEt.setBackgroundResource(R.drawable.order_input);
				break;
			case R.id.car_has_select_car_type_see_car_flower_tv:
				// Opens the flower page with the title and URL saved from the last render, which
				// may be empty strings.
				gotoInerPage(mSeeFlowerTitle, mSeeFlowerUrl);
				break;
			case R.id.car_has_select_car_type_sure_order_tv:
				// The order is sent only after checkInput passes, and a failing check shows its
				// own toast.
				if (checkInput()) {
					doCommitRequest();
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 获取购物车数据
	 */
	private class ShopCarTask extends AsyncTask<CarShopCarParam, Void, CarShopCarResult> {
		/**
		 * Kept so stop can abort a request that is still running.
		 */
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The shared loading dialog is shown only if not already visible, and cancelling it
			// stops this task.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected CarShopCarResult doInBackground(CarShopCarParam... params) {
			accessor = new JSONAccessor(CarHasSelectTypeActivity.this, 2);
			accessor.enableJsonLog(true);
			CarShopCarParam param = new CarShopCarParam(CarHasSelectTypeActivity.this);
			// Date and phone are read from the screen state on the background thread when the
			// request is built.
			param.setWedding_date(mWeddDate);
			param.setPhone(mMobileEt.getText().toString());
			// The GET parameters are signed for the shop-car endpoint before the request runs.
			RequestUtil.setAppUsign("GET", Settings.SHOP_CAR, param);
			return accessor.execute(Settings.SHOP_CAR_URL, param,
					CarShopCarResult.class);
		}

		@Override
		protected void onPostExecute(CarShopCarResult result) {
			super.onPostExecute(result);
			// stop runs after the dialog is dismissed, so it nulls mShopCarTask and onDestroy
			// skips a finished fetch.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<CarShopCarResult>(CarHasSelectTypeActivity.this, result,
					new ResultHandler.ResultCodeListener<CarShopCarResult>() {

						@Override
						public void resultCodeOk(CarShopCarResult result) {
							// Only a result that ResultHandler passes as OK replaces the cart and
							// re-renders. The network-unavailable callback does nothing.
							mDayDatas = result.getData();
							initAllViews();
						}

						@Override
						public void networkUnavailable() {

						}
					});
		}

		/**
		 * Aborts this task's request, then cancels and nulls whatever task mShopCarTask holds,
		 * which is the latest one started.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mShopCarTask != null) {
				mShopCarTask.cancel(true);
				mShopCarTask = null;
			}
		}
	}

	/**
	 * 提交订单
	 */
	private class CommitTask extends AsyncTask<Void, Void, AskRresult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected AskRresult doInBackground(Void... params) {
			accessor = new JSONAccessor(CarHasSelectTypeActivity.this, 1);
			accessor.enableJsonLog(true);
			HashMap<String, Object> mapParams = new HashMap<String, Object>();
			// Parameters are built from the current cart, selections, date and phone on the
			// background thread.
			initCommitParams(mapParams);
			// getAppUsign returns the signed map that is posted as the request body.
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.CAR_ADD_ORDER,
					mapParams,
					mBaseActivity);
			return accessor.execute(Settings.CAR_ADD_ORDER_URL,
					map,
					AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<AskRresult>(CarHasSelectTypeActivity.this, result,
					new ResultHandler.ResultCodeListener<AskRresult>() {

						@Override
						public void resultCodeOk(AskRresult result) {
							// The server message is toasted whenever present. Only an "ok" status
							// opens the order list and closes this screen, and a missing data
							// object gives a generic failure toast.
							if (result.getData() != null) {
								if (result.getData().getMsg() != null) {
									showToast(result.getData().getMsg());
								}
								if (result.getData().getStatus() != null
										&& result.getData().getStatus().equals("ok")) {// 下单成功
									Intent intent = new Intent(CarHasSelectTypeActivity.this,
											CarOrderListActivity.class);
									startActivity(intent);
									finish();
								}
							} else {
								showToast(getString(R.string.operate_failure_toast));
							}
						}

						@Override
						public void networkUnavailable() {

						}
					});
		}

		/**
		 * Aborts the request, then cancels and nulls mCommitTask so onDestroy does not stop it
		 * again.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCommitTask != null) {
				mCommitTask.cancel(true);
				mCommitTask = null;
			}
		}
	}

	/**
	 * 从购物车删除
	 */
	private class DeleteTask extends AsyncTask<Void, Void, AskRresult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected AskRresult doInBackground(Void... params) {
			accessor = new JSONAccessor(CarHasSelectTypeActivity.this, 1);
			accessor.enableJsonLog(true);
			HashMap<String, Object> deleteMapParams = new HashMap<String, Object>();
			// Sends the single cart id under key cart_ids[<id>] to the cart edit endpoint.
			deleteMapParams.put(CART_IDS + "[" + mDeleteId + "]", mDeleteId);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.CAR_EDIT_CART,
					deleteMapParams,
					mBaseActivity);
			return accessor.execute(Settings.CAR_EDIT_CART_URL,
					map,
					AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<AskRresult>(CarHasSelectTypeActivity.this, result,
					new ResultHandler.ResultCodeListener<AskRresult>() {

						@Override
						public void resultCodeOk(AskRresult result) {
							if (result.getData() != null) {
								if (result.getData().getMsg() != null) {
									showToast(result.getData().getMsg());
								}
								if (result.getData().getStatus() != null
										&& result.getData().getStatus().equals("ok")) {
									// After a successful delete, the cart is refetched so the rows
									// and totals reflect the removal.
									doShopCarRequest();
								}
							} else {
								showToast(getString(R.string.operate_failure_toast));
							}
						}

						@Override
						public void networkUnavailable() {

						}
					});
		}

		/**
		 * Aborts the request, then cancels and nulls mDeleteTask so onDestroy skips it.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mDeleteTask != null) {
				mDeleteTask.cancel(true);
				mDeleteTask = null;
			}
		}
	}

}

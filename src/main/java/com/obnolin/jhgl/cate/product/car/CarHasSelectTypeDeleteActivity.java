/*
 * Lets the user tick items from a cart snapshot and delete them on the server. The cart arrives as
 * a JSON string in the intent and is parsed into mDayDatas. initViews builds one row for the first
 * car pack and one row per car type; each row's checkbox flips that item's selected flag and moves
 * mDeleteNum, which the delete button shows. Pressing delete with a positive count runs
 * DeleteTask, which gathers the selected cart ids through getDeleteParams, signs and posts them,
 * shows the server message, and closes with RESULT_OK when the status is ok. The selected flags on
 * mDayDatas are what the row listeners and the request share.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.google.gson.Gson;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.CarSetMenuDetail;
import com.obnolin.jhgl.vo.CarShopCar;
import com.obnolin.jhgl.vo.CarTypeVo;

import java.util.HashMap;

/**
 * 已选车辆类型
 *
 */
public class CarHasSelectTypeDeleteActivity extends TitleActivity {

	/**
	 * Cart snapshot parsed from the intent; its selected flags, set by the row checkboxes, decide
	 * which cart ids go into the delete request.
	 */
	private CarShopCar mDayDatas;
	private Button mBottomDeleteBtn;
	private Button mBottomCancleBtn;
	private LinearLayout mSetMenuWholeLl;
	private LinearLayout mSetMenuAddLl;
	private LinearLayout mCarTypeWholeLl;
	private LinearLayout mCarTypeAddLl;
	/**
	 * Number of currently ticked rows across packs and car types; the checkbox listeners raise and
	 * lower it, and the delete button shows it as Delete(n).
	 */
	private int mDeleteNum;	
	/**
	 * Prefix for the request keys; each selected id becomes an entry named cart_ids[id].
	 */
	private String CART_IDS = "cart_ids";
	/**
	 * Current request, or null; DeleteTask.stop clears it, so onDestroy only stops a task that is
	 * still pending.
	 */
	private DeleteTask mDeleteTask;
	
	@Override
	protected void onDestroy() {
		// Cancelling here keeps a pending request from delivering its result to a destroyed
		// activity.
		if (mDeleteTask != null) {
			mDeleteTask.stop();
		}
		
		super.onDestroy();
	}
	
	@Override
	protected void getIntentData() {
		// If the extra is missing, Gson returns null for a null string, so mDayDatas stays null
		// and initViews hides both sections.
		String dayData = getIntent().getStringExtra("cart_info_string");
		Gson gson = new Gson();
		mDayDatas = gson.fromJson(dayData, CarShopCar.class);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_has_select_car_type_delete_layout);
		showBackbtn(R.string.has_select_car_edit);
	
		mSetMenuWholeLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_delete_pack_whole_ll);
		mSetMenuAddLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_delete_pack_add_ll);
		mCarTypeWholeLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_delete_type_whole_ll);
		mCarTypeAddLl = (LinearLayout) findViewById(R.id.car_has_select_car_type_delete_type_add_ll);
		mBottomDeleteBtn = (Button) findViewById(R.id.car_has_select_car_type_delete_footer_delete);
		mBottomCancleBtn = (Button) findViewById(R.id.car_has_select_car_type_delete_footer_cancle);
		
		// Starts at zero to match the unchecked checkboxes that initViews creates.
		mDeleteNum = 0;
	}

	@Override
	protected void addListeners() {
		mBottomDeleteBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The count comes only from the checkbox listeners, so with nothing ticked no
				// request is sent.
				if (mDeleteNum <= 0) {
					showToast(getString(R.string.select_delete_param));
				} else {
					doDeleteRequest();
				}
			}
		});
		
		mBottomCancleBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaves without calling setResult, so the caller gets the default cancelled
				// result.
				finish();
			}
		});
		
	}

	/**
	 * Expects mDayDatas and the views from findViews to be set. Only the first car pack is drawn,
	 * at position 0, while every car type gets its own row; removeAllViews keeps a repeated call
	 * from doubling the rows. The label is reset to (0) because every new row starts unchecked.
	 */
	@Override
	protected void initViews() {
		if (mDayDatas != null) {
			if (mDayDatas.getCar_pack() != null && mDayDatas.getCar_pack().size() > 0) {
				mSetMenuWholeLl.setVisibility(View.VISIBLE);
				mSetMenuAddLl.removeAllViews();	
				initSetMenus(mSetMenuAddLl, mDayDatas.getCar_pack().get(0), 0);
			} else {
				mSetMenuWholeLl.setVisibility(View.GONE);
			}
			
			if (mDayDatas.getCar_type() != null && mDayDatas.getCar_type().size() > 0) {
				mCarTypeWholeLl.setVisibility(View.VISIBLE);
				mCarTypeAddLl.removeAllViews();		
				for (int i = 0; i < mDayDatas.getCar_type().size(); i++) {
					initCarTypeCar(mCarTypeAddLl, mDayDatas.getCar_type().get(i), i);
				}
			} else {
				mCarTypeWholeLl.setVisibility(View.GONE);
			}
		} else {
			mSetMenuWholeLl.setVisibility(View.GONE);
			mCarTypeWholeLl.setVisibility(View.GONE);
		}
		
		mBottomDeleteBtn.setText(getString(R.string.delete) + "(0)");
	}

	@Override
	protected void requestOnCreate() {

	}
	
	/**
	 * Builds one pack row. The pack's cars are listed inside it through initSetMenuCar, with the
	 * last one flagged so its divider has no side margins, and missing or empty prices show as ¥0.
	 * position is the pack's index in mDayDatas.getCar_pack(), which the checkbox uses to flag
	 * that entry.
	 */
	private void initSetMenus(final LinearLayout container, final CarSetMenuDetail carSetMenuDetail, final int position) {
		View view = getLayoutInflater().inflate(R.layout.car_pay_order_pack_item, container, false);

		LinearLayout addLl = (LinearLayout) view.findViewById(R.id.car_pay_order_pack_item_add_ll);
		TextView orderPrice = (TextView) view.findViewById(R.id.car_pay_order_pack_item_order_money_tv);
		TextView leasePrice = (TextView) view.findViewById(R.id.car_pay_order_pack_item_lease_money_tv);
		final HorizontalScrollView scrollView = (HorizontalScrollView) view.findViewById(R.id.car_pay_order_pack_item_scrollview);
	
		LinearLayout infoLl = (LinearLayout) view.findViewById(R.id.car_pay_order_item_info_ll);
		// Setting the info block to the full display width makes the row wider than the screen
		// inside its horizontal scroll view.
		infoLl.getLayoutParams().width = Settings.DISPLAY_WIDTH;
		
		final CheckBox delete = (CheckBox) view.findViewById(R.id.car_pay_order_item_right_cbox);	
		delete.setVisibility(View.VISIBLE);
		
		if (carSetMenuDetail != null) {
			if (carSetMenuDetail.getPack_params() != null && carSetMenuDetail.getPack_params().size() > 0) {
				for (int i = 0; i < carSetMenuDetail.getPack_params().size(); i++) {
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
		
		delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				// Each toggle moves mDeleteNum by exactly one. For example, ticking two rows and
				// then unticking one leaves the button reading Delete(1).
				if (mDayDatas != null && mDayDatas.getCar_pack() != null && mDayDatas.getCar_pack().size() > 0 
						&& mDayDatas.getCar_pack().get(position) != null) {
					if (delete.isChecked()) {
						mDayDatas.getCar_pack().get(position).setSelected(true);
						mDeleteNum = mDeleteNum + 1;
						mBottomDeleteBtn.setText(getString(R.string.delete) + "(" + mDeleteNum + ")");
					} else {
						mDayDatas.getCar_pack().get(position).setSelected(false);	
						mDeleteNum = mDeleteNum - 1;
						mBottomDeleteBtn.setText(getString(R.string.delete) + "(" + mDeleteNum + ")");
					}
				}		
			}
		});
		
		// The scroll runs 500 ms later, after container.addView at the end of this method has
		// attached the row, and shifts the content 100 px sideways.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				scrollView.scrollTo(100, 0);
			}
		}, 500);
		
		// Swallow touches so the row cannot be scrolled by the user
		scrollView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
				
			}
		});
		container.addView(view);		
	}
		
	/**
	 * Adds one car line inside a pack row. The divider is a 1 px tall view: all but the last line
	 * get 8 dp side margins, and the last line gets none. A null car still gets a line, with
	 * loadImage given null for the 90 dp square picture and placeholder strings for name and
	 * colour.
	 */
	private void initSetMenuCar(final LinearLayout container, final CarTypeVo carTypeVo, boolean lastLine) {
		View view = getLayoutInflater().inflate(R.layout.car_has_select_car_type_car_set_menu_item, container, false);

		ImageView pic = (ImageView) view.findViewById(R.id.car_has_select_car_type_car_set_menu_item_img);
		int picWighHei = DensityUtils.dp2px(this, 90);
		TextView name = (TextView) view.findViewById(R.id.car_has_select_car_type_car_set_menu_item_name);
		TextView color = (TextView) view.findViewById(R.id.car_has_select_car_type_car_set_menu_item_color);
		View line = view.findViewById(R.id.car_has_select_car_type_car_set_menu_item_line);
		int lineMarg = DensityUtils.dp2px(this, 8);
	
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
		if (!lastLine) {
			params.setMargins(lineMarg, 0, lineMarg, 0);
		} else {
			params.setMargins(0, 0, 0, 0);
		}
		line.setLayoutParams(params);
		
		if (carTypeVo != null) {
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
	  * Keeps the task in mDeleteTask so that onDestroy and the loading dialog's cancel listener
	  * can stop it.
	  */
	 private void doDeleteRequest() {
		 mDeleteTask = new DeleteTask();
		 mDeleteTask.execute();
		 
	}
	
	/**
	 * Adds one entry per selected item, keyed cart_ids[id] with the id as the value. For example,
	 * selected ids 12 and 7 give cart_ids[12]=12 and cart_ids[7]=7. Only the first pack is
	 * checked, matching the single pack row that initViews builds. Two items with the same id
	 * collapse into one entry, and with nothing selected the map stays empty.
	 */
	private void getDeleteParams(HashMap<String, Object> deleteMapParams) {
		if (mDayDatas != null) {
			if (mDayDatas.getCar_pack() != null && mDayDatas.getCar_pack().size() > 0 && mDayDatas.getCar_pack().get(0) != null 
					&& mDayDatas.getCar_pack().get(0).isSelected()) {
				deleteMapParams.put(CART_IDS + "[" + mDayDatas.getCar_pack().get(0).getCart_id() + "]", 
						mDayDatas.getCar_pack().get(0).getCart_id());
			}
			
			if (mDayDatas.getCar_type() != null && mDayDatas.getCar_type().size() > 0) {
				for (int i = 0; i < mDayDatas.getCar_type().size(); i++) {
					if (mDayDatas.getCar_type().get(i) != null && mDayDatas.getCar_type().get(i).isSelected()) {
						deleteMapParams.put(CART_IDS + "[" + mDayDatas.getCar_type().get(i).getCart_id() + "]", 
								mDayDatas.getCar_type().get(i).getCart_id());
					}	
				}
			}
		}
	}
	
	/**
	 * Posts the delete request off the main thread. onPreExecute shows the loading dialog,
	 * doInBackground builds and sends the signed parameters, and onPostExecute hides the dialog
	 * and passes the parsed reply to ResultHandler.
	 */
	private class DeleteTask extends AsyncTask<Void, Void, AskRresult> {
		
		JSONAccessor accessor = null;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling the dialog calls stop, which halts the HTTP accessor and cancels this
			// task.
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
		    accessor = new JSONAccessor(CarHasSelectTypeDeleteActivity.this, 1);
		    accessor.enableJsonLog(true);
		    HashMap<String, Object> deleteMapParams = new HashMap<String, Object>();
			getDeleteParams(deleteMapParams);
			// The selected ids go through RequestUtil.getAppUsign together with the POST method
			// and Settings.CAR_EDIT_CART. The map it returns is what execute sends to
			// CAR_EDIT_CART_URL, and the reply is parsed into AskRresult.
			HashMap<String, Object> map1 = RequestUtil.getAppUsign("POST", Settings.CAR_EDIT_CART, deleteMapParams, mBaseActivity);
			return accessor.execute(Settings.CAR_EDIT_CART_URL, map1, AskRresult.class);		
		}
		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			// The dialog is dismissed and stop is run before the result is handled, so the
			// accessor and mDeleteTask are released whatever the outcome.
			mLoadingDialog.dismiss();
			stop();
	
			new ResultHandler<AskRresult>(CarHasSelectTypeDeleteActivity.this, result, new ResultHandler.ResultCodeListener<AskRresult>() {

				@Override
				public void resultCodeOk(AskRresult result) {
					if (result.getData() != null) {
						if (result.getData().getMsg() != null) {
							showToast(result.getData().getMsg());
						}
						
						// Only a status of ok closes the screen with RESULT_OK. Any other status
						// keeps the user here with the server message shown, and a reply without
						// data shows the generic failure toast.
						if (result.getData().getStatus() != null && result.getData().getStatus().equals("ok")) {
							setResult(RESULT_OK);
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
		 * Called from the dialog cancel, from onPostExecute and from onDestroy. It works on the
		 * outer mDeleteTask field, and because both references are cleared, a second call does
		 * nothing.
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
	
	/**
	 * Builds one car-type row with its price block visible. The picture starts as the default
	 * drawable and is replaced only when the loader returns a bitmap. The name reads [type]series,
	 * so type T and series S give [T]S, with resource strings filling in whichever part is
	 * missing; a missing colour or price shows the colour placeholder or ¥0. position indexes
	 * mDayDatas.getCar_type() for the checkbox listener.
	 */
	private void initCarTypeCar(final LinearLayout container, final CarTypeVo carTypeVo, final int position) {
		View view = getLayoutInflater().inflate(R.layout.car_has_select_car_type_car_car_type_item, container, false);

		ImageView pic = (ImageView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_img);
		TextView name = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_name);
		TextView color = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_color);
		TextView orderPrice = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_order_money_tv);
		TextView leasePrice = (TextView) view.findViewById(R.id.car_has_select_car_type_car_car_type_item_lease_money_tv);
		LinearLayout infoLl = (LinearLayout) view.findViewById(R.id.car_has_select_car_type_car_info_ll);
		infoLl.getLayoutParams().width = Settings.DISPLAY_WIDTH;
		final HorizontalScrollView scrollView = (HorizontalScrollView) view.findViewById(R.id.car_has_select_car_type_car_scrollview);
		view.findViewById(R.id.car_has_select_car_type_car_car_type_item_prices_ll).setVisibility(View.VISIBLE);
		
		final CheckBox delete = (CheckBox) view.findViewById(R.id.car_has_select_car_type_car_right_cbox);	
		delete.setVisibility(View.VISIBLE);
		
		if (carTypeVo != null) {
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
			
			String tempString = null;
			if (!CommonUtils.isEmpty(carTypeVo.getCar_type_name())) {
				tempString = carTypeVo.getCar_type_name();
			} else {
				tempString = getString(R.string.car_state_name_none);
			}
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
			String tempString = getString(R.string.car_state_name_none);
			name.setText("[" + tempString + "]" + getString(R.string.car_name_none));
			color.setText(R.string.color_none);
			orderPrice.setText("¥0");
			leasePrice.setText("¥0");
		}
		
		delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				if (mDayDatas != null && mDayDatas.getCar_type() != null && mDayDatas.getCar_type().size() > 0 
						&& mDayDatas.getCar_type().get(position) != null) {
					if (delete.isChecked()) {
						mDayDatas.getCar_type().get(position).setSelected(true);
						mDeleteNum = mDeleteNum + 1;
						mBottomDeleteBtn.setText(getString(R.string.delete) + "(" + mDeleteNum + ")");
					} else {
						mDayDatas.getCar_type().get(position).setSelected(false);	
						mDeleteNum = mDeleteNum - 1;
						mBottomDeleteBtn.setText(getString(R.string.delete) + "(" + mDeleteNum + ")");
					}
				}		
			}
		});
		
		// Same delayed 100 px shift and touch blocking as the pack row, so both kinds of row sit
		// at the same offset.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				scrollView.scrollTo(100, 0);
			}
		}, 500);
		
		scrollView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		container.addView(view);		
	}
}

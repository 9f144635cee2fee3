/*
 * Shows the detail screen of a vehicle-series package and lets the user favorite it, add it to a
 * pre-selection cart or open a price-change screen. The pull-down refresh listener starts
 * DetailTask, which fetches the package by the id taken from the intent; on success it stores the
 * data in mDatas and rebuilds every section through initAllViews. Three more AsyncTasks share the
 * activity's fields: CartNumTask writes the selected-types count into a button, AddCartTask posts
 * the package and reruns CartNumTask on an "ok" status, and CollectionTask adds or removes the
 * favorite according to mCollectOper. Each task holds its own JSONAccessor and clears its activity
 * field in stop(), and onDestroy stops whichever tasks are still referenced.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.CarAddCartParam;
import com.obnolin.jhgl.param.CarSetMenuDetailParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.result.CarCartNumResult;
import com.obnolin.jhgl.result.CarSetMenuDetailResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.CarLittleVo;
import com.obnolin.jhgl.vo.CarSetMenuCarVo;
import com.obnolin.jhgl.vo.CarSetMenuDetail;
import com.obnolin.jhgl.vo.CarTypeVo;

import java.util.HashMap;

/**
 * @ClassName: CarSetMenuDetailActivity
 * @Description: 车品套餐详情
 */
public class CarSetMenuDetailActivity extends TitleActivity {

	/**
	 * 详情
	 */
	private DetailTask mDetailTask;

	/**
	 * Pull-to-refresh wrapper around the page; its pull-down listener is the only place a
	 * DetailTask is started, and DetailTask.onPostExecute ends its refreshing state.
	 */
	private PullToRefreshScrollView mScrollView;

	/* 基本信息 */
	private TextView mCollection;

	/**
	 * Height is forced in findViews to 40/64 of the display width, and initAllViews loads the
	 * image at that same size.
	 */
	private ImageView mFaceImg;
	/**
	 * All three containers are cleared with removeAllViews before initAllViews fills them, so
	 * repeated refreshes replace rows instead of appending duplicates.
	 */
	private LinearLayout mCarsLl, mBaseInfoLl, mExplicateCarsLl;

	private TextView mGuaraExpliTitleTv, mGuaraExpliContTv,
			mHasSureTypeTv, mAddOrderTv,change_price;

	// 数据源
	private CarSetMenuDetail mDatas;
	/**
	 * NONE is the placeholder text from R.string.none, loaded in findViews. mSetMenuId is the raw
	 * id string from the intent; it is parsed to an int for the detail and cart requests, but sent
	 * as a string in the collection map and the price-change intent.
	 */
	private String NONE, mSetMenuId;
	/**
	 * Mirrors the star icon: set from is_collect in initAllViews and again after a successful
	 * CollectionTask.
	 */
	private boolean mHasCollect;
	// 当前已选车品分类数量
	private CartNumTask mCartNumTask;

	// 加入预选车型
	private AddCartTask mAddCartTask;
	/*
	 * 收藏任务
	 */
	private CollectionTask mCollectionTask;
	/**
	 * 1 requests adding the favorite and 0 removing it; the title click sets it from mHasCollect
	 * before each CollectionTask, and onPostExecute reads it again to pick the new icon.
	 */
	private int mCollectOper;

	/**
	 * Default handed to CommonUtils.parseInt when the id string is turned into serie_id; findViews
	 * sets it to -1.
	 */
	private int ID_FORM_DEF;
	// 收藏类型,车系套餐为6
	private int COLLECT_TYPE;
	/**
	 * Keys of the collection request map; ITEM_IDS is combined with the id, so id "15" gives the
	 * key "item_ids[15]".
	 */
	private String ITEM_IDS = "item_ids";
	private String ITEM_TYPE = "item_type";
	private String MODE = "mode";

	@Override
	protected void onDestroy() {
		// Each stop() also cancels its AsyncTask and nulls the matching field, and every field is
		// checked first because tasks that never ran or already finished leave it null.
		if (mDetailTask != null) {
			mDetailTask.stop();
		}
		if (mCollectionTask != null) {
			mCollectionTask.stop();
		}

		if (mCartNumTask != null) {
			mCartNumTask.stop();
		}

		if (mAddCartTask != null) {
			mAddCartTask.stop();
		}

		super.onDestroy();
	}

	@Override
	protected void getIntentData() {
		// Read under the key "car_info_id"; the same value later becomes serie_id in the detail
		// and cart requests and in the price-change intent.
		mSetMenuId = getIntent().getStringExtra("car_info_id");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_set_menu_detail_layout);
		// The returned right-side title view works as the favorite toggle; its left drawable is
		// swapped between the selected star and the plain icon.
		mCollection = BackHasRightImg(R.string.car_set_menu_detail, 0);
		mFaceImg = (ImageView) findViewById(R.id.car_set_menu_detail_face_img);
		// Multiplication comes before integer division, so a 1080 px wide display gives 1080 * 40
		// / 64 = 675 px.
		mFaceImg.getLayoutParams().height = (Settings.DISPLAY_WIDTH * 40) / 64;

		mScrollView = (PullToRefreshScrollView) findViewById(R.id.car_set_menu_detail_scrollview);

		mCarsLl = (LinearLayout) findViewById(R.id.car_set_menu_detail_cars_ll);
		mBaseInfoLl = (LinearLayout) findViewById(R.id.car_set_menu_detail_base_info_add_ll);
		mExplicateCarsLl = (LinearLayout) findViewById(R.id.car_set_menu_detail_explicate_cars_ll);
		mGuaraExpliTitleTv = (TextView) findViewById(R.id.car_set_menu_detail_guara_explicate_title_tv);
		mGuaraExpliContTv = (TextView) findViewById(R.id.car_set_menu_detail_guara_explicate_tv);

		mHasSureTypeTv = (TextView) findViewById(R.id.car_set_menu_detail_has_sure_type_tv);
		mAddOrderTv = (TextView) findViewById(R.id.car_set_menu_detail_add_order_tv);
		
		change_price = (TextView) findViewById(R.id.change_price);
		
		
		
		// Defaults are assigned here, not at declaration; the ids and listeners attached in
		// addListeners depend on the views found above.
		mDatas = new CarSetMenuDetail();
		NONE = getString(R.string.none);
		ID_FORM_DEF = -1;
		mHasCollect = false;
		mCollectOper = 1;
		COLLECT_TYPE = 6;

	}

	@Override
	protected void addListeners() {
		mCollection.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Favoriting only proceeds when isLogin() is true. The operation is the opposite
				// of the current state: already favorited sends mode 0, otherwise mode 1.
				if (isLogin()) {
					if (mHasCollect) {
						mCollectOper = 0;
					} else {
						mCollectOper = 1;
					}
					mCollectionTask = new CollectionTask();
					mCollectionTask.execute();
				}
			}
		});
		ButtonListener listener = new ButtonListener();
		mHasSureTypeTv.setOnClickListener(listener);
		mAddOrderTv.setOnClickListener(listener);
		change_price.setOnClickListener(listener);
		// Only the pull-down callback does work; the pull-up callback is empty, and onResume sets
		// the mode to PULL_FROM_START.
		mScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						doDetailRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {

					}
				});
	}

	@Override
	protected void initViews() {
	}

	/**
	 * Rebuilds the whole screen from mDatas. DetailTask assigns result.getData() before calling
	 * it, so mDatas can be null, and the else branch then resets every section to its placeholder.
	 */
	protected void initAllViews() {
		if (mDatas != null) {
			if (mDatas.getIs_collect() == 1) {//收藏
				mHasCollect = true;
				mCollection
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.gonglue_detail_star_select, 0, 0, 0);
			} else {
				mHasCollect = false;
				mCollection.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.title_collection, 0, 0, 0);
			}
			String tempString;
			// With no image URL the header is hidden; otherwise it is loaded at display width by
			// width * 40 / 64, matching the height set in findViews.
			if (CommonUtils.isEmpty(mDatas.getFace_img())) {
				mFaceImg.setVisibility(View.GONE);
			} else {
				mFaceImg.setVisibility(View.VISIBLE);
				loadImage(mDatas.getFace_img(), mFaceImg,
						Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 40
								/ 64);
			}
			if (!CommonUtils.isEmpty(mDatas.getSerie_name())) {
				((TextView) findViewById(R.id.car_set_menu_detail_cars_desc))
						.setText(mDatas.getSerie_name());
			} else {
				((TextView) findViewById(R.id.car_set_menu_detail_cars_desc))
						.setText(R.string.name_none);
			}

			// Falls back to NONE when the end time is missing or can't be formatted.
			tempString = CommonUtils.changeDateForm1(mDatas.getEnd_time(),
					NONE);
			((TextView) findViewById(R.id.car_set_menu_detail_validity_end_tv))
					.setText(tempString);
			// Each price row shows its unit label only when a value exists; without a value the
			// unit is hidden and the amount reads NONE. The same rule repeats for the mall price
			// and the booking price.
			if (!CommonUtils.isEmpty(mDatas.getMarket_price())) {
				findViewById(R.id.car_set_menu_detail_market_price_unit_tv)
						.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.car_set_menu_detail_market_price_tv))
						.setText(mDatas.getMarket_price());
			} else {
				findViewById(R.id.car_set_menu_detail_market_price_unit_tv)
						.setVisibility(View.GONE);
				((TextView) findViewById(R.id.car_set_menu_detail_market_price_tv))
						.setText(NONE);
			}
			if (!CommonUtils.isEmpty(mDatas.getMall_price())) {
				findViewById(R.id.car_set_menu_detail_obnolin_price_unit_tv)
						.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.car_set_menu_detail_obnolin_price_tv))
						.setText(mDatas.getMall_price());
			} else {
				findViewById(R.id.car_set_menu_detail_obnolin_price_unit_tv)
						.setVisibility(View.GONE);
				((TextView) findViewById(R.id.car_set_menu_detail_obnolin_price_tv))
						.setText(NONE);
			}

			if (!CommonUtils.isEmpty(mDatas.getBook_price())) {
				findViewById(R.id.car_set_menu_detail_order_money_unit_tv)
						.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.car_set_menu_detail_order_money_tv))
						.setText(mDatas.getBook_price());
			} else {
				findViewById(R.id.car_set_menu_detail_order_money_unit_tv)
						.setVisibility(View.GONE);
				((TextView) findViewById(R.id.car_set_menu_detail_order_money_tv))
						.setText(NONE);
			}
			
			// The divider starts hidden and is shown only when car_lists has at least one entry.
			findViewById(R.id.car_set_menu_detail_cars_up_line).setVisibility(
					View.GONE);
			mCarsLl.removeAllViews();
			if (mDatas.getCar_lists() != null && mDatas.getCar_lists().size() > 0) {
				findViewById(R.id.car_set_menu_detail_cars_up_line)
						.setVisibility(View.VISIBLE);
				for (int i = 0; i < mDatas.getCar_lists().size(); i++) {
					// A category that is null or has a null or empty data list is skipped, and no
					// row is added for it.
					if (mDatas.getCar_lists().get(i) != null
							&& mDatas.getCar_lists().get(i).getData() != null
							&& mDatas.getCar_lists().get(i).getData().size() > 0) {
						View view = getLayoutInflater().inflate(
								R.layout.car_set_menu_detail_cars_item,
								mCarsLl, false);
						TextView car_type = (TextView) view
								.findViewById(R.id.car_set_menu_detail_cars_item_car_type);
						LinearLayout carsLl = (LinearLayout) view
								.findViewById(R.id.car_set_menu_detail_cars_item_add_ll);
						if (!CommonUtils.isEmpty(mDatas.getCar_lists().get(i)
								.getName())) {
							car_type.setText(mDatas.getCar_lists().get(i)
									.getName());
						} else {
							car_type.setText(R.string.car_state_name_none);
						}
						carsLl.removeAllViews();
						// Repeats the outer check, so inside this branch the data list is always
						// non-null and non-empty.
						if (mDatas.getCar_lists().get(i).getData() != null
								&& mDatas.getCar_lists().get(i).getData()
										.size() > 0) {
							for (int j = 0; j < mDatas.getCar_lists().get(i)
									.getData().size(); j++) {
								if (mDatas.getCar_lists().get(i).getData()
										.get(j) != null) {
									// Null cars are skipped, but initCar still receives the full
									// list size, so the last-row test counts null entries too.
									initCar(carsLl, mDatas.getCar_lists()
											.get(i).getData().get(j), mDatas
											.getCar_lists().get(i).getData()
											.size(), j);
								}
							}
						}
						// Compares against the size of the whole car_lists, skipped categories
						// included, so only the category at the final index loses its bottom line.
						if (i == mDatas.getCar_lists().size() - 1) {
							view.findViewById(
									R.id.car_set_menu_detail_cars_item_add_down_line)
									.setVisibility(View.GONE);
						} else {
							view.findViewById(
									R.id.car_set_menu_detail_cars_item_add_down_line)
									.setVisibility(View.VISIBLE);
						}
						mCarsLl.addView(view);
					}
				}
			}

			mBaseInfoLl.removeAllViews();
			if (mDatas.getSerie_param() != null
					&& mDatas.getSerie_param().size() > 0) {
				mBaseInfoLl.setVisibility(View.VISIBLE);
				findViewById(
						R.id.car_set_menu_detail_base_info_add_ll_down_line)
						.setVisibility(View.VISIBLE);
				int index = 0;
				View view = null;
				TextView text1 = null;
				TextView text2 = null;
				// Two parameters fill one row. For example, 5 parameters give ceil(5 / 2.0) = 3
				// rows holding indexes (0,1), (2,3) and (4); on the third row text2 is left as
				// inflated.
				for (int i = 0; i < Math.ceil(mDatas.getSerie_param().size()
						/ 2.0); i++) {
					view = getLayoutInflater().inflate(
							R.layout.car_type_detail_item, mBaseInfoLl, false);
					text1 = (TextView) view
							.findViewById(R.id.car_type_detail_base_kilo_tv);
					text2 = (TextView) view
							.findViewById(R.id.car_type_detail_base_time_tv);
					if (!CommonUtils.isEmpty(mDatas.getSerie_param()
							.get(index))) {
						text1.setVisibility(View.VISIBLE);
						text1.setText(mDatas.getSerie_param().get(index));
					} else {
						text1.setVisibility(View.GONE);
					}
					// index advances twice per row whether or not text2 is filled, so it always
					// points at the first slot of the next row.
					index++;
					// Guards the second slot for an odd count; without it the last row would read
					// one past the end of the list.
					if (index < mDatas.getSerie_param().size()) {
						if (!CommonUtils.isEmpty(mDatas.getSerie_param().get(
								index))) {
							text2.setVisibility(View.VISIBLE);
							text2.setText(mDatas.getSerie_param().get(index));
						} else {
							text2.setVisibility(View.GONE);
						}
					}
					index++;
					mBaseInfoLl.addView(view);
				}
			} else {
				mBaseInfoLl.setVisibility(View.GONE);
				findViewById(
						R.id.car_set_menu_detail_base_info_add_ll_down_line)
						.setVisibility(View.GONE);

			}

			// The guarantee area shows NONE only when there is no description list and no
			// expo_ensure object; if either exists, each part is shown or hidden on its own.
			if ((mDatas.getSerie_desc() == null || mDatas.getSerie_desc()
					.size() == 0)
					&& (mDatas.getExpo_ensure() == null)) {
				mExplicateCarsLl.setVisibility(View.GONE);
				mGuaraExpliTitleTv.setVisibility(View.GONE);
				mGuaraExpliContTv.setVisibility(View.VISIBLE);
				mGuaraExpliContTv.setText(NONE);
			} else {
				if (mDatas.getSerie_desc() != null
						&& mDatas.getSerie_desc().size() > 0) {
					// Cleared before refilling so a refresh does not stack a second copy of the
					// description items.
					mExplicateCarsLl.removeAllViews();
					mExplicateCarsLl.setVisibility(View.VISIBLE);
					for (int i = 0; i < mDatas.getSerie_desc().size(); i++) {
						if (mDatas.getSerie_desc().get(i) != null) {
							initExplicateItem(mExplicateCarsLl, mDatas
									.getSerie_desc().get(i));
						}
					}
				} else {
					mExplicateCarsLl.setVisibility(View.GONE);
				}
				if (mDatas.getExpo_ensure() != null) {
					if (!CommonUtils.isEmpty(mDatas.getExpo_ensure().getTitle())) {
						mGuaraExpliTitleTv.setVisibility(View.VISIBLE);
						mGuaraExpliTitleTv.setText(mDatas.getExpo_ensure()
								.getTitle());
					} else {
						mGuaraExpliTitleTv.setVisibility(View.GONE);
					}

					if (!CommonUtils.isEmpty(mDatas.getExpo_ensure()
							.getContent())) {
						mGuaraExpliContTv.setVisibility(View.VISIBLE);
						mGuaraExpliContTv.setText(mDatas.getExpo_ensure()
								.getContent());
					} else {
						mGuaraExpliContTv.setVisibility(View.GONE);
					}
				} else {
					mGuaraExpliTitleTv.setVisibility(View.GONE);
					mGuaraExpliContTv.setVisibility(View.GONE);
				}

			}
		} else {
			// No data: every section goes back to its placeholder state, matching the empty
			// branches above.
			mHasCollect = false;
			mCollection.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.title_collection, 0, 0, 0);
			mFaceImg.setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_set_menu_detail_cars_desc))
					.setText(R.string.group_name_none);
			((TextView) findViewById(R.id.car_set_menu_detail_validity_end_tv))
					.setText(NONE);
			findViewById(R.id.car_set_menu_detail_market_price_unit_tv)
					.setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_set_menu_detail_market_price_tv))
					.setText(NONE);
			findViewById(R.id.car_set_menu_detail_obnolin_price_unit_tv)
					.setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_set_menu_detail_obnolin_price_tv))
					.setText(NONE);
			findViewById(R.id.car_set_menu_detail_order_money_unit_tv)
					.setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_set_menu_detail_order_money_tv))
					.setText(NONE);
			findViewById(R.id.car_set_menu_detail_cars_up_line).setVisibility(
					View.GONE);
			mCarsLl.removeAllViews();
			mBaseInfoLl.setVisibility(View.GONE);
			findViewById(R.id.car_set_menu_detail_base_info_add_ll_down_line)
					.setVisibility(View.GONE);

			mExplicateCarsLl.setVisibility(View.GONE);
			mGuaraExpliTitleTv.setVisibility(View.GONE);
			mGuaraExpliContTv.setVisibility(View.VISIBLE);
			mGuaraExpliContTv.setText(NONE);
		}
	}

	@Override
	protected void requestOnCreate() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Scrolls to the top and puts the view into its refreshing state; detail loading itself
		// happens in the pull-down listener.
		mScrollView.getRefreshableView().fullScroll(View.FOCUS_UP);
		mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mScrollView.setRefreshing();
		// 获取我的预选车系数量
		if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
			mCartNumTask = new CartNumTask();
			mCartNumTask.execute();
		} else {
			mHasSureTypeTv.setText(getString(R.string.has_select_car_type)
					+ "(0)");
		}

	}

	/**
	 * Adds one description block. Type 1 shows text with "<br />" turned into line breaks, type 2
	 * shows an image, and any other type hides both but still adds the empty view. The image box
	 * is width * 34 / 64 tall and is loaded width - 24 wide; at 1080 px that is 573 by 1056.
	 */
	private void initExplicateItem(LinearLayout container,
			CarLittleVo carExplicate) {
		View view = getLayoutInflater().inflate(
				R.layout.car_detail_explicate_item, container, false);
		TextView text = (TextView) view
				.findViewById(R.id.car_detail_explicate_tv);
		ImageView pic = (ImageView) view
				.findViewById(R.id.car_detail_explicate_img);
		pic.getLayoutParams().height = (Settings.DISPLAY_WIDTH * 34) / 64;

		if (carExplicate.getType() == 1
				&& !CommonUtils.isEmpty(carExplicate.getContent())) {
			text.setVisibility(View.VISIBLE);
			text.setText(carExplicate.getContent().replace("<br />", "\n"));
		} else {
			text.setVisibility(View.GONE);
		}

		if (carExplicate.getType() == 2) {
			pic.setVisibility(View.VISIBLE);
			if (carExplicate.getOrigin() != null) {
				loadImage(carExplicate.getOrigin().getUrl(), pic,
						Settings.DISPLAY_WIDTH - 24, Settings.DISPLAY_WIDTH
								* 34 / 64);
			} else {
				// A type 2 item without an origin still keeps the image visible and calls
				// loadImage with a null URL.
				loadImage(null, pic, Settings.DISPLAY_WIDTH - 24,
						Settings.DISPLAY_WIDTH * 34 / 64);
			}
		} else {
			pic.setVisibility(View.GONE);
		}
		container.addView(view);
	}

	/**
	 * Handles the three footer buttons; the selected-types and add-to-cart buttons need isLogin(),
	 * while the price-change screen opens for anyone with the package id as "serie_id".
	 */
	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.car_set_menu_detail_has_sure_type_tv:// 已选车型
				if (isLogin()) {
					startActivity(new Intent(CarSetMenuDetailActivity.this,
							CarHasSelectTypeActivity.class));
				}
				break;
			case R.id.car_set_menu_detail_add_order_tv:// 加入预选车型
				if (isLogin()) {
					doAddCartRequest();
				}
				break;
			case R.id.change_price:
				startActivity(new Intent(CarSetMenuDetailActivity.this,CarPriceChangeActivity.class).putExtra("serie_id", mSetMenuId));
				break;
			default:
				break;
			}
		}

	}

	private void doAddCartRequest() {
		// Each call builds a new task and overwrites the field; AsyncTask instances cannot be
		// executed twice.
		mAddCartTask = new AddCartTask();
		mAddCartTask.execute();
	}

	private void doDetailRequest() {
		mDetailTask = new DetailTask();
		mDetailTask.execute();
	}

	private void initTestData() {

	}

	/**
	 * Adds one car row with a 90 dp square image and name and color falling back to placeholder
	 * strings. The bottom line becomes INVISIBLE, so it keeps its space, when position is the last
	 * index of cateSize.
	 */
	private void initCar(LinearLayout container, CarTypeVo carTypeVo,
			int cateSize, int position) {
		View view = getLayoutInflater().inflate(
				R.layout.car_set_menu_detail_car_item, container, false);
		ImageView pic = (ImageView) view
				.findViewById(R.id.car_set_menu_detail_item1_img);
		int picWighHei = DensityUtils.dp2px(this, 90);
		TextView name = (TextView) view
				.findViewById(R.id.car_set_menu_detail_item1_name);
		TextView color = (TextView) view
				.findViewById(R.id.car_set_menu_detail_item1_color);
		View lastLine = view
				.findViewById(R.id.car_set_menu_detail_item1_line);
		loadImage(carTypeVo.getFace_img(), pic, picWighHei, picWighHei);

		// 车名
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
		if (position == cateSize - 1) {
			lastLine.setVisibility(View.INVISIBLE);
		} else {
			lastLine.setVisibility(View.VISIBLE);
		}
		container.addView(view);
	}

	/*
	 * 加入预选车型
	 */
	private class AddCartTask extends AsyncTask<CarAddCartParam, Void, AskRresult> {
		/**
		 * Created in doInBackground and kept so that stop() can abort the request from the UI
		 * thread.
		 */
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling the loading dialog stops the request and cancels the task.
			if (mLoadingDialog != null) {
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
		protected AskRresult doInBackground(CarAddCartParam... params) {

			accessor = new JSONAccessor(CarSetMenuDetailActivity.this, 1);
			accessor.enableJsonLog(true);
			CarAddCartParam param = new CarAddCartParam(
					CarSetMenuDetailActivity.this);
			// The id is parsed at send time, so an id that won't parse falls back to ID_FORM_DEF.
			param.setSerie_id(CommonUtils.parseInt(mSetMenuId, ID_FORM_DEF));
			// Called only after every field of param is set, right before the param is sent.
			RequestUtil.setAppUsign("POST", Settings.CAR_ADD_CART, param);
			Log.i("param", param.tojson());
			return accessor.execute(Settings.CAR_ADD_CART_URL, param,
					AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);

			mLoadingDialog.dismiss();
			// stop() runs before the result is handled so mAddCartTask is already null when
			// resultCodeOk may start a new CartNumTask.
			stop();

			new ResultHandler<AskRresult>(CarSetMenuDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<AskRresult>() {

						@Override
						public void resultCodeOk(AskRresult result) {
							if (result.getData() != null) {
								if (result.getData().getMsg() != null) {
									showToast(result.getData().getMsg());
								}
								// Only a status of exactly "ok" refreshes the count; any message
								// from the server is shown as a toast either way.
								if (result.getData().getStatus() != null
										&& result.getData().getStatus()
												.equals("ok")) {
									mCartNumTask = new CartNumTask();
									mCartNumTask.execute();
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
		 * Both null checks let this run twice in a row, once from the dialog's cancel listener and
		 * once from onPostExecute.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mAddCartTask != null) {
				mAddCartTask.cancel(true);
				mAddCartTask = null;
			}
		}
	}

	/*
	 * 当前已选车品分类数量
	 */
	private class CartNumTask extends AsyncTask<BaseParam, Void, CarCartNumResult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected CarCartNumResult doInBackground(BaseParam... params) {

			// GET request with only the base parameters; the returned cart_num is written into the
			// button text.
			accessor = new JSONAccessor(CarSetMenuDetailActivity.this, 2);
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(CarSetMenuDetailActivity.this);
			RequestUtil.setAppUsign("GET", Settings.CAR_CART_NUM, param);
			return accessor.execute(Settings.CAR_CART_NUM_URL,
					param, CarCartNumResult.class);
		}

		@Override
		protected void onPostExecute(CarCartNumResult result) {
			super.onPostExecute(result);
			stop();

			new ResultHandler<CarCartNumResult>(CarSetMenuDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<CarCartNumResult>() {

						@Override
						public void resultCodeOk(CarCartNumResult result) {
							if (result.getData() != null) {
								// The button reads the selected-types label followed by the count
								// in parentheses, for example "(3)".
								mHasSureTypeTv.setText(getString(R.string.has_select_car_type)
										+ "(" + result.getData().getCart_num()
										+ ")");
							} else {
								mHasSureTypeTv.setText(getString(R.string.has_select_car_type)
										+ "(0)");
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			// Clears the field only when it still points at this task, since AddCartTask may
			// already have stored a newer CartNumTask there.
			if (mCartNumTask == this) {
				mCartNumTask.cancel(true);
				mCartNumTask = null;
			}
		}
	}
	/**
	 * 收藏任务
	 */
	private class CollectionTask extends AsyncTask<Void, Void, AskRresult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null) {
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
		protected AskRresult doInBackground(Void... params) {

			accessor = new JSONAccessor(CarSetMenuDetailActivity.this, 1);
			accessor.enableJsonLog(true);
			// Sent as a signed map rather than a param object. For id "15" adding a favorite, the
			// map holds "item_ids[15]" -> "15", item_type -> 6 and mode -> 1.
			HashMap<String, Object> collecMapParams = new HashMap<String, Object>();
			collecMapParams.put(
					ITEM_IDS + "[" + mSetMenuId + "]",
					mSetMenuId);
			collecMapParams.put(ITEM_TYPE, COLLECT_TYPE);
			collecMapParams.put(MODE, mCollectOper);
			HashMap<String, Object> map1 = RequestUtil
					.getAppUsign("POST", Settings.CAR_COLLECT, collecMapParams, mBaseActivity);
			return accessor.execute(Settings.CAR_COLLECT_URL,
					map1, AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);

			mLoadingDialog.dismiss();
			stop();

			new ResultHandler<AskRresult>(CarSetMenuDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<AskRresult>() {

						@Override
						public void resultCodeOk(AskRresult result) {
							if (result.getData() != null) {
								if (result.getData().getMsg() != null) {
									showToast(result.getData().getMsg());
								}
								if (result.getData().getStatus() != null
										&& result.getData().getStatus()
												.equals("ok")) {
									// The new icon follows the requested operation in
									// mCollectOper, not a state sent back by the server.
									if (mCollectOper == 1) {//收藏成功
										mHasCollect = true;
										mCollection
												.setCompoundDrawablesWithIntrinsicBounds(
														R.drawable.gonglue_detail_star_select,
														0, 0, 0);
									} else {
										mHasCollect = false;
										mCollection
												.setCompoundDrawablesWithIntrinsicBounds(
														R.drawable.title_collection,
														0, 0, 0);
									}
								}
							} else {
								// A response without data shows the generic failure toast and
								// leaves the icon and mHasCollect unchanged.
								showToast(getString(R.string.operate_failure_toast));
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCollectionTask != null) {
				mCollectionTask.cancel(true);
				mCollectionTask = null;
			}
		}
	}
	/*
	 * 详情请求
	 */
	private class DetailTask extends AsyncTask<CarSetMenuDetailParam, Void, CarSetMenuDetailResult> {

		/**
		 * Created per request in doInBackground; stop() aborts it and drops the reference.
		 */
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CarSetMenuDetailResult doInBackground(CarSetMenuDetailParam... params) {
			accessor = new JSONAccessor(CarSetMenuDetailActivity.this, 2);
			accessor.enableJsonLog(true);
			CarSetMenuDetailParam param = new CarSetMenuDetailParam(CarSetMenuDetailActivity.this);
			// serie_id comes from the intent id, with ID_FORM_DEF as the fallback when it can't be
			// parsed.
			param.setSerie_id(CommonUtils.parseInt(mSetMenuId, ID_FORM_DEF));
			RequestUtil.setAppUsign("GET", Settings.CAR_SET_MENU_DETAIL, param);
			return accessor.execute(
					Settings.CAR_SET_MENU_DETAIL_URL, param,
					CarSetMenuDetailResult.class);
		}

		@Override
		protected void onPostExecute(CarSetMenuDetailResult result) {
			super.onPostExecute(result);
			// Ends the refresh indicator before the result is examined, so it stops even when the
			// request fails.
			mScrollView.onRefreshComplete();
			stop();

			new ResultHandler<CarSetMenuDetailResult>(CarSetMenuDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<CarSetMenuDetailResult>() {

						@Override
						public void resultCodeOk(CarSetMenuDetailResult result) {
							// The data is replaced before redrawing; a null data object sends
							// initAllViews into its placeholder branch.
							mDatas = result.getData();
							initAllViews();
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			// Cancels and clears whatever mDetailTask currently holds, so a later pull-down can
			// create a fresh task.
			if (mDetailTask != null) {
				mDetailTask.cancel(true);
				mDetailTask = null;
			}
		}
	}
}

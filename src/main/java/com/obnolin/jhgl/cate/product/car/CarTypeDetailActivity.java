/*
 * Shows the detail page for one car series, whose id arrives as the "car_info_id" intent extra,
 * and lets a logged-in user favourite it, choose options and add it to a cart. Pulling down
 * re-runs DetailTask and ConditionTask. DetailTask fills mDatas and renders it through
 * initAllViews, and ConditionTask fills mGroups and builds the option panel through
 * addAttrsLayout. Taps on options call setStatus, which flips the selected flags inside mGroups.
 * AddCartTask later reads those flags through getConditionParams. Every AsyncTask keeps its handle
 * in an activity field that its own stop clears, so onDestroy can stop whichever tasks are still
 * running.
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
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.cashcoupons.CashDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.CarSetMenuDetailParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.result.CarCartNumResult;
import com.obnolin.jhgl.result.CarConditionRresult;
import com.obnolin.jhgl.result.CarTypeDetail;
import com.obnolin.jhgl.result.CarTypeDetailResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.CarConditionVo;
import com.obnolin.jhgl.vo.CarLittleVo;
import com.obnolin.jhgl.vo.CarTypeConditionVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarTypeDetailActivity extends TitleActivity {
	/**
	 * Group-type values that addAttrsLayout compares against each option group's group_type to
	 * pick a translated label; any other group type is shown as its raw text.
	 */
	private String COLOR = "color_setting";
	private String CAR_TYPE = "car_type";
	/**
	 * Request-parameter keys: SERIE_ID is posted by AddCartTask, and the three collection keys
	 * build the body of CollectionTask.
	 */
	private String SERIE_ID = "serie_id";
	private String ITEM_IDS = "item_ids";// 收藏的内容id
	private String ITEM_TYPE = "item_type";// 收藏内容类型
	private String MODE = "mode";// 收藏操作
	/**
	 * Placeholder text for empty fields, loaded from resources in findViews and therefore null
	 * until then.
	 */
	private String NONE;
	/**
	 * Fallback series id used when mCarTypeId cannot be parsed as an int for the GET requests.
	 */
	private int ID_FORM_DEF;
	/**
	 * Item type always sent with a collection request; set to 6 in findViews.
	 */
	private int COLLECT_TYPE;
	/**
	 * Collection mode sent as MODE: 1 adds the favourite and 0 removes it; the click handler sets
	 * it and CollectionTask's success path reads it back to choose the icon.
	 */
	private int mCollectOper;
	/**
	 * Mirrors the server's is_collect flag and is updated after a successful collection request,
	 * so the next tap asks for the opposite operation.
	 */
	private boolean mHasCollect;

	/**
	 * Raw id string; the collection and add-cart bodies send it as a string, while DetailTask and
	 * ConditionTask parse it to an int.
	 */
	private String mCarTypeId;

	private PullToRefreshScrollView mScrollView;
	private ImageView mFaceImg;
	private LinearLayout mMarketPriceLl;
	private TextView mCouponNewPeopleTv;
	private LinearLayout mBaseInfoLl;
	private LinearLayout mExplicateCarsLl;
	private TextView mGuaraExpliTitleTv;
	private TextView mGuaraExpliContTv;
	private TextView mHasSureTypeTv;
	private TextView mAddOrderTv;
	private LinearLayout mSelectLl;
	private TextView mCondiTitle;
	private LinearLayout mCondiAddLL;
	private TextView mSureTv;
	private TextView mCloseTv;
	private TextView mCollection;
	private TextView holidays_price_tv;

	/**
	 * Latest series detail; replaced by each successful DetailTask, and a null value makes
	 * initAllViews show the placeholder layout.
	 */
	private CarTypeDetail mDatas;
	/**
	 * Option groups from the last ConditionTask; also holds the selection state that setStatus
	 * writes and that getConditionParams and showSelectCondition read.
	 */
	private List<CarTypeConditionVo> mGroups;
	/**
	 * Each task field holds the running instance and is nulled by that task's stop, so a non-null
	 * field means the task may still be in flight.
	 */
	private DetailTask mDetailTask;
	private CollectionTask mCollectionTask;
	private CartNumTask mCartNumTask;
	private AddCartTask mAddCartTask;
	private ConditionTask mConditionTask;

	@Override
	protected void onDestroy() {
		// Stops every task still held so no network callback touches this activity's views after
		// it is gone.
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
		if (mConditionTask != null) {
			mConditionTask.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void getIntentData() {
		// Null when the extra is absent; parseInt then falls back to ID_FORM_DEF for the GET
		// requests.
		mCarTypeId = getIntent().getStringExtra("car_info_id");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_type_detail_layout);
		// The title bar's right-hand view doubles as the favourite toggle; initAllViews and
		// CollectionTask swap its star drawable.
		mCollection = BackHasRightImg(R.string.car_type_detail, 0);
		mScrollView = (PullToRefreshScrollView) findViewById(R.id.car_type_detail_scrollview);
		mFaceImg = (ImageView) findViewById(R.id.car_type_detail_face_img);
		// Keeps the cover image at a 640:400 aspect ratio of the screen width, for example a width
		// of 1080 gives 1080*400/640 = 675 pixels.
		mFaceImg.getLayoutParams().height = Settings.DISPLAY_WIDTH * 400 / 640;
		mMarketPriceLl = (LinearLayout) findViewById(R.id.car_type_detail_market_price_ll);
		mCouponNewPeopleTv = (TextView) findViewById(R.id.car_type_detail_coupon_new_people_tv);
		mBaseInfoLl = (LinearLayout) findViewById(R.id.car_type_detail_base_info_add_ll);
		mExplicateCarsLl = (LinearLayout) findViewById(R.id.car_type_detail_explicate_cars_ll);
		mGuaraExpliTitleTv = (TextView) findViewById(R.id.car_type_detail_guara_explicate_title_tv);
		mGuaraExpliContTv = (TextView) findViewById(R.id.car_type_detail_guara_explicate_tv);
		mHasSureTypeTv = (TextView) findViewById(R.id.car_type_detail_has_sure_type_tv);
		mAddOrderTv = (TextView) findViewById(R.id.car_type_detail_add_order_tv);
		mSureTv = (TextView) findViewById(R.id.car_type_detail_conditions_sure);
		mCloseTv = (TextView) findViewById(R.id.car_type_detail_conditions_close);
		mSelectLl = (LinearLayout) findViewById(R.id.car_type_detail_conditions_ll);
		mCondiTitle = (TextView) findViewById(R.id.car_type_detail_conditions_title);
		mCondiAddLL = (LinearLayout) findViewById(R.id.car_type_detail_conditions_addll);
		holidays_price_tv = (TextView) findViewById(R.id.holidays_price_tv);
		// Defaults before any response arrives: empty detail, no option groups, not collected, and
		// "add" as the next collection mode.
		mDatas = new CarTypeDetail();
		mGroups = new ArrayList<CarTypeConditionVo>();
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
				// Unauthenticated taps do nothing here; the request is only sent when isLogin
				// passes.
				if (isLogin()) {
					// Chooses the operation opposite to the current state: collected sends mode 0
					// (remove), otherwise mode 1 (add).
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
		mCouponNewPeopleTv.setOnClickListener(listener);
		mHasSureTypeTv.setOnClickListener(listener);
		mAddOrderTv.setOnClickListener(listener);
		mSureTv.setOnClickListener(listener);
		mCloseTv.setOnClickListener(listener);
		holidays_price_tv.setOnClickListener(listener);
		// A pull-down reloads both the detail and the option groups together; pulling up is a
		// no-op because the mode set in onResume only allows pulling from the start.
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				doDetailRequest();
				mConditionTask = new ConditionTask();
				mConditionTask.execute(new CarSetMenuDetailParam[] {});
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

			}
		});
	}

	/**
	 * Renders mDatas into the page. Each optional field either shows its value with its unit or
	 * shows NONE with the unit hidden. When mDatas is null the whole page falls back to
	 * placeholders.
	 */
	protected void initAllViews() {
		if (mDatas != null) {
			// The star icon and mHasCollect are both driven by is_collect == 1; any other value
			// counts as not collected.
			if (mDatas.getIs_collect() == 1) {
				mHasCollect = true;
				mCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gonglue_detail_star_select, 0, 0, 0);
			} else {
				mHasCollect = false;
				mCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_collection, 0, 0, 0);
			}
			if (CommonUtils.isEmpty(mDatas.getFace_img())) {
				mFaceImg.setVisibility(View.GONE);
			} else {
				mFaceImg.setVisibility(View.VISIBLE);
				// Loads at the same 640:400 size that findViews gave the image view.
				loadImage(mDatas.getFace_img(), mFaceImg, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 400 / 640);
			}
			if (!CommonUtils.isEmpty(mDatas.getSerie_name())) {
				((TextView) findViewById(R.id.car_type_detail_cars_desc)).setText(mDatas.getSerie_name());
			} else {
				((TextView) findViewById(R.id.car_type_detail_cars_desc)).setText(R.string.name_none);
			}

			// The same pattern repeats for the market, mall and booking prices: a non-empty price
			// shows its unit label, and an empty one shows NONE without a unit.
			if (!CommonUtils.isEmpty(mDatas.getMarket_price())) {
				findViewById(R.id.car_type_detail_market_price_unit_tv).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.car_type_detail_market_price_tv)).setText(mDatas.getMarket_price());
			} else {
				findViewById(R.id.car_type_detail_market_price_unit_tv).setVisibility(View.GONE);
				((TextView) findViewById(R.id.car_type_detail_market_price_tv)).setText(NONE);
			}

			if (!CommonUtils.isEmpty(mDatas.getMall_price())) {
				findViewById(R.id.car_type_detail_obnolin_price_unit_tv).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.car_type_detail_obnolin_price_tv)).setText(mDatas.getMall_price());
			} else {
				findViewById(R.id.car_type_detail_obnolin_price_unit_tv).setVisibility(View.GONE);
				((TextView) findViewById(R.id.car_type_detail_obnolin_price_tv)).setText(NONE);
			}

			if (!CommonUtils.isEmpty(mDatas.getBook_price())) {
				findViewById(R.id.car_type_detail_order_money_unit_tv).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.car_type_detail_order_money_tv)).setText(mDatas.getBook_price());
			} else {
				findViewById(R.id.car_type_detail_order_money_unit_tv).setVisibility(View.GONE);
				((TextView) findViewById(R.id.car_type_detail_order_money_tv)).setText(NONE);
			}

			// The coupon and base-info block is hidden only when there is neither a coupon nor any
			// series parameter; otherwise each part decides its own visibility below.
			if (mDatas.getCoupon() == null && (mDatas.getSerie_param() == null || mDatas.getSerie_param().size() == 0)) {
				findViewById(R.id.car_type_detail_contain_coupon_base_info_ll).setVisibility(View.GONE);
			} else {
				findViewById(R.id.car_type_detail_contain_coupon_base_info_ll).setVisibility(View.VISIBLE);
				if (mDatas.getCoupon() != null) {
					mCouponNewPeopleTv.setVisibility(View.VISIBLE);
					// A coupon with a null value still renders, as the label followed by "0" and
					// the currency unit.
					if (mDatas.getCoupon().getCoupon_value() != null) {
						mCouponNewPeopleTv.setText(getString(R.string.car_type_detail_coupon_new_people)
								+ mDatas.getCoupon().getCoupon_value() + getString(R.string.yuan));
					} else {
						mCouponNewPeopleTv.setText(getString(R.string.car_type_detail_coupon_new_people) + "0"
								+ getString(R.string.yuan));
					}
				} else {
					mCouponNewPeopleTv.setVisibility(View.GONE);
				}
				// Cleared before rebuilding so repeated refreshes do not stack duplicate rows.
				mBaseInfoLl.removeAllViews();
				if (mDatas.getSerie_param() != null && mDatas.getSerie_param().size() > 0) {
					mBaseInfoLl.setVisibility(View.VISIBLE);
					int index = 0;
					// Places two parameters per row, so the row count is ceil(size/2.0). For 5
					// parameters that is 3 rows, and in the last row index 5 is not below 5, so
					// text2 keeps its inflated default.
					for (int i = 0; i < Math.ceil(mDatas.getSerie_param().size() / 2.0); i++) {
						View view = getLayoutInflater().inflate(R.layout.car_type_detail_item, mBaseInfoLl, false);
						TextView text1 = (TextView) view.findViewById(R.id.car_type_detail_base_kilo_tv);
						TextView text2 = (TextView) view.findViewById(R.id.car_type_detail_base_time_tv);

						// Empty parameter strings hide their slot instead of showing blank text.
						if (!CommonUtils.isEmpty(mDatas.getSerie_param().get(index))) {
							text1.setVisibility(View.VISIBLE);
							text1.setText(mDatas.getSerie_param().get(index));
						} else {
							text1.setVisibility(View.GONE);
						}
						// index advances by two per row whether or not each slot was filled,
						// keeping it aligned with the row's pair.
						index++;
						if (index < mDatas.getSerie_param().size()) {
							if (!CommonUtils.isEmpty(mDatas.getSerie_param().get(index))) {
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
				}
			}

			// When there is neither a description list nor a guarantee block, the guarantee text
			// is reused to show NONE as the only content of this section.
			if ((mDatas.getSerie_desc() == null || mDatas.getSerie_desc().size() == 0)
					&& mDatas.getExpo_ensure() == null) {
				mExplicateCarsLl.setVisibility(View.GONE);
				mGuaraExpliTitleTv.setVisibility(View.GONE);
				mGuaraExpliContTv.setVisibility(View.VISIBLE);
				mGuaraExpliContTv.setText(NONE);
			} else {
				if (mDatas.getSerie_desc() != null && mDatas.getSerie_desc().size() > 0) {
					// Cleared only when new descriptions exist; when the list is empty the
					// container is just hidden.
					mExplicateCarsLl.removeAllViews();
					mExplicateCarsLl.setVisibility(View.VISIBLE);
					for (int i = 0; i < mDatas.getSerie_desc().size(); i++) {
						// Null entries in the description list are skipped, so the number of
						// rendered items can be smaller than the list size.
						if (mDatas.getSerie_desc().get(i) != null) {
							initExplicateItem(mExplicateCarsLl, mDatas.getSerie_desc().get(i));
						}
					}
				} else {
					mExplicateCarsLl.setVisibility(View.GONE);
				}
				if (mDatas.getExpo_ensure() != null) {
					// The title and content of the guarantee block are shown or hidden
					// independently, depending on whether each is empty.
					if (!CommonUtils.isEmpty(mDatas.getExpo_ensure().getTitle())) {
						mGuaraExpliTitleTv.setVisibility(View.VISIBLE);
						mGuaraExpliTitleTv.setText(mDatas.getExpo_ensure().getTitle());
					} else {
						mGuaraExpliTitleTv.setVisibility(View.GONE);
					}
					if (!CommonUtils.isEmpty(mDatas.getExpo_ensure().getContent())) {
						mGuaraExpliContTv.setVisibility(View.VISIBLE);
						mGuaraExpliContTv.setText(mDatas.getExpo_ensure().getContent());
					} else {
						mGuaraExpliContTv.setVisibility(View.GONE);
					}
				} else {
					mGuaraExpliTitleTv.setVisibility(View.GONE);
					mGuaraExpliContTv.setVisibility(View.GONE);
				}
			}
		} else {
			// With no detail at all, every section shows its placeholder and the price row gets
			// explicit margins of 24, 48, 24 and 0 pixels (left, top, right, bottom).
			mHasCollect = false;
			mCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_collection, 0, 0, 0);
			mFaceImg.setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_type_detail_cars_desc)).setText(R.string.group_name_none);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(24, 48, 24, 0);
			mMarketPriceLl.setLayoutParams(params);
			findViewById(R.id.car_type_detail_market_price_unit_tv).setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_type_detail_market_price_tv)).setText(NONE);
			findViewById(R.id.car_type_detail_obnolin_price_unit_tv).setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_type_detail_obnolin_price_tv)).setText(NONE);
			findViewById(R.id.car_type_detail_order_money_unit_tv).setVisibility(View.GONE);
			((TextView) findViewById(R.id.car_type_detail_order_money_tv)).setText(NONE);
			findViewById(R.id.car_type_detail_contain_coupon_base_info_ll).setVisibility(View.GONE);
			mExplicateCarsLl.setVisibility(View.GONE);
			mGuaraExpliTitleTv.setVisibility(View.GONE);
			mGuaraExpliContTv.setVisibility(View.VISIBLE);
			mGuaraExpliContTv.setText(NONE);
		}

	}

	/**
	 * Inflates one description item into container. Type 1 shows its text, and type 2 shows an
	 * image sized to screen width minus 24 by a 640:340 ratio. Any other type adds a row with both
	 * parts hidden.
	 */
	private void initExplicateItem(LinearLayout container, CarLittleVo carExplicate) {
		if (carExplicate != null) {
			View view = getLayoutInflater().inflate(R.layout.car_detail_explicate_item, container, false);
			TextView text = (TextView) view.findViewById(R.id.car_detail_explicate_tv);
			ImageView pic = (ImageView) view.findViewById(R.id.car_detail_explicate_img);
			pic.getLayoutParams().height = Settings.DISPLAY_WIDTH * 340 / 640;
			if ((carExplicate.getType() == 1) && (!CommonUtils.isEmpty(carExplicate.getContent()))) {
				text.setVisibility(View.VISIBLE);
				// Server text uses "<br />" for line breaks; it is turned into "\n" because a
				// plain TextView would show the tag literally.
				text.setText(carExplicate.getContent().replace("<br />", "\n"));
			} else {
				text.setVisibility(View.GONE);
			}
			if (carExplicate.getType() == 2) {
				pic.setVisibility(View.VISIBLE);
				if (carExplicate.getOrigin() != null) {
					loadImage(carExplicate.getOrigin().getUrl(), pic, Settings.DISPLAY_WIDTH - 24,
							Settings.DISPLAY_WIDTH * 340 / 640);
				} else {
					// A type-2 item without origin still keeps its visible image slot and passes a
					// null URL to loadImage.
					loadImage(null, pic, Settings.DISPLAY_WIDTH - 24, Settings.DISPLAY_WIDTH * 340 / 640);
				}

			} else {
				pic.setVisibility(View.GONE);
			}
			container.addView(view);
		}

	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Scrolls back to the top and starts the refresh indicator each time the page becomes
		// visible again.
		mScrollView.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
		mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mScrollView.setRefreshing();
		// The cart count is only requested when an access token exists; otherwise the label is set
		// straight to a count of 0.
		if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
			mCartNumTask = new CartNumTask();
			mCartNumTask.execute();
		} else {
			mHasSureTypeTv.setText(getString(R.string.has_select_car_type) + "(0)");
		}
	}

	/**
	 * Adds the selected options from mGroups into mapParams for the add-cart request. A group
	 * whose select_type is not 1 sends one "group_type" key with the first selected id. A group
	 * with select_type 1 sends one "group_type[id]" key per selected id. For example,
	 * color_setting with id 12 selected gives color_setting=12, and a type-1 group "x" with ids 3
	 * and 5 gives x[3]=3 and x[5]=5.
	 */
	private void getConditionParams(HashMap<String, Object> mapParams) {
		if (mGroups != null && mGroups.size() > 0) {
			for (int i = 0; i < mGroups.size(); i++) {
				if (mGroups.get(i) != null && mGroups.get(i).getData() != null && mGroups.get(i).getData().size() > 0) {
					for (int j = 0; j < mGroups.get(i).getData().size(); j++) {
						if (mGroups.get(i).getData().get(j) != null && mGroups.get(i).getData().get(j).isSelected()) {
							if (mGroups.get(i).getSelect_type() != 1) {
								mapParams.put(mGroups.get(i).getGroup_type(), mGroups.get(i).getData().get(j).getId());
								// Stops at the first selected item, so a single-choice group never
								// contributes more than one value.
								break;
							} else {
								mapParams.put(
										mGroups.get(i).getGroup_type() + "[" + mGroups.get(i).getData().get(j).getId()
												+ "]", mGroups.get(i).getData().get(j).getId());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Called only from the confirm button; the current selections are read later, inside the
	 * task's background work.
	 */
	private void doAddCartRequest() {
		mAddCartTask = new AddCartTask();
		mAddCartTask.execute();
	}

	private void doDetailRequest() {
		mDetailTask = new DetailTask();
		mDetailTask.execute(new CarSetMenuDetailParam[] {});
	}

	/**
	 * 获取详情任务
	 * 
	 */
	private class DetailTask extends AsyncTask<CarSetMenuDetailParam, Void, CarTypeDetailResult> {

		/**
		 * Kept as a field so stop can abort the request in flight.
		 */
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CarTypeDetailResult doInBackground(CarSetMenuDetailParam... params) {
			// The accessor is created in the background step, so stop before this point only
			// cancels the task.
			accessor = new JSONAccessor(CarTypeDetailActivity.this, 2);
			accessor.enableJsonLog(true);
			CarSetMenuDetailParam param = new CarSetMenuDetailParam(CarTypeDetailActivity.this);
			param.setSerie_id(CommonUtils.parseInt(mCarTypeId, ID_FORM_DEF));
			// Signs the GET request for the detail endpoint by adding the signature to param
			// before it is sent.
			RequestUtil.setAppUsign("GET", Settings.CAR_TYPE_DETAIL, param);
			return accessor.execute(Settings.CAR_TYPE_DETAIL_URL, param,
					CarTypeDetailResult.class);
		}

		@Override
		protected void onPostExecute(CarTypeDetailResult result) {
			super.onPostExecute(result);
			// Ends the pull-to-refresh indicator whatever the result, so a failed request does not
			// leave the spinner running.
			mScrollView.onRefreshComplete();
			// Clears mDetailTask before the result is handled, so onDestroy later finds nothing to
			// stop.
			stop();
			new ResultHandler<CarTypeDetailResult>(CarTypeDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<CarTypeDetailResult>() {

						@Override
						public void resultCodeOk(CarTypeDetailResult result) {
							// A successful response replaces mDatas even when its data is null;
							// initAllViews then shows the placeholder layout.
							mDatas = result.getData();
							initAllViews();
						}

						@Override
						public void networkUnavailable() {

						}
					});
		}

		/**
		 * Stops the network accessor and cancels and clears the task held in mDetailTask.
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

	/**
	 * 收藏任务
	 * 
	 */
	private class CollectionTask extends AsyncTask<Void, Void, AskRresult> {

		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog is only shown when it exists; cancelling it by the user stops
			// this task through stop.
			if (mLoadingDialog != null) {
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
			accessor = new JSONAccessor(CarTypeDetailActivity.this, 1);
			accessor.enableJsonLog(true);
			// 收藏内容id
			HashMap<String, Object> collecMapParams = new HashMap<String, Object>();
			// The item id goes in as both the bracketed key and the value, for example id "7"
			// gives item_ids[7]=7, next to item_type and the add or remove mode.
			collecMapParams.put(ITEM_IDS + "[" + mCarTypeId + "]", mCarTypeId);
			collecMapParams.put(ITEM_TYPE, COLLECT_TYPE);
			collecMapParams.put(MODE, mCollectOper);
			// Returns the signed POST body that is actually sent, built from collecMapParams.
			HashMap<String, Object> map1 = RequestUtil.getAppUsign("POST", Settings.CAR_COLLECT, collecMapParams,
					mBaseActivity);
			return accessor.execute(Settings.CAR_COLLECT_URL, map1, AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			// mLoadingDialog is dismissed without a null check here, unlike onPreExecute.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<AskRresult>(CarTypeDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<AskRresult>() {

				@Override
				public void resultCodeOk(AskRresult result) {
					// Any server message is shown as a toast, but the favourite state only changes
					// when status equals "ok".
					if (result.getData() != null) {
						if (result.getData().getMsg() != null) {
							showToast(result.getData().getMsg());
						}
						if (result.getData().getStatus() != null && result.getData().getStatus().equals("ok")) {
							// The new state follows the mode that was sent, not a flag from the
							// response: mode 1 shows the selected star and mode 0 the empty one.
							if (mCollectOper == 1) {
								mHasCollect = true;
								mCollection.setCompoundDrawablesWithIntrinsicBounds(
										R.drawable.gonglue_detail_star_select, 0, 0, 0);
							} else {
								mHasCollect = false;
								mCollection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_collection, 0, 0,
										0);
							}
						}
					} else {
						// A response without data is reported as a failed operation.
						showToast(getString(R.string.operate_failure_toast));
					}
				}

				@Override
				public void networkUnavailable() {

				}
			});
		}

		/**
		 * Stops the accessor and cancels and clears whatever task mCollectionTask holds.
		 */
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

	/**
	 * 购物车数量
	 * 
	 */
	private class CartNumTask extends AsyncTask<BaseParam, Void, CarCartNumResult> {

		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CarCartNumResult doInBackground(BaseParam... params) {
			accessor = new JSONAccessor(CarTypeDetailActivity.this, 2);
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(CarTypeDetailActivity.this);
			// The cart count is a signed GET with only the base parameters and no series id.
			RequestUtil.setAppUsign("GET", Settings.CAR_CART_NUM, param);
			return accessor.execute(Settings.CAR_CART_NUM_URL, param, CarCartNumResult.class);
		}

		@Override
		protected void onPostExecute(CarCartNumResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<CarCartNumResult>(CarTypeDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<CarCartNumResult>() {

						@Override
						public void resultCodeOk(CarCartNumResult result) {
							// Shows the count as "label(n)", falling back to "(0)" when the
							// response has no data.
							if (result.getData() != null) {
								mHasSureTypeTv.setText(getString(R.string.has_select_car_type) + "("
										+ result.getData().getCart_num() + ")");
							} else {
								mHasSureTypeTv.setText(getString(R.string.has_select_car_type) + "(0)");
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * The field is cleared only if it still points at this instance, so a newer count task,
		 * such as the one AddCartTask starts, is not cancelled or forgotten.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCartNumTask == this) {
				mCartNumTask.cancel(true);
				mCartNumTask = null;
			}
		}
	}

	/**
	 * 添加购物车
	 * 
	 */
	private class AddCartTask extends AsyncTask<Void, Void, AskRresult> {

		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null) {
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
			accessor = new JSONAccessor(CarTypeDetailActivity.this, 1);
			accessor.enableJsonLog(true);
			// The body holds serie_id plus every selected option from mGroups, which
			// getConditionParams adds on this background thread.
			HashMap<String, Object> mapParams = new HashMap<String, Object>();
			mapParams.put(SERIE_ID, mCarTypeId);
			getConditionParams(mapParams);
			HashMap<String, Object> map1 = RequestUtil.getAppUsign("POST", Settings.CAR_ADD_CART, mapParams,
					mBaseActivity);
			return accessor.execute(Settings.CAR_ADD_CART_URL, map1, AskRresult.class);
		}

		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<AskRresult>(CarTypeDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<AskRresult>() {

				@Override
				public void resultCodeOk(AskRresult result) {
					if (result.getData() != null) {
						if (result.getData().getMsg() != null) {
							showToast(result.getData().getMsg());
						}
						// After a successful add, a fresh count request updates the cart label.
						if (result.getData().getStatus() != null && result.getData().getStatus().equals("ok")) {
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
		 * Stops the accessor and cancels and clears whatever task mAddCartTask holds.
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

	/**
	 * 获取可选参数
	 * 
	 */
	private class ConditionTask extends AsyncTask<CarSetMenuDetailParam, Void, CarConditionRresult> {

		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CarConditionRresult doInBackground(CarSetMenuDetailParam... params) {
			accessor = new JSONAccessor(CarTypeDetailActivity.this, 2);
			accessor.enableJsonLog(true);
			CarSetMenuDetailParam param = new CarSetMenuDetailParam(CarTypeDetailActivity.this);
			param.setSerie_id(CommonUtils.parseInt(mCarTypeId, ID_FORM_DEF));
			RequestUtil.setAppUsign("GET", Settings.CAR_TYPE_CONDITON, param);
			// Logs the outgoing parameters as JSON under the "params" tag.
			Log.i("params", param.tojson());
			return accessor.execute(Settings.CAR_TYPE_CONDITON_URL, param, CarConditionRresult.class);
		}

		@Override
		protected void onPostExecute(CarConditionRresult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<CarConditionRresult>(CarTypeDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<CarConditionRresult>() {

						@Override
						public void resultCodeOk(CarConditionRresult result) {
							// Old groups are dropped on every successful response, so earlier
							// selections are lost even if the new data is null.
							mGroups.clear();
							if (result.getData() != null) {
								if (!CommonUtils.isEmpty(result.getData().getSerie_name())) {
									mCondiTitle.setText(result.getData().getSerie_name());
								} else {
									mCondiTitle.setText(R.string.car_name_none);
								}
								if (result.getData().getSelect_param() != null) {
									// mGroups receives the same item objects that addAttrsLayout
									// renders, so selected flags set through mGroups are the ones
									// read back when adding to the cart.
									mGroups.addAll(result.getData().getSelect_param());
								}
								addAttrsLayout(result.getData().getSelect_param());
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		/**
		 * Stops the accessor and cancels and clears whatever task mConditionTask holds.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mConditionTask != null) {
				mConditionTask.cancel(true);
				mConditionTask = null;
			}
		}
	}

	/**
	 * Routes clicks from the coupon, cart, add, confirm, close and price-change views by view id.
	 */
	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.car_type_detail_coupon_new_people_tv:// 领取现金券
				Intent intent1 = new Intent(CarTypeDetailActivity.this, CashDetailActivity.class);
				// The coupon id is only attached when a coupon exists; otherwise the coupon screen
				// opens without it.
				if (mDatas != null && mDatas.getCoupon() != null)
					intent1.putExtra("EXTRA_COUPON_ID", mDatas.getCoupon().getCoupon_id());
				startActivity(intent1);
				break;
			case R.id.car_type_detail_has_sure_type_tv:// 已选车型
				if (isLogin()) {
					startActivity(new Intent(CarTypeDetailActivity.this, CarHasSelectTypeActivity.class));
				}
				break;
			case R.id.car_type_detail_add_order_tv:// 添加至购物车
				if (isLogin()) {
					// Adding to the cart first opens the option panel; the request itself is sent
					// only from the confirm button.
					mSelectLl.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.car_type_detail_conditions_close:// 取消选择车型
				// Closing hides the panel but keeps the selections stored in mGroups.
				mSelectLl.setVisibility(View.GONE);
				break;
			case R.id.car_type_detail_conditions_sure:// 确认选择车型
				mSelectLl.setVisibility(View.GONE);
				doAddCartRequest();
				break;
			case R.id.holidays_price_tv:// 我要调价
				// Opens the price-change screen with the raw series id as "serie_id".
				startActivity(new Intent(CarTypeDetailActivity.this, CarPriceChangeActivity.class).putExtra("serie_id",
						mCarTypeId));
				break;
			}
		}
	}

	/**
	 * Rebuilds the option panel with one row per group. Each row shows a label chosen from
	 * group_type and a grid of option chips built by addAttrItemLayout. Null groups get only a
	 * "none" label.
	 */
	private void addAttrsLayout(List<CarTypeConditionVo> list) {
		mCondiAddLL.removeAllViews();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				View view = getLayoutInflater().inflate(R.layout.car_type_detail_conditons_select_item, mCondiAddLL,
						false);
				TextView name = (TextView) view.findViewById(R.id.car_type_deatil_conditions_select_name);
				LinearLayout addLayout = (LinearLayout) view
						.findViewById(R.id.car_type_deatil_conditions_select_addlayout);
				CarTypeConditionVo item = list.get(i);
				if (item != null) {
					if (!CommonUtils.isEmpty(item.getGroup_type())) {
						if (item.getGroup_type().equals(COLOR)) {
							name.setText(R.string.color_colon);
						} else if (item.getGroup_type().equals(CAR_TYPE)) {
							name.setText(R.string.position_colon);
						} else {
							name.setText(item.getGroup_type());
						}
					} else {
						name.setText(R.string.params_none);
					}
					// The label text is passed on as groupTitle, so showSelectCondition can
					// rebuild "label + choices" from scratch on every tap instead of appending to
					// what is already shown.
					addAttrItemLayout(item.getData(), addLayout, item.getSelect_type(), item.getGroup_type(), name,
							name.getText().toString());
				} else {
					name.setText(R.string.params_none);
				}
				mCondiAddLL.addView(view);
			}
		}
	}

	/**
	 * Lays out the options three per row, ceil(size/3.0) rows, so 7 options give 3 rows with only
	 * the first slot of the last row visible. j is the group's select_type. textList collects the
	 * visible chips in list order and is shared by every chip's click handler.
	 */
	private void addAttrItemLayout(List<CarConditionVo> list, LinearLayout layout, final int j,
			final String groupType, final TextView name, final String groupTitle) {
		int index = 0;
		final List<TextView> textList = new ArrayList<TextView>();
		layout.removeAllViews();
		if (list == null) {
			return;
		}
		int size = list.size();
		for (int i = 0; i < Math.ceil(size / 3.0); i++) {
			View view = getLayoutInflater().inflate(R.layout.select_attrs_child, layout, false);
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			// All three slots start invisible so unfilled slots in the last row keep their space
			// without showing.
			tv1.setVisibility(View.INVISIBLE);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			tv2.setVisibility(View.INVISIBLE);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);
			tv3.setVisibility(View.INVISIBLE);

			if (index < list.size()) {
				if (list.get(index) != null) {
					tv1.setVisibility(View.VISIBLE);
					// The tag carries the option id as a string, or "" when the id is empty;
					// setStatus finds the clicked chip by this tag.
					if (!CommonUtils.isEmpty(list.get(index).getId())) {
						tv1.setTag(list.get(index).getId());
					} else {
						tv1.setTag("");
					}
					if (!CommonUtils.isEmpty(list.get(index).getName())) {
						tv1.setText(list.get(index).getName());
					} else {
						tv1.setText("");
					}
					// setStatus uses a chip's position in textList as the index into the group's
					// data, so the two only line up while no item is skipped.
					textList.add(tv1);
				} else {
					tv1.setVisibility(View.INVISIBLE);
				}
			}
			index++;
			if (index < list.size()) {
				// The second and third slots also skip items with a null id, while the first slot
				// accepts them with an empty tag.
				if (list.get(index) != null && list.get(index).getId() != null) {
					tv2.setVisibility(View.VISIBLE);
					if (!CommonUtils.isEmpty(list.get(index).getId())) {
						tv2.setTag(list.get(index).getId());
					} else {
						tv2.setTag("");
					}
					if (!CommonUtils.isEmpty(list.get(index).getName())) {
						tv2.setText(list.get(index).getName());
					} else {
						tv2.setText("");
					}
					textList.add(tv2);
				} else {
					tv2.setVisibility(View.INVISIBLE);
				}

			}
			index++;
			if (index < list.size()) {
				if (list.get(index) != null && list.get(index).getId() != null) {
					tv3.setVisibility(View.VISIBLE);
					if (!CommonUtils.isEmpty(list.get(index).getId())) {
						tv3.setTag(list.get(index).getId());
					} else {
						tv3.setTag("");
					}
					if (!CommonUtils.isEmpty(list.get(index).getName())) {
						tv3.setText(list.get(index).getName());
					} else {
						tv3.setText("");
					}
					textList.add(tv3);
				} else {
					tv3.setVisibility(View.INVISIBLE);
				}
			}
			index++;
			// Each handler passes its own chip's tag; a chip left invisible is never in textList.
			tv1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					setStatus(textList, tv1.getTag(), j, groupType, name, groupTitle);
				}
			});

			tv2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					setStatus(textList, tv2.getTag(), j, groupType, name, groupTitle);
				}
			});
			tv3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					setStatus(textList, tv3.getTag(), j, groupType, name, groupTitle);
				}
			});
			layout.addView(view);
		}
	}

	/**
	 * Applies a tap to the chip whose tag matches. Type 0 (single choice) clears every chip and
	 * its data item, then selects the match. Type 1 toggles only the match. Any other type changes
	 * nothing. Matching data items are found in mGroups by group_type at the same position i as
	 * the chip.
	 */
	private void setStatus(List<TextView> list, Object tag, int type, final String groupType, TextView name,
			final String groupTitle) {
		for (int i = 0; i < list.size(); i++) {
			// For single choice each entry is cleared before its tag is compared, so after the
			// loop only the tapped chip stays selected.
			if (type == 0) {
				list.get(i).setSelected(false);
				for (int j = 0; j < mGroups.size(); j++) {
					if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null
							&& mGroups.get(j).getGroup_type().equals(groupType)) {
						if (mGroups.get(j).getData().get(i) != null) {
							mGroups.get(j).getData().get(i).setSelected(false);
						}
						break;
					}
				}
			}
			// The tag is compared as text, so "" + tag turns the clicked chip's tag into the same
			// string form as the stored tags.
			if (list.get(i).getTag().equals("" + tag)) {
				if (type == 0) {
					list.get(i).setSelected(true);
					for (int j = 0; j < mGroups.size(); j++) {
						if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null
								&& mGroups.get(j).getGroup_type().equals(groupType)) {
							if (mGroups.get(j).getData().get(i) != null) {
								mGroups.get(j).getData().get(i).setSelected(true);
							}
							showSelectCondition(groupType, type, name, groupTitle);
							break;
						}
					}
				} else if (type == 1) {
					// Multiple choice flips the current state of both the chip and its data item,
					// then refreshes the group label.
					if (list.get(i).isSelected()) {
						list.get(i).setSelected(false);
						for (int j = 0; j < mGroups.size(); j++) {
							if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null
									&& mGroups.get(j).getGroup_type().equals(groupType)) {
								if (mGroups.get(j).getData().get(i) != null) {
									mGroups.get(j).getData().get(i).setSelected(false);
								}
								showSelectCondition(groupType, type, name, groupTitle);
								break;
							}
						}
					} else {
						list.get(i).setSelected(true);
						for (int j = 0; j < mGroups.size(); j++) {
							if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null
									&& mGroups.get(j).getGroup_type().equals(groupType)) {
								if (mGroups.get(j).getData().get(i) != null) {
									mGroups.get(j).getData().get(i).setSelected(true);
								}
								showSelectCondition(groupType, type, name, groupTitle);
								break;
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Rebuilds the label as groupTitle followed by the names of the selected items in the matching
	 * group. Single choice stops at the first selected item. Multiple choice appends every
	 * selected name without a separator, so a title "Color:" with "Red" and "Blue" becomes
	 * "Color:RedBlue".
	 */
	private void showSelectCondition(String groupType, int type, TextView nameTv, String groupTitle) {
		StringBuffer showText = new StringBuffer();
		showText.append(groupTitle);
		if (mGroups != null && mGroups.size() > 0) {
			for (int i = 0; i < mGroups.size(); i++) {
				if (mGroups.get(i) != null && !CommonUtils.isEmpty(mGroups.get(i).getGroup_type())
						&& mGroups.get(i).getGroup_type().equals(groupType) && mGroups.get(i).getData() != null
						&& mGroups.get(i).getData().size() > 0) {
					for (int j = 0; j < mGroups.get(i).getData().size(); j++) {
						if (mGroups.get(i).getData().get(j) != null && mGroups.get(i).getData().get(j).isSelected()) {
							if (!CommonUtils.isEmpty(mGroups.get(i).getData().get(j).getName())) {
								showText.append(mGroups.get(i).getData().get(j).getName());
							} else {
								showText.append("");
							}
							if (type == 0) {
								break;
							}
						}
					}
				}
			}
		}
		nameTv.setText(showText.toString());
	}

}

/*
 * Shows a schedule home screen: a pull-to-refresh list whose header holds an image carousel and
 * whose two body rows are a bar of up to three category mode buttons and a block of up to three
 * recommended items. A pull-down runs ScheduleGetAllTask, which stores the whole page in mGoodRec
 * and passes it to initAllViews. That method fills the carousel and, except on a first load
 * without an "EXTRA_CATE_ID" extra, starts GoodRecRequest to fetch recommendations for
 * mSelectModeId. Both tasks write into mGoodRec on the UI thread and then call
 * notifyDataSetChanged, so the adapter always renders from that one shared object. The mode
 * buttons exist twice, in the list row and in a pinned bar, and showBtnSelect keeps their selected
 * look matching mSelectModeId by finding views through tags with a 1-based suffix.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.google.gson.Gson;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.ScheduleGoodRecParam;
import com.obnolin.jhgl.result.ScheduleGetAllResult;
import com.obnolin.jhgl.result.ScheduleGoodRecResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.ScheduleGetAll;
import com.obnolin.jhgl.vo.ScheduleInfo;
import com.obnolin.jhgl.vo.ScheduleLinkVo;

import java.util.ArrayList;
import java.util.List;

public class ScheduleHomeActivity extends BaseActivity {

	private CommonTitlebar mTitleBar;

	private PullToRefreshListView mListView;
	private ViewPager mCarouselVp;
	private LinearLayout mCarouselPointLl;

	private RelativeLayout mInCludeRl;
	private TextView mInCludeTxt;
	private LinearLayout mTopModesLl;

	private ScheduleHomeAdapter mAdapter;
	/**
	 * Shared page data read by the adapter on every bind; replaced whole by ScheduleGetAllTask,
	 * its rec part replaced by GoodRecRequest, and set to null on network failure so getCount
	 * returns 0.
	 */
	private ScheduleGetAll mGoodRec;

	private GoodRecRequest mGoodRecRequest;
	private ScheduleGetAllTask mScheduleGetAllTask;

	private View mHeaderView;
	/**
	 * Category id of the chosen mode; null means the slot whose id in mRecModeId is null is drawn
	 * as selected.
	 */
	private String mSelectModeId = null;
	/**
	 * True until the first successful full load, which reuses the rec already in that response
	 * instead of requesting it again.
	 */
	private boolean mFirstIn;
	/**
	 * Ids of at most the first three categories, rebuilt on each row bind; index i pairs with view
	 * tags ending in "-(i+1)". It stays null until the mode row is first bound, which the scroll
	 * listener checks.
	 */
	private String[] mRecModeId;
	private String HTTP;
	private String CIW;
	/**
	 * Fallback cate_id sent when the selected id does not parse as an int.
	 */
	private int CATE_ID_DEF;
	private IndicateImageUtilLj indicateImage;
	private int mCateId;
	/**
	 * Empty string when the screen was opened with "EXTRA_CATE_ID", null otherwise; only its
	 * nullness is ever tested.
	 */
	private String INTENT_CATE_ID;

	@Override
	protected void onDestroy() {
		// Both tasks are stopped so their results are not delivered after the activity is gone.
		if (mScheduleGetAllTask != null) {
			mScheduleGetAllTask.stop();
		}
		if (mGoodRecRequest != null) {
			mGoodRecRequest.stop();
		}
		super.onDestroy();
	}

	/**
	 * For each slot i, modeBtn+(i+1) tags the button, modeTxt+(i+1) its label and modeRitht+(i+1)
	 * its marker. Example: ids {"5","8",null} with "8" selected marks slot 2, clears slot 1 and
	 * leaves slot 3 untouched; with nothing selected, slots 1 and 2 are cleared and slot 3 is
	 * marked.
	 */
	private void showBtnSelect(LinearLayout modelLl, String modeBtn,
			String modeTxt, String modeRitht) {
		for (int i = 0; i < mRecModeId.length; i++) {
			if (mRecModeId[i] != null) {
				if (mRecModeId[i].equals(mSelectModeId)) {
					modelLl.findViewWithTag(modeBtn + (i + 1)).setSelected(true);
					modelLl.findViewWithTag(modeBtn + (i + 1))
							.findViewWithTag(modeTxt + (i + 1))
							.setSelected(true);
					modelLl.findViewWithTag(modeBtn + (i + 1))
							.findViewWithTag(modeRitht + (i + 1))
							.setVisibility(View.VISIBLE);
				} else {
					modelLl.findViewWithTag(modeBtn + (i + 1)).setSelected(
							false);
					modelLl.findViewWithTag(modeBtn + (i + 1))
							.findViewWithTag(modeTxt + (i + 1))
							.setSelected(false);
					modelLl.findViewWithTag(modeBtn + (i + 1))
							.findViewWithTag(modeRitht + (i + 1))
							.setVisibility(View.INVISIBLE);
				}
			} else if (mSelectModeId == null) {
				modelLl.findViewWithTag(modeBtn + (i + 1)).setSelected(true);
				modelLl.findViewWithTag(modeBtn + (i + 1))
						.findViewWithTag(modeTxt + (i + 1)).setSelected(true);
				modelLl.findViewWithTag(modeBtn + (i + 1))
						.findViewWithTag(modeRitht + (i + 1))
						.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * An AsyncTask runs only once, so every refresh needs a new instance.
	 */
	private void updateAllRequest() {
		mScheduleGetAllTask = new ScheduleGetAllTask();
		mScheduleGetAllTask.execute();
	}

	/**
	 * A new task is created per call for the same reason. A previous request that is still
	 * running is stopped first.
	 */
	private void doGoodRecRequest() {
		if (mGoodRecRequest != null) {
			mGoodRecRequest.stop();
		}
		mGoodRecRequest = new GoodRecRequest();
		mGoodRecRequest.execute();
	}

	/**
	 * The parameter shadows the field of the same name; callers pass that field.
	 */
	protected void initAllViews(ScheduleGetAll mGoodRec) {

		mHeaderView.setVisibility(View.VISIBLE);
		if (mGoodRec != null) {
			mInCludeRl.setVisibility(View.GONE);
			findViewById(R.id.schedule_home_single_enjoy_txt).setVisibility(
					View.VISIBLE);
			findViewById(R.id.schedule_home_good_rec_txt).setVisibility(
					View.VISIBLE);

			// When opened for a given mode, the rec from the full load is dropped so only the mode
			// row shows until GoodRecRequest brings the rec for that mode.
			if (INTENT_CATE_ID != null && mGoodRec.getRec() != null) {
				mGoodRec.setRec(null);
			}
			// One exclusive image gives a single non-looping page with no points; two or more
			// loop, with indicator points.
			if (mGoodRec.getExcl() != null && mGoodRec.getExcl().size() != 0) {
				if (mGoodRec.getExcl().size() == 1) {
					mCarouselVp.setAdapter(new ImageViewPager(
							mGoodRec.getExcl(), 1));
					mCarouselPointLl.setVisibility(View.GONE);
				} else {
					mCarouselPointLl.setVisibility(View.VISIBLE);
					// Trims the list in place to six entries from the end, e.g. eight images
					// remove indexes 7 then 6.
					if (mGoodRec.getExcl().size() > 6) {
						for (int i = mGoodRec.getExcl().size(); i > 6; i--) {
							mGoodRec.getExcl().remove(i - 1);
						}
					}
					mCarouselVp.setAdapter(new ImageViewPager(
							mGoodRec.getExcl(), 2));
					indicateImage.initPointView(10, mGoodRec.getExcl().size(),
							R.drawable.home_point_select_icon,
							R.drawable.home_point_normal_icon);
					indicateImage.initTask();
					indicateImage.startRepeat();
				}
			} else {
				findViewById(R.id.schedule_home_single_enjoy_txt)
						.setVisibility(View.GONE);
				mCarouselVp.setVisibility(View.GONE);
				mCarouselPointLl.setVisibility(View.GONE);
				// With no exclusive images the carousel is hidden but still gets one empty
				// ScheduleInfo page.
				List<ScheduleInfo> noExcl = new ArrayList<ScheduleInfo>();
				ScheduleInfo noExclInfo = new ScheduleInfo();
				noExcl.add(noExclInfo);
				mCarouselVp.setAdapter(new ImageViewPager(noExcl, 1));
				mCarouselPointLl.setVisibility(View.GONE);
			}

			// The first load without an extra keeps the rec already present; later refreshes and
			// mode launches ask for it again. The request reads mSelectModeId when it is created,
			// so it must start before notifyDataSetChanged, whose mode-row bind overwrites
			// mSelectModeId from rec.
			if (INTENT_CATE_ID == null) {
				if (mFirstIn) {
					mFirstIn = false;
					mAdapter.notifyDataSetChanged();
				} else {
					doGoodRecRequest();
					mAdapter.notifyDataSetChanged();
				}
			} else {
				doGoodRecRequest();
				mAdapter.notifyDataSetChanged();
			}

		} else {
			// A null page shows the no-data message in the include layout instead of the list
			// content.
			findViewById(R.id.schedule_home_single_enjoy_txt).setVisibility(
					View.INVISIBLE);
			findViewById(R.id.schedule_home_good_rec_txt).setVisibility(
					View.INVISIBLE);
			mAdapter.notifyDataSetChanged();
			mInCludeTxt.setText(R.string.no_schedule_home_data_text);
			mInCludeRl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds one card from a ScheduleInfo, adds it to container and returns it; used for both
	 * carousel pages and recommendation cards.
	 */
	public View initRecItem(ViewGroup container,
			final ScheduleInfo schedule) {
		View view = getLayoutInflater().inflate(R.layout.schedule_home_item,
				container, false);

		ImageView pic = (ImageView) view
				.findViewById(R.id.schedule_home_item_pic_img);
		TextView title = (TextView) view
				.findViewById(R.id.schedule_home_item_state_tv);
		TextView idesc = (TextView) view
				.findViewById(R.id.schedule_home_item_open_time);
		TextView price = (TextView) view
				.findViewById(R.id.schedule_home_item_price);
		if (schedule != null) {
			// Image height is 260/640 of screen width, e.g. 1080 px wide gives 1080*260/640 = 438
			// in integer math.
			pic.getLayoutParams().height = Settings.DISPLAY_WIDTH * 260 / 640;
			loadImage(schedule.getImg_url(), pic, Settings.DISPLAY_WIDTH,
					Settings.DISPLAY_WIDTH * 260 / 640);

			if (schedule.getTitle() != null
					&& !schedule.getTitle().equals("")) {
				title.setText(schedule.getTitle());
			} else {
				title.setText(getString(R.string.no_title));
			}

			if (schedule.getIdesc() != null
					&& !schedule.getIdesc().equals("")) {
				idesc.setText(schedule.getIdesc());
			} else {
				idesc.setText(getString(R.string.no_idesc));
			}

			// A price shows its label views and has the yuan_sprite string appended; a missing
			// price hides them and shows no_price.
			if (schedule.getPrice() != null
					&& !schedule.getPrice().equals("")) {
				view.findViewById(R.id.schedule_home_item_price_cate_tv)
						.setVisibility(View.VISIBLE);
				view.findViewById(R.id.schedule_home_item_table_start)
						.setVisibility(View.VISIBLE);
				price.setText(schedule.getPrice()
						+ getString(R.string.yuan_sprite));
			} else {
				view.findViewById(R.id.schedule_home_item_price_cate_tv)
						.setVisibility(View.GONE);
				view.findViewById(R.id.schedule_home_item_table_start)
						.setVisibility(View.GONE);
				price.setText(getString(R.string.no_price));
			}
		} else {
			// A null schedule shows the default image at 260/600 of width, e.g. 468 for 1080.
			pic.setScaleType(ScaleType.FIT_CENTER);
			pic.getLayoutParams().height = Settings.DISPLAY_WIDTH * 260 / 600;
			pic.setImageResource(R.drawable.image_defult);
			title.setText(getString(R.string.no_title));
			idesc.setText(getString(R.string.no_idesc));
			price.setText(getString(R.string.no_price));
			view.findViewById(R.id.schedule_home_item_table_start)
					.setVisibility(View.GONE);
		}

		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Link routing: empty gives link_none; links under four characters give
				// link_wrong; a "ciw" prefix opens ScheduleSearchActivity from JSON after the
				// first "="; an "http" prefix opens the inner page; anything else gives
				// link_wrong.
				if (schedule == null
						|| schedule.getLink() == null
						|| schedule.getLink().length() <= 0) {
					showToast(getString(R.string.link_none));
				} else {
					if (schedule.getLink().length() >= 4) {
						String type = schedule.getLink().substring(0, 3);
						String link = schedule.getLink();
						if (type.equals(CIW)) {
							if (link.contains("=")) {
								// Everything after the first "=" is the JSON; if "=" is the last
								// character the string is empty and the click does nothing.
								String jsonString = link.substring(
										link.indexOf("=") + 1, link.length());
								if (jsonString != null && jsonString.length() > 0) {
									try {
										ScheduleLinkVo linkVo = new Gson()
												.fromJson(jsonString,
														ScheduleLinkVo.class);
										if (linkVo != null) {
											Intent intent = new Intent(
													ScheduleHomeActivity.this,
													ScheduleSearchActivity.class);
											intent.putExtra(
													"INTENT_STORE_ID",
													linkVo.getStore_id());
											intent.putExtra(
													"intent_start_date",
													linkVo.get_st());
											intent.putExtra("intent_end_date",
													linkVo.get_et());
											startActivity(intent);
										} else {
											showToast(getString(R.string.store_info_wrong));
										}
									} catch (Exception e) {
										e.printStackTrace();
										showToast(getString(R.string.store_info_wrong));
									}
								}
							} else {
								showToast(getString(R.string.link_wrong));
							}
						} else {
							String type1 = schedule.getLink().substring(0, 4);
							if (type1.equals(HTTP)) {
								gotoInerPage(schedule.getTitle(),
										schedule.getLink());
							} else {
								showToast(getString(R.string.link_wrong));
							}
						}
					} else {
						showToast(getString(R.string.link_wrong));
					}
				}
			}
		});

		container.addView(view);

		return view;
	}

	@Override
	protected void getIntentData() {

		Intent intent = getIntent();
		// mCateId defaults to -1 and is only forwarded to PhotoSelectActivity from the see-more
		// button.
		mCateId = intent.getIntExtra("cate_id", -1);
		// A mode id passed in starts out selected, and INTENT_CATE_ID records that it was given.
		mSelectModeId = intent.getStringExtra("EXTRA_CATE_ID");
		if (mSelectModeId == null) {
			INTENT_CATE_ID = null;
		} else {
			INTENT_CATE_ID = "";
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.schedule_home_layout);

		mTitleBar = (CommonTitlebar) findViewById(R.id.schedule_home_titlebar);

		mInCludeRl = (RelativeLayout) findViewById(R.id.schedule_home_rl_include);
		mInCludeTxt = (TextView) mInCludeRl.findViewById(R.id.n_e_l_text);
		mTopModesLl = (LinearLayout) findViewById(R.id.schedule_home_recommend_menu_ll);
		mListView = (PullToRefreshListView) findViewById(R.id.schedule_home_list_view);
		mHeaderView = LayoutInflater.from(this).inflate(
				R.layout.schedule_home_top_layout, null);
		// The header is added before setAdapter, which older ListView versions require.
		mListView.getRefreshableView().addHeaderView(mHeaderView);

		mCarouselVp = (ViewPager) findViewById(R.id.schedule_home_carousel_vp);
		// Carousel height is 320/600 of screen width, e.g. 600 px wide gives 320.
		mCarouselVp.getLayoutParams().height = Settings.DISPLAY_WIDTH * 320
				/ 600;
		mCarouselPointLl = (LinearLayout) findViewById(R.id.schedule_home_carousel_points_ll);
		indicateImage = new IndicateImageUtilLj(this, mCarouselVp,
				mCarouselPointLl);

		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		HTTP = "http";
		CIW = "ciw";
		CATE_ID_DEF = -1;
		mFirstIn = true;
		// An empty page object, so the adapter has a non-null mGoodRec before the first load.
		mGoodRec = new ScheduleGetAll();
		mAdapter = new ScheduleHomeAdapter();
		mListView.getRefreshableView().setAdapter(mAdapter);

	}

	/**
	 * Position 0 is the mode row and position 1 the recommendation block. holder1 and holder2 hold
	 * the last bound holders, and onClick restyles holder1's row.
	 */
	private class ScheduleHomeAdapter extends BaseAdapter implements
			OnClickListener {
		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;

		final int MODELS = 0;
		final int ITEMS = 1;

		private ScheduleHomeAdapter() {

		}

		@Override
		public int getCount() {
			// No categories gives no rows; categories with a rec give both rows; categories
			// without a rec give only the mode row.
			if (mGoodRec == null || mGoodRec.getCate() == null
					|| mGoodRec.getCate().size() <= 0) {
				return 0;
			} else if (mGoodRec.getRec() != null) {
				return 2;
			} else {
				return 1;
			}
		}

		@Override
		public ScheduleGetAll getItem(int position) {
			return mGoodRec;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return (position == 0 ? MODELS : ITEMS);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int type = getItemViewType(position);

			// A fresh view gets a holder stored in its tag; a recycled view of the same type
			// reuses it.
			if (convertView == null) {
				switch (type) {
				case MODELS:
					holder1 = new ViewHolder1();
					convertView = getLayoutInflater().inflate(
							R.layout.schedule_home_select_model_layout,
							parent, false);
					holder1.recModeLl = (LinearLayout) convertView
							.findViewById(R.id.schedule_recommend_menu_ll);
					convertView.setTag(holder1);
					break;
				case ITEMS:
					holder2 = new ViewHolder2();
					convertView = getLayoutInflater().inflate(
							R.layout.schedule_home_good_reco_list_layout,
							parent, false);
					holder2.goodRecItemsLl = (LinearLayout) convertView
							.findViewById(R.id.schedule_good_recommend_ll);
					holder2.seeMore = (Button) convertView
							.findViewById(R.id.schedule_recommend_see_more_btn);
					convertView.setTag(holder2);
					break;
				}
			} else {
				switch (type) {
				case MODELS:
					holder1 = (ViewHolder1) convertView.getTag();
					break;
				case ITEMS:
					holder2 = (ViewHolder2) convertView.getTag();
					break;
				}
			}

			switch (type) {
			case MODELS:
				// Fills up to three slots in both the list row and the pinned bar with the same
				// names, e.g. five categories fill three slots. A null category leaves a null id
				// and the no_name text.
				if (mGoodRec.getCate() == null
						|| mGoodRec.getCate().size() == 0) {
					holder1.recModeLl.setVisibility(View.GONE);
				} else {
					holder1.recModeLl.setVisibility(View.VISIBLE);
					if (mGoodRec.getCate().size() <= 3) {
						mRecModeId = new String[mGoodRec.getCate().size()];
					} else {
						mRecModeId = new String[3];
					}
					for (int i = 0; i < mRecModeId.length; i++) {
						holder1.recModeLl
								.findViewWithTag("moveRl-" + (i + 1))
								.setVisibility(View.VISIBLE);
						mTopModesLl
								.findViewWithTag("topRl-" + (i + 1))
								.setVisibility(View.VISIBLE);
						if (mGoodRec.getCate().get(i) != null) {
							mRecModeId[i] = mGoodRec.getCate().get(i)
									.getCate_id();
							TextView modeName = (TextView) holder1.recModeLl
									.findViewWithTag("moveTxt-" + (i + 1));
							TextView topModeName = (TextView) mTopModesLl
									.findViewWithTag("topRl-" + (i + 1))
									.findViewWithTag("topTxt-" + (i + 1));
							if (mGoodRec.getCate().get(i).getCate_name() == null
									|| mGoodRec.getCate().get(i)
											.getCate_name().equals("")) {
								modeName.setText(getString(R.string.no_name));
								topModeName
										.setText(getString(R.string.no_name));
							} else {
								modeName.setText(mGoodRec.getCate().get(i)
										.getCate_name());
								topModeName.setText(mGoodRec.getCate().get(i)
										.getCate_name());
							}
						} else {
							mRecModeId[i] = null;
							TextView modeName = (TextView) holder1.recModeLl
									.findViewWithTag("moveTxt-" + (i + 1));
							TextView topModeName = (TextView) mTopModesLl
									.findViewWithTag("topRl-" + (i + 1))
									.findViewWithTag("topTxt-" + (i + 1));
							modeName.setText(getString(R.string.no_name));
							topModeName.setText(getString(R.string.no_name));
						}
					}

					// The rec's category becomes the selection; without one, every slot is cleared
					// first so showBtnSelect marks only a null-id slot.
					if (mGoodRec.getRec() != null
							&& mGoodRec.getRec().getCate_id() != null) {
						mSelectModeId = mGoodRec.getRec().getCate_id();
					} else {
						mSelectModeId = null;
						for (int i = 0; i < mRecModeId.length; i++) {
							holder1.recModeLl
									.findViewWithTag("moveRl-" + (i + 1))
									.setSelected(false);
							holder1.recModeLl
									.findViewWithTag("moveTxt-" + (i + 1))
									.setSelected(false);
							holder1.recModeLl
									.findViewWithTag("moveRight-" + (i + 1))
									.setVisibility(View.INVISIBLE);
						}

					}

					showBtnSelect(holder1.recModeLl, "moveRl-", "moveTxt-",
							"moveRight-");
					for (int i1 = 0; i1 < mRecModeId.length; i1++) {
						holder1.recModeLl
								.findViewWithTag("moveRl-" + (i1 + 1))
								.setOnClickListener(this);
					}
				}

				break;
			case ITEMS:
				// A recycled block may still hold cards from an earlier bind, so they are removed
				// before new ones are added.
				holder2.goodRecItemsLl.removeAllViews();
				if (mGoodRec.getCate() != null
						&& mGoodRec.getCate().size() != 0) {

					// mRecModeId is rebuilt here as well so this row works whatever order the rows
					// are bound in.
					if (mGoodRec.getCate().size() <= 3) {
						mRecModeId = new String[mGoodRec.getCate().size()];
					} else {
						mRecModeId = new String[3];
					}
					for (int i = 0; i < mRecModeId.length; i++) {
						if (mGoodRec.getCate().get(i) != null) {
							mRecModeId[i] = mGoodRec.getCate().get(i)
									.getCate_id();
						} else {
							mRecModeId[i] = null;
						}
					}

					// Looks for the slot whose id equals the rec's cate_id and shows at most three
					// of its cards, then stops the loop. Example: ids {"5","8","9"}, rec "8" with
					// five items: slot 0 hides the block, slot 1 shows it with three cards. With
					// no matching slot the block stays hidden.
					if (mGoodRec.getRec() != null) {
						for (int i = 0; i < mRecModeId.length; i++) {
							if (mGoodRec.getRec().getCate_id() != null) {
								if (mGoodRec.getRec().getCate_id()
										.equals(mRecModeId[i])) {
									if (mGoodRec.getRec().getData() == null
											|| mGoodRec.getRec().getData()
													.size() == 0) {
										holder2.goodRecItemsLl
												.setVisibility(View.GONE);
									} else {
										holder2.goodRecItemsLl
												.setVisibility(View.VISIBLE);
										if (mGoodRec.getRec().getData().size() <= 3) {
											for (int j = 0; j < mGoodRec
													.getRec().getData().size(); j++) {

												initRecItem(
														holder2.goodRecItemsLl,
														mGoodRec.getRec()
																.getData()
																.get(j));

											}
										} else {
											for (int j = 0; j < 3; j++) {
												initRecItem(
														holder2.goodRecItemsLl,
														mGoodRec.getRec()
																.getData()
																.get(j));
											}
										}
										break;
									}
									break;
								} else {
									holder2.goodRecItemsLl
											.setVisibility(View.GONE);
								}
							} else {
								// A rec without a cate_id is shown only at the first slot whose id
								// is also null.
								if (mRecModeId[i] == null) {
									if (mGoodRec.getRec().getData() == null
											|| mGoodRec.getRec().getData()
													.size() == 0) {
										holder2.goodRecItemsLl
												.setVisibility(View.GONE);
									} else {
										holder2.goodRecItemsLl
												.setVisibility(View.VISIBLE);
										if (mGoodRec.getRec().getData().size() <= 3) {
											for (int j = 0; j < mGoodRec
													.getRec().getData().size(); j++) {

												initRecItem(
														holder2.goodRecItemsLl,
														mGoodRec.getRec()
																.getData()
																.get(j));

											}
										} else {
											for (int j = 0; j < 3; j++) {

												initRecItem(
														holder2.goodRecItemsLl,
														mGoodRec.getRec()
																.getData()
																.get(j));
											}
										}
										break;
									}
									break;
								}
							}

						}

						// is_more of "1" shows see more, which opens PhotoSelectActivity with the
						// rec's category name as keyword and mCateId.
						if (mGoodRec.getRec().getIs_more() != null
								&& mGoodRec.getRec().getIs_more()
										.equals("1")) {
							holder2.seeMore.setVisibility(View.VISIBLE);
							holder2.seeMore
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											Intent intent = new Intent(
													ScheduleHomeActivity.this,
													PhotoSelectActivity.class);
											intent.putExtra(
													"keyword",
													mGoodRec.getRec()
															.getCate_name());
											intent.putExtra("cate_id",
													mCateId);
											startActivity(intent);
										}
									});
						} else {
							holder2.seeMore.setVisibility(View.GONE);
						}
					} else {
						holder2.goodRecItemsLl.setVisibility(View.GONE);
						holder2.seeMore.setVisibility(View.GONE);
					}

				}

				break;
			}

			return convertView;
		}

		/**
		 * A tag such as "moveRl-2" splits on "-" to "2", choosing mRecModeId[1]; tags that do not
		 * parse give -1 and match no case.
		 */
		@Override
		public void onClick(View v) {

			String[] tag = String.valueOf(v.getTag()).split("\\-");
			String tagNum = tag[1];
			switch (CommonUtils.parseInt(tagNum, -1)) {
			case 1:
				mSelectModeId = mRecModeId[0];
				showBtnSelect(holder1.recModeLl, "moveRl-", "moveTxt-",
						"moveRight-");
				doGoodRecRequest();
				break;
			case 2:
				mSelectModeId = mRecModeId[1];
				showBtnSelect(holder1.recModeLl, "moveRl-", "moveTxt-",
						"moveRight-");
				doGoodRecRequest();
				break;
			case 3:
				mSelectModeId = mRecModeId[2];
				showBtnSelect(holder1.recModeLl, "moveRl-", "moveTxt-",
						"moveRight-");
				doGoodRecRequest();
				break;
			}

		}

		class ViewHolder1 {
			LinearLayout recModeLl;
		}

		class ViewHolder2 {
			LinearLayout goodRecItemsLl;
			Button seeMore;
		}
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void addListeners() {

		mTitleBar.setLeftTextOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mListView
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						updateAllRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {

					}
				});

		mCarouselVp.setOnPageChangeListener(new OnMyPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indicateImage.onPagerSelected(position);
			}
		});

		ButtonListener listener = new ButtonListener();
		// On every scroll, once the list's first visible item is 2 or more and slots exist, the
		// pinned bar is shown, restyled and given listeners.
		mListView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				if (firstVisibleItem >= 2 && mRecModeId != null
						&& mRecModeId.length > 0) {
					mTopModesLl.setVisibility(View.VISIBLE);
					showBtnSelect(mTopModesLl, "topRl-", "topTxt-",
							"topRight-");
					for (int i = 0; i < mRecModeId.length; i++) {
						mTopModesLl.findViewWithTag("topRl-" + (i + 1))
								.setOnClickListener(listener);
					}

				} else {
					mTopModesLl.setVisibility(View.GONE);
				}

			}
		});

	}

	/**
	 * Same selection flow as the adapter's onClick, but it restyles the pinned bar's "topRl-",
	 * "topTxt-" and "topRight-" views.
	 */
	private class ButtonListener implements OnClickListener {
		String tagNum;

		@Override
		public void onClick(View v) {
			String[] tag = String.valueOf(v.getTag()).split("\\-");
			tagNum = tag[1];
			switch (CommonUtils.parseInt(tagNum, -1)) {
			case 1:
				mSelectModeId = mRecModeId[0];
				showBtnSelect(mTopModesLl, "topRl-", "topTxt-", "topRight-");
				doGoodRecRequest();
				break;
			case 2:
				mSelectModeId = mRecModeId[1];
				showBtnSelect(mTopModesLl, "topRl-", "topTxt-", "topRight-");
				doGoodRecRequest();
				break;
			case 3:
				mSelectModeId = mRecModeId[2];
				showBtnSelect(mTopModesLl, "topRl-", "topTxt-", "topRight-");
				doGoodRecRequest();
				break;

			}
		}
	}

	@Override
	protected void requestOnCreate() {

		// Starts in the refreshing state; updateAllRequest is reached only through
		// onPullDownToRefresh.
		mListView.setRefreshing();
	}

	/**
	 * Type 0 or 1 gives one page; any other type gives Integer.MAX_VALUE pages that wrap by
	 * position modulo list size, e.g. four images at position 9 show index 1.
	 */
	private class ImageViewPager extends PagerAdapter {
		private List<ScheduleInfo> schedules;
		private int type;

		public ImageViewPager(List<ScheduleInfo> schedules, int type) {
			this.schedules = schedules;
			this.type = type;
		}

		@Override
		public int getCount() {
			if (type == 0 || type == 1) {// 非轮询
				return 1;
			} else {// 轮询
				return Integer.MAX_VALUE;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ScheduleInfo schedule = schedules.get(position % schedules.size());
			return initRecItem(container, schedule);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Fetches recommendations for the mode captured at creation and stores the result as
	 * mGoodRec's rec.
	 */
	private class GoodRecRequest extends
			AsyncTask<ScheduleGoodRecParam, Void, ScheduleGoodRecResult> {

		JSONAccessor accessor;
		// The selected mode at the time the request is created, read on the UI thread.
		private final String selectModeId = mSelectModeId;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected ScheduleGoodRecResult doInBackground(
				ScheduleGoodRecParam... params) {
			accessor = new JSONAccessor(ScheduleHomeActivity.this, 2);
			accessor.enableJsonLog(true);
			ScheduleGoodRecParam param = new ScheduleGoodRecParam(
					ScheduleHomeActivity.this);

			// A null or non-numeric id sends CATE_ID_DEF (-1).
			param.setCate_id(CommonUtils.parseInt(selectModeId,
					CATE_ID_DEF));

			RequestUtil.setAppUsign("GET", Settings.SCHEDULE_GOOD_REC,
					param);

			return accessor.execute(Settings.SCHEDULE_GOOD_REC_URL, param,
					ScheduleGoodRecResult.class);
		}

		@Override
		protected void onPostExecute(ScheduleGoodRecResult result) {
			super.onPostExecute(result);
			// stop runs before the result is handled so mGoodRecRequest is already cleared when
			// handling finishes.
			stop();

			new ResultHandler<ScheduleGoodRecResult>(
					ScheduleHomeActivity.this, result,
					new ResultHandler.ResultCodeListener<ScheduleGoodRecResult>() {
						@Override
						public void resultCodeOk(ScheduleGoodRecResult result) {
							// A null page left by a network failure is not restored here; the
							// adapter is still refreshed.
							if (mGoodRec != null) {
								if (result.getData() != null) {
									mGoodRec.setRec(result.getData().getRec());
								} else {
									mGoodRec.setRec(null);
								}

							}

							mAdapter.notifyDataSetChanged();
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		/**
		 * Stops the accessor and clears mGoodRecRequest; cancelling an AsyncTask that has already
		 * finished has no effect.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
			}
			if (mGoodRecRequest != null) {
				mGoodRecRequest.cancel(true);
				mGoodRecRequest = null;
			}
		}
	}

	/**
	 * Loads the whole page with no category parameter; run for each pull-down refresh.
	 */
	private class ScheduleGetAllTask extends
			AsyncTask<BaseParam, Void, ScheduleGetAllResult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected ScheduleGetAllResult doInBackground(BaseParam... params) {
			accessor = new JSONAccessor(ScheduleHomeActivity.this, 2);
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(ScheduleHomeActivity.this);

			RequestUtil.setAppUsign("GET", Settings.SCHEDULE_GET_ALL,
					param);

			return accessor.execute(
					Settings.SCHEDULE_GET_ALL_URL, param,
					ScheduleGetAllResult.class);
		}

		@Override
		protected void onPostExecute(ScheduleGetAllResult result) {
			super.onPostExecute(result);
			stop();

			// The refresh spinner ends before the result is handled, so it stops on both success
			// and failure.
			mListView.onRefreshComplete();

			new ResultHandler<ScheduleGetAllResult>(
					ScheduleHomeActivity.this, result,
					new ResultHandler.ResultCodeListener<ScheduleGetAllResult>() {
						@Override
						public void resultCodeOk(ScheduleGetAllResult result) {
							// The response data may be null, which initAllViews shows as the
							// no-data message.
							mGoodRec = result.getData();
							initAllViews(mGoodRec);
						}

						@Override
						public void networkUnavailable() {
							findViewById(R.id.schedule_home_single_enjoy_txt)
									.setVisibility(View.INVISIBLE);
							findViewById(R.id.schedule_home_good_rec_txt)
									.setVisibility(View.INVISIBLE);
							mHeaderView.setVisibility(View.GONE);
							// Clearing the page makes getCount return 0, so the list body empties
							// under the network error message.
							mGoodRec = null;
							mAdapter.notifyDataSetChanged();
							mInCludeTxt.setText(R.string.net_error_text);
							mInCludeRl.setVisibility(View.VISIBLE);
						}
					});
		}

		/**
		 * Same cleanup as GoodRecRequest.stop, applied to mScheduleGetAllTask.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
			}
			if (mScheduleGetAllTask != null) {
				mScheduleGetAllTask.cancel(true);
				mScheduleGetAllTask = null;
			}

		}
	}
}

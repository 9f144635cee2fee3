/*
 * Shows a paged, sortable and filterable list of car set menus and lets the user open one or jump
 * to the selected-items screen. SearchTask loads the filter groups into mGroups and builds the
 * filter panel, preselecting options named in the intent's JSON. Each list load runs SetMenuTask,
 * which reads the selected flags in mGroups, adds sort and paging values, and either replaces the
 * list (page 0) or appends to it. The footer bar picks the sort and opens the panel, and
 * CartNumTask refreshes the title count on every resume when a token exists. Tapping options
 * changes mGroups at once, but the list only reflects this after the next load.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.CarSearchParam;
import com.obnolin.jhgl.result.CarCartNumResult;
import com.obnolin.jhgl.result.CarSetMenuListResult;
import com.obnolin.jhgl.result.CarSetMenuSearchResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonFooterBar3;
import com.obnolin.jhgl.vo.CarConditionVo;
import com.obnolin.jhgl.vo.CarSearchGroup;
import com.obnolin.jhgl.vo.CarSetMenuListVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CarSetMenuListActivity extends TitleActivity {
	/**
	 * Shows the selected count as "(n)" after the label; tapping it opens the selected-items
	 * screen only for a logged-in user.
	 */
	private TextView mTitleRightTv;// 标题栏右侧按钮（已选）
	private Context mContext;// 上下文
	private RelativeLayout mInCludeRl;// 包含布局
	private PullToRefreshListView mListView;// 列表
	private CommonFooterBar3 mFooterBar;// 底部按钮
	/**
	 * Unused by the code shown here.
	 */
	private int mIsDown = 1;// 从小到大
	private String mPriceSortDown = "price_desc";// 价格由大到小
	private String mPriceSortUp = "price_asc";// 价格由小到大
	private String mNumSortDown = "num_desc";// 套餐中车辆数由大到小
	private String mNumSortUp = "num_asc";// 套餐中车辆数由小到大
	private String mSort;// 排序方式
	/**
	 * Either 1 or -1; 1 maps to price_desc and -1 to price_asc, and the value flips only when the
	 * price tab is tapped while already selected.
	 */
	private int mPriceArrow;// 价格箭头
	/**
	 * Same 1/-1 toggle as mPriceArrow but for the vehicle-count sort, with 1 mapping to num_desc.
	 */
	private int mNumArrow;// 数值箭头
	private LinearLayout mSelectRl;// 选择布局
	private TextView mSureTv;// 底部确定按钮
	private TextView mReSetTv;// 重置按钮
	private TextView mCloseTv;// 关闭按钮
	private LinearLayout mAddLayout;// 选择条件布局
	/**
	 * Zero-based page index sent as _pn; reset to 0 on pull-down and incremented after each
	 * successful load, so page 0 replaces the data and later pages append.
	 */
	private int mCurrentPage;
	/**
	 * Total item count reported by the server; compared with mCurrentPage * EACH_PAGE_NUM to
	 * decide whether pull-up loading stays enabled.
	 */
	private int mTotalNum;
	private int EACH_PAGE_NUM;
	private String SORT = "sort";// 排序
	private String _PN = "_pn";// 页码
	private String _SZ = "_sz";// 个数
	/**
	 * Model for the filter panel: each option's selected flag here, not the TextView state, is
	 * what getConditionParams turns into request parameters.
	 */
	private List<CarSearchGroup> mGroups;// 搜索组数据
	/**
	 * Keys look like "groupType" or "groupType[id]" mapped to an option id; addAttrsLayout matches
	 * the part before "[" against each group type to preselect options.
	 */
	private HashMap<String, Object> mFirstInConditions;// 进入本界面的条件
	/**
	 * Every option TextView across all groups, kept so the reset button can clear them in one
	 * pass.
	 */
	private List<TextView> mTextList;// 属性列表
	private String TITLE;// 标题
	private String mSearchJson;// 查询条件json
	private ArrayList<CarSetMenuListVo> mSetMenuDatas;// 套餐数据
	private SetMenuAdapter mSetMenuAdapter;// 套餐适配器
	private SetMenuTask mSetMenuTask;// 获取列表线程
	private CartNumTask mCartNumTask;// 标题栏已选数量线程
	private SearchTask mSearchTask;// 查询条件线程

	@Override
	protected void onDestroy() {
		// 停止线程
		if (mSetMenuTask != null) {
			// Each task's stop() also sets its own field to null, so a later null check here skips
			// tasks that already finished.
			mSetMenuTask.stop();
		}
		if (mSearchTask != null) {
			mSearchTask.stop();
		}
		if (mCartNumTask != null) {
			mCartNumTask.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Without a token no request is made and the title falls back to a count of zero.
		if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
			// 获取标题栏已选数量
			mCartNumTask = new CartNumTask();
			mCartNumTask.execute();
		} else {
			mTitleRightTv.setText(getString(R.string.has_select) + "(0)");
		}
	}

	@Override
	protected void getIntentData() {
		// 获取意图提交数据
		Intent intent = getIntent();
		TITLE = intent.getStringExtra("car_pack_list_title");
		mSearchJson = intent.getStringExtra("car_list_json");
		// With no JSON the map is empty rather than null, so addAttrsLayout preselects nothing.
		if (!CommonUtils.isEmpty(mSearchJson)) {
			mFirstInConditions = transStringToMap(mSearchJson);
		} else {
			mFirstInConditions = new HashMap<String, Object>();
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// 对布局中的控件初始化，并初始化一些变量
		setContentView(R.layout.car_only_pull_list_screen_layout);
		mTitleRightTv = BackHasRightTxt(TITLE, getString(R.string.has_select));
		mContext = this;
		mInCludeRl = (RelativeLayout) findViewById(R.id.car_only_pull_list_screen_net_error_rl);
		mListView = (PullToRefreshListView) findViewById(R.id.car_only_pull_list_screen_pull_listview);
		mFooterBar = (CommonFooterBar3) findViewById(R.id.car_only_pull_list_screen_footerbar);
		// Default sort is price descending with both arrows at 1, and status index 1 is the same
		// one the price tab passes, so the footer matches mSort from the start.
		mFooterBar.setFooterName(1);
		mSort = mPriceSortDown;
		mPriceArrow = 1;
		mNumArrow = 1;
		mFooterBar.setFooter3Status(1, mPriceArrow, mNumArrow);
		mFooterBar.getRightTextView().setSelected(false);
		mSelectRl = (LinearLayout) findViewById(R.id.car_only_pull_list_screen_screen_ll);
		mSureTv = (TextView) findViewById(R.id.car_only_pull_list_screen_screen_sure);
		mReSetTv = (TextView) findViewById(R.id.car_only_pull_list_screen_screen_reset);
		mCloseTv = (TextView) findViewById(R.id.car_only_pull_list_screen_screen_close);
		mAddLayout = (LinearLayout) findViewById(R.id.car_only_pull_list_screen_screen_content);
		mCurrentPage = 0;
		mTotalNum = 0;
		// Page size sent as _sz and used in the has-more-data check.
		EACH_PAGE_NUM = 10;
		mGroups = new ArrayList<CarSearchGroup>();
		mTextList = new ArrayList<TextView>();
		mSetMenuDatas = new ArrayList<CarSetMenuListVo>();
		mSetMenuAdapter = new SetMenuAdapter();
		// The adapter reads mSetMenuDatas directly, so the list must be created before it is
		// attached.
		mListView.getRefreshableView().setAdapter(mSetMenuAdapter);
	}

	@Override
	protected void addListeners() {
		mTitleRightTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 判断是否登陆
				if (isLogin()) {
					startActivity(new Intent(CarSetMenuListActivity.this,
							CarHasSelectTypeActivity.class));
				}
			}
		});
		// 监听列表滑动到底部
		onListSlidingToBottom(mListView);
		// 设置按钮监听器
		ButtonListener listener = new ButtonListener();
		mFooterBar.setLeftOnClickListener(listener);
		mFooterBar.setCenterOnClickListener(listener);
		mFooterBar.setRightOnClickListener(listener);
		mSureTv.setOnClickListener(listener);
		mReSetTv.setOnClickListener(listener);
		mCloseTv.setOnClickListener(listener);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 列表项点击之后的动作
				Intent intent = new Intent(mContext,
						CarSetMenuDetailActivity.class);
				// The list position is one ahead of the data index, so position 1 opens
				// mSetMenuDatas.get(0); the detail screen gets the item's serie_id as car_info_id.
				if (mSetMenuDatas.get(position - 1) != null) {
					intent.putExtra("car_info_id",
							mSetMenuDatas.get(position - 1).getSerie_id());
				}
				startActivity(intent);
			}
		});
		// 列表刷新监听器
		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Resetting the page makes the next result clear mSetMenuDatas instead of
						// appending to it.
						mCurrentPage = 0;
						doSetMenuRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Keeps mCurrentPage, which was already advanced by the previous load, so
						// the next page is appended.
						doSetMenuRequest();
					}
				});
	}

	/**
	 * 将string转换为hashmap
	 * 
	 * @param str
	 * @return
	 */
	private HashMap<String, Object> transStringToMap(String str) {
		// 将形式如String = "{hunli:[1,2,3],succ_case:[4,5,6],gender:c}"的string转换为hashmap
		String[] name = null;
		// Example: {"brand[3]":"3","color":"red"} becomes brand[3]:3,color:red, which splits into
		// brand[3] mapped to 3 and color mapped to red; only the first two colon-separated parts
		// of a fragment are used.
		String tempStr = str.replace("{", "").replace("}", "").replace("\"", "");
		name = tempStr.split(",");
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < name.length; i++) {
			String[] nn = name[i].split(":");
			// 跳过不含键值对的片段
			if (nn.length >= 2) {
				map.put(nn[0], nn[1]);
			}
		}
		return map;
	}

	/**
	 * 添加分组属性布局
	 * 
	 * @param list
	 */
	private void addAttrsLayout(List<CarSearchGroup> list) {
		// Rebuilds the panel from scratch each time search conditions arrive.
		mAddLayout.removeAllViews();
		if (list != null && list.size() > 0) {
			View view;
			TextView name;
			LinearLayout addLayout;
			// Reused for every group and cleared before each one, because addAttrItemLayout reads
			// it only while building that group's rows.
			List<String> firstInCondiIds = new ArrayList<String>();
			// The index i is passed on as groupPosition, so it must stay an index into mGroups;
			// skipped empty groups do not shift it.
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) != null && list.get(i).getData() != null
						&& list.get(i).getData().size() > 0) {
					firstInCondiIds.clear();
					view = getLayoutInflater().inflate(
							R.layout.photolist_select_item, mAddLayout, false);
					name = (TextView) view.findViewById(R.id.p_s_i_title);
					addLayout = (LinearLayout) view
							.findViewById(R.id.p_s_i_addlayout);
					// 对每组数据，获得组名称和内部个数，便于添加组名和组内部项
					CarSearchGroup item = list.get(i);
					name.setText(item.getGroup_name());
					if (mFirstInConditions != null
							&& mFirstInConditions.size() > 0) {
						Iterator<Map.Entry<String, Object>> iter = mFirstInConditions
								.entrySet().iterator();
						while (iter.hasNext()) {
							Map.Entry<String, Object> entry = iter.next();
							String key = entry.getKey();
							Object val = entry.getValue();
							if (!CommonUtils.isEmpty(key)
									&& key.split("\\[").length >= 1) {
								// Example: with group type "brand", the key "brand[3]" gives the
								// prefix "brand" and its value "3" is preselected; a plain key
								// "brand" matches too.
								String type = key.split("\\[")[0];
								if (type != null
										&& type.equals(item.getGroup_type())) {
									firstInCondiIds.add("" + val);
								}
							}
						}
					}
					// 动态添加布局，并可以点击
					addAttrItemLayout(i, firstInCondiIds, item.getData(),
							addLayout, item.getSelect_type(),
							item.getGroup_type());
					mAddLayout.addView(view);
				}
			}
		}
	}

	/**
	 * 添加每个个体属性布局>.<
	 * 
	 * @param groupPosition
	 * @param firstInCondiIds
	 * @param list
	 * @param layout
	 * @param type
	 * @param groupType
	 */
	private void addAttrItemLayout(final int groupPosition,
			final List<String> firstInCondiIds, List<CarConditionVo> list,
			LinearLayout layout, final String type, final String groupType) {
		// 每行添加三列属性
		final List<TextView> textList = new ArrayList<TextView>();
		layout.removeAllViews();
		View view;
		// Rows hold three options each: 7 items give ceil(7/3.0) = 3 rows, and the last row shows
		// only its first slot, with the other two left INVISIBLE so the columns stay aligned.
		int size = list.size();
		int itemNumber = 0;
		for (int i = 0; i < Math.ceil(size / 3.0); i++) {
			view = this.getLayoutInflater().inflate(R.layout.select_attrs_child,
					layout, false);
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			// Slots start INVISIBLE and become visible only when an item fills them, which keeps
			// the row's width split in three.
			tv1.setVisibility(View.INVISIBLE);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			tv2.setVisibility(View.INVISIBLE);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);
			tv3.setVisibility(View.INVISIBLE);
			// 第一个
			if (itemNumber < list.size()) {
				// The first slot needs only a non-null item, while the second and third slots also
				// need a non-null id before they are shown.
				if (list.get(itemNumber) != null) {
					tv1.setVisibility(View.VISIBLE);
					if (!CommonUtils.isEmpty(list.get(itemNumber).getId())) {
						// The id kept in the tag is what setStatus compares to find the tapped
						// option; an empty id gets an empty tag.
						tv1.setTag(list.get(itemNumber).getId());
						if (firstInCondiIds != null
								&& firstInCondiIds.size() > 0) {
							for (int j = 0; j < firstInCondiIds.size(); j++) {
								if (list.get(itemNumber).getId()
										.equals(firstInCondiIds.get(j))) {
									tv1.setSelected(true);
									// The matching model item is flagged as well, so a preselected
									// option is sent in the first list request without any tap.
									mGroups.get(groupPosition).getData()
											.get(itemNumber).setSelected(true);
									break;
								}
							}
						}
					} else {
						tv1.setTag("");
					}
					if (!CommonUtils.isEmpty(list.get(itemNumber).getName())) {
						tv1.setText(list.get(itemNumber).getName());
					} else {
						tv1.setText("");
					}
					// textList is local to this group and its order is what setStatus uses as the
					// data index, so it relies on option positions matching data positions.
					textList.add(tv1);
					mTextList.add(tv1);
				} else {
					tv1.setVisibility(View.INVISIBLE);
				}
			}
			// itemNumber counts data positions across the whole group, moving by three per row
			// whether or not a slot was filled.
			itemNumber++;
			// 第二个
			if (itemNumber < list.size()) {
				if (list.get(itemNumber) == null
						|| list.get(itemNumber).getId() == null) {
					tv2.setVisibility(View.INVISIBLE);
				} else {
					tv2.setVisibility(View.VISIBLE);
					if (!CommonUtils.isEmpty(list.get(itemNumber).getId())) {
						tv2.setTag(list.get(itemNumber).getId());
						if (firstInCondiIds != null
								&& firstInCondiIds.size() > 0) {
							for (int j = 0; j < firstInCondiIds.size(); j++) {
								if (list.get(itemNumber).getId()
										.equals(firstInCondiIds.get(j))) {
									tv2.setSelected(true);
									mGroups.get(groupPosition).getData()
											.get(itemNumber).setSelected(true);
									break;
								}
							}
						}
					} else {
						tv2.setTag("");
					}
					if (!CommonUtils.isEmpty(list.get(itemNumber).getName())) {
						tv2.setText(list.get(itemNumber).getName());
					} else {
						tv2.setText("");
					}
					textList.add(tv2);
					mTextList.add(tv2);
				}
			}
			itemNumber++;
			// 第三个
			if (itemNumber < list.size()) {
				if (list.get(itemNumber) == null
						|| list.get(itemNumber).getId() == null) {
					tv3.setVisibility(View.INVISIBLE);
				} else {
					tv3.setVisibility(View.VISIBLE);
					if (!CommonUtils.isEmpty(list.get(itemNumber).getId())) {
						tv3.setTag(list.get(itemNumber).getId());
						if (firstInCondiIds != null
								&& firstInCondiIds.size() > 0) {
							for (int j = 0; j < firstInCondiIds.size(); j++) {
								if (list.get(itemNumber).getId()
										.equals(firstInCondiIds.get(j))) {
									tv3.setSelected(true);
									mGroups.get(groupPosition).getData()
											.get(itemNumber).setSelected(true);
									break;
								}
							}
						}
					} else {
						tv3.setTag("");
					}
					if (!CommonUtils.isEmpty(list.get(itemNumber).getName())) {
						tv3.setText(list.get(itemNumber).getName());
					} else {
						tv3.setText("");
					}
					textList.add(tv3);
					mTextList.add(tv3);
				}
			}
			itemNumber++;
			// 添加按钮监听器
			tv1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag is read when the tap happens, and the group's select type and group
					// type are passed so setStatus knows whether to toggle or replace.
					setStatus(textList, tv1.getTag(), type, groupType);
				}
			});
			tv2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStatus(textList, tv2.getTag(), type, groupType);
				}
			});
			tv3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStatus(textList, tv3.getTag(), type, groupType);
				}
			});
			layout.addView(view);
		}
	}

	/**
	 * 设置属性选中状态
	 */
	private void setStatus(List<TextView> list, Object tag, String type,
			String groupType) {
		for (int i = 0; i < list.size(); i++) {
			// Select type "0" is single choice: every option in the group is cleared as the loop
			// passes it, and only the option whose tag matches is then selected.
			if (type.equals("0")) {
				list.get(i).setSelected(false);
				for (int j = 0; j < mGroups.size(); j++) {
					// Changes the data item at index i of the first group with the same group
					// type, mirroring the TextView's state into mGroups.
					if (mGroups.get(j) != null
							&& mGroups.get(j).getGroup_type() != null
							&& mGroups.get(j).getGroup_type().equals(groupType)) {
						if (mGroups.get(j).getData().get(i) != null) {
							mGroups.get(j).getData().get(i).setSelected(false);
						}
						break;
					}
				}
			}
			// Tags are compared as strings, so a tag and a tapped value match when their text is
			// equal.
			if (("" + list.get(i).getTag()).equals("" + tag)) {
				if (type.equals("0")) {
					list.get(i).setSelected(true);
					for (int j = 0; j < mGroups.size(); j++) {
						if (mGroups.get(j) != null
								&& mGroups.get(j).getGroup_type() != null
								&& mGroups.get(j).getGroup_type()
										.equals(groupType)) {
							if (mGroups.get(j).getData().get(i) != null) {
								mGroups.get(j).getData().get(i)
										.setSelected(true);
							}
							break;
						}
					}
				} else if (type.equals("1")) {
					if (list.get(i).isSelected()) {
						list.get(i).setSelected(false);
						for (int j = 0; j < mGroups.size(); j++) {
							if (mGroups.get(j) != null
									&& mGroups.get(j).getGroup_type() != null
									&& mGroups.get(j).getGroup_type()
											.equals(groupType)) {
								if (mGroups.get(j).getData().get(i) != null) {
									mGroups.get(j).getData().get(i)
											.setSelected(false);
								}
								break;
							}
						}
					} else {
						list.get(i).setSelected(true);
						for (int j = 0; j < mGroups.size(); j++) {
							if (mGroups.get(j) != null
									&& mGroups.get(j).getGroup_type() != null
									&& mGroups.get(j).getGroup_type()
											.equals(groupType)) {
								if (mGroups.get(j).getData().get(i) != null) {
									mGroups.get(j).getData().get(i)
											.setSelected(true);
								}
								break;
							}
						}
					}
				}
			}
		}
	}

	@Override
	protected void initViews() {
	}

	/**
	 * 重置条件
	 */
	private void reSetConditions() {
		if (mGroups != null && mGroups.size() > 0) {
			for (int i = 0; i < mGroups.size(); i++) {
				if (mGroups.get(i) != null && mGroups.get(i).getData() != null
						&& mGroups.get(i).getData().size() > 0) {
					for (int j = 0; j < mGroups.get(i).getData().size(); j++) {
						if (mGroups.get(i).getData().get(j) != null) {
							mGroups.get(i).getData().get(j).setSelected(false);
						}
					}
				}
			}
		}
	}

	/**
	 * 获取条件参数
	 */
	private void getConditionParams(HashMap<String, Object> mapParams) {
		if (mGroups != null && mGroups.size() > 0) {
			for (int i = 0; i < mGroups.size(); i++) {
				if (mGroups.get(i) != null && mGroups.get(i).getData() != null
						&& mGroups.get(i).getData().size() > 0) {
					for (int j = 0; j < mGroups.get(i).getData().size(); j++) {
						if (mGroups.get(i).getData().get(j) != null) {
							if (mGroups.get(i).getData().get(j).isSelected()) {
								// Single-choice groups send groupType mapped to the id of the
								// first selected option and stop at it.
								if (!mGroups.get(i).getSelect_type()
										.equals("1")) {
									mapParams.put(mGroups.get(i)
											.getGroup_type(), mGroups.get(i)
											.getData().get(j).getId());
									break;
								} else {
									// Multi-choice groups send one entry per selected option.
									// Example: brand options 3 and 5 selected give brand[3]=3 and
									// brand[5]=5, the same key shape addAttrsLayout reads from the
									// intent.
									mapParams.put(
											mGroups.get(i).getGroup_type() + "["
													+ mGroups.get(i).getData()
															.get(j).getId()
													+ "]", mGroups.get(i)
													.getData().get(j).getId());
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	protected void requestOnCreate() {
		// 数据请求-请求查询条件
		mSearchTask = new SearchTask();
		// Filter groups load independently of the list, and the first list request uses whatever
		// options are selected by then.
		mSearchTask.execute();
		// 列表出现刷新动作
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mListView.setRefreshing();
	}

	/**
	 * 加载列表数据
	 */
	private void doSetMenuRequest() {
		// Each load makes a new task because an AsyncTask can be executed only once; the field
		// keeps the latest one for stop() and onDestroy.
		mSetMenuTask = new SetMenuTask();
		mSetMenuTask.execute();
	}

	/**
	 * 按钮监听器
	 * 
	 */
	class ButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.c_b_order_ranking_rl:
				mSelectRl.setVisibility(View.GONE);
				// Tapping the price tab while it is already selected flips the arrow; tapping it
				// from another tab keeps the last direction. Example: with the arrow at 1
				// (price_desc), a second tap makes it -1 and mSort becomes price_asc.
				if (mFooterBar.getLeftTextView().isSelected()) {
					mPriceArrow = -mPriceArrow;
				}
				mFooterBar.setFooter3Status(1, mPriceArrow, mNumArrow);
				if (mPriceArrow == 1) {
					mSort = mPriceSortDown;
				} else {
					mSort = mPriceSortUp;
				}
				// 列表出现刷新动作
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				mListView.setRefreshing();
				break;
			case R.id.c_b_parise_ranking_rl:
				mSelectRl.setVisibility(View.GONE);
				if (mFooterBar.getCenterTextView().isSelected()) {
					mNumArrow = -mNumArrow;
				}
				mFooterBar.setFooter3Status(2, mPriceArrow, mNumArrow);
				if (mNumArrow == 1) {
					mSort = mNumSortDown;
				} else {
					mSort = mNumSortUp;
				}
				// 列表出现刷新动作
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				mListView.setRefreshing();
				break;
			case R.id.c_b_select_rl:
				// Toggles the filter panel; the selected state of the right footer text tracks
				// whether the panel is open.
				if (mFooterBar.getRightStatus()) {
					mFooterBar.getRightTextView().setSelected(false);
					mSelectRl.setVisibility(View.GONE);
				} else {
					mFooterBar.getRightTextView().setSelected(true);
					mSelectRl.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.car_only_pull_list_screen_screen_close:
				mFooterBar.getRightTextView().setSelected(false);
				mSelectRl.setVisibility(View.GONE);
				break;
			case R.id.car_only_pull_list_screen_screen_reset:
				// Clears the views and the model but starts no request; the list changes only
				// after the confirm button.
				for (int i = 0; i < mTextList.size(); i++) {
					mTextList.get(i).setSelected(false);
				}
				reSetConditions();
				break;
			case R.id.car_only_pull_list_screen_screen_sure:
				// The confirm button only closes the panel and refreshes; the chosen filters are
				// already in mGroups and are read when the next load starts.
				mSelectRl.setVisibility(View.GONE);
				mFooterBar.getRightTextView().setSelected(false);
				// 列表出现刷新动作
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				mListView.setRefreshing();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 套餐列表适配器
	 * 
	 */
	private class SetMenuAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Returns 0 for a null or empty list so the ListView shows no rows.
			return (mSetMenuDatas != null && mSetMenuDatas.size() > 0) ? mSetMenuDatas
					.size() : 0;
		}

		@Override
		public CarSetMenuListVo getItem(int position) {
			return mSetMenuDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.car_set_menu_list_item, parent, false);
				holder.pic = (ImageView) convertView
						.findViewById(R.id.car_set_menu_list_item_img_iv);
				holder.name = (TextView) convertView
						.findViewById(R.id.car_set_menu_list_item_name_tv);
				// Keeps the name's original layout params so a recycled row can drop the extra top
				// margin added for long car lists.
				holder.nameParams = holder.name.getLayoutParams();
				holder.cars = (LinearLayout) convertView
						.findViewById(R.id.car_set_menu_list_item_cars_addll);
				holder.price = (TextView) convertView
						.findViewById(R.id.car_set_menu_list_item_price_tv);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// 获取图片宽高
			int picWighHei = DensityUtils.dp2px(CarSetMenuListActivity.this,
					80.0F);
			CarSetMenuListVo item = mSetMenuDatas.get(position);
			if (item != null) {
				// 加载图片
				loadImage(item.getFace_img(), holder.pic, picWighHei,
						picWighHei, 2);
				if (!CommonUtils.isEmpty(item.getSerie_name())) {
					holder.name.setText(item.getSerie_name());
				} else {
					holder.name.setText(R.string.name_none);
				}
				// Rows are recycled, so the car lines from the previous item are removed and the
				// name margin restored before filling.
				holder.cars.removeAllViews();
				holder.name.setLayoutParams(holder.nameParams);
				if (item.getPack_cars() != null && item.getPack_cars().size() > 0) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					for (int i = 0; i < item.getPack_cars().size(); i++) {
						// Each non-empty car name becomes a single-line, ellipsized 11sp grey line
						// in the cars container.
						if (!CommonUtils.isEmpty(item.getPack_cars().get(i))) {
							TextView tv = new TextView(CarSetMenuListActivity.this);
							tv.setLayoutParams(params);
							tv.setTextSize(11);
							tv.setTextColor(getResources().getColor(
									R.color.grey_middle));
							tv.setText(item.getPack_cars().get(i));
							tv.setLines(1);
							tv.setEllipsize(TextUtils.TruncateAt.END);
							tv.setLayoutParams(params);
							holder.cars.addView(tv);
						}
					}
					// With more than two cars, the name gets a 40px top margin; with two or fewer
					// it keeps the saved params.
					if (item.getPack_cars().size() > 2) {
						LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						paramss.setMargins(0, 40, 0, 0);
						holder.name.setLayoutParams(paramss);
					}
				}
				// The price unit label is shown only next to a real price and hidden when the
				// placeholder text is used.
				if (!CommonUtils.isEmpty(item.getMall_price())) {
					convertView.findViewById(
							R.id.car_set_menu_list_item_price_unit_tv)
							.setVisibility(View.VISIBLE);
					holder.price.setText(item.getMall_price());
				} else {
					convertView.findViewById(
							R.id.car_set_menu_list_item_price_unit_tv)
							.setVisibility(View.GONE);
					holder.price.setText(R.string.price_none);
				}
			} else {
				// A null item shows placeholders and removes leftover car lines, so a recycled row
				// shows no stale data.
				loadImage(null, holder.pic, picWighHei, picWighHei);
				holder.name.setText(R.string.name_none);
				holder.name.setLayoutParams(holder.nameParams);
				holder.cars.removeAllViews();
				convertView.findViewById(
						R.id.car_set_menu_list_item_price_unit_tv).setVisibility(
						View.GONE);
				holder.price.setText(R.string.price_none);
			}
			return convertView;
		}

		class ViewHolder {
			public ImageView pic;
			public TextView name;
			public ViewGroup.LayoutParams nameParams;
			public LinearLayout cars;
			public TextView price;
		}
	}

	/**
	 * 异步任务-套餐列表
	 * 
	 */
	private class SetMenuTask extends AsyncTask<Void, Void, CarSetMenuListResult> {
		JSONAccessor accessor;
		/**
		 * Set to 1 by either callback to switch the list back to pull-from-start after the refresh
		 * ends; reset to -1 after each use.
		 */
		int mode;
		HashMap<String, Object> mConditionParams;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Conditions are collected on the UI thread before the background work, since mGroups
			// is changed by taps on that thread.
			mConditionParams = new HashMap<String, Object>();
			// 获取查询条件参数
			getConditionParams(mConditionParams);
		}

		@Override
		protected CarSetMenuListResult doInBackground(Void... params) {
			accessor = new JSONAccessor(CarSetMenuListActivity.this, 2);
			accessor.enableJsonLog(true);
			// Works on a copy so the signing step and the added paging keys do not touch the
			// snapshot taken in onPreExecute.
			HashMap<String, Object> mapParams = new HashMap<String, Object>(
					mConditionParams);
			// 设置其它参数
			mapParams.put(SORT, mSort);
			mapParams.put(_PN, mCurrentPage);
			mapParams.put(_SZ, EACH_PAGE_NUM);
			// The request parameters become the map returned by RequestUtil.getAppUsign.
			mapParams = RequestUtil.getAppUsign("GET",
					Settings.CAR_SET_MENU_LIST, mapParams,
					mBaseActivity);
			return accessor.execute(Settings.CAR_SET_MENU_LIST_URL,
					mapParams, CarSetMenuListResult.class);
		}

		@Override
		protected void onPostExecute(CarSetMenuListResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mSetMenuTask before handling the result.
			stop();
			new ResultHandler<CarSetMenuListResult>(mContext, result,
					new ResultHandler.ResultCodeListener<CarSetMenuListResult>() {
						@Override
						public void resultCodeOk(CarSetMenuListResult result) {
							// 如果没有网络图片隐藏
							mInCludeRl.setVisibility(View.GONE);
							if (mCurrentPage == 0) {
								mSetMenuDatas.clear();
							}
							if (result.getData() != null) {
								// Appends this page's items; on page 0 the list was just cleared,
								// so the result replaces it.
								mSetMenuDatas.addAll(result.getData().getData());
								mTotalNum = result.getData().getTotal();
							} else {
								mTotalNum = 0;
							}
							mSetMenuAdapter.notifyDataSetChanged();
							if (mSetMenuDatas == null
									|| mSetMenuDatas.size() == 0) {
								// An empty list after the load shows the placeholder view instead
								// of the list.
								setErrPicTxt(true, mInCludeRl);
							}
							mCurrentPage++;
							// 判断是否还有更多数据
							if (mCurrentPage * EACH_PAGE_NUM < mTotalNum
									&& mSetMenuDatas != null
									&& mSetMenuDatas.size() != 0) {
								mListView.setMode(PullToRefreshBase.Mode.BOTH);
							} else {
								mode = 1;
							}
						}

						@Override
						public void networkUnavailable() {
							// Without network the list is emptied and the network-error view is
							// shown instead.
							mSetMenuDatas.clear();
							mSetMenuAdapter.notifyDataSetChanged();
							mode = 1;
							setErrPicTxt(false, mInCludeRl);
						}
					});
			// The refresh indicator is closed whether the load succeeded or not, and only then is
			// the mode switched back.
			mListView.onRefreshComplete();
			if (mode == 1) {
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
			mode = -1;
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSetMenuTask != null) {
				// Cancels through the activity's field and clears it, so onDestroy will not stop
				// this task again.
				mSetMenuTask.cancel(true);
				mSetMenuTask = null;
			}
		}
	}

	/**
	 * 异步任务-获取车辆中已选数量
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
			accessor = new JSONAccessor(mContext, 2);
			accessor.enableJsonLog(true);
			// The request carries only the base parameters after they are signed for the
			// cart-count endpoint.
			BaseParam param = new BaseParam(mContext);
			RequestUtil.setAppUsign("GET", Settings.CAR_CART_NUM, param);
			Log.i("params", param.tojson());
			return accessor.execute(Settings.CAR_CART_NUM_URL, param,
					CarCartNumResult.class);
		}

		@Override
		protected void onPostExecute(CarCartNumResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<CarCartNumResult>(mContext, result,
					new ResultHandler.ResultCodeListener<CarCartNumResult>() {
						@Override
						public void resultCodeOk(CarCartNumResult result) {
							if (result.getData() != null) {
								// Shows the server's count in the "(n)" suffix; a response without
								// data shows (0).
								mTitleRightTv.setText(getString(R.string.has_select) + "("
										+ result.getData().getCart_num() + ")");
							} else {
								mTitleRightTv.setText(getString(R.string.has_select)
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
			if (mCartNumTask != null) {
				mCartNumTask.cancel(true);
				mCartNumTask = null;
			}
		}
	}

	/**
	 * 异步任务-搜索
	 * 
	 */
	private class SearchTask extends AsyncTask<CarSearchParam, Void, CarSetMenuSearchResult> {
		JSONAccessor accessor;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CarSetMenuSearchResult doInBackground(CarSearchParam... params) {
			accessor = new JSONAccessor(mContext, 2);
			accessor.enableJsonLog(true);
			CarSearchParam param = new CarSearchParam(mContext);
			// Asks for search conditions with serie_type 2.
			param.setSerie_type(2);
			RequestUtil.setAppUsign("GET", Settings.CAR_SEARCH_CONDITON, param);
			Log.i("params", param.tojson());
			return accessor.execute(Settings.CAR_SEARCH_CONDITON_URL, param,
					CarSetMenuSearchResult.class);
		}

		@Override
		protected void onPostExecute(CarSetMenuSearchResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<CarSetMenuSearchResult>(mContext, result,
					new ResultHandler.ResultCodeListener<CarSetMenuSearchResult>() {
						@Override
						public void resultCodeOk(CarSetMenuSearchResult result) {
							// New groups replace the old model and the panel is rebuilt; with no
							// data mGroups is emptied, so later loads send no filter keys.
							if (result.getData() != null) {
								mGroups.clear();
								mGroups.addAll(result.getData().getData());
								addAttrsLayout(mGroups);
							} else {
								mGroups.clear();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * Same cleanup as the other tasks: stops the accessor, cancels through mSearchTask and
		 * clears that field.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSearchTask != null) {
				mSearchTask.cancel(true);
				mSearchTask = null;
			}
		}
	}
}

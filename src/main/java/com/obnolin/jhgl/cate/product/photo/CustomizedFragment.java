/*
 * Shows a two-column product grid filtered by customizable attributes. For most categories
 * SearchTask first fetches the attribute groups, and the option views built from them toggle the
 * select flags in mSearchList. Once any option is selected, doClick switches to the result list,
 * and PhotoListTask sends the selected ids as query parameters. For category id 1100 the attribute
 * step is skipped and the product list loads at once. mSearchList, the cached mSavedResult, the
 * page index mPn and the adapter's mList are shared between the UI callbacks and both tasks.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.ProductResult;
import com.obnolin.jhgl.result.SearchResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.MapVo;
import com.obnolin.jhgl.vo.ProduceListVo;
import com.obnolin.jhgl.vo.SearchVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomizedFragment extends BaseFragment
{
	/**
	 * Set in onAttach; the host activity must be a CustomizedActivity or the cast there throws
	 * ClassCastException.
	 */
	private CustomizedActivity mActivity;

	private PullToRefreshScrollView mOverLv;
	private StoreListAdapter mAdapter;
	private UnscrollableGridView mGridView;
	private RelativeLayout mNetErrRl, mOverHeaderRl;

	private Button mComplete;
	private LinearLayout mAddLayout, mSelectLayout;
	private TextView mEdit;
	private ScrollView mSelectSv;
	private LinearLayout mBottomHide;

	/**
	 * Products from every page loaded so far, in order; the adapter reads it directly.
	 */
	private List<ProduceListVo> mList;
	/**
	 * Attribute groups whose MapVo select flags are both the on-screen selection state and the
	 * input for PhotoListTask's query parameters.
	 */
	private List<SearchVo> mSearchList;
	/**
	 * mPn is the zero-based page index sent as _pn. It is reset to 0 by pull-down and incremented
	 * after each page that returns data.
	 */
	private int mLittleCateId, mCateId, mPn = 0;
	private PhotoListTask mPhotoListTask;
	private SearchTask mSearchTask;
	private SearchResult mSavedResult; // 保存属性数据的类对象

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		this.mActivity = (CustomizedActivity) activity;
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.customized_fragment, null);
		
		// Both ids come from the fragment arguments; Bundle.getInt yields 0 when a key is absent.
		mLittleCateId = getArguments().getInt("little_cate_id");
		mCateId = getArguments().getInt("cate_id");

		// 初始化控件
		mOverLv = (PullToRefreshScrollView) view.findViewById(R.id.c_scrollview);
		// Only category 1100 shows the result list from the start; the others begin on the
		// attribute selection panel.
		if (mCateId != 1100)
			mOverLv.setVisibility(View.GONE);
		// Only pull-down is allowed until PhotoListTask learns that more pages exist and switches
		// to BOTH.
		mOverLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mGridView = (UnscrollableGridView) view.findViewById(R.id.c_gridview);
		mComplete = (Button) view.findViewById(R.id.c_complete);
		mAddLayout = (LinearLayout) view.findViewById(R.id.c_add_layout);
		mEdit = (TextView) view.findViewById(R.id.c_l_edit);
		mBottomHide = (LinearLayout) view.findViewById(R.id.c_bottom_hide);
		mSelectLayout = (LinearLayout) view
				.findViewById(R.id.c_l_add_selectname);
		mSelectSv = (ScrollView) view.findViewById(R.id.c_l_select_sv);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mOverHeaderRl = (RelativeLayout) view.findViewById(R.id.c_f_header_rl);

		return view;
	}

	@Override
	protected void addListeners()
	{
		mOverLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>()
		{
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView)
			{
				if (mActivity.isNetworkAvailable())
				{
					// Resetting the page makes PhotoListTask clear mList before adding, so a
					// refresh replaces the results instead of appending.
					mPn = 0;
					mPhotoListTask = new PhotoListTask();
					mPhotoListTask.execute();
				} else
				{
					// 延迟关掉下拉刷新效果的进度条
					new Handler().postDelayed(new Runnable()
					{
						public void run()
						{
							mOverLv.onRefreshComplete();
						}
					}, 100);
				}
			}

			// mPn is left as is, so this fetches the next page and appends it; no network check is
			// made here.
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView)
			{
				mPhotoListTask = new PhotoListTask();
				mPhotoListTask.execute();
			}
		});

		mComplete.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				doClick(true);
			}
		});

		mEdit.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Returns to the selection panel and hides the results; the selections remain in
				// mSearchList and so stay highlighted.
				mSelectSv.setVisibility(View.VISIBLE);
				mBottomHide.setVisibility(View.VISIBLE);
				mOverLv.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Stops at the first selected option in any group. For example, with groups A {x, y} and B {z
	 * selected}, A yields nothing and B sets the flag. isshowtoast is false when called after
	 * cached attributes are restored, so an empty selection passes silently.
	 */
	private void doClick(boolean isshowtoast)
	{
		boolean isCanSearch = false;// 是否可以查询商品
		for (int i = 0; i < mSearchList.size(); i++)
		{
			int size = mSearchList.get(i).getData().size();
			for (int j = 0; j < size; j++)
			{
				MapVo vo = mSearchList.get(i).getData().get(j);
				if (vo.isSelect())
				{
					isCanSearch = true;
					break;
				}
			}
			if (isCanSearch)
			{
				break;
			}
		}
		if (isCanSearch)
		{
			mSelectSv.setVisibility(View.GONE);
			mBottomHide.setVisibility(View.GONE);
			mOverLv.setVisibility(View.VISIBLE);
			addLableLayout(mSearchList);
			// Enters the refreshing state. The pull-down listener is the only place that starts
			// PhotoListTask for categories other than 1100.
			mOverLv.setRefreshing();
			// mSearchList belongs to mSavedResult's data, so this stores the current select flags.
			// SearchTask restores them when the server etag is unchanged.
			mActivity.saveJsonData(Settings.SEARCH + mLittleCateId,
					mSavedResult);
			mSelectSv.setVisibility(View.INVISIBLE);
		} else
		{
			mSelectSv.setVisibility(View.VISIBLE);
			if (isshowtoast == true)
				showToast("请选择定制条件");
		}
	}

	@Override
	protected void initViews()
	{
		mList = new ArrayList<ProduceListVo>();
		mSearchList = new ArrayList<SearchVo>();
		mAdapter = new StoreListAdapter();
		mGridView.setAdapter(mAdapter);

		// Only the button text differs for category id 1040.
		if (mCateId == 1040)
		{
			mComplete.setText("查看匹配套系");
		}

	}

	@Override
	protected void requestonViewCreated()
	{
		if (mActivity.isNetworkAvailable())
		{
			// Category 1100 goes straight to the product list; the others fetch attribute groups
			// first. When offline, the error layout is shown and no task starts.
			if (mCateId == 1100)
			{
				mSelectSv.setVisibility(View.GONE);
				mBottomHide.setVisibility(View.GONE);
				mOverLv.setVisibility(View.VISIBLE);
				mOverHeaderRl.setVisibility(View.GONE);
				mNetErrRl.setVisibility(View.INVISIBLE);
				mPhotoListTask = new PhotoListTask();
				mPhotoListTask.execute();
			} else
			{
				mNetErrRl.setVisibility(View.INVISIBLE);
				mSelectSv.setVisibility(View.VISIBLE);
				mSearchTask = new SearchTask();
				mSearchTask.execute();
			}
		} else
		{
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Clears the panel before rebuilding. The three groups named 切工, 抛光 and 对称 share one inflated
	 * view, one column each. That view is added only when 对称 is reached. Every other group gets
	 * its own row, titled by whether its select_type is "1".
	 */
	private void addAttrsLayout(List<SearchVo> list)
	{
		mAddLayout.removeAllViews();
		if (list == null)
			return;
		// 切工、抛光、对称三组共用同一个布局
		View view3 = mActivity.getLayoutInflater().inflate(
				R.layout.customized3_item, mAddLayout, false);
		TextView i3_1 = (TextView) view3.findViewById(R.id.c_i3_title1);
		TextView i3_2 = (TextView) view3.findViewById(R.id.c_i3_title2);
		TextView i3_3 = (TextView) view3.findViewById(R.id.c_i3_title3);
		LinearLayout ll1 = (LinearLayout) view3
				.findViewById(R.id.c_i3_addlayout1);
		LinearLayout ll2 = (LinearLayout) view3
				.findViewById(R.id.c_i3_addlayout2);
		LinearLayout ll3 = (LinearLayout) view3
				.findViewById(R.id.c_i3_addlayout3);
		for (int i = 0; i < list.size(); i++)
		{
			final SearchVo item = list.get(i);
			if ("切工".equals(item.getGroup_name()))
			{
				i3_1.setText(item.getGroup_name());
				addAttrItem3Layout(item.getGroup_id(), item.getData(), ll1,
						item.getSelect_type());
			} else if ("抛光".equals(item.getGroup_name()))
			{
				i3_2.setText(item.getGroup_name());
				addAttrItem3Layout(item.getGroup_id(), item.getData(), ll2,
						item.getSelect_type());
			} else if ("对称".equals(item.getGroup_name()))
			{
				i3_3.setText(item.getGroup_name());
				addAttrItem3Layout(item.getGroup_id(), item.getData(), ll3,
						item.getSelect_type());
				mAddLayout.addView(view3);
			} else
			{
				View view = mActivity.getLayoutInflater().inflate(
						R.layout.customized_item, mAddLayout, false);
				TextView title = (TextView) view.findViewById(R.id.c_i_title);
				LinearLayout addLayout = (LinearLayout) view
						.findViewById(R.id.c_i_addlayout);
				if ("1".equals(item.getSelect_type()))
				{
					title.setText(item.getGroup_name() + " (多选)");
				} else
				{
					title.setText(item.getGroup_name() + " (单选)");
				}
				addAttrItemLayout(item.getGroup_id(), item.getData(),
						addLayout, item.getSelect_type());
				mAddLayout.addView(view);
			}
		}
	}

	/**
	 * Adds one child per option and tags it with the option id. textList keeps the views in option
	 * order, so setStatus can pair view i with option i.
	 */
	private void addAttrItem3Layout(final String group_id,
			final List<MapVo> list, LinearLayout addLayout, final String type)
	{
		final List<TextView> textList = new ArrayList<TextView>();
		addLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++)
		{
			View view = mActivity.getLayoutInflater().inflate(
					R.layout.select_attrs3_child, addLayout, false);
			final TextView tv = (TextView) view
					.findViewById(R.id.s_a3_c_tv1);
			tv.setTag(list.get(i).getId());
			tv.setText(list.get(i).getName());
			if (list.get(i).isSelect())
			{
				tv.setSelected(true);
			}
			tv.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					setStatus(group_id, textList, tv.getTag(), type);
				}
			});
			textList.add(tv);
			addLayout.addView(view);
		}
	}

	/**
	 * Lays options out three per row, giving (size-1)/3+1 rows. For example, 7 options give 6/3+1
	 * = 3 rows of 3, 3 and 1, with tv2 and tv3 hidden in the last row. For 0 options, -1/3
	 * truncates to 0, so one fully hidden row is added.
	 */
	private void addAttrItemLayout(final String group_id,
			final List<MapVo> list, LinearLayout addLayout, final String type)
	{
		final List<TextView> textList = new ArrayList<TextView>();
		addLayout.removeAllViews();
		final int size = list.size();
		int num = 0;
		for (int i = 0; i < (size - 1) / 3 + 1; i++)
		{
			View view = mActivity.getLayoutInflater().inflate(
					R.layout.select_attrs_child, addLayout, false);
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);
			if (num < size)
			{

				tv1.setTag(list.get(num).getId());
				tv1.setText(list.get(num).getName());
				if (list.get(num).isSelect())
				{
					tv1.setSelected(true);
				}
				num++;
				if (num < size)
				{
					tv2.setTag(list.get(num).getId());
					tv2.setText(list.get(num).getName());
					if (list.get(num).isSelect())
					{
						tv2.setSelected(true);
					}
					num++;
					if (num < size)
					{
						tv3.setTag(list.get(num).getId());
						tv3.setText(list.get(num).getName());
						if (list.get(num).isSelect())
						{
							tv3.setSelected(true);
						}
						num++;
					} else
					{
						tv3.setVisibility(View.INVISIBLE);
					}
				} else
				{
					tv2.setVisibility(View.INVISIBLE);
					tv3.setVisibility(View.INVISIBLE);
				}
			} else
			{
				tv1.setVisibility(View.INVISIBLE);
				tv2.setVisibility(View.INVISIBLE);
				tv3.setVisibility(View.INVISIBLE);
			}

			tv1.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					setStatus(group_id, textList, tv1.getTag(), type);
				}
			});

			tv2.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					setStatus(group_id, textList, tv2.getTag(), type);
				}
			});
			tv3.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					setStatus(group_id, textList, tv3.getTag(), type);
				}
			});

			// Hidden padding views are added too, so indices in textList match option indices;
			// padding only ever falls at the end.
			textList.add(tv1);
			textList.add(tv2);
			textList.add(tv3);
			addLayout.addView(view);
		}
	}

	/**
	 * Updates both the views in list and the MapVo flags of the group found by group_id. That
	 * group must be in mSearchList; otherwise num ends equal to its size and get(num) throws.
	 */
	private void setStatus(String group_id, List<TextView> list, Object tag,
			String type)
	{
		int num;
		for (num = 0; num < mSearchList.size(); num++)
		{
			if (group_id.equals(mSearchList.get(num).getGroup_id()))
				break;
		}
		List<MapVo> vo = mSearchList.get(num).getData();
		// Tapping the option tagged "0" toggles the first option and clears all the others in both
		// views and data.
		if ("0".equals(tag.toString()))
		{
			if (list.get(0).isSelected())
			{
				list.get(0).setSelected(false);
				vo.get(0).setSelect(false);
			} else
			{
				list.get(0).setSelected(true);
				vo.get(0).setSelect(true);
			}
			for (int i = 1; i < vo.size(); i++)
			{
				list.get(i).setSelected(false);
				vo.get(i).setSelect(false);
			}
		} else
		{
			// For any other tag, the first option is cleared if its tag is "0" and the tapped view
			// is toggled. When type is not "1", every other view is cleared. For example, in a
			// single-choice group [0, 5, 7] with 0 selected, tapping 7 leaves only 7 selected.
			for (int i = 0; i < list.size(); i++)
			{
				if ("0".equals(list.get(0).getTag()))
				{
					vo.get(0).setSelect(false);
					list.get(0).setSelected(false);
				}
				if (list.get(i).getTag() == tag)
					if (list.get(i).isSelected())
					{
						list.get(i).setSelected(false);
					} else
					{
						list.get(i).setSelected(true);
					}

				if (!"1".equals(type))
				{
					if (list.get(i).getTag() != tag)
					{
						list.get(i).setSelected(false);
					}
				}
				// Mirrors the change on the data: the option whose id equals the tag is toggled,
				// and in single-choice groups every other option is cleared. The i < vo.size()
				// guard skips the padding views added by addAttrItemLayout.
				if (i < vo.size())
				{
					if (vo.get(i).getId().equals(tag.toString()))
					{
						if (vo.get(i).isSelect())
						{
							vo.get(i).setSelect(false);
						} else
						{
							vo.get(i).setSelect(true);
						}
					}
					if (!"1".equals(type))
					{
						for (int k = 0; k < vo.size(); k++)
						{
							if (!vo.get(k).getId().equals(tag.toString()))
							{
								vo.get(k).setSelect(false);
							}
						}
					}
				}
			}
		}

	}

	private void addLableLayout(List<SearchVo> list)
	{
		// Label width is a third of the screen width minus 104 dp. For example, 1080 px at density
		// 3 gives (1080 - 312) / 3 = 256 px.
		int width = Settings.DISPLAY_WIDTH
				- DensityUtils.dp2px(mActivity, 104);
		width = width / 3;
		mSelectLayout.removeAllViews();
		// Adds one label per selected option, across all groups, in group order.
		for (int i = 0; i < list.size(); i++)
		{
			List<MapVo> data = list.get(i).getData();
			for (int j = 0; j < data.size(); j++)
			{
				if (data.get(j).isSelect() == true)
				{
					View view = mActivity.getLayoutInflater().inflate(
							R.layout.custimize_lable_item, mSelectLayout, false);
					TextView text = (TextView) view.findViewById(R.id.c_l_text);
					text.getLayoutParams().width = width;
					text.setText(data.get(j).getName());
					mSelectLayout.addView(view);
				}
			}
		}
	}

	class StoreListAdapter extends BaseAdapter
	{
		public int getCount()
		{
			return mList.size();
		}

		public ProduceListVo getItem(int position)
		{
			return mList.get(position);
		}

		public long getItemId(int position)
		{
			return position;
		}

		class ViewHolder
		{
			ImageView img, hbhlable;
			TextView storename, productname, price;
			LinearLayout layout;
			ImageView newlable;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;
			if (convertView == null)
			{
				holder = new ViewHolder();
				convertView = mActivity.getLayoutInflater().inflate(
						R.layout.lifu_grid_item, parent, false);
				holder.img = (ImageView) convertView
						.findViewById(R.id.l_g_i_img);
				holder.storename = (TextView) convertView
						.findViewById(R.id.l_g_i_storename);
				holder.productname = (TextView) convertView
						.findViewById(R.id.l_g_i_productname);
				holder.price = (TextView) convertView
						.findViewById(R.id.l_g_i_price);
				holder.layout = (LinearLayout) convertView
						.findViewById(R.id.l_g_i_ll);
				holder.newlable = (ImageView) convertView
						.findViewById(R.id.c_o_newgoodslable);
				// Images are half of the screen width minus 20 dp. Category 1080 uses a 330:220
				// height ratio: for example, width 510 gives 510*330/220 = 765 px. Others are
				// square. This is set only when a view is first inflated, and recycled views keep
				// it.
				int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mActivity,
						20)) / 2;
				if (mCateId == 1080)
				{
					holder.img.getLayoutParams().height = width * 330 / 220;
				} else
					holder.img.getLayoutParams().height = width;
				convertView.setTag(holder);
			} else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			final ProduceListVo item = mList.get(position);
			mActivity
					.loadImage(item.getImg_url(), holder.img, 0 /* width */, 0 /* height */);
			holder.productname.setText(item.getProduct_name());
			if (item.getStore() != null)
			{
				holder.storename.setText(item.getStore().getStore_name());
			}
			String price = item.getMall_price() + "";
			// The price text appears only when the price is non-empty and not "0".
			if (price.length() > 0 && !"0".equals(item.getMall_price()))
			{
				holder.price.setText("¥" + item.getMall_price());
			} else
			{
				holder.price.setText("");
			}

			// Made visible first because recycled views may have been hidden earlier. Badges are
			// chosen by priority: promoted, offline, a positive app price, then new; with none of
			// these, the badge is hidden.
			holder.newlable.setVisibility(View.VISIBLE);
			if (item.is_tuiguang() == true)
			{
				holder.newlable
						.setBackgroundResource(R.drawable.recommend_icom);
			} else if (item.isIs_offline() == true)
			{
				holder.newlable.setBackgroundResource(R.drawable.hunbohui_icom);
			} else if (item.getApp_price() > 0)
			{
				holder.newlable.setBackgroundResource(R.drawable.phone_icom);
			} else if (item.isIs_new() == true)
			{
				holder.newlable.setBackgroundResource(R.drawable.new_goods);
			} else
			{
				holder.newlable.setVisibility(View.INVISIBLE);
			}
			holder.layout.setOnClickListener(new View.OnClickListener()
			{

				public void onClick(View v)
				{
					// Opens the product detail with the product id and both category ids taken
					// from this fragment's arguments.
					Intent intent = new Intent(mActivity,
							GoodsDetailActivity.class);
					intent.putExtra("product_id", item.getProduct_id());
					intent.putExtra("cate_id", mCateId);
					intent.putExtra("little_cate_id", mLittleCateId);
					startActivity(intent);
				}

			});
			return convertView;
		}
	}

	private class PhotoListTask extends
			AsyncTask<Void, Void, ProductResult>
	{
		// 1: 没有下一页, 0: 还有下一页
		int mode = 1;
		JSONAccessor accessor = new JSONAccessor(mActivity, 2);

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		@Override
		protected ProductResult doInBackground(Void... params)
		{
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("cate_id", mLittleCateId);
			map.put("cate_pid", mCateId);
			map.put("list_mode", 2);
			map.put("is_custom", 1);
			// Single-choice groups send the first selected id under param_name. Multi-choice
			// groups (select_type "1") send every selected id under indexed keys: for a param_name
			// p with two selected options, the keys are p[1] and p[2]. Groups with nothing
			// selected add no key.
			for (int i = 0; i < mSearchList.size(); i++)
			{
				SearchVo searchvo = mSearchList.get(i);
				List<MapVo> mapvo = mSearchList.get(i).getData();
				if (!"1".equals(mSearchList.get(i).getSelect_type()))
				{
					for (int j = 0; j < mapvo.size(); j++)
					{
						if (mapvo.get(j).isSelect())
						{
							map.put(searchvo.getParam_name(), mapvo.get(j)
									.getId());
							break;
						}
					}
				} else
				{
					int num = 1;
					for (int j = 0; j < mapvo.size(); j++)
					{
						if (mapvo.get(j).isSelect())
						{
							map.put(searchvo.getParam_name() + "[" + num + "]",
									mapvo.get(j).getId());
							num++;
						}
					}
				}
			}
			map.put("_pn", mPn);
			// The map returned by getAppUsign, not map itself, is what gets sent.
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign("GET", Settings.CATE_PHOTO_LIST, map,
					mActivity);
			return accessor.execute(Settings.CATE_PHOTO_LIST_URL, hashmap,
					ProductResult.class);
		}

		@Override
		protected void onPostExecute(ProductResult data)
		{
			super.onPostExecute(data);
			// Releases the accessor and clears mPhotoListTask before handling the result, so the
			// next pull can start a new task. Cancelling an AsyncTask that has already finished
			// has no effect.
			stop();
			new ResultHandler<ProductResult>(mActivity, data,
					new ResultHandler.ResultCodeListener<ProductResult>()
					{

						public void resultCodeOk(ProductResult bean)
						{
							if (bean.getData() != null)
							{
								// Page 0 replaces the list; any later page is appended.
								if (mPn == 0)
								{
									mList.clear();
								}
								mList.addAll(bean.getData().getList());
								mAdapter.notifyDataSetChanged();
								mPn++;
								mode = hasNextPage(bean.getData().getTotal());
							}

						}

						@Override
						public void networkUnavailable()
						{
						}
					});
			// Ends the indicator whatever the result, then enables pull-up only when hasNextPage
			// reported more data.
			mOverLv.onRefreshComplete();
			if (mode == 0)
			{
				mOverLv.setMode(PullToRefreshBase.Mode.BOTH);
			} else
			{
				mOverLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}

		private void stop()
		{
			if (accessor != null)
			{
				accessor.stop();
				accessor = null;
			}
			if (mPhotoListTask != null)
			{
				mPhotoListTask.cancel(true);
				mPhotoListTask = null;
			}
		}
	}

	/**
	 * 获取定制属性列表
	 */
	private class SearchTask extends
			AsyncTask<Void, Void, SearchResult>
	{
		JSONAccessor accessor = new JSONAccessor(mActivity, 2);

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		@Override
		protected SearchResult doInBackground(Void... params)
		{
			accessor.enableJsonLog(true);
			CateIdParam param = new CateIdParam(mActivity);
			param.setCate_id(mLittleCateId);
			RequestUtil.setAppUsign("GET", Settings.SEARCH, param);
			return accessor.execute(Settings.SEARCH_URL, param,
					SearchResult.class);
		}

		@Override
		protected void onPostExecute(SearchResult data)
		{
			super.onPostExecute(data);
			// Closes the activity's loading dialog, if it is showing, before the result is
			// handled.
			if (mActivity.mLoadingDialog != null
					&& mActivity.mLoadingDialog.isShowing())
			{
				mActivity.mLoadingDialog.dismiss();
			}
			stop();
			new ResultHandler<SearchResult>(mActivity, data,
					new ResultHandler.ResultCodeListener<SearchResult>()
					{

						public void resultCodeOk(SearchResult bean)
						{
							// 判断是否有过缓存(Settings.SEARCH + little_cate_id)
							mSavedResult = mActivity.getJsonData(Settings.SEARCH
									+ mLittleCateId, SearchResult.class);
							// When the server etag matches the cached one, the cached groups are
							// used instead of the fresh ones. They keep the user's earlier
							// selections, and doClick(false) then opens the results directly if
							// any option was saved as selected.
							if (mSavedResult != null
									&& bean.getEtag().equals(
											mSavedResult.getEtag()))
							{
								if (bean.getData() != null)
								{
									// 赋值给list
									mSearchList = mSavedResult.getData()
											.getData();
									// 判断是否是网络问题
									mActivity
											.setNetErr(
													mSearchList == null
															|| mSearchList
																	.size() == 0,
													mNetErrRl);
									// 设置切换属性的view
									addAttrsLayout(mSearchList);

									doClick(false);
								}
							} else
							{
								// Otherwise the fresh groups replace the cache. In each group
								// whose first option has id "0", that option is preselected before
								// the result is saved.
								mSavedResult = bean;
								if (mSavedResult.getData() != null)
								{
									List<SearchVo> data = mSavedResult.getData()
											.getData();
									if (data != null)
									{
										for (int i = 0; i < data.size(); i++)
										{
											if ("0".equals(data.get(i)
													.getData().get(0).getId()))
											{
												data.get(i).getData().get(0)
														.setSelect(true);
											}
										}
									}
									mSearchList = data;
									// 判断是否是网络问题
									mActivity
											.setNetErr(
													mSearchList == null
															|| mSearchList
																	.size() == 0,
													mNetErrRl);
									// 设置切换属性的view
									addAttrsLayout(mSearchList);
								}
								// 保存json数据
								mActivity.saveJsonData(
										Settings.SEARCH + mLittleCateId, mSavedResult);
							}
						}

						@Override
						public void networkUnavailable()
						{
						}
					});
		}

		private void stop()
		{
			if (accessor != null)
			{
				accessor.stop();
				accessor = null;
			}
			if (mSearchTask != null)
			{
				mSearchTask.cancel(true);
				mSearchTask = null;
			}
		}
	}

	/**
	 * Returns 1 when no page remains, matching PhotoListTask's mode values. For example, with
	 * total "45", 40 loaded items give 0 and 45 give 1. A total that does not parse counts as 0,
	 * which always gives 1.
	 */
	private int hasNextPage(String total)
	{
		int ttl = 0;
		try
		{
			ttl = Integer.parseInt(total);
		} catch (Exception ex)
		{
		}
		return mList.size() >= ttl ? 1 : 0;
	}
}

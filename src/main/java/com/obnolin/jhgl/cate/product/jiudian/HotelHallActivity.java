/*
 * Lists a store's banquet halls as swipeable pages with a tab strip, one HallFragment per hall.
 * HallTask fetches the halls for mStoreId, copies them into mList, notifies both the adapter and
 * the indicator, then selects the tab whose hall id matches the one from the intent. initViews
 * creates mList and the adapter that HallTask fills, so it must run before requestOnCreate. The
 * booking button opens one of two booking screens by the view's type, and only for a logged-in
 * user.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.BookToHunbohuiActivity;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetExampleParam;
import com.obnolin.jhgl.result.HotelHallResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.viewpagerindicator.TabPageIndicator;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.FreeAppointSeeView;
import com.obnolin.jhgl.vo.HallList;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店宴会厅
 */
public class HotelHallActivity extends BaseActivity {
	private ViewPager pager;
	private TabPageIndicator indicator;
	private GoogleMusicAdapter adapter;
	/**
	 * Backing list shared by the adapter and HallTask; it is replaced in place so the adapter
	 * keeps its reference.
	 */
	private List<HallList> mList;
	private CommonTitlebar mTitleBar;
	private String TITLE = "宴会厅";

	private FreeAppointSeeView mAppoint;

	private int mStoreId;
	private String mStoreName;
	private LinearLayout mNetError;
	private int mHallId;

	private HallTask mHallTask;

	private class HallTask extends AsyncTask<Void, Void, HotelHallResult> {
		JSONAccessor accessor = new JSONAccessor(HotelHallActivity.this,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A cancel listener is attached so cancelling the dialog stops this request.
			if (mLoadingDialog != null) {
				mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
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
		protected HotelHallResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			GetExampleParam param = new GetExampleParam(HotelHallActivity.this);
			param.setStore_id(mStoreId);
			RequestUtil.setAppUsign("GET",Settings.GETHALL,param);
			return accessor.execute(Settings.GETHALL_URL, param,
					HotelHallResult.class);
		}

		@Override
		protected void onPostExecute(HotelHallResult result) {
			super.onPostExecute(result);
			// Dismisses the loading dialog before the result is handled, so it closes on failure
			// as well.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<HotelHallResult>(HotelHallActivity.this, result,
					new ResultHandler.ResultCodeListener<HotelHallResult>() {
						@Override
						public void networkUnavailable() {
						}

						@Override
						public void resultCodeOk(HotelHallResult result) {
							stop();
							List<HallList> list = result.getData().getList();
							// A null or empty list keeps any pages already shown.
							if (list != null && list.size() > 0) {
								mList.clear();
								mList.addAll(list);
								adapter.notifyDataSetChanged();
								indicator.notifyDataSetChanged();
							}
							// If no hall matches, as with the default -1 id, the tab selection is
							// not changed.
							for (int i = 0; list != null && i < list.size(); i++) {
								if (list.get(i).getHall_id() == mHallId) {
									indicator.setCurrentItem(i);
									break;
								}
							}
						}
					});

		}

		/**
		 * Stops the accessor and clears mHallTask; the dialog cancel listener uses it to abort a
		 * running request.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mHallTask != null) {
				mHallTask.cancel(true);
				mHallTask = null;
			}
		}
	}

	@Override
	protected void getIntentData() {
		mStoreId = getIntent().getIntExtra("store_id", -1);
		mHallId = getIntent().getIntExtra("intent_hall_id", -1);
		mStoreName = getIntent().getStringExtra("intent_store_name");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.hotel_menu_layout);
		mNetError = (LinearLayout) findViewById(R.id.h_m_net_error);
		mAppoint = (FreeAppointSeeView) findViewById(R.id.h_m_order);
		// The appointment view gets the store id before any click can use it.
		mAppoint.setStoreId(mStoreId);
		pager = (ViewPager) findViewById(R.id.pager);
		indicator = (TabPageIndicator) findViewById(R.id.indicator);
		mTitleBar = (CommonTitlebar) findViewById(R.id.hotel_menu_titlebar);
	}

	@Override
	protected void initViews() {
		mList = new ArrayList<HallList>();
		adapter = new GoogleMusicAdapter(getSupportFragmentManager());
		mTitleBar.getCenterTextView().setText(TITLE);
		pager.setAdapter(adapter);
		indicator.setViewPager(pager);
	}

	@Override
	protected void requestOnCreate() {
		// Offline, no request is made and the booking button ignores taps.
		if (isNetworkAvailable()) {
			mNetError.setVisibility(View.GONE);
			mAppoint.getRightBtn().setClickable(true);
			mHallTask = new HallTask();
			mHallTask.execute();
		} else {
			mAppoint.getRightBtn().setClickable(false);
		}

	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mAppoint.getRightBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLogin()) {
					// Any type other than these two makes a tap do nothing, as does a user who is
					// not logged in.
					if ("hbh".equals(mAppoint.getType())) {
						Intent intent = new Intent(HotelHallActivity.this,
								BookToHunbohuiActivity.class);
						// The store id goes as a String extra, so 12 is sent as "12".
						intent.putExtra("INTENT_STORE_ID", ""
								+ mStoreId);
						startActivity(intent);
					} else if ("store".equals(mAppoint.getType())) {
						Intent intent = new Intent(HotelHallActivity.this,
								BookToSellerActivity.class);
						intent.putExtra("INTENT_STORE_ID", ""
								+ mStoreId);
						startActivity(intent);
					}
				}
			}
		});
	}

	/**
	 * Builds one fragment per hall from mList, passing each hall's id as a fragment argument.
	 */
	class GoogleMusicAdapter extends FragmentPagerAdapter {

		public GoogleMusicAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes the pager rebuild every page after
			// notifyDataSetChanged, so a new hall list replaces the old fragments.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			HallFragment fragment = new HallFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("intent_hotel_hallid", mList.get(position)
					.getHall_id());
			fragment.setArguments(bundle);
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside the list: with 3 halls, position 4 gives hall 1.
			return mList.get(position % mList.size()).getHall_name();
		}

		@Override
		public int getCount() {
			return mList.size();
		}
	}
}

/*
 * Fragment holding a pull-to-refresh list whose adapter always reports ten rows with no backing
 * data, so the rows show only their inflated layout. getView sizes each row and its image from the
 * screen width. The host activity, stored in onAttach, supplies the inflater and the density used
 * for the dp conversion.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.utils.ViewHold;

/**
 * 我的金票
 */
public class MyGoldenTicketFragment extends BaseFragment {

	private BaseActivity mBaseActivity;
	private PullToRefreshListView mPullToRefreshListView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the hosting activity to extend BaseActivity; any other host throws
		// ClassCastException here.
		mBaseActivity = (BaseActivity) activity;
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.my_golden_ticket_fragment, null);
		mPullToRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.lv_vp_content);
		return mView;
	}

	@Override
	protected void addListeners() {

	}

	@Override
	protected void initViews() {
		mPullToRefreshListView.setAdapter(new GoldenTicketAdapter());

	}

	@Override
	protected void requestonViewCreated() {

	}

	class GoldenTicketAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Fixed count with no data behind it; getItem returns null and getItemId returns 0 for
			// every position.
			return 10;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.my_golden_ticket_item, null);
			}
			LinearLayout contain = ViewHold.get(convertView, R.id.li_contain);
			// Row height is 156/640 of the screen width, e.g. 640 → 156 px and 1080 → 263 px with
			// integer division.
			contain.getLayoutParams().height = Settings.DISPLAY_WIDTH * 156 / 640;
			ImageView image = ViewHold.get(convertView, R.id.image);
			// The image is 22 dp shorter than its row, e.g. 263 − 66 = 197 px at a density of 3.
			image.getLayoutParams().height = Settings.DISPLAY_WIDTH * 156 / 640
					- DensityUtils.dp2px(mBaseActivity, 22);
			TextView tvName = ViewHold.get(convertView, R.id.tv_name);
			TextView tvTag = ViewHold.get(convertView, R.id.tv_tag);
			TextView tvPrice = ViewHold.get(convertView, R.id.tv_price);
			TextView tvType = ViewHold.get(convertView, R.id.tv_type);
			TextView tvNum = ViewHold.get(convertView, R.id.tv_num);
			return convertView;
		}
	}
}

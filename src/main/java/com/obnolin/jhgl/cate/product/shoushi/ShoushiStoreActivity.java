/*
 * Shows a pull-to-refresh list of jewelry entries under a title taken from the launching intent's
 * "titlename" extra. initViews creates the adapter and the backing list, attaches the adapter, and
 * then fills the list through initData. initData builds one AaaShoushi with fixed values and adds
 * that same object six times before notifying the adapter. ProductListAdapter reads mList directly
 * at call time, so the list must exist before the list view first asks for rows, and every row's
 * order button opens PhotoHomeActivity.
 */
package com.obnolin.jhgl.cate.product.shoushi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoHomeActivity;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.AaaShoushi;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 首页>>手饰搜index
 * 
 */
public class ShoushiStoreActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private PullToRefreshListView mListView;

	private ProductListAdapter mAdapter;
	private List<AaaShoushi> mList;
	private String mTitleName;

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		// Null when the extra is absent; initViews passes the value to the center title as it is.
		mTitleName = intent.getStringExtra("titlename");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.shoushi_store_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.s_s_titlebar);
		mListView = (PullToRefreshListView) findViewById(R.id.s_s_listview);
		// Only the pull from the top of the list is enabled.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initViews() {
		mTitleBar.getCenterTextView().setText(mTitleName);

		mAdapter = new ProductListAdapter();
		// mList is assigned after the adapter is built but before setAdapter; this works because
		// the adapter reads the field at call time, not at construction.
		mList = new ArrayList<AaaShoushi>();

		mListView.setAdapter(mAdapter);

		initData();
	}

	private void initData() {
		AaaShoushi aaa = new AaaShoushi();
		aaa.setName("大成钻戒");
		aaa.setAaa("EX/EX/EX");
		aaa.setWeight("0.3ct");
		aaa.setColor("D");
		aaa.setClear("VVS1");
		aaa.setLight("N");
		aaa.setBook("NGA");

		// All six entries are the same object, so any change to it shows in every row.
		mList.add(aaa);
		mList.add(aaa);
		mList.add(aaa);
		mList.add(aaa);
		mList.add(aaa);
		mList.add(aaa);
		mAdapter.notifyDataSetChanged();

	}

	private class ProductListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public AaaShoushi getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids shift whenever rows are inserted or removed.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows reuse the ViewHolder stored in their tag and skip the eight
			// findViewById lookups; the tag is set only when a row is inflated.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.shoushi_store_item, parent, false);
				holder.name = (TextView) convertView
						.findViewById(R.id.shoushi_s_i_name);
				holder.order = (Button) convertView
						.findViewById(R.id.shoushi_s_i_order);
				holder.cut = (TextView) convertView
						.findViewById(R.id.shoushi_s_i_cut);
				holder.weight = (TextView) convertView
						.findViewById(R.id.shoushi_s_i_weight);
				holder.color = (TextView) convertView
						.findViewById(R.id.shoushi_s_i_color);
				holder.clear = (TextView) convertView
						.findViewById(R.id.shoushi_s_i_clear);
				holder.light = (TextView) convertView
						.findViewById(R.id.shoushi_s_i_light);
				holder.book = (TextView) convertView
						.findViewById(R.id.shoushi_s_i_booked);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Bound from the current position on every call, so a recycled row never keeps the
			// text of the item it showed before.
			final AaaShoushi aaaShoushi = mList.get(position);

			holder.name.setText(aaaShoushi.getName());
			holder.cut.setText(aaaShoushi.getAaa());
			holder.weight.setText(aaaShoushi.getWeight());
			holder.color.setText(aaaShoushi.getColor());
			holder.clear.setText(aaaShoushi.getClear());
			holder.light.setText(aaaShoushi.getLight());
			holder.book.setText(aaaShoushi.getBook());

			// A new listener replaces the previous one on every bind; the click opens the same
			// screen whichever item the row shows.
			holder.order.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intentPush = new Intent(ShoushiStoreActivity.this,
							PhotoHomeActivity.class);
					startActivity(intentPush);
				}
			});

			return convertView;
		}

		/**
		 * Holds a row's views so a recycled row can be rebound without searching its layout again.
		 */
		class ViewHolder {
			TextView name;
			Button order;
			TextView cut;
			TextView weight;
			TextView color;
			TextView clear;
			TextView light;
			TextView book;
		}
	}

	@Override
	protected void requestOnCreate() {
	}

}

/*
 * Shows a fixed list of banner items passed in through the intent, one image and title per row,
 * with no network request and with pull-to-refresh turned off. The title bar's left text closes
 * the screen. Tapping a row opens the linked page through gotoInerPage and records an analytics
 * event.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelActListActivity extends BaseActivity {
	private PullToRefreshListView mListView;
	private List<BannerVo> mList;
	private ActListAdapter mAdapter;
	private int mCateId;
	private String mTitle = "主题推荐";
	private CommonTitlebar mTitleBar;
	@Override
	protected void getIntentData() {
		mCateId = getIntent().getIntExtra("cate_id", -1);
		mTitle = getIntent().getStringExtra("titlename");
		mList = new ArrayList<BannerVo>();
		// The list is whatever serializable List<BannerVo> the caller put under
		// intent_photo_class; the adapter reads it directly.
		mList = (List<BannerVo>) getIntent().getSerializableExtra("intent_photo_class");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.hotel_actlist_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.h_al_titlebar);
		mListView = (PullToRefreshListView) findViewById(R.id.h_al_listview);
		mListView.setMode(PullToRefreshBase.Mode.DISABLED);
	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HotelActListActivity.this.finish();
			}
		});
	}

	@Override
	protected void initViews() {
		// Uses mTitle from getIntentData and views from findViews, so both must have run first.
		mTitleBar.getCenterTextView().setText(mTitle);
		mAdapter = new ActListAdapter();
		mListView.setAdapter(mAdapter);
	}

	@Override
	protected void requestOnCreate() {
	}
	
	private class ActListAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public BannerVo getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null){
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.hotel_actlsit_item, parent,false);
				holder.img = (ImageView) convertView.findViewById(R.id.h_al_i_img);
				holder.title = (TextView) convertView.findViewById(R.id.h_al_i_title);
				holder.parent = (RelativeLayout) convertView.findViewById(R.id.h_al_i_parent);
				// Row height keeps a 601:277 width-to-height ratio against the screen width.
				// Multiplying before dividing keeps precision; for example, 1080*277/601 gives
				// 497.
				holder.parent.getLayoutParams().height = Settings.DISPLAY_WIDTH * 277 /601;
				convertView.setTag(holder);
			}
			else{
				holder = (ViewHolder) convertView.getTag();
			}
			final BannerVo item = mList.get(position);
			holder.title.setText(item.getTitle());
			// The 601 and 277 passed here match the same ratio used for the row height.
			loadImage(item.getImg_url(), holder.img,601,277);
			holder.parent.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// gotoInerPage returns an id that becomes the event map's key; string
					// concatenation turns a null id into the key "null".
					String needid = gotoInerPage(item.getTitle(), item.getLink(), mCateId);
					Map<String, String> m = new HashMap<String, String>();
					m.put(""+ needid, item.getTitle());
					MobclickAgent.onEventValue(HotelActListActivity.this, "活动专题", m, 0);
				}
			});
			return convertView;
		}
		class ViewHolder{
			ImageView img;
			TextView title;
			RelativeLayout parent;
		}
	}
}

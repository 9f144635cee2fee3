/*
 * Shows a grid of category banners that arrive in the intent, under a title that also comes from
 * the intent. getIntentData pads the list with one shared placeholder item until its size is a
 * multiple of three. The adapter draws each placeholder as a blank white cell and ignores clicks
 * on it. Clicking a real item opens it through gotoInerPage with the intent's cate_id and logs an
 * analytics event keyed by the id that call returns.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoMoreActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private UnscrollableGridView mGridView;
	/**
	 * After padding, this list can hold the same placeholder instance several times.
	 */
	private List<BannerVo> mList;
	private GridAdapter mAdapter;
	/**
	 * Replaced by the "titlename" extra in getIntentData, which is null when that extra is absent.
	 */
	private String mTitle = "摄影";
	private int mCateId;
	@Override
	protected void getIntentData() {
		// -1 when the intent carries no cate_id.
		mCateId = getIntent().getIntExtra("cate_id", -1);
		mTitle = getIntent().getStringExtra("titlename");
		mList = new ArrayList<BannerVo>();
		// The list must be present in the intent, because it is padded in place right after this.
		mList = (List<BannerVo>) getIntent().getSerializableExtra("intent_photo_class");
		// pad the list with placeholder items to fill the last grid row
		int left = 3-mList.size()%3;
		BannerVo addvo = new BannerVo();
		// This marker image URL is what getView and the click listener test to recognise a
		// placeholder.
		addvo.setImg_url("*#*##*#*");
		// For example, 7 items give 7%3=1, so left is 2 and the list grows to 9; 6 items give left
		// 3, so nothing is added.
		if (left<3) {
			for (int j = 0; j < left; j++) {
				mList.add(addvo);
			}
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.photo_more_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.photo_more_titlebar);
		mGridView = (UnscrollableGridView) findViewById(R.id.p_m_gridview);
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
		mTitleBar.getCenterTextView().setText(mTitle);
		
		mAdapter = new GridAdapter(mList);
		mGridView.setAdapter(mAdapter);
	}

	@Override
	protected void requestOnCreate() {
	}

	class GridAdapter extends BaseAdapter {
		private List<BannerVo> list;

		public GridAdapter(List<BannerVo> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public BannerVo getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.photo_img_item, parent,false);
					holder.img = (ImageView) convertView.findViewById(R.id.p_i_img);
					// Cell height is half of 463/640 of the screen width, using integer division;
					// a width of 640 gives 463, then (463-1)/2 = 231.
					int height = Settings.DISPLAY_WIDTH * 463 / 640;
					holder.img.getLayoutParams().height = (height - 1) / 2;
					holder.name = (TextView) convertView.findViewById(R.id.p_i_name);
					holder.name.getPaint().setFakeBoldText(true); // 设置字体是否加粗
					holder.discribe = (TextView) convertView.findViewById(R.id.p_i_discribe);
					holder.rl = (RelativeLayout) convertView.findViewById(R.id.p_i_i_rl);
					convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final BannerVo item = list.get(position);
			// A placeholder shows the white colour resource instead of loading an image.
			if ("*#*##*#*".equals(item.getImg_url())){
				holder.img.setImageResource(R.color.common_white);
			}else{
				loadImage(item.getImg_url(), holder.img, 0, 0);
			}
			holder.name.setText(item.getTitle());
			holder.discribe.setText(item.getIdesc());
			// The listener is set on every bind, because a recycled cell must capture the item now
			// at its position.
			holder.rl.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (!"*#*##*#*".equals(item.getImg_url())) {
						// The id returned by gotoInerPage becomes the analytics key, and the event
						// is sent with value 0.
						String needid = gotoInerPage(item.getTitle(), item.getLink(), mCateId);
						Map<String,String> m = new HashMap<String, String>(); 
						m.put(needid, item.getTitle());
						MobclickAgent.onEventValue(PhotoMoreActivity.this, "标签分类", m, 0);
					}
				}
			});
			return convertView;
		}

		class ViewHolder {
			ImageView img;
			TextView name;
			TextView discribe;
			RelativeLayout rl;
		}
	}
}

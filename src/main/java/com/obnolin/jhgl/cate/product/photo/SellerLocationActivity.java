/*
 * Builds its screen in code: a title row with back text, the address, the city, and a red link
 * that passes a geo: URI to any installed map app. initViews reads the fields filled by
 * getIntentData and the views created by findViews, so both must have run before it.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolin.jhgl.BaseActivity;

/**
 * 商家位置：显示商家地址与所在城市；“在地图中查看”用系统地图应用打开
 * （有坐标 latlng「纬度,经度」时按坐标，否则按城市加地址搜索）。
 * 传入：address 地址，latlng 坐标（可无），intent_city 城市名。
 */
public class SellerLocationActivity extends BaseActivity {

	private String mAddress;

	private String mLatlng;

	private String mCity;

	private TextView mBackTv;

	private TextView mAddressTv;

	private TextView mCityTv;

	private TextView mOpenMapTv;

	@Override
	protected void getIntentData() {
		mAddress = getIntent().getStringExtra("address");
		mLatlng = getIntent().getStringExtra("latlng");
		mCity = getIntent().getStringExtra("intent_city");
	}

	/**
	 * Converts dp to pixels for the current screen, and the cast truncates: 16 dp at density 1.5
	 * gives 24 px, and 12 dp at density 1.33 gives 15.96, which becomes 15.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/**
	 * Every text view gets the same 16 dp by 12 dp padding, so the rows line up without extra
	 * layout parameters.
	 */
	private TextView newText(float sp, int color) {
		TextView tv = new TextView(this);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		tv.setTextColor(color);
		tv.setPadding(dp(16), dp(12), dp(16), dp(12));
		return tv;
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);

		LinearLayout titleBar = new LinearLayout(this);
		titleBar.setGravity(Gravity.CENTER_VERTICAL);
		mBackTv = newText(16, Color.parseColor("#333333"));
		mBackTv.setText("返回");
		titleBar.addView(mBackTv);
		TextView title = newText(18, Color.parseColor("#333333"));
		title.setText("商家位置");
		titleBar.addView(title);
		root.addView(titleBar);

		mAddressTv = newText(16, Color.parseColor("#333333"));
		root.addView(mAddressTv);
		mCityTv = newText(14, Color.parseColor("#898989"));
		root.addView(mCityTv);
		mOpenMapTv = newText(16, Color.parseColor("#e02020"));
		mOpenMapTv.setText("在地图中查看");
		root.addView(mOpenMapTv);
		setContentView(root);
	}

	@Override
	protected void addListeners() {
		mBackTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mOpenMapTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openMap();
			}
		});
	}

	@Override
	protected void initViews() {
		// An empty or missing address shows a placeholder; a missing city leaves that line blank.
		mAddressTv.setText(mAddress != null && mAddress.length() > 0 ? mAddress : "暂无地址");
		mCityTv.setText(mCity != null ? mCity : "");
	}

	@Override
	protected void requestOnCreate() {
	}

	/** geo: 链接：有坐标时按坐标，否则按城市 + 地址搜索 */
	private Uri buildGeoUri() {
		// The search text is the city followed by the address, with any missing part treated as
		// empty.
		String query = (mCity != null ? mCity : "") + (mAddress != null ? mAddress : "");
		if (mLatlng != null && mLatlng.contains(",")) {
			// Only the first two pieces are used, trimmed: "31.2, 121.5" yields geo:31.2,121.5
			// with the search text as q.
			String[] parts = mLatlng.split(",");
			return Uri.parse("geo:" + parts[0].trim() + "," + parts[1].trim() + "?q=" + Uri.encode(query));
		}
		// Without a usable coordinate, geo:0,0 with a q parameter asks the map app to search by
		// the text instead.
		return Uri.parse("geo:0,0?q=" + Uri.encode(query));
	}

	private void openMap() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, buildGeoUri()));
		} catch (ActivityNotFoundException e) {
			showToast("没有可以打开地图的应用");
		}
	}
}

/*
 * Shows the holiday prices of one car series over a start and end date range. The series id comes
 * from the launching intent. Each date TextView holds both what is displayed and what is sent:
 * setSpannableText writes a date into a TextView and then starts CarPriceTask, which reads both
 * TextViews as query parameters, fetches the prices and refills the ListView through MyAdapter.
 * Tapping either date row opens the shared DateDialog, whose confirm button rejects dates before
 * today.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.CarPriceResut;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.DateDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CarPriceChangeActivity extends BaseActivity implements
		OnClickListener {

	private CommonTitlebar mTitlebar;
	private LinearLayout start_time_layout, end_time_layout;
	private TextView start_time_tv, end_time_tv;
	private ListView holidays_listview;
	/**
	 * A single dialog serves both date rows; showDateDialog rebinds its confirm listener on every
	 * call, so it writes into the row opened last.
	 */
	private DateDialog mDateDialog;
	private String serie_id;
	/**
	 * This list is handed to every new MyAdapter, and resultCodeOk clears and refills it in place.
	 */
	private List<CarPriceResut.Prices> prices = new ArrayList<CarPriceResut.Prices>();

	@Override
	protected void getIntentData() {
		// The value must be a decimal integer string, because CarPriceTask passes it to
		// Integer.valueOf, which throws on null or non-numeric text.
		serie_id = getIntent().getStringExtra("serie_id");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_price_change_layout);
		mTitlebar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);
		start_time_layout = (LinearLayout) findViewById(R.id.start_time_layout);
		end_time_layout = (LinearLayout) findViewById(R.id.end_time_layout);
		start_time_tv = (TextView) findViewById(R.id.start_time_tv);
		end_time_tv = (TextView) findViewById(R.id.end_time_tv);
		holidays_listview = (ListView) findViewById(R.id.holidays_listview);

		// 设置默认时间
		setSpannableText(start_time_tv, 2, mDateDialog, false);
	}

	@Override
	protected void addListeners() {
		mTitlebar.setLeftTextOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		start_time_layout.setOnClickListener(this);
		end_time_layout.setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		// setSpannableText reads the dialog's current year, month and day only when this field is
		// non-null.
		mDateDialog = new DateDialog(mBaseActivity, true);
	}

	@Override
	protected void requestOnCreate() {

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.start_time_layout:
			// Both rows use type 1, so picked dates are drawn in text_back, unlike the red default
			// start date.
			showDateDialog(start_time_tv, 1);
			break;
		case R.id.end_time_layout:
			showDateDialog(end_time_tv, 1);
			break;
		}
	}

	/**
	 * Opens the shared dialog starting from today and rebinds its confirm button so that it writes
	 * into tv.
	 */
	private void showDateDialog(final TextView tv, final int type) {
		mDateDialog.show();
		long tomorrow = System.currentTimeMillis();

		final String nowtime = mill2String(tomorrow);
		mill2String(System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000);
		mDateDialog.updateDays(nowtime);

		mDateDialog.getConfirmButton().setText("选好了");
		mDateDialog.getConfirmButton().setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String year = mDateDialog.getCurrentYear();
						String month = mDateDialog.getCurrentMonth();
						String day = mDateDialog.getCurrentDay();

						String mWeddinTime = year + "-" + month + "-" + day;
						// The picked date is compared with today's yyyy-MM-dd as plain strings,
						// which orders them by date only when the dialog's parts have the same
						// fixed widths. Today itself passes, since compareTo returns 0.
						if (mWeddinTime.compareTo(nowtime) < 0) {
							showToast("亲，您不能选择以前的日期");
						} else {
							if (type == 2) {
								setSpannableText(tv, type, mDateDialog, true);
							} else {
								setSpannableText(tv, type, mDateDialog, false);
							}
							mDateDialog.dismiss();
						}
					}
				});
	}

	/**
	 * Composes year, 年, month, 月, day and 日 as six spans, with digits at 18dp and characters at
	 * 11dp, all in the color for type. Null parts become empty strings.
	 */
	private void setSpannableText(TextView tv, int type, DateDialog dialog,
			boolean isHasWedFirst) {
		String year;
		String month;
		String day;

		tv.setText("");
		// 数字字体
		int textSize = DensityUtils.dp2px(mBaseActivity, 18);
		// 普通汉字字体
		int textWord = DensityUtils.dp2px(mBaseActivity, 11);

		// The selection is read from the mDateDialog field. Without a dialog, today's formatted
		// date is split on '-', and indexes 0, 1 and 2 give year, month and day.
		if (dialog != null) {
			year = mDateDialog.getCurrentYear();
			month = mDateDialog.getCurrentMonth();
			day = mDateDialog.getCurrentDay();
		} else {
			long tomorrow = System.currentTimeMillis();
			String curTime = mill2String(tomorrow);
			year = curTime.split("-")[0];
			month = curTime.split("-")[1];
			day = curTime.split("-")[2];
		}

		if (year == null) {
			year = "";
		}
		SpannableString time1 = new SpannableString(year);
		time1.setSpan(new AbsoluteSizeSpan(textSize), 0, time1.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time1.setSpan(newcolorspan(type), 0, time1.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(time1);

		SpannableString time2 = new SpannableString("年");
		time2.setSpan(new AbsoluteSizeSpan(textWord), 0, time2.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time2.setSpan(newcolorspan(type), 0, time2.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time2);

		if (month == null) {
			month = "";
		}
		SpannableString time3 = new SpannableString(month);
		time3.setSpan(new AbsoluteSizeSpan(textSize), 0, time3.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time3.setSpan(newcolorspan(type), 0, time3.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time3);

		SpannableString time4 = new SpannableString("月");
		time4.setSpan(new AbsoluteSizeSpan(textWord), 0, time4.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time4.setSpan(newcolorspan(type), 0, time4.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time4);

		if (day == null) {
			day = "";
		}
		SpannableString time5 = new SpannableString(day);
		time5.setSpan(new AbsoluteSizeSpan(textSize), 0, time5.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time5.setSpan(newcolorspan(type), 0, time5.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time5);

		SpannableString time6 = new SpannableString("日");
		time6.setSpan(new AbsoluteSizeSpan(textWord), 0, time6.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time6.setSpan(newcolorspan(type), 0, time6.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time6);

		// The displayed text ends as the plain string CommonUtils.Date2Date2 builds from the
		// composed text. CarPriceTask reads it back as a query value, so every date change fetches
		// again.
		tv.setText(CommonUtils.Date2Date2(tv.getText().toString()));
		new CarPriceTask(mBaseActivity, 2).execute();
	}

	/**
	 * Only types 1 and 2 get a color; any other type returns null.
	 */
	private ForegroundColorSpan newcolorspan(int type) {
		ForegroundColorSpan colorspan = null;
		if (type == 1) {
			colorspan = new ForegroundColorSpan(getResources().getColor(
					R.color.text_back));
		} else if (type == 2) {
			colorspan = new ForegroundColorSpan(getResources().getColor(
					R.color.red_normal));

		}
		return colorspan;
	}

	/**
	 * Formats epoch milliseconds as yyyy-MM-dd using the default locale and time zone, and returns
	 * null if formatting throws.
	 */
	private String mill2String(long sstime) {
		String output = null;
		try {
			Date date = new Date(sstime);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			output = sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return output;
	}

	/**
	 * Loads the prices for the series and the date range. The only call site passes 2 as the
	 * superclass int.
	 */
	class CarPriceTask extends ObSimpleTask<CarPriceResut> {

		public CarPriceTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected CarPriceResut doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("serie_id", Integer.valueOf(serie_id));
			// An empty TextView leaves its parameter out, so an unset end date sends only serie_id
			// and start_time.
			if (!TextUtils.isEmpty(start_time_tv.getText().toString())) {
				map.put("start_time", start_time_tv.getText().toString());
			}
			if (!TextUtils.isEmpty(end_time_tv.getText().toString())) {
				map.put("end_time", end_time_tv.getText().toString());
			}
			// The parameters are signed for a GET to CAR_HOLIDAYS_PRICE. The signed map is what
			// goes to CAR_HOLIDAYS_PRICE_URL, and the reply is parsed as CarPriceResut.
			HashMap<String, Object> map2 = RequestUtil.getAppUsign("GET",
					Settings.CAR_HOLIDAYS_PRICE, map,
					CarPriceChangeActivity.this.mBaseActivity);
			return mAccessor.execute(Settings.CAR_HOLIDAYS_PRICE_URL, map2,
					CarPriceResut.class);

		}

		@Override
		protected void onPostFirst() {
			// Closes the loading dialog opened in onPreExecute.
			mLoadingDialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if it exists and is not already showing. Cancelling it
			// calls stop() on this task.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				mLoadingDialog.show();
			}
		}

		@Override
		protected void networkUnavailable() {
		}

		@Override
		protected void resultCodeOk(CarPriceResut result) {
			// A non-empty result replaces the list contents, while empty or null data clears it,
			// so prices from an earlier range never stay on screen.
			if (result.getData() != null && result.getData().size() > 0) {
				prices.clear();
				prices.addAll(result.getData());
				MyAdapter adapter = new MyAdapter(mBaseActivity, prices);
				holidays_listview.setAdapter(adapter);
			} else {
				prices.clear();
				MyAdapter adapter = new MyAdapter(mBaseActivity, prices);
				holidays_listview.setAdapter(adapter);

			}

		}

	}

	class MyAdapter extends MyBaseAdapter<CarPriceResut.Prices> {

		public MyAdapter(Context context, List<CarPriceResut.Prices> mLists) {
			super(context, mLists);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Each row view is inflated and searched only once. Recycled rows reuse the ViewHolder
			// stored in their tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context,
						R.layout.holiday_price_item, null);
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				holder.time = (TextView) convertView.findViewById(R.id.time);
				holder.price = (TextView) convertView.findViewById(R.id.price);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			loadImage(mLists.get(position).getImg(), holder.img, 0, 0);
			holder.time.setText(mLists.get(position).getDate());
			// The price is shown exactly as returned, with a ￥ prefix.
			holder.price.setText("￥" + mLists.get(position).getPrice());
			return convertView;
		}

	}

	/**
	 * Holds the three row views so that getView skips findViewById on recycled rows.
	 */
	class ViewHolder {
		public ImageView img;
		public TextView time;
		public TextView price;
	}

}

/*
 * Lets the user change the date, time and extra form answers of an existing appointment,
 * identified by the intent extra APPOINT_ID. getIntentData splits the APPOINT_TIME seconds value
 * into a yyyyMMdd date and an HH:mm time, then starts GetFromTask to fetch the server's form
 * description. Each form item becomes a row in mFormItemLayout and is registered in mOthers under
 * a key that encodes its kind: a #mselect or #mWedIN prefix, or a #1 or #2 suffix. On Submit those
 * widgets are read back into hashMap as other_sa[...] fields and posted by BookTask, or
 * ModifyOrderTask posts only the date and time when the form is empty. The tasks share
 * mLoadingDialog and finish the screen on success; GetFromTask uses the views set in findViews, so
 * findViews must run before its result arrives.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.DigitsKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.GetFromBean4;
import com.obnolin.jhgl.bean.GetFromBean4.Datas;
import com.obnolin.jhgl.bean.GetFromBean4.FormItem;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BookOriderParam;
import com.obnolin.jhgl.param.ModifyOrderParam;
import com.obnolin.jhgl.param.ModifyOrderParam2;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.DateDialog;
import com.obnolin.jhgl.views.MyToast;
import com.obnolin.jhgl.views.TimeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ModifyOrderActivity extends BaseActivity {

	// ----修改订单
	private TextView mDate;
	/**
	 * Row holding the arrival-time picker; GetFromTask sets it VISIBLE only when the form contains
	 * an appoint_time item.
	 */
	private LinearLayout mTime_layout;
	private TextView mTime;
	/**
	 * Appointment date as yyyyMMdd, for example "20141201"; initViews slices it at fixed offsets
	 * 0-4, 4-6 and 6.
	 */
	private String mDateStr;
	/**
	 * Appointment time as HH:mm, or "" when the stored time falls exactly on midnight.
	 */
	private String mTimeStr;
	/**
	 * Created in findViews and reused for every date pick; showDateDialog replaces its confirm
	 * listener on each opening.
	 */
	private DateDialog mDateDialog;
	/**
	 * Copy of the appoint_time item's required flag; only "1" makes Submit refuse an empty arrival
	 * time.
	 */
	private String mTime_Flag = "0";
	private Button mSubmit;
	/**
	 * Built only in GetFromTask, from the option values of the appoint_time form item.
	 */
	private TimeDialog mTimeDialog;
	private CommonTitlebar mTitlebar;
	/**
	 * Date that the appointment-date picker opens on; initViews sets it as "2014-12-01-" (with a
	 * trailing dash) and setSpannableText as "2014-12-01".
	 */
	private String mDateShow = "2014-12-01";
	
	private LinearLayout mFormItemLayout;
	/**
	 * Form items from the latest GetFromTask result; an empty list sends Submit through
	 * ModifyOrderTask instead of BookTask.
	 */
	private List<GetFromBean4.FormItem> mItemBeans = new ArrayList<GetFromBean4.FormItem>();
	private ModifyOrderTask mModifyOrderTask;
	/**
	 * Appointment id from the intent, -1 when the extra is absent; sent as reserve_id by every
	 * request.
	 */
	private int mOrderId;
	// 预约限制
	private List<String> otherLimit = new ArrayList<String>();
	/**
	 * Widget per form field, keyed by kind: "#mselect"+name and "#mWedIN"+name for TextViews,
	 * name+"#1" (radio) and name+"#2" (checkbox) for option grids, and the bare name for text
	 * rows.
	 */
	private Map<String, Object> mOthers = new HashMap<String, Object>();
	private GetFromTask mGetFromTask;

	/**
	 * Same object as this; used inside listeners to reach the window and system services.
	 */
	private ModifyOrderActivity mActivityRef = this;
	/**
	 * Pending toggle of the last date row built; while it is selected the date of that row is left
	 * out of the request.
	 */
	private TextView mWeddingPending;
	private String mWedIntent = "2014-12-01";
	/**
	 * Info value of the last radio item; addAttrItemLayout preselects the first or second cell of
	 * each row when it contains "1" or "2".
	 */
	private String radioInfo;
	/**
	 * Info value of the last checkbox item, read by addAttrItemLayout in the same way as
	 * radioInfo.
	 */
	private String checkboxInfo;
	private boolean mIsFirstWed = true;
	/**
	 * Request fields assembled on Submit and completed by BookTask.doInBackground; cleared at the
	 * start of each Submit so earlier answers never linger.
	 */
	HashMap<String, Object> hashMap = new HashMap<String, Object>();

	/**
	 * APPOINT_TIME is a string of seconds since the epoch; it is scaled to milliseconds and
	 * formatted in the default time zone. Example: a value that formats as "20141201 10:30" gives
	 * mDateStr "20141201" and mTimeStr "10:30"; one that formats as "20141201 00:00" leaves
	 * mTimeStr empty.
	 */
	@Override
	protected void getIntentData() {
		mOrderId = getIntent().getIntExtra("APPOINT_ID", -1);
		String longTime = getIntent().getStringExtra("APPOINT_TIME");
		try {
			// Long.valueOf throws NumberFormatException for a missing or non-numeric extra, which
			// lands in the fallback below.
			long time = Long.valueOf(longTime)*1000;
			SimpleDateFormat sdf= new SimpleDateFormat("yyyyMMdd HH:mm");
			String[] str = sdf.format(new Date(time)).split(" ");
			if (str != null && str.length > 0) {
				mDateStr = str[0];
			}
			// A midnight time is treated as "no time chosen" so the time field starts blank.
			if (str != null && str.length > 1 && !str[1].equals("00:00")) {
				mTimeStr = str[1];
			} else {
				mTimeStr = "";
			}
		} catch (Exception e) {
			// Fallback used for any parse failure, so initViews always has an eight-character date
			// to slice.
			mDateStr = new String("20141201");
			mTimeStr = new String("10:00");
		}
		
		// Kept in a field so GetFromTask.stop() can cancel it when the loading dialog is
		// cancelled.
		mGetFromTask = new GetFromTask();
		mGetFromTask.execute();
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_modify_order);
		mDate = (TextView) findViewById(R.id.modify_to_seller_date);
		mTime_layout = (LinearLayout) findViewById(R.id.modify_to_seller_time_layout);
		mTime = (TextView) findViewById(R.id.modify_to_seller_time);
		mSubmit = (Button) findViewById(R.id.modifytoSeller_submit);
		mTitlebar = (CommonTitlebar) findViewById(R.id.modify_to_seller_titlebar);
		mFormItemLayout = (LinearLayout) findViewById(R.id.book_to_seller_form_item_layout);
		// Only the date dialog is built here; the time dialog depends on the server form and is
		// built in GetFromTask.
		mDateDialog = new DateDialog(this, true);
	}

	/**
	 * Lays options out three per row in inflated attrs_layout_child views, each cell holding the
	 * option value as its tag and its label as text. All cells go into one textList that the click
	 * listeners share, so setStatus sees the whole group; type "1" behaves as checkboxes and any
	 * other value as radio buttons.
	 */
	private void addAttrItemLayout(final List<Datas> list, LinearLayout layout, final String type) {
		final List<TextView> textList = new ArrayList<TextView>();
		int num = 0;
		layout.removeAllViews();
		final int size = list.size();
		// Row count is (size - 1) / 3 + 1: 7 options give 3 rows, the last showing one cell; 0
		// options give 1 row because -1 / 3 truncates to 0, with all three cells hidden.
		for (int i = 0; i < (size - 1) / 3 + 1; i++) {
			View view = getLayoutInflater().inflate(R.layout.attrs_layout_child,
					layout, false);
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);
			// Cells past the end of the list are made INVISIBLE rather than GONE, so a short last
			// row keeps the same column widths.
			if (num < size) {
				tv1.setTag(list.get(num).getValue());
				tv1.setText(list.get(num).getText());
				num++;
				if (num < size) {
					tv2.setTag(list.get(num).getValue());
					tv2.setText(list.get(num).getText());
					num++;
					if (num < size) {
						tv3.setTag(list.get(num).getValue());
						tv3.setText(list.get(num).getText());
						num++;
					} else {
						tv3.setVisibility(View.INVISIBLE);
					}
				} else {
					tv2.setVisibility(View.INVISIBLE);
					tv3.setVisibility(View.INVISIBLE);
				}
			} else {
				tv1.setVisibility(View.INVISIBLE);
				tv2.setVisibility(View.INVISIBLE);
				tv3.setVisibility(View.INVISIBLE);
			}
			
			// Each listener passes its own cell's tag; because textList keeps growing while rows
			// are added, a click made later sees the cells of every row.
			tv1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(textList, tv1.getTag(), type);
				}
			});
			tv2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(textList, tv2.getTag(), type);
				}
			});
			tv3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(textList, tv3.getTag(), type);
				}
			});
			
			textList.add(tv1);
			textList.add(tv2);
			textList.add(tv3);
			
			// Runs once per row after that row's cells are added, so "1" or "2" in the info
			// preselects the first or second cell of every row; setStatus toggles, so a second
			// call on the same tag would unselect it.
			if (radioInfo != null) {
				if (radioInfo.contains("1")) {
					setStatus(textList, tv1.getTag(), "1");
				}
				if (radioInfo.contains("2")) {
					setStatus(textList, tv2.getTag(), "1");
				}
			}
			
			if (checkboxInfo != null) {
				if (checkboxInfo.contains("1")) {
					setStatus(textList, tv1.getTag(), type);
				}
				if (checkboxInfo.contains("2")) {
					setStatus(textList, tv2.getTag(), type);
				}
			}
			
			layout.addView(view);
		}
	}

	/**
	 * Matches cells by reference (==) against the tag taken from the clicked cell. For radio
	 * groups (type not "1") every cell is first cleared, so the match always ends up selected and
	 * alone; for checkboxes only the matching cell flips and the others keep their state.
	 */
	private void setStatus(List<TextView> list, Object tag, String type) {
		for (int i = 0; i < list.size(); i++) {
			if (!"1".equals(type)) {
				list.get(i).setSelected(false);
			}
			if (list.get(i).getTag() == tag) {
				if (list.get(i).isSelected()) {
					list.get(i).setSelected(false);
				} else {
					list.get(i).setSelected(true);
				}
			}
		}
	}

	/**
	 * Registers the date, time, submit and title-bar handlers; OnSingleClickListener is used for
	 * each of them except the time row.
	 */
	@Override
	protected void addListeners() {
		mDate.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				// Type 1 is the appointment-date picker: it opens on mDateShow and only accepts
				// dates from tomorrow on.
				showDateDialog(mDate, 1);
			}
		});
		mTime.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				showTimeDialog();
			}
		});
		mSubmit.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// The time is mandatory only when the server marked appoint_time as required.
				if (mTime_Flag.equals("1")) {
					if (mTime.getText() == null
							|| mTime.getText().toString().trim().length() == 0) {
						showToast("请输入到店时间");
						return;
					}
				}
				// A non-empty server form sends the request through BookTask; without form items
				// ModifyOrderTask posts only the date and time. Both use the same modify endpoint.
				if (mItemBeans.size() > 0) {
					//有修改内容
					hashMap.clear();
					// Raw Iterator over the keys; each key is cast to String because every mOthers
					// key is a String.
					Set<String> key = mOthers.keySet();
					Iterator it = key.iterator();
					while (it.hasNext()) {

						String s = (String) it.next();
						Object object = mOthers.get(s);
						if (object instanceof TextView) {
							TextView tValue = (TextView) object;
							String text = tValue.getText().toString().trim();
							// Date rows carry the "#mWedIN" prefix; it is stripped only when the
							// pending toggle is off, so a pending date keeps the prefix and is
							// skipped when fields are added below.
							if (s.startsWith("#mWedIN")) {
								if (!mWeddingPending.isSelected()) {
									// Drops the seven-character "#mWedIN" prefix and turns the
									// label into yyyy-MM-dd, for example "2015年01月20日" into
									// "2015-01-20".
									s = s.substring(7);
									text = text.replace("年", "-").replace("月", "-").replace("日", "");
								}
							} else if (s.startsWith("#mselect")) {
								// 根据选择的条目，找key，即info，服务端识别数据格式
								s = s.substring(8);
								Iterator<FormItem> iterator = mItemBeans
										.iterator();
								FormItem formItem;
								while (iterator.hasNext()) {
									formItem = iterator.next();
									if (formItem.getParam_name().equals(s)) {
										List<Datas> list = formItem
												.getDatas();
										Iterator<Datas> dataIter = list
												.iterator();
										Datas data;
										while (dataIter.hasNext()) {
											data = dataIter.next();
											if (data.getText().equals(text)) {
												text = data.getValue();
												break;
											}
										}
										break;
									}
								}
							}
							// Text rows reach this point with their bare param name; only pending
							// date rows are held back.
							if(!s.startsWith("#mWedIN")){
								hashMap.put("other_sa["
										+ s + "]", text);
							}
						} else if (object instanceof LinearLayout) {
							LinearLayout tValues = (LinearLayout) object;
							// The last two characters say whether the grid is a radio (#1) or
							// checkbox (#2) group; the rest is the param name.
							String type = s.substring(s.length() - 2);
							s = s.substring(0,s.length() - 2);
							if (type.equals("#1")) {
								// For radio groups every row of three cells is scanned, and the
								// first selected cell's tag (the option value) is sent.
								rows:
								for (int r = 0; r < tValues.getChildCount(); r++) {
								LinearLayout childLayout = (LinearLayout) tValues.getChildAt(r);
								for (int i = 0; i < childLayout.getChildCount(); i++) {
									if (childLayout.getChildAt(i).isSelected()) {
										hashMap.put(
												"other_sa["
														+ s + "]",
												childLayout.getChildAt(i).getTag().toString());
										break rows;
									}
								}
								}
							} else if (type.equals("#2")) {
								// Every selected cell in every row is sent, numbered from 1 in row
								// order: values "a" in row 1 and "c" in row 2 give
								// other_sa[name][1]=a and other_sa[name][2]=c. With nothing
								// selected no field is sent for that group.
								LinearLayout childLayout;
								int k = 0;
								for (int i = 0; i < tValues.getChildCount(); i++) {
									childLayout = (LinearLayout) tValues.getChildAt(i);
									
									for (int j = 0; j < childLayout.getChildCount(); j++) {
										if(childLayout.getChildAt(j).isSelected()){
											hashMap.put(
													"other_sa["
															+ s + "][" + ++k + "]",
													childLayout.getChildAt(j).getTag().toString());
										}
									}
								}
							}
						}
					}
					// hashMap now holds only the other_sa fields; BookTask adds reserve_id, date
					// and time before signing.
					new BookTask(mBaseActivity, 1).execute();
				} else {
					//无修改内容
					Log.i("BUG", "修改预约");
					// Kept in the field so ModifyOrderTask.stop() can cancel it.
					mModifyOrderTask = new ModifyOrderTask();
					mModifyOrderTask.execute();
				}
			}
		});
		mTitlebar.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// Any click on the title bar closes the screen without saving.
				finish();
			}
		});
	}

	/**
	 * Builds the date label "yyyy年MM月dd日" with digits at 18dp and the three unit characters at
	 * 12dp. Example: "20141201" becomes "2014年12月01日", with spans on 0-4, 5-7 and 8-10 for the
	 * digits and on 4-5, 7-8 and 10-11 for the units.
	 */
	@Override
	protected void initViews() {
		String str = null;
		try {
			// A null or short mDateStr throws here and falls back to a fixed label, so the span
			// offsets below always fit.
			str = mDateStr.substring(0, 4) + "年" + mDateStr.substring(4, 6) + "月"
					+ mDateStr.substring(6) + "日";
			mDateShow = mDateStr.substring(0, 4) + "-" + mDateStr.substring(4, 6) + "-" + mDateStr.substring(6) + "-";
		} catch (Exception e) {
			str = "2014年12月01日";
		}
		SpannableString msp = new SpannableString(str);
		msp.setSpan(new AbsoluteSizeSpan(18, true), 0, 4,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		msp.setSpan(new AbsoluteSizeSpan(18, true), 5, 7,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		msp.setSpan(new AbsoluteSizeSpan(18, true), 8, 10,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		msp.setSpan(new AbsoluteSizeSpan(12, true), 4, 5,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		msp.setSpan(new AbsoluteSizeSpan(12, true), 7, 8,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		msp.setSpan(new AbsoluteSizeSpan(12, true), 10, 11,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mDate.setText(msp);
		// mTimeStr may be "", which leaves the time field blank for a midnight appointment.
		mTime.setText(mTimeStr);
	}

	@Override
	protected void requestOnCreate() {
	}

	/**
	 * Shows the shared date dialog and checks the pick on confirm: type 1 needs a date from
	 * tomorrow on, type 2 a date at least three days ahead. Dates are compared as strings, which
	 * orders them correctly only when both sides use zero-padded yyyy-MM-dd. Example: today
	 * 2015-03-10 gives nowtime "2015-03-11", so picking 2015-03-10 shows the first toast.
	 */
	private void showDateDialog(final TextView tv, final int type) {

		mDateDialog.show();
		// One day is 60 * 60 * 24 * 1000 = 86,400,000 ms; the long cast keeps the product from
		// overflowing int arithmetic.
		long tomorrow = System.currentTimeMillis() + (long) 60 * 60 * 24 * 1000;
		final String nowtime = mill2String(tomorrow);
		final String threeDaysLater = mill2String(System.currentTimeMillis()
				+ (long) 60 * 60 * 24 * 1000 * 3);
		// The appointment picker reopens on the last date shown; date rows of the form (type 2)
		// open on tomorrow.
		if (type == 1 && mDateShow != null) {
			mDateDialog.updateDays(mDateShow);
		} else {
			mDateDialog.updateDays(nowtime);
		}
		mDateDialog.getConfirmButton().setText("选好了");
		// The listener is replaced on every opening, so only the latest call's tv and type apply.
		mDateDialog.getConfirmButton().setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String year = mDateDialog.getCurrentYear();
				String month = mDateDialog.getCurrentMonth();
				String day = mDateDialog.getCurrentDay();

				String mWeddinTime = year + "-" + month + "-" + day;
				if (type == 1 && mWeddinTime.compareTo(nowtime) < 0) {
					showToast("亲，您不能选择今天或以前的日期");
				} else if (type == 2
						&& mWeddinTime.compareTo(threeDaysLater) < 0) {
					showToast("亲，您需要选择三天以后的日期");
				} else {
					if (type == 2) {
						setSpannableText(tv, type, mDateDialog, true);
					} else {
						// 日期信息
						setSpannableText(tv, type, mDateDialog, false);
					}
					// The dialog stays open after a rejected date so the user can choose again.
					mDateDialog.dismiss();
				}
			}

		});
	}

	/**
	 * Formats epoch milliseconds as yyyy-MM-dd in the default time zone and locale; returns null
	 * if formatting throws.
	 */
	private String mill2String(long sstime) {
		// 毫秒数转为日期格式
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
	 * Writes year, 年, month, 月, day and 日 into tv as separate spans: numbers at 18dp and units at
	 * 11dp, both converted to pixels with dp2px, and colored through newcolorspan(type). With a
	 * dialog it reads the mDateDialog field's current values; with null it uses tomorrow's date.
	 */
	private void setSpannableText(TextView tv, int type, DateDialog dialog2,
			boolean isHasWedFirst) {

		String time1, time2, time3, time4, time5, time6;
		int textSize = DensityUtils.dp2px(this, 18);
		int textWord = DensityUtils.dp2px(this, 11);
		tv.setText("");
		if (dialog2 != null) {
			time1 = mDateDialog.getCurrentYear();
			time3 = mDateDialog.getCurrentMonth();
			time5 = mDateDialog.getCurrentDay();
		} else {
			// 没有日期对话框时，使用明天的日期
			long tomorrow = System.currentTimeMillis() + (long) 60 * 60 * 24
					* 1000;
			String curTime = mill2String(tomorrow);
			// mill2String returns yyyy-MM-dd, so splitting on "-" gives the year, month and day at
			// indexes 0, 1 and 2.
			time1 = curTime.split("-")[0];
			time3 = curTime.split("-")[1];
			time5 = curTime.split("-")[2];
		}
		time2 = "年";
		time4 = "月";
		time6 = "日";
		// Only the appointment date (type 1) updates mDateShow, so the next opening of the picker
		// starts on this date.
		if (type == 1) {
			mDateShow = time1 + "-" + time3 + "-" + time5 ;
		}
		// Null parts become empty, so the SpannableStrings below are never built from null.
		if (time1 == null) {
			time1 = "";
		}
		if (time3 == null) {
			time3 = "";
		}
		if (time5 == null) {
			time5 = "";
		}

		SpannableString sp1 = new SpannableString(time1);
		sp1.setSpan(new AbsoluteSizeSpan(textSize), 0, sp1.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp1.setSpan(newcolorspan(type), 0, sp1.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// setText clears any earlier content and the remaining parts are appended in order.
		tv.setText(sp1);
		SpannableString sp2 = new SpannableString(time2);
		sp2.setSpan(new AbsoluteSizeSpan(textWord), 0, sp2.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp2.setSpan(newcolorspan(type), 0, sp2.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(sp2);
		SpannableString sp3 = new SpannableString(time3);
		sp3.setSpan(new AbsoluteSizeSpan(textSize), 0, sp3.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp3.setSpan(newcolorspan(type), 0, sp3.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(sp3);
		SpannableString sp4 = new SpannableString(time4);
		sp4.setSpan(new AbsoluteSizeSpan(textWord), 0, sp4.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp4.setSpan(newcolorspan(type), 0, sp4.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(sp4);
		SpannableString sp5 = new SpannableString(time5);
		sp5.setSpan(new AbsoluteSizeSpan(textSize), 0, sp5.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp5.setSpan(newcolorspan(type), 0, sp5.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(sp5);
		SpannableString sp6 = new SpannableString(time6);
		sp6.setSpan(new AbsoluteSizeSpan(textWord), 0, sp6.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp6.setSpan(newcolorspan(type), 0, sp6.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(sp6);
	}

	/**
	 * Type 1 gives the text_back color and type 2 red_normal; any other type yields null.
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
	 * Opens on the time currently shown; confirming copies the dialog's getCurrentMonth() value
	 * into the time field.
	 */
	private void showTimeDialog() {
		mTimeDialog.show();
		mTimeDialog.updateDays(mTime.getText().toString());
		mTimeDialog.getConfirmButton().setText("选好了");
		mTimeDialog.getConfirmButton().setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mTime.setText(mTimeDialog.getCurrentMonth());
				mTimeDialog.dismiss();
			}
		});
	}

	/**
	 * Loads the form description for mOrderId and builds one row per form item. A GET request is
	 * signed with RequestUtil.setAppUsign and parsed into GetFromBean4; a null result leaves the
	 * screen without extra rows.
	 */
	private class GetFromTask extends AsyncTask<Void, Void, GetFromBean4> {

		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The cancel listener is attached only when the dialog is not already showing;
			// cancelling it stops the request through stop().
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected GetFromBean4 doInBackground(Void... params) {
			ModifyOrderParam2 param = new ModifyOrderParam2(
					mBaseActivity);
			param.setReserve_id(mOrderId);
			// The signature is computed on param before the request, so every field must be set
			// before this call.
			RequestUtil.setAppUsign("GET",
					Settings.ORDER_FROM_INFO, param);
			return (GetFromBean4) accessor.parseJSON(Settings.ORDER_FROM_INFO_URL,
					param, new GetFromBean4());
		}

		@Override
		protected void onPostExecute(final GetFromBean4 result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mGetFromTask before the result is used.
			stop();
			mLoadingDialog.dismiss();
			if (result != null) {
				mItemBeans.clear();
				// mItemBeans is replaced, not appended, so a repeated load does not duplicate
				// items.
				if (result.getForm() != null && result.getForm().size() > 0) {
					mItemBeans.addAll(result.getForm());
				}
				// An empty form builds no rows, and Submit later goes through ModifyOrderTask.
				if (mItemBeans.size() == 0) {
					return;
				}
				LayoutInflater inflater = LayoutInflater.from(ModifyOrderActivity.this);
				for (FormItem itemBean : mItemBeans) {
					// Items without a param name are skipped because every key in mOthers is built
					// from it.
					if(itemBean == null || itemBean.getParam_name() ==null){
						continue;
					}
					// The appoint_time item configures the time picker instead of adding a row;
					// its option values become the times offered by TimeDialog.
					if (itemBean.getParam_name().equals("appoint_time")) {
						mTime_Flag = itemBean.getRequired();
						mTime_layout.setVisibility(View.VISIBLE);
						String[] times = new String[itemBean.getDatas().size()];
						for (int i = 0; i < itemBean.getDatas().size(); i++) {
							times[i] = itemBean.getDatas().get(i).getValue();
						}
						mTimeDialog = new TimeDialog(mBaseActivity, times);
					} else {
						// Required items other than the time are collected in otherLimit by param
						// name.
						if (itemBean.getRequired().equals("1")) {
							otherLimit.add(itemBean.getParam_name());
						}

						// Select rows show the label of the option whose value equals the item's
						// info; without a match the value field stays as inflated.
						if(itemBean.getType().equals("select")){
							final GetFromBean4.FormItem selectItemBean = itemBean;
							View view = inflater.inflate(R.layout.item_book_to_ground, null);
							final TextView key = (TextView) view.findViewById(R.id.book_to_seller_key);
							final ImageView arr = (ImageView) view.findViewById(R.id.book_to_seller_arr);
							final TextView value = (TextView) view.findViewById(R.id.book_to_seller_value);
							key.setText("" + itemBean.getName());
							List<Datas> list = itemBean.getDatas();
							for (Datas datas : list) {
								if(datas.getValue().equals(itemBean.getInfo())){
									value.setText("" + datas.getText());
								}
							}
							mOthers.put(
									"#mselect" + itemBean.getParam_name(),
									value);
							// A tap opens a bottom TableDialog over this item's options, hides any
							// soft keyboard first, and keeps the arrow selected until the dialog
							// closes.
							view.setOnClickListener(new OnSingleClickListener() {

								@Override
								public void doOnClick(View v) {
									arr.setSelected(true);
									TableDialog tabledialog = new TableDialog(ModifyOrderActivity.this, R.style.dim_dialog
											,selectItemBean.getDatas(),value,arr);
									tabledialog.setWindowParams();
									View view = mActivityRef.getWindow()
											.peekDecorView();
									if (view != null) {
										InputMethodManager inputmanger = (InputMethodManager) mActivityRef
												.getSystemService(ModifyOrderActivity.this.INPUT_METHOD_SERVICE);
										inputmanger
												.hideSoftInputFromWindow(
														view.getWindowToken(),
														0);
									}
									tabledialog.show();
									tabledialog
										.setOnCancelListener(new OnCancelListener() {
											@Override
											public void onCancel(DialogInterface dialog) {
												arr.setSelected(false);
											}
											});
								}
							});
							mFormItemLayout.addView(view);
						} else if (itemBean.getType().equals("date")) {
							View view = inflater.inflate(
									R.layout.upload_form_wedding_date, null);
							TextView name = (TextView) view
									.findViewById(R.id.h_o_wedding_name);
							final TextView status = (TextView) view
									.findViewById(R.id.h_o_wedding_pending);
							final TextView time = (TextView) view
									.findViewById(R.id.h_o_wedding_text);
							name.setText("" + itemBean.getName());
							mWedIntent = mill2String(System.currentTimeMillis());
							// Only the last date row's status is kept, and Submit checks that one
							// for every #mWedIN key.
							mWeddingPending = status;
							time.setText(itemBean.getInfo());
							time.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
							time.getPaint().setFakeBoldText(true);
							mOthers.put("#mWedIN" + itemBean.getParam_name(),
									time);
							setSpannableText(time, 2, null, true);
							mIsFirstWed = false;
							status.setText("待定");
							status.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									if (status.isSelected()) {
										status.setSelected(false);
									} else {
										status.setSelected(true);
									}
								}
							});
							time.setOnClickListener(new OnSingleClickListener() {

								@Override
								public void doOnClick(View v) {
									showDateDialog(time, 2);
								}
							});
							mFormItemLayout.addView(view);
						} else if (itemBean.getType().equals("checkbox")) {
							View view = inflater.inflate(
									R.layout.item_book_to_ground_check, null);
							TextView name = (TextView) view
									.findViewById(R.id.book_to_seller_key);
							LinearLayout value = (LinearLayout) view
									.findViewById(R.id.book_to_seller_value);
							mOthers.put(itemBean.getParam_name() + "#2", value);
							name.setText("" + itemBean.getName());
							checkboxInfo = itemBean.getInfo();
							addAttrItemLayout(itemBean.getDatas(), value, "1");
							mFormItemLayout.addView(view);
						} else if (itemBean.getType().equals("radio")) {
							View view = inflater.inflate(
									R.layout.item_book_to_ground_check, null);
							TextView name = (TextView) view
									.findViewById(R.id.book_to_seller_key);
							LinearLayout value = (LinearLayout) view
									.findViewById(R.id.book_to_seller_value);
							mOthers.put(itemBean.getParam_name() + "#1", value);
							name.setText("" + itemBean.getName());
							radioInfo = itemBean.getInfo();
							addAttrItemLayout(itemBean.getDatas(), value, "0");
							mFormItemLayout.addView(view);
						} else if (itemBean.getType().equals("text")) {
							View view = inflater.inflate(
									R.layout.item_book_to_ground_edit, null);
							final TextView name = (TextView) view
									.findViewById(R.id.book_to_seller_key);
							final TextView value = (TextView) view
									.findViewById(R.id.book_to_seller_value);
							final TextView modify = (TextView) view
									.findViewById(R.id.book_to_seller_modify);
							name.setText(itemBean.getName() + "");
							Log.v("YSC","itemBean.getName()="+itemBean.getName());
							value.setText(itemBean.getInfo() + "");
							mOthers.put(itemBean.getParam_name(), value);
							modify.setOnClickListener(new OnSingleClickListener() {

								@Override
								public void doOnClick(View v) {
									value.setFocusable(true);
									value.setFocusableInTouchMode(true);
									if(name.getText().toString().contains("QQ")){
										value.setKeyListener(new DigitsKeyListener(false, true));
									}
									value.requestFocus();
								}
							});
							mFormItemLayout.addView(view);
						}
					}

				}
			}
		}

		/**
		 * Stops the accessor and cancels this task, clearing both fields; the null checks make
		 * repeated calls from onPostExecute and the cancel listener harmless.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetFromTask != null) {
				mGetFromTask.cancel(true);
				mGetFromTask = null;
			}
		}
	}

	/**
	 * Posts the modification without form fields: reserve_id, the date taken from the label and
	 * the time text, signed with RequestUtil.setAppUsign. The result's err code is mapped to a
	 * message; "hapn.ok" shows success and finishes the screen.
	 */
	private class ModifyOrderTask extends
			AsyncTask<ModifyOrderParam, Void, OrderResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected OrderResult doInBackground(ModifyOrderParam... params) {
			ModifyOrderParam param = new ModifyOrderParam(mBaseActivity);
			// Converts the shown label back to a date, for example "2014年12月01日" into
			// "2014-12-01".
			String date = mDate.getText().toString().trim().replace("年", "-")
					.replace("月", "-").replace("日", "");
			param.setReserve_id(mOrderId);
			param.setAppoint_date(date);
			// The time is always sent, even when empty, unlike BookTask, which leaves it out.
			param.setAppoint_time(mTime.getText().toString().trim());
			RequestUtil.setAppUsign("POST",
					Settings.MODIFY_ORDER, param);
			return (OrderResult) accessor.execute(Settings.MODIFY_ORDER_URL,
					param, OrderResult.class);
		}

		@Override
		protected void onPostExecute(OrderResult result) {
			super.onPostExecute(result);
			stop();
			mLoadingDialog.dismiss();
			Context mContext = getApplicationContext();
			Log.i("TBUG", "执行这里吗");
			if (result != null) {
				// Known codes map to fixed messages, unknown codes are shown as returned by the
				// server, and a null result is reported as an unstable network.
				if ("hapn.ok".equals(result.getErr())) {
					showToast("修改预约成功");
					finish();
				} else if ("hapn.u_power".equals(result.getErr())) {
					MyToast.makeText(mContext, "权限不够", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_notfound".equals(result.getErr())) {// 你请求的网页为空
					MyToast.makeText(mContext, "网页不存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_auth".equals(result.getErr())) {// 授权失败
					MyToast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_input".equals(result.getErr())) {// 输入不正确
					MyToast.makeText(mContext, "输入不正确", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_args".equals(result.getErr())) {// 参数不正确
					MyToast.makeText(mContext, "参数不正确", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_login".equals(result.getErr())) {
					MyToast.makeText(mContext, "未登录", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_filterHasWords".equals(result.getErr())) {// 包含敏感词
					MyToast.makeText(mContext, "内容中包含敏感词", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_check_failed".equals(result.getErr())) {
					MyToast.makeText(mContext, "与收到短信验证码的手机号码不一致",
							Toast.LENGTH_SHORT).show();
				} else if ("sms.u_send_often".equals(result.getErr())) {
					MyToast.makeText(mContext, "短信发送频繁，请稍候再试",
							Toast.LENGTH_SHORT).show();
				} else if ("sms.u_phone_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "手机号格式错误", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_uname_illegal".equals(result.getErr())) {
					MyToast.makeText(mContext, "用户名非法", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_phone_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "手机号格式错误", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_user_name_exists".equals(result.getErr())) {
					MyToast.makeText(mContext, "用户名已经存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_pwd_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "密码不允许", Toast.LENGTH_SHORT).show();
				} else if ("user.u_pwd_diff".equals(result.getErr())) {
					MyToast.makeText(mContext, "两次输入密码不同", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_user_ban".equals(result.getErr())) {
					MyToast.makeText(mContext, "禁止该用户登陆", Toast.LENGTH_SHORT)
							.show();
				} else if ("reserve.u_time_illegal".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约的时间小于当前时间",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_store_empty".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约的商家不允许为空",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_store_not_found".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约的商家不存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("reserve.u_store_master".equals(result.getErr())) {
					MyToast.makeText(mContext, "不允许商家给自己预约",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_num_day_limit".equals(result.getErr())) {
					MyToast.makeText(mContext, "超出每天可预约的数量限制，最多4个",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_num_appointTime_limit"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "超出特定预约时间的数量限制，最多4个",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_month_store_limit"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "同一个酒店在30天内不能再次预约",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_overTime_appoint_limit".equals(result
						.getErr())) {
					MyToast.makeText(mContext,
							"已被商家确认，且用户还未到预约时间探店的记录超过10家",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_hour_repeat_limit".equals(result.getErr())) {
					MyToast.makeText(mContext,
							"您在这个时间段还有一个预约单未处理，平台不支持一小时内预约两个以上商家！",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_day_appoint_limit".equals(result.getErr())) {
					MyToast.makeText(mContext, "一天内取消两次的不予添加",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_month_appoint_limit"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "一个月内有两次未按时到店的不予添加",
							Toast.LENGTH_SHORT).show();
				}

				else if ("user.u_account_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "账号或密码错误", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_often_err".equals(result.getErr())) {
					MyToast.makeText(mContext, "帐号错误次数过多", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_no_store".equals(result.getErr())) {
					MyToast.makeText(mContext, "没有店铺", Toast.LENGTH_SHORT)
							.show();
				} else if ("cash_coupon.u_coupon_not_found"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "券号不存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("cash_coupon.u_cancel_num_limit".equals(result
						.getErr())) {
					MyToast.makeText(mContext, "取消数量超限 ", Toast.LENGTH_SHORT)
							.show();
				}

				else if ("image.u_fileIsNotSupplied".equals(result.getErr())) {
					MyToast.makeText(mContext, "不支持的上传类型 ", Toast.LENGTH_SHORT)
							.show();
				} else if ("image.u_uploadError".equals(result.getErr())) {
					MyToast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT)
							.show();
				} else if ("image.u_ruleNotSupported".equals(result.getErr())) {
					MyToast.makeText(mContext, "裁剪规则未找到", Toast.LENGTH_SHORT)
							.show();
				} else if ("image.u_formatWrong".equals(result.getErr())) {
					MyToast.makeText(mContext, "上传的文件未找到", Toast.LENGTH_SHORT)
							.show();
				}

				else if ("car.u_cityIdInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "城市不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_uidInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "用户不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_serieIdInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "套餐或自选车型信息错误",
							Toast.LENGTH_SHORT).show();
				} else if ("car.u_serieInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "套餐或自选车型信息错误",
							Toast.LENGTH_SHORT).show();
				} else if ("car.u_collectParamInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_serieHasCollect".equals(result.getErr())) {
					MyToast.makeText(mContext, "您已经收藏过了", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_adviserDataInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "数据填写不完整", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_phoneEmpty".equals(result.getErr())) {
					MyToast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_wedDateInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚期不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_adviserOptionsInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "咨询数据不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_carModelInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚车类型不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_priceRangeInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚车预算不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_colorInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "车型颜色不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_numRangeInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚车数量不能为空", Toast.LENGTH_SHORT)
							.show();
				}

				else if ("store.u_not_appoint".equals(result.getErr())) {
					MyToast.makeText(mContext, "此店铺不可预约", Toast.LENGTH_SHORT)
							.show();
				} else if ("store.u_close".equals(result.getErr())) {
					MyToast.makeText(mContext, "店铺已关闭或不正常",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_time_empty".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约时间不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("reserve.u_unfinished_limit".equals(result.getErr())) {
					MyToast.makeText(mContext, "未完成的预约最多5个", Toast.LENGTH_SHORT)
							.show();
				} else if (result.getErr().equals("reserve.u_time_error")) {
					MyToast.makeText(mContext, "预约的时间小于当前时间",
							Toast.LENGTH_SHORT).show();
				} else if (result.getErr().equals("user.u_args")) {
					MyToast.makeText(mContext, "参数不正确", Toast.LENGTH_SHORT)
							.show();
				} else {
					MyToast.makeText(mContext, result.getErr(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				MyToast.makeText(mContext, "当前网络不稳定，请稍后再试",
						Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Same pattern as GetFromTask.stop(): stops the accessor and cancels and clears
		 * mModifyOrderTask.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mModifyOrderTask != null) {
				mModifyOrderTask.cancel(true);
				mModifyOrderTask = null;
			}
		}
	}
	/**
	 * Bottom-sheet list of a select item's options. Picking a row writes its label into the target
	 * TextView, marks that Datas as selected and clears the mark on the others, resets the arrow
	 * and closes. The flags are set on the form item's own Datas objects, so the mark remains when
	 * the dialog is opened again.
	 */
	private class TableDialog extends CommonDialog {
		
		private ListView mListView;
		private TableAdapter mAdapter;
		private List<Datas> mList;
		private TextView mTargetTv;
		private ImageView mArr;
		

		public TableDialog(Context context, boolean cancelable,
				OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
		}
		
		public TableDialog(Context context, int theme,
				List<Datas> list,TextView target,ImageView arr) {
			super(context, theme);
			mList = list;
			mTargetTv = target;
			mArr = arr;
		}

		public TableDialog(Context context, int theme) {
			super(context, theme);
		}

		/**
		 * Must run before show(): it sets the dialog's layout, then finds the ListView and
		 * attaches the adapter and click handler.
		 */
		public void setWindowParams() {
			super.setWindowParams(R.layout.table_dialog_layout,ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
			mListView = (ListView) findViewById(R.id.t_d_lv);
			mAdapter = new TableAdapter();
			mListView.setAdapter(mAdapter);
			mListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Datas data = (Datas)parent.getAdapter().getItem(position);
					mAdapter.notifyDataSetChanged();
					if (mTargetTv != null) {
						mTargetTv.setText(data.getText());
						
					}
					// Clears every option first so exactly one remains selected.
					for (int i = 0; i < mList.size(); i++) {
						mList.get(i).setSelect(false);
					}
					mList.get(position).setSelect(true);
					mArr.setSelected(false);
					dismiss();
				}
			});
		}
		
		
		/**
		 * Reads mList of the enclosing dialog, so it reflects the selection flags set by the click
		 * handler.
		 */
		private class TableAdapter extends BaseAdapter {

			@Override
			public int getCount() {
				return mList.size();
			}

			@Override
			public Datas getItem(int position) {
				return mList.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder = null;
				// Reuses recycled rows through a ViewHolder stored in the view's tag, so
				// findViewById runs only for newly inflated rows.
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = getLayoutInflater().inflate(R.layout.table_list_item, parent, false);
					holder.img = (ImageView) convertView.findViewById(R.id.t_d_img);
					holder.name = (TextView) convertView.findViewById(R.id.t_d_text);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				Datas item = mList.get(position);
				holder.name.setText(item.getText());
					if (item.isSelect()) {
						holder.img.setSelected(true);
					} else {
						holder.img.setSelected(false);
					}
				
				return convertView;
			}
			
			class ViewHolder {
				TextView name;
				ImageView img;
			}
			
		}
		
	}

	/**
	 * Sends the modification together with the other_sa fields assembled on Submit, through the
	 * ObSimpleTask base class and its mAccessor. Success shows a toast and finishes the screen;
	 * onPostFirst dismisses the loading dialog.
	 */
	private class BookTask extends ObSimpleTask<OrderResult> {

		public BookTask(Context context, int strategy) {
			super(context, strategy);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected OrderResult doInBackground(Void... params) {
			// Adds the fixed fields to the map already holding the form answers, so one signed map
			// carries everything.
			hashMap.put("reserve_id", mOrderId);
			String date = mDate.getText().toString().trim().replace("年", "-")
					.replace("月", "-").replace("日", "");
			hashMap.put("appoint_date", date);
			// appoint_time is sent only when a time is shown.
			if (mTime.getText() != null && mTime.getText().toString().trim().length() > 0) {
				hashMap.put("appoint_time", mTime.getText().toString().trim());
			}
			// getAppUsign returns the map that is actually posted; hashMap itself is not sent.
			HashMap map2 = RequestUtil.getAppUsign(
					"POST", Settings.MODIFY_ORDER,
					hashMap, mBaseActivity);
			Log.i("BUG", "预定之后");
			return mAccessor.execute(Settings.MODIFY_ORDER_URL, map2,
					OrderResult.class);
		}

		@Override
		protected void onPostFirst() {
			mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(OrderResult result) {
			Context mContext = getApplicationContext();
			Log.i("BUG", "预定之后之后");
			showToast("修改预约成功");
			finish();
		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * Posts reserve_id, date and time with BookOriderParam to the same modify endpoint as
	 * ModifyOrderTask and handles the result with the same err-code mapping. Its cancel listener
	 * does nothing and it keeps no stop(), so cancelling the dialog does not stop the request.
	 */
	private class BookTask1 extends AsyncTask<BookOriderParam, Void, OrderResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected OrderResult doInBackground(BookOriderParam... params) {
			BookOriderParam param = new BookOriderParam(mBaseActivity);
			param.setReserve_id(mOrderId);
			// Same label-to-date conversion as the other tasks: "2014年12月01日" becomes
			// "2014-12-01".
			String date = mDate.getText().toString().trim().replace("年", "-")
					.replace("月", "-").replace("日", "");
			param.setAppoint_date(date);
			param.setAppoint_time(mTime.getText().toString().trim());
			RequestUtil.setAppUsign("POST",
					Settings.MODIFY_ORDER, param);
			return (OrderResult) accessor.execute(Settings.MODIFY_ORDER_URL,
					param, OrderResult.class);
		}

		@Override
		protected void onPostExecute(OrderResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			Context mContext = getApplicationContext();
			if (result != null) {
				// "hapn.ok" shows success and finishes the screen; every other code gets the same
				// message table as ModifyOrderTask, and a null result an unstable-network message.
				if ("hapn.ok".equals(result.getErr())) {
					showToast("修改预约成功");
					finish();
				} else if ("hapn.u_power".equals(result.getErr())) {
					MyToast.makeText(mContext, "权限不够", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_notfound".equals(result.getErr())) {// 你请求的网页为空
					MyToast.makeText(mContext, "网页不存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_auth".equals(result.getErr())) {// 授权失败
					MyToast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_input".equals(result.getErr())) {// 输入不正确
					MyToast.makeText(mContext, "输入不正确", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_args".equals(result.getErr())) {// 参数不正确
					MyToast.makeText(mContext, "参数不正确", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_login".equals(result.getErr())) {
					MyToast.makeText(mContext, "未登录", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_filterHasWords".equals(result.getErr())) {// 包含敏感词
					MyToast.makeText(mContext, "内容中包含敏感词", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_check_failed".equals(result.getErr())) {
					MyToast.makeText(mContext, "与收到短信验证码的手机号码不一致",
							Toast.LENGTH_SHORT).show();
				} else if ("sms.u_send_often".equals(result.getErr())) {
					MyToast.makeText(mContext, "短信发送频繁，请稍候再试",
							Toast.LENGTH_SHORT).show();
				} else if ("sms.u_phone_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "手机号格式错误", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_uname_illegal".equals(result.getErr())) {
					MyToast.makeText(mContext, "用户名非法", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_phone_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "手机号格式错误", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_user_name_exists".equals(result.getErr())) {
					MyToast.makeText(mContext, "用户名已经存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_pwd_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "密码不允许", Toast.LENGTH_SHORT).show();
				} else if ("user.u_pwd_diff".equals(result.getErr())) {
					MyToast.makeText(mContext, "两次输入密码不同", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_user_ban".equals(result.getErr())) {
					MyToast.makeText(mContext, "禁止该用户登陆", Toast.LENGTH_SHORT)
							.show();
				} else if ("reserve.u_time_illegal".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约的时间小于当前时间",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_store_empty".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约的商家不允许为空",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_store_not_found".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约的商家不存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("reserve.u_store_master".equals(result.getErr())) {
					MyToast.makeText(mContext, "不允许商家给自己预约",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_num_day_limit".equals(result.getErr())) {
					MyToast.makeText(mContext, "超出每天可预约的数量限制，最多4个",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_num_appointTime_limit"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "超出特定预约时间的数量限制，最多4个",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_month_store_limit"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "同一个酒店在30天内不能再次预约",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_overTime_appoint_limit".equals(result
						.getErr())) {
					MyToast.makeText(mContext,
							"已被商家确认，且用户还未到预约时间探店的记录超过10家",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_hour_repeat_limit".equals(result.getErr())) {
					MyToast.makeText(mContext,
							"您在这个时间段还有一个预约单未处理，平台不支持一小时内预约两个以上商家！",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_day_appoint_limit".equals(result.getErr())) {
					MyToast.makeText(mContext, "一天内取消两次的不予添加",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_month_appoint_limit"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "一个月内有两次未按时到店的不予添加",
							Toast.LENGTH_SHORT).show();
				}

				else if ("user.u_account_error".equals(result.getErr())) {
					MyToast.makeText(mContext, "账号或密码错误", Toast.LENGTH_SHORT)
							.show();
				} else if ("user.u_often_err".equals(result.getErr())) {
					MyToast.makeText(mContext, "帐号错误次数过多", Toast.LENGTH_SHORT)
							.show();
				} else if ("hapn.u_no_store".equals(result.getErr())) {
					MyToast.makeText(mContext, "没有店铺", Toast.LENGTH_SHORT)
							.show();
				} else if ("cash_coupon.u_coupon_not_found"
						.equals(result.getErr())) {
					MyToast.makeText(mContext, "券号不存在", Toast.LENGTH_SHORT)
							.show();
				} else if ("cash_coupon.u_cancel_num_limit".equals(result
						.getErr())) {
					MyToast.makeText(mContext, "取消数量超限 ", Toast.LENGTH_SHORT)
							.show();
				}

				else if ("image.u_fileIsNotSupplied".equals(result.getErr())) {
					MyToast.makeText(mContext, "不支持的上传类型 ", Toast.LENGTH_SHORT)
							.show();
				} else if ("image.u_uploadError".equals(result.getErr())) {
					MyToast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT)
							.show();
				} else if ("image.u_ruleNotSupported".equals(result.getErr())) {
					MyToast.makeText(mContext, "裁剪规则未找到", Toast.LENGTH_SHORT)
							.show();
				} else if ("image.u_formatWrong".equals(result.getErr())) {
					MyToast.makeText(mContext, "上传的文件未找到", Toast.LENGTH_SHORT)
							.show();
				}

				else if ("car.u_cityIdInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "城市不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_uidInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "用户不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_serieIdInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "套餐或自选车型信息错误",
							Toast.LENGTH_SHORT).show();
				} else if ("car.u_serieInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "套餐或自选车型信息错误",
							Toast.LENGTH_SHORT).show();
				} else if ("car.u_collectParamInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_serieHasCollect".equals(result.getErr())) {
					MyToast.makeText(mContext, "您已经收藏过了", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_adviserDataInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "数据填写不完整", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_phoneEmpty".equals(result.getErr())) {
					MyToast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_wedDateInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚期不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_adviserOptionsInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "咨询数据不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_carModelInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚车类型不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_priceRangeInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚车预算不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_colorInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "车型颜色不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("car.u_numRangeInvild".equals(result.getErr())) {
					MyToast.makeText(mContext, "婚车数量不能为空", Toast.LENGTH_SHORT)
							.show();
				}

				else if ("store.u_not_appoint".equals(result.getErr())) {
					MyToast.makeText(mContext, "此店铺不可预约", Toast.LENGTH_SHORT)
							.show();
				} else if ("store.u_close".equals(result.getErr())) {
					MyToast.makeText(mContext, "店铺已关闭或不正常",
							Toast.LENGTH_SHORT).show();
				} else if ("reserve.u_time_empty".equals(result.getErr())) {
					MyToast.makeText(mContext, "预约时间不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if ("reserve.u_unfinished_limit".equals(result.getErr())) {
					MyToast.makeText(mContext, "未完成的预约最多5个", Toast.LENGTH_SHORT)
							.show();
				} else if (result.getErr().equals("reserve.u_time_error")) {
					MyToast.makeText(mContext, "预约的时间小于当前时间",
							Toast.LENGTH_SHORT).show();
				} else if (result.getErr().equals("user.u_args")) {
					MyToast.makeText(mContext, "参数不正确", Toast.LENGTH_SHORT)
							.show();
				} else {
					MyToast.makeText(mContext, result.getErr(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				MyToast.makeText(mContext, "当前网络不稳定，请稍后再试",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}

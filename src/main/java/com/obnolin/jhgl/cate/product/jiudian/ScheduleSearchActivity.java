/*
 * Shows a store's room-availability calendar, one block per month, built from a single server
 * query. findViews sets the request window and empty state, initViews starts ScheduleSearchTask,
 * and the task fetches a ScheduleSearchResult off the UI thread and passes its data to
 * initAllViews through ResultHandler. initAllViews works out how many months to draw from the
 * first and last returned dates, with the start moved up to today if it is earlier. Each month
 * gets up to six Sunday-first week rows of seven cells, styled and wired by day status. The fields
 * mStartDate, mEndDate, mDaysStatus and mIndex are shared between initAllViews and the date
 * helpers, and mIndex walks the status list in step with the drawn days.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.ScheduleSearchParam;
import com.obnolin.jhgl.result.ScheduleSearchResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.ScheduleDayStatus;
import com.obnolin.jhgl.vo.ScheduleSearch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*******************************************************************
 * @Description:查看客房余量 Class
 *******************************************************************/
public class ScheduleSearchActivity extends BaseActivity {

	/** 门店ID(没数据的情况用) **/
	private int STORE_ID_DEF = 0;

	/** 门店ID，门店名称 **/
	private int STORE_ID;
	/**
	 * Set by initAllViews from the response, or to "" when the store or its name is missing, and
	 * passed on to ScheduleDetailActivity.
	 */
	private String STORE_NAME;

	/**
	 * 请求的起止日期（时间格式为：yyyy-MM-dd）<br>
	 * 从本月1号 到 本月1号 + 1年 + 2个月 - 1天
	 */
	private String START_DATE;
	/**
	 * Both bounds are built once in findViews and read by the background task when it fills the
	 * request.
	 */
	private String END_DATE;

	// 当前主任务
	private ScheduleSearchTask mScheduleSearchTask;

	// 加载包含
	private RelativeLayout mInCludeRl;
	// 错误 / 无数据 信息
	private TextView mInCludeTxt;
	// 标题
	private CommonTitlebar mTitleBar;
	// 例子
	private LinearLayout mExampleLl;
	// 月份列表
	private LinearLayout mMonthsLl;
	// 月数
	private int mMonthNum;
	// 开始、结束时间
	private String mStartDate;
	/**
	 * Copied from the first and last list entries, or "" when an entry or its date is null; getCal
	 * turns "" into today.
	 */
	private String mEndDate;
	// 数据的索引
	private int mIndex;
	/**
	 * Replaced on every response; the calendar reads it in order, one entry per enabled cell,
	 * starting at the index found for the first enabled day.
	 */
	private List<ScheduleDayStatus> mDaysStatus;// 数据集合
	/**
	 * Used for every date string and every midnight round trip in this class; its pattern matches
	 * the zero-padded dates the list entries are compared against.
	 */
	private SimpleDateFormat mFormater = new SimpleDateFormat("yyyy-MM-dd");// 基础时间类型
	private SimpleDateFormat mTimeFormater = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * Aborts a request still in flight so its result is not applied to a destroyed screen.
	 */
	@Override
	protected void onDestroy() {
		if (mScheduleSearchTask != null) {
			mScheduleSearchTask.stop();
		}
		super.onDestroy();
	}

	/**
	 * Keeping the task in a field lets stop() and onDestroy cancel it; each call replaces the
	 * earlier reference.
	 */
	private void doRequest() {
		mScheduleSearchTask = new ScheduleSearchTask();
		mScheduleSearchTask.execute();
	}

	// 查门店获得时间信息
	private class ScheduleSearchTask extends
			AsyncTask<ScheduleSearchParam, Void, ScheduleSearchResult> {
		/**
		 * Created in doInBackground and kept so stop() can abort the HTTP call from the dialog
		 * cancel or from onDestroy.
		 */
		JSONAccessor accessor;

		/**
		 * Cancelling the loading dialog calls stop(), so backing out of the dialog also aborts the
		 * request.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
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

		/**
		 * The varargs are not used; the parameters come from START_DATE, END_DATE and STORE_ID,
		 * and the request is signed as a GET on SCHEDULE_SEARCH before it is executed.
		 */
		@Override
		protected ScheduleSearchResult doInBackground(ScheduleSearchParam... params) {
			accessor = new JSONAccessor(ScheduleSearchActivity.this, 2);
			accessor.enableJsonLog(true);
			ScheduleSearchParam param = new ScheduleSearchParam(
					ScheduleSearchActivity.this);
			// 设置其余参数
			param.set_st(START_DATE);
			param.set_et(END_DATE);
			param.setStore_id(STORE_ID);
			// 设置appsign头
			RequestUtil.setAppUsign(
					"GET",
					Settings.SCHEDULE_SEARCH, param);
			return accessor.execute(
					Settings.SCHEDULE_SEARCH_URL, param,
					ScheduleSearchResult.class);
		}

		/**
		 * stop() runs first and clears mScheduleSearchTask, so a later onDestroy has nothing left
		 * to cancel. Only a successful result code reaches initAllViews; when the network is
		 * unavailable nothing is drawn.
		 */
		@Override
		protected void onPostExecute(ScheduleSearchResult result) {
			super.onPostExecute(result);
			stop();
			// 处理结果信息
			new ResultHandler<ScheduleSearchResult>(ScheduleSearchActivity.this,
					result, new ResultHandler.ResultCodeListener<ScheduleSearchResult>() {
						@Override
						public void resultCodeOk(ScheduleSearchResult result) {
							// 初始化所有信息
							initAllViews(result.getData());
						}

						@Override
						public void networkUnavailable() {

						}
					});
			if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
		}

		/**
		 * 停掉当前任务
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
			}
			// Nulling the field after cancel(true) keeps onDestroy or a second cancel from acting
			// on a task that is already finished or stopped.
			if (mScheduleSearchTask != null) {
				mScheduleSearchTask.cancel(true);
				mScheduleSearchTask = null;
			}
		}

	}

	// 初始化所有界面信息
	private void initAllViews(ScheduleSearch scheduleSearch) {
		// A null payload drops through to the final else, which resets the title and shows the
		// no-data message.
		if (scheduleSearch != null) {
			mInCludeRl.setVisibility(View.GONE);
			// Clears month blocks from any earlier response so a repeat call does not stack a
			// second calendar under the first.
			mMonthsLl.removeAllViews();
			// 初始化标题信息
			if (scheduleSearch.getStore() != null
					&& scheduleSearch.getStore().getStore_name() != null) {
				mTitleBar.getCenterTextView()
						.setText(
								getString(R.string.schedule_search_titile) + "-"
										+ scheduleSearch.getStore().getStore_name());
				STORE_NAME = scheduleSearch.getStore().getStore_name();
			} else {
				mTitleBar.getCenterTextView().setText(
						getString(R.string.schedule_search_titile) + "-"
								+ getString(R.string.hotel_name_none));
				STORE_NAME = "";
			}
			// 初始化月份
			// 有数据时：从第一条数据的日期到最后一条数据的日期
			if (scheduleSearch.getList() != null
					&& scheduleSearch.getList().size() > 0) {
				// 开始时间
				if (scheduleSearch.getList().get(0) != null
						&& scheduleSearch.getList().get(0).getDate() != null) {
					// The list is assumed to be in date order: its first entry gives the start and
					// its last entry gives the end.
					mStartDate = scheduleSearch.getList().get(0).getDate();
				} else {
					mStartDate = "";
				}
				// 结束时间
				if (scheduleSearch.getList().get(
						scheduleSearch.getList().size() - 1) != null
						&& scheduleSearch.getList()
								.get(scheduleSearch.getList().size() - 1)
								.getDate() != null) {
					mEndDate = scheduleSearch.getList()
							.get(scheduleSearch.getList().size() - 1).getDate();
				} else {
					mEndDate = "";
				}
				// Returns 0 when the last date is before today, which routes to the no-data
				// message below.
				mMonthNum = getMonthNum(mStartDate, mEndDate);
				mDaysStatus.clear();
				mDaysStatus.addAll(scheduleSearch.getList());
			} else {
				mMonthNum = 0;
				mDaysStatus.clear();
			}
			// Zero comes from an empty list or from data that has already ended.
			if (mMonthNum == 0) {
				// 显示提示信息
				mInCludeTxt.setText(R.string.no_schedule_search_data_text);
				mInCludeRl.setVisibility(View.VISIBLE);
			} else {
				// 显示列表
				mExampleLl.setVisibility(View.VISIBLE);
				// checkIndex records whether the first enabled cell matched a list entry.
				// hasCheckIndex makes sure that search runs only once for the whole calendar, not
				// once per month.
				mIndex = 0;
				boolean checkIndex = false;
				boolean hasCheckIndex = false;
				// Month i starts at getMonthFirstDay(i), counted from the later of the first data
				// date and today.
				for (int i = 0; i < mMonthNum; i++) { // 循环填入月
					View view = getLayoutInflater().inflate(
							R.layout.schedule_search_month_item, mMonthsLl,
							false);
					TextView monthTv = (TextView) view
							.findViewById(R.id.schedule_search_month_tv);
					LinearLayout LinesLl = (LinearLayout) view
							.findViewById(R.id.schedule_search_month_lines_ll);
					mMonthsLl.addView(view);
					// 时间显示
					// 每月的第一天
					Calendar firstDayCal = getMonthFirstDay(i);
					String firstDay = mFormater.format(firstDayCal.getTime());
					// Splitting the yyyy-MM-dd text keeps the leading zero in the month, so a
					// month-3 header reads "03".
					String year = firstDay.split("\\-")[0];
					String month = firstDay.split("\\-")[1];
					// 当前月为几年几月
					monthTv.setText(year + getString(R.string.year) + month
							+ getString(R.string.month));

					// 对应的礼拜天
					Calendar sundayCal = getSunday(firstDayCal);
					// 结束日期
					Calendar lastDayCal = Calendar.getInstance();
					// 每月最后一天
					firstDayCal = getMonthFirstDay(i);
					// getSunday moved the calendar it was given, so a fresh first-of-month is
					// taken here. Adding one month and going back one day gives the month's last
					// day, for example the 30th for a 30-day month.
					firstDayCal.add(Calendar.MONTH, 1);
					firstDayCal.add(Calendar.DATE, -1);
					// lastDayCal now shares an object with firstDayCal; the reassignment inside
					// the cell loop separates them again.
					lastDayCal = firstDayCal;
					// 每月最多6行
					for (int j = 0; j < 6; j++) {
						// Rows start at the Sunday on or before the 1st and move 7 days per row.
						// If the 1st of a 31-day month is a Saturday, rows begin before the 1st
						// and then on the 2nd, 9th, 16th, 23rd and 30th, so all six rows are
						// needed.
						if (!sundayCal.after(lastDayCal)) { // 超过本月最后一天则不再加行
							// 新行
							View line = getLayoutInflater().inflate(
									R.layout.schedule_search_line_item,
									LinesLl, false);
							LinearLayout lineLl = (LinearLayout) line
									.findViewById(R.id.schedule_search_line_ll);
							// Each row is added to the month before its seven cells are filled.
							LinesLl.addView(line);
							// 7 列
							for (int k = 0; k < 7; k++) {
								// 日期中的天
								String day = mFormater.format(sundayCal
										.getTime());
								// 1～9不能加0
								int dayNum = Integer.parseInt(day.split("\\-")[2]);
								// The day text is taken from the formatted date, and 1 to 9 lose
								// the leading zero, so "07" shows as "7".
								if (dayNum >= 1 && dayNum <= 9) {
									day = dayNum + "";
								} else {
									day = day.split("\\-")[2];
								}
								// Cells are found by tag inside the row layout: a container tagged
								// "dayN", then a text tagged "N", with N from 1 to 7 left to
								// right.
								TextView text = ((TextView) lineLl
										.findViewWithTag("day" + (k + 1))
										.findViewWithTag("" + (k + 1)));
								text.setText(day);
								// 数据开始、结束日期
								Calendar mStartDateCal = getCal(mStartDate,
										new Date());
								// An empty start or end string falls back to today, so with no
								// data the range test below compares against today.
								Calendar mEndDateCal = getCal(mEndDate,
										new Date());
								// 今天日期（无时间的）
								String nString = mFormater
										.format(new Date());
								Date date = new Date();
								try {
									// Formatting then parsing drops the time of day, giving
									// today's midnight to measure cell offsets from.
									date = mFormater.parse(nString);
								} catch (ParseException e) {
									date = new Date();
									e.printStackTrace();
								}
								// 与今天相差天数
								long comparNum = (sundayCal.getTime().getTime() - date
										.getTime()) / (24 * 60 * 60 * 1000);
								// comparNum (computed just above) is the cell's midnight minus
								// today's midnight in milliseconds, divided by 86,400,000; 0, 1
								// and 2 label today, tomorrow and the day after. firstDayCal still
								// pointed at the month's last day, so it is reset here; otherwise
								// the before-first-day test would grey almost every cell.
								firstDayCal = getMonthFirstDay(i);
								Calendar todayZeroCal = getTodayZeroCal();
								// 不在数据范围内、不在当前月内或早于今天的日期不可用
								if (sundayCal.compareTo(mStartDateCal) == -1 // 时间起始日期之前
										|| sundayCal.compareTo(mEndDateCal) == 1 // 时间结束日期之后
										|| sundayCal.compareTo(firstDayCal) == -1 // 当月第一天之前
										|| sundayCal.compareTo(lastDayCal) == 1 // 晚于当前月的最后一天
										|| sundayCal.compareTo(todayZeroCal) == -1) { // 早于今天
									// 不可用（空白）
									// 字体灰色
									text.setTextColor(getResources().getColor(
											R.color.schedule_light_grey));
									// 今天
									if (comparNum == 0) {
										text.setText(R.string.today);
										text.setBackgroundResource(R.drawable.schedule_search_today_not_bg);
									} else if (comparNum == 1) {// 明天，要变色
										text.setText(R.string.tomorrow);
										text.setBackgroundResource(R.drawable.shape_schedule_light_gray_round);
										text.setTextColor(getResources().getColor(R.color.common_white));
									} else if (comparNum == 2) {// 后天
										text.setText(R.string.after_tomorrow);
										text.setBackgroundResource(R.drawable.shape_schedule_light_gray_round);
										text.setTextColor(getResources().getColor(R.color.common_white));
									}
								} else {
									String mStarString = null;
									if ((sundayCal.get(Calendar.MONTH) + 1) >= 1
											&& (sundayCal.get(Calendar.MONTH) + 1) <= 9) {
										mStarString = "0"
												+ (sundayCal
														.get(Calendar.MONTH) + 1);
									} else {
										mStarString = ""
												+ (sundayCal
														.get(Calendar.MONTH) + 1);
									}
									String mEndString = null;
									if ((sundayCal.get(Calendar.DATE)) >= 1
											&& (sundayCal.get(Calendar.DATE)) <= 9) {
										mEndString = "0"
												+ sundayCal.get(Calendar.DATE);
									} else {
										mEndString = ""
												+ sundayCal.get(Calendar.DATE);
									}
									// The date is rebuilt with zero-padded month and day, for
									// example month 3 day 5 becomes "-03-05", so it can equal a
									// list entry's date string exactly.
									String sundayString = sundayCal
											.get(Calendar.YEAR)
											+ "-"
											+ mStarString
											+ "-" + mEndString;
									// 逐个判断是否为（可点/已满/无数据）
									// 如果置为true后，无需后面判断
									if (hasCheckIndex == false) {
										// 数据集合是否完备
										if (mDaysStatus != null
												&& mDaysStatus.size() > 0) {
											// 逐个判断
											for (int l = 0; l < mDaysStatus
													.size(); l++) {
												// A linear search looks for the first enabled cell's
												// date in the list. After a match, mIndex moves
												// forward by one for each later enabled cell without
												// searching again, which assumes the list has one
												// entry per consecutive day. If there is no match
												// here, checkIndex stays false and no enabled cell
												// gets a style or a click handler.
												if (mDaysStatus.get(l) != null
														&& mDaysStatus.get(l)
																.getDate() != null) {
													// 发现数据
													if (sundayString
															.equals(mDaysStatus
																	.get(l)
																	.getDate())) {
														// mIndex becomes the index of the matching entry,
														// and the search stops at the first match.
														checkIndex = true;
														mIndex = l; // 数据起始索引
														break;
													}
												}
											}
										}
										// 置为true后，无需后面判断
										hasCheckIndex = true;
									}
									// Reached only for cells inside the data range, inside this
									// month, and not before today.
									if (checkIndex) {// 只要有数据才会刷新
										// 根据数据状态决定背景和点击事件：2、3 只提示，其余进入详情
										if (mDaysStatus == null
												|| mDaysStatus.get(mIndex) == null) { // 没有数据
											// 今天
											if (comparNum == 0) {
												text.setText(R.string.today);
												text.setTextColor(getResources().getColor(
																R.color.brown_normal));
												text.setBackgroundResource(R.drawable.near_three_cont_order);
											} else if (comparNum == 1) {// 明天，要变色
												text.setText(R.string.tomorrow);
												text.setBackgroundResource(R.drawable.cont_order_bg);
												text.setTextColor(getResources().getColor(R.color.common_white));
											} else if (comparNum == 2) {// 后天
												text.setText(R.string.after_tomorrow);
												text.setBackgroundResource(R.drawable.cont_order_bg);
												text.setTextColor(getResources().getColor(R.color.common_white));
											} else {
												text.setBackgroundResource(R.drawable.cont_order_bg);
												text.setTextColor(getResources().getColor(R.color.schedule_dark_grey));
											}
											// A null entry still gets the status_none toast on
											// tap, so it does not open details.
											text.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																ScheduleSearchActivity.this
																		.showToast(getString(R.string.status_none));
															}
														});
										} else {
											// 按状态显示
											if (mDaysStatus.get(mIndex).getStatus() == 2) {
												// Status 2 uses the cont_order style and a toast on
												// tap, and does not open details.
												if (comparNum == 0) {
													text.setText(R.string.today);
													text.setTextColor(getResources().getColor(R.color.brown_normal));
													text.setBackgroundResource(R.drawable.near_three_cont_order);
												} else if (comparNum == 1) {// 明天，要变色
													text.setText(R.string.tomorrow);
													text.setBackgroundResource(R.drawable.cont_order_bg);
													text.setTextColor(getResources().getColor(R.color.common_white));
												} else if (comparNum == 2) {// 后天
													text.setText(R.string.after_tomorrow);
													text.setBackgroundResource(R.drawable.cont_order_bg);
													text.setTextColor(getResources().getColor(R.color.common_white));
												} else {
													text.setBackgroundResource(R.drawable.cont_order_bg);
													text.setTextColor(getResources().getColor(R.color.schedule_dark_grey));
												}
												text.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														ScheduleSearchActivity.this
																.showToast(getString(R.string.now_schedule_cont_order));
													}
												});
											} else if (mDaysStatus
													.get(mIndex).getStatus() == 3) {
												// 已满，不可选
												if (comparNum == 0) {
													// Status 3 means fully booked: full_order style in
													// red or white, and a toast on tap.
													text.setText(R.string.today);
													text.setTextColor(getResources().getColor(R.color.red_normal));
													text.setBackgroundResource(R.drawable.near_three_full_order);
												} else if (comparNum == 1) {// 明天，要变色
													text.setText(R.string.tomorrow);
													text.setBackgroundResource(R.drawable.full_order_bg);
													text.setTextColor(getResources().getColor(R.color.common_white));
												} else if (comparNum == 2) {// 后天
													text.setText(R.string.after_tomorrow);
													text.setBackgroundResource(R.drawable.full_order_bg);
													text.setTextColor(getResources().getColor(R.color.common_white));
												} else {
													text.setBackgroundResource(R.drawable.full_order_bg);
													text.setTextColor(getResources().getColor(R.color.common_white));
												}
												text.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														ScheduleSearchActivity.this
																.showToast(getString(R.string.all_schedule_full_order));
													}
												});
											} else {
												// 其余状态：点击进入详情
												// 今天
												if (comparNum == 0) {
													// Any other status keeps the default look, with only
													// the relative-day label, and is the only case that
													// opens ScheduleDetailActivity.
													text.setText(R.string.today);
												} else if (comparNum == 1) {// 明天
													text.setText(R.string.tomorrow);
												} else if (comparNum == 2) {// 后天
													text.setText(R.string.after_tomorrow);
												}
												// Unlike sundayString this has no zero padding, so
												// month 3 day 5 is sent as "-3-5".
												final String nowDate = sundayCal.get(Calendar.YEAR) + "-"
														+ (sundayCal.get(Calendar.MONTH) + 1) + "-"
														+ sundayCal.get(Calendar.DATE);
												text.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														Intent intent = new Intent(ScheduleSearchActivity.this,
																ScheduleDetailActivity.class);
														// The extra key matches the one getIntentData reads,
														// so the detail screen gets the same store id that
														// was used here.
														intent.putExtra("INTENT_STORE_ID", STORE_ID);
														intent.putExtra("intent_store_name", STORE_NAME);
														intent.putExtra("intent_date", nowDate);
														startActivity(intent);
													}
												});
											}
										}

										// 下一条数据
										mIndex++;
									}
								}
								// Each cell moves the shared calendar one day, seven per row, so
								// the next row starts on the following Sunday. mIndex advances
								// only on enabled cells after a match.
								sundayCal.add(Calendar.DATE, 1);
							}
						}
					}// 行循环结束
				} // 月份（循环结束）
			}
		} else {
			// 修改头部数据
			mTitleBar.getCenterTextView().setText(
					getString(R.string.schedule_search_titile));
			// 显示提示信息
			mInCludeTxt.setText(R.string.no_schedule_search_data_text);
			// Reached only when the payload itself is null.
			mInCludeRl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Gives today's midnight, used to grey out any cell before today.
	 */
	private Calendar getTodayZeroCal() {
		Date dateDate = new Date();
		String dateString = mFormater.format(dateDate);
		try {
			dateDate = mFormater.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
			dateDate = new Date();
		}
		Calendar todayCal = Calendar.getInstance();
		todayCal.clear(); // 清空
		todayCal.setTime(dateDate);
		todayCal.set(Calendar.HOUR_OF_DAY, 0);
		todayCal.set(Calendar.MINUTE, 0);
		todayCal.set(Calendar.SECOND, 0);
		return todayCal;
	}

	// 返回每月的第一天
	private Calendar getMonthFirstDay(int i) {
		Calendar firstDayCal = Calendar.getInstance();
		firstDayCal.clear();
		// The start is clamped to today, so month 0 is the month of the later of the first data
		// date and today.
		firstDayCal = getStartCal(mStartDate);
		// Setting the 1st before adding months keeps the day of month from overflowing into the
		// next month when the start is late in a month.
		firstDayCal.set(Calendar.DATE, 1);
		firstDayCal.add(Calendar.MONTH, i);
		firstDayCal.set(Calendar.HOUR_OF_DAY, 0);
		firstDayCal.set(Calendar.MINUTE, 0);
		firstDayCal.set(Calendar.SECOND, 0);
		return firstDayCal;
	}
	
	// 返回该日期对应的周日、清空时分秒
	private Calendar getSunday(Calendar firstDayCal) {
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so going back dayWeek - 1 days reaches
		// Sunday; a Wednesday (4) goes back 3 days. The argument itself is changed and returned.
		int dayWeek = firstDayCal.get(Calendar.DAY_OF_WEEK);
		if (1 == dayWeek) {// 周日
			firstDayCal.set(Calendar.HOUR_OF_DAY, 0);
			firstDayCal.set(Calendar.MINUTE, 0);
			firstDayCal.set(Calendar.SECOND, 0);
		} else {// 其余几天
			firstDayCal.add(Calendar.DATE, -dayWeek + 1);
			firstDayCal.set(Calendar.HOUR_OF_DAY, 0);
			firstDayCal.set(Calendar.MINUTE, 0);
			firstDayCal.set(Calendar.SECOND, 0);
		}
		return firstDayCal;
	}
	
	// 给两个有时间格式的字符串，得到两个日期跨越的月数
	private int getMonthNum(String startDate, String endDate) {
		// Comparing the zero-padded yyyy-MM-dd strings orders them by date. An empty endDate sorts
		// first and gives 0.
		String nowTime = mFormater.format(new Date()); // 当前时间（无时分秒）
		if (endDate.compareTo(nowTime) < 0) {// 如果endDate早于今天
			return 0;
		}
		Calendar c = Calendar.getInstance();
		// The start month comes from the clamped start, so past months are never counted.
		c = getStartCal(startDate);
		int startYear = c.get(Calendar.YEAR);
		int startMonth = c.get(Calendar.MONTH) + 1;
		try {
			// An end date that cannot be parsed is treated as now.
			c.setTime(mFormater.parse(endDate));
		} catch (ParseException e) {
			e.printStackTrace();
			c.setTime(new Date());
		}
		int endYear = c.get(Calendar.YEAR);
		int endMonth = c.get(Calendar.MONTH) + 1;
		if (startYear == endYear) {
			return endMonth - startMonth + 1;
		} else {
			// From month 11 of year Y to month 2 of year Y+1: 12 + 2 - 11 + 1 = 4 months. The
			// same-year branch is this formula with a zero year difference.
			return (endYear - startYear) * 12 + endMonth - startMonth + 1;
		}
	}
	
	// 根据一定格式时间格式String,转为日历Calendar
	private Calendar getCal(String sring, Date def) {
		// An empty or unparsable string gives def, and the time is then cleared to midnight, so
		// callers pass new Date() to get today.
		Date date = new Date();
		if (!CommonUtils.isEmpty(sring)) {
			try {
				date = mFormater.parse(sring); // 去掉时分秒
			} catch (ParseException e1) {
				e1.printStackTrace();
				date = def;
			}
		} else {
			date = def;
		}
		Calendar dateCal = Calendar.getInstance();
		dateCal.clear();
		dateCal.setTime(date);
		dateCal.set(Calendar.HOUR_OF_DAY, 0);
		dateCal.set(Calendar.MINUTE, 0);
		dateCal.set(Calendar.SECOND, 0);
		return dateCal;
	}
	
	// 返回开始日期：不早于今天则为本身，否则为今天
	private Calendar getStartCal(String startDate) {
		// Builds today's midnight and returns whichever is later, that or startDate; a start three
		// days ago becomes today.
		Calendar nowCal = Calendar.getInstance();
		nowCal.clear();
		String nowString = mFormater.format(new Date()); // 当前时间串，无时分秒
		Date nowDate = new Date();
		try {
			nowDate = mFormater.parse(nowString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		nowCal.setTime(nowDate);
		// 开始日期（如果比今天早 用当日）
		Calendar startCal = getCal(startDate, new Date());
		if (startCal.before(nowCal)) {
			startCal = nowCal;
		}
		return startCal;
	}

	/**
	 * Without the extra the id stays STORE_ID_DEF, which is 0.
	 */
	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		// 获取门店的ID
		STORE_ID = intent.getIntExtra("INTENT_STORE_ID",
				STORE_ID_DEF);
	}

	/**
	 * Beyond finding the views, this sets the empty state that initAllViews reads, including a
	 * non-null mDaysStatus list.
	 */
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.schedule_search_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.schedule_search_titlebar);
		mTitleBar.getCenterTextView().setText(
				getString(R.string.schedule_search_titile));
		// 无网络、数据为空
		mInCludeRl = (RelativeLayout) findViewById(R.id.schedule_search_rl_include);
		mInCludeTxt = (TextView) mInCludeRl.findViewById(R.id.n_e_l_text);
		// 日历示例
		mExampleLl = (LinearLayout) findViewById(R.id.schedule_search_examples_ll);
		// 月份
		mMonthsLl = (LinearLayout) findViewById(R.id.schedule_search_months_ll);
		// 初始化数据
		mMonthNum = 0;
		mStartDate = "";
		mEndDate = "";
		mIndex = 0;
		mDaysStatus = new ArrayList<ScheduleDayStatus>();
		// 当前时间
		Calendar cal_1 = Calendar.getInstance();
		// Setting the 1st before the year and month steps avoids overflow at month end. For a
		// request in month M, START_DATE is the 1st of M, and END_DATE is the last day of M+1 one
		// year later.
		cal_1.set(Calendar.DATE, 1);
		START_DATE = mFormater.format(cal_1.getTime());
		// 当前年份加一年
		cal_1.add(Calendar.YEAR, 1);
		// 当前月份加两个月
		cal_1.add(Calendar.MONTH, 2);
		// 前一天
		cal_1.add(Calendar.DATE, -1);
		END_DATE = mFormater.format(cal_1.getTime());
	}

	@Override
	protected void addListeners() {
		// The left title text closes this screen.
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScheduleSearchActivity.this.finish();
			}
		});
	}

	@Override
	protected void requestOnCreate() {

	}

	/**
	 * The calendar request starts here; everything else on the screen waits for its response.
	 */
	@Override
	protected void initViews() {
		doRequest();
	}

}
